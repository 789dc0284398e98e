/*
 * Tells DiffUtil how two Smile lists differ, treating entries as the same item when their ids
 * match and as unchanged only when they are equal as a whole.
 */
package com.garrotor.helper.custom.cardstackview

import androidx.recyclerview.widget.DiffUtil
import com.garrotor.data.model.response.Smile

class SpotDiffCallback(
    private val old: List<Smile>,
    private val new: List<Smile>
) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
        old[oldPosition].id == new[newPosition].id

    /**
     * Relies on Smile's equals, so any field difference triggers a rebind of that row.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
        old[oldPosition] == new[newPosition]

}
