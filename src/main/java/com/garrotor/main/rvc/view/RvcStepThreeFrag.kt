/*
 * Handles the match-offer step: it shows the matched user, listens on the parent's private channel
 * while resumed, and counts down the time left to accept. Skip and start taps go straight to the
 * parent RvcFrag. Status notifications that arrive on the channel drive the flow. "ended" stops
 * the countdown and starts a new search. "started" stops the countdown and reports mutual
 * acceptance. If the current user's own entry says started, the waiting state is shown. When the
 * countdown runs out, the search closes. The subscription is removed in onPause, and both the
 * subscription and the timer are rebuilt in onResume.
 */
package com.garrotor.main.rvc.view

import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.base.BaseFrag
import com.garrotor.data.model.signals.RvcMatchSignal
import com.garrotor.databinding.FragRvcStepThreeBinding
import com.garrotor.helper.util.DateTimeUtil
import com.google.gson.Gson
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener

class RvcStepThreeFrag : BaseFrag(), View.OnClickListener {
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true
    override fun getSimpleClassName(): String {
        return className
    }

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }

    private lateinit var binding: FragRvcStepThreeBinding
    override fun getLayout(): Int {
        return R.layout.frag_rvc_step_three
    }
    /**
     * Read from the application only when it is a BaseApp. When this is null, no subscription is
     * made, but the countdown still runs.
     */
    private var centrifugeClient: Client? = null
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragRvcStepThreeBinding
        binding.click = this
        centrifugeClient = (requireActivity().applicationContext as? BaseApp)?.centrifugalClient
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_skip -> {
                (parentFragment as? RvcFrag)?.onMatchSkipped()
            }
            R.id.tv_start -> {
                (parentFragment as? RvcFrag)?.onMatchAccepted()
            }
        }
    }

    /**
     * Replaced on every resume and removed from the client in onPause.
     */
    private var rvcMatchSubscription: Subscription? = null
    override fun onResume() {
        super.onResume()
        // Cleared on each resume, so the waiting state shows only after a new notification
        // confirms it.
        binding.isWaitingForOther = false
        (parentFragment as? RvcFrag)?.let { rvcFrag ->
            rvcMatchSubscription = centrifugeClient?.newSubscription(rvcFrag.privateChannelName, object : SubscriptionEventListener() {
                override fun onPublish(sub: Subscription, event: PublishEvent?) {
                    // The binding, timer and parent are touched only on the UI thread.
                    requireActivity().runOnUiThread {
                        event?.data?.let {
                            // Payload bytes are decoded with the shared charset constant before
                            // JSON parsing.
                            val strData = String(it, AppConstants.Api.CENTRIFUGAL_CHARSET)
                            val say = Gson().fromJson(strData, RvcMatchSignal::class.java)
                            // Messages with any other task name are ignored.
                            if (say.task_name == "VideoChatStatusNotification") {
                                when (say.status) {
                                    "ended" -> {
                                        timer?.cancel()
                                        (parentFragment as? RvcFrag)?.searchMatch()
                                    }
                                    "started" -> {
                                        timer?.cancel()
                                        (parentFragment as? RvcFrag)?.onMatchAcceptedMutual()
                                    }
                                }
                                // user_id is compared as a string, so a user id of 42 matches an
                                // entry "42". If no entry matches, status is null and the flag is
                                // left unchanged.
                                val status = say.user_status?.find { it.user_id == prefs.userInfo.user.id.toString() }?.status
                                if (status == "started") {
                                    binding.isWaitingForOther = true
                                }
                            }
                        }
                    }
                }
            })
            // Subscribing, filling the UI and logging happen only when the parent is an RvcFrag.
            rvcMatchSubscription?.subscribe()
            setUi()

            trackEventAmplitude("video_chat_match_shown")
        }

        // Accept window comes from remote config, falling back to 10 seconds.
        val time: Long = try {
            // Any missing key or wrong type in rvc_settings.match_accept_interval_milliseconds
            // throws, and the catch below handles it.
            prefs.appRemoteConfig.asJsonObject["rvc_settings"].asJsonObject["match_accept_interval_milliseconds"].asLong
        } catch (e: Exception) { 10000L }
        // Ticks once a second. For example, a 10000 ms window gives about ten screen updates
        // before onFinish.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = DateTimeUtil.convertMillisTommss(millisUntilFinished)
            }

            // Timing out is logged and then ends the search through the parent.
            override fun onFinish() {
                trackEventAmplitude("video_chat_timeout")
                (parentFragment as? RvcFrag)?.onSearchClosed()
            }
        }
        timer?.start()
    }
    private var timer: CountDownTimer? = null

    /**
     * Leaves the bound user unchanged when the parent has no matchedUser.
     */
    private fun setUi() {
        (parentFragment as? RvcFrag)?.let { rvcFrag ->
            rvcFrag.matchedUser?.let { binding.user = it }
        }
    }
    override fun onPause() {
        super.onPause()
        centrifugeClient?.removeSubscription(rvcMatchSubscription)
        timer?.cancel()
    }
}
