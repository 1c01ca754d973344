/*
 * Shows a single web page in a WebView activity. onCreate configures the action bar and a WebView
 * with JavaScript, DOM storage, databases, plugins and zoom, and then loads an intent-named asset
 * page, restored history or a default address from resources. The lifecycle callbacks keep
 * LifecycleHelper, Analytics, the WebView and cookie syncing in step with the activity.
 * onCreateOptionsMenu captures the refresh item for showProgress and hideProgress. The back key
 * walks page history before it exits.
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

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website193493 extends Custompage150271 {
	
	private static NavigationFactory navigationFactory = new NavigationFactory();
	
	WebView webView;
	/**
	 * -1 means no mode has been chosen yet. onCreate then asks ActionBarHelper, and onStart
	 * applies the stored value on each start.
	 */
	int navigationMode = -1;
	private int savedNavigationMode = -1;
	private MenuItem refreshItem;
	boolean trackingEnabled = false;
	/**
	 * Read only when the menu is built, so a true value shows the spinner as soon as the refresh
	 * item exists.
	 */
	boolean showProgressOnMenu = false;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name; failures are ignored.
	private void invokeWebViewMethod(final String method) {
		// The name is resolved at run time. A WebView without that method makes getMethod throw
		// NoSuchMethodException, which is ignored, and a null webView skips the call entirely.
		if (webView != null) {
			Class<?> cls = WebView.class;
			try {
				Method meth = cls.getMethod(method);
				meth.invoke(webView);
			}
			catch(NoSuchMethodException e) {}
			catch(IllegalAccessException ex) {}
			catch(InvocationTargetException ex) {}
		}
	}
			
	protected final void showProgress() {
    	if (refreshItem != null) {
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
	}

	protected final void hideProgress() {
    	if (refreshItem != null) {
    		refreshItem.setActionView(null);
    	}
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.website193493);
		Analytics.setContext(this);

		if (this.navigationMode == -1) {
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}

		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, navigationFactory.create(this, "list"));
			ActionBarHelper.setNavigationMode(actionBar, navigationMode);
		}

		// getInstance() in onResume and onPause depends on this instance being created here first.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient(this, (byte) 0));
		if (this.geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new PageViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The path comes from the package name, so a package a.b gives /data/data/a.b/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState is available from API level 8, hence the SDK_INT check above 7.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new PageDownloadListener(this, (byte) 0));

		String targetPage = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			targetPage = intent.getStringExtra("com.mivorio.dev319867.app326343.NAVIGATION_PAGE");
		}
		if (targetPage != null && !targetPage.equals("")) {
			targetPage = "file:///android_asset/Website193493" + targetPage;
			webView.loadUrl(targetPage);
		}
		else {
			// An intent page wins even on recreation. Only without one is saved history restored,
			// and only a fresh start loads the resource address.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			}
			else {
				webView.loadUrl(this.getString(R.string.Website193493_webview_content));
			}
		}

		LifecycleHelper.setupAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
		StartupHelper.init(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
		// Only id 0 is built by DialogFactory, and every other id goes to the superclass.
		case 0: {
			dialog = DialogFactory.create(this);
			break;
		}
		default: {
			dialog = super.onCreateDialog(id);
		}
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (this.showProgressOnMenu) {
			this.showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back first goes back in WebView history. Returning true consumes the key so the activity
		// stays, and default back handling runs only once history is empty.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		}
		else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
			case R.id.refresh: {
				if (webView != null) {
					webView.reload();
				}
				handled = true;
				break;
			}
			default: {
				// The superclass is consulted only when ActionBarHelper returns false, because ||
				// short-circuits.
				handled = ActionBarHelper.handleMenuItem(this, item)
					|| super.onOptionsItemSelected(item);
			}
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// Pause notifies the helpers before super.onPause and stops the WebView and cookie syncing
		// after it. onResume calls super first and notifies LifecycleHelper last.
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
			case 0: {
				DialogFactory.prepare(dialog);
				break;
			}
		}
    }

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Puts the WebView history into the bundle that onCreate later hands to restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.setNavigationMode(this.getSupportActionBar(), navigationMode);
		Analytics.startActivity(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.stopSession();
		Analytics.stopActivity(this);
	}
}
