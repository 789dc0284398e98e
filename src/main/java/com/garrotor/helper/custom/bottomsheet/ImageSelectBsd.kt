/*
 * Offers a choice between taking a camera picture and picking from the gallery. onCreateView
 * inflates the layout and makes this sheet its click handler. A tap dismisses the sheet and passes
 * the matching ImageSelectionType to the lambda set through setOnImageTypeSelectionListener. If no
 * lambda was set, the tap only dismisses.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialImageSelectBsdBinding

/**
 * a bottom sheet dialogue for select image from gallery or selfie
 */
class ImageSelectBsd : BaseBsd(),
    View.OnClickListener {

    private lateinit var dBinding: DialImageSelectBsdBinding
    /**
     * This stays null until the setter is called, and while it is null clicks skip the invoke.
     */
    private var imageTypeSelectionListener: ((ImageSelectionType) -> Unit)? = null
   
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_image_select_bsd, container, false
        )
        dBinding.click = this
        return dBinding.root
    }

    /**
     * set this click listener before showing the dialog
     */
    fun setOnImageTypeSelectionListener(imageTypeSelectionListener: ((ImageSelectionType) -> Unit)) {
        this.imageTypeSelectionListener = imageTypeSelectionListener
    }



    override fun onClick(v: View) {
        // Dismissal comes first, so the callback runs as the sheet is closing; views other than
        // tvCamera and tvGallery only dismiss.
        this.dismiss()
        when (v) {
            dBinding.tvCamera -> {
                this.imageTypeSelectionListener?.invoke(ImageSelectionType.CAMERA)

            }
            dBinding.tvGallery -> {
                this.imageTypeSelectionListener?.invoke(ImageSelectionType.GALLERY)
            }
        }
    }

    /**
     * image selection type
     */
    enum class ImageSelectionType {
        CAMERA,
        GALLERY
    }


}
