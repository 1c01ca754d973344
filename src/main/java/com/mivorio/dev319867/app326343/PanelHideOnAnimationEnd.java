/*
 * Animation listener that hides the SlidingPanel it was built with, setting it to View.GONE when
 * the animation ends. Start and repeat events are ignored.
 */
package com.mivorio.dev319867.app326343;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideOnAnimationEnd implements Animation.AnimationListener {

    final SlidingPanel panel;

    PanelHideOnAnimationEnd(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
