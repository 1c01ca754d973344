/*
 * A lazily created singleton that wraps the ap and bn calls for a second analytics channel. start
 * must run before any send: until it creates the tracker, every send is a no-op. trackingEnabled
 * gates both setup and sending, while disabled gates screens and empty events; both are private
 * and keep their initial values in this class.
 */
package com.mivorio.dev319867.app326343;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.as;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

public final class AnalyticsTracker {
	
	private static boolean trackingEnabled = false;
	private static boolean disabled = true;

	/**
	 * Holder idiom: the JVM builds instance on the first getInstance call, thread-safely and
	 * without locking.
	 */
	static final class TrackerHolder {
		public static final AnalyticsTracker instance = new AnalyticsTracker();
	}
	
	private ap analyticsInstance;
	private bn tracker;
	/**
	 * OptOutCallback reads this to write the preference; it stays null until start is called with
	 * tracking enabled.
	 */
	Context appContext;

	public static AnalyticsTracker getInstance() {
		return TrackerHolder.instance;
	}

	public static boolean isDisabled() {
		return disabled;
	}
	
	private AnalyticsTracker(){		
	}
	
	/**
	 * firstInit is read before appContext is assigned, so the callback and crash handler are
	 * installed only once, on the first start that leaves a tracker.
	 */
	public void start(Context appContext) {
		boolean firstInit = (this.appContext == null); 
		
		if (appContext != null && trackingEnabled) {
			// Keeping the application context stops the singleton from holding an Activity.
			this.appContext = appContext.getApplicationContext();
			analyticsInstance = ap.a(appContext);
			tracker = analyticsInstance.a("UA-00000000-1");
			tracker.a(true);
			tracker.b("4.0.10");
		}
		
		if (firstInit && tracker != null) {
			setOptOutCallback(new OptOutCallback(this));
			
		    v.a().a(300);
			// The previous default handler is passed into s, and s then replaces it as the
			// process-wide default.
			Thread.setDefaultUncaughtExceptionHandler(new s(tracker, v.a(), 
					Thread.getDefaultUncaughtExceptionHandler(), this.appContext));
		}
	}
	
	public void setOptOutCallback(as optOutCallback) {
		if (analyticsInstance != null) {
			analyticsInstance.a(optOutCallback);
		}
	}
	
	public void sendScreen(String screenPath) {
		if (!disabled && tracker != null && trackingEnabled) {
			tracker.c(screenPath);
		}
	}
	
	/**
	 * Unlike sendScreen, this does not check disabled; Analytics.trackTrackerEvent checks it
	 * before calling.
	 */
	public void sendEvent(String category, String action, String label, Long value) {
		if (tracker != null && trackingEnabled) {
			if (label == null) {
				label = "com.mivorio.dev319867.app326343";
			}
			tracker.a(category, action, label, value);
		}
	}
	
	public void setOptOut(boolean optOut) {
		if (analyticsInstance != null) {
			analyticsInstance.b(optOut);
		}
	}

	public void sendEmptyEvent() {
		if (!disabled) {
			sendEvent("", "", "", 0L);
		}
	}
}
