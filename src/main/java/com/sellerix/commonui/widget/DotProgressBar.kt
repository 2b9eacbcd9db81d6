/*
 * Draws a row of dots that pulse one after another as an indeterminate progress indicator.
 * setupViews runs once from init and builds three things: a centred LinearLayout of dots, one
 * scale animator per dot, and an index animator. The index animator loops over the dot indices and
 * starts each dot's animator in turn. Visibility changes start or stop the loop, and attaching to
 * or detaching from the window resumes or pauses it.
 */
package com.sellerix.commonui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.sellerix.commonui.ResourceIds

class DotProgressBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var dotCount: Int = 0
    private var dotRadius: Int = 0
    private var dotMargin: Int = 0
    private var dotDrawable: Int = 0
    private var indexAnimator: ValueAnimator? = null
    private var dotAnimator: ValueAnimator? = null

    private lateinit var dotProgressBar: LinearLayout
    private val dotAnimators: MutableList<Animator>

    /**
     * This is the length of one full sweep in ms. Each grow or shrink of a dot takes duration /
     * dotCount, which is 1000 / 3 = 333 ms with the defaults.
     */
    private var duration: Long = 1000
    private var minScale: Float = 0.5f
    private var maxScale: Float = 1f

    init {
        dotMargin = dpToPx(4f, context)
        dotRadius = dpToPx(8f, context)
        dotCount = 3
        dotAnimators = ArrayList()
        dotDrawable = ResourceIds.DrawableIds.dot_background
        // The fields above must be set before setupViews runs, since it reads the count, radius,
        // margin, drawable and animator list.
        setupViews()
    }

    fun stop() {
        indexAnimator?.cancel()
    }

    fun start() {
        indexAnimator?.start()
    }

    fun isRunning(): Boolean {
        return indexAnimator!!.isRunning
    }

    private fun setupViews() {

        setClipChildren(false)
        setClipToPadding(false)

        dotProgressBar = LinearLayout(context)

        val containerLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)

        containerLayoutParams.gravity = Gravity.CENTER
        dotProgressBar.layoutParams = containerLayoutParams
        dotProgressBar.setClipChildren(false)
        dotProgressBar.setClipToPadding(false)
        addView(dotProgressBar)

        dotAnimators.clear()
        for (index in 0 until dotCount) {
            val view = View(context)
            // Each dot is a square of side 2 × dotRadius, 16 dp by default, with 4 dp margins on
            // every side. It starts at minScale.
            val layoutParams = FrameLayout.LayoutParams(
                    dotRadius * 2, dotRadius * 2)
            layoutParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            view.layoutParams = layoutParams
            view.scaleX = minScale
            view.scaleY = minScale
            view.setBackgroundResource(dotDrawable)
            dotProgressBar.addView(view)

            val animator: Animator
            if (dotAnimator != null) {
                animator = dotAnimator!!
            } else {
                // Each dot gets its own animator bound to its view. A repeatCount of 1 with
                // REVERSE grows the dot from 0.5 to 1 and then shrinks it back, taking 333 ms each
                // way.
                val dotAnimator = ValueAnimator.ofFloat(minScale, maxScale)
                dotAnimator.addUpdateListener(DotViewScaleListener(view))
                dotAnimator.duration = duration / dotCount
                dotAnimator.repeatCount = 1
                dotAnimator.repeatMode = ValueAnimator.REVERSE
                dotAnimator.interpolator = LinearInterpolator()
                animator = dotAnimator
            }
            dotAnimators.add(animator)
        }

        if (indexAnimator != null) {
            indexAnimator!!.cancel()
        }
        // The index runs from 0 to dotCount over one duration. With 3 dots, the values 0, 1 and 2
        // each select a dot whose animator is started. The end value 3 is skipped because it is
        // not a valid index into dotAnimators.
        indexAnimator = ValueAnimator.ofInt(0, dotCount)

        indexAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.animatedValue != dotCount) {
                    dotAnimators[animation.animatedValue as Int].start()
                }
            }
        })
        indexAnimator?.repeatMode = ValueAnimator.RESTART
        // INFINITE with RESTART begins the sweep again at dot 0 after each pass.
        indexAnimator?.repeatCount = ValueAnimator.INFINITE
        indexAnimator?.duration = duration
        indexAnimator?.interpolator = LinearInterpolator()

    }

    /**
     * start and stop run before super, so the loop follows each change. Any value other than
     * VISIBLE, such as INVISIBLE or GONE, cancels it.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE)
            start()
        else
            stop()
        super.setVisibility(visibility)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an animation paused at detach goes on.
        indexAnimator?.resume()
    }

    override fun onDetachedFromWindow() {
        indexAnimator?.pause()
        super.onDetachedFromWindow()
    }

    companion object {
        fun dpToPx(dp: Float, context: Context): Int {
            val r = context.resources
            // Density is densityDpi / 160. At 480 dpi, 8 dp becomes 8 × 3 = 24 px, and any
            // fractional result is truncated.
            val density = r.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
            return (dp * density).toInt()
        }
    }
}
