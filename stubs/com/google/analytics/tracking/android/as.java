/*
 * Stand-in for the analytics library that the app names under these short names; that library is
 * served by no registry. Written from the app's calls alone.
 */
package com.google.analytics.tracking.android;

/**
 * Told the opt-out state: true when the user has opted out.
 */
public interface as {
	void a(boolean optedOut);
}
