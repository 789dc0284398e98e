package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.PinnedComment
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.signals.LiveStreamEventSignal
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialLnPinnedCommentBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.InvertedTextProgressbar
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.scaleOutAnimation
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM
    var isBroadcasterUser: Boolean = false
        private set

    private var rvBmOpponentGiftersHelper: RecyclerViewHelper? = null
    private var rvBmPrimaryGiftersHelper: RecyclerViewHelper? = null
    internal var rvLiveStreamEventHelper: RecyclerViewHelper? = null
    private var rvLnPinnedCommentHelper: RecyclerViewHelper? = null
    private lateinit var rvMessageHelper: RecyclerViewHelper
    internal lateinit var rvSessionRankHelper: RecyclerViewHelper

    var streamerProfile: LiveStream? = null
        private set
    internal var canSendLiveStreamEventAnnouncement = false

    // Sets up the room's lists: live stream events, messages, session rank,
    // battle mode gifters and pinned love note comments.
    private fun initRv() {
        //////////////////// live event rv
        RecyclerViewHelper().apply {
            this@apply.init(mBinding.rvLiveStreamEvents)
            setAdapter(BaseAdapter(R.layout.lay_live_stream_event, ArrayList<LiveStreamEventSignal>(), { viewHolder, model ->
                with(viewHolder) {
                    try {
                        val iv = itemView.findViewById<ImageView>(R.id.iv_live_stream_event)
                        val pb = itemView.findViewById<InvertedTextProgressbar>(R.id.pb_live_stream_event_progress)

                        val isPreviousIterationAndRewardAvailable = model.previous_iteration?.can_claim_reward == true

                        // With no claimable reward from the previous iteration and no current
                        // iteration, the row is hidden and collapsed to 0x0 so it takes no space.
                        // The early return skips the progress and visibility code below.
                        if (!isPreviousIterationAndRewardAvailable && model.current_iteration == null) {
                            itemView.visibility = View.GONE
                            itemView.layoutParams =
                                RecyclerView.LayoutParams(0, 0)
                            return@with
                        } else if (isPreviousIterationAndRewardAvailable) model.previous_iteration?.let {
                            if(it.can_claim_reward)
                            {
                                pb.visibility=View.GONE
                                CustomBindingAdapter.loadUrlImage(iv, it.current_milestone.reward_claim_image_url)
                            } else {
                                pb.visibility=View.VISIBLE
                                CustomBindingAdapter.loadUrlImage(iv, it.current_milestone.image_url)
                            }
                        }
                        else model.current_iteration?.let {
                            if(model.previous_iteration?.can_claim_reward == true)
                            {
                                pb.visibility=View.GONE
                                CustomBindingAdapter.loadUrlImage(iv, it.next_milestone.reward_claim_image_url)
                            } else {
                                pb.visibility=View.VISIBLE
                                CustomBindingAdapter.loadUrlImage(iv, it.next_milestone.image_url)
                            }

                        }
                        // This last check decides whether the progress bar shows, overriding the
                        // visibility set above. For example, 120 earned credits toward a 500
                        // diamond milestone fills about a quarter of the bar, and both numbers are
                        // passed to the text.
                        if (model.current_iteration == null) {
                            pb.visibility = View.GONE
                        } else {
                            pb.visibility = View.VISIBLE
                            model.current_iteration?.let {
                                pb.apply {
                                    setMaxProgress(it.next_milestone.diamonds)
                                    setProgress(it.earned_credits)
                                    setText(
                                        this@LiveRoomAct.getString(
                                            "live_stream_event_progress_text",
                                            *arrayOf(it.earned_credits.toString(), it.next_milestone.diamonds.toString())
                                        )
                                    )
                                }
                            }
                        }

                        // A recycled row may still be hidden from an earlier bind. It is shown
                        // again only while no battle is in progress.
                        if (itemView.visibility == View.GONE) {
                            vm.state.showLiveStreamEvent = true
                            itemView.visibility =
                                if (vm.state.isBattleModeInProgress) View.GONE else View.VISIBLE
                        }

                        iv.scaleOutAnimation()
                    } catch (ignored: Exception) {
                    }
                }
            }, R.id.fl_live_stream_event, { _, model, _ ->
                try {
                    val isPreviousIterationAndRewardAvailable = model.previous_iteration?.can_claim_reward == true
                    // Only the broadcaster claims a reward directly. Viewers can only ask the
                    // broadcaster, and at most once per 60 s.
                    if (isPreviousIterationAndRewardAvailable) {
                        if (isBroadcasterUser) {
                            model.previous_iteration?.let { iteration ->
                                streamerProfile?.let { profile ->
                                    vm.claimLiveStreamEventReward(
                                        profile.channel_name,
                                        iteration.id.toString(),
                                        iteration.current_milestone.id.toString()
                                    )
                                }
                            }
                        }
                        else if (canSendLiveStreamEventAnnouncement) {
                            model.previous_iteration?.let { iteration ->
                                streamerProfile?.let { profile ->
                                    vm.claimLiveStreamEventRewardAsk(
                                        profile.channel_name,
                                        iteration.id.toString(),
                                        iteration.current_milestone.id.toString()
                                    )
                                }
                            }
                            // The flag is cleared even if no request went out because
                            // streamerProfile was null. The timer sets it back after 60000 ms.
                            canSendLiveStreamEventAnnouncement = false
                            delayedExecutor(60000L, action = ResetCanSendAnnouncement(this@LiveRoomAct))
                        }
                    } else {

                        // Without a claimable reward, a tap opens the event info popup instead.
                        LiveStreamEventPopUp().show(
                            this@LiveRoomAct,
                            isBroadcasterUser,
                            model.name,
                            model.how_it_works,
                            false,
                            try {
                                // A missing or unparsable end time yields a remaining time of 0.
                                DateTimeUtil.getUTCRemainingTime(model.current_iteration?.ended_at ?: "")
                            } catch (ignored: Exception) {
                                0L
                            },
                            model.current_iteration?.next_milestone?.diamonds ?: 0,
                            this@LiveRoomAct.getString(
                                "live_stream_event_current_progress", *arrayOf(
                                    model.current_iteration?.earned_credits.toString()
                                )
                            ),
                            model.current_iteration?.current_milestone?.reward_claimed_no_credits_image_url ?: "",
                            model.current_iteration?.current_milestone?.reward_claimed_credits_image_url ?: "",
                            LiveStreamEventSendGiftsClick(this@LiveRoomAct)
                        )
                    }

                } catch (ignored: Exception) {
                }
            }))
            // Spacing of 4sdp between event rows.
            decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.VERTICAL, false).apply {
                setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._4sdp).toInt())
            }
        }.apply { rvLiveStreamEventHelper = this }

        // The message, rank and battle gifter lists are built only once, so calling initRv again
        // rebuilds only the event and pinned comment lists. runOnUiThread runs at once on the UI
        // thread and is otherwise only queued.
        if (!::rvMessageHelper.isInitialized) {
            runOnUiThread {
                ///////////////// message rv
                rvMessageHelper = RecyclerViewHelper()
                rvMessageHelper.apply button@{
                    this@button.init(mBinding.rvMessage)
                    this@button.setAdapter(vm.getMessageAdapter(this@LiveRoomAct))
                    mBinding.rvMessage.addOnScrollListener(MessageScrollListener(this@LiveRoomAct))
                    this@button.decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.VERTICAL, false).apply {
                        setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._4sdp).toInt())
                    }
                }

                ///////////////// rank rv
                rvSessionRankHelper = RecyclerViewHelper()
                rvSessionRankHelper.apply {
                    this.init(mBinding.rvSessionRank)
                    // Rank rows are laid out horizontally with a wider 5sdp gap.
                    this.setAdapter(vm.getRankAdapterOld(this@LiveRoomAct, RankAdapterCallback(this@LiveRoomAct)))
                    this.decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.HORIZONTAL, false).apply {
                        setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._5sdp).toInt())
                    }
                }


                ///////////////// battle mode primary user gifters
                rvBmPrimaryGiftersHelper = RecyclerViewHelper()
                rvBmPrimaryGiftersHelper?.apply {
                    // The gifter lists sit inside battle_mode_progress_view, so they are found
                    // through that view.
                    this.init(findViewById<View>(R.id.battle_mode_progress_view).findViewById(R.id.rv_primary_gifters))
                    // The empty callback means taps on a gifter do nothing.
                    this.setAdapter(vm.getBattleModeGiftersAdapter(this@LiveRoomAct) {})
                }

                ///////////////// battle mode opponent user gifters
                rvBmOpponentGiftersHelper = RecyclerViewHelper()
                rvBmOpponentGiftersHelper?.apply {
                    this.init(findViewById<View>(R.id.battle_mode_progress_view).findViewById(R.id.rv_opponent_gifters))
                    this.setAdapter(vm.getBattleModeGiftersAdapter(this@LiveRoomAct) {})
                }
            }
            // sendPublicAnnouncements is called right after the block above. Off the UI thread
            // that block is only queued, so this call can run before those helpers are assigned.
            sendPublicAnnouncements()
        }

        ///////////////// love note pinned comments
        RecyclerViewHelper().apply {
            this@apply.init(mBinding.rvLnPinnedComment)
            // The pinned comment list starts empty and is filled later through the helper.
            setAdapter(BindingRecyclerAdapter(
                R.layout.row_ln_pinned_comment,
                BR.pinnedComment, listOf<PinnedComment>()
            ) { _, lnModel, _ ->
                // Title-less, cancelable dialog showing the pinned comment
                var dialogPair: Pair<Dialog, DialLnPinnedCommentBinding>? = null
                // If any step of building the dialog throws, dialogPair stays null and nothing is
                // shown.
                try {
                    val dialog = Dialog(this@LiveRoomAct, R.style.AlertDialogStyle)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val binding = DataBindingUtil.inflate<DialLnPinnedCommentBinding>(
                        this@LiveRoomAct.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.dial_ln_pinned_comment, null, false
                    )
                    dialog.setContentView(binding.root)
                    dialog.setCancelable(true)
                    try {
                        // Tapping anywhere on the dialog content closes it.
                        binding.root.setOnClickListener { dialog.dismiss() }
                    } catch (ignored: Exception) {
                    }
                    dialogPair = Pair(dialog, binding)
                } catch (ignored: Exception) {
                }

                dialogPair?.apply {
                    second.loveNoteComment = lnModel
                    // The broadcaster cannot send a love note in their own room, so the send
                    // button is hidden for them.
                    second.layLnPinnedComment.flSendLn.visibility =
                        if (isBroadcasterUser) View.GONE else View.VISIBLE
                    second.setClick { clickedView ->
                        clickedView.clickAnimation(PinnedCommentAnimationListener(this, this@LiveRoomAct))
                    }
                    // The dialog is shown only after its binding has the comment and click handler
                    // set.
                    first.show()
                }
            }, true)
            this@apply.decoration = DividerItemDecoration(this@LiveRoomAct, LinearLayout.HORIZONTAL).apply {
                setSpace(this@LiveRoomAct.resources.getDimension(R.dimen._4sdp).toInt())
            }
        }.apply { rvLnPinnedCommentHelper = this }
    }
}
