/*
 * Shows a bottom sheet of image sources and returns one chosen image to the caller, usually after
 * a square crop. The gallery uses the system photo picker on Android 11 and later, and camera or
 * older-gallery requests go through the ImagePicker builder. Both picker callbacks store the
 * picked Uri in uncroppedUri and start UCrop, whose result arrives in onActivityResult. That
 * result leads to sendResult, which puts the file path in the "image" extra, sets RESULT_OK and
 * finishes. The paths that hide the sheet finish the activity themselves, because the sheet
 * callback only finishes on COLLAPSED.
 */
package com.garrotor.helper.imageselect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActImagePicBinding
import com.garrotor.helper.custom.bottomsheet.ImageSelectBsd
import com.garrotor.helper.imageselect.utils.ImageFilePath
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.helper.util_lib.imagechooser.ChooseType
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.smokelaboratory.freedom.freedom
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

import pl.aprilapps.easyphotopicker.EasyImage

class ImagePickAct : BaseAct() {


    /**
     * Set in initViews, so any use before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActImagePicBinding
    lateinit var easyImage: EasyImage
    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * The path sent back as the "image" extra; sendResult clears it on every call, so no value
     * carries over.
     */
    private var mImagePath = ""
    /**
     * Set by setImageUri to the absolute path of the file the camera app is asked to write into.
     */
    private var imgPath = ""

    private val TAG = "ImagePickAct"

    /**
     * Requested by onCameraButtonClick before openCamera launches the capture intent.
     */
    private val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val EXTERNAL_STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout(): Int = R.layout.act_image_pic


    /**
     * The Facebook row starts hidden and initFacebook may show it again. The sheet opens expanded,
     * and a callback ends the activity when the sheet collapses.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {

        mBinding = viewDataBinding as ActImagePicBinding

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        hideView(mBinding.llFb)
        initFacebook()

        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet)


        // Because the sheet starts expanded, reaching COLLAPSED means the user dragged it down.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Only COLLAPSED is handled here; rootLayout, checkConnectionFb and
                    // onBackPressed set HIDDEN and call finish themselves.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        finish()
                        overridePendingTransition(0, android.R.anim.fade_out)

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        trackEventAmplitude("upload_intent")


    }


    /**
     * If any permission is denied, the activity finishes without setResult, so the caller gets
     * RESULT_CANCELED.
     */
    private fun onCameraButtonClick() {

        UtilLib.getPermission(this, CAMERA_PERMISSIONS).enqueue {

            if (it.isAllGranted) {
                openCamera()
            } else {
                finish()
            }

        }
    }

    /**
     * The returned path goes to sendGalleryPic without cropping.
     */
    private fun onGalleryButtonClick() {
        UtilLib.getPhoto(this, ChooseType.REQUEST_PICK_PICTURE)
            .enqueue { result ->
                sendGalleryPic(result)
            }
    }

