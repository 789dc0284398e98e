package com.garrotor.main.profile.view

import android.app.Activity
import android.graphics.Bitmap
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
import stubserver.json
import java.io.ByteArrayOutputStream

/** D4: the picker's Facebook row logs in to Facebook, connects the account and opens the album import; the picked photo is uploaded. */
@RunWith(RobolectricTestRunner::class)
class ImportPhotoFBActTest : AppTest() {

    @Test
    fun importsAPhotoOfAFacebookAlbum() {
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        server.state.uploads["fb1.jpg"] = jpeg
        val url = server.baseUrl + "uploads/fb1.jpg"
        val me = signIn { albums += json("id" to "a1", "name" to "Summer", "url" to url, "pictures" to JsonArray().apply { add(json("id" to "p1", "url" to url)) }) }
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")

        val edit = open(EditPhotoAct::class.java)
        edit.mBinding.btnAddPhoto.performClick()
        val pick = nextStarted()!!
        val picker = open(ImagePickAct::class.java, pick)
        picker.mBinding.llFb.performClick()
        shadowOf(edit).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Facebook's log-in, where the user allows the app.
        val login = shadowOf(edit).nextStartedActivityForResult.intent
        shadowOf(edit).receiveResult(login, Activity.RESULT_OK, StandInFacebookLogin.allow(login, "fb-user-1"))
        assertTrue(waitFor { "facebook:${prefs.fbToken}" in me.logins })

        var started: android.content.Intent? = null
        assertTrue(waitFor { started = nextStarted(); started?.component?.className == ImportPhotoFBAct::class.java.name })
        val act = open(ImportPhotoFBAct::class.java, started!!)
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
        assertTrue(waitFor { act.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)

        shadowOf(edit).receiveResult(started, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        assertTrue(waitFor { me.pictures.size == 1 })
    }
}
