/*
 * Stand-in for the analytics library that the app names under these short names; that library is
 * served by no registry. Written from the app's calls alone.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Records an uncaught exception as a hit, dispatches it, then hands the exception to the handler
 * it wraps.
 */
public final class s implements Thread.UncaughtExceptionHandler {
	private final bn tracker;
	private final v dispatcher;
	private final Thread.UncaughtExceptionHandler wrapped;

	public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler wrapped, Context context) {
		this.tracker = tracker;
		this.dispatcher = dispatcher;
		this.wrapped = wrapped;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		tracker.send("exception " + thread.getName() + " " + exception);
		dispatcher.c();
		if (wrapped != null) {
			wrapped.uncaughtException(thread, exception);
		}
	}
}
