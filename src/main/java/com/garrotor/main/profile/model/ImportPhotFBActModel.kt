/*
 * Fetches Facebook albums and the photos of one album, and hands results and errors straight to
 * the presenter with their request code. Nothing here shows or hides progress. Each request builds
 * a fresh ApiCall instead of keeping one.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.profile.presenter.ImportPhotoFBActVTMPresenter

 class ImportPhotFBActModel(private val mBasePresenter: BasePresenter): OnApiResponseListener<Any>, ImportPhotoFBActVTMPresenter {
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getAlbums() {
        ApiCall().getFbAlbum(this, mBasePresenter.className)
    }

    override fun getAlbumPhotos(album_id: String) {
        ApiCall().getFbAlbumPhotos(album_id, this, mBasePresenter.className)
    }
}