    private fun openCamera() {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri())
        // A cancelled capture reaches onActivityResult as RESULT_CANCELED and finishes the
        // activity.
        startActivityForResult(takePhotoIntent, 1000)
    }


    /**
     * The name is stamped to the second by yyyyMMdd_HHmmss. Two calls within the same second build
     * the same name, so the old file is deleted and a new empty one is created.
     */
    private fun setImageUri(): Uri {
        val folder = File(this.getExternalFilesDir(Environment.DIRECTORY_DCIM).toString())
        folder.mkdirs()


        val file = File(folder, "Eme_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".jpg")
        if (file.exists()) file.delete()
        file.createNewFile()
        imgPath = file.absolutePath
        // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
        // covers the DCIM folder.
        return FileProvider.getUriForFile(this, "todo.provider", file)

    }

    /**
     * createTempFile puts a generated part between the "Eme_…_" prefix and ".jpg", so names do not
     * clash. Any IOException returns null.
     */
    private fun createImageFile(): File? {
        // Create an image file name
        val imageFileName = "Eme_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + "_"
        val image: File
        val storageDir = File("${Environment.getExternalStorageDirectory()}/Eme/Images")
        if (!storageDir.exists()) storageDir.mkdirs()

        try {
            image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir      /* directory */
            )
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return image
    }

    /**
     * Asks only for CAMERA and passes the user's answer to OpenCameraResponse with this activity.
     */
    fun openCamera(view: View) {

        freedom = freedom(this) {

            setPermissions(arrayOf(Manifest.permission.CAMERA))

            setUserResponse(OpenCameraResponse(this@ImagePickAct))

        }

    }


    fun openPicker(selectionType: ImageSelectBsd.ImageSelectionType) {


        // The camera choice never takes this branch, so on any API level it goes through the
        // ImagePicker builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && selectionType != ImageSelectBsd.ImageSelectionType.CAMERA) {
            trackEventAmplitude("upload_picker_opened", JSONObject().put("mode", "gallery"))
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

        } else {

            // Limits gallery picks to png/jpg/jpeg and saves the picker's output under
            // cacheDir/ImagePicker.
            val builder = ImagePicker.with(this)
                .galleryMimeTypes(
                    arrayOf(
                        "image/png",
                        "image/jpg",
                        "image/jpeg",
                    )
                ).saveDir(File(cacheDir, "ImagePicker"))

            when (selectionType) {
                ImageSelectBsd.ImageSelectionType.CAMERA -> builder.cameraOnly()
                ImageSelectBsd.ImageSelectionType.GALLERY -> builder.galleryOnly()
            }

            // The event is tracked with mode "camera" or "gallery" only once the intent exists,
            // just before it is launched.
            builder.createIntent { intent ->
                trackEventAmplitude("upload_picker_opened",
                    JSONObject().put("mode", when(selectionType) {
                        ImageSelectBsd.ImageSelectionType.CAMERA -> "camera"
                        ImageSelectBsd.ImageSelectionType.GALLERY -> "gallery"
                    })
                )
                startForProfileImageResult.launch(intent)
            }

        }

    }


    /**
     * Hiding the sheet does not finish through the callback, so the activity finishes here after
     * setting the Facebook result.
     */
    fun checkConnectionFb(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        onImportFromFacebookClick()
    }

    /**
     * The caller tells this result apart by the "facebook" extra, which takes the place of
     * "image".
     */
    private fun onImportFromFacebookClick() {
        val intent = Intent()
        intent.putExtra("facebook", "facebook")
        setResult(RESULT_OK, intent)
        finish()


    }


    private fun initFacebook() {
        // The Facebook row shows where the remote config turns Facebook on, as in PhotoPickerBottomSheetDialog.
        if (CustomBindingAdapter.checkFbEnabled()) showView(mBinding.llFb)
    }

    fun openGallery(view: View) {
        freedom = freedom(this) {


            // The gallery reads images, so it asks for image access (READ_MEDIA_IMAGES from Android
            // 13), the permission the photo screen asked for before opening this one.
            setPermissions(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                else arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            )

            setUserResponse(OpenGalleryResponse(this@ImagePickAct))

        }
    }


    /**
     * Leaves with no setResult, so the caller sees RESULT_CANCELED.
     */
    fun rootLayout(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        finish()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

    }


    /**
     * Only the UCrop result is acted on. A successful crop sends its output, and the tracking call
     * still runs because finish does not stop this method. A crop error falls back to
     * uncroppedUri. If that is null, nothing is sent and the activity stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == UCrop.REQUEST_CROP && data != null) {
                    sendResult(UCrop.getOutput(data))
                    trackEventAmplitude("upload_image_crop_success")
                }
            }
            UCrop.RESULT_ERROR -> {
                if (data != null) {
                    val cropError = UCrop.getError(data)
                    trackEventAmplitude("upload_image_crop_fail", JSONObject().put("error", cropError?.message ?: ""))
                    // Fall back to the uncropped image when cropping fails
                    uncroppedUri?.let { sendResult(it) }
                }
            }
            RESULT_CANCELED -> {
                finish()
            }
        }
    }

    /**
     * Reads the DATA column for the picked Uri. Null data, a missing row or a null path throws
     * inside the try, and the method returns null.
     */
    private fun getGalleryImageUri(data: Intent): Uri? {
        var capturedImageUri: Uri? = null
        try {
            var filePath: String? = ""
            val selectedImage: Uri? = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            //Get the cursor
            val cursor: Cursor? = contentResolver.query(selectedImage!!, filePathColumn, null, null, null)
            //Move to first row
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
            cursor?.moveToFirst()
            val imgDecodableString = cursor?.getString(columnIndex)
            filePath = imgDecodableString
            capturedImageUri = Uri.fromFile(File(filePath!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return capturedImageUri
    }

    /**
     * Written by both picker callbacks before cropping starts, so a crop error can still return
     * the original image.
     */
    private var uncroppedUri: Uri? = null

    /**
     * A null Uri or a path that ImageFilePath cannot resolve leaves mImagePath empty. That empty
     * value is still returned with RESULT_OK.
     */
    private fun sendResult(resultUri: Uri?) {

        mImagePath = ""
        if(resultUri != null) {
            mImagePath = ImageFilePath.getPath(this, resultUri) ?: ""
        }


        val intent = Intent()
        intent.putExtra("image", mImagePath)
        setResult(Activity.RESULT_OK, intent)

        finish()

    }


    /**
     * Writes into the activity's own launching intent rather than a new Intent, so the caller's
     * original extras come back along with "image".
     */
    private fun sendGalleryPic(resultPath: String) {

        trackEventAmplitude("photo select issue", JSONObject().put("croppedImagePath", resultPath))
        intent.putExtra("image", resultPath)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }


    /**
     * The sheet is hidden first so the collapse callback cannot also finish. super then finishes
     * with a fade-out.
     */
    override fun onBackPressed() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        super.onBackPressed()
        overridePendingTransition(0, android.R.anim.fade_out)
    }



    /**
     * Registered as a property initializer, which meets the rule that registerForActivityResult be
     * called before the activity starts. A null uri means the picker was closed, and the activity
     * stays open.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {

            uncroppedUri = uri

            val file = File(uri.path ?: "")
            // Size is integer kilobytes: 250000 bytes gives 250000/1024 = "244 kb".
            trackEventAmplitude("upload_image_select_success", JSONObject()
                .put("size", "${file.length()/1024} kb")
                .put("name", file.name))

            try {
                // The millisecond timestamp makes each crop target a new file in cacheDir. start()
                // launches with UCrop.REQUEST_CROP, which onActivityResult matches.
                UCrop.of(uri, Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")))
                    .withAspectRatio(1f, 1f).start(this)
                trackEventAmplitude("upload_image_crop_started")
            } catch (e: Exception) {
                trackEventAmplitude("upload_image_select_fail", JSONObject().put("error", e.message ?: ""))
            }

        }
    }


    /**
     * RESULT_OK leads to cropping, and a null data Uri does nothing. An ImagePicker error shows a
     * toast and keeps the sheet open, and any other code, such as cancel, finishes.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val fileUri = data?.data


                    if(fileUri != null) {
                        uncroppedUri = fileUri
                        val file = File(fileUri.path ?: "")
                        trackEventAmplitude("upload_image_select_success", JSONObject()
                            .put("size", "${file.length()/1024} kb")
                            .put("name", file.name))

                        try {
                            UCrop.of(fileUri, Uri.fromFile(File(cacheDir, "cropped_${System.currentTimeMillis()}.jpg")))
                                .withAspectRatio(1f, 1f).start(this)
                            trackEventAmplitude("upload_image_crop_started")
                        } catch (e: Exception) {
                            trackEventAmplitude("upload_image_select_fail", JSONObject().put("error", e.message ?: ""))
                        }


                    }


                }
                ImagePicker.RESULT_ERROR -> {
                    val error = ImagePicker.getError(data)
                    trackEventAmplitude("upload_image_select_fail", JSONObject().put("error", error))
                    errorToast(error)
                }
                else -> {
                    trackEventAmplitude("upload_image_select_cancel")
                    finish()
                }
            }
        }


}
