/*
 * Describes another user as a Gson-mapped data class, bundling identity, online presence,
 * verification flags, pictures and a nested Profile.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Profile
import com.google.gson.annotations.SerializedName

/**
 * Gson fills free_message from either the free_message or the free_messages_available key.
 * blocked, kind and label are typed Any, so readers must check their runtime type. The defaults
 * for is_my_top_gifter, favorited and free_message apply when the class is built from Kotlin.
 */
data class Partner(
    val alias_id: String,
    val blocked: Any,
    val created_at: String,
    val distance: String,
    val facebook_connected: Boolean,
    val has_vip_label: Boolean,
    val is_my_top_gifter: Boolean = false,
    @SerializedName(value = "free_message",alternate = ["free_messages_available"])
    var free_message: Int?=null,
    val facebook_verified: Boolean,
    val favorited: Boolean = false,
    val id: Int,
    val instagram_connected: Boolean,
    val kind: Any,
    val label: Any,
    val last_online: String,
    val picture: Picture,
    val pictures: List<Picture>,
    val presence: String,
    val present_at: String,
    val profile: Profile
)
