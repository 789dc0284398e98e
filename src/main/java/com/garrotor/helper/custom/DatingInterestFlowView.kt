package com.garrotor.helper.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.getConfigString

/** A title over interest chips that wrap onto new lines, laid out by a ConstraintLayout Flow. */
class DatingInterestFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val title = TextView(context).apply { id = View.generateViewId() }
    private val flow = Flow(context).apply {
        id = View.generateViewId()
        setWrapMode(Flow.WRAP_CHAIN)
        setHorizontalStyle(Flow.CHAIN_PACKED)
        setHorizontalBias(0f)
        val gap = (6 * resources.displayMetrics.density).toInt()
        setHorizontalGap(gap)
        setVerticalGap(gap)
    }
    private val chips = mutableListOf<View>()

    init {
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
        })
        addView(flow, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = title.id
        })
    }

    /** Shows the text of [titleKey] over one chip per interest; hidden when there is none. */
    fun setUp(titleKey: String, interests: List<String>) {
        title.text = context.getConfigString(titleKey)
        chips.forEach { removeView(it) }
        chips.clear()
        val pad = (8 * resources.displayMetrics.density).toInt()
        interests.forEach { interest ->
            val chip = TextView(context).apply {
                id = View.generateViewId()
                text = interest
                setPadding(pad, pad / 2, pad, pad / 2)
                background = BackgroundUtil.getBackgroundWithStroke(Color.WHITE, Color.LTGRAY, 2, pad * 2f)
            }
            addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            chips.add(chip)
        }
        flow.referencedIds = chips.map { it.id }.toIntArray()
        visibility = if (interests.isEmpty()) GONE else VISIBLE
    }
}
