/*
 * Small view animations: an endless bounce, scale-in and scale-out pulses, and height expand and
 * collapse. The bounce keeps its AnimatorSet in a shared field, so starting a new bounce cancels
 * the previous one on whatever view it ran. expand and collapse change the layout height frame by
 * frame through a custom Animation that requests a new layout on each step.
 */
package com.garrotor.helper.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object AnimationUtil {

    /** The running bounce, so that it can be cancelled. */
    var animatorSet = AnimatorSet()

    fun animateBounceBall(view: View) {
        animatorSet.cancel()
        // Rises 8 dp and falls back, 400 ms each way, repeating until animatorSet is cancelled.
        val up = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.resources.displayMetrics.density * 8).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 400
        }
        animatorSet = AnimatorSet().apply {
            play(up)
            start()
        }
    }

    fun setScaleInAnimation(view: View) {
        // Scale is set to 0 before the view is shown, so it never flashes at full size.
        view.scaleX = 0f
        view.scaleY = 0f
        view.showView()
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    /** Shrinks the view to nothing and back to its size, drawing the eye to it; it stays shown. */
    fun setScaleOutAnimation(view: View) {
        view.animate().scaleX(0f).scaleY(0f).setDuration(200).withEndAction {
            view.scaleX = 1f
            view.scaleY = 1f
        }.start()
    }

    /** Grows the view from nothing to its wrap-content height. */
    fun expand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val target = view.measuredHeight
        // Starts at 1 px before the view is shown, so no full-height frame appears.
        view.layoutParams.height = 1
        view.showView()
        view.startAnimation(object : Animation() {
            override fun applyTransformation(t: Float, tr: Transformation?) {
                // On the last frame the height returns to WRAP_CONTENT, so later content changes
                // can still resize the view. For example, a target of 300 at t = 0.5 gives 150.
                view.layoutParams.height = if (t == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (target * t).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }.apply { duration = 250 })
    }

    /** Shrinks the view to nothing, then hides it. */
    fun collapse(view: View) {
        // Uses the last measured height, so the view needs to have been laid out already.
        val initial = view.measuredHeight
        view.startAnimation(object : Animation() {
            override fun applyTransformation(t: Float, tr: Transformation?) {
                if (t == 1f) {
                    // At t = 1 the view is hidden instead of being set to height 0.
                    view.hideView()
                } else {
                    view.layoutParams.height = initial - (initial * t).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds() = true
        }.apply { duration = 250 })
    }
}
