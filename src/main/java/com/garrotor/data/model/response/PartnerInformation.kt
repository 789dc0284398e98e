/*
 * Carries a partner's picture, profile, birthday and flags, either parsed from a response or built
 * from a User through the secondary constructor.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName

/**
 * free_message accepts either JSON key. favorited and free_message are var, so holders can change
 * them after creation.
 */
data class PartnerInformation(
    val id: Int,
    val picture: Picture,
    val birthday_utc:String,
    val profile: Profile,
    @SerializedName(value = "free_message",alternate = ["free_messages_available"])
    var free_message: Int?=null,
    val has_vip_label: Boolean,
    val is_my_top_gifter: Boolean = false,
    var favorited: Boolean = false
) {
    /**
     * Copies the user's picture into a Picture field by field. A null approved becomes false, a
     * non-String caption becomes "", and the third argument is always "". A null birthday_utc
     * becomes "", free_message stays null and is_my_top_gifter is false.
     */
    constructor(user: User) : this(
        user.id,
        Picture(
            user.picture.approved?:false, user.picture.caption as? String?:"",
        "", user.picture.created_at,
        user.picture.file_size, user.picture.id, user.picture.position,
        user.picture.primary_status, user.picture.url, user.picture.url_for_medium,
        user.picture.url_for_small, user.picture.url_for_tiny, user.picture.url_for_vertical_medium,
        user.picture.user_id
    ),user.birthday_utc?:"", user.profile,null, user.has_vip_label, false, user.favorited
    )

}
