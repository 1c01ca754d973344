/*
 * Sets a loaded drawable on an ImageView only if the view's tag still holds the Integer this
 * target was made with, so a reused view gets only its current image.
 */
package com.mivorio.dev319867.app326343;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageTagTarget implements DrawableCallback {
	/**
	 * Held softly so that a pending load does not keep the view alive under memory pressure.
	 */
	private final SoftReference<ImageView> viewRef;
	private final int tagId;
	
	public ImageTagTarget(ImageView view, int tagId) {
		this.viewRef = new SoftReference<ImageView>(view);
		this.tagId = tagId;
	}

	@Override
	public final void onDrawableLoaded(Drawable drawable) {
		ImageView view = viewRef.get();
		if (view != null) {
			Object idObj = view.getTag();
			if (idObj != null && idObj instanceof Integer) {
				if (((Integer)idObj).intValue() == tagId) {
					// Clearing the tag turns later deliveries for the same id into no-ops.
					// Example: tag 5 with target 5 sets the image, and a second delivery for 5
					// then sees a null tag.
					view.setTag(null);
					view.setImageDrawable(drawable);
				}
			}
		}
	}
}
