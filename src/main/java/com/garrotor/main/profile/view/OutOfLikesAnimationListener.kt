package com.garrotor.main.profile.view

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.helper.util.AnimationListener

/**
 * The out-of-likes dialog's only button closes it once its click animation ends.
 */
internal class OutOfLikesAnimationListener(
    private val dialog: Pair<Dialog, ViewDataBinding>,
    private val frag: ProfileNewFrag
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        dialog.first.dismiss()
    }
}
