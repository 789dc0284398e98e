package com.garrotor.main.livestreaming.view

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.R.drawable
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.response.MessageSuggestion
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding

    /* CP Entrance */
    val cpEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    private var cpEntranceEnterAnimation: AnimationSet? = null

    fun processCpEntranceQueueStreamer() {
        if (cpEntranceUserList.isEmpty()) return
        // A new entrance waits until the previous slide-in has ended. A null field means no
        // entrance has run yet, so it proceeds.
        if (cpEntranceEnterAnimation != null && cpEntranceEnterAnimation?.hasEnded() == false) {
            return
        }

        // The head entry is read but never removed here, so the queue length does not change in
        // this method.
        val item = cpEntranceUserList.first()
        val animSet: AnimationSet = AnimationSet(false)
        val startYPos = mBinding.rvMessage.y
        val endYPos = startYPos
        val deviceCenter =
            (getDeviceWidth(this@LiveRoomAct)).toFloat() // right edge of the device
        val initialPos = deviceCenter
        // These are offsets from the frame's laid-out position. X moves from the device width to
        // 20px, so on a 1080px screen the frame slides 1060px leftwards. Y stays at rvMessage's y
        // for the whole slide because both Y values are equal.
        val translate = TranslateAnimation(initialPos, 20F, startYPos, endYPos)
        translate.interpolator = LinearInterpolator()
        // This keeps the frame at its final offset after the slide; without it the frame would
        // snap back to its layout position.
        translate.fillAfter = true
        translate.duration = 800
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            // The trophy pop starts only after the slide finishes. Its listener receives the same
            // X start and Y offset used by the slide.
            override fun onAnimationEnd(p0: Animation?) {
                mBinding.ivCpTrophy.startAnimation(AnimationSet(false).apply {
                    // The trophy grows from nothing to full size, pivoting on the centre of its
                    // parent.
                    val scale = ScaleAnimation(
                        0f, 1f,
                        0f, 1f,
                        Animation.RELATIVE_TO_PARENT, 0.5f,
                        Animation.RELATIVE_TO_PARENT, 0.5f,
                    )
                    scale.interpolator = LinearInterpolator()
                    scale.fillAfter = true
                    scale.duration = 500
                    scale.setAnimationListener(
                        EntranceTrophyAnimationListener(this@LiveRoomAct, deviceCenter, endYPos)
                    )
                    addAnimation(scale)
                })
                mBinding.ivCpTrophy.visibility = VISIBLE
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })

        animSet.addAnimation(translate)

        // The set is stored before it starts, so the guard above sees it as running.
        cpEntranceEnterAnimation = animSet
        mBinding.flCpEntrance.run {
            startAnimation(animSet)
            visibility = VISIBLE
        }

        // Any badge other than gold or silver, including a missing one, gets the bronze artwork.
        when (item.entrance_effect?.streamer_stage_top_contributor?.badge) {
            "gold" -> {
                mBinding.ivCpTrophy.setImageResource(
                    drawable.ic_cp_trophy_gold
                )
                mBinding.ivLeaves.setImageResource(
                    drawable.ic_cp_leaves_gold
                )
            }
            "silver" -> {
                mBinding.ivCpTrophy.setImageResource(
                    drawable.ic_cp_trophy_silver
                )
                mBinding.ivLeaves.setImageResource(
                    drawable.ic_cp_leaves_silver
                )
            }
            else -> {
                mBinding.ivCpTrophy.setImageResource(
                    drawable.ic_cp_trophy_bronze
                )
                mBinding.ivLeaves.setImageResource(
                    drawable.ic_cp_leaves_bronze
                )
            }
        }

        item.user?.let {
            mBinding.run {
                tvCpName.text = it.name
                tvCpLabel.text = it.gender
                CustomBindingAdapter.loadUrlImage(ivCpProPic, it.iconImageURL, it.getProfilePlaceHolder(this@LiveRoomAct))
            }
        }

        // With a stream level, the level pill is shown and the streamer-level label is used.
        // Without one, the pill is hidden and the badge label is used.
        item.entrance_effect?.streamer_stage_top_contributor?.streamLevel?.let { streamLevel ->

            mBinding.tvCpStreamerLevel.run {
                text = streamLevel.stage_name
                CustomBindingAdapter.setBgColor(this, streamLevel.stageHashColor)
                visibility = VISIBLE
            }
            mBinding.tvCpLabel.text = getString("liveroom_user_join_streamer_level_entrance")
        } ?: run {
            mBinding.tvCpStreamerLevel.visibility = GONE
            mBinding.tvCpLabel.text =
                getString("liveroom_user_join_achievement_badge_entrance")
        }

    }

    fun processCpEntranceQueueGifter() {
        if (cpEntranceUserList.isEmpty()) return
        // The gifter path is gated on the Lottie view still playing, not on the slide-in animation
        // set.
        if (mBinding.lottieCommunityContributor.isAnimating) return

        cpEntranceUserList.firstOrNull()?.let {
            // The bitmap is fetched inside the activity's lifecycle scope. The listener gets the
            // queued entry so it can build the entrance once the image is ready.
            lifecycleScope.launch(Dispatchers.Main) {
                ImageLoader.getBitmap(
                    this@LiveRoomAct,
                    it.user?.iconImageURL ?: "",
                    GifterBitmapReadyListener(this@LiveRoomAct, it),
                    it.user?.getProfilePlaceHolder(this@LiveRoomAct)
                )
            }
        }


    }

    private fun setPredefinedMessages(messages: List<String>) {
        try {
            mBinding.llPredefinedMessages.showView()
            val helper = RecyclerViewHelper()
            helper.init(mBinding.rvPredefinedMessages)
            helper.setAdapter(
                BindingRecyclerAdapter(R.layout.row_predefined_message, BR.message, messages.map {
                    // Each suggestion has an empty second field. The rows get a white background
                    // and a fully transparent stroke.
                    MessageSuggestion(it, "")
                }, mapOf(BR.backgroundColor to "#ffffff", BR.strokeColor to "#00000000")) { v, item, _ ->
                    v.clickAnimation(PredefinedMessageClickListener(this@LiveRoomAct, item))
                }
            )
            helper.setDecoration(
                RvItemDecoration.buildDecoration(
                    this@LiveRoomAct,
                    R.dimen._5sdp
                )
            )
        } catch (e: Exception) {
        }
    }

}
