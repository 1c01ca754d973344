package com.mivorio.dev319867.app326343;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener used by the web view of a {@link com.mivorio.dev319867.app326343.Custompage150271}.
 */
final class PageDownloadListener implements DownloadListener
{
	final Custompage150271 page;

	private PageDownloadListener(final Custompage150271 page)
	{
		this.page = page;
	}

	/**
	 * The byte argument is ignored; this constructor only forwards to the private one.
	 */
	PageDownloadListener(final Custompage150271 page, final byte unused)
	{
		this(page);
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
									long contentLength)
	{
		// The system hands the download to whatever app views its URL.
		this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
