/*
 * Once the profile bitmap has loaded, shows the perks entrance container and plays its Lottie
 * animation, with the user's name and a localized message each ellipsized to limits from remote
 * config. An attached PerksAnimatorListener advances the entrance queue when playback ends, and
 * the profile image is swapped in half a second after playback starts.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import com.airbnb.lottie.TextDelegate
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.ellipsize
import com.garrotor.helper.util.showView

/**
 * Bitmap ready callback for Perks Entrance animations.
 * Shows the entrance container and plays the Lottie entrance animation with the
 * loaded user profile image.
 */
internal class PerksBitmapReadyCallback(
    private val act: LiveRoomAct,
    private val notification: LiveRoomJoinNotification
) : ImageLoader.OnBitmapReady {
    override fun onBitmapReady(bitmap: Bitmap) {
        showView(act.mBinding.clPerksEntrance)
        try {
            val lottiePerks = act.mBinding.lottiePerks

            // Set text delegate for dynamic text
            val textDelegate = TextDelegate(lottiePerks)
            // These defaults stay if any config key is missing or mistyped, because the lookup
            // reads the title limit before the message limit: if only message_truncate_limit is
            // absent, the remote title limit is kept and the message keeps 44.
            var maxTextLength = 22 // Default value
            var maxTextLengthForMessage = 44 // Default value
            try {
                val appRemoteConfig = act.prefs.appRemoteConfig.asJsonObject
                val liveStreamSettingObject =
                    appRemoteConfig["livestream_settings"].asJsonObject
                val entranceEffectSettingObject =
                    liveStreamSettingObject["entrance_effect_setting"].asJsonObject
                maxTextLength = entranceEffectSettingObject["title_truncate_limit"].asInt
                maxTextLengthForMessage = entranceEffectSettingObject["message_truncate_limit"].asInt
            } catch (e: Exception) {
            }
            textDelegate.setText(
                "lbl_title",
                ellipsize(notification.user?.name ?: "", maxTextLength)
            )
            textDelegate.setText(
                "lbl_message",
                ellipsize(act.getString("perks_star_user"), maxTextLengthForMessage)
            )
            lottiePerks.setTextDelegate(textDelegate)

            // Set font delegate for dynamic font support
            lottiePerks.setFontAssetDelegate(PerksFontDelegate(act))

            // On end, the listener detaches itself, hides the container, drops the queue head and
            // starts the next entrance.
            lottiePerks.addAnimatorListener(PerksAnimatorListener(act))
            // Runs 500 ms after playAnimation below, replacing the image_profile asset with a
            // 228x228 unfiltered copy of the bitmap.
            lottiePerks.postDelayed({
                lottiePerks.updateBitmap(
                    "image_profile",
                    Bitmap.createScaledBitmap(bitmap, 228, 228, false)
                )
            }, 500)

            lottiePerks.playAnimation()
        } catch (e: Exception) {
        }
    }
}
