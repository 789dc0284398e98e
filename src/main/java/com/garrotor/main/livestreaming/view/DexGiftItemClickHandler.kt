package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.BR
import com.garrotor.main.profile.pojo.User

/**
 * Extra row variables of the dex gift leaderboard: the row's click handler, which opens the
 * user's profile.
 */
internal class DexGiftItemClickHandler(private val act: LiveRoomAct) :
    (User, Int) -> List<Pair<Int, Any?>> {
    override fun invoke(user: User, position: Int): List<Pair<Int, Any?>> =
        listOf(BR.click to View.OnClickListener { act.openUserProfile(user.id.toString()) })
}
