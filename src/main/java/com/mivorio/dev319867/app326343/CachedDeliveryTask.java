/*
 * Runs on the loader's handler thread and delivers a cache hit to the request's callback.
 */
package com.mivorio.dev319867.app326343;

import android.graphics.drawable.Drawable;

final class CachedDeliveryTask implements Runnable {
	final LoaderWorker worker;
	final LoadRequest request;
	
	CachedDeliveryTask(LoaderWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
	public final void run() {
		if (request.target != null) {
			// Re-reads the cache at delivery time; if getDrawable now returns null, for example
			// after an eviction, nothing is delivered.
			Drawable drawable = worker.loader.cache.getDrawable(request.index);
			if (drawable != null) {
				request.target.onDrawableLoaded(drawable);
			}
		}
	}
}
