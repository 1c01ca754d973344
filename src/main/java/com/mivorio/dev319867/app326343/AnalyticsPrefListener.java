/*
 * Receives an opt-out flag through the a method and mirrors it, inverted, into the
 * "enable_analytics" preference and the on-screen checkbox, so that both agree.
 */
package com.mivorio.dev319867.app326343;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

import com.google.analytics.tracking.android.as;

final class AnalyticsPrefListener implements as {
	final CheckBoxPreference checkBox;
	final SharedPreferences preferences;

	AnalyticsPrefListener(SharedPreferences prefs, CheckBoxPreference pref) {
		checkBox = pref;
		preferences = prefs;
	}

	/**
	 * Example: optedOut true stores false and unchecks the box. The preference is committed before
	 * the checkbox is updated.
	 */
	@Override
	public final void a(boolean optedOut) {
		boolean enabled = !optedOut;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("enable_analytics", enabled);
		editor.commit();
		checkBox.setChecked(enabled);
	}
}
