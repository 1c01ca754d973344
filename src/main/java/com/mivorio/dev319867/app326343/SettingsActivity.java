package com.mivorio.dev319867.app326343;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen that the common menu opens.
 */
public class SettingsActivity extends SherlockPreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Analytics.addAnalyticsPreferences(this);
	}
}
