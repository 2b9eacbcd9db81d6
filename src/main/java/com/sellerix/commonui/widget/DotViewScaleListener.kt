/*
 * Applies each float the animator yields to both scale axes of one view, so the dot scales
 * uniformly.
 */
package com.sellerix.commonui.widget

import android.animation.ValueAnimator
import android.view.View

internal class DotViewScaleListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }
}
