/*
 * Binds one battle-mode gifter row. It loads the gifter's picture into the circular image, with
 * the male profile drawable as placeholder, then picks a rank badge from the badge string or hides
 * the badge slot. As a (ViewHolder, BattleModeGifter) function it can serve as a list adapter's
 * bind step, and it keeps only the activity, which it uses to resolve drawables.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.garrotor.R
import com.garrotor.data.model.local.BattleModeGifter
import com.garrotor.data.model.local.BattleModeGifterBadgeType
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.main.livestreaming.view.LiveRoomAct

internal class LiveRoomActVMGetBattleModeGiftersAdapter1(
    private val act: LiveRoomAct
) : (androidx.recyclerview.widget.RecyclerView.ViewHolder, BattleModeGifter) -> Unit {

    override fun invoke(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        item: BattleModeGifter
    ) {
        with(holder.itemView) {
            val ivProfilePic = findViewById<CircularImageView>(R.id.iv_bmg_pro_pic)
            CustomBindingAdapter.loadUrlImage(
                ivProfilePic,
                item.picture_url,
                ContextCompat.getDrawable(act, R.drawable.ic_male_profile)
            )
            val iv_bm_badge = findViewById<AppCompatImageView>(R.id.iv_bm_badge)
            // Any non-empty badge other than the Gold or Silver value shows bronze. A null or
            // empty one makes the slot INVISIBLE, which keeps its space, and this else also clears
            // a badge left over from an earlier item bound to the same view.
            if (item.badge.isNullOrEmpty().not()) {
                iv_bm_badge.visibility = View.VISIBLE
                iv_bm_badge.setImageResource(
                    when (item.badge) {
                        BattleModeGifterBadgeType.Gold.value -> R.drawable.ic_bm_rank_gold
                        BattleModeGifterBadgeType.Silver.value -> R.drawable.ic_bm_rank_silver
                        else -> R.drawable.ic_bm_rank_bronze
                    }
                )
            }
            else iv_bm_badge.visibility = View.INVISIBLE
        }
    }
}
