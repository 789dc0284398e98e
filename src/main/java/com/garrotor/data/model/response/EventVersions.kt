/*
 * Maps a JSON object of event keys to one Int per key for Gson to read. The keys mix underscores
 * and spaces, so every property carries an explicit @SerializedName instead of relying on its
 * Kotlin name.
 */
package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class EventVersions(
    @SerializedName("live_stream_watch_started")
    val live_stream_watch_started: Int,
    @SerializedName("live_stream_watch_ended")
    val live_stream_watch_ended: Int,
    @SerializedName("send_gift_live_stream")
    val send_gift_live_stream: Int,
    @SerializedName("iap purchase api error")
    val iap_purchase_api_error: Int,
    @SerializedName("mutual_smile_popup open")
    val mutual_smile_popup_open: Int,
    @SerializedName("write_about_me save_button_tapped")
    val write_about_me_save_button_tapped: Int,
    @SerializedName("write_about_me seen")
    val write_about_me_seen: Int,
    @SerializedName("login")
    val login: Int,
    @SerializedName("app installed")
    val app_installed: Int,
    @SerializedName("complete registration")
    val complete_registration: Int,
    @SerializedName("feature_gate_no_thanks")
    val feature_gate_no_thanks: Int,
    @SerializedName("feature_gate_upgrade_now")
    val feature_gate_upgrade_now: Int,
    @SerializedName("feature_gate_shown")
    val feature_gate_shown: Int,
    @SerializedName("subscription_purchase_continue_tapped")
    val subscription_purchase_continue_tapped: Int,
    @SerializedName("subscription_purchase_cancelled_or_failed")
    val subscription_purchase_cancelled_or_failed: Int,
    @SerializedName("subscription_purchase_back_tapped")
    val subscription_purchase_back_tapped: Int
)
