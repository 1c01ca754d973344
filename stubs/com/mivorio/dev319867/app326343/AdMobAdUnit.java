/*
 * Stand-in for the ad network's interstitial unit: ads are not rebuilt here. A loaded ad is only a
 * flag that showing uses up.
 */
package com.mivorio.dev319867.app326343;

import android.app.Activity;

final class AdMobAdUnit extends InterstitialAd
{
	final String adUnitId;
	private boolean adReady;

	AdMobAdUnit(final String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	@Override
	protected final void loadAd()
	{
		this.adReady = true;
	}

	@Override
	protected final boolean isAdReady()
	{
		return this.adReady;
	}

	@Override
	protected final boolean showAd(final Activity activity)
	{
		final boolean shown = this.adReady;
		this.adReady = false;
		return shown;
	}
}
