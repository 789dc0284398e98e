/*
 * Response listing pictures, each with a string id, a media type and a media url; the list is
 * empty by default.
 */
package com.garrotor.data.model.response

data class InstaPicResModel(
    val instagram_pictures: List<InstaPic> = emptyList()
) {
    data class InstaPic(
        val id: String = "",
        val media_type: String = "",
        val media_url: String = ""
    )
}
