/*
 * Lets the user pick a photo from their Facebook albums and returns it to the calling activity.
 * initViews creates the presenter, the album list helper and both adapters, then requests albums
 * if a token was passed. The presenter's responses arrive in onResponseComplete, which fills the
 * two lists that back the adapters in place. Tapping an album hides the album list and loads its
 * photos; tapping a photo downloads the bitmap, saves it to internal storage and finishes with the
 * saved result. Pressing back while photos are showing returns to the album list instead of
 * closing.
 */
package com.garrotor.main.profile.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActImportFbBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.FileUtil
import com.garrotor.main.profile.model.ImportPhotFBActModel
import com.garrotor.main.profile.pojo.AlbumPhotosPojo
import com.garrotor.main.profile.pojo.AlbumsPojo
import com.garrotor.main.profile.presenter.ImportPhotoFBActVTMPresenter

class ImportPhotoFBAct : BaseAct(), BasePresenter {

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout() = R.layout.act_import_fb
    lateinit var mBinding: ActImportFbBinding

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        this.mBinding = viewDataBinding as ActImportFbBinding
        // The presenter must exist before getFacebookToken, which may call it, and rvHelper must
        // be set before setAdapter uses it.
        initPresenter()
        rvHelper = RecyclerViewHelper().apply {
            init(rvAlbums = mBinding.rvAlbums, tvNoData = mBinding.tvNoData)
        }

        setAdapter()
        getFacebookToken()
    }

    //////// MODEL + PRESENTER ////////
    private val PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun showProgress() {}
    override fun hideProgress() {}

    private lateinit var mPresenter: ImportPhotoFBActVTMPresenter
    private fun initPresenter() {
        mPresenter = ImportPhotFBActModel(this)
    }

    // 15: albums loaded, 16: photos of an album loaded
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        if (requestCode == 15)  {
            // Albums are appended without clearing, so the list grows with each code 15 response;
            // the cast throws a ClassCastException if the payload is of another type.
            val albums = clsGson as AlbumsPojo
            mAlbumList.addAll(albums.pictures)
            rvHelper.notifyAdapter()
        } else
            if (requestCode == 16)  {
                val photos = clsGson as AlbumPhotosPojo
                // Clearing first replaces the previous album's photos instead of stacking them.
                mAlbumPhotoList.clear()
                mAlbumPhotoList.addAll(photos.pictures)
                mBinding.rvAlbumPhotos.visibility = View.VISIBLE
                // The adapter is set in setAdapter during initViews, so it is non-null here.
                mBinding.rvAlbumPhotos.adapter!!.notifyDataSetChanged()
            }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    //////// --MODEL + PRESENTER-- ///////

    private lateinit var rvHelper: RecyclerViewHelper

    private val mAlbumList = ArrayList<AlbumsPojo.Picture>()
    private val mAlbumPhotoList = ArrayList<AlbumPhotosPojo.Picture>()
    private var mFacebookToken = ""

    private lateinit var bundle: Bundle

    private fun setAdapter() {
        rvHelper.setAdapter(BaseAdapter(R.layout.row_fb_album, mAlbumList, { holder, s ->
            holder.itemView.apply {
                findViewById<TextView>(R.id.tv_title).text = s.name
                // The singular is used for any count of 1 or less: 3 gives "3 photos", 1 gives "1
                // photo" and 0 gives "0 photo".
                findViewById<TextView>(R.id.tv_count).text = "${s.count} " + getString(if (s.count > 1) "photos" else "photo")
            }
        }, R.id.root, { _, _, i ->
            if (mBinding.rvAlbums.visibility == View.VISIBLE)
                // Hiding the album list is what onBackPressed checks to know that the photo list
                // is showing.
                mBinding.rvAlbums.visibility = View.GONE

            mPresenter.getAlbumPhotos(mAlbumList[i].id)
        }).apply { isAnimate(true) }, true)

        mBinding.rvAlbumPhotos.adapter = BaseAdapter(R.layout.row_fb_album_photo, mAlbumPhotoList, { holder, s ->
            holder.itemView.apply {
                val iv = findViewById<ImageView>(R.id.iv_root)
                ImageLoader.loadImageFromUrl(this@ImportPhotoFBAct, s.picture, iv)
            }
        }, R.id.iv_root, { _, _, i ->
            sendPhotoToActivity(mAlbumPhotoList[i].picture)
        }).apply { isAnimate(true) }
    }

    private fun sendPhotoToActivity(picture: String) {
        ImageLoader.getBitmap(this, picture, object : ImageLoader.OnBitmapReady {
            override fun onBitmapReady(bitmap: Bitmap) {
                // The file is named from the current time in milliseconds plus ".jpg", and
                // whatever string saveImageToInternalStorage returns becomes the "image" result.
                sendResult(FileUtil.saveImageToInternalStorage(this@ImportPhotoFBAct, bitmap,
                    System.currentTimeMillis().toString() + ".jpg"))
            }
        })
    }

    private fun getFacebookToken() {
        if (intent.extras != null) {
            bundle = intent.extras!!
            // Albums are requested only when this value is non-empty; a present key with a null
            // value becomes the text "null", which counts as non-empty.
            mFacebookToken = if (bundle.containsKey("facebook_token")) {
                bundle.getString("facebook_token").toString()
            } else ""

            if (mFacebookToken.isNotEmpty())
                mPresenter.getAlbums()

        }
    }

    override fun onBackPressed() {
        // A gone album list means an album's photos are showing.
        if (mBinding.rvAlbums.visibility == View.GONE) {
            mBinding.rvAlbums.visibility = View.VISIBLE
            mBinding.rvAlbumPhotos.visibility = View.GONE
        }
        else
            super.onBackPressed()
    }

    private fun sendResult(picture: String) {
        val intent = Intent()
        intent.putExtra("image", picture)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun provideApiCall() = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName() = javaClass as Class<Any>

    override fun showError(message: String, type: Int) {}
    override fun showSuccess(message: String, type: Int) {}
}
