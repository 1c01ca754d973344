/*
 * Stand-in for the analytics library that the app names under these short names; that library is
 * served by no registry. Written from the app's calls alone.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * The library's entry point: makes trackers and holds the opt-out state that they honour.
 */
public final class ap {
	private static ap instance;

	boolean optedOut;
	private as optOutCallback;

	public static synchronized ap a(Context context) {
		if (instance == null) {
			instance = new ap();
		}
		return instance;
	}

	/** Returns a tracker that sends its hits under this tracking id. */
	public bn a(String trackingId) {
		return new bn(this, trackingId);
	}

	/** Keeps the callback and tells it the current opt-out state at once. */
	public void a(as callback) {
		optOutCallback = callback;
		callback.a(optedOut);
	}

	/** Sets the opt-out state; while opted out no hit is kept. */
	public void b(boolean optOut) {
		optedOut = optOut;
		if (optOutCallback != null) {
			optOutCallback.a(optOut);
		}
	}
}
