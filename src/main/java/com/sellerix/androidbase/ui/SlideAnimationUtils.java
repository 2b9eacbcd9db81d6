/*
 * Slides a view up into place from one of its own heights below, over 600 ms after a 600 ms delay.
 */
package com.sellerix.androidbase.ui;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class SlideAnimationUtils {
  public static void slideUp(View view, Animation.AnimationListener listener) {
    // Type 1 is RELATIVE_TO_SELF, so Y moves from 1.0 to 0 times the view's own height.
    TranslateAnimation animate = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
    animate.setInterpolator(new AccelerateDecelerateInterpolator());
    animate.setFillAfter(true);
    animate.setFillBefore(true);
    animate.setDuration(600);
    animate.setAnimationListener(listener);
    animate.setStartOffset(600);
    view.setVisibility(View.VISIBLE);
    view.startAnimation(animate);
  }
}
