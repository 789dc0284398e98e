/*
 * Handles the actions of the hide/report bottom sheet on a profile screen. It reads the user id,
 * channel name, hide source and profile data from the DatingProfileAct it is given. It then either
 * opens the report dialog or calls one of the activity's presenters. It keeps no state of its own;
 * anything it changes lives on the activity.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import kotlinx.coroutines.launch

class ProfileActListener(private val act: DatingProfileAct) : HideReportBsdClickListener {

    /**
     * Opens the report dialog in block mode, with "10" set to true. If a streamer id is present,
     * it replaces the hide source with the live-stream protector source and is also passed under
     * "9".
     */
    override fun onBlockClicked() {
        val dial = ReportUserDialFrag()
        val bundle = Bundle()
        // A null id becomes 0, while an id that is not numeric makes toInt throw.
        bundle.putInt("2", act.otherUserId?.toInt() ?: 0)
        bundle.putBoolean("10", true)
        bundle.putString("76", act.rvcChannelName)

        if (act.streamerId != null) {
            bundle.putSerializable(
                "16",
                AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR
            )
            bundle.putString("9", act.streamerId)
        } else {
            bundle.putSerializable("16", act.hideSource)
        }

        dial.arguments = bundle
        dial.show(act.supportFragmentManager, "")
    }

    override fun onHideClicked() {
        // A null other-user id is sent as an empty string.
        act.mPresenter.hideUser(act.otherUserId ?: "", act.hideSource)
    }

    override fun onReportClicked() {
        val dial = ReportUserDialFrag()
        val bundle = Bundle()
        bundle.putInt("2", act.otherUserId?.toInt() ?: 0)
        bundle.putString("76", act.rvcChannelName)
        bundle.putSerializable("16", act.hideSource)
        dial.arguments = bundle
        dial.show(act.supportFragmentManager, "")
    }

    override fun onProtectorClicked() {
        // The local flag flips as soon as the request is issued, so the next click sends the
        // opposite call.
        act.profileData?.let {

            if (it.is_protector)
                act.mPresenter.removeStreamerProtector(it.id.toString())
            else
                act.mPresenter.setStreamerProtector(it.id.toString())

            it.is_protector = !it.is_protector

        }
    }

    override fun onShareClicked() {
        // A cached link is shared directly. Otherwise a link is fetched asynchronously, or the
        // points presenter handles sharing.
        if (act.profileShareLink == null) {
            if (act.isShareOneLinkEnabled()) {
                act.showProgress()

                // The coroutine is bound to the activity lifecycle and is cancelled if the
                // activity is destroyed first. A null profile id is requested as 0.
                act.lifecycleScope.launch {
                    act.profileShareLink =
                        act.referralHelper.getShareableLink(
                            act,
                            "profiles",
                            act.profileData?.id ?: 0
                        )
                    act.hideProgress()
                    act.shareProfile()

                }

            } else {
                // Sharing is skipped while the points presenter has not been set up yet
                val pointsPresenter = try {
                    act.mCommunityPointsPresenter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                pointsPresenter?.share("profiles", act.profileData?.id ?: 0)
            }

        } else {
            act.shareProfile()
        }

    }

    /**
     * When profileData is null, follow is chosen and the id is the text "null".
     */
    override fun onFollowClicked() {
        if (act.profileData?.favorited == true) {
            act.mPresenter.unfollow(act.profileData?.id.toString())
        } else act.mPresenter.follow(act.profileData?.id.toString())
    }

}
