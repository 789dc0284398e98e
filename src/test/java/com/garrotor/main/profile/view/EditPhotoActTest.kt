/*
 * Drives the photo editor through the whole flow of adding a picture: the picker screen, the
 * system's image source, the uCrop step and back to the editor. Each result is handed on by hand
 * with Robolectric shadows. `pick` writes a JPEG of the given size to the cache, answers the
 * system request with its Uri and passes each screen's result back along the chain. The tests then
 * read the uploaded bytes from the stub server and check that each image is square. After that
 * they drive the grid's adapter to reorder the pictures and delete one, and check the server's
 * picture list.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.imageselect.ImagePickAct
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO

/** Photos picked from the gallery and the camera are cropped square and uploaded; the grid saves a new order and deletes one. */
@RunWith(RobolectricTestRunner::class)
class EditPhotoActTest : AppTest() {

    /** Adds a [width] x [height] photo through the picker's row [row] (gallery, camera), its crop step and back to the grid. */
    private fun pick(act: EditPhotoAct, row: Int, width: Int, height: Int) {
        // The intent started here is kept, because the picker's result has to be delivered against
        // it at the end.
        act.mBinding.btnAddPhoto.performClick()
        val started = nextStarted()!!
        val picker = open(ImagePickAct::class.java, started)
        // The picker's bottom sheet children are the sources: 0 is the gallery and 1 is the
        // camera.
        picker.mBinding.bottomSheet.getChildAt(row).performClick()
        idle()
        // The system's photo picker or camera answers with the image.
        val system = shadowOf(picker).nextStartedActivityForResult
        // A blank bitmap of the given size is compressed to a JPEG at quality 90, so the crop has
        // a real image to work on.
        val file = File(app.cacheDir, "photo$row.jpg").apply {
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The system request is answered with RESULT_OK and the file's Uri, as the photo picker or
        // camera would answer.
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        // After the image arrives, the picker starts the crop step.
        val crop = shadowOf(picker).nextStartedActivityForResult
        // The crop activity is only created; its result code and intent are read from its shadow.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).create().get()
        // The crop's result goes back to the picker, which then finishes.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        assertTrue(picker.isFinishing)
        // The picker's result is delivered against the intent the editor started, which completes
        // the add.
        shadowOf(act).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun galleryOpensWithImageAccessAlone() {
        signIn()
        // Only the image-read permission is granted; the camera permission is not.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val act = open(EditPhotoAct::class.java)
        act.mBinding.btnAddPhoto.performClick()
        val picker = open(ImagePickAct::class.java, nextStarted()!!)
        // Row 0 is the gallery.
        picker.mBinding.bottomSheet.getChildAt(0).performClick()
        idle()
        // The photo picker opens; the camera permission is not asked for.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(picker).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun uploadsTwoPickedPhotosThenReordersAndDeletesOne() {
        val me = signIn()
        // Both permissions are granted, so the gallery and the camera both work.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA")
        val act = open(EditPhotoAct::class.java)
        // A 400 x 300 image is cropped square to its shorter side, 300.
        pick(act, 0, 400, 300)
        assertTrue(waitFor { me.pictures.size == 1 })
        // A 200 x 500 image crops to 200. The wait also covers the editor's own list, where no
        // picture may still be uploading.
        pick(act, 1, 200, 500)
        assertTrue(waitFor { me.pictures.size == 2 && act.user.pictures.size == 2 && act.user.pictures.none { it.isUploading } })
        // Each arrived cropped to a square.
        assertEquals(listOf(300, 200), me.pictures.map {
            // The upload is found by the last path segment of the picture's URL.
            val image = ImageIO.read(ByteArrayInputStream(server.state.uploads[it["url"].asString.substringAfterLast("/")]))
            assertEquals(image.width, image.height); image.width
        })
        // The ids in upload order: `first` is the 300 picture and `second` is the 200 one.
        val (first, second) = me.pictures.map { it["id"].asInt }

        val grid = act.mBinding.recyclerPrimaryPhoto
        // The grid is laid out so the adapter's rows exist before the move.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        // Moving the item at 0 to 1 swaps the two; ending the drag is what saves the order.
        act.mPrimaryAdapter.onItemMove(0, 1)
        act.mPrimaryAdapter.onDragFinish()
        // The server's positions now order the ids as second, first.
        assertTrue(waitFor { me.pictures.sortedBy { it["position"].asInt }.map { it["id"].asInt } == listOf(second, first) })

        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        // After the swap, position 1 holds `first`, so its delete button removes that picture.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.img_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only `second` is left on the server.
        assertTrue(waitFor { me.pictures.map { it["id"].asInt } == listOf(second) })
        // The grid drops the deleted picture as well.
        assertTrue(waitFor { act.mPrimaryAdapter.itemCount == 1 })
    }
}
