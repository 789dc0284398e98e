/*
 * Lists bidders in a RecyclerView with the secondary row layout, binding each bidder with its
 * 1-based rank, a border flag for ranks 1 to 3, and whether it is the viewing user. addData edits
 * the constructor's list in place, so item count and binding see the new rows as soon as the view
 * refreshes.
 */
package com.garrotor.main.livestreaming.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.databinding.RowWristbandBidderSecondaryBinding

class WristbandSecondaryBidderListAdapter(
    val context: Context, val bidderList: ArrayList<LiveRoomUser>, val currentUserId: String
) : RecyclerView.Adapter<WristbandSecondaryBidderListAdapter.RecyclerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.row_wristband_bidder_secondary, parent, false
        )
        return RecyclerViewHolder(binding)
    }

    override fun getItemCount() = bidderList.size

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Safe to cast only because onCreateViewHolder inflates row_wristband_bidder_secondary for
        // every view type.
        val binding = holder.binding as RowWristbandBidderSecondaryBinding
        binding.setVariable(BR.bidder, bidderList[position])
        binding.setVariable(BR.position, (position + 1).toString())
        // Example: position 2 is rank 3 and gets the border; position 3, rank 4, does not.
        if (position < 3) {
            binding.setVariable(BR.showProfileBorder, true)
        } else {
            binding.setVariable(BR.showProfileBorder, false)
        }
        // With currentUserId empty no row is marked, even one whose id is empty.
        if (currentUserId.isNotEmpty() && binding.bidder?.id == currentUserId) {
            binding.setVariable(BR.isCurrentUser, true)
        } else {
            binding.setVariable(BR.isCurrentUser, false)
        }
        // Applies the variables at once rather than on the next frame, so a recycled row does not
        // briefly show its previous bidder.
        binding.executePendingBindings()
    }

    /**
     * Clears first only when isClear is true; otherwise the new bidders are appended after the
     * existing ones.
     */
    fun addData(mappedBidders: List<LiveRoomUser>, isClear: Boolean) {
        if (isClear) {
            bidderList.clear()
        }
        bidderList.addAll(mappedBidders)
    }

    open class RecyclerViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
}
