package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.CommunityJoinNotification
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomLeftNotification
import com.garrotor.data.model.local.LiveRoomPerksNotification
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialQotdPopUpBinding
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.format
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.isVisible
import com.garrotor.helper.util.setMaxLength
import com.garrotor.helper.util.setOnAnimatedClickListener
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.trimTrailingZero
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.together
import com.smokelaboratory.jollify.scaleX
import com.smokelaboratory.jollify.scaleY

// Question-of-the-day popup and its animation, community join prompts, perk labels,
// removal of a kicked viewer's messages from the chat list and the community points animation.
class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener,WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener , WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener{
    lateinit var mBinding: ActLiveRoomBinding
    private var streamerProfile: LiveStream? = null
    private lateinit var rvMessageHelper: RecyclerViewHelper
    private var isQotdAnswered = false
    private var isBroadcasterUser = false
    lateinit var vm: LiveRoomActVM
    var currentComment: String? = null
    var bannedWords: List<String>? = null
    var qotdAnimator: Animator? = null

    
    /**
     * Each call builds a new animator with its own end counter, so the three guards keep a second
     * call from stacking a parallel animation on top of a running one.
     */
    private fun animateQotd(isQotdCreated: Boolean) {
        if (isQotdAnswered) return
        if (qotdAnimator?.isRunning == true) return
        if (isBroadcasterUser) return

        showView(mBinding.ivQotdPotdViewer)
        mBinding.ivQotdPotdViewer.setImageResource(
            if (isQotdCreated) R.drawable.ic_qotd_change_question
            else R.drawable.ic_potd
        )

        // One pass scales the icon up from nothing in 500 ms and back down in 500 ms, so a pass
        // lasts about one second.
        qotdAnimator = jollify(
            mBinding.ivQotdPotdViewer,
            sequence(
                together(scaleY { 0f..1f }, scaleX { 0f..1f }) { duration(500) },
                together(scaleY { 1f..0f }, scaleX { 1f..0f }) { duration(500) }
            )
        )

        // This counter belongs to this animator only and counts its end events. On the 12th end
        // the icon is hidden and the count goes back to zero.
        var repeat = 0
        qotdAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                repeat++
                if (repeat >= 12) {
                    mBinding.ivQotdPotdViewer.visibility = View.GONE
                    repeat = 0
                }
            }

