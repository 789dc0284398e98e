package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Splash(
    val id: Int = 0,
    val back_image_url: String? = null,
    val front_image_url: String? = null,
    val front_button_title: String? = null,
    val front_button_color: String? = null,
    val dismissable: Boolean = true,
    val route: String? = null,
    val web_link: String? = null,
    val starts_at: String? = null,
    val appear_actions: List<String> = listOf(),
    val disappear_actions: List<String> = listOf(),
    val verify_eligibility: Boolean = false
) : Parcelable {
    /** Id plus start time, as old splashes are keyed, so a restarted splash counts as unshown. */
    @IgnoredOnParcel
    val splashedKey: String get() = "$id$starts_at"
}
