package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInAudioStatusNotification
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomDexGiftNotification
import com.garrotor.data.model.local.LiveRoomMissionViewerNotification
import com.garrotor.data.model.local.LiveRoomPerksNotification
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialDexGiftInfoBinding
import com.garrotor.databinding.DialDexGiftListBinding
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.google.android.material.tabs.TabLayoutMediator
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomAct : BaseInAppActivity(),
    BasePresenter,
    View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    private var dexGiftSignal: LiveRoomDexGiftNotification? = null
    private var isBroadcasterUser: Boolean = false
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM
    private var beamInUsers: MutableList<BeamInUser> = mutableListOf()

    /**
     * Shows the dex gift info dialog with a countdown, and routes the dex gifts button to the list
     * for broadcasters or the gifts tab for viewers.
     */
    private fun shownDexGiftInfoPopup(signal: LiveRoomDexGiftNotification) {
        // non-cancelable, title-less dialog with the inflated binding; null if building fails
        val dialogPair: Pair<Dialog, DialDexGiftInfoBinding>? = try {
            val dialogView = Dialog(this@LiveRoomAct, R.style.AlertDialogStyle)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialDexGiftInfoBinding = DataBindingUtil.inflate(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_dex_gift_info,
                null,
                false
            )
            dialogView.setContentView(binding.root)
            dialogView.setCancelable(false)
            Pair(dialogView, binding)
        } catch (_: Exception) {
            null
        }
        dialogPair?.let { dialog ->
                dialog.second.isBroadcaster = isBroadcasterUser
                dialog.second.data = signal

                // Runs in the activity's lifecycleScope, so it is not tied to the dialog; it stops
                // only on a click below or when the activity's lifecycle ends.
                val countDownTimerJob = lifecycleScope.launch {
                    countDownTimerJob(signal, dialog.second)
                }

                dialog.second.setClick {
                    // Any click cancels the countdown, including ids not matched below that leave
                    // the dialog open.
                    countDownTimerJob.cancel()
                    when (it.id) {
                        R.id.iv_close -> {
                            dialog.first.dismiss()
                        }
                        R.id.tv_dex_gifts -> {
                            dialog.first.dismiss()
                            if (isBroadcasterUser) {
                                showDexGiftList(signal)
                            } else {
                                openGiftsTab(null, true)
                            }
                        }
                    }
                }
                dialog.first.show()
            }
    }

    private fun showDexGiftList(signal: LiveRoomDexGiftNotification) {
        // non-cancelable, title-less dialog with the inflated binding; null if building fails
        val dialogPair: Pair<Dialog, DialDexGiftListBinding>? = try {
            val dialogView = Dialog(this@LiveRoomAct, R.style.AlertDialogStyle)
            dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding: DialDexGiftListBinding = DataBindingUtil.inflate(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_dex_gift_list,
                null,
                false
            )
            dialogView.setContentView(binding.root)
            dialogView.setCancelable(false)
            Pair(dialogView, binding)
        } catch (_: Exception) {
            null
        }
        dialogPair?.let { dialog ->
                dialog.second.data = signal

                dialog.second.setClick {
                    // Dismisses on every click; the info control additionally reopens the info
                    // popup.
                    if (it.id == dialog.second.layGiftDexLeaderboard.tvInfo.id) {
                        dialog.first.dismiss()
                        // Uses the stored dexGiftSignal, not the signal passed in; if the field is
                        // null the dialog just closes.
                        dexGiftSignal?.let { dexGiftSignal ->
                            shownDexGiftInfoPopup(dexGiftSignal)
                        }
                    } else {
                        dialog.first.dismiss()
                    }
                }

                //leaderboard category
                val leaderboardCategories = listOf(
                    getString("weekly") to "weekly",
                    getString("monthly") to "monthly",
                    getString("top_gifter") to "gifter"
                )

                //leaderboard view and fetch data
                dialog.second.layGiftDexLeaderboard.vpLeaderboard.apply {
                    // Keeps all three category pages alive, so switching tabs does not rebind
                    // pages and repeat their fetch.
                    offscreenPageLimit = 3
                    adapter = BaseAdapter(
                        R.layout.page_dex_gift_leaderboard,
                        leaderboardCategories.toMutableList()
                    ) { holder, item ->
                        val itemView = holder.itemView
                        // Each page bind starts its own fetch in the activity scope, which may
                        // outlive the dialog.
                        lifecycleScope.launch {
                            showDexGiftItem(
                                itemView,
                                this@LiveRoomAct,
                                item
                            )
                        }
                    }
                    // Tab titles come from the first value of each category pair; the second value
                    // is what the page fetch receives.
                    TabLayoutMediator(
                        dialog.second.layGiftDexLeaderboard.tlLeaderboardCategories,
                        dialog.second.layGiftDexLeaderboard.vpLeaderboard
                    ) { tab, position -> tab.text = leaderboardCategories[position].first }.attach()
                }

                //gift grid data
                val giftRes = GiftLocalNewModel(
                    signal.all_gifts.toMutableList(),
                    mutableListOf()
                )
                // Progress is built from all gifts with an empty second list.
                dialog.second.tvProgress.text = giftRes.progressText
                val helper = RecyclerViewHelper()
                helper.init(dialog.second.rvList)
                // Keeps up to 100 off-screen rows bound instead of rebinding them while scrolling
                // the grid.
                dialog.second.rvList.setItemViewCacheSize(100)
                helper.setAdapter(
                    BaseAdapter(
                        R.layout.row_dex_gift_grid_new,
                        signal.all_gifts.toMutableList(),
                        dexGiftGridItemBinder
                    )
                )
                dialog.first.show()
            }
    }

    private fun handleViewerPerks(signal: LiveRoomPerksNotification) {
        // Fetches off the main thread and shows perks on Main; a null result or any exception
        // shows nothing.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                vm.getAvailableForPerksStream()?.let { _res ->
                    withContext(Dispatchers.Main) {
                        showViewerPerks(_res, this@LiveRoomAct, signal)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun checkMissionsEligibility() {
        // Only broadcasters with the "show_missions" feature switch check missions; everyone else
        // leaves the icon untouched.
        if (isBroadcasterUser && getPrefs().userInfo.user.enabledFeatureSwitches.any { it.id == "show_missions" }) {
            lifecycleScope.launch {
                val showMission = try {
                    vm.getMissions(
                        userInfo.user.id.toString(),
                        true
                    ).missions.isNotEmpty()
                } catch (_: Exception) {
                    // A failed fetch counts as no missions, so the icon is hidden.
                    false
                }
                mBinding.ivMissions.visibility = if (showMission) View.VISIBLE else View.GONE
                // Must run after the visibility update, because the signal reads the icon's
                // visibility.
                sendMissionSignalToViewers()
            }
        }
    }

    private fun sendMissionSignalToViewers() {
        vm.publishMessageToCentrifuge(
            LiveRoomMissionViewerNotification(
                "LiveRoomMissionViewerNotification",
                mBinding.ivMissions.visibility == View.VISIBLE
            )
        )
    }


    /**
     * With a user, copies its mute flags onto the stored entry with the same userID; an unknown
     * userID changes nothing. Either way the whole stored list is published, so null just
     * republishes the current state.
     */
    private fun sendBeamInAudioStatusNotification(beamIn: BeamInUser? = null) {
        beamIn?.let { _beam ->
            val beam = beamInUsers.find { it.userID == _beam.userID }
            beam?.mute = _beam.mute
            beam?.hasCoStreamerMuted = _beam.hasCoStreamerMuted
            beam?.hasBroadcasterMuted = _beam.hasBroadcasterMuted
        }
        vm.publishMessageToCentrifuge(
            BeamInAudioStatusNotification(
                "BeamInAudioStatusNotification",
                beamInUsers
            )
        )
    }



}
