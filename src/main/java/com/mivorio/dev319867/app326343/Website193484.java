/*
 * Shows one page in a WebView under an action bar with an options menu. onCreate sets up the
 * action bar navigation, then the WebView's clients and settings, then picks what to load: an
 * asset page named by an intent extra, the saved back/forward history, or a page from a string
 * resource. The refresh item captured when the menu is built is shared with showProgress and
 * hideProgress. The pause and resume hooks keep the WebView and cookie syncing in step with the
 * activity.
 */
package com.mivorio.dev319867.app326343;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website193484 extends Custompage150271 {

	WebView webView;
	/**
	 * Applied to the action bar in onCreate and applied again on every onStart.
	 */
	int navigationMode = -1;
	private int savedNavigationMode = -1;
	boolean unusedFlag = false; 
	/**
	 * When true, onCreateOptionsMenu shows the progress view as soon as the refresh item exists,
	 * so progress requested before the menu is built still appears.
	 */
	boolean showProgressOnCreate = false;
	
	/**
	 * Null until onCreateOptionsMenu runs; while it is null, showProgress and hideProgress do
	 * nothing.
	 */
	private MenuItem refreshItem;
	
	/**
	 * One flag drives all four zoom and viewport settings in onCreate; with true, built-in zoom,
	 * zoom support, overview mode and wide viewport are all on.
	 */
	private boolean zoomEnabled = true;
	
	private static NavigationFactory listFactory = new NavigationFactory();


	
	// Calls a no-argument WebView method by name, ignoring any failure.
	private void invokeWebViewMethod(String methodName){
		if (webView != null){
			try {
				// getMethod throws NoSuchMethodException when the running WebView lacks the
				// method, so the call is skipped there; an exception thrown by the method itself
				// is swallowed too.
				Method method = android.webkit.WebView.class.getMethod(methodName);
			    method.invoke(webView);
			}catch (NoSuchMethodException ex){
				
			}catch (IllegalAccessException ex){
				
			}catch (InvocationTargetException ex){
				
			}
		}
	}
	
	/**
	 * Swaps the refresh item's view for an indeterminate progress layout; hideProgress clears the
	 * action view so the plain item returns.
	 */
	protected final void showProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}
	
	
    @Override
    public void onBackPressed() {
    	// The helper runs before the base handling, which may finish the activity.
    	LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website193484);
        
        Analytics.setContext(this);
        
		// -1 means unset, so a mode chosen before onCreate is kept.
		if (navigationMode == -1){
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}
		
		ActionBar aBar = getSupportActionBar();
		if (aBar != null){
			ActionBarHelper.setupActionBar(aBar, false, listFactory.create(this, "list"));
			ActionBarHelper.setNavigationMode(aBar, navigationMode);
		}
        
        // Must come before onResume and onPause, which call CookieSyncManager.getInstance and need
        // an instance to exist.
        android.webkit.CookieSyncManager.createInstance(this);

        
        webView =  (WebView)findViewById(R.id.webView1);
        
        webView.setWebChromeClient(new PageChromeClient(this, (byte) 0));
        
        // geolocationEnabled is not declared here, so it comes from the base class.
        if (geolocationEnabled)
        	webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new PageViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true); 
        webView.getSettings().setDatabaseEnabled(true);
        // Path built from the package name, e.g. package com.example gives
        // /data/data/com.example/databases/.
        webView.getSettings().setDatabasePath("/data/data/"+ getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // setPluginState exists only from API level 8, hence the check for SDK_INT above 7.
        if (android.os.Build.VERSION.SDK_INT > 7){
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new PageDownloadListener(this, (byte) 0));
        
		String url = "";
        Intent i = getIntent();
        if (i != null){
        	url = i.getStringExtra("com.mivorio.dev319867.app326343.NAVIGATION_PAGE");
        }
        if (url != null && !url.equals(""))
        {
        	url = "file:///android_asset/Website193484" + url;
        	webView.loadUrl(url);
        }
        else {
            // A null or empty extra both land here; saved back/forward history wins over the
            // default page from the string resource.
            if (savedInstanceState != null)
            	webView.restoreState(savedInstanceState);
            else
            	webView.loadUrl(getString(R.string.Website193484_webview_content));
        }
        
		LifecycleHelper.setupAds(this, (LinearLayout)findViewById(R.id.contentLayout), AdPosition.NONE);
        
        StartupHelper.init(this);
    }

    @Override  
     protected Dialog onCreateDialog(int id) {  
      Dialog dialog;  
      // Only id 0 is built here; every other id goes to the base class.
      switch(id) {  
      	case 0:  
      		dialog = DialogFactory.create(this);  
      		break;  
      	default:  
      		dialog = super.onCreateDialog(id);  
      }  
      return dialog;  
     }  	
    
    @Override  
    public boolean onCreateOptionsMenu(Menu menu) {  
     MenuInflater inflater = getSupportMenuInflater();  
     inflater.inflate(R.menu.webview_options_menu, menu);  
     ActionBarHelper.inflateCommonMenu(inflater, menu);
     
     // findItem returns null if neither inflated menu holds a refresh item, which leaves the
     // progress methods as no-ops.
     refreshItem = menu.findItem(R.id.refresh);
     if (showProgressOnCreate)
    	 showProgress();
    	 
     return super.onCreateOptionsMenu(menu);  
    }  
    
    @Override  
     protected void onDestroy() {  
      LifecycleHelper.onDestroy(this);  
      super.onDestroy();  
     }  
    
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event)
    { 
	    // Back steps through the WebView history first and consumes the key; the base class
	    // handles it only once no history is left.
	    if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) 
	    { 
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event); 
	}

    @Override  
     public boolean onOptionsItemSelected(MenuItem item) {  
      // Refresh always reports handled, even with no WebView; other items report false only when
      // neither the helper nor the base class takes them.
      boolean result = true;
      switch (item.getItemId())  
      {  	 
      		case R.id.refresh:
      			if (webView != null){
      				webView.reload();
      			}
      			break;
      		default:
      			if (!ActionBarHelper.handleMenuItem(this, item))
      			{
					if (!super.onOptionsItemSelected(item))
						result = false;
      			}
      }  
      return result;  
     }  
    
    @Override  
     protected void onPause() {  
      // Helper hooks run before the base pause; then the WebView is paused through reflection and
      // cookie syncing stops.
      LifecycleHelper.pauseSession();
      LifecycleHelper.onPause(this);
      super.onPause();  
      invokeWebViewMethod("onPause");
      android.webkit.CookieSyncManager.getInstance().stopSync();
     }  
    
    @Override  
     protected void onPrepareDialog(int id, Dialog dialog) {  
      super.onPrepareDialog(id, dialog);  
      // Runs each time dialog 0 is shown, after the base preparation, while onCreateDialog builds
      // it only once.
      if (id == 0)  {   
       DialogFactory.prepare(dialog);  
      }  
     }  
    
    @Override  
     protected void onResume() { 
      // Base resume comes first, then the WebView, then cookie syncing, and the helper last.
      super.onResume();  
      invokeWebViewMethod("onResume");
      android.webkit.CookieSyncManager.getInstance().startSync();
      LifecycleHelper.onResume(this);  
     }  
    
    @Override  
     protected void onSaveInstanceState(Bundle outState) {  
    	// The base state and the WebView history are saved. onCreate restores the history when the
    	// intent names no page.
    	super.onSaveInstanceState(outState);
    	webView.saveState(outState);
     }  


    @Override  
     protected void onStart() {  
      super.onStart();  
      LifecycleHelper.onStart(this);  
      // Applies the stored mode on every start, so it also holds after returning from another
      // activity.
      ActionBarHelper.setNavigationMode(getSupportActionBar(), navigationMode);
      Analytics.startActivity(this, "Website");
     }  

    @Override  
     protected void onStop() {  
      super.onStop();  
      LifecycleHelper.stopSession();  
      Analytics.stopActivity(this);
     }  


}
