package com.garrotor.main.profile.presenter

import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.PicturePojo
import com.garrotor.main.profile.pojo.ProfilePojo
import java.io.File

/**
 * Photo and profile calls of the photo editor. The suspend methods return their result to a
 * coroutine caller, while the others return Unit.
 */
interface EditProfilePhotoVTMPresenter {
    fun connectFacebook(token: String)
    suspend fun getFeatureSwitches(): FeatureSwitchResModel
    fun updatePhotoIds(updatePhotoIds: List<Int>)
    suspend fun getUserPhotoById(userId: String, photoId: String): PicturePojo
    suspend fun uploadPhoto(file: File): Picture
    fun getMyProfile()
    suspend fun getMyProfileSuspended(): ProfilePojo
    fun getMyProfileImages()
    fun deletePhoto(photoId: String)
}
