package com.mivorio.dev319867.app326343;

import android.content.Context;

/**
 * Provides an array of class names.
 */
public interface ClassNameProvider
{
	/**
	 * Returns the whole array of class names.
	 * @param context The context for which to get the strings.
	 * @return The array of class names.
	 */
	public String[] getClassNamesArray(Context context);
}
