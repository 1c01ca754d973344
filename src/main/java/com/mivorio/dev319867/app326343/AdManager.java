/*
 * Picks an interstitial ad unit by drawing a number from 0 to 99 and comparing it with cut-offs
 * taken from per-network percentages. Only the AdMobAdUnit branch is acted on, and its unit is
 * created lazily and cached in a static field. preload picks a unit and asks it to load, and
 * releaseAll runs the interstitial release step before the banner one.
 */
package com.mivorio.dev319867.app326343;

import java.util.Random;

/**
 * This class selects a single ad unit from a random value and the
 * configured ad network percentages.
 */
public final class AdManager {

    private static AdMobAdUnit adMobUnit;
    private static NullInterstitial bannerAd;
    private static DisabledInterstitial interstitialAd;

    private static int tapgagePercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int appBrainPercentage = -1;
    private static int adMobPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobileCorePercentage = -1;
    private static int tapgageCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int appBrainCutOff = -1;
    private static int adMobCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobileCoreCutOff = -1;


    /**
     * This method chooses an ad unit to present to the user.
     *
     * @return the chosen {@link com.mivorio.dev319867.app326343.InterstitialAd}, enabled,
     *         or null if none was picked
     */
    public static InterstitialAd pickAdUnit() {
        InterstitialAd adUnit = null;
        Random random = new Random();
        // The draw is uniform over 0 to 99, so a cut-off of c is met by c of the 100 possible
        // values.
        int n = random.nextInt(100);
        // AdMob always receives the whole share
        if (adMobPercentage != 100) {
            adMobPercentage = 100;
        }

        // Until initialized is true, the cut-off follows the percentage. With 100, every draw
        // passes: for example, n = 42 gives 42 < 100.
        if (!initialized) {
            adMobCutOff = adMobPercentage;
        }

        if(n < adMobCutOff) {
            // The unit is built once, and later calls return the same cached instance.
            if(adMobUnit == null) {
                adMobUnit = new AdMobAdUnit("ca-app-pub-0000000000000000/0000000000");
            }
            adUnit = adMobUnit;
        }

        if(adUnit != null) {
            // Every returned unit is marked enabled, including a cached one that was reused.
            adUnit.enabled = true;
        }
        
        return adUnit;
    }

    static void preload() {
        pickAdUnit().loadAd();
    }

    static void refresh() {
    }

    static void reset() {
    }

    static void releaseAll() {
        releaseInterstitial();
        releaseBanner();
    }

    static void releaseInterstitial() {
        if (interstitialAd != null) {
            DisabledInterstitial interstitial = interstitialAd;
        }
    }

    static void releaseBanner() {
        if (bannerAd != null) {
            NullInterstitial banner = bannerAd;
        }
    }

    private static boolean initialized;
	
}
