package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * An abstract class that shows an advert if the allotted time has passed.
 */
public abstract class InterstitialAd
{
	boolean enabled;

	/**
	 * Chooses a random number of events between interstitials and stores
	 * it in the shared preferences.
	 * @param activity The activity that will host the interstitial.
	 * @return Number of events before raising the interstitial.
	 */
	private static int randomizeEventCount(final Activity activity)
	{
		final int result;

		// nextInt(3) yields 0 to 2, so the count is 2, 3 or 4.
		result = (new Random()).nextInt(3) + 2;
		InterstitialAd.saveEventCount(activity, result);
		return result;
	}

	/**
	 * Changes the number of event counts maintained in the shared preferences.
	 * @param activity The activity whose preferences will be changed.
	 * @param eventCount The number of events that must pass before
	 * an ad interstitial may be shown.
	 */
	private static void saveEventCount(final Activity activity, final int eventCount)
	{
		final SharedPreferences preferences;
		final SharedPreferences.Editor editor;

		preferences = activity.getSharedPreferences("com.mivorio.dev319867.app326343.interstitial", Context.MODE_PRIVATE);
		editor = preferences.edit();
		editor.putInt("interstitialAdEventCount", eventCount);
		// commit writes synchronously; its success result is ignored.
		editor.commit();
	}

	/**
	 * Loads an interstitial advert.
	 */
	protected abstract void loadAd();

	/**
	 * Shows an advertisement previously loaded.
	 * @param activity Activity that will show the advert.
	 * @return Indicates if an advertisement was shown.
	 */
	protected abstract boolean showAd(final Activity activity);

	/**
	 * Returns whether an advertisement is ready.
	 * @return Has an advertisement been loaded and is ready to be shown?
	 */
	protected abstract boolean isAdReady();

	/**
	 * Shows an interstitial advert if one is ready, the expiry time has passed
	 * and enough events have been counted down.
	 * @param activity Activity to show the advert on.
	 * @return Whether an advertisement was shown.
	 */
	public final boolean showIfDue(final Activity activity)
	{
		final long interstitialAdExpiry;
		final boolean displayAdvertNow;
		int interstitialAdEventCount;
		final SharedPreferences preferences;
		final SharedPreferences.Editor editor;

		// isAdReady is checked first, so no preference is read or written while no ad is ready.
		if ((activity == null) || !this.isAdReady())
		{
			return false;
		}
		preferences = activity.getSharedPreferences("com.mivorio.dev319867.app326343.interstitial", Context.MODE_PRIVATE);
		// A missing expiry reads as -1, so the first call always passes the time check.
		interstitialAdExpiry = preferences.getLong("interstitialAdExpiration", -1);
		displayAdvertNow = System.currentTimeMillis() > interstitialAdExpiry;
		if (!displayAdvertNow)
		{
			// The time since the previous advert has not passed yet.
			return false;
		}
		interstitialAdEventCount = preferences ==null ? 0 :
				preferences.getInt("interstitialAdEventCount", -1);
		// -1 means no count is stored yet; a fresh random count is drawn and saved, then
		// decremented below.
		if (interstitialAdEventCount == -1)
		{
			interstitialAdEventCount = InterstitialAd.randomizeEventCount(activity);
		}
		final boolean skip;
		// Each due call takes one off the count, and the ad shows only at 0. Example: a count of 3
		// skips three due calls and shows on the fourth.
		if (interstitialAdEventCount > 0)
		{
			InterstitialAd.saveEventCount(activity, interstitialAdEventCount - 1);
			skip = true;
		}
		else
		{
			skip = false;
		}
		// The expiry and the count are reset only when an ad appeared; a failed show keeps the
		// count at 0, so the next due call tries again.
		if (!skip && showAd(activity))
		{
			editor = activity.getSharedPreferences("com.mivorio.dev319867.app326343.interstitial", Context.MODE_PRIVATE).edit();
			// The next advert is due 10 minutes in the future.
			editor.putLong("interstitialAdExpiration", System.currentTimeMillis() + 60 * 1000 * 10);
			editor.commit();
			// Pick a new random number of events before the next advert.
			InterstitialAd.randomizeEventCount(activity);
			return true;
		}
		else
		{
			return false;
		}
	}

	public InterstitialAd()
	{
		this.enabled = true;
	}
}
