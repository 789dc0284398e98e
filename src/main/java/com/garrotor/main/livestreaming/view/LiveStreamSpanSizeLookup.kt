/*
 * Gives each grid item one span, except the last item of an odd-length list, which gets two.
 */
package com.garrotor.main.livestreaming.view

import androidx.recyclerview.widget.GridLayoutManager
import com.garrotor.data.model.response.LiveStream

class LiveStreamSpanSizeLookup(
    private val liveStreams: List<LiveStream>
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With five streams, position 4 gets 2.
        return if (
            (liveStreams.size % 2 == 0)
            || (position != liveStreams.size - 1)
        ) {
            1
        } else {
            2
        }
    }
}
