/*
 * A DrawableCache backed by a size-bounded LRU of Bitmaps, keyed by the index's decimal string.
 * Drawables are stored as bitmaps and rebuilt as BitmapDrawables with the context's resources on
 * read. The context is held weakly.
 */
package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
	
	private final LruCache cache;
    private WeakReference<Context> contextRef = null;

	public LruDrawableCache(Context context)
	{
		cache = new LruCache(context);
        contextRef = new WeakReference<Context>(context);
	}

	@Override
	public final Drawable getDrawable(int index) {
		// Returns null if nothing is cached or the context has been collected; each call wraps the
		// same bitmap in a new BitmapDrawable.
		Bitmap b = cache.get(Integer.toString(index));
        Context context = null;
        Resources res = null;
        if (contextRef != null) {
            context = contextRef.get();
            if (context != null) {
                res = context.getResources();
            }
        }
		return b != null && res != null ? new BitmapDrawable(res, b) : null;
	}

	@Override
	public final void putDrawable(int index, Drawable drawable) {
		// A BitmapDrawable's own bitmap is stored directly; any other drawable is drawn into a new
		// ARGB bitmap.
		Bitmap b = null;
		if (drawable instanceof BitmapDrawable) {
			b = ((BitmapDrawable)drawable).getBitmap();
		} else {
			int iw = drawable.getIntrinsicWidth();
			// Drawables without an intrinsic size report -1, so each side is clamped to at least
			// 1; for example, -1 by 24 gives a 1x24 bitmap.
			int w = iw > 0 ? iw : 1;
			int ih = drawable.getIntrinsicHeight();
			int h = ih > 0 ? ih : 1;
			
			b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			// The bounds must cover the canvas, or draw uses the drawable's existing bounds, which
			// may be empty.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		
		if (b != null) {
			cache.set(Integer.toString(index), b);
		}
	}

	@Override
	public final boolean containsDrawable(int index) {
		// Presence is tested through get, so a containsDrawable followed by getDrawable queries
		// the cache twice.
		if (cache.get(Integer.toString(index)) != null) {
			return true;
		}
		
		return false;
	}
}
