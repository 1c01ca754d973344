package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands the pages' lifecycle on to their ad banner and the interstitial.
 */
final class LifecycleHelper
{
	/** Each page's banner, kept while the page lives. */
	private static final Map<Activity, AnimatedBanner> banners = new WeakHashMap<Activity, AnimatedBanner>();

	static void setupAds(Activity activity, LinearLayout layout, AdPosition position)
	{
		final AnimatedBanner banner = new NoneAdSlot();
		banners.put(activity, banner);
		banner.show(activity, layout, position);
	}

	/**
	 * Leaving a page is the event that the interstitial counts.
	 */
	static void onBackPressed(Activity activity)
	{
		AdManager.pickAdUnit().showIfDue(activity);
	}

	static void onStart(Activity activity)
	{
		final AnimatedBanner banner = banners.get(activity);
		if (banner != null)
		{
			banner.onActivityStart(activity);
		}
	}

	static void onPause(Activity activity)
	{
		final AnimatedBanner banner = banners.get(activity);
		if (banner != null)
		{
			banner.onActivityPause(activity);
		}
	}

	static void onResume(Activity activity)
	{
	}

	static void onDestroy(Activity activity)
	{
		AdManager.releaseAll();
	}

	/**
	 * Called as the pages pause and stop; the app keeps no session for these to act on.
	 */
	static void pauseSession()
	{
	}

	static void stopSession()
	{
	}
}
