package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.imageselect.ImagePickAct
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** D3: the photo grid uploads a picked photo, deletes one and saves a new order. */
@RunWith(RobolectricTestRunner::class)
class EditPhotoActTest : AppTest() {

    private fun picture(position: Int) = JsonObject().apply {
        addProperty("id", server.state.nextId()); addProperty("url", "${server.baseUrl}uploads/p$position.jpg")
        addProperty("position", position); addProperty("approved", true); addProperty("data_processing", true)
    }

    private fun openGrid(count: Int): Pair<EditPhotoAct, stubserver.State.User> {
        val me = logIn { repeat(count) { pictures += picture(it + 1) } }
        val act = open(EditPhotoAct::class.java)
        assertTrue(waitFor { act.mBinding.recyclerPrimaryPhoto.adapter?.itemCount == count })
        act.mBinding.recyclerPrimaryPhoto.measure(1080, 1920); act.mBinding.recyclerPrimaryPhoto.layout(0, 0, 1080, 1920)
        return act to me
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun uploadsAPickedPhoto() {
        val (act, me) = openGrid(1)
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE")
        act.mBinding.btnAddPhoto.performClick()
        val pick = nextStarted()!!
        assertEquals(ImagePickAct::class.java.name, pick.component!!.className)
        val file = File(app.cacheDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("image", file.path))
        assertTrue(waitFor { me.pictures.size == 2 })
        assertTrue(waitFor { act.user.pictures.size == 2 && !act.user.pictures[1].isUploading })
        assertEquals(me.pictures[1]["id"].asInt, act.user.pictures[1].id)
    }

    @Test
    fun deletesAPhotoAndSavesANewOrder() {
        val (act, me) = openGrid(3)
        val first = me.pictures[0]["id"].asInt
        act.mBinding.recyclerPrimaryPhoto.row(1).findViewById<android.view.View>(R.id.img_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { me.pictures.size == 2 })
        assertTrue(waitFor { act.mPrimaryAdapter.itemCount == 2 })

        act.mPrimaryAdapter.onItemMove(0, 1)
        act.mPrimaryAdapter.onDragFinish()
        assertTrue(waitFor { me.pictures.first { it["id"].asInt == first }["position"].asInt == 2 })
    }
}
