/*
 * Once the profile bitmap is loaded, plays the community contributor entrance animation. It shows
 * the container and fills the Lottie text layers with the user's name, a joined message and the
 * community hashtag, truncated to remote-config limits. It then sets fonts and the animation
 * source and attaches CpEntranceAnimatorListener so the queue advances when playback ends. Each
 * stage catches and ignores its own exceptions, so a missing config key or layer keeps defaults
 * and later stages still run.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import com.airbnb.lottie.TextDelegate
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.ellipsize
import com.garrotor.helper.util.showView

internal class CpEntranceBitmapCallback(
    private val act: LiveRoomAct,
    private val notification: LiveRoomJoinNotification
) : ImageLoader.OnBitmapReady {
    override fun onBitmapReady(bitmap: Bitmap) {
        act.mBinding.clCommunityContributorEntrance.showView()
        try {
            val animationView = act.mBinding.lottieCommunityContributor
            val textDelegate = TextDelegate(animationView)
            // These defaults of 22 and 44 characters stay in effect if any step of the remote
            // config lookup below throws.
            var titleLength = 22
            var messageLength = 44
            try {
                val truncatedRemoteConfigString =
                    act.prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject
                        .get("entrance_effect_setting").asJsonObject
                titleLength = truncatedRemoteConfigString.get("title_truncate_limit").asInt
                messageLength = truncatedRemoteConfigString.get("message_truncate_limit").asInt
            }catch (e:Exception){

            }
            try {
                textDelegate.setText("lbl_title", ellipsize(notification.user?.name ?: "",titleLength))
                textDelegate.setText(
                    "lbl_Message",
                    ellipsize(act.getString("live_room_entrance_just_joined"),messageLength),
                )
                // The hashtag is truncated with the message limit, not the title limit.
                textDelegate.setText("lbl_hastag",ellipsize(notification.user?.primary_community?.hashName ?: "",messageLength))
            } catch (e:Exception){

            }

            animationView.setTextDelegate(textDelegate)
            animationView.setFontAssetDelegate(CpEntranceFontDelegate(act))
            try {
                animationView.setAnimation(notification.entrance_effect?.community_top_contributor?.communityContributorEntranceEffect ?: "")
                // Clears listeners from earlier plays so that one end event advances the queue
                // once, not once per past entrance.
                animationView.removeAllAnimatorListeners()
                animationView.addAnimatorListener(CpEntranceAnimatorListener(act))
                // The image swap runs 500 ms later, after playAnimation below has started. The
                // bitmap is scaled to 228 by 228 without filtering.
                animationView.postDelayed({
                    try {
                        animationView.updateBitmap(
                            "image_profile",
                            Bitmap.createScaledBitmap(bitmap, 228, 228, false)
                        )
                    } catch (e: Exception) {

                    }
                }, 500)
            } catch (e:Exception){

            }
            animationView.playAnimation()
        } catch (e: Exception) {

        }
    }
}
