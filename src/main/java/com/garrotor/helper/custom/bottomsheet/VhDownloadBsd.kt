/*
 * Offers a share-or-download choice, inflated through data binding with this class handling
 * clicks. Each tap plays clickAnimation on the tapped view, and only when the animation ends is
 * the choice passed to the listener from setOnSelectionListener. The sheet does not dismiss
 * itself, so the listener decides what happens next.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialVhDownloadBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation

class VhDownloadBsd : BaseBsd(), View.OnClickListener {

    enum class VhDownloadSelectionType {
        SHARE,
        DOWNLOAD
    }

    private lateinit var binding: DialVhDownloadBinding

    /**
     * Nullable, so with no listener set the animation still plays but the choice is dropped.
     */
    private var onSelectionListener: ((selection: VhDownloadSelectionType) -> Unit)? =
        null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dial_vh_download, container, false)

        binding.click = this

        return binding.root
    }

    fun setOnSelectionListener(onSelectionListener: ((selection: VhDownloadSelectionType) -> Unit)) {
        this.onSelectionListener = onSelectionListener
    }

    override fun onClick(view: View) {
        view.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd(view: View) {
                // Only view_share maps to SHARE, and any other clickable view bound to this
                // handler reports DOWNLOAD.
                onSelectionListener?.invoke(if (view.id == R.id.view_share) VhDownloadSelectionType.SHARE else VhDownloadSelectionType.DOWNLOAD)
            }
        })
    }
}
