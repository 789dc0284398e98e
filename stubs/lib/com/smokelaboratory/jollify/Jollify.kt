// Stand-in for the smokelaboratory jollify library: a small DSL describing view animations
// (translateX/Y, rotate, scaleX/Y, fade, combined with together and sequence) that jollify turns
// into real property animators on a view and starts.
package com.smokelaboratory.jollify

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/** Something jollify can turn into an animator for a view. */
abstract class JollifyAnimation {
    var duration: Long? = null
    var startDelay: Long = 0
    var interpolator: TimeInterpolator? = null
    var listener: Animator.AnimatorListener? = null

    fun duration(millis: Long) {
        duration = millis
    }

    internal abstract fun create(target: View): Animator

    internal fun configured(animator: Animator): Animator = animator.also { a ->
        duration?.let { a.duration = it }
        a.startDelay = startDelay
        interpolator?.let { a.interpolator = it }
        listener?.let { a.addListener(it) }
    }
}

/** One view property animated from [begin] (or its value now) to [end] (or through [values]). */
abstract class PropertyAnimation internal constructor(
    private val property: String,
    private val current: (View) -> Float,
    private val defaultBegin: Float?,
    private val defaultEnd: Float,
) : JollifyAnimation() {
    var begin: Float? = null
    var end: Float? = null
    var from: Float?
        get() = begin
        set(value) {
            begin = value
        }
    var to: Float?
        get() = end
        set(value) {
            end = value
        }
    var values: FloatArray? = null

    init {
        duration = DEFAULT_DURATION
    }

    override fun create(target: View): Animator {
        val frames = values ?: floatArrayOf(begin ?: defaultBegin ?: current(target), end ?: defaultEnd)
        return configured(ObjectAnimator.ofFloat(target, property, *frames))
    }

    /** Runs the caller's settings; a block ending in a range (0f..1f) sets begin and end. */
    internal fun configure(block: PropertyAnimation.() -> Any?) {
        val result = block()
        if (result is ClosedFloatingPointRange<*>) {
            begin = result.start as Float
            end = result.endInclusive as Float
        }
    }

    private companion object {
        const val DEFAULT_DURATION = 300L
    }
}

class TranslateX : PropertyAnimation("translationX", View::getTranslationX, null, 0f)
class TranslateY : PropertyAnimation("translationY", View::getTranslationY, null, 0f)
class Rotate : PropertyAnimation("rotation", View::getRotation, 0f, 360f)
class ScaleX : PropertyAnimation("scaleX", View::getScaleX, null, 1f)
class ScaleY : PropertyAnimation("scaleY", View::getScaleY, null, 1f)
class Fade : PropertyAnimation("alpha", View::getAlpha, null, 1f)

/** Plays its animations at the same time; its own settings, when set, apply to all of them. */
class Together internal constructor(private val parts: List<JollifyAnimation>) : JollifyAnimation() {
    override fun create(target: View): Animator =
        configured(AnimatorSet().apply { playTogether(parts.map { it.create(target) }) })
}

/** Plays its animations one after another. */
class Sequence internal constructor(private val parts: List<JollifyAnimation>) : JollifyAnimation() {
    override fun create(target: View): Animator =
        configured(AnimatorSet().apply { playSequentially(parts.map { it.create(target) }) })
}

@Suppress("UNCHECKED_CAST")
private fun <T : PropertyAnimation> T.with(block: T.() -> Any?): T = also { it.configure(block as PropertyAnimation.() -> Any?) }

fun translateX(block: TranslateX.() -> Any? = {}) = TranslateX().with(block)
fun translateY(block: TranslateY.() -> Any? = {}) = TranslateY().with(block)
fun rotate(block: Rotate.() -> Any? = {}) = Rotate().with(block)
fun scaleX(block: ScaleX.() -> Any? = {}) = ScaleX().with(block)
fun scaleY(block: ScaleY.() -> Any? = {}) = ScaleY().with(block)
fun fade(block: Fade.() -> Any? = {}) = Fade().with(block)

fun together(vararg animations: JollifyAnimation, block: Together.() -> Unit = {}) =
    Together(animations.toList()).apply(block)

fun sequence(vararg animations: JollifyAnimation, block: Sequence.() -> Unit = {}) =
    Sequence(animations.toList()).apply(block)

/** Builds the animator of [animator] for [target] and starts it. */
fun jollify(target: View, animator: JollifyAnimation): Animator = animator.create(target).also { it.start() }

@JvmName("jollifyView")
fun View.jollify(animator: JollifyAnimation): Animator = jollify(this, animator)
