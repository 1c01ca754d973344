/*
 * Handles the analytics checkbox on the legacy path: it sends an event for the new state and, when
 * the box is unchecked, calls v.a().c(). Unlike AnalyticsToggleListener, it changes no opt-out.
 */
package com.mivorio.dev319867.app326343;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class LegacyAnalyticsToggleListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        boolean disabled = !((Boolean)value);
        if (disabled) {
            Analytics.trackAdEvent("Analytics", "Disabled in Prefs");
            v.a().c();
        }
        SentinelToken token = SentinelHolder.instance;
        if (!disabled) {
            Analytics.trackAdEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
