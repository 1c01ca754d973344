/*
 * Storage for drawables keyed by their index in the loader's typed array.
 */
package com.mivorio.dev319867.app326343;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	Drawable getDrawable(int index);
	void putDrawable(int index, Drawable drawable);
	boolean containsDrawable(int index);
}
