package com.sellerix.androidbase.ui;

/**
 * Callback for ViewScaleAnimator
 *
 */
public interface AnimationCallback {
    /**
     * Called once the scale animation ends.
     */
    void onFinished();
}
