/*
 * Holds one profile picture: its size-specific URLs, moderation and like state, and client-only
 * flags for upload progress, errors, local images and add-photo slots; every field has a default
 * and it is Serializable.
 */
package com.garrotor.main.profile.pojo

import com.garrotor.AppConstants
import java.io.Serializable

data class Picture(
    var id: Int = 0,
    val user_id: Int = 0,
    val url: String = "",
    val url_for_tiny: String = "",
    var url_for_small: String = "",
    val url_for_medium: String = "",
    val data_processing: Boolean? = false,
    val url_for_vertical_medium: String = "",
    val like_status: String = AppConstants.App.PictureLikeStatus.Hide.getValue(),
    var approved: Boolean? = null,
    val caption: Any = "",
    val content_type: String = "",
    val created_at: String = "",
    val file_size: Int = 0,
    var position: Int = 0,
    var isUploading: Boolean = false,
    var isError: Boolean = false,
    var localImageUrl: String? = null,
    val primary_status: String = "",
    val temporary_image_url: String = "",
    var isAddPhoto: Boolean = false,
    var isOptional: Boolean = false
) : Serializable {
    /**
     * Position 1 marks the primary picture, and the default 0 never does.
     */
    fun isPrimary() = position == 1
    /**
     * A null or false approved gives false, and an add-photo slot never counts as approved.
     */
    fun isApproved() = approved == true && !isAddPhoto
}
