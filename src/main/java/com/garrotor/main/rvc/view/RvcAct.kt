/*
 * Runs a one-to-one video chat screen. It reads the target user id and channel name from the
 * intent, joins that channel on an Agora RtcEngine for local and remote video, and subscribes to a
 * Centrifuge channel of the same name for session status signals. Server calls go through
 * RvcPresenter: loading the target profile, following, reporting video-feed state and closing the
 * session. Their results return through onResponseComplete and onResponseError. The session can be
 * ended by the user (close, back, report, or the profile screen's result), by the remote user
 * leaving, or by a status signal; media is paused in onPause, resumed in onResume and released by
 * destroyRoom.
 */
package com.garrotor.main.rvc.view

import android.content.Intent
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.Configs
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.signals.RvcMatchSignal
import com.garrotor.databinding.ActRvcBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.rvc.model.RvcVM
import com.garrotor.main.rvc.presenter.RvcPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class RvcAct : BaseAct() , View.OnClickListener, BasePresenter {

    override val className: String = this::class.java.simpleName

    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }

    /**
     * Created in initViews as an RvcVM bound to this activity; every network call of the screen
     * goes through it.
     */
    lateinit var model: RvcPresenter
    /**
     * Read from the "user_id" int extra and left at 0 when extras are missing; it is used for the
     * profile request and the report arguments, and as a string to match no-video-feed ids.
     */
    private var targetUserId = 0
    /**
     * Names both the Agora channel and the Centrifuge subscription, and is sent with every
     * closeRvc and acknowledgeVideoFeed call.
     */
    var channelName = ""
    private lateinit var binding: ActRvcBinding
    /**
     * Set to null by destroyRoom, so every later rtcEngine?. call in callbacks, onPause or
     * onResume does nothing once the room is released.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * Stays null until the response with requestCode 1001 arrives; before then the follow click
     * and the overlay picture do nothing.
     */
    private var targetUser: User? = null
    private var rvcMatchSubscription: Subscription? = null

    override fun getLayout(): Int {
        return R.layout.act_rvc
    }

    /**
     * Order matters: intent data is read before the engine joins and the subscription is made,
     * since both use channelName, and the stats collector is launched before the engine exists.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        this.binding = viewDataBinding as ActRvcBinding
        this.binding.click = this
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        model = RvcVM(this)
        getIntData()

        listeners()

        setRtcEngine()
        setCentrifuge()
        model.getUserProfile(targetUserId.toString())
    }

    /**
     * Has no replay, so a value emitted while nothing collects is dropped.
     */
    private var noVideoFeedFlow = MutableSharedFlow<Boolean>()

    private fun listeners() {
        lifecycleScope.launch {
            // Only changes reach the server: the stats sequence true, true, false, false, true
            // sends three acknowledgements.
            noVideoFeedFlow.distinctUntilChanged().collect {
                model.acknowledgeVideoFeed(channelName, it)
            }
        }
    }

    private fun getIntData() {
        targetUserId = intent.extras?.getInt("user_id") ?: 0
        channelName = intent.extras?.getString("76") ?: ""
    }

    private fun setCentrifuge() {
        val listener = object : SubscriptionEventListener() {
            // This callback does not arrive on the main thread; all handling is posted to the UI
            // thread because it touches views and dialogs.
            override fun onPublish(sub: Subscription?, event: PublishEvent?) {
                runOnUiThread {
                    // Any exception while decoding or handling, such as null data or malformed
                    // JSON, is caught and ignored, so that message changes nothing on screen.
                    try {
                        val data = event?.data?.toString(AppConstants.Api.CENTRIFUGAL_CHARSET)
                        val model = Gson().fromJson(data, RvcMatchSignal::class.java)
                        logE(model.toString())

                        // Only this task name is acted on; any other signal is parsed and logged,
                        // then ignored.
                        if (model.task_name == "VideoChatStatusNotification") {
                            // The room is released before the dialog appears; the dialog cannot be
                            // cancelled, so its OK button, which finishes the activity, is the
                            // only way on.
                            if (model.status in listOf("ended", "skipped")) {
                                //End call
                                destroyRoom()
                                MaterialAlertDialogBuilder(this@RvcAct)
                                    .setCancelable(false)
                                    .setMessage(getString("rvc_session_ended"))
                                    .setPositiveButton(getString("ok")) { d, _ ->
                                        d.dismiss()
                                        finish()
                                    }
                                    .show()
                            }

                            when {
                                // Runs for every status message, ended ones included. Example: ids
                                // ["7","42"] with targetUserId 42 shows the overlay; a null list,
                                // or one without "42", hides it.
                                model.no_video_feed_user_ids?.contains(targetUserId.toString()) == true -> {
                                    //Show dark video
                                    binding.layNoVideoFeed.run {
                                        root.showView()
                                        // If the profile has not loaded yet, the overlay is shown
                                        // without a picture.
                                        targetUser?.run {
                                            CustomBindingAdapter.loadUrlImage(
                                                ivStreamerPic,
                                                picture.url_for_medium,
                                                getProfilePlaceHolder(this@RvcAct)
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    binding.layNoVideoFeed.root.hideView()
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        (applicationContext as? BaseApp)?.centrifugalClient?.newSubscription(
            channelName,
            listener
        )?.let {
            // The subscription is kept so destroyRoom can remove it from the shared client;
            // without a BaseApp client nothing is subscribed.
            it.subscribe()
            rvcMatchSubscription = it
        }
    }

    private fun setRtcEngine() {
        val eventListener = object : IRtcEngineEventHandler() {
            // Each remote user who joins gets a new TextureView added to the container and bound
            // to that uid.
            override fun onUserJoined(uid: Int, elapsed: Int) {
                runOnUiThread {
                    val textureView = TextureView(this@RvcAct)
                    binding.remoteVideoViewContainer.addView(textureView)
                    rtcEngine?.setupRemoteVideo(VideoCanvas(textureView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
                }
            }

            // Any remote user going offline, for any reason, makes the presenter close the
            // session.
            override fun onUserOffline(uid: Int, reason: Int) {
                runOnUiThread {
                    model.closeRvc(channelName)
                }
            }

            override fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: LocalVideoStats?) {
                super.onLocalVideoStats(source, stats)
                // Goes through lifecycleScope because emit suspends and this callback is not a
                // coroutine.
                lifecycleScope.launch {
                    // The local feed counts as live above 3 sent frames per second
                    noVideoFeedFlow.emit(stats?.sentFrameRate ?: 0 > 3)
                }
            }
        }

        val engine = RtcEngine.create(
            this,
            Configs.AGORA_KEY,
            eventListener
        )

        val textureView = TextureView(this)
        binding.localVideoViewContainer.addView(textureView)
        // The local canvas is bound to the signed-in user's id from prefs.
        engine.setupLocalVideo(VideoCanvas(textureView, VideoCanvas.RENDER_MODE_HIDDEN, prefs.userInfo.user.id))
        engine.enableVideo()
        engine.enableAudio()
        rtcEngine = engine

        rtcEngine?.run {
            setClientRole(1)
            joinChannel(null, channelName, "", 0)
        }
    }

    /**
     * Called once a report or block has completed; it always closes the session afterwards.
     */
    fun onUserReported(isBlock: Boolean) {
        successToast(getString(if (isBlock) "user_blocked" else "user_reported"))
        model.closeRvc(channelName)
    }
    /**
     * Hands the target id, hide source, channel and block choice to the report dialog under its
     * argument keys.
     */
    fun onReportBlockUser(isBlock : Boolean) {
        val f = ReportUserDialFrag()
        f.arguments = Bundle().apply {
            putInt("2", targetUserId)
            putSerializable("16", AppConstants.App.HideSource.RVC)
            putString("76", channelName)
            putBoolean("10", isBlock)
        }
        f.show(supportFragmentManager, "")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                v.clickAnimation(object : AnimationListener{
                    override fun onAnimationEnd(view: View) { endChat() }
                })
            }
            R.id.iv_report -> {
                v.clickAnimation(object : AnimationListener{
                    override fun onAnimationEnd(view: View) {
                        // The popup only returns a report-or-block choice; onReportBlockUser then
                        // opens the actual report dialog.
                        val sheet = RvcBlockPopup()
                        sheet.setListener(object : RvcBlockPopup.RvcBlockListener {
                            override fun onReportBlock(isBlock: Boolean) {
                                onReportBlockUser(isBlock)
                            }
                        })
                        sheet.show(supportFragmentManager, "")
                    }
                })
            }
            R.id.ll_profile -> {
                // The user id falls back to "0" when the profile has not loaded; the opened
                // screen's outcome comes back in onActivityResult.
                val bundle = Bundle().apply {
                    putString("user_id", (targetUser?.id ?: 0).toString())
                    putString("76", channelName)
                    putSerializable("16", AppConstants.App.HideSource.RVC)
                }
                openProfile(bundle, 11)
            }
            R.id.iv_follow -> {
                v.clickAnimation(object : AnimationListener{
                    override fun onAnimationEnd(view: View) {
                        // Does nothing until the target profile has loaded.
                        targetUser?.run { model.followUser(id.toString()) }
                    }
                })
            }
        }
    }

    /**
     * Shared by the close button and the back press; only "yes" asks to close the session, and
     * this method never finishes the activity itself.
     */
    private fun endChat() {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(getString("rvc_are_you_sure"))
            .setMessage(getString("rvc_are_you_sure_you_want_to_end_session"))
            .setPositiveButton(getString("yes")) { d, _ ->
                d.dismiss()
                model.closeRvc(channelName)
            }
            .setNegativeButton(getString("no")) { d, _ ->
                d.dismiss()
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super@RvcAct.onActivityResult(requestCode, resultCode, data)
        // Result -1 hides the follow button when the boolean extra "47" is true and shows it
        // otherwise; result 1 closes the session.
        when (resultCode) {
            -1 -> data?.run {
                binding.ivFollow.visibility = if (getBooleanExtra("47", false))
                    View.GONE
                else View.VISIBLE
            }
            1 -> {
                model.closeRvc(channelName)
            }
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // This request code only hides the follow button.
            8 -> {
                binding.ivFollow.visibility = View.GONE
            }
            1001 -> {
                // Ignored unless the payload is a ProfilePojo with a user; assigning binding.user
                // fills the shown profile data.
                val profile = clsGson as? ProfilePojo
                profile?.user?.let {
                    targetUser = it
                    binding.user = it
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        errorToast(errorMessage)
    }

    override fun showProgress() { binding.progressBar.showView() }
    override fun hideProgress() { binding.progressBar.hideView() }
    override fun provideApiCall() = getApiCall()

    /**
     * When finishing, the room is released; otherwise only media is paused and the channel is
     * kept, so onResume can enable it again.
     */
    override fun onPause() {
        super.onPause()
        if(isFinishing) {
            destroyRoom()
        }else{
            rtcEngine?.run {
                disableVideo()
                disableAudio()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        rtcEngine?.run {
            enableVideo()
            enableAudio()
        }
    }
    /**
     * Can run twice, from a status signal and then from onPause while finishing; the second time
     * the engine block is skipped because rtcEngine is already null.
     */
    private fun destroyRoom() {
        rtcEngine?.run {
            disableVideo()
            disableAudio()
            leaveChannel()
            RtcEngine.destroy()
        }
        rtcEngine = null
        (applicationContext as? BaseApp)?.centrifugalClient?.removeSubscription(rvcMatchSubscription)
    }

    /**
     * Back never leaves the screen directly; it only opens the end-session confirmation.
     */
    override fun onBackPressed() {
        endChat()
    }
}
