package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.R
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.main.profile.pojo.User

/**
 * Row clicks of the dex gift leaderboard. The follow button follows the user and redraws the list
 * with the new state; a tap elsewhere on the row opens the user's profile.
 */
internal class DexGiftItemBinder(
    private val act: LiveRoomAct,
    private val helper: RecyclerViewHelper
) : (View, User?, Int) -> Unit {
    override fun invoke(view: View, user: User?, position: Int) {
        user ?: return
        if (view.id == R.id.tv_follow) {
            act.vm.follow(user.id.toString())
            user.favorited = true
            helper.notifyAdapter()
        } else {
            act.openUserProfile(user.id.toString())
        }
    }
}
