/*
 * Binds a SessionRank to a rank row. It shows the rank number, loads the tiny profile picture,
 * styles the first row apart from the rest, and picks a badge icon from achievement_badge. The
 * displayed rank comes from the holder's position, not from the item.
 */
package com.garrotor.main.livestreaming.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.local.SessionRank
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.main.livestreaming.view.LiveRoomAct

class RankOldBinder(val act:LiveRoomAct): (RecyclerView.ViewHolder, SessionRank) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, it: SessionRank) {
        // adapterPosition is zero-based, so position 0 shows rank 1 and position 2 shows 3.
        val pos = holder.adapterPosition + 1
        val view=holder.itemView
        view.findViewById<AppCompatTextView>(R.id.tv_rank).text = pos.toString()
        val userImage = view.findViewById<CircularImageView>(R.id.iv_pro_pic)
        // Uses the male profile drawable as the placeholder.
        CustomBindingAdapter.loadUrlImage(userImage, it.picture.url_for_tiny,ContextCompat.getDrawable(act,R.drawable.ic_male_profile))
        // Rank 1 gets a yellow 2sdp border on a primary-colour background; every other rank gets a
        // white 1sdp border on black.
        if(pos==1){
            userImage.setBorderColor(ContextCompat.getColor(act!!, R.color.yellow))
            userImage.setBorderWidth(act.resources.getDimension(R.dimen._2sdp).toInt())
            view.findViewById<CircularImageView>(R.id.rank_bg).setImageResource(R.color.colorPrimary)
        }else{
            userImage.setBorderColor(ContextCompat.getColor(act!!, R.color.white))
            userImage.setBorderWidth(act.resources.getDimension(R.dimen._1sdp).toInt())
            view.findViewById<CircularImageView>(R.id.rank_bg).setImageResource(R.color.black)
        }

        val cpLeaveSessionRank = view.findViewById<AppCompatImageView>(R.id.iv_cp_leaves_session_rank)
        // A null or empty badge hides the icon as INVISIBLE, so it keeps its layout space.
        if(it.achievement_badge.isNullOrEmpty())
            cpLeaveSessionRank.visibility = View.INVISIBLE
        else{
            cpLeaveSessionRank.visibility = View.VISIBLE
            // Any value besides "gold" or "silver" shows bronze.
            cpLeaveSessionRank.setImageResource(if(it.achievement_badge == "gold") R.drawable.ic_cp_leaves_gold
            else if(it.achievement_badge == "silver") R.drawable.ic_cp_leaves_silver else R.drawable.ic_cp_leaves_bronze)

        }
    }
}
