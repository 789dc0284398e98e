package com.garrotor.main.profile.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Question
import com.garrotor.databinding.DialProfileLikeBinding
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.databinding.LayInfoPopupArrowUpBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import kotlinx.coroutines.launch

/**
 * Profile screen fragment. Handles sharing, the follow, protector and hide actions, reporting,
 * and the liking of answers and the about section, with their dialogs and the refresh of the
 * UI after a like.
 */
class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter, HideReportBsdClickListener,
    View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {

    internal lateinit var binding: FragProfileNewBinding
    internal var otherUserId = ""
    internal lateinit var profileData: User
    private var hideSource: AppConstants.App.HideSource? = null
    private var isHiddenUser = false
    internal var recommendationSource: String? = null
    internal lateinit var mPresenter: ProfileActVTMPresenter
    private var rvcChannelName: String? = null
    private lateinit var mCommunityPointsPresenter: CommunityPointsPresenter
    private var profileShareLink: String? = null
    private var currentLikedQuestionId = 0

    /**
     * The link is fetched at most once per fragment and cached in profileShareLink; later taps
     * share the cached link directly. When the link setting is off, nothing is cached, so every
     * tap goes to the points presenter.
     */
    override fun onShareClicked() {
        val shareLink = profileShareLink

        if (shareLink == null) {
            val onelinkEnabled = isShareOneLinkEnabled()

            if (onelinkEnabled) {
                showProgress()
                lifecycleScope.launch {
                    profileShareLink =
                        getReferralHelper()
                            .getShareableLink(requireActivity(), "profiles", profileData.id)
                    // The progress is hidden before sharing, so the share sheet never opens over
                    // the spinner.
                    hideProgress()
                    shareProfile()
                }
            } else {
                mCommunityPointsPresenter
                    .share("profiles", profileData.id)
            }
        } else {
            shareProfile()
        }
    }

    override fun onProtectorClicked() {
        if (profileData.is_protector()) {
            mPresenter.removeStreamerProtector(profileData.id.toString())
            // The local flag flips as soon as the request is sent, without waiting for its result,
            // so the next tap sends the opposite call.
            profileData.set_protector(false)
        } else {
            mPresenter.setStreamerProtector(profileData.id.toString())
            profileData.set_protector(true)
        }
    }

    /**
     * Any missing key along this path makes Gson return null, and the next accessor then throws
     * instead of yielding false.
     */
    private fun isShareOneLinkEnabled(): Boolean {
        val prefs = getPrefs()
        val remoteConfig = prefs.appRemoteConfig
        val isStaging = prefs.isStagingEnvironment
        return remoteConfig.asJsonObject
            .get("other_settings")
            .asJsonObject
            .get("share_onelink_setting")
            .asJsonObject
            .get(if (isStaging) "staging_android_enabled" else "production_android_enabled")
            .asBoolean
    }

    /**
     * favorited is not changed here, so a second tap before the profile is refreshed repeats the
     * same call.
     */
    override fun onFollowClicked() {
        if (profileData.favorited) {
            mPresenter.unfollow(profileData.id.toString())
        } else {
            mPresenter.follow(profileData.id.toString())
        }
    }

    override fun onHideClicked() {
        if (isHiddenUser) {
            mPresenter.unHideUser(otherUserId)
        } else {
            mPresenter.hideUser(otherUserId, hideSource)
        }
    }

    /**
     * A block ends the screen and returns the user id with the result. A plain report only sets
     * the result and keeps the profile open.
     */
    fun onUserReported(isBlock: Boolean, targetUserId: String) {
        if (isBlock) {
            successToast(getString("user_blocked"))
            val data = Intent()
                .putExtra("80", "BLOCK")
                .putExtra("user_id", otherUserId)
            requireActivity().run {
                setResult(Activity.RESULT_FIRST_USER, data)
                finish()
            }
        } else {
            successToast(getString("user_reported"))
            requireActivity().setResult(Activity.RESULT_FIRST_USER)
        }
    }

    override fun onReportClicked() {
        ReportUserDialFrag().apply {
            arguments = Bundle().apply {
                // otherUserId must hold a decimal integer by now. Its "" default would throw
                // NumberFormatException here.
                putInt("2", otherUserId.toInt())
                putString("76", rvcChannelName)
                putSerializable("16", hideSource)
            }
        }.show(requireActivity().supportFragmentManager, "")
    }

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        if (!isFocused) {
            saveProfileSummary()
        }
    }

    /**
     * Enter is consumed on both key down and key up. Moving focus to the root makes onFocusChange
     * save the summary.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            view?.clearFocus()
            binding.root.requestFocus()
            return true
        }
        return false
    }

    private fun showProfileTagAlreadyLikedPopUp(anchorView: View?) {
        val infoPopupViewBinding: LayInfoPopupArrowUpBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.lay_info_popup_arrow_up, null, false
            )
        infoPopupViewBinding.tvInfo.text = getString("profile_tag_already_liked_message")
        val popupView = infoPopupViewBinding.root
        // Measuring with unspecified specs gives a width before the popup is shown, which the x
        // offset needs.
        popupView.measure(0, 0)
        val mPopupWindow: PopupWindow = PopupWindow(
            popupView,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, //width
            ViewGroup.MarginLayoutParams.WRAP_CONTENT //height
        )
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isFocusable = true
        // The transparent background together with outside-touchable lets a tap outside dismiss
        // the popup.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mPopupWindow.showAsDropDown(
            anchorView,
            -(popupView.measuredWidth * .7).toInt(), //xoff
            0
        )
    }

    private fun showInfoMessageDialog(title: String?, message: String?) {
        val dial = InfoMessageDialFrag(title, message, getString("okay"))
        dial.setListeners(this, false)
        dial.show(childFragmentManager, "")
    }

    override fun onInfoDialFragButtonClicked() {

    }

    /**
     * A like needs confirmation first. The request goes out only after the button's animation
     * ends, and the dialog can't be cancelled, so that button is the only way out. An unlike is
     * sent at once.
     */
    override fun onProfileAnswerLiked(isLiked: Boolean, question: Question) {
        if (isLiked) {
            val context = requireContext()
            // No dialog is shown when it can't be built
            val popup = try {
                val dialog = Dialog(context, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val dialBinding: DialProfileLikeBinding = DataBindingUtil.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dial_profile_like, null, false
                )
                dialog.setContentView(dialBinding.root)
                dialog.setCancelable(false)
                Pair(dialog, dialBinding)
            } catch (e: Exception) {
                // Then no like is sent either.
                null
            }
            popup?.let {
                it.second.title = question.title
                it.second.content = question.answer?.body
                it.second.setClick { v ->
                    clickAnimation(v, object : AnimationListener {
                        override fun onAnimComplete() {
                            it.first.dismiss()
                            sendAboutQA(null, question)
                        }
                    })
                }
                it.first.show()
            }
        } else {
            sendAboutQA(null, question)
        }
    }

    internal fun sendAboutQA(comment: String?, question: Question) {
        mPresenter.likeQA(
            profileData.id.toString(),
            comment,
            question.answer?.id?.toString() ?: "",
            recommendationSource
        )
        currentLikedQuestionId = question.id
        // The local state flips whether or not the request succeeds.
        toggleQALike(question.id)
    }

    private fun toggleQALike(questionId: Int) {
        val profileQuestions = binding.profileQuestions
        profileQuestions?.questions?.firstOrNull { it.id == questionId }?.let {
            // A null liked counts as false, so it becomes true.
            it.answer?.liked = !(it.answer?.liked ?: false)
        }
        // The same object is assigned again so the binding redraws the changed item. An unknown id
        // changes nothing but still triggers the redraw.
        binding.profileQuestions = profileQuestions
    }

    /**
     * This follows the same confirm-then-send flow as answer likes.
     */
    override fun onProfileAboutLiked(isLiked: Boolean) {
        if (isLiked) {
            val context = requireContext()
            // No dialog is shown when it can't be built
            val popup = try {
                val dialog = Dialog(context, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val dialBinding: DialProfileLikeBinding = DataBindingUtil.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dial_profile_like, null, false
                )
                dialog.setContentView(dialBinding.root)
                dialog.setCancelable(false)
                Pair(dialog, dialBinding)
            } catch (e: Exception) {
                null
            }
            popup?.let {
                it.second.title = getString("about_me")
                it.second.content = profileData.profile.about
                it.second.setClick { v ->
                    clickAnimation(v, object : AnimationListener {
                        override fun onAnimComplete() {
                            it.first.dismiss()
                            sendAboutLike(null)
                        }
                    })
                }
                it.first.show()
            }
        } else {
            sendAboutLike(null)
        }
    }

    internal fun sendAboutLike(comment: String?) {
        mPresenter.likeAbout(profileData.id.toString(), comment, recommendationSource)
        toggleAboutLike()
    }

    private fun toggleAboutLike() {
        // This flips the local flag without waiting for the server and redraws the like control
        // with this fragment as its listener.
        profileData.profile.about_liked = !profileData.profile.about_liked
        binding.interestAbout.setShowLike(profileData.profile.about_liked, this)
    }

}