            // A cancelled animation hides the icon at once instead of waiting for the 12th end.
            override fun onAnimationCancel(animation: Animator) {
                mBinding.ivQotdPotdViewer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    fun showQotdPopup() {
        if (isBroadcasterUser) return
        if (isQotdAnswered) return

        // The limit is read and the shown event tracked before the question is checked, so both
        // happen even when no popup follows.
        val answerCharactersLimit = qotdSettings["answer_characters_limit"].asInt
        trackEventAmplitude("live_stream_question_popup_shown")
        streamerProfile?.question?.let { question ->
            var dialogPair: Pair<Dialog, DialQotdPopUpBinding>? = null
            // If building the dialog throws, dialogPair stays null and no popup is shown.
            try {
                val dialog = Dialog(this, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = DataBindingUtil.inflate<DialQotdPopUpBinding>(
                    inflater,
                    R.layout.dial_qotd_pop_up,
                    null,
                    false
                )
                dialog.setContentView(binding.root)
                // With the dialog not cancelable, it closes only through the close icon or an
                // accepted answer.
                dialog.setCancelable(false)
                dialogPair = Pair(dialog, binding)
            } catch (_: Exception) {
            }
            dialogPair?.let { popup ->
                popup.second.hint = getString("qotd_answer_hint")
                popup.second.description = question.text
                popup.second.title = getString("qotd_title")
                popup.second.layQotd.root.findViewById<View>(R.id.iv_close)
                    .setOnAnimatedClickListener {
                        popup.first.dismiss()
                    }
                popup.second.layQotd.root.findViewById<EditText>(R.id.et_input)
                    .setMaxLength(answerCharactersLimit)
                popup.second.layQotd.root.findViewById<EditText>(R.id.et_input)
                    .setOnEditorActionListener { v, actionId, event ->
                        val input =
                            popup.second.layQotd.root.findViewById<EditText>(R.id.et_input).text.toString()
                                .trim()

                        // Splits on single spaces and returns the first word that matches a banned
                        // word, ignoring case. If bannedWords is null, it returns null and the
                        // answer is accepted.
                        fun isCorrect(word: String): String? {
                            var isFound = false
                            var res: String? = null
                            val splitWords = word.split(" ")
                            splitWords.forEach { splitWord ->
                                if (!isFound) {
                                    bannedWords?.forEach findWord@{
                                        if (it.equals(splitWord, true)) {
                                            isFound = true
                                            res = it
                                            // This only skips to the next banned word. isFound is
                                            // what stops later words in the answer from being
                                            // checked.
                                            return@findWord
                                        }
                                    }
                                }
                            }
                            return res
                        }

                        // Only the send action is handled, and blank input returns false so the
                        // keyboard handles the action as usual.
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            if (input.isNotEmpty()) {
                                isCorrect(input)?.let {
                                    // show invalid word
                                    errorToast(getString("forbidden_words_detected"))
                                    vm.sendForbiddenWordsAppLog(currentComment)
                                    popup.second.layQotd.root.findViewById<EditText>(R.id.et_input)
                                        .setText("")
                                    hideSoftKeyboard(v!!, this)
                                } ?: run {
                                    // The popup stays open if streamerProfile has become null.
                                    streamerProfile?.let {
                                        vm.answerQotd(it.id, input)
                                        popup.first.dismiss()
                                    }
                                }
                                return@setOnEditorActionListener true
                            }
                        }
                        return@setOnEditorActionListener false
                    }
                popup.first.show()
            }
        }
    }

    private fun showCommunitySelectPrompt(signal: CommunityJoinNotification) {
        val onBoardingUserId = signal.action_user_id
        // Only the user the signal is aimed at sees a prompt, and only once the join icon is
        // visible and the viewer first-time guide has been shown.
        if (onBoardingUserId != prefs.getUserInfo().user.id) return
        if (signal.message === null) return
        if (!mBinding.ivJoinCommunity.isVisible) return
        if (!prefs.isLiveStreamViewerFtuiShown) return
        // "prompt" shows a balloon whose action clicks the join icon. "classical" opens the
        // onboarding dialog. Any other type is ignored.
        if (signal.type == "prompt") {
            communitySelectShowcase = vm.showCommunitySelectShowcase(
                this,
                mBinding.ivJoinCommunity,
                { },
                { mBinding.ivJoinCommunity.performClick() })
        } else if (signal.type == "classical") {
            val dial = OnBoardingCommunityDf()
            dial.arguments = Bundle().apply {
                putBoolean("81", true)
                putBoolean("60", true)
            }
            dial.show(supportFragmentManager, "")
        }
    }

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalAnimationApi::class)
    private fun addPerkLabel(signal: LiveRoomPerksNotification) {
        val parent = mBinding.llViewerPerksContainer
        // Clearing first keeps at most one perk label in the container.
        parent.removeAllViews()

        val labelView = ComposeView(this)
        labelView.setContent {
            TouchableTextLabel(
                level = "LVL ${signal.level}",
                endTextHint = "Level ${signal.level}",
                text = signal.name,
                startTextColor = Color.Black,
                endTextColor = Color.White,
                endRoundedRadius = 10.dp,
                onClick = {
                    createTooltipPerkLabel(
                        signal.level,
                        signal.name,
                        signal.description,
                        signal.symbol_media
                    )
                })
        }

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, labelView.resources.getDimensionPixelOffset(R.dimen._3sdp), 0, 0)
        parent.addView(labelView, params)
    }

    private fun kickViewer(userId: String) {
        // A kicked viewer who is the current user gets RESULT_OK with the flag set and leaves the
        // stream. The broadcaster never takes this path.
        if (!isBroadcasterUser && userId == userInfo.user.id.toString()) {
            setResult(RESULT_OK, Intent().putExtra("17", true))
            closeLiveStream()
        } else {
            if (::rvMessageHelper.isInitialized) {
                try {
                    // If the cast or a removal throws, any removals already made stay in place and
                    // the adapter is still notified.
                    val list = rvMessageHelper.dataList as MutableList<LiveRoomDataTask>
                    // iterate over a copy so that removing from the list does not break the loop
                    list.toList().forEach { message ->
                        if (message is LiveRoomCommentNotification) {
                            if (message.user?.id == userId)
                                list.remove(message)
                        } else if (message is LiveRoomJoinNotification) {
                            if (message.user?.id == userId || message.userId == userId)
                                list.remove(message)
                        } else if (message is LiveRoomLeftNotification) {
                            if (message.userId == userId) {
                                list.remove(message)
                            }
                        } else if (message is LiveRoomGiftNotificationV2) {
                            if (message.user?.id == userId) {
                                list.remove(message)
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                rvMessageHelper.notifyAdapter()
            }
        }
    }

    private var pointsAnimation: ObjectAnimator? = null
    private var communitySelectShowcase: Balloon? = null
    val cpPointsList: MutableList<Double> = mutableListOf()
    private fun animateCommunityPoints() {
        // The guard plus the restart in onAnimationEnd play the queued values one at a time,
        // oldest first.
        if (pointsAnimation?.isRunning == true) return
        val points = try {
            trimTrailingZero(cpPointsList.first().format(2))
        } catch (_: Exception) {
            cpPointsList.first().toString()
        }
        mBinding.tvCpPoints.apply {
            // Below 10 the singular label is used: 9.5 gives "+9.5 pt" and 10 gives "+10 pts".
            text = "+$points ${
                if (points.toDouble() < 10) getString("liveroom_animation_pt") else getString(
                    "liveroom_animation_pts"
                )
            }"
            // Starts two widths to the right of the community block and 100 px below it. For
            // example, x 40 and width 60 place it at 160.
            x = mBinding.llCommunity.x + mBinding.llCommunity.width.times(2)
            y = mBinding.llCommunity.y + mBinding.llCommunity.height + 100
        }

        // Over 800 ms the text moves from 150sdp to 70sdp of vertical offset, so it rises by
        // 80sdp.
        pointsAnimation = ObjectAnimator.ofFloat(
            mBinding.tvCpPoints,
            "translationY",
            mBinding.tvCpPoints.resources.getDimension(R.dimen._150sdp),
            mBinding.tvCpPoints.resources.getDimension(R.dimen._70sdp)
        ).apply {
            duration = 800
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // The shown value is removed only after its animation ends, and then the next
                    // queued value starts.
                    cpPointsList.removeFirstOrNull()
                    animateCommunityPoints()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            start()
        }
    }

}
