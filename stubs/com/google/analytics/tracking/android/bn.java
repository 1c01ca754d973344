/*
 * Stand-in for the analytics library that the app names under these short names; that library is
 * served by no registry. Written from the app's calls alone.
 */
package com.google.analytics.tracking.android;

/**
 * A tracker: turns screen views, events and exceptions into hits for the dispatcher.
 */
public final class bn {
	final ap analytics;
	final String trackingId;
	boolean anonymizeIp;
	String appVersion;

	bn(ap analytics, String trackingId) {
		this.analytics = analytics;
		this.trackingId = trackingId;
	}

	public void a(boolean anonymize) {
		anonymizeIp = anonymize;
	}

	public void b(String version) {
		appVersion = version;
	}

	/** A screen view. */
	public void c(String screen) {
		send("screen " + screen);
	}

	/** An event; label and value may be null. */
	public void a(String category, String action, String label, Long value) {
		send("event " + category + "/" + action + "/" + label + "/" + value);
	}

	void send(String hit) {
		if (!analytics.optedOut) {
			v.a().send(trackingId + " " + hit);
		}
	}
}
