package com.mivorio.dev319867.app326343;

import android.app.Activity;

/**
 * Run at the end of each page's onCreate.
 */
final class StartupHelper
{
	static void init(Activity activity)
	{
		AdManager.preload();
	}
}
