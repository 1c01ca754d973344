/*
 * Shows a single web page screen in an activity built on Custompage150271. onCreate sets up the
 * action bar, attaches the WebView's chrome, page and download handlers, and applies its settings.
 * It then chooses the page to show from an intent extra, the saved instance state or a string
 * resource. The lifecycle callbacks notify LifecycleHelper and Analytics, and they pause or resume
 * the WebView and the shared CookieSyncManager along with the activity. The refresh menu item also
 * acts as a progress indicator, so it must be captured in onCreateOptionsMenu before showProgress
 * or hideProgress can affect it.
 */
package com.mivorio.dev319867.app326343;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website193495 extends Custompage150271 {
	/**
	 * Static, so every instance of this activity shares one factory; onCreate asks it for the
	 * "list" navigation that it hands to the action bar.
	 */
	private static NavigationFactory listFactory = new NavigationFactory();

	WebView webView;
	/**
	 * -1 means no mode has been chosen yet; onCreate fills it in once and onStart applies it again
	 * on every start.
	 */
	int navigationMode = -1;
	private int savedNavigationMode = -1;

	boolean unusedFlag = false;

	private MenuItem refreshItem;
	/**
	 * When true, onCreateOptionsMenu shows the progress view as soon as the refresh item exists,
	 * so progress requested before the menu was built still appears.
	 */
	boolean progressOnMenuCreate = false;

	/**
	 * One switch drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	/**
	 * Looks up a public no-argument WebView method by name and calls it by reflection, so a
	 * platform without that method skips the call instead of failing. Exceptions thrown inside the
	 * method are swallowed too. Does nothing while webView is null.
	 */
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
				// ignore, call not supported
			} catch (IllegalAccessException e) {
				// ignore, call not supported
			} catch (InvocationTargetException e) {
				// ignore, call not supported
			}
		}
	}

	/**
	 * Swaps the refresh icon for an indeterminate progress layout; does nothing until
	 * onCreateOptionsMenu has stored refreshItem.
	 */
	protected final void showProgress() {
		if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	/**
	 * A null action view puts the item's normal icon back.
	 */
	protected final void hideProgress() {
		if (refreshItem != null) refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		// LifecycleHelper is told before the superclass handles the back press.
		LifecycleHelper.onBackPressed(this);

		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.website193495);

		Analytics.setContext(this);

		// Only the -1 default is replaced; a mode already set on this instance is kept.
		if (navigationMode == -1) navigationMode = ActionBarHelper.getNavigationMode(this);
		final com.actionbarsherlock.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, listFactory.create(this, "list"));
			ActionBarHelper.setNavigationMode(actionBar, navigationMode);
		}

		// The singleton must exist before onPause and onResume call getInstance on it.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new PageChromeClient(this, (byte) 0));

		// geolocationEnabled comes from Custompage150271.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageViewClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		// The database path is built from the package name, so pages store their databases under
		// this app's own data directory.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// PluginState is only set when the API level is above 7; lower levels skip the call.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new PageDownloadListener(this, (byte) 0));

		// Show navigation page, if specified
		String navigationPage = "";
		// navigationPage starts empty, so a null intent falls into the default branch below.
		final Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev319867.app326343.NAVIGATION_PAGE");
		}
		
		// With no extra, or an empty one, a recreated activity restores its WebView history from
		// the bundle and a fresh start loads the URL held in the string resource.
		if (navigationPage == null || navigationPage.equals("")) {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website193495_webview_content));
			}
		} else {
			String finalUrl = "file:///android_asset/Website193495" + navigationPage;

			webView.loadUrl(finalUrl);
		}

		// Ads are attached to contentLayout only after a page load has been started.
		LifecycleHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE);

		StartupHelper.init(this);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 0 comes from DialogFactory; every other id goes to the superclass.
		switch (id) {
			case 0:
				return DialogFactory.create(this);
		}

		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
		// Kept for showProgress and hideProgress; it is null if the inflated menus have no refresh
		// item.
		refreshItem = menu.findItem(R.id.refresh);
		if (progressOnMenuCreate) showProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView has history, back steps through it and consumes the key. Only at the
		// first page does the activity receive the key, which then leads to onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as handled, so refresh returns true. For any other item the result is true when
		// ActionBarHelper handles it; otherwise it is the superclass's answer.
		boolean itemHandled = true;

		int itemId = item.getItemId();
		switch (itemId) {
			case R.id.refresh:
				if (webView != null) webView.reload();
				break;
			default:
				if (!ActionBarHelper.handleMenuItem(this, item)) {
					itemHandled = super.onOptionsItemSelected(item);
				}
				break;
		}
		return itemHandled;
	}

	@Override
	protected void onPause() {
		// The helpers are notified before super.onPause, while the WebView pause and the cookie
		// sync stop come after it.
		LifecycleHelper.pauseSession();
		LifecycleHelper.onPause(this);

		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
			case 0:
				DialogFactory.prepare(dialog);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Reverses onPause: the WebView is resumed and cookie syncing restarted before
		// LifecycleHelper.onResume.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);	
	}
	
	@Override
	protected void onStart() {
		super.onStart();

		LifecycleHelper.onStart(this);
		ActionBarHelper.setNavigationMode(getSupportActionBar(), navigationMode);

		// Tracked under the fixed name "Website"; onStop reports the matching stop.
		Analytics.startActivity(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Runs after super.onStop, once the activity is no longer visible.
		LifecycleHelper.stopSession();
		
		Analytics.stopActivity(this);
	}

}
