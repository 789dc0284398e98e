/*
 * Binds one gift-dex grid cell. A gift with no first gifter shows as locked, with a black border
 * and a randomly picked blur drawable. A gift with a first gifter shows its image, name and gifter
 * name on a white background with a grey border. As a stateless object, one instance serves every
 * holder, so both branches set the same views to undo recycled state.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.response.GiftParent
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.nextInt
import com.garrotor.helper.util.showView
import java.util.Random

internal object DexGiftViewBinder: (RecyclerView.ViewHolder, GiftParent?) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, item: GiftParent?) {
        val itemView = holder.itemView
        val ivGift = itemView.findViewById<AppCompatImageView>(R.id.iv_gift)
        val bgGift = itemView.findViewById<CircularImageView>(R.id.bg_gift)
        val bgBlur = itemView.findViewById<FrameLayout>(R.id.fl_blur)
        val tvName = itemView.findViewById<AppCompatTextView>(R.id.tv_name)
        val tvGifterName = itemView.findViewById<AppCompatTextView>(R.id.tv_gifter_name)
        val ivLock = itemView.findViewById<ImageView>(R.id.iv_lock)
        try {
            // Drops every child of the blur frame after the first two, and the empty catch absorbs
            // the error raised when the frame holds fewer children.
            bgBlur.removeViews(2, bgBlur.childCount - 2)
        } catch (e: Exception) {

        }

        // True when item is null, first_gifter_name is null, or the name is empty, so a null item
        // takes the locked branch.
        if (item?.first_gifter_name?.isEmpty() != false) {
            ivLock.showView()
            ivGift.hideView()
            tvName.visibility = View.INVISIBLE
            tvGifterName.visibility = View.INVISIBLE
            bgGift.setBorderColorResource(R.color.black)
            try {
                // Builds the drawable name from a random number in 1..3 and looks it up by name,
                // and on an exception the catch uses ic_gift_dex_blur_1.
                bgGift.setImageResource(itemView.context.resources.getIdentifier("ic_gift_dex_blur_${Random().nextInt(1..3)}", "drawable", itemView.context.packageName))
            } catch (e: Exception) {
                bgGift.setImageResource(R.drawable.ic_gift_dex_blur_1)
            }
        } else {
            ivLock.hideView()
            bgGift.setImageResource(R.color.white)
            bgGift.setBorderColorResource(R.color.grey_border)
            ivGift.showView()
            tvName.showView()
            tvGifterName.showView()
            CustomBindingAdapter.loadUrlImage(ivGift, item?.image_url, null)
            tvName.text = item?.name
            tvGifterName.text = item?.first_gifter_name
        }
    }
}
