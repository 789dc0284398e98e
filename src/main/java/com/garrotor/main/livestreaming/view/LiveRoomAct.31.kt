package com.garrotor.main.livestreaming.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import com.artifutech.skinsmoothness.ArtifutechSmooth
import com.garrotor.AppConstants
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.data.model.local.LoveNote
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.freedom.freedom
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    /**
     * Agora RTC engine object used to drive the agora live stream
     */
    private var mRtcEngine: RtcEngine? = null

    /**
     * A flag to know whether current user is a broadcaster or viewer.
     * We need it to cross check on many occasions that whether current user is a broadcaster or not
     */
    private var isBroadcasterUser = false

    /**
     * View binding object
     */
    internal lateinit var mBinding: ActLiveRoomBinding

    /**
     * livestream details api VM
     */
    internal lateinit var vm: LiveRoomActVM

    /**
     * [LiveStream] object of streamer
     */
    private var streamerProfile: LiveStream? = null

    //<editor-fold desc="******************************** Change Camera Face Filter Variables ***************************">
    /**
     * [faceFiltersSdk] is needed to set preview and filter values.
     */
    private var faceFiltersSdk: ArtifutechSmooth? = null

    /**
     * To keep track of face filter is available to apply or not
     */
    private var isFaceFilterAvailable = false

    /**
     * Current face filter level
     */
    private var currentFaceFilterProgress: Float = 0.0f
    //</editor-fold desc="******************************** Change Camera Face Filter Variables ***************************">

    /**
     * To keep track of user is a protector or not
     */
    private var isProtectorUser = false

    /**
     * Method to set smoothness filter to the streaming, (Change Camera Face Filter)
     * @param [isActive] pass true to active face filter else false
     */
    private fun activateFaceFilters(isActive: Boolean) {
        //Set preview settings
        mBinding.viewFinder.implementationMode =
            PreviewView.ImplementationMode.COMPATIBLE
        mBinding.viewFinder.scaleType = PreviewView.ScaleType.FILL_CENTER
        isFaceFilterAvailable = isActive

        // This is set whether the filter is being turned on or off, so the engine always takes
        // frames pushed by the app instead of capturing the camera itself.
        mRtcEngine?.setExternalVideoSource(
            true,
            true,
            Constants.ExternalVideoSourceType.VIDEO_FRAME
        )
        //set the camera type according to our user front or back camera
        setCamera(if (intent.getBooleanExtra("97", true).not()) 1 else 0)
        // Show the face filter frame
        mBinding.ivFaceFilterFrame.showView()

        // Turning the filter off resets the saved level, so turning it on again later applies 0
        // rather than the old level.
        if (isActive) {
            faceFiltersSdk?.coeff = currentFaceFilterProgress
        } else {
            currentFaceFilterProgress = 0f
        }
    }

    /**
     * open user profile
     */
    fun openUserProfile(userId: String) {
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putBoolean("133", true)
        // With protectors off, neither extra is added. A viewer who is a protector gets the
        // streamer id instead of the "134" flag.
        if (isProtectorEnabled()) {
            if (!isBroadcasterUser && isProtectorUser) {
                bundle.putString("9", streamerProfile?.user_id.toString())
            } else if (userId != prefs.userInfo.user.id.toString()) {
                bundle.putBoolean("134", true)
            }
        }
        openProfile(
            bundle,
            11
        )
    }

    /**
     * open streamer profile
     */
    fun openStreamerProfile(userId: String?) {
        // A null or empty id opens nothing and leaves the navigation flag unchanged.
        if (!userId.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            bundle.putBoolean("3", true)
            bundle.putBoolean("133", true)
            if (isProtectorEnabled()) {
                if (!isBroadcasterUser && isProtectorUser) {
                    bundle.putString("9", streamerProfile?.user_id.toString())
                } else if (userId != prefs.userInfo.user.id.toString()) {
                    bundle.putBoolean("134", true)
                }
            }
            AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
            openProfile(
                bundle,
                11
            )
        }
    }

    /**
     * to check current state of EME client connect
     */
    fun checkEMEClientConnected(
        alert: Boolean = false,
        message: String? = null
    ): Boolean {
        val isConnected =
            (application as BaseApp).centrifugalClientStatus?.isConnected ?: false
        if (isConnected.not()) {
            // The throttled reconnect is built once and reused, so repeated failed checks share it
            // instead of each one starting its own resubscribe and connect.
            if (onlineMessagingChannelThrottle == null) {
                onlineMessagingChannelThrottle = Util.throttleLatest(
                    500L,
                    CoroutineScope(Dispatchers.IO),
                    destinationFunction = {
                        vm.state.currentSubscription?.subscribe()
                        val centrifugalClient =
                            (application as BaseApp).centrifugalClient
                        centrifugalClient?.connect()
                    }
                )
            }
            if (alert)
                errorToast(
                    message ?: getString("centrifuge_client_disconnected_message")
                )
            onlineMessagingChannelThrottle?.invoke(Unit)
        }
        // This is the state at the time of the check; a reconnect started above does not change
        // this result.
        return isConnected
    }

    /**
     * Function to send message in live chat
     * @param [isSuggestion] should be true if message is a suggestion
     */
    private fun sendChatMessage(
        comment: String,
        isSuggestion: Boolean = false,
        loveNote: LoveNote? = null,
        currentDiamonds: Int? = null
    ) {
        //========================= Pre key work=========================
        // set value to comment so we can use it anywhere by using this
        currentComment = comment

        currentComment.let {
            //before send message match with forbidden words list
            if (it.isBlank()) return
            // Words are split on single spaces and compared whole and case-insensitively, so a
            // banned word inside a longer word is not caught. bannedWords must be set before a
            // non-blank message arrives, or the !! throws.
            it.split(" ").forEach { part ->
                val word = bannedWords!!.firstOrNull { forbiddenWord ->
                    forbiddenWord.equals(part, true)
                }
                if (word != null) {
                    errorToast(getString("forbidden_words_detected"))
                    // send forbidden words detected event and in this
                    // we will send user's not allow word
                    vm.sendForbiddenWordsAppLog(it)
                    // This return leaves sendChatMessage itself, not just the forEach, so nothing
                    // is sent and no counter changes.
                    return
                }
            }
        }
        //========================= Pre key work=========================
        streamerProfile?.let {
            // Passing true shows the disconnect toast and starts the throttled reconnect. The
            // message is dropped here, not queued for after the reconnect.
            if (checkEMEClientConnected(true).not()) {
                trackEventAmplitude(
                    "client_disconnected",
                    JSONObject()
                        .put(
                            "live_stream_id",
                            it.id
                        )
                        .put(
                            "type",
                            if (loveNote != null) "love-note" else "comment"
                        )
                        .put("viewer_id", prefs.userInfo.user.id)
                )
                return
            }
            if (loveNote != null) {
                vm.sendLoveNoteInLiveStream(
                    it.id.toString(),
                    currentComment,
                    loveNote.gift_id.toString(),
                    loveNote.getDurationInSec(currentDiamonds ?: 0).toInt(),
                    currentDiamonds
                )
            } else {
                // Only plain comments count toward free gifts; love notes do not. The check is for
                // equality, so with freeGiftCommentCount 5, gifts are fetched on the fifth comment
                // only, and later comments never trigger it again.
                myFreeGiftTotalComments++
                vm.commentInLiveStream(
                    it.id.toString(),
                    currentComment,
                    if (isSuggestion) 1 else 0
                )
                if (freeGiftCommentCount == myFreeGiftTotalComments) {
                    vm.getFreeGifts()
                }
            }
        }
    }

    // words which are not allowed in live chat comments
    internal var bannedWords: List<String>? = null

    // last comment the user tried to send
    internal var currentComment: String = ""

    // number of comments after which free gifts are fetched
    internal var freeGiftCommentCount = 0

    // track my free gift comments because we need to keep a track to call getFreeGift API
    internal var myFreeGiftTotalComments = 0

    // Throttled reconnect of the messaging client
    private var onlineMessagingChannelThrottle: ((Unit) -> Unit)? = null

    internal var streamShareLink: String? = null

    internal var generalShareLink: String? = null

    /**
     * method to allow share current stream
     */
    internal fun shareStream() {
        // Nothing is shared until a stream link has been set.
        streamShareLink?.let {
            Util.shareDeepLink(
                this,
                message = getString(
                    "share_livestream_message",
                    arrayOf(
                        prefs.userInfo.user.profile.first_name,
                        it
                    )
                ),
                subject = getString(
                    "share_livestream_message_subject",
                    arrayOf(prefs.userInfo.user.profile.first_name)
                )

            )
        }
    }

    //common method for share
    internal fun shareGeneral(){
        // Nothing is shared until a general link has been set.
        generalShareLink?.let {
            Util.shareDeepLink(
                this,
                message = getString(
                    "share_invite_friend_message",
                    arrayOf(
                        prefs.userInfo.user.profile.first_name,
                        it
                    )
                ),
                subject = getString(
                    "share_invite_friend_message_subject",
                    arrayOf(prefs.userInfo.user.profile.first_name)
                )

            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The flag is cleared on every result, whatever the request or result code.
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = false
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                11 -> data?.let {
                    val isFollowing = it.getBooleanExtra("47", false)
                    // The follow button stays hidden for the broadcaster even when not following.
                    mBinding.ivFollow.visibility =
                        if (isFollowing || isBroadcasterUser) View.GONE else View.VISIBLE
                }

                14 -> {
                    data?.let {
                        val liveStream = it.getParcelableExtra<LiveStream>("100")
                        val user_id = it.getIntExtra("9", 0)
                        val channelName = it.getStringExtra("76") ?: ""
                        // Only a different stream replaces this room. The current one is finished
                        // before the new one opens, so two rooms never run at once.
                        if (liveStream?.id != streamerProfile?.id) {
                            // don't allow to start another stream
                            // till the current stream is closed
                            finishLiveRoom()
                            openLiveStream(channelName, user_id, liveStream)
                        }
                    }
                }
            }

            // This matches a result code sent back by the child room opened in openLive, not a
            // request code.
            1 -> data?.let {
                if (it.getStringExtra("80") == "BLOCK") {
                    onUserReported(
                        true,
                        it.getStringExtra("user_id") ?: ""
                    )
                }
            }
        }
    }

    // process bluetooth flow for android 12 or above
    private fun openLiveStream(
        channelName: String,
        user_id: Int,
        liveStream: LiveStream?
    ) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31); below that no
        // prompt is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            freedom = freedom {
                permissions =
                    arrayOf("android.permission.BLUETOOTH_CONNECT")
                popupConfigurations {}
                shouldShowSettingsPopup = true
                // The room opens whether the permission is granted or denied, since the response
                // arguments are ignored.
                userResponse = { _, _ ->
                    openLive(channelName, user_id, liveStream)
                }
            }
        } else {
            openLive(channelName, user_id, liveStream)
        }
    }

    /**
     * method navigate to live broadcaster screen
     */
    internal fun openLive(channelName: String, user_id: Int, liveStream: LiveStream?) {
        val bundle = Bundle()
        bundle.putInt(
            "C_Role",
            Constants.CLIENT_ROLE_AUDIENCE
        )
        bundle.putString(
            "ecHANEL",
            channelName
        )
        bundle.putInt(
            "9",
            user_id
        )
        // This is true when liveStream is null or isAgora() is true; it is false only when
        // isAgora() returns false.
        bundle.putBoolean(
            "120",
            liveStream?.isAgora() != false
        )
        try {
            bundle.putParcelable("100", liveStream)

        } catch (e: Exception) {

        }
        // The new room is started for a result with request code 1, so its result comes back to
        // onActivityResult.
        startActivityForResult(
            LiveRoomAct::class.java,
            1,
            bundle
        )
    }

    /**
     * Function to scroll RecyclerView at most recent message
     */
    private fun scrollToLatestMessage() {
        mBinding.rvMessage.postDelayed(
            {
                // The layout manager and item count are read when the delayed action runs, so
                // messages added during the 500 ms are included.
                val layoutManager = mBinding.rvMessage.layoutManager
                layoutManager?.scrollToPosition(layoutManager.itemCount - 1)
            },
            500
        )
    }

    //<editor-fold desc="******************************** Send HammerWin Notification Variables ***************************">
    // hammer results waiting to be shown
    private val queuedHammerResults = mutableListOf<LiveRoomChanceGiftNotification>()

    /**
     * Handle logic of hammerWin Merge new notification into queue,
     * only start display flow if this is the FIRST notification
     * If queue ≥ 2, a flow is already running
     */
    private fun handleHammerResult(hammerWin: LiveRoomChanceGiftNotification) {

        // Push new notification into queue
        queuedHammerResults.add(hammerWin)

        // If this is the first notification, start the flow
        if (queuedHammerResults.size == 1) {
            // A display flow is launched only when this add leaves exactly one result in the list.
            // With two or more queued, the new result is only appended and waits for the flow
            // already running.
            lifecycleScope.launch {
                showNextHammerWin()
            }
        }
    }

    //</editor-fold desc="******************************** Send HammerWin Notification Variables ***************************">
}
