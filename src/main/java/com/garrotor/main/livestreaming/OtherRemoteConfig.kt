/*
 * Lazily reads two sections under other_settings from the app's remote config, parses them into
 * typed settings objects and caches them. Each getter first reads the remote JSON held in Prefs.
 * If any step of that lookup throws, for example on a missing key or a value that is not an
 * object, it parses the bundled app_remote.json asset instead. A parsed value is cached and
 * returned on later reads, and while it stays null each read repeats the whole lookup.
 */
package com.garrotor.main.livestreaming

import android.content.Context
import com.garrotor.data.Prefs
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.java.KoinJavaComponent

class OtherRemoteConfig(
    context : Context
) {
    /**
     * Prefs is resolved through Koin on first use.
     */
    private val prefs: Prefs by KoinJavaComponent.inject(Prefs::class.java)
    private val mContext: Context = context

    // Read from the remote config, falling back to the bundled asset; retried while still null
    var profilePhotoSettings: ProfilePhotoSettings? = null
        get() {
            if (field == null) {
                val profilePhotoSettingJson: JsonObject? = try {
                    prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject[
                        "profile_photo_settings"
                    ].asJsonObject
                } catch (e: Exception) {
                    // The fallback has no catch of its own, so a failure while reading the asset
                    // reaches the caller.
                    Gson().fromJson(
                        FileUtils.loadJSONFromAsset(mContext, "app_remote.json"), JsonElement::class.java
                    ).asJsonObject["other_settings"].asJsonObject[
                        "profile_photo_settings"
                    ].asJsonObject
                }

                profilePhotoSettingJson?.let {
                    field = Gson().fromJson(it, ProfilePhotoSettings::class.java)
                }
            }
            return field
        }
        private set

    /**
     * Same lookup, fallback and caching as profilePhotoSettings, for the recommended_user_setting
     * key.
     */
    var recommendedUserSetting: RecommendedUserSetting? = null
        get() {
            if (field == null) {
                val recommendedUserSettingJson: JsonObject? = try {
                    prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject["recommended_user_setting"].asJsonObject
                } catch (e:Exception){
                    Gson().fromJson(
                        FileUtils.loadJSONFromAsset(mContext, "app_remote.json"), JsonElement::class.java
                    ).asJsonObject["other_settings"].asJsonObject["recommended_user_setting"].asJsonObject
                }

                recommendedUserSettingJson?.let {
                    field = Gson().fromJson(it, RecommendedUserSetting::class.java)
                }
            }
            return field
        }
        private set
}
