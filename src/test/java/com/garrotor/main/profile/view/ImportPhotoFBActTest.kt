package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.json
import java.io.ByteArrayOutputStream
import java.io.File

/** D4: an album photo of the connected Facebook account is picked and handed back as a local file. */
@RunWith(RobolectricTestRunner::class)
class ImportPhotoFBActTest : AppTest() {

    @Test
    fun picksAnAlbumPhoto() {
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        server.state.uploads["fb1.jpg"] = jpeg
        val url = server.baseUrl + "uploads/fb1.jpg"
        signIn { albums += json("id" to "a1", "name" to "Summer", "url" to url, "pictures" to JsonArray().apply { add(json("id" to "p1", "url" to url)) }) }

        val act = open(ImportPhotoFBAct::class.java, Intent(app, ImportPhotoFBAct::class.java).putExtra("facebook_token", "fb-token"))
        val albums = act.findViewById<RecyclerView>(R.id.rv_albums)
        fun RecyclerView.clickFirst(id: Int): Boolean {
            measure(1080, 1920); layout(0, 0, 1080, 1920)
            return findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(id)?.performClick() == true
        }
        assertTrue(waitFor { albums.adapter?.itemCount == 1 })
        assertTrue(albums.clickFirst(R.id.root))
        val photos = act.findViewById<RecyclerView>(R.id.rv_album_photos)
        assertTrue(waitFor { photos.adapter?.itemCount == 1 })
        assertTrue(photos.clickFirst(R.id.iv_root))
        assertTrue(waitFor { act.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertTrue(File(shadowOf(act).resultIntent.getStringExtra("image")!!).length() > 0)
    }
}
