/*
 * Moves a view so its centre lands on a target's centre while scaling it to the target's size.
 * Setters configure target, timing and callback and return the instance for chaining. start
 * measures both views, turns off child clipping up to the root and runs a property animation that
 * calls the callback at the end.
 */
package com.sellerix.androidbase.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animate a view (scaling up/down + translating it from place to another)
 * with specified duration.
 *
 */
public final class ViewScaleAnimator {
  View view;
  View targetView;
  TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
  /**
   * Starts at no delay; setDefaultStartDelay sets 600 ms.
   */
  long startDelay = 0;
  long duration = 500;
  int translationX;
  int translationY;
  AnimationCallback listener = null;
  ViewGroup clipParent;
  /**
   * Target width, height and screen position; -1 means unset. While both width and height are -1,
   * start uses targetView instead.
   */
  int targetWidth = -1;
  int targetHeight = -1;
  int targetX = -1;
  int targetY = -1;

  public ViewScaleAnimator(View view) {
    this.view = view;
  }

  public final void start() {
    ViewGroup currentParent = (ViewGroup) this.view.getParent();
    this.clipParent = currentParent;
    ViewGroup mainContent = (ViewGroup) this.view.getRootView();
    // Every ancestor up to the root stops clipping so the scaled view can draw outside them; the
    // view must be attached for this walk to reach the root.
    while (!this.clipParent.equals(mainContent)) {
      this.clipParent.setClipChildren(false);
      ViewGroup newParent = (ViewGroup) this.clipParent.getParent();
      this.clipParent = newParent;
    }
    mainContent.setClipChildren(false);
    float calculatedScaleX = 0;
    float calculatedScaleY = 0;
    if (this.targetWidth == -1 && this.targetHeight == -1) {
      // Both views must be laid out; a zero view width or height gives an infinite or NaN scale.
      calculatedScaleX = ((float) this.targetView.getWidth()) / ((float) this.view.getWidth());
      calculatedScaleY = ((float) this.targetView.getHeight()) / ((float) this.view.getHeight());
      int[] viewPosition = new int[2];
      this.view.getLocationOnScreen(viewPosition);
      int[] targetPosition = new int[2];
      this.targetView.getLocationOnScreen(targetPosition);
      // The corner offset plus half the size difference gives the centre-to-centre distance. A
      // 100x50 view at (10,20) and a 200x100 target at (110,220) give scale 2 and translation
      // (150,225).
      this.translationX = targetPosition[0] - viewPosition[0];
      this.translationY = targetPosition[1] - viewPosition[1];
      this.translationX += (this.targetView.getWidth() / 2) - (this.view.getWidth() / 2);
      this.translationY += (this.targetView.getHeight() / 2) - (this.view.getHeight() / 2);
    } else {
      // targetX and targetY are compared with the view's screen position, so they act as screen
      // coordinates of the target's top-left corner.
      calculatedScaleX = ((float) this.targetWidth) / ((float) this.view.getWidth());
      calculatedScaleY = ((float) this.targetHeight) / ((float) this.view.getHeight());
      int[] viewPosition = new int[2];
      this.view.getLocationOnScreen(viewPosition);
      int[] targetPosition = new int[2];
      targetPosition[0] = this.targetX;
      targetPosition[1] = this.targetY;
      this.translationX = targetPosition[0] - viewPosition[0];
      this.translationY = targetPosition[1] - viewPosition[1];
      this.translationX += (this.targetWidth / 2) - (this.view.getWidth() / 2);
      this.translationY += (this.targetHeight / 2) - (this.view.getHeight() / 2);
    }

    this.view.animate()
        .scaleX(calculatedScaleX)
        .scaleY(calculatedScaleY)
        .translationX((float) this.translationX)
        .translationY((float) this.translationY)
        .setInterpolator(interpolator)
        .setDuration(duration)
        .setStartDelay(startDelay)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animator) {
            // The field is read when the animation ends, so a listener set after start still
            // fires.
            if (listener != null) {
              listener.onFinished();
            }
          }

          @Override
          public void onAnimationStart(Animator animator) {
          }
        });
  }

  public final ViewScaleAnimator setTarget(View view) {
    this.targetView = view;
    return this;
  }

  public final ViewScaleAnimator setDefaultDuration() {
    this.duration = 500;
    return this;
  }

  public final ViewScaleAnimator setDefaultStartDelay() {
    this.startDelay = 600;
    return this;
  }

  public final ViewScaleAnimator setListener(AnimationCallback listener) {
    this.listener = listener;
    return this;
  }
}
