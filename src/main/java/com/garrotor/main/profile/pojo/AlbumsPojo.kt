/*
 * An album list, empty by default; each count starts at zero and name and url may be null.
 */
package com.garrotor.main.profile.pojo

data class AlbumsPojo(
    val pictures: List<Picture> = emptyList()
) {
    data class Picture(
        val id: String = "",
        val name: String? = null,
        val url: String? = null,
        val count: Int = 0
    )
}
