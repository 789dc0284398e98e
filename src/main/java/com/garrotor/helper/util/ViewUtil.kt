/*
 * View and TextView helpers: null-tolerant visibility setters, click guards, tinting, span
 * highlighting, keyboard control and small animations. There are two click guards: a short scale
 * animation that disables the view while it runs, and a time window that drops quick repeat
 * clicks. Many extensions have a top-level twin renamed with @JvmName so Java callers can pass the
 * view as an argument; each twin only forwards. AnimationListener chains its three methods by
 * default, so an implementer overrides whichever form it needs.
 */
package com.garrotor.helper.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.SystemClock
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/** Called when a click animation has finished; override the form that fits. */
interface AnimationListener {
    /**
     * clickAnimation calls only this form. An override at any level of the chain receives the call
     * unless a form above it is overridden without forwarding.
     */
    fun onAnimationEnd(v: View) {
        onAnimationEnd()
    }

    fun onAnimationEnd() {
        onAnimComplete()
    }

    /**
     * The end of the chain does nothing, so a listener that overrides nothing is a no-op.
     */
    fun onAnimComplete() {}
}

fun View?.showView() {
    // The safe call skips null receivers, so callers can pass optional views.
    this?.visibility = View.VISIBLE
}

fun View?.hideView() {
    this?.visibility = View.GONE
}

fun View?.invisibleView() {
    this?.visibility = View.INVISIBLE
}

/**
 * Applies to the first view and every extra one; null entries are skipped.
 */
fun showView(view: View?, vararg more: View?) {
    view.showView()
    more.forEach { it.showView() }
}

fun hideView(view: View?, vararg more: View?) {
    view.hideView()
    more.forEach { it.hideView() }
}

fun invisibleView(view: View?, vararg more: View?) {
    view.invisibleView()
    more.forEach { it.invisibleView() }
}

/** Shrinks the view a little and back, then tells the listener. */
fun View.clickAnimation(listener: AnimationListener? = null, clickEnd: (() -> Unit)? = null) {
    val view = this
    // Disabled for the whole animation so repeat taps do nothing; it is enabled again in
    // onAnimationEnd.
    isEnabled = false
    // Scales from 100% to 90% about the view's centre. With repeatCount 1 and REVERSE it plays
    // back out, so a press lasts about 200 ms.
    val anim = ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    anim.duration = 100
    anim.repeatCount = 1
    anim.repeatMode = Animation.REVERSE
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // Runs in this order: enable, then the listener, then clickEnd. Both callbacks run
            // when both are given.
            view.isEnabled = true
            listener?.onAnimationEnd(view)
            clickEnd?.invoke()
        }
    })
    startAnimation(anim)
}

@JvmName("clickAnimationWith")
fun clickAnimation(view: View, listener: AnimationListener? = null, clickEnd: (() -> Unit)? = null) =
    view.clickAnimation(listener, clickEnd)

/** A click listener that ignores clicks closer together than [delay] ms. */
fun View.clickListener(activity: Activity?, delay: Long = 600, onClick: (View) -> Unit) {
    // Each call of clickListener keeps its own timestamp, so every view has its own window.
    // Starting at 0 lets the first click through, since elapsedRealtime counts from boot.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks do not move lastClick, so the window counts from the last accepted click.
        // Example with delay 600: clicks at 10000 and 10400 ms pass the first and drop the second,
        // and a click at 10650 passes. Clicks are also dropped once the activity is finishing.
        if (now - lastClick < delay || activity?.isFinishing == true) return@setOnClickListener
        lastClick = now
        onClick(it)
    }
}

@JvmName("clickListenerWith")
fun clickListener(view: View, activity: Activity?, delay: Long = 600, onClick: (View) -> Unit) =
    view.clickListener(activity, delay, onClick)

fun View.setOnAnimatedClickListener(onClick: (View) -> Unit) {
    // onClick runs only after the press animation ends, about 200 ms later, and the view stays
    // disabled meanwhile.
    setOnClickListener { v -> v.clickAnimation { onClick(v) } }
}

/** Tints the background; [isRes] says whether [color] is a colour resource or a colour value. */
fun View.applyTint(color: Int, isRes: Boolean = true) {
    // With isRes true, color is resolved as a colour resource through the view's context. Pass
    // false for a ready ARGB value.
    ViewCompat.setBackgroundTintList(
        this, ColorStateList.valueOf(if (isRes) ContextCompat.getColor(context, color) else color)
    )
}

fun View.clearTint() {
    // A null tint list removes the tint, leaving the background's own colours.
    ViewCompat.setBackgroundTintList(this, null)
}

@JvmName("clearTintWith")
fun clearTint(view: View) = view.clearTint()

