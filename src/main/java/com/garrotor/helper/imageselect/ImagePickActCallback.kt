/*
 * Receives EasyImage events for ImagePickAct and turns them into that activity's tracking and
 * flow. A cancel tracks the event and finishes the activity, and an error tracks the message and
 * shows a toast. A picked image starts a square UCrop whose result comes back through the
 * activity's onActivityResult.
 */
package com.garrotor.helper.imageselect

import android.net.Uri

import com.yalantis.ucrop.UCrop

import java.io.File

import org.json.JSONObject

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ImagePickActCallback(private val activity: ImagePickAct) : DefaultCallback() {


    override fun onCanceled(source: MediaSource) {
        super.onCanceled(source)
        activity.trackEventAmplitude("upload_image_select_cancel")
        activity.finish()
    }

    override fun onImagePickerError(error: Throwable, source: MediaSource) {
        super.onImagePickerError(error, source)

        // org.json's put removes the key when the value is null, so an error without a message is
        // tracked with no "error" field.
        activity.trackEventAmplitude("upload_image_select_fail", JSONObject().put("error", error.message))
        activity.errorToast(error.message ?: "Something went wrong")
    }

    /**
     * Only the first file is cropped and any others are ignored. An empty array does nothing, so
     * the activity stays open.
     */
    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
        if (imageFiles.isNotEmpty()) {

            try {
                val file = imageFiles[0].file
                activity.trackEventAmplitude("upload_image_select_success", JSONObject()
                    .put("size", "${file.length()/1024} kb")
                    .put("name", file.name))

                try {
                    // The crop target in the activity's cacheDir is named by millisecond time.
                    // start(activity) delivers the crop result to ImagePickAct with
                    // UCrop.REQUEST_CROP.
                    UCrop.of(Uri.fromFile(file), Uri.fromFile(File(activity.cacheDir, "cropped_${System.currentTimeMillis()}.jpg")))
                        .withAspectRatio(1f, 1f).start(activity)
                    activity.trackEventAmplitude("upload_image_crop_started")
                } catch (e: Exception) {
                    activity.trackEventAmplitude("upload_image_select_fail", JSONObject().put("error", e.message ?: ""))
                }


            } catch (e: Exception) {
                activity.trackEventAmplitude("upload_image_select_fail", JSONObject().put("error", e.message ?: ""))
            }

        }
    }
}
