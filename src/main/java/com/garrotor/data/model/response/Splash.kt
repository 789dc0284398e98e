package com.garrotor.data.model.response

import android.os.Parcelable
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
    val web_link: String? = null
) : Parcelable
