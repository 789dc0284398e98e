/*
 * Response with an optional, nullable list of PopupMessage entries.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.PopupMessage

data class InAppPopupResModel(
    val in_app_messages: List<PopupMessage>? = null
)
