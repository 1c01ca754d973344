/*
 * Starts the pages directly by class number or through the launcher and checks each one's web
 * view. The checks cover the asset URL it loads, the NAVIGATION_PAGE extra, history restored on
 * recreation, the refresh item and its spinner, back-key handling, downloads and the chrome
 * client. The numbers run from 193483 to 193498. Tests that depend on per-group code run one page
 * from each group, and the others loop over all sixteen.
 */
package com.mivorio.dev319867.app326343;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The pages: opening, refresh, back, the spinner, downloads and the chrome client. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/** One page of each group of pages, whose code differs group by group. */
	private static final int[] GROUP_PAGES = {193483, 193487, 193491, 193495};

	private static ActivityController<? extends Activity> start(int page, Intent intent) throws ClassNotFoundException {
		// Page classes are looked up by name, so a number with no matching Website class fails
		// with ClassNotFoundException.
		Class<? extends Activity> type = Class.forName("com.mivorio.dev319867.app326343.Website" + page).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup();
	}

	private static ShadowWebView web(Activity page) {
		return shadowOf((WebView) page.findViewById(R.id.webView1));
	}

	private static void pressBack(Activity page) {
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Both halves of the key press are sent, as a hardware back key does, so the page sees the
		// press whichever key callback handles it.
		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void everyPageOpensItsOwnDefaultUrl() throws Exception {
		for (int page = 193483; page <= 193498; page++) {
			Activity activity = start(page, new Intent()).get();
			assertEquals("file:///android_asset/Website" + page + "/index.html", web(activity).getLastLoadedUrl());
			// Opening the asset throws if the page's index.html is not packaged.
			activity.getAssets().open("Website" + page + "/index.html").close();
		}
	}

	@Test
	public void navigationPageExtraLoadsFromThePagesAssetsAndEmptyFallsBack() throws Exception {
		for (int page : GROUP_PAGES) {
			Intent named = new Intent().putExtra("com.mivorio.dev319867.app326343.NAVIGATION_PAGE", "/about.html");
			assertEquals("file:///android_asset/Website" + page + "/about.html", web(start(page, named).get()).getLastLoadedUrl());
			Intent empty = new Intent().putExtra("com.mivorio.dev319867.app326343.NAVIGATION_PAGE", "");
			assertEquals("file:///android_asset/Website" + page + "/index.html", web(start(page, empty).get()).getLastLoadedUrl());
		}
	}

	@Test
	public void recreatedPageRestoresItsHistory() throws Exception {
		ActivityController<? extends Activity> controller = LauncherTest.launch();
		web(controller.get()).pushEntryToHistory("file:///android_asset/Website193483/index.html");
		web(controller.get()).pushEntryToHistory("file:///android_asset/Website193483/next.html");
		// Recreation saves and restores the web view's history, and the restored page is expected
		// to show its last entry rather than index.html.
		controller.recreate();
		assertEquals("file:///android_asset/Website193483/next.html", web(controller.get()).getLastLoadedUrl());
	}

	@Test
	public void everyPageSavesItsViewStateForRecreation() throws Exception {
		for (int page = 193483; page <= 193498; page++) {
			Bundle state = new Bundle();
			start(page, new Intent()).saveInstanceState(state);
			// For every page, the activity's saved state must carry a view hierarchy bundle.
			assertNotNull("Website" + page, state.getBundle("android:viewHierarchyState"));
		}
	}

	@Test
	public void refreshReloadsAndBackStepsThroughHistoryThenLeaves() throws Exception {
		for (int number : GROUP_PAGES) {
			Activity page = number == 193483 ? LauncherTest.launch().get() : start(number, new Intent()).get();
			assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
			assertEquals(1, web(page).getReloadInvocations());

			web(page).setCanGoBack(true);
			pressBack(page);
			// With history to step back through, back goes back once in the web view and the page
			// stays open.
			assertEquals(1, web(page).getGoBackInvocations());
			assertFalse(page.isFinishing());

			web(page).setCanGoBack(false);
			pressBack(page);
			// With no history left, the go-back count stays at one and the page finishes instead.
			assertEquals(1, web(page).getGoBackInvocations());
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void refreshItemTurnsIntoASpinnerWhileAPageLoads() throws Exception {
		for (int number : GROUP_PAGES) {
			Activity page = number == 193483 ? LauncherTest.launch().get() : start(number, new Intent()).get();
			MenuBuilder menu = new MenuBuilder(page);
			page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
			WebView webView = (WebView) page.findViewById(R.id.webView1);

			// The web view client is the PageViewClient, whose onPageStarted calls the page's
			// showProgress. The refresh item then carries an action view until onPageFinished
			// calls hideProgress.
			web(page).getWebViewClient().onPageStarted(webView, "file:///android_asset/x.html", null);
			assertNotNull(menu.findItem(R.id.refresh).getActionView());
			web(page).getWebViewClient().onPageFinished(webView, "file:///android_asset/x.html");
			assertNull(menu.findItem(R.id.refresh).getActionView());
		}
	}

	@Test
	public void downloadIsHandedToTheSystem() throws Exception {
		Activity page = LauncherTest.launch().get();
		// PageDownloadListener ignores every argument but the URL, which becomes the data of an
		// ACTION_VIEW intent.
		web(page).getDownloadListener().onDownloadStart("http://localhost/file.zip", "agent", "attachment", "application/zip", 10);
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://localhost/file.zip"), started.getData());
	}

	@Test
	public void chromeClientGrantsTwiceTheQuotaAndGeolocationOnlyWhenThePageAllowsIt() throws Exception {
		Custompage150271 page = (Custompage150271) LauncherTest.launch().get();
		PageChromeClient client = (PageChromeClient) web(page).getWebChromeClient();

		long[] quota = {0};
		// The arguments are quota 100, estimated size 300 and total quota 1000. The expected 600
		// is twice the estimated size, not twice the current quota of 100.
		client.onExceededDatabaseQuota("file:///", "db", 100, 300, 1000, newQuota -> quota[0] = newQuota);
		assertEquals(600, quota[0]);

		String[] granted = {null};
		client.onGeolocationPermissionsShowPrompt("file://", (origin, allow, retain) -> granted[0] = origin + allow + retain);
		// With geolocationEnabled false the callback is never invoked, so nothing is granted or
		// refused.
		assertNull(granted[0]);
		page.geolocationEnabled = true;
		client.onGeolocationPermissionsShowPrompt("file://", (origin, allow, retain) -> granted[0] = origin + allow + retain);
		assertEquals("file://truefalse", granted[0]);
	}
}
