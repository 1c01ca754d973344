/*
 * Animation listener that sets a view to View.GONE when the animation ends. Start and repeat
 * events are ignored.
 */
package com.mivorio.dev319867.app326343;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityOnAnimationEnd implements Animation.AnimationListener {

    final int hiddenVisibility;
    /**
     * Held weakly so the listener does not keep the view alive. If the view has been collected
     * before the animation ends, onAnimationEnd does nothing.
     */
    final WeakReference<View> viewRef;

    public VisibilityOnAnimationEnd(View view) {
        this.viewRef = new WeakReference<View>(view);
        this.hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(hiddenVisibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
