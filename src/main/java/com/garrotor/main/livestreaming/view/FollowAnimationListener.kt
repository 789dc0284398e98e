package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.response.Rankers
import com.garrotor.helper.util.AnimationListener

/**
 * Follow icon of a ranker row, run once its click animation ends: follows a ranker who is not
 * favorited yet and unfollows one who is. The fragment flips the row when the response arrives.
 */
internal class FollowAnimationListener(
    private val model: Rankers?,
    private val frag: BannerRankerListFrag
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        val user = model?.user ?: return
        if (user.favorited == true) frag.presenter.unfollow(user.id.toString())
        else frag.presenter.follow(user.id.toString())
    }
}
