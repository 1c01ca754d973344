package com.mivorio.dev319867.app326343;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The common base of the web pages: what their web view clients read from and call on a page.
 */
public abstract class Custompage150271 extends SherlockActivity {

	/** Read by {@link PageChromeClient} when a page asks for the location. */
	boolean geolocationEnabled = false;

	/** Turns the refresh item into a spinner while a page loads. */
	protected abstract void showProgress();

	protected abstract void hideProgress();
}
