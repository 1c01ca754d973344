/*
 * Holds the shared state of an index-based drawable loader: a queue of LoadRequests drained by
 * LoaderWorker on its own thread, a cache, and a Handler that delivers results on the thread that
 * built the loader. The context and the typed array of icons are held weakly, and the worker
 * obtains the array again through refreshArray after it has been collected.
 */
package com.mivorio.dev319867.app326343;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawableLoader {
	final DrawableCache cache;
	final ArrayList<LoadRequest> queue;
	final Handler handler = new Handler();
	final LoaderWorker worker = new LoaderWorker(this);
	
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> arrayRef = null;
	private int arrayResId = 0;

	Thread thread = new Thread(worker);
	
	/**
	 * context must be non-null, since getResources is called on it.
	 */
	DrawableLoader(DrawableCache cache, Context context) {
		this.cache = cache;
		this.queue = new ArrayList<LoadRequest>();

		arrayResId = R.array.activity_000_icons;

		contextRef = new WeakReference<Context>(context);
		Resources res = context.getResources();
		if (res != null) {
			arrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_000_icons));
		}
	}

	/**
	 * Recycles the held array if it is still reachable, returning it to the resources pool.
	 */
	public final void recycleArray() {
		if (arrayRef != null) {
			TypedArray array = arrayRef.get();
			if (array != null) {
				array.recycle();
			}
		}
	}

	/**
	 * Recycles the old array before obtaining a new one from the same resource id.
	 */
	public final void refreshArray(Resources res) {
		recycleArray();
		if (res != null) {
			arrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(arrayResId));
		}
	}
}
