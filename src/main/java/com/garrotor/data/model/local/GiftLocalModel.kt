package com.garrotor.data.model.local

import com.garrotor.data.model.response.GiftParent

/**
 * One row of the gift grid: two gifts, the second null when the count is odd.
 */
data class GiftLocalModel(
    val gifts: List<GiftParent?>
) {
    /** The row's two cells, as the grid reads them. */
    val list: List<GiftParent?> get() = gifts
}
