package com.garrotor.helper.custom.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView laid out by a CardStackLayoutManager, with the swipe and rewind of its top card. */
class CardStackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Swipes the top card away as the manager's swipe animation setting says. */
    fun swipe() {
        (layoutManager as? CardStackLayoutManager)?.swipe()
    }

    /** Brings the last swiped card back on top. */
    fun rewind() {
        (layoutManager as? CardStackLayoutManager)?.rewind()
    }
}
