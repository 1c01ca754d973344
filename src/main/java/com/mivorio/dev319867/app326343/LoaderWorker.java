/*
 * The worker thread's body drains DrawableLoader's queue in order, serving each request from the
 * cache or by reading the drawable at its index in the typed array. Results go back through the
 * loader's Handler as a CachedDeliveryTask or a DrawableDeliveryTask. A freshly loaded drawable is
 * cached before it is delivered.
 */
package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderWorker implements Runnable {
	final DrawableLoader loader;

	LoaderWorker(DrawableLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		// Locking on the worker means only one thread drains the queue at a time.
		synchronized (this) {
			while (loader.queue.size() > 0) {
				// Removing index 0 serves requests first in, first out.
				LoadRequest request = loader.queue.remove(0);
				if (request != null) {
					if (loader.cache.containsDrawable(request.index)) {
						Drawable drawable = loader.cache.getDrawable(request.index);
						// A hit whose drawable comes back null falls through to a fresh load
						// instead of being skipped.
						if (drawable != null) {
							loader.handler.post(new CachedDeliveryTask(this, request));
							continue;
						}
					}
					
					// Look up context and typed array
					Context context = null;
					if (loader.contextRef != null) {
						context = loader.contextRef.get();
					}
					TypedArray array = null;
					if (loader.arrayRef != null) {
						array = loader.arrayRef.get();
					}
					// The array is held weakly; once collected, it is obtained again from the
					// context's resources.
					if (array == null && context != null) {
						loader.refreshArray(context.getResources());
						if (loader.arrayRef != null) {
							array = loader.arrayRef.get();
						}
					}

					// Perform load request
					if (context != null && array != null && request != null &&
							request.index >= 0 && request.index < 0xffffff &&
							request.index < array.length()) {
						// Reached only when the context and array are present and the index is
						// between 0 and array.length()-1 and below 0xffffff; otherwise the request
						// is dropped without a callback. A missing resource also drops it
						// silently.
						try {
							Drawable drawable = array.getDrawable(request.index);
							if (drawable != null) {
								// Caching before posting lets a later request for the same index
								// hit the cache.
								loader.cache.putDrawable(request.index, drawable);
								loader.handler.post(new DrawableDeliveryTask(this, request, drawable));
							}
						} catch (Resources.NotFoundException ex) {
						}
					}
				}
			}
		}
	}
}
