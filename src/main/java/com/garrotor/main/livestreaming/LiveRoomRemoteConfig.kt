/*
 * Turns sections of the app's stored remote-config JSON (prefs.appRemoteConfig) into typed
 * live-streaming settings objects using Gson, and keeps each result in its own nullable field so
 * it is parsed at most once per instance. Three getters read a top-level key and fall back to the
 * bundled app_remote.json asset when reading it throws. The others look under "other_settings",
 * start from a default-constructed object, and replace it only when the stored config has that
 * key. The property forms simply delegate to these getters and share the same cached fields, so
 * they can be called in any order.
 */
package com.garrotor.main.livestreaming

import android.content.Context
import com.garrotor.data.Prefs
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.main.livestreaming.model.BattleModeConfig
import com.garrotor.main.livestreaming.model.CoStreamingConfig
import com.garrotor.main.livestreaming.model.DatingProfileUiConfig
import com.garrotor.main.livestreaming.model.FreePrivateStreamConfig
import com.garrotor.main.livestreaming.model.LiveRoomConfig
import com.garrotor.main.livestreaming.model.LivestreamsPlaySettings
import com.garrotor.main.livestreaming.model.ProfileLikeSettings
import com.garrotor.main.livestreaming.model.SearchLivestreamsPlaySettingsV2
import com.garrotor.main.livestreaming.model.WristbandConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.koin.java.KoinJavaComponent

class LiveRoomRemoteConfig(context: Context) {
    /**
     * Koin's inject is lazy, so Prefs is resolved on the first getter call that misses its cache,
     * not at construction.
     */
    private val prefs: Prefs by KoinJavaComponent.inject(Prefs::class.java)
    private val mContext: Context = context
    /**
     * Each cache field stays null until its getter first runs, then holds the parsed object for
     * this instance's lifetime. Nothing here clears it, so later changes to prefs.appRemoteConfig
     * are not seen by an instance that has already read a section.
     */
    private var liveStreamSettingsValue: LiveRoomConfig? = null
    private var wristbandSettingsValue: WristbandConfig? = null
    private var coStreamingConfigValue: CoStreamingConfig? = null
    private var searchLivestreamsPlaySettingsV2Value: SearchLivestreamsPlaySettingsV2? = null
    private var livestreamsPlaySettingsValue: LivestreamsPlaySettings? = null
    private var profileLikeSettingsValue: ProfileLikeSettings? = null
    private var battleModeConfigValue: BattleModeConfig? = null
    private var freePrivateStreamConfigValue: FreePrivateStreamConfig? = null
    private var datingProfileUiConfigValue: DatingProfileUiConfig? = null

    // Property forms of the getters below, as the screens read them.
    @get:JvmName("searchStreamsPlaySettingsConfigOf") val searchStreamsPlaySettingsConfig get() = getSearchStreamsPlaySettingsConfig()
    /**
     * A Kotlin property named liveStreamSettings would compile to a JVM getter
     * getLiveStreamSettings(), the same signature as the function below. Each JvmName renames the
     * property getter to avoid that clash.
     */
    @get:JvmName("battleModeConfigOf") val battleModeConfig get() = getBattleModeConfig()
    @get:JvmName("liveStreamSettingsOf") val liveStreamSettings get() = getLiveStreamSettings()
    @get:JvmName("wristbandConfigOf") val wristbandConfig get() = getWristbandConfig()
    @get:JvmName("coStreamConfigOf") val coStreamConfig get() = getCoStreamConfig()
    @get:JvmName("freePrivateStreamConfigOf") val freePrivateStreamConfig get() = getFreePrivateStreamConfig()
    @get:JvmName("streamsPlaySettingsConfigOf") val streamsPlaySettingsConfig get() = getStreamsPlaySettingsConfig()

