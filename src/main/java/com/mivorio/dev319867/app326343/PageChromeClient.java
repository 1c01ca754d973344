/*
 * Supplies the WebChromeClient for a Custompage150271 web view. It raises web database quotas when
 * they are exceeded, and it answers geolocation prompts from the page's geolocationEnabled flag,
 * which is read at each prompt.
 */
package com.mivorio.dev319867.app326343;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

/**
 * Chrome client used by the web view of a {@link com.mivorio.dev319867.app326343.Custompage150271}.
 */
final class PageChromeClient extends WebChromeClient
{
	final Custompage150271 page;

	private PageChromeClient(final Custompage150271 page)
	{
		super();
		this.page = page;
	}

	/**
	 * Ignores the byte argument and passes the page to the private constructor.
	 */
	PageChromeClient(final Custompage150271 page, final byte unused)
	{
		this(page);
	}

	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize,
											long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		// Grant twice the estimated database size.
		quotaUpdater.updateQuota(estimatedSize * 2);
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		if (this.page.geolocationEnabled)
		{
			// Allows the origin for this request only; the false argument means the grant is not
			// retained.
			callback.invoke(origin, true, false);
		}
	}
}
