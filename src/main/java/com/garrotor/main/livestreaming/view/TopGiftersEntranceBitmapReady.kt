/*
 * Plays the top-gifter entrance Lottie animation once the joining user's profile bitmap has
 * loaded, and moves the activity's top-gifter entrance queue on when the animation ends. The title
 * is the user's name and the message names their gifter level, both cut to remote-config limits.
 * The font delegate and the animator listener are built inline. When the animation ends, the
 * container is hidden, the head of topGiftersEntranceUserList is removed and
 * processTopGiftersEntranceQueue is called.
 */
package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.ellipsize
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView

class TopGiftersEntranceBitmapReady(@SuppressLint("StaticFieldLeak") private val act: LiveRoomAct,
                                    private val notification: LiveRoomJoinNotification): ImageLoader.OnBitmapReady
{
    override fun onBitmapReady(bitmap: Bitmap)
    {
        val clv = act.mBinding.clTopGifterEntrance
        showView(clv)

        try
        {
            val lottie = act.mBinding.lottieTopGifter
            val textDelegate = TextDelegate(lottie)

            // These defaults apply when the remote-config path is missing or has the wrong type;
            // if only the message limit fails, the title limit already read is kept.
            var titleLimit = 22
            var messageLimit = 44
            try
            {
                // attempt to get the truncate limits from the remote config
                val jobject = act.prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject.get("entrance_effect_setting").asJsonObject

                titleLimit = jobject.get("title_truncate_limit").asInt
                messageLimit = jobject.get("message_truncate_limit").asInt
            }
            catch (e: Exception) { }

            textDelegate.setText("lbl_title", notification.user?.name.orEmpty().ellipsize(titleLimit))
            // This is null when the notification has no top-contributor gifter level, which leaves
            // the message text empty.
            val message = notification.entrance_effect?.gifter_stage_top_contributor?.gifter_level?.let {
                act.getString("live_room_entrance_top_gifter_x", arrayOf(it.name), false)
            }
            textDelegate.setText("lbl_message", message.orEmpty().ellipsize(messageLimit))
            lottie.setTextDelegate(textDelegate)

            val fontAssetsDelegate = object: FontAssetDelegate()
            {
                override fun fetchFont(fontFamily: String?): Typeface
                {
                    return try
                    {
                        // A missing or empty family name, or any error while creating the
                        // typeface, falls back to the bundled medium font.
                        if (fontFamily.isNullOrEmpty()) ResourcesCompat.getFont(act, R.font.sf_pro_display_medium)!!
                        else Typeface.create(fontFamily, Typeface.NORMAL)
                    }
                    catch (e: Exception) { ResourcesCompat.getFont(act, R.font.sf_pro_display_medium)!! }
                }
            }

            lottie.setFontAssetDelegate(fontAssetsDelegate)
            lottie.addAnimatorListener(object: Animator.AnimatorListener
            {
                override fun onAnimationRepeat(animation: Animator) { }

                override fun onAnimationEnd(animation: Animator)
                {
                    // The listener removes itself first, so it does not fire again on later
                    // playbacks of the same view.
                    lottie.removeAnimatorListener(this)
                    hideView(act.mBinding.clTopGifterEntrance)
                    try
                    {
                        // Drops the entrance that just played; on an empty list the exception is
                        // ignored and the queue is still processed.
                        act.topGiftersEntranceUserList.removeAt(0)
                    }
                    catch (e: Exception) { }

                    act.processTopGiftersEntranceQueue()
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}
            })

            // After 500 ms, a 228 by 228 copy of the bitmap replaces the image_profile layer.
            lottie.postDelayed({ lottie.updateBitmap("image_profile", Bitmap.createScaledBitmap(bitmap, 228, 228, false)) }, 500)

            lottie.playAnimation()
        }
        catch (e: Exception) {}
    }
}
