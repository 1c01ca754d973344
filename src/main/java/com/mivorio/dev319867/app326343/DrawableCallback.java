/*
 * Receives a loaded drawable; the loader calls it through its Handler.
 */
package com.mivorio.dev319867.app326343;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(Drawable drawable);
}
