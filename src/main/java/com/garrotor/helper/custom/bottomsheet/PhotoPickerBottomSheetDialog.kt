/*
 * Offers camera, gallery and, when enabled, Facebook as photo sources in a bottom sheet. Camera
 * and gallery taps ask UtilLib.getPhoto for a photo with the matching ChooseType. The queued
 * callback then closes the sheet and hands the resulting path to onPhotoPickLitners. Both
 * constructor parameters default to null, so the listener must be assigned before a pick
 * completes. The Facebook tap only closes the sheet.
 */
package com.garrotor.helper.custom.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialogPhotoPickerBottomSheetBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.helper.util_lib.imagechooser.ChooseType

class PhotoPickerBottomSheetDialog(internal var context: Context? = null, var onPhotoPickLitners: OnPhotoPickLitners? = null) : BaseBsd() {

    private lateinit var dBinding: DialogPhotoPickerBottomSheetBinding
    private var rvHelper: RecyclerViewHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system through the no-argument constructor, the sheet has lost its
        // listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_photo_picker_bottom_sheet,
            container,
            false
        )


        // Whether the Facebook row is shown depends only on checkFbEnabled at view creation.
        if (CustomBindingAdapter.checkFbEnabled()) {
            dBinding.llFb.showView()
        } else {
            dBinding.llFb.hideView()
        }

        dBinding.imgFacebook.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        dBinding.imgCamera.setOnClickListener(View.OnClickListener {

            // The result is asserted non-null, so a null path or a missing listener throws inside
            // the callback, after the sheet has already closed.
            UtilLib.getPhoto(activity, ChooseType.REQUEST_CAPTURE_PICTURE).enqueue { data ->
                dismiss()
                onPhotoPickLitners!!.onPhotoPick(data!!)

            }
        })

        dBinding.imgGallery.setOnClickListener(View.OnClickListener {

            UtilLib.getPhoto(activity, ChooseType.REQUEST_PICK_PICTURE).enqueue { data ->
                dismiss()
                onPhotoPickLitners!!.onPhotoPick(data!!)

            }
        })
        return dBinding.root
    }

    /**
     * Receives the chosen photo's path as a non-null string.
     */
    interface OnPhotoPickLitners {
        fun onPhotoPick(path: String)
    }

}
