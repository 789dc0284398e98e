/*
 * Sends profile-photo requests from the edit-photo screen to ApiCall and passes the results back
 * to the presenter. Most callback-style methods show progress first. They register this object as
 * the listener and the presenter's className as the tag, so onResponseComplete or onResponseError
 * hides progress and forwards the payload with its request code. The suspend methods return the
 * parsed result straight to the caller and never go through those listener callbacks.
 */
package com.garrotor.main.profile.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.PicturePojo
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.presenter.EditProfilePhotoVTMPresenter
import java.io.File

class EditProfilePhotoModel(private val mBasePresenter: BasePresenter): OnApiResponseListener<Any>,
    EditProfilePhotoVTMPresenter {
    /**
     * Created on first use and shared by every call here except uploadPhoto, which builds its own
     * ApiCall.
     */
    val apiCall : ApiCall by lazy { ApiCall() }
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    /**
     * Unlike the other callback requests, this one shows no progress beforehand, but the shared
     * callbacks still hide it when the response arrives.
     */
    override fun connectFacebook(token: String) {
        val _nonce: String = "YOUR_CONNECT_FB_SECRET"
        // The digest list is read by position: index 0 is sent as the client timestamp and index 1
        // as the signature, so it must hold at least two entries.
        val headers: ArrayList<String> = HeaderUtilities.getClientTimeDigest()
        val cts: String = headers[0]
        val signature: String = headers[1]
        apiCall.connectFb(token,  _nonce, cts, signature, this, mBasePresenter.className)
    }

    override suspend fun getFeatureSwitches(): FeatureSwitchResModel = apiCall.getFeatureSwitchesSuspend()

    override fun updatePhotoIds(updatePhotoIds: List<Int>){
        mBasePresenter.showProgress()
        apiCall.updatePhotoIds(updatePhotoIds, this, mBasePresenter.className)
    }

    override suspend fun getUserPhotoById(userId: String, photoId: String): PicturePojo = apiCall.getUserPhotoById(userId,photoId)

    override suspend fun uploadPhoto(file: File): Picture = ApiCall().uploadMyPhoto(file)

    override fun getMyProfile() {
        mBasePresenter.showProgress()
        apiCall.getMyProfile(this, mBasePresenter.className, false)
    }

    override suspend fun getMyProfileSuspended(): ProfilePojo {
        mBasePresenter.showProgress()
        return apiCall.getMyProfileSuspended()
    }

    override fun getMyProfileImages() {
        mBasePresenter.showProgress()
        apiCall.getMyProfileImages(this, mBasePresenter.className)
    }

    override fun deletePhoto(photoId: String) {
        mBasePresenter.showProgress()
        apiCall.deletePhoto(photoId, this, mBasePresenter.className)
    }

}
