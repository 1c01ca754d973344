/*
 * Posted to the loader's handler after a fresh load, it hands the drawable decoded on the worker
 * thread to the request's callback, or drops it if no callback is set.
 */
package com.mivorio.dev319867.app326343;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryTask implements Runnable {
	final LoadRequest request;
	final Drawable drawable;
	final LoaderWorker worker;
	
	DrawableDeliveryTask(LoaderWorker worker, LoadRequest request, Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
	public final void run() {
		if (request.target != null) {
			request.target.onDrawableLoaded(drawable);
		}
	}
}
