package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeUser
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialPickOpponentBattleModeBinding
import com.garrotor.databinding.DialStartBattleModeBinding
import com.garrotor.databinding.LayQotdStreamerOptionsBinding
import com.garrotor.helper.custom.cookiebar.CookieBar
import com.garrotor.helper.custom.cookiebar.CookieBarDismissListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.model.GifterModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    internal lateinit var channelId: String
    internal lateinit var broadcasterViewerDialFrag: BroadcasterViewerDialFrag
    private var isBroadcasterUser = false
    private var isProtectorUser = false
    var streamerProfile: LiveStream? = null
    private var isWristandSessionInProgress = false

    internal var bmV2Dial: Pair<Dialog, DialStartBattleModeBinding>? = null
    internal var pickBmOpponentDial: Pair<Dialog, DialPickOpponentBattleModeBinding>? = null
    private var viewListShowcase: Balloon? = null

    private val roseNotificationQueue = mutableListOf<LiveRoomRoseSentNotification>()

    internal lateinit var vm: LiveRoomActVM
    internal var gifterList = ArrayList<GifterModel>()

    private fun showBattleModePopup() {
        // No battle popup while a wristband session runs, a battle is live, or a battle request is
        // still pending.
        if (isWristandSessionInProgress || vm.state.isBattleModeInProgress() || vm.state.isBattleModeRequestInProgress()) {
            return
        }

        // With targeted battles, the user first sees a start dialog; otherwise the battle popup
        // opens at once with this user's own stream as the challenger, using 0 when the stream id
        // is null.
        if (isTargetBattleEnabled()) {
            showPickBattleModeStartPopup()
        } else {
            showBattleModePopUp(
                BattleMode(
                    user = BattleModeUser(
                        userInfo.user.id,
                        vm.state.liveStreamId ?: 0,
                        streamerProfile?.channel_name.orEmpty(),
                        streamerProfile?.user?.picture?.url_for_tiny,
                        streamerProfile?.user?.name.orEmpty(),
                        streamerProfile?.user?.profile?.country.orEmpty(),
                        streamerProfile?.user?.profile?.city.orEmpty(),
                        true,
                        0,
                        streamerProfile?.user?.profile?.age ?: 0,
                        streamerProfile?.user?.profile?.gender,
                        streamerProfile?.user?.profile?.ethnicity,
                        streamerProfile?.user?.profile?.occupation,
                    ),
                ),
            )
        }
    }

    fun showBattleModePopupFromComment() {
        trackEventAmplitude("battlemode_comment_clicked")
        showBattleModePopup()
    }

    private fun showPickBattleModeStartPopup() {
        // If building the dialog throws, the field becomes null and the let block below shows
        // nothing.
        bmV2Dial = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                DataBindingUtil.inflate<DialStartBattleModeBinding>(inflater, R.layout.dial_start_battle_mode, null, false)
            dialog.setContentView(binding.root)
            // Back press and outside taps do not close it; only its own buttons do.
            dialog.setCancelable(false)
            dialog to binding
        } catch (e: Exception) {
            null
        }

        bmV2Dial?.let {
            val binding = it.second
            binding.user = prefs.getUserInfo().user
            binding.click = View.OnClickListener { view ->
                clickAnimation(view, PickBattleModeStartAnimationListener(binding, this))
            }
            it.first.show()
        }
    }

    internal fun showPickBattleModeOpponentList() {
        trackEventAmplitude("battle_mode_search_button_tapped")
        pickBmOpponentDial = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding =
                DataBindingUtil.inflate<DialPickOpponentBattleModeBinding>(inflater, R.layout.dial_pick_opponent_battle_mode, null, false)
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog to binding
        } catch (e: Exception) {
            null
        }

        pickBmOpponentDial?.let {
            val binding = it.second
            // One shared holder, so the row handler and the confirm animation read the same
            // selected stream.
            val selectedStream = Ref.ObjectRef<LiveStream?>()
            binding.user = prefs.getUserInfo().user

            val helper = RecyclerViewHelper().apply { init(binding.rvOpponents, tvNoData = binding.tvNoData) }
            helper.setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_battle_mode_opponent,
                    BR.stream,
                    emptyList<LiveStream>(),
                    PickBattleModeOpponentRowHandler(helper, selectedStream, binding, this),
                ),
                true,
            )

            // Load the streams that can be picked as battle opponents
            lifecycleScope.launch {
                // Without a streamer profile the request is skipped and the progress overlay is
                // never hidden.
                val stream = streamerProfile ?: return@launch
                val result = vm.getBattleModeTargetUsers(stream.id)
                binding.flProgress.hideView()
                helper.addBindingData(result.live_streams)
            }

            binding.click = View.OnClickListener { view ->
                if (view.id == binding.ivClose.id) {
                    it.first.dismiss()
                } else {
                    clickAnimation(view, PickBattleModeOpponentAnimationListener(binding, this, selectedStream))
                }
            }

            it.first.show()
        }
    }
    private fun showRoseNotification() {
        // Only the head of the queue is shown. It stays queued while visible and is removed on
        // dismiss, then the next one is shown, so bars appear one at a time in queue order.
        roseNotificationQueue.firstOrNull()?.let { notification ->
            CookieBar
                .build(this)
                .setCustomView(R.layout.lay_rose_send)
                .setCustomViewInitializer(RoseNotificationInitializer(notification, this))
                .setDuration(3000L)
                .setCookieListener(object : CookieBarDismissListener {
                    override fun onDismiss(dismissType: Int) {
                        try {
                            roseNotificationQueue.removeAt(0)
                            if (roseNotificationQueue.isNotEmpty()) {
                                showRoseNotification()
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
                .setSwipeToDismiss(false)
                .show()
        }
    }

    private fun showBroadcasterViewers() {
        // Showing a fragment after the state is saved throws, so the viewer list is skipped then;
        // the showcase below is still dismissed.
        if (!supportFragmentManager.isStateSaved) {
            broadcasterViewerDialFrag = BroadcasterViewerDialFrag().also { frag ->
                frag.setListeners(
                    this,
                    // Viewer options are offered only outside private streams and battles
                    if (!isPrivateStream()) {
                        // A running battle hides the options; the co-stream flag is checked before
                        // the wristband flag, so it wins when both are on.
                        if (vm.state.isBattleModeInProgress()) false
                        else if (isNewCoStreamEnabled()) isStreamerNewCoStreamWhitelisted()
                        else if (isWristbandEnabled()) !isWristandSessionInProgress && isStreamerWristbandWhitelisted()
                        else true
                    } else false,
                    vm.state.isBattleModeInProgress(),
                )
                frag.arguments = Bundle().apply {
                    putString("4", channelId)
                    // True only while the rose first-time UI is enabled and has not been shown
                    // yet.
                    putBoolean("87", enabledRoseFTUI() && !prefs.isRoseFtuiShown())
                    if (isProtectorEnabled()) {
                        // A protector who is not the broadcaster gets the streamer's user id; the
                        // broadcaster gets a flag; any other viewer gets neither.
                        when {
                            !isBroadcasterUser && isProtectorUser -> {
                                putString("9", streamerProfile?.user_id.toString())
                            }
                            isBroadcasterUser -> {
                                putBoolean("134", true)
                            }
                        }
                    }
                    putSerializable("5", gifterList)
                }
            }

            initiateRoseFtui()
            broadcasterViewerDialFrag.show(supportFragmentManager, "")
        }
        // Opening the viewer list retires the showcase balloon; clearing the field keeps it from
        // being dismissed twice.
        viewListShowcase?.let {
            it.dismiss()
            viewListShowcase = null
        }
    }

    private fun showQotdOptions(anchorView: View) {
        // The click handler is built before the window exists, so it gets a holder that is filled
        // in later.
        val popupWindow = Ref.ObjectRef<PopupWindow?>()

        val inflater = LayoutInflater.from(this)
        val binding = DataBindingUtil.inflate<LayQotdStreamerOptionsBinding>(
            inflater,
            R.layout.lay_qotd_streamer_options,
            null,
            false
        )

        binding.tvChangeQotd.text = getString("qotd_new_title")
        binding.tvNotify.text = getString("potd_title")

        // The notify option is hidden unless the android_enabled setting is true.
        if (!potdSettings["android_enabled"].asBoolean) {
            binding.tvNotify.hideView()
        }

        binding.click = View.OnClickListener { handleQotdOptionClick(popupWindow, binding, this, it) }

        val popupView = binding.root
        // Measured up front because the popup's width is needed for the x offset before it is
        // shown.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val window = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Outside touches and the background drawable let a tap outside close the popup.
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        popupWindow.element = window

        // Align the popup's right edge with the anchor's right edge
        popupWindow.element?.showAsDropDown(
            anchorView,
            -popupView.measuredWidth + anchorView.width + 25,
            resources.getDimensionPixelOffset(R.dimen._8sdp),
        )
    }
}
