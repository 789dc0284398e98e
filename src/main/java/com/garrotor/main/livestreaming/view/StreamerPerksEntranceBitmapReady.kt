/*
 * Once the joining user's profile bitmap has loaded, plays the streamer-perks entrance Lottie
 * animation. The name and the just-joined message are cut to remote-config limits and put into the
 * text layers, StreamerPerksFontDelegate supplies fonts, and StreamerPerksAnimatorListener handles
 * the end of the animation.
 */
package com.garrotor.main.livestreaming.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.airbnb.lottie.TextDelegate
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.ellipsize
import com.garrotor.helper.util.showView

class StreamerPerksEntranceBitmapReady(@SuppressLint("StaticFieldLeak") private val act: LiveRoomAct,
                                       private val notification: LiveRoomJoinNotification): ImageLoader.OnBitmapReady
{
    override fun onBitmapReady(bitmap: Bitmap)
    {
        // The container is shown before the try, and is hidden again in the catch if the animation
        // setup below throws.
        val clv = act.mBinding.clStreamerPerksEntrance
        showView(clv)

        try
        {
            val lottie = act.mBinding.lottieStreamerPerks
            val textDelegate = TextDelegate(lottie)

            // These defaults apply when any part of the remote-config path is missing or has the
            // wrong type; if only the message limit fails, the new title limit is kept alongside
            // the default message limit.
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
            textDelegate.setText("lbl_message", act.getString("live_room_entrance_just_joined").ellipsize(messageLimit))
            lottie.setTextDelegate(textDelegate)
            lottie.setFontAssetDelegate(StreamerPerksFontDelegate(act))
            lottie.setAnimation(notification.user?.activeStreamerPerksEntranceEffectLottie)
            lottie.addAnimatorListener(StreamerPerksAnimatorListener(act))

            lottie.postDelayed({
                try
                {
                    // Scales the bitmap to 228 by 228 pixels without filtering and puts it in the
                    // image_profile layer half a second after setup; any failure here is dropped,
                    // so playback continues.
                    lottie.updateBitmap("image_profile", Bitmap.createScaledBitmap(bitmap, 228, 228, false))
                }
                catch (e: Exception) { }

            }, 500)

            lottie.playAnimation()
        }
        catch (e: Exception)
        {
            // Calls the listener's end handling directly with an unstarted ValueAnimator, so a
            // failed setup is wound down the same way as a finished animation.
            StreamerPerksAnimatorListener(act).onAnimationEnd(ValueAnimator())
        }
    }


}
