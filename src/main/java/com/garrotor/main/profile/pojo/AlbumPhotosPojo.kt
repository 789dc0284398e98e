/*
 * A picture list, empty by default; url is the only nullable field.
 */
package com.garrotor.main.profile.pojo

data class AlbumPhotosPojo(
    val pictures: List<Picture> = emptyList()
) {
    data class Picture(
        val id: String = "",
        val url: String? = null,
        val picture: String = ""
    )
}
