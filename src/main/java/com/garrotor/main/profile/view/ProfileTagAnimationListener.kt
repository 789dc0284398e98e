/*
 * When a tag animation finishes, likes the activity's current target picture with this tag's key,
 * if a picture is set. It then hides the tag chips.
 */
package com.garrotor.main.profile.view

import android.view.View
import com.garrotor.helper.util.AnimationListener
import com.garrotor.main.profile.pojo.ProfileTag

class ProfileTagAnimationListener(private val act: DatingProfileAct, private val tag: ProfileTag) :
    AnimationListener {

    override fun onAnimationEnd(v: View) {
        act.targetPicture?.let { pic ->
            act.mPresenter.likeUserPicture(act.otherUserId ?: "", pic.id.toString(), tag.key ?: "")
        }
        act.manageProfileTagChipsVisibility(false)

    }
}
