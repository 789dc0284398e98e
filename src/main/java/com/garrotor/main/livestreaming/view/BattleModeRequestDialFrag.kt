/*
 * A dialog fragment that presents a battle mode request either to the primary streamer, who is
 * waiting for an opponent, or to an invited user. initViews reads a BattleMode and a
 * BattleModeConfig from the fragment arguments, works out whether the logged-in user is the
 * primary streamer, and then fills the views once through updateBattleModeState. A searching
 * primary streamer sees a countdown and a close button, an invited user sees accept, reject and
 * snooze buttons, and a request with no status sees a start message. Taps play a click animation
 * and are then routed to the listener given to setListeners; if no listener has been set, the taps
 * do nothing.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.databinding.DialBattlemodeRequestBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.model.BattleModeConfig
import com.garrotor.main.profile.pojo.User

class BattleModeRequestDialFrag : BaseDialFrag(), View.OnClickListener {
    override val className = BattleModeRequestDialFrag::class.java.simpleName
    override fun getSimpleClassName() = className
    private var clickListener: BattleModeDialClickListeners? = null
    private var mBattleMode: BattleMode? = null
    private var mConfig: BattleModeConfig? = null
    lateinit var binding: DialBattlemodeRequestBinding

    private var isPrimaryStreamer = false

    override fun getLayout() = R.layout.dial_battlemode_request

    fun setListeners(clickListeners: BattleModeDialClickListeners) {
        this.clickListener = clickListeners
    }

    /**
     * Kept as a field so that onDestroy can cancel it; it is only created on the searching
     * primary-streamer path and stays null otherwise.
     */
    var timer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DialBattlemodeRequestBinding
        binding.click = this

        mBattleMode = arguments?.getSerializable("92") as BattleMode
        mConfig = arguments?.getSerializable("93") as BattleModeConfig
        // True only when the primary streamer's id equals the logged-in user's id; a missing
        // battle mode or missing streamer gives false.
        isPrimaryStreamer = mBattleMode?.let{
            it.primary_streamer?.id == prefs.getUserInfo().user.id
        }?:false
        // Back presses and outside touches cannot dismiss the dialog, so the close button and the
        // listener callbacks are the only way out.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)));
        updateBattleModeState()
    }

    private fun updateBattleModeState() {
        try {
            var bmMessage = ""
            mBattleMode = mBattleMode
            loadPrimaryStreamerPicture()
            if (mBattleMode?.status == BattleModeStatus.Searching.value) {
                bmMessage = if (isPrimaryStreamer) {
                  ""
                } else {
                    "bm_invite_msg"
                }
                // bmMessage holds a resource key name until this point, and getString resolves it
                // into the text that is shown.
                bmMessage = getString(bmMessage)
                if (isPrimaryStreamer) {
                    showView(binding.llTimer)
                    // The countdown length is the span between the search start and end times, and
                    // a null result becomes 0; for example, times two minutes apart give 120000
                    // ms.
                    val diff = DateTimeUtil.differenceInMillis(mBattleMode?.searching_start_at,
                        mBattleMode?.searching_end_at)
                    startCountdownTimer(diff?:0)
                    showCloseButton()
                    binding.tvSearching.text = if (mBattleMode?.isPickBattle() == true) getString("bm_request_waiting") else getString("bm_request_searching")
                    binding.tvBmMessage.visibility = View.GONE
                    // In a pick battle the target user is already known, so that user's picture
                    // fills the opponent slot.
                    if(mBattleMode!=null && mBattleMode!!.isPickBattle()){
                        mBattleMode?.bmTargetUser?.let { showOpponentPicture(it) }
                    }
                } else {
                    // The invited user is the opponent, so their own picture goes in the opponent
                    // slot.
                    showOpponentPicture(prefs.getUserInfo().user)
                    setSnoozeTimes()
                    binding.llOpponentButtons.visibility = View.VISIBLE
                }
            } else if (mBattleMode?.status.isNullOrEmpty()) {
                bmMessage = getString("bm_request_start_msg")
                binding.ivNoImage.visibility = View.VISIBLE
                showCloseButton()
            }
            binding.message = bmMessage

        } catch (e: Exception) {
            // Showing the close button on failure keeps the non-cancelable dialog closable.
            Log.e(className, "Could not fill battle mode dialog", e)
            showCloseButton()
        }
    }

    private fun showOpponentPicture(user: User) {
        binding.ivOpponentPic.apply {
            CustomBindingAdapter.loadUrlImage(this, user.picture.url_for_tiny, user.getProfilePlaceHolder(mContext))
            visibility = View.VISIBLE
        }
    }

    private fun loadPrimaryStreamerPicture() {
        binding.ivPrimaryStreamerPic.apply {
            // The placeholder comes from the logged-in user's profile, even though the image shown
            // is the primary streamer's.
            CustomBindingAdapter.loadUrlImage(this, mBattleMode?.primary_streamer?.picture_url, prefs.getUserInfo().user.getProfilePlaceHolder(mContext))
            visibility = View.VISIBLE
        }
    }

    private fun showCloseButton() {
        binding.ivBattleRequestClose.visibility = View.VISIBLE
    }

    private fun startCountdownTimer(diff: Long) {
        // The second argument is the tick interval, 1000 ms.
        timer = object : CountDownTimer(diff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
            }
        }
        timer?.start()
    }

    private fun setSnoozeTimes() {
        // When the config or a field is missing, the defaults are 30, 1440 and 4320 minutes;
        // onClick repeats the same defaults, so the label and the minutes that are sent stay
        // matched.
        val display1 = Util.getSnoozeDisplay(requireContext(), mConfig?.snooze_minutes_1?: 30)
        val display2 = Util.getSnoozeDisplay(requireContext(), mConfig?.snooze_minutes_2?:1440)
        val display3 = Util.getSnoozeDisplay(requireContext(), mConfig?.snooze_minutes_3?:4320)
        binding.tvBtnSnooze1.setTime(display1.time.toString())
        binding.tvBtnSnooze1.setUnits(display1.units)
        binding.tvBtnSnooze2.setTime(display2.time.toString())
        binding.tvBtnSnooze2.setUnits(display2.units)
        binding.tvBtnSnooze3.setTime(display3.time.toString())
        binding.tvBtnSnooze3.setUnits(display3.units)

    }

    override fun onClick(v: View) {
        // The action runs only when the click animation ends, not at the moment of the tap.
        v.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                // The primary streamer's live stream id identifies the request in every accept,
                // reject, snooze and cancel callback.
                val primarysId = mBattleMode?.primary_streamer?.live_stream_id
                when {
                    v.id == binding.ivBattleRequestClose.id -> {
                        // A searching primary streamer cancels the search instead of just closing
                        if (isPrimaryStreamer && mBattleMode?.status == BattleModeStatus.Searching.value) {
                            primarysId?.let { clickListener?.onCancelled(it) }
                        } else clickListener?.onDismiss()
                    }
                    v.id == binding.ivBattleModeHelp.id -> {
                        clickListener?.onInfoClick(isPrimaryStreamer)
                    }
                    // Branches are checked in order: close and help work without an id, then a
                    // null id swallows every other tap, which lets the later branches pass
                    // primarysId as a non-null Int.
                    primarysId == null -> {}
                    v.id == binding.tvBtnAccept.id -> clickListener?.onAccepted(primarysId)
                    v.id == binding.tvBtnReject.id -> clickListener?.onRejected(primarysId)
                    // The snooze buttons are included layouts, so the comparison uses the id of
                    // their root view.
                    v.id == binding.tvBtnSnooze1.root.id -> clickListener?.onSnooze(primarysId, mConfig?.snooze_minutes_1?:30)
                    v.id == binding.tvBtnSnooze2.root.id -> clickListener?.onSnooze(primarysId, mConfig?.snooze_minutes_2?:1440)
                    v.id == binding.tvBtnSnooze3.root.id -> clickListener?.onSnooze(primarysId, mConfig?.snooze_minutes_3?:4320)
                }
            }
        })
    }

    /**
     * Callbacks for the dialog's actions; this class never calls onStart or onPickBattleStart.
     */
    interface BattleModeDialClickListeners {
        fun onStart()
        fun onAccepted(liveStreamId: Int)
        fun onRejected(liveStreamId: Int)
        fun onSnooze(liveStreamId: Int, minutes: Long)
        fun onCancelled(liveStreamId: Int)
        fun onDismiss()
        fun onInfoClick(isPrimaryStreamer:Boolean)
        fun onPickBattleStart()
    }
}
