/*
 * Binds one session-rank row. It writes the rank number, loads the user's icon with that user's
 * own placeholder, styles the picture's border and the rank background by rank, and shows or hides
 * an achievement-leaves badge. It serves as the bind function (ViewHolder, SessionRankDup) -> Unit
 * for a list adapter and keeps only the activity, used for colors, dimensions and the placeholder.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garrotor.R
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.main.livestreaming.view.LiveRoomAct

internal class LiveRoomActVMGetRankAdapter1(
    private val act: LiveRoomAct
) : (androidx.recyclerview.widget.RecyclerView.ViewHolder, SessionRankDup) -> Unit {

    override fun invoke(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        item: SessionRankDup
    ) {
        // Displayed rank is offset by 5 from the adapter position
        val rank = holder.adapterPosition + 5

        with(holder.itemView) {
            // Position 0 shows "5", position 1 shows "6", and so on.
            findViewById<AppCompatTextView>(R.id.tv_rank).text = rank.toString()
            findViewById<CircularImageView>(R.id.iv_pro_pic).apply {
                CustomBindingAdapter.loadUrlImage(this, item.user.iconImageURL, item.user.getProfilePlaceHolder(act))
                // Both branches set border color, border width and rank background, so a reused
                // row never keeps the other style.
                if (rank == 1) {
                    borderColor = ContextCompat.getColor(act, R.color.yellow)
                    borderWidth = act.resources.getDimension(R.dimen._2sdp).toInt()
                    holder.itemView.findViewById<CircularImageView>(R.id.rank_bg).setImageResource(R.color.colorPrimary)
                } else {
                    borderColor = ContextCompat.getColor(act, R.color.white)
                    borderWidth = act.resources.getDimension(R.dimen._1sdp).toInt()
                    holder.itemView.findViewById<CircularImageView>(R.id.rank_bg).setImageResource(R.color.black)
                }
            }

            val iv_cp_badge = findViewById<AppCompatImageView>(R.id.iv_cp_leaves_session_rank)
            // Only null hides the badge; an empty string or any value besides "gold" and "silver"
            // shows bronze.
            if (item.user.achievement_badge != null) {
                iv_cp_badge.visibility = View.VISIBLE
                iv_cp_badge.setImageResource(
                    when (item.user.achievement_badge) {
                        "gold" -> R.drawable.ic_cp_leaves_gold
                        "silver" -> R.drawable.ic_cp_leaves_silver
                        else -> R.drawable.ic_cp_leaves_bronze
                    }
                )
            } else {
                // GONE frees the badge's layout space, unlike the INVISIBLE used for missing
                // badges in the other rank binders.
                iv_cp_badge.visibility = View.GONE
            }
        }
    }
}
