/*
 * Full-screen view of one picture, opened from a liked picture in chat with its address under
 * "12". The image view carries the "image" transition name, so the picture grows out of the chat
 * row; a tap closes the viewer.
 */
package com.garrotor.main

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActImageViewerBinding
import com.garrotor.helper.binding.CustomBindingAdapter

class ImageViewerAct : BaseAct() {

    override val className: String
        get() = this::class.java.simpleName

    override fun getLayout(): Int = R.layout.act_image_viewer

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = viewDataBinding as ActImageViewerBinding
        ViewCompat.setTransitionName(binding.ivImage, "image")
        with(CustomBindingAdapter) { binding.ivImage.loadUrlImage(intent.getStringExtra("12").orEmpty()) }
        binding.ivImage.setOnClickListener { supportFinishAfterTransition() }
    }
}
