/*
 * Stand-in for the analytics library that the app names under these short names; that library is
 * served by no registry. Written from the app's calls alone.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * The easy tracker: one tracker for the app, told when its activities start and stop.
 */
public final class n {
	private static final n instance = new n();

	private Context context;
	private bn tracker;

	public static n a() {
		return instance;
	}

	/** The app's tracker, made on first use. */
	public static synchronized bn b() {
		if (instance.tracker == null) {
			instance.tracker = ap.a(instance.context).a("app");
		}
		return instance.tracker;
	}

	/** Takes the app's context before the first hit. */
	public void a(Context context) {
		this.context = context;
	}

	public void a(Activity activity) {
		b().send("activity start " + activity.getClass().getName());
	}

	public void b(Activity activity) {
		b().send("activity stop " + activity.getClass().getName());
	}
}
