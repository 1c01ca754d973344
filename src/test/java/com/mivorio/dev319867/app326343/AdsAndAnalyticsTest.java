/*
 * Launches the app's first page under Robolectric and checks what its lifecycle does to the
 * interstitial, the banner and analytics. The interstitial test writes the interstitial
 * preferences file by hand to control the counter and expiry that a back press reads. The
 * analytics tests read the recorded hits after a page starts, stops or tracks an event. The banner
 * test places a banner in the page's content layout and moves the main looper's clock forward.
 */
package com.mivorio.dev319867.app326343;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.v;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The interstitial, the banner and analytics through the pages' lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndAnalyticsTest {

	@Test
	public void leavingPagesCountsTheInterstitialDownAndShowsItWhenDue() throws Exception {
		Activity page = LauncherTest.launch().get();
		SharedPreferences prefs = page.getSharedPreferences("com.mivorio.dev319867.app326343.interstitial", Context.MODE_PRIVATE);
		// A count of 1 makes the next back press the one that brings it to zero.
		prefs.edit().putInt("interstitialAdEventCount", 1).commit();

		// The expected sequence: this press takes the count from 1 to 0 and leaves an ad ready.
		// The next press, with the count at 0, uses the ad, sets the expiry about ten minutes
		// ahead and draws a new count from 2 to 4.
		page.onBackPressed();
		assertEquals(0, prefs.getInt("interstitialAdEventCount", -1));
		assertTrue(AdManager.pickAdUnit().isAdReady());

		page = LauncherTest.launch().get();
		page.onBackPressed();
		assertFalse(AdManager.pickAdUnit().isAdReady());
		long tenMinutes = System.currentTimeMillis() + 10 * 60 * 1000;
		// Five seconds of slack covers the time between the press and this check.
		assertTrue(Math.abs(prefs.getLong("interstitialAdExpiration", 0) - tenMinutes) < 5000);
		int drawn = prefs.getInt("interstitialAdEventCount", -1);
		assertTrue(drawn >= 2 && drawn <= 4);

		// With no ad ready nothing is counted, even once the expiry has passed.
		prefs.edit().putLong("interstitialAdExpiration", 0).commit();
		page.onBackPressed();
		assertEquals(drawn, prefs.getInt("interstitialAdEventCount", -1));

		// Before the expiry a ready ad is neither counted nor shown.
		prefs.edit().putLong("interstitialAdExpiration", tenMinutes).putInt("interstitialAdEventCount", 0).commit();
		page = LauncherTest.launch().get();
		page.onBackPressed();
		assertTrue(AdManager.pickAdUnit().isAdReady());
		assertEquals(0, prefs.getInt("interstitialAdEventCount", -1));
	}

	@Test
	public void startingAndStoppingAPageReachesAnalytics() throws Exception {
		v.a().c();
		ActivityController<? extends Activity> controller = LauncherTest.launch();
		// Hits are recorded as plain strings that name the event and the page class, so the
		// launcher page's start is the first one.
		assertEquals("app activity start " + Website193483.class.getName(), v.a().hits.get(0));
		controller.pause().stop();
		assertEquals("app activity stop " + Website193483.class.getName(), v.a().hits.get(1));
	}

	@Test
	public void optingOutUnchecksTheAnalyticsPreferenceAndStopsEvents() throws Exception {
		Activity page = LauncherTest.launch().get();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(page);
		CheckBoxPreference checkbox = new CheckBoxPreference(page);
		ap analytics = ap.a(page);
		analytics.a(new AnalyticsPrefListener(prefs, checkbox));
		assertTrue(checkbox.isChecked());

		// From here the checkbox, the enabled flag and the hit list are all expected to show
		// analytics off.
		analytics.b(true);
		v.a().c();
		Analytics.trackEvent("Page", "Opened");
		assertFalse(checkbox.isChecked());
		assertFalse(Analytics.isAnalyticsEnabled(page));
		assertTrue(v.a().hits.isEmpty());

		analytics.b(false);
		Analytics.trackEvent("Page", "Opened");
		assertTrue(Analytics.isAnalyticsEnabled(page));
		// An event tracked with only a category and an action records null in its last two places.
		assertEquals("app event Page/Opened/null/null", v.a().hits.get(0));
	}

	@Test
	public void bannerAtTheBottomSlidesAwayWhenAutoHideIsSet() throws Exception {
		Activity page = LauncherTest.launch().get();
		LinearLayout layout = (LinearLayout) page.findViewById(R.id.contentLayout);
		AnimatedBanner banner = new AnimatedBanner() {
			@Override
			protected boolean shouldShow() {
				return true;
			}

			@Override
			protected int getLayoutId() {
				// Any layout that inflates will do as the banner's view, since onViewInflated
				// accepts the result without checking it.
				return R.layout.actionbar_indeterminate_progress;
			}

			@Override
			protected boolean onViewInflated(View result) {
				return true;
			}
		};
		assertTrue(banner.show(page, layout, AdPosition.DOWN));
		// With AdPosition.DOWN the banner is expected to be the last child of the content layout.
		View view = layout.getChildAt(layout.getChildCount() - 1);
		assertEquals(View.VISIBLE, view.getVisibility());

		// Twenty-one seconds of looper time lets the banner's wait and slide finish before it is
		// checked as GONE.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000 + 1000));
		assertEquals(View.GONE, view.getVisibility());
	}
}
