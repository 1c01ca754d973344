/*
 * Writes the inverse of the reported opt-out flag into the stored analytics preference, using the
 * tracker's application context; nothing is stored while that context is null.
 */
package com.mivorio.dev319867.app326343;

import com.google.analytics.tracking.android.as;

final class OptOutCallback implements as {
	final AnalyticsTracker tracker;
	
	OptOutCallback(AnalyticsTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public final void a(boolean disabled) {
		Analytics.setAnalyticsEnabled(tracker.appContext, !disabled);
	}
}
