/*
 * Walks one user through replacing their only photo with one from a Facebook album. EditPhotoAct
 * deletes the existing picture, its add button starts ImagePickAct, whose Facebook row returns a
 * result that makes EditPhotoAct start the Facebook log-in for result; after the log-in,
 * ImportPhotoFBAct is started and its pick is returned to EditPhotoAct. Each result is handed over
 * by hand with receiveResult, pairing the intent that was launched with the finished activity's
 * result code and data, so the steps follow the order in which the app launches them. The server
 * holds two one-colour JPEGs, so the final tile can be told apart by its centre pixel.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.StandInFacebookLogin
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.imageselect.ImagePickAct
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.json
import java.io.ByteArrayOutputStream

/** After deleting a photo, the picker's Facebook row logs in to Facebook, connects the account and opens the album import; the picked photo is uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ImportPhotoFBActTest : AppTest() {

    @Test
    fun importsAPhotoOfAFacebookAlbum() {
        // Fills an 8x8 bitmap with one colour and encodes it as JPEG at quality 90; a flat colour
        // stays close enough after compression for the colour check at the end.
        fun jpeg(color: Int) = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        server.state.uploads["fb1.jpg"] = jpeg(Color.BLUE)
        server.state.uploads["old.jpg"] = jpeg(Color.RED)
        // The album and its one picture both point at the blue upload; the photo to delete points
        // at the red one.
        val url = server.baseUrl + "uploads/fb1.jpg"
        val old = server.baseUrl + "uploads/old.jpg"
        // One album with one picture, and one approved primary photo at position 1, which is
        // deleted first.
        val me = signIn { albums += json("id" to "a1", "name" to "Summer", "url" to url, "pictures" to JsonArray().apply { add(json("id" to "p1", "url" to url)) })
            pictures += json("id" to server.state.nextId(), "url" to old, "url_for_small" to old, "url_for_medium" to old, "approved" to true, "position" to 1, "primary_status" to "primary") }
        // Granted up front so image access is already allowed when the picker starts.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")

        val edit = open(EditPhotoAct::class.java)
        // The user first deletes the photo they had.
        val grid = edit.findViewById<RecyclerView>(R.id.recycler_primary_photo)
        // Read anew on each call, since position 0 shows the old photo first and the imported one
        // at the end.
        fun tile() = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(waitFor { grid.findViewHolderForAdapterPosition(0) != null })
        tile().findViewById<View>(R.id.img_delete).also { assertOnScreen(it) }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // me.pictures is the server's list, so this waits for the delete request, not just for the
        // tile to go.
        assertTrue(waitFor { me.pictures.isEmpty() })
        edit.mBinding.btnAddPhoto.performClick()
        // This intent is both opened by hand and used below to match the picker's result to
        // EditPhotoAct.
        val pick = nextStarted()!!
        val picker = open(ImagePickAct::class.java, pick)
        picker.mBinding.llFb.performClick()
        // The picker's result goes to EditPhotoAct against the intent that started it, which is
        // what leads it to start the log-in read next.
        shadowOf(edit).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Facebook's log-in, where the user allows the app.
        val login = shadowOf(edit).nextStartedActivityForResult.intent
        // StandInFacebookLogin.allow builds the result data for the launched log-in with the user
        // id "fb-user-1", delivered as RESULT_OK.
        shadowOf(edit).receiveResult(login, Activity.RESULT_OK, StandInFacebookLogin.allow(login, "fb-user-1"))
        // The server records the log-in as "facebook:" plus the token the app keeps in prefs, so
        // this checks the saved token is the one sent.
        assertTrue(waitFor { "facebook:${prefs.fbToken}" in me.logins })

        var started: android.content.Intent? = null
        // Other intents may come first; the wait ends only once the next one targets
        // ImportPhotoFBAct.
        assertTrue(waitFor { started = nextStarted(); started?.component?.className == ImportPhotoFBAct::class.java.name })
        val act = open(ImportPhotoFBAct::class.java, started!!)
        // Rows of a freshly opened list may not be laid out, so the list is measured and laid out
        // at 1080x1920 first; the result is true only if row 0 and the given child both exist and
        // the click is handled.
        fun RecyclerView.clickFirst(id: Int): Boolean {
            measure(1080, 1920); layout(0, 0, 1080, 1920)
            return findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(id)?.performClick() == true
        }
        val albums = act.findViewById<RecyclerView>(R.id.rv_albums)!!
        assertTrue(waitFor { albums.adapter?.itemCount == 1 })
        assertTrue(albums.clickFirst(R.id.root))
        val photos = act.findViewById<RecyclerView>(R.id.rv_album_photos)!!
        assertTrue(waitFor { photos.adapter?.itemCount == 1 })
        assertTrue(photos.clickFirst(R.id.iv_root))
        // Picking the photo finishes the import screen; its result code and intent are passed back
        // to EditPhotoAct below.
        assertTrue(waitFor { act.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)

        shadowOf(edit).receiveResult(started, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        // Exactly one picture on the server: the imported one, since the old one was deleted.
        assertTrue(waitFor { me.pictures.size == 1 })
        // The new tile shows the imported photo, not the deleted one.
        fun centre() = tile().findViewById<View>(R.id.iv_photo).let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }.run { getPixel(width / 2, height / 2) } }
        // Blue above 200 and red below 50 tells the blue import from the red deleted photo,
        // leaving room for JPEG and scaling drift.
        assertTrue(waitFor { Color.blue(centre()) > 200 && Color.red(centre()) < 50 })
    }
}