    /**
     * Top-level pattern: any exception while reading the stored value switches to the same key in
     * the asset. That covers a non-object root, a missing key (get returns null and asJsonObject
     * then throws) or a value that is not an object. For example, a stored config without
     * "livestream_settings" is parsed from app_remote.json instead. If the asset also lacks the
     * key, the exception from the catch block escapes to the caller.
     */
    fun getLiveStreamSettings(): LiveRoomConfig {
        if (liveStreamSettingsValue == null){
            val gson = Gson()
            liveStreamSettingsValue = gson.fromJson(try {
                prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject
            } catch (e: Exception) {
                getLocalAppRemote().get("livestream_settings").asJsonObject
            }, LiveRoomConfig::class.java)
        }
        return liveStreamSettingsValue!!
    }

    /**
     * Same read-then-asset fallback, under the top-level "wristband" key.
     */
    fun getWristbandConfig(): WristbandConfig {
        if (wristbandSettingsValue == null){
            val gson = Gson()
            wristbandSettingsValue = gson.fromJson(try {
                prefs.appRemoteConfig.asJsonObject.get("wristband").asJsonObject
            } catch (e: Exception) {
                getLocalAppRemote().get("wristband").asJsonObject
            }, WristbandConfig::class.java)
        }
        return wristbandSettingsValue!!
    }

    /**
     * Same fallback, under the top-level "co_streaming" key.
     */
    fun getCoStreamConfig(): CoStreamingConfig {
        if (coStreamingConfigValue == null){
            val gson = Gson()
            coStreamingConfigValue = gson.fromJson(try {
                prefs.appRemoteConfig.asJsonObject.get("co_streaming").asJsonObject
            } catch (e: Exception) {
                getLocalAppRemote().get("co_streaming").asJsonObject
            }, CoStreamingConfig::class.java)
        }
        return coStreamingConfigValue!!
    }

    /**
     * Nested pattern: the default object is returned when "other_settings" or the inner key is
     * absent, and the asset is not consulted in that case. The asset is used only when the key
     * exists but its value is not a JSON object.
     */
    fun getSearchStreamsPlaySettingsConfig(): SearchLivestreamsPlaySettingsV2 {
        if (searchLivestreamsPlaySettingsV2Value == null) {
            searchLivestreamsPlaySettingsV2Value =
                SearchLivestreamsPlaySettingsV2()
            // These has() checks run outside the try, so an exception while reading
            // prefs.appRemoteConfig here reaches the caller rather than the asset fallback.
            if (prefs.appRemoteConfig.asJsonObject.has("other_settings")) {
                val otherSettings = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject
                if (otherSettings.has("search_livestreams_play_settings_v2")) {
                    val gson = Gson()
                    searchLivestreamsPlaySettingsV2Value = gson.fromJson(
                        try {
                            otherSettings.get("search_livestreams_play_settings_v2").asJsonObject
                        } catch (e: Exception) {
                            getLocalAppRemote().getAsJsonObject("other_settings")
                                .getAsJsonObject("search_livestreams_play_settings_v2")
                        }, SearchLivestreamsPlaySettingsV2::class.java
                    )
                }
            }
        }
        return searchLivestreamsPlaySettingsV2Value!!
    }

    /**
     * Same nested pattern, under "other_settings" / "livestreams_list_play_settings".
     */
    fun getStreamsPlaySettingsConfig(): LivestreamsPlaySettings {
        if (livestreamsPlaySettingsValue == null) {
            livestreamsPlaySettingsValue =
                LivestreamsPlaySettings()
            if (prefs.appRemoteConfig.asJsonObject.has("other_settings")) {
                val otherSettings = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject
                if (otherSettings.has("livestreams_list_play_settings")) {
                    val gson = Gson()
                    livestreamsPlaySettingsValue = gson.fromJson(
                        try {
                            otherSettings.get("livestreams_list_play_settings").asJsonObject
                        } catch (e: Exception) {
                            getLocalAppRemote().getAsJsonObject("other_settings")
                                .getAsJsonObject("livestreams_list_play_settings")
                        }, LivestreamsPlaySettings::class.java
                    )
                }
            }
        }
        return livestreamsPlaySettingsValue!!
    }

