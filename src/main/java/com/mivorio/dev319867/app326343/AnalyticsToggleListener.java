/*
 * Handles the user toggling the analytics checkbox on the tracker path by sending an event and
 * switching AnalyticsTracker's opt-out.
 */
package com.mivorio.dev319867.app326343;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class AnalyticsToggleListener implements Preference.OnPreferenceChangeListener {
	/**
	 * The disable event is sent before setOptOut(true) and the enable event after
	 * setOptOut(false), so each event is sent while opt-out is off. Returning true lets the
	 * preference store the new value.
	 */
	@Override
	public final boolean onPreferenceChange(Preference preference, Object value) {
		boolean disabled = !(Boolean) value;
		if (disabled) {
			Analytics.trackAdEvent("Analytics", "Disabled in Prefs");
			v.a().c();
		}
		AnalyticsTracker.getInstance().setOptOut(disabled);
		if (!disabled) {
			Analytics.trackAdEvent("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}
