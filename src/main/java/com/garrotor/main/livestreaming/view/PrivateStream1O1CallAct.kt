/*
 * Runs both ends of a one-to-one private stream call handshake, from the ring to the hand-off into
 * LiveRoomAct. The caller publishes a "calling" request over the Centrifugo client to the
 * opponent's notification channel and starts a ring timer. Replies come back as local broadcasts,
 * are parsed with Gson and then switch the UI state, finish the screen or start the stream.
 * Whichever side has to host asks for permissions and creates a private livestream through the
 * view model, and the request-code-4 response opens LiveRoomAct as role 1. The other side joins as
 * role 2 when the stream-ready broadcast arrives.
 */
package com.garrotor.main.livestreaming.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.DatingUserBattle
import com.garrotor.data.model.local.PrivateLiveStreamReadyNotification
import com.garrotor.data.model.local.PrivateStreamHandshakeRequestNotification
import com.garrotor.data.model.local.PrivateStreamHandshakeResponseNotification
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.databinding.ActPrivateStream11CallBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LivePreviewActVM
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.smokelaboratory.freedom.freedom
import io.github.centrifugal.centrifuge.PublishResult
import io.github.centrifugal.centrifuge.ReplyCallback
import io.github.centrifugal.centrifuge.ReplyError
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * BasePresenter supplies the progress and response callbacks that LivePreviewActVM results are
 * delivered through, and View.OnClickListener handles the accept and reject buttons bound through
 * binding.click.
 */
class PrivateStream1O1CallAct : BaseAct(), BasePresenter, View.OnClickListener {

    lateinit var binding: ActPrivateStream11CallBinding
    private var streamReadyReceiver: BroadcastReceiver? = null
    private var handshakeResponseReceiver: BroadcastReceiver? = null
    private lateinit var vm: LivePreviewActVM

    /**
     * Null when the launching intent lacks extra "127". In that case sendSignalToOpponent
     * publishes nothing and no opponent details are shown.
     */
    private var opponent: DatingUserBattle? = null
    /**
     * Sets the starting UI state, whether the ring timer runs, and whether reject counts as
     * CANCELLED or REJECTED.
     */
    private var isCaller: Boolean = false
    /**
     * Chooses the accept path. A streamer announces ACCEPTED_STREAMER and creates the stream
     * itself, while a non-streamer announces ACCEPTED_GIFTER and waits.
     */
    private var isStreamer: Boolean = false
    /**
     * When the caller has this set, no request is published, but the ring timer still runs, so the
     * screen ends through the timeout path.
     */
    private var isBlock: Boolean = false

    /**
     * Only set on the caller side. It is cancelled when either accepted response arrives, so a
     * late TIMEOUT signal is not sent after the call was answered.
     */
    private var ringTimerJob: Job? = null
    private var currentCallUiState: PrivateStreamUiState? = null
    private var liveRoomConfig: LiveRoomRemoteConfig? = null

    override val className: String
        get() = javaClass.name

    override fun getLayout(): Int {
        return R.layout.act_private_stream_1_1_call;
    }

