/*
 * A delayed runnable that starts a given animation on a view, but only if the view still exists
 * and is not GONE.
 */
package com.mivorio.dev319867.app326343;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
	
	/**
	 * Held weakly so that a pending delayed post does not keep a detached banner view in memory.
	 */
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public AnimationStarter(View view, Animation animation) {
		this.viewRef = new WeakReference<View>(view);
		this.animation = animation;
	}

	@Override
	public final void run() {
		View view = viewRef.get();
		if (view != null && animation != null) {
			if (view.getVisibility() != View.GONE) {
				view.startAnimation(animation);
			}
		}
	}
}
