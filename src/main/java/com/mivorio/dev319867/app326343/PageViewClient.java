/*
 * Drives a page's progress indicator from its web view: each page load that starts calls the
 * owning page's showProgress, and each load that finishes calls its hideProgress.
 */
package com.mivorio.dev319867.app326343;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * View client used by the web view of a {@link com.mivorio.dev319867.app326343.Custompage150271}.
 */
final class PageViewClient extends WebViewClient
{
	/**
	 * The page whose refresh item these callbacks turn into a spinner and back; it is set once, at
	 * construction.
	 */
	final Custompage150271 page;

	private PageViewClient(final Custompage150271 page)
	{
		super();
		this.page = page;
	}

	PageViewClient(final Custompage150271 page, final byte unused)
	{
		this(page);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		this.page.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url)
	{
		this.page.hideProgress();
	}
}