    /**
     * Order matters here. getIntData must run before setOpponentData, the initial state choice and
     * the handshake request, because all of them read opponent, isCaller, isStreamer or isBlock.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActPrivateStream11CallBinding
        binding.click = this
        vm =LivePreviewActVM(this)
        startCamera()
        registerReceivers()
        getIntData()
        setOpponentData()
        // The caller starts in CALLING with the accept button hidden, and the callee starts in
        // RINGING with it shown.
        manageCallUiState(if (isCaller) PrivateStreamUiState.CALLING else PrivateStreamUiState.RINGING)
        // The ring timer reads the handshake timeout from this config, so it must exist first
        liveRoomConfig = LiveRoomRemoteConfig(this)
        if(isCaller){
            if(!isBlock){
                // The request carries this user's datingBattleUser so the opponent can show who is
                // calling. The status "calling" comes from the CALLING constant's value.
                sendSignalToOpponent(
                    PrivateStreamHandshakeRequestNotification(
                        taskName = "PrivateStreamHandshakeRequestNotification",
                        as_streamer = isStreamer,
                        user_id = opponent?.id,
                        status = PrivateStreamHandshakeRequestSignalType.CALLING.value.lowercase(),
                        user = prefs.userInfo.user.datingBattleUser
                    )
                )
            }
           startRingTimer()
        }
    }

    /**
     * The preview starts only when the camera permission is granted. On denial nothing happens and
     * the rest of the call flow goes on without a preview.
     */
    private fun startCamera() {
        freedom = (freedom(this){
            permissions = arrayOf(Manifest.permission.CAMERA)
            userResponse = { isGranted, permissionStatus ->
                if (isGranted){
                    binding.viewFinder.implementationMode = PreviewView.ImplementationMode.COMPATIBLE;
                    binding.viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER;
                    // Posting defers the CameraX setup until the PreviewView has been attached and
                    // laid out.
                    binding.viewFinder.post {
                        try {
                            val cameraProviderFuture: ListenableFuture<*> =
                                ProcessCameraProvider.getInstance(this@PrivateStream1O1CallAct)

                            cameraProviderFuture.addListener({
                                // get() does not block here, because the listener only fires after
                                // the future has completed.
                                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                                val preview: Preview = Preview.Builder().build()
                                preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider())

                                val cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                                // Clearing earlier bindings first lets bindToLifecycle attach the
                                // front camera preview, which then stops and starts with this
                                // activity's lifecycle.
                                cameraProvider.unbindAll()
                                cameraProvider.bindToLifecycle(this@PrivateStream1O1CallAct, cameraSelector, preview)
                            }, ContextCompat.getMainExecutor(this@PrivateStream1O1CallAct))
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    /**
     * The keys read here are the same ones the companion startActivity writes. API 33 and above
     * use the typed getParcelableExtra overload, and older versions use the deprecated untyped
     * one.
     */
    private fun getIntData() {
        intent?.let {data->

            opponent = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableExtra(
                    "127",
                    DatingUserBattle::class.java
                )
            } else {
                data.getParcelableExtra<DatingUserBattle>("127")
            }
            isCaller = data.getBooleanExtra("128", false)
            isStreamer = data.getBooleanExtra("129", false)
            isBlock = data.getBooleanExtra("131", false)
        }
    }

    private fun setOpponentData() {
        opponent?.also {
            binding.apply {
                CustomBindingAdapter.loadUrlImage(
                    ivOpponentPic,
                    it.picture_url,
                    it.getProfilePlaceHolder(this@PrivateStream1O1CallAct)
                )
                tvOpponentName.text = it.name
                tvOpponentEthnicity.text = it.ethnicity
            }
        }
    }

    // Gives up the call when the opponent does not answer within the handshake timeout
    private fun startRingTimer() {
        ringTimerJob = lifecycleScope.launch {
            // The timeout is given in seconds and converted to milliseconds. For example, a
            // configured value of 30 waits 30000 ms, and a missing config or field falls back to
            // 20, which is 20000 ms.
            delay((liveRoomConfig?.freePrivateStreamConfig?.handshake_timeout_seconds ?: 20) * 1000L)
            // The opponent is told the call timed out, and on that side the TIMEOUT branch just
            // finishes the screen. Here the caller gets a result message naming the opponent.
            sendSignalToOpponent(constructHandshakeResponseSignal(PrivateStreamHandshakeResponseSignalType.TIMEOUT))
            finishWithData(getString("ps_request_timeout_message", arrayOf(opponent?.name ?: "")))
        }
    }

    /**
     * Only RINGING shows the accept button, because CALLING and WAITING leave the user just the
     * reject button.
     */
    private fun manageCallUiState(currentState: PrivateStreamUiState) {
        when (currentState) {
            PrivateStreamUiState.CALLING -> {
                binding.ivAccept.hideView()
                binding.tvStatus.text = getString("ps_request_sending_message")
            }

            PrivateStreamUiState.WAITING -> {
                binding.ivAccept.hideView()
                binding.tvStatus.text = getString("ps_request_waiting_message")
            }

            PrivateStreamUiState.RINGING -> {
                binding.ivAccept.showView()
                binding.tvStatus.text = getString("ps_request_receive_message")
            }
        }
        currentCallUiState = currentState
    }

    /**
     * The ring timer needs no manual cancel here, since it runs in lifecycleScope and is cancelled
     * when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceivers()
    }

    /**
     * Both receivers listen on LocalBroadcastManager, so only broadcasts sent inside this app with
     * the actions "PrivateStream101Start" and "PrivateStream101Response" reach them.
     */
    private fun registerReceivers() {
        streamReadyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                manageStreamReadyRequest(intent)
            }
        }

        handshakeResponseReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
               manageHandshakeResponseRequest(intent)
            }
        }

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(
            streamReadyReceiver!!,
            IntentFilter("PrivateStream101Start")
        )
        localBroadcastManager.registerReceiver(
            handshakeResponseReceiver!!,
            IntentFilter("PrivateStream101Response")
        )
    }

    private fun unregisterReceivers() {
        streamReadyReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        }
        handshakeResponseReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        }
    }

    /**
     * Does nothing when extra "125" is absent. Once it is present, the screen finishes even if the
     * parsed notification has no live_stream to join.
     */
    private fun manageStreamReadyRequest(intent: Intent?) {
        intent?.getStringExtra("125")?.let { data ->
            val json = Gson().fromJson(data, PrivateLiveStreamReadyNotification::class.java)
            json.live_stream?.let {
                joinStream(it)
            }
            // This runs straight after joinStream's startActivityForResult, so this screen is gone
            // before LiveRoomAct can return a result to it.
            finish()
        }
    }

    /**
     * The status string is compared against each constant's value. Unknown statuses, including
     * STARTED_STREAM, match no branch and leave the screen as it is.
     */
    private fun manageHandshakeResponseRequest(intent: Intent?) {
        intent?.getStringExtra("126")?.let { data ->
            val json = Gson().fromJson(data, PrivateStreamHandshakeResponseNotification::class.java)
            when (json.status) {
                PrivateStreamHandshakeResponseSignalType.ACCEPTED_GIFTER.value -> {
                    ringTimerJob?.cancel()
                    // A callee that accepts as gifter means this side has to host, so it goes on
                    // to the permission check and stream creation.
                    opponent?.let { openLiveRoomAct(it.id) }
                }

                PrivateStreamHandshakeResponseSignalType.ACCEPTED_STREAMER.value -> {
                    ringTimerJob?.cancel()
                    // A callee that accepts as streamer will create the stream, so this side waits
                    // for the stream-ready broadcast.
                    manageCallUiState(PrivateStreamUiState.WAITING)
                }

                PrivateStreamHandshakeResponseSignalType.TIMEOUT.value -> {
                    // Finishes without result data, so the launcher gets no message for a timeout
                    // reported by the other side.
                    finish()
                }

                PrivateStreamHandshakeResponseSignalType.CANCELLED.value -> {
                    finishWithData(getString("ps_request_cancelled_message", arrayOf(opponent?.name ?: "")))
                }

                PrivateStreamHandshakeResponseSignalType.REJECTED.value -> {
                    finishWithData(getString("ps_request_declined_message", arrayOf(opponent?.name ?: "")))
                }
            }
        }
    }

    /**
     * Publishes the model as Gson JSON, encoded with CENTRIFUGAL_CHARSET, to the opponent's
     * "app_notifications_channel_<id>". It does nothing when opponent is null, when the
     * application is not a BaseApp, or when its client is null. Both reply callbacks are empty, so
     * the publish outcome does not change any state here.
     */
    private fun sendSignalToOpponent(signalModel: Any) {
        opponent?.also {
            if (applicationContext is BaseApp) {
                val centrifugalClient = (applicationContext as BaseApp).centrifugalClient
                if (centrifugalClient != null) {
                    centrifugalClient.publish(
                        "app_notifications_channel_${it.id}",
                        Gson().toJson(signalModel).toByteArray(AppConstants.Api.CENTRIFUGAL_CHARSET),
                        object : ReplyCallback<PublishResult> {
                            override fun onFailure(e: Throwable?) {}

                            override fun onDone(error: ReplyError?, result: PublishResult?) {}
                        }
                    )
                }
            }
        }
    }

    /**
     * closedBy carries this user's id only for the button-driven CANCELLED and REJECTED signals.
     * The status uses name.lowercase(), which equals value for every response constant.
     */
    private fun constructHandshakeResponseSignal(
        status: PrivateStreamHandshakeResponseSignalType,
        isClosedByMe: Boolean = false
    ) =
        PrivateStreamHandshakeResponseNotification(
            dynamicId = "PrivateStreamHandshakeResponseNotification",
            closedBy = if (isClosedByMe) prefs.userInfo.user.id.toString() else null,
            userId = opponent?.id,
            status = status.name.lowercase(),
            userInfo = prefs.userInfo.user.datingBattleUser
        )

    /**
     * Joins as role 2 with request code 1. The channel, the stream owner and the isAgora flag are
     * taken from the ready notification's stream.
     */
    private fun joinStream(stream: LiveStream) {
        val intent = Bundle()
        intent.putInt("C_Role", 2)
        intent.putString("ecHANEL", stream.channel_name)
        intent.putSerializable("user", stream.user)
        intent.putBoolean("120", stream.isAgora)
        intent.putString("132", prefs.userInfo.user.id.toString())
        try {
            // If adding the parcelable throws, the key is simply missing and LiveRoomAct is still
            // started.
            intent.putParcelable("100", stream)
        } catch (e: Exception) {
        }

        startActivityForResult(LiveRoomAct::class.java, 1, intent)
    }

    /**
     * Asks for camera and microphone, plus BLUETOOTH_CONNECT on Android 12 (API 31) and later,
     * with a settings popup for permanent denial. Stream creation runs only after all of them are
     * granted, so on denial the screen stays where it is.
     */
    private fun openLiveRoomAct(
        userId: String
    ) {
        lifecycleScope.launch {
            val permission: ArrayList<String> = ArrayList()
            permission.add(Manifest.permission.CAMERA)
            permission.add(Manifest.permission.RECORD_AUDIO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permission.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            freedom = (
                freedom(this@PrivateStream1O1CallAct) {
                    permissions = permission.toTypedArray()
                    popupConfigurations {
                        title = getString("permission_title_allow_permission")
                        message = getString("permission_msg_allow_permission")
                        positiveButtonText = getString("permission_positive_btn")
                        negativeButtonText = getString("cancel")
                    }
                    shouldShowSettingsPopup = true
                    userResponse = { isGranted, _ ->
                        if (isGranted)
                            createPrivateLivestream(userId)
                    }
                }
            )
        }
    }

    /**
     * Builds a unique channel name. For example, user 42 gets "42_private_" followed by a random
     * UUID.
     */
    private fun getNewChannelName(): String {
        val timeStamp = UUID.randomUUID().toString()
        return prefs.userInfo.user.id.toString() + "_private_" + timeStamp
    }

    /**
     * Hosts as role 1 with the opponent's id under "132". FLAG_ACTIVITY_FORWARD_RESULT passes
     * LiveRoomAct's result on to whoever started this screen, and this screen then finishes. If an
     * exception is thrown, neither step happens.
     */
    private fun openPrivateLiveRoom(
        stream: LiveStream
    ) {
        val intent = Bundle()
        intent.putInt("C_Role", 1)
        intent.putString("ecHANEL", stream.channel_name)
        intent.putInt("9", prefs.userInfo.user.id)
        intent.putBoolean("97", true)
        intent.putBoolean("120", false)
        intent.putString("132", opponent?.id ?: "")
        try {
            intent.putParcelable("100", stream)
            startActivity(
                LiveRoomAct::class.java,
                intent,
                listOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
            finish()
        } catch (e: Exception) {
        }
    }

    private fun getCurrentTime() = getDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss Z")

    /**
     * Asks the view model to start a private livestream on a new channel, timestamped like
     * "2024-05-01 13:45:10 +0000" in the device's time format. The room is opened by the
     * request-code-4 branch of onResponseComplete.
     */
    internal fun createPrivateLivestream(
        userId: String
    ) {
        binding.progressBar.visibility = View.GONE
        val b = Bundle()
        val channel = getNewChannelName()
        b.putInt("9", prefs.userInfo.user.id)
        vm.startPrivateLivestream(channel, getCurrentTime(), userId, null)
    }

    /**
     * Returns result code 3 with the message under "130" to the launcher, which started this
     * screen with request code 25.
     */
    private fun finishWithData(message: String) {
        val intent = Intent()
        intent.putExtra("130", message)
        setResult(3, intent)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Accepting as streamer means hosting right away, while accepting as gifter means
            // waiting for the caller to create the stream.
            binding.ivAccept.id -> {
                if (isStreamer) {
                    sendSignalToOpponent(constructHandshakeResponseSignal(PrivateStreamHandshakeResponseSignalType.ACCEPTED_STREAMER))
                    opponent?.let { openLiveRoomAct(it.id) }
                } else {
                    sendSignalToOpponent(constructHandshakeResponseSignal(PrivateStreamHandshakeResponseSignalType.ACCEPTED_GIFTER))
                    manageCallUiState(PrivateStreamUiState.WAITING)
                }
            }

            binding.ivReject.id -> {
                // For the caller, reject means cancelling the call, and the caller gets a result
                // message. For the callee it sends REJECTED and closes without one.
                if (isCaller) {
                    sendSignalToOpponent(constructHandshakeResponseSignal(PrivateStreamHandshakeResponseSignalType.CANCELLED, true))
                    finishWithData(getString("ps_request_cancelled_caller_message", arrayOf(opponent?.name ?: "")))
                } else {
                    sendSignalToOpponent(constructHandshakeResponseSignal(PrivateStreamHandshakeResponseSignalType.REJECTED, true))
                    finish()
                }
            }
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun getClassName(): Class<*> = javaClass

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Only request code 4 is handled, by opening the room as host when the response carries a
     * live_stream. Other codes and a null stream are ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            4 -> {
                val model = clsGson as? LiveStreamDetailsModel
                model?.live_stream?.let { openPrivateLiveRoom(it) }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        when (requestCode) {
            in setOf(83, 91, 1039) -> {
                return
            }
            else -> {
                errorToast(errorMessage)
            }
        }
    }

    /**
     * Every message is logged. For request code 4, HTTP 400 shows a blocking dialog and any other
     * status shows a toast, while other request codes get no UI.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        errorMessage.logE()
        when (requestCode) {
            4 -> {
                if (responseCode == 400) {
                    showErrorDialog(errorMessage)
                } else {
                    errorToast(errorMessage)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it closes the screen.
     */
    private fun showErrorDialog(errorMessage: String?) {
        val dialog = MaterialAlertDialogBuilder(this)
        dialog.setCancelable(false)
        dialog
            .setMessage(errorMessage)
            .setPositiveButton(getString("ok")) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                finish()
            }.show()
    }

    companion object {
        /**
         * Writes the extras that getIntData reads back and starts the screen with request code 25,
         * so the caller can read finishWithData's result.
         */
        fun startActivity(
            baseAct: BaseAct,
            opponent: DatingUserBattle,
            isCaller: Boolean,
            isStreamer: Boolean,
            isBlock: Boolean
        ) {
            val intent = Bundle()
            intent.putParcelable("127", opponent)
            intent.putBoolean("128", isCaller)
            intent.putBoolean("129", isStreamer)
            intent.putBoolean("131", isBlock)
            baseAct.startActivityForResult(
                PrivateStream1O1CallAct::class.java,
                25,
                intent,
            )
        }
    }

    /**
     * Only CALLING is sent from this file. Its value is lowercased again before it is published.
     */
    enum class PrivateStreamHandshakeRequestSignalType(
        val value: String
    ) {
        CALLING("calling"),
        CANCELLED("cancelled"),
        TIMEOUT("timeout")
    }

    /**
     * Incoming statuses are matched against value, and outgoing ones use the lowercased constant
     * name. Renaming a constant therefore changes the string that is sent.
     */
    enum class PrivateStreamHandshakeResponseSignalType(
        val value: String
    ) {
        ACCEPTED_GIFTER("accepted_gifter"),
        ACCEPTED_STREAMER("accepted_streamer"),
        STARTED_STREAM("started_stream"),
        CANCELLED("cancelled"),
        REJECTED("rejected"),
        TIMEOUT("timeout")
    }

    enum class PrivateStreamUiState {
        CALLING,
        WAITING,
        RINGING
    }
}
