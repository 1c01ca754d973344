/*
 * Presents web content in a WebView within an action-bar activity, and onCreate turns on
 * JavaScript, DOM storage, databases, zoom and downloads. The first page is chosen from an intent
 * extra with an asset path, failing that from saved state, and failing that from a string
 * resource. Lifecycle callbacks delegate to shared helpers and keep the WebView and cookie syncing
 * paused or running with the activity. Refresh reloads the page and can show a spinner through
 * showProgress and hideProgress, and the back key goes through web history before leaving.
 */
package com.mivorio.dev319867.app326343;

import android.app.Dialog;
import android.content.Intent;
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

public class Website193489 extends Custompage150271 {
	WebView webView;

	private static NavigationFactory navigationListHelper = new NavigationFactory();
	/**
	 * Filled in by onCreateOptionsMenu. While it is null, showProgress and hideProgress do
	 * nothing.
	 */
	private MenuItem refreshMenuItem;
	/**
	 * -1 stands for an unset mode. onCreate asks ActionBarHelper for a mode only in that case, and
	 * onStart reapplies the value on every start.
	 */
	int navigationMode = -1;
	private boolean zoomEnabled = true;
	boolean checkedFlag=false;	
	/**
	 * Looked at when the menu is created. If it is set, the refresh item shows the spinner
	 * immediately.
	 */
	boolean showProgressOnMenu = false;

	// calls a WebView method by name, ignoring it where the platform lacks it
private void invokeWebViewMethod(String method) {
		// Nothing happens when webView is null. getMethod looks only for a public method with no
		// arguments, and a missing method, an access error or an exception from the method itself
		// is silently ignored.
		if (webView != null) {
			try {
				final Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {

			} catch (IllegalAccessException e) {

			} catch (InvocationTargetException e) {

			}
		}
	}

	protected final void showProgress() {
		if (refreshMenuItem != null ) {
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}	
	}

	protected final void hideProgress() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(null);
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
		setContentView(R.layout.website193489);		
		Analytics.setContext(this);	
		
		if (this.navigationMode == -1)
		{
			this.navigationMode = ActionBarHelper.getNavigationMode(this);
		}

		final ActionBar bar = this.getSupportActionBar();
		if (bar != null)
		{
			ActionBarHelper.setupActionBar(bar, false, navigationListHelper.create(this,"list"));
			ActionBarHelper.setNavigationMode(bar,this.navigationMode);
		}

		
		
		// This must happen before onPause and onResume call CookieSyncManager.getInstance, which
		// throws without a created instance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient(this, (byte) 0));

		if (this.geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageViewClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);

		// The path is derived from the package name, so a package p.q gets
		// /data/data/p.q/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		
		webView.getSettings().setDomStorageEnabled(true);

		if (android.os.Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		webView.getSettings().setSupportZoom(this.zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
		webView.getSettings().setUseWideViewPort(this.zoomEnabled);
		//End of Zoom

		webView.setDownloadListener(new PageDownloadListener(this, (byte) 0));

		// getStringExtra returns null if the extra was not supplied, so the test below guards
		// against null and empty alike.
		String navigationPage = "";
		
        //check for navigation page
		Intent intent = this.getIntent();
		if (intent != null) {
			navigationPage = intent.getStringExtra("com.mivorio.dev319867.app326343.NAVIGATION_PAGE");
		}
		
		if (navigationPage != null && !navigationPage.equals(""))
		{	
			String url="file:///android_asset/Website193489"+navigationPage;
			webView.loadUrl(url);	
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Website193489_webview_content));
		}
		
		LinearLayout rootLayout = (LinearLayout)findViewById(R.id.contentLayout);
		LifecycleHelper.setupAds(this,rootLayout,AdPosition.NONE);
		StartupHelper.init(this);
	}

	@Override
    @SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {		
		Dialog result;
		switch (id) 
		{
		case 0:
			result = DialogFactory.create(this);
			break;
		default:
			result = super.onCreateDialog(id);
			break;
		}
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater =this.getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
		// Found after both inflations. findItem returns null if no refresh id is present.
		refreshMenuItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showProgress();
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
		//back button case
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId())
		{
		case R.id.refresh:
			if (webView != null)
			{
				webView.reload();
			}
			break;
		default:
			// Non-refresh items are first handed to ActionBarHelper. Only the items it does not
			// handle fall through to the base class, whose answer is returned.
			if (!ActionBarHelper.handleMenuItem(this, item)){
				return super.onOptionsItemSelected(item);
			}
		}
		return true;
	}

	@Override
	protected void onPause() {
		// The session and the helper pause before super, and the WebView and cookie sync pause
		// after it.
		LifecycleHelper.pauseSession();
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
    @Override
    @SuppressWarnings("deprecation")
	protected void onPrepareDialog(int dialogId, Dialog dialog) 
	{
		super.onPrepareDialog(dialogId, dialog);
		switch (dialogId)
		{
		case 0:
			DialogFactory.prepare(dialog); 
			break;			
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This reverses the order in onPause: the base class, then the WebView and cookie sync,
		// and the helper last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the bundle that onCreate gives to restoreState.
		webView.saveState(outState);
	}	

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.setNavigationMode(this.getSupportActionBar(), this.navigationMode);
		Analytics.startActivity(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.stopSession();
		// Closes the Analytics span opened in onStart, so start and stop calls stay paired.
		Analytics.stopActivity(this);
	}

	private int pendingNavigationMode = -1;	
}