    /**
     * Same nested pattern, under "other_settings" / "profile_like_settings". This one has no
     * property form.
     */
    fun getProfileLikeSettingsConfig(): ProfileLikeSettings {
        if (profileLikeSettingsValue == null) {
            profileLikeSettingsValue =
                ProfileLikeSettings()
            if (prefs.appRemoteConfig.asJsonObject.has("other_settings")) {
                val otherSettings = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject
                if (otherSettings.has("profile_like_settings")) {
                    val gson = Gson()
                    profileLikeSettingsValue = gson.fromJson(
                        try {
                            otherSettings.get("profile_like_settings").asJsonObject
                        } catch (e: Exception) {
                            getLocalAppRemote().getAsJsonObject("other_settings")
                                .getAsJsonObject("profile_like_settings")
                        }, ProfileLikeSettings::class.java
                    )
                }
            }
        }
        return profileLikeSettingsValue!!
    }

    /**
     * Nested pattern for "battle_mode". If stored other_settings holds "battle_mode": "off",
     * asJsonObject throws and the asset's other_settings.battle_mode is parsed. If "battle_mode"
     * is missing, BattleModeConfig() defaults are returned.
     */
    fun getBattleModeConfig(): BattleModeConfig {
        if (battleModeConfigValue == null) {
            battleModeConfigValue =
                BattleModeConfig()
            if (prefs.appRemoteConfig.asJsonObject.has("other_settings")) {
                val otherSettings = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject
                if (otherSettings.has("battle_mode")) {
                    val gson = Gson()
                    battleModeConfigValue = gson.fromJson(
                        try {
                            otherSettings.get("battle_mode").asJsonObject
                        } catch (e: Exception) {
                            getLocalAppRemote().getAsJsonObject("other_settings")
                                .getAsJsonObject("battle_mode")
                        }, BattleModeConfig::class.java
                    )
                }
            }
        }
        return battleModeConfigValue!!
    }

    /**
     * Same nested pattern, under "other_settings" / "free_private_stream_setting".
     */
    fun getFreePrivateStreamConfig(): FreePrivateStreamConfig {
        if (freePrivateStreamConfigValue == null) {
            freePrivateStreamConfigValue =
                FreePrivateStreamConfig()
            if (prefs.appRemoteConfig.asJsonObject.has("other_settings")) {
                val otherSettings = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject
                if (otherSettings.has("free_private_stream_setting")) {
                    val gson = Gson()
                    freePrivateStreamConfigValue = gson.fromJson(
                        try {
                            otherSettings.get("free_private_stream_setting").asJsonObject
                        } catch (e: Exception) {
                            getLocalAppRemote().getAsJsonObject("other_settings")
                                .getAsJsonObject("free_private_stream_setting")
                        }, FreePrivateStreamConfig::class.java
                    )
                }
            }
        }
        return freePrivateStreamConfigValue!!
    }

    /**
     * Exposed only as a property with a custom getter. No get function exists for it, so no
     * JvmName is needed. It follows the nested pattern under "dating_profile_ui_setting".
     */
    val datingProfileConfig: DatingProfileUiConfig get() {
        if (datingProfileUiConfigValue == null) {
            datingProfileUiConfigValue =
                DatingProfileUiConfig()
            if (prefs.appRemoteConfig.asJsonObject.has("other_settings")) {
                val otherSettings = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject
                if (otherSettings.has("dating_profile_ui_setting")) {
                    val gson = Gson()
                    datingProfileUiConfigValue = gson.fromJson(
                        try {
                            otherSettings.get("dating_profile_ui_setting").asJsonObject
                        } catch (e: Exception) {
                            getLocalAppRemote().getAsJsonObject("other_settings")
                                .getAsJsonObject("dating_profile_ui_setting")
                        }, DatingProfileUiConfig::class.java
                    )
                }
            }
        }
        return datingProfileUiConfigValue!!
    }

    /**
     * Loads and parses the asset again on every call, with no caching. It is reached only from the
     * catch blocks. If the asset's root is not a JSON object, asJsonObject throws.
     */
    private fun getLocalAppRemote(): JsonObject {
        return Gson().fromJson(
            FileUtils.loadJSONFromAsset(mContext, "app_remote.json"),
            JsonElement::class.java
        ).asJsonObject
    }
}
