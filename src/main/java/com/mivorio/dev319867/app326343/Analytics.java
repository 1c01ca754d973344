/*
 * Fans analytics calls out to up to three channels, each gated by a private static flag: calls on
 * n, the AnalyticsTracker singleton, and a legacy path that only reads SentinelHolder.instance.
 * Nothing in this class changes the flags after they are initialised. Lifecycle calls go
 * setContext, then startActivity and stopActivity per screen, while ad and preference events go
 * through trackAdEvent. The user's choice is stored under the "enable_analytics" key of the
 * default SharedPreferences, and addAnalyticsPreferences binds that key to a checkbox whose change
 * listener depends on which channel is on.
 */
package com.mivorio.dev319867.app326343;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.n;

public final class Analytics {
	
	/**
	 * The three flags are independent, so one event can reach several channels.
	 */
	private static boolean analyticsEnabled = true;
	private static boolean trackerEnabled = false;
	private static boolean legacyEnabled = false;

	/**
	 * Each enabled channel gets the context; AnalyticsTracker.start keeps the application context
	 * rather than this one.
	 */
	static void setContext(Context context) {
		if (analyticsEnabled) {
			n.a().a(context);
		}
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().start(context);
		}
		if (legacyEnabled) {
			SentinelToken token = SentinelHolder.instance;
		}
	}
	
	/**
	 * activityPath is only used by the tracker channel, as the screen name.
	 */
	static void startActivity(Activity activity, String activityPath) {
		if (analyticsEnabled) {
			n.a().a(activity);
		}
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().sendScreen(activityPath);
		}
		if (legacyEnabled) {
			SentinelToken token = SentinelHolder.instance;
		}
	}

	/**
	 * The tracker channel sends an event with empty fields here, and only while AnalyticsTracker
	 * is not disabled.
	 */
	static void stopActivity(Activity activity) {
		if (analyticsEnabled) {
			n.a().b(activity);
		}
		if (trackerEnabled) {
			AnalyticsTracker.getInstance().sendEmptyEvent();
		}
		if (legacyEnabled) {
			SentinelToken token = SentinelHolder.instance;
		}
	}

	/**
	 * Sends one category and action pair to all three channels in turn; each callee checks its own
	 * flag, so a disabled channel drops it.
	 */
	static void trackAdEvent(String category, String action) {
		trackEvent(category, action);
		trackTrackerEvent(category, action);
		touchSentinel();
	}

	static void trackEvent(String category, String action) {
		if (analyticsEnabled) {
			n.b().a(category, action, null, null);
		}
	}

	/**
	 * Two gates apply: this class's trackerEnabled flag and AnalyticsTracker's own disabled flag.
	 * A null label is replaced with the package name inside sendEvent.
	 */
	static void trackTrackerEvent(String category, String action) {
		if (trackerEnabled) {
			if (!AnalyticsTracker.isDisabled()) {
				AnalyticsTracker.getInstance().sendEvent(category, action, null, null);
			}
		}
	}

	static void trackScreen(String screenPath) {
		if (analyticsEnabled) {
			n.b().c(screenPath);
		}
	}

	/**
	 * Returns false when context is null, and true when the key was never written. Example: a
	 * fresh install with a context gives true; after setAnalyticsEnabled(ctx, false) it gives
	 * false.
	 */
	static boolean isAnalyticsEnabled(Context context) {
		boolean result = false;
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				result = prefs.getBoolean("enable_analytics", true);
			}
		}
		return  result;
	}

	/**
	 * commit writes synchronously, so a following isAnalyticsEnabled sees the new value. A null
	 * context drops the write.
	 */
	static void setAnalyticsEnabled(Context context, boolean value) {
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("enable_analytics", value);
				editor.commit();
			}
		}
	}

	/**
	 * Does nothing unless some channel is on. If "enable_analytics" is bound to a preference that
	 * is not a CheckBoxPreference, the cast throws; if the key is absent, only the listener setup
	 * is skipped.
	 */
	static void addAnalyticsPreferences(SherlockPreferenceActivity prefActivity) {
        if (isAnyEnabled()) {
            prefActivity.addPreferencesFromResource(R.xml.analytics_prefs);
            CheckBoxPreference checkPref = (CheckBoxPreference)prefActivity.findPreference("enable_analytics");
            if (checkPref != null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(prefActivity);
                if (prefs != null) {
                    // With only analyticsEnabled on, no change listener is attached, so the
                    // checkbox just persists its own value.
                    AnalyticsPrefListener prefListener = new AnalyticsPrefListener(prefs, checkPref);
                    if (trackerEnabled) {
                        AnalyticsTracker.getInstance().setOptOutCallback(prefListener);
                        checkPref.setOnPreferenceChangeListener(new AnalyticsToggleListener());
                    } else if (legacyEnabled) {
                        SentinelToken token = SentinelHolder.instance;
                        checkPref.setOnPreferenceChangeListener(new LegacyAnalyticsToggleListener());
                    }
                }
            }
        }
	}

    // Only reads the legacy holder's instance; nothing else is done with it.
    static void touchSentinel() {
        if (legacyEnabled) {
            SentinelToken token = SentinelHolder.instance;
        }
    }

    /**
     * Decides whether the preferences screen gets the analytics section at all.
     */
    static boolean isAnyEnabled() {
        return analyticsEnabled || trackerEnabled || legacyEnabled;
    }

    /**
     * The three ad reports share one category string and differ only in the action.
     */
    static void reportAdReceived() {
        trackAdEvent("AdMob", "Received");
    }

    static void reportAdFailed() {
        trackAdEvent("AdMob", "Failed (Nothing Received)");
    }

    static void reportAdClicked() {
        trackAdEvent("AdMob", "Clicked");
    }
}
