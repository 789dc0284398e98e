/*
 * Binds a SessionRankDup to a rank row in the same way as RankOldBinder. It differs in three ways:
 * rows are numbered from 5, the user's icon URL loads with the user's own placeholder, and a
 * missing badge is hidden differently.
 */
package com.garrotor.main.livestreaming.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.main.livestreaming.view.LiveRoomAct

class RankViewHolderBinder(val act:LiveRoomAct): (RecyclerView.ViewHolder, SessionRankDup) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, it: SessionRankDup) {
        // Adds 5 to the zero-based position, so position 0 displays 5 and position 3 displays 8.
        val pos = holder.adapterPosition + 5
        val view=holder.itemView
        view.findViewById<AppCompatTextView>(R.id.tv_rank).text = pos.toString()
        val userImage = view.findViewById<CircularImageView>(R.id.iv_pro_pic)
        CustomBindingAdapter.loadUrlImage(userImage, it.user.iconImageURL,it.user.getProfilePlaceHolder(act))
        // The yellow styling needs pos to equal 1; with the offset, position 0 gives 5 and takes
        // the white-on-black branch.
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
        val achievementBadge=it.user.achievement_badge
        // Only null hides the badge, so an empty string falls through to the bronze icon, as do
        // non-null values other than "gold" or "silver".
        if(achievementBadge!=null){
            cpLeaveSessionRank.visibility = View.VISIBLE
            cpLeaveSessionRank.setImageResource(if(achievementBadge=="gold") R.drawable.ic_cp_leaves_gold
            else if(achievementBadge == "silver") R.drawable.ic_cp_leaves_silver else R.drawable.ic_cp_leaves_bronze)

        }else{
            // GONE, unlike INVISIBLE, frees the icon's layout space.
            cpLeaveSessionRank.visibility = View.GONE
        }
    }
}
