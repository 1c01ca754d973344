package com.mivorio.dev319867.app326343;

import android.app.Activity;

final class AdUtils
{
	/**
	 * Whether a banner at the top or bottom of a page slides away after a while.
	 */
	static boolean shouldAutoHide(Activity activity)
	{
		return activity.getResources().getBoolean(R.bool.auto_hide_banner);
	}
}
