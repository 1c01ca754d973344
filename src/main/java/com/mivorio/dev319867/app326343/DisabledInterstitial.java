package com.mivorio.dev319867.app326343;

import android.app.Activity;

/**
 * An interstitial that doesn't ever load or display an advert.
 */
public final class DisabledInterstitial extends InterstitialAd
{
	@Override
	protected final boolean isAdReady()
	{
		// Never ready, so showIfDue returns false before touching any preferences.
		return false;
	}

	@Override
	protected final boolean showAd(final Activity activity)
	{
		return false;
	}

	@Override
	protected final void loadAd()
	{
	}
}
