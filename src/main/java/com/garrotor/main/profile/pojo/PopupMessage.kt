/*
 * Describes one popup message: id, kind and state are required, the rest are nullable, and the
 * achievement and ask fields are untyped.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class PopupMessage(
    val achievements: Any?,
    val ask_app: Any?,
    val ask_feedback: Any?,
    val ask_review: Any?,
    val id: Int,
    val kind: String,
    val message: String?,
    val link: String?,
    val placeholder: String?,
    val state: String,
    val title: String?
) : Serializable
