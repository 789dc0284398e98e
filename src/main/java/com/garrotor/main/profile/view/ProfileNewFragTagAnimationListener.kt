/*
 * Runs once a profile tag animation ends: on another user's profile it sends a like for the
 * currently shown picture with this tag, then hides the tag chips.
 */
package com.garrotor.main.profile.view

import android.view.View

import com.garrotor.helper.util.AnimationListener
import com.garrotor.main.profile.pojo.ProfileTag

class ProfileNewFragTagAnimationListener(
    private val frag: ProfileNewFrag,
    private val tag: ProfileTag
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        if (frag.isOtherUser) {
            if (frag.mCurrentPicture != null) {
                val picture = frag.mCurrentPicture
                if (picture != null) {
                    val presenter = frag.mPresenter
                    val userId = frag.otherUserId
                    val pictureId = picture.id.toString()
                    var tagKey = tag.key
                    // A tag without a key is sent with an empty key rather than skipped.
                    if (tagKey == null) {
                        tagKey = ""
                    }
                    presenter.likeUserPicture(
                        userId,
                        pictureId,
                        tagKey,
                        frag.recommendationSource
                    )
                }
            }
        }
        // The chips are hidden after every animation, whether or not a like was sent.
        frag.manageProfileTagChipsVisibility(false)
    }
}
