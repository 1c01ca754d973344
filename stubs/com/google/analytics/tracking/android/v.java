/*
 * Stand-in for the analytics library that the app names under these short names; that library is
 * served by no registry. Written from the app's calls alone.
 */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

/**
 * The dispatcher: keeps the hits it is sent until they are dispatched. There is no server here,
 * so a dispatch only lets the waiting hits go.
 */
public final class v {
	private static final v instance = new v();

	/** Hits waiting for the next dispatch, oldest first. */
	public final List<String> hits = new ArrayList<String>();
	int dispatchPeriod;

	public static v a() {
		return instance;
	}

	/** Sets the seconds between automatic dispatches, kept for the host to read. */
	public void a(int seconds) {
		dispatchPeriod = seconds;
	}

	/** Dispatches the waiting hits now. */
	public synchronized void c() {
		hits.clear();
	}

	synchronized void send(String hit) {
		hits.add(hit);
	}
}
