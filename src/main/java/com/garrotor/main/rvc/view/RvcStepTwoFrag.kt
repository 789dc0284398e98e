/*
 * Shows a spinning loader while waiting for a random video chat match, and listens for match
 * signals on the "random_video_chat" channel of the application's shared Centrifuge client. A
 * fresh subscription is created in onResume and removed in onPause, so signals are handled only
 * while the fragment is resumed. Each publication is decoded from JSON into RvcMatchSignal. If it
 * is a match notification that includes the current user, the parent RvcFrag is given the channel
 * name and the other matched user.
 */
package com.garrotor.main.rvc.view

import android.animation.Animator
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.base.BaseFrag
import com.garrotor.data.model.signals.RvcMatchSignal
import com.garrotor.databinding.FragRvcStepTwoBinding
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.google.gson.Gson
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.rotate
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener

class RvcStepTwoFrag : BaseFrag() {

    override val className: String = this::class.java.simpleName


    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    private lateinit var binding: FragRvcStepTwoBinding
    private lateinit var rotateAnimator: Animator
    /**
     * Comes from BaseApp in initViews. If the application is not a BaseApp this stays null, so no
     * subscription is made and no match can arrive.
     */
    private var centrifugeClient: Client? = null
    private var rvcSubscription: Subscription? = null

    override fun getLayout() = R.layout.frag_rvc_step_two


    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragRvcStepTwoBinding
        centrifugeClient = (requireActivity().applicationContext as? BaseApp)?.centrifugalClient
        setUi()
    }


    private fun setUi(){

        // Spinning loader shown while waiting for a match
        rotateAnimator = binding.ivLoader.jollify(rotate { })

    }


    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainOldFreshAct)?.switchToFullScreen(true)
        // A new subscription is built on every resume and paired with removeSubscription in
        // onPause, so each resume/pause cycle adds and drops exactly one.
        rvcSubscription = centrifugeClient?.newSubscription("random_video_chat", object : SubscriptionEventListener() {
            override fun onPublish(sub: Subscription?, event: PublishEvent?) {
                // Work is posted to the UI thread before touching the parent fragment.
                // requireActivity throws if the fragment is no longer attached when this runs.
                requireActivity().runOnUiThread {
                    event?.data?.let {
                        // Payload bytes are decoded with the app's Centrifuge charset, then Gson
                        // maps the JSON text onto RvcMatchSignal.
                        val signal = Gson().fromJson(String(it, AppConstants.Api.CENTRIFUGAL_CHARSET), RvcMatchSignal::class.java)
                        if(signal.task_name == "MatchNotification"){
                            // Only react when the current user is part of the match
                            if(signal.users.any { user-> user.id == prefs.userInfo.user.id }){
                                (parentFragment as? RvcFrag)?.run {
                                    // This picks the first user whose id differs from the current
                                    // user. For users with ids 5 and 9 and a current id of 5, user
                                    // 9 is passed. first throws if no such user exists.
                                    onMatchFound(signal.channel_name, signal.users.first { user-> user.id != this@RvcStepTwoFrag.prefs.userInfo.user.id } )
                                }
                            }
                        }
                    }
                }
            }

            override fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent?) {
            }

            override fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent?) {
            }
        })
        rvcSubscription?.subscribe()

        // rotateAnimator is created in setUi during initViews, so initViews must run before
        // onResume reaches this line.
        rotateAnimator.resume()
    }

    override fun onPause() {
        super.onPause()

        // Removing the subscription stops publications from reaching a paused fragment. The next
        // onResume creates a new one.
        centrifugeClient?.removeSubscription(rvcSubscription)

        rotateAnimator.pause()
    }


}
