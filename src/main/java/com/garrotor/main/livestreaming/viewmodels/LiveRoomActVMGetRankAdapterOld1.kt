/*
 * Binds one SessionRank row. It shows the rank as adapter position plus one, loads the tiny
 * picture URL with the male profile drawable as placeholder, marks rank 1 with a yellow, thicker
 * border and primary-colored background, and shows or hides the achievement-leaves badge. It is
 * the bind function (ViewHolder, SessionRank) -> Unit for a list adapter and keeps only the
 * activity, used for resources.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.garrotor.R
import com.garrotor.data.model.local.SessionRank
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.main.livestreaming.view.LiveRoomAct

internal class LiveRoomActVMGetRankAdapterOld1(
    private val act: LiveRoomAct
) : (androidx.recyclerview.widget.RecyclerView.ViewHolder, SessionRank) -> Unit {
    override fun invoke(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        item: SessionRank
    ) {
        // Position 0 becomes rank 1, the only rank styled as the leader; position 4 shows "5".
        val rank = holder.adapterPosition + 1

        holder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.tv_rank).text = rank.toString()
            findViewById<CircularImageView>(R.id.iv_pro_pic).apply {
                CustomBindingAdapter.loadUrlImage(
                    this, item.picture.url_for_tiny, ContextCompat.getDrawable(
                        act, R.drawable.ic_male_profile
                    )
                )
                // Every style property is set in both branches, so a reused row drops the leader
                // look.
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
            // Null or empty hides the badge as INVISIBLE, keeping its space; any value other than
            // "gold" or "silver" shows bronze.
            if (item.achievement_badge.isNullOrEmpty().not()) {
                iv_cp_badge.visibility = View.VISIBLE
                iv_cp_badge.setImageResource(
                    when (item.achievement_badge) {
                        "gold" -> R.drawable.ic_cp_leaves_gold
                        "silver" -> R.drawable.ic_cp_leaves_silver
                        else -> R.drawable.ic_cp_leaves_bronze
                    }
                )
            }
            else iv_cp_badge.visibility = View.INVISIBLE
        }
    }
}
