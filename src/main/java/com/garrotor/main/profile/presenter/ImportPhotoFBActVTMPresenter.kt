package com.garrotor.main.profile.presenter

/**
 * Lists the albums, and then the photos of the album with album_id.
 */
interface ImportPhotoFBActVTMPresenter {
    fun getAlbums()
    fun getAlbumPhotos(album_id: String)
}
