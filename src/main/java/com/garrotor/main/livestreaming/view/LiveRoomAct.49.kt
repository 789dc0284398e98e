package com.garrotor.main.livestreaming.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.BsdStreamerMiniProfileBinding
import com.garrotor.databinding.ComboGiftAnimLayout
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.StreamLevel
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomAct : BaseInAppActivity(), BasePresenter,
    View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    private var isBroadcasterUser = false
    private var isProtectorUser = false
    private var selectedProtectorUserName: String? = null
    private var streamerProfile: LiveStream? = null
    lateinit var vm: LiveRoomActVM
    private val pollOpt1Percent = mutableStateOf(0.0f)
    private val pollOpt2Percent = mutableStateOf(0.0f)

    private fun calculatePotdAns(ans: String) {
        // An answer that matches neither reply returns early and leaves both counts and shares
        // unchanged.
        streamerProfile?.question?.potd?.let { potdData ->
            if (ans == potdData.reply1)
                potdData.reply1_count++
            else if (ans == potdData.reply2)
                potdData.reply2_count++
            else
                return
            // Counts are changed in place on streamerProfile, so later calls keep adding to the
            // same totals.
            val votes = (potdData.reply1_count + potdData.reply2_count)
            // This guard keeps a zero total from dividing into NaN shares.
            if (votes > 0) {
                // Shares are fractions in 0..1, not percents; for example, 3 and 1 votes give 0.75
                // and 0.25.
                pollOpt1Percent.value = (potdData.reply1_count.toFloat()) / (votes.toFloat())
                pollOpt2Percent.value = (potdData.reply2_count.toFloat()) / (votes.toFloat())
            } else {
                pollOpt1Percent.value = 0f
                pollOpt2Percent.value = 0f
            }
        }
    }

    private fun showStreamerProfileBsd(streamerDetails: User, streamerLevel: StreamLevel) {
        try {
            val context: Context = this
            val dialog = BottomSheetDialog(context, R.style.BsdTheme)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.bsd_streamer_profile, null, false)
            dialog.setContentView(binding.root)
            val bsdProviderBinding = Pair(dialog, binding)
            (bsdProviderBinding.second as BsdStreamerMiniProfileBinding).apply {
                this.streamerDetails = streamerDetails
                this.streamerLevel = streamerLevel
                this.badge = streamerDetails.achievement_badge
                this.gifterLevel = streamerDetails.gifterUser?.current_level
                // The protector toggle starts hidden, so only the broadcaster branch below can
                // show it.
                hideView(tvProtector)

                // STREAMER COULD NOT BLOCK/REPORT THEMSELF AND PROTECTOR
                if (streamerDetails.isMe(prefs.userInfo.user.id)) {
                    hideView(ivBlock)
                    hideView(tvBlock)
                    hideView(ivReport)
                    hideView(tvReport)
                } else if (isBroadcasterUser && isProtectorEnabled()) {
                    showView(tvProtector)
                } else if (!isBroadcasterUser && isProtectorUser && isProtectorEnabled() && streamerProfile != null && streamerProfile!!.user_id == streamerDetails.id) {
                    hideView(ivBlock)
                    hideView(tvBlock)
                    hideView(ivReport)
                    hideView(tvReport)
                }
                ivBlock.setOnClickListener {
                    bsdProviderBinding.first.dismiss()
                    val reportUserDialogFrag = ReportUserDialFrag()
                    val bundle = Bundle()
                    bundle.putInt("2", streamerDetails.id)
                    bundle.putBoolean("10", true)
                    // A protector viewer's block also passes the stream owner's id and the
                    // protector hide source.
                    if (!isBroadcasterUser && isProtectorUser && isProtectorEnabled()) {
                        bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
                        bundle.putString("9", "${streamerProfile?.user_id}")
                    } else
                        bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
                    reportUserDialogFrag.arguments = bundle
                    reportUserDialogFrag.show(
                        supportFragmentManager,
                        ""
                    )
                }
                ivReport.setOnClickListener {
                    bsdProviderBinding.first.dismiss()
                    val reportUserDialogFrag = ReportUserDialFrag()
                    val bundle = Bundle()
                    bundle.putInt("2", streamerDetails.id)
                    bundle.putBoolean("10", false)
                    bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
                    reportUserDialogFrag.arguments = bundle
                    reportUserDialogFrag.show(
                        supportFragmentManager,
                        ""
                    )
                }
                cvProfilePic.setOnClickListener {
                    bsdProviderBinding.first.dismiss()
                    // When the shown user's id equals streamerId, the streamer profile opens;
                    // otherwise the user profile opens.
                    if (streamerDetails.id == streamerId)
                        openStreamerProfile(streamerDetails.id.toString())
                    else
                        openUserProfile(streamerDetails.id.toString())
                }
                tvFollow.setOnClickListener {
                    // The local flag flips as soon as the request is sent, without waiting for its
                    // result.
                    if (streamerDetails.favorited) {
                        vm.unFollow(streamerDetails.id.toString())
                        streamerDetails.favorited = false
                    } else {
                        vm.follow(streamerDetails.id.toString())
                        streamerDetails.favorited = true
                    }
                    // Assigning the same object again makes the binding redraw the follow state.
                    this.streamerDetails = streamerDetails
                }
                tvProtector.setOnClickListener {
                    // The name is stored before the request so it is available once the result
                    // comes back.
                    selectedProtectorUserName = streamerDetails.name
                    if (streamerDetails.is_protector) {
                        vm.removeStreamerProtector(streamerDetails.id.toString())
                        streamerDetails.is_protector = false
                    } else {
                        vm.setStreamerProtector(streamerDetails.id.toString())
                        streamerDetails.is_protector = true
                    }
                    // Assigning the same object again makes the binding redraw the protector
                    // state.
                    this.streamerDetails = streamerDetails
                }
                bsdProviderBinding.first.show()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            logD(Unit.toString())
        }
    }

    /**
     * Equality and copy use only view, data and dismissTimer; timerJob is left out because it is
     * declared in the body.
     */
    data class OnGoingComboGiftModel(
        val view: ComboGiftAnimLayout,
        var data: LiveRoomGiftNotificationV2,
        var dismissTimer: Long = 2800L
    ) {
        private var timerJob: Job? = null

        fun startDismissTimer(onEnd: (ComboGiftAnimLayout) -> Unit) {
            // Cancelling the previous job makes a repeated combo restart the full countdown
            // instead of ending early.
            timerJob?.cancel()
            timerJob = CoroutineScope(Dispatchers.IO).launch {
                delay(dismissTimer)
                // onEnd runs on the main thread, after a delay of dismissTimer milliseconds, which
                // defaults to 2800.
                withContext(Dispatchers.Main) {
                    onEnd(view)
                }
            }
        }
    }

    override fun onShareClicked() {}

    enum class CoStreamJoinType(val value: String) {
        DIAMOND("diamonds"),
        HEART("heart_gift"),
        FREE("whitelist"),
        INVITE("streamer_invite"),
        PARTY_HORN("party_horn")
    }

    enum class CoStreamResponseType(val value: String) {
        ACCEPT("accepted"),
        REJECT("rejected")
    }

    enum class SelectedGiftTabType {
        NORMAL,
        EVENT_BANNER,
        WRISTBAND,
    }
}