fun TextView.textColor(context: Context, colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setMaxLength(length: Int) {
    // Replaces every existing input filter, not just an earlier length limit.
    filters = arrayOf(InputFilter.LengthFilter(length))
}

fun TextView.getTextTrim(): String = text.toString().trim()

/** Styles every occurrence of each of [subStrings] in the text; [onClick] makes them clickable. */
fun TextView.highlightSubStrings(
    subStrings: List<String?>,
    bold: Boolean = false,
    withUnderline: Boolean = false,
    color: Int? = null,
    onClick: ((String) -> Unit)? = null,
    italic: Boolean = false,
    backgroundColor: Int? = null,
    isBold: Boolean = false,
    textColor: Int? = null,
    sizeMultiplier: Float? = null,
    caseSensitive: Boolean = true,
    onSubStringClick: ((String) -> Unit)? = null,
    callbackOfClick: ((String) -> Unit)? = null
) {
    // The other names callers use for the same roles.
    val bold = bold || isBold
    // textColor is used only when color is null. Likewise, the first non-null of the three click
    // lambdas wins.
    val color = color ?: textColor
    val onClick = onClick ?: onSubStringClick ?: callbackOfClick
    val full = text.toString()
    val spannable = SpannableString(full)
    // Null and empty substrings are skipped. An empty one would match at the resume index itself,
    // so the search would never advance.
    subStrings.filterNotNull().filter { it.isNotEmpty() }.forEach { sub ->
        var start = full.indexOf(sub, ignoreCase = !caseSensitive)
        // Matches are found left to right, resuming at the end of the last one, so overlapping
        // matches are not styled. For example, in "aaa" the substring "aa" is styled only at index
        // 0.
        while (start >= 0) {
            val end = start + sub.length
            sizeMultiplier?.let { spannable.setSpan(RelativeSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (withUnderline) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (italic) spannable.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // backgroundColor and color are colour resource ids, resolved through the view's
            // context; there is no isRes switch here.
            backgroundColor?.let {
                spannable.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, it)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            color?.let {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, it)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            onClick?.let { click ->
                spannable.setSpan(object : ClickableSpan() {
                    // Reports the searched substring, not the matched text, so with caseSensitive
                    // false the caller gets its own casing back.
                    override fun onClick(widget: View) = click(sub)
                    override fun updateDrawState(ds: TextPaint) {
                        // Not calling super keeps the default link look away: the text is
                        // underlined only when withUnderline is set, and it keeps the paint's
                        // colour instead of the link colour.
                        ds.isUnderlineText = withUnderline
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            start = full.indexOf(sub, end, ignoreCase = !caseSensitive)
        }
    }
    // Without LinkMovementMethod the clickable spans would receive no taps.
    if (onClick != null) movementMethod = LinkMovementMethod.getInstance()
    // The spannable was built from the plain string, so any spans the text held before are
    // replaced by these.
    text = spannable
}

fun View.hideSoftKeyboard(context: Context) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideSoftKeyboardWith")
fun hideSoftKeyboard(view: View, context: Context) = view.hideSoftKeyboard(context)

fun View.showSoftKeyboard(context: Context) {
    // Focus is requested first, since showSoftInput works on the focused view. SHOW_IMPLICIT lets
    // the system decline to show the keyboard.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Falls back to the decor view when nothing has focus, so a window token is still available for
 * hiding the keyboard.
 */
fun hideKeyboard(activity: Activity) {
    (activity.currentFocus ?: activity.window?.decorView)?.hideSoftKeyboard(activity)
}

fun Context.getDeviceWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getDeviceWidthWith")
fun getDeviceWidth(context: Context): Int = context.getDeviceWidth()

fun Activity.clearNotTouchable() {
    // Clears FLAG_NOT_TOUCHABLE so the window receives touches again.
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/** Removes every child of [parent] whose tag equals [tag]. */
fun removeViewWithTag(parent: ViewGroup, tag: Any?) {
    (0 until parent.childCount).map { parent.getChildAt(it) }.filter { it.tag == tag }
        .forEach { parent.removeView(it) }
}

/** Lets an edit text scroll inside a scrolling parent without the parent taking the touch. */
fun unFocusParent(editText: EditText, disallow: Boolean) {
    // On each touch, asks the parent chain to stop intercepting (disallow true) or to resume it
    // (false), so a scrolling parent does not take the gesture.
    editText.setOnTouchListener { v, _ ->
        v.parent?.requestDisallowInterceptTouchEvent(disallow)
        // Returning false leaves the touch to the edit text's own handling, so typing, selection
        // and scrolling still work.
        false
    }
}

fun scaleOutAnimation(view: View) {
    // Grows to 120% over 150 ms, then the end action shrinks the view back to 100% over another
    // 150 ms.
    view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).withEndAction {
        view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }.start()
}

fun View.fadeIn(duration: Long = 300) {
    // Alpha is zeroed before the view is shown, so it does not flash at full opacity before the
    // fade starts.
    alpha = 0f
    showView()
    animate().alpha(1f).setDuration(duration).start()
}

/** As [fadeIn], then runs [onEnd] once the view is fully shown. */
fun View.fadeIn(onEnd: () -> Unit) {
    alpha = 0f
    showView()
    animate().alpha(1f).setDuration(300).withEndAction { onEnd() }.start()
}

fun View.getActivity(): AppCompatActivity? {
    var ctx = context
    // Unwraps ContextWrapper layers, since a view's context may be a themed wrapper around the
    // activity. Returns null when no AppCompatActivity is found, as for an application context.
    while (ctx is ContextWrapper) {
        if (ctx is AppCompatActivity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

@JvmName("getActivityWith")
fun getActivity(view: View): AppCompatActivity? = view.getActivity()

/** As [View.clickListener], for a fragment's views: clicks stop once its activity is finishing. */
fun View.clickListener(fragment: androidx.fragment.app.Fragment, delay: Long = 600, onClick: (View) -> Unit) =
    clickListener(fragment.activity, delay, onClick)

/** As above, with [onClick] last so callers can pass it as a trailing lambda. */
fun TextView.highlightSubStrings(
    subStrings: List<String?>,
    bold: Boolean,
    withUnderline: Boolean,
    color: Int?,
    onClick: (String) -> Unit
) = highlightSubStrings(subStrings, bold, withUnderline, color, onClick, false, null)

/**
 * Renamed for the JVM to avoid clashing with the static form of the View.applyTint extension.
 * isRes still defaults to true, so a raw colour needs false.
 */
@JvmName("applyTintTo")
fun applyTint(view: View, color: Int, isRes: Boolean = true) = view.applyTint(color, isRes)
