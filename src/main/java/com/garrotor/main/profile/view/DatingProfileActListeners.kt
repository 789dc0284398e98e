package com.garrotor.main.profile.view

import android.view.View
import com.garrotor.data.model.response.Community
import com.garrotor.helper.util.AnimationListener
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.profile.pojo.ProfileTag

/** The listeners DatingProfileAct hands to clickAnimation and to the hide/report sheet. */

/** Once the click animation ends, the tapped community (owned or primary) opens. */
internal fun DatingProfileAct.communityClickListener(community: Community) = object : AnimationListener {
    override fun onAnimationEnd(v: View) {
        openCommunityDetails(community)
    }
}

internal fun DatingProfileAct.primaryCommunityClickListener(community: Community) =
    communityClickListener(community)

internal fun DatingProfileAct.chipClickListener(tag: ProfileTag) = ProfileTagAnimationListener(this, tag)

internal fun hideReportClickListener(act: DatingProfileAct) = ProfileActListener(act)

/** The info dialog here only informs: its button just closes it. */
internal fun DatingProfileAct.infoDialButtonClickListener() = object : InfoMessageDialFrag.InfoDialButtonClickListener {
    override fun onInfoDialFragButtonClicked() {}
}
