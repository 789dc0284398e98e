/*
 * The go-live preview. The stream list opens it (request 1) once camera and microphone are granted.
 * It shows the front camera, lets the streamer attach a question of the day (QOTD) or a poll of
 * the day (POTD) through the menu and its editors, and goes live: the send button checks the
 * question (LivePreviewSendListener, PotdSubmitCheck), asks for BLUETOOTH_CONNECT where the system
 * needs it (OpenLiveRoomFreedomConfig), starts the stream on the server (request 4) and opens
 * LiveRoomAct as broadcaster, handing it this screen's result.
 */
package com.garrotor.main.livestreaming.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.databinding.ActLivePreviewBinding
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.compose_ui.CreatePotd
import com.garrotor.main.livestreaming.compose_ui.CreateQotd
import com.garrotor.main.livestreaming.presenter.LivePreviewVTMPresenter
import com.garrotor.main.livestreaming.viewmodels.LivePreviewActVM
import com.garrotor.main.profile.model.CommunitiesActModel
import com.garrotor.main.profile.presenter.CommunitiesPresenter
import com.google.gson.JsonObject
import com.smokelaboratory.freedom.freedom
import java.util.UUID

/**
 * As BasePresenter it receives API results in onResponseComplete and onResponseError by request
 * code: 4 brings the created stream, 1039 the question and poll suggestions.
 */
class LivePreviewAct : BaseAct(), BasePresenter {

    override val className: String
        get() = this::class.java.simpleName

    /**
     * Assigned first in initViews; every member that touches views, including showProgress and
     * hideProgress, needs it set.
     */
    lateinit var dBinding: ActLivePreviewBinding

    /**
     * Question suggestions and the forbidden-word log.
     */
    lateinit var model: CommunitiesPresenter
    /**
     * Built in initViews with this activity as its presenter; startLiveStream sends the stream
     * start through it.
     */
    private lateinit var vm: LivePreviewVTMPresenter
    var bannedWords: List<String>? = null

    /**
     * Compose state shared with the menu and editor composables: when a handler changes a value,
     * whatever read it recomposes, so the menu and editors switch without manual view updates.
     */
    val isMenuExpanded = mutableStateOf(false)
    /**
     * Both flags may be true at once; the editor box and startLiveStream each check QOTD first, so
     * it wins.
     */
    val isQotdSelected = mutableStateOf(false)
    val isPotdSelected = mutableStateOf(false)
    val isCreateButtonVisibleForQotd = mutableStateOf(false)
    /**
     * True while suggestions are offered; picking one hides them, and the reset methods show them
     * again.
     */
    val isQotdSuggestionVisible = mutableStateOf(true)
    /**
     * Kept as typed; trimmed only when the stream starts and emptied by resetQotdOption.
     */
    val qotdText = mutableStateOf("")
    val isCreateButtonVisibleForPotd = mutableStateOf(false)
    val isPollSuggestionVisible = mutableStateOf(true)
    val potdText = mutableStateOf("")

    /**
     * Default poll answers until the user edits them.
     */
    val pollOpt1 = mutableStateOf("Yes")
    /**
     * resetPollOption restores these same literals, so a new default must be changed in both
     * places.
     */
    val pollOpt2 = mutableStateOf("No")
    /**
     * Starts with empty lists so the editors render before the network answer; the 1039 response
     * replaces the whole object, which recomposes them with suggestions.
     */
    private val qotdAndPotdSuggestion = mutableStateOf(QotdAndPotdSuggestion(emptyList(), emptyList()))

    override fun getLayout(): Int = R.layout.act_live_preview

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast throws unless getLayout's binding is an ActLivePreviewBinding.
        dBinding = viewDataBinding as ActLivePreviewBinding
        model = CommunitiesActModel(this)
        vm = LivePreviewActVM(this)
        bannedWords = Util.getBannedWordsList(this, true)
        startCamera()
        dBinding.ivClose.setOnClickListener { finish() }
        // Each tap flips the menu and shows the editor host, even when the tap collapses the menu.
        dBinding.ivQotdMenu.setOnClickListener {
            isMenuExpanded.value = !isMenuExpanded.value
            dBinding.composeView.showView()
        }
        dBinding.tvGoLive.text = getString("go_live")
        dBinding.tvGoLive.setOnClickListener { it.clickAnimation(LivePreviewSendListener(this)) }
        dBinding.composeMenu.setContent { QotdPotdMenuContent(this) }
        setQuestionEditors()
        // Requested after the editors are set up, so the answer lands in state they already read;
        // a failure leaves them without suggestions.
        model.getLiveStreamQotdPotdSuggestion()
    }

    private fun startCamera() {
        dBinding.viewFinder.post {
            try {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                // The provider arrives asynchronously; the listener runs on the main thread once
                // the future is done, so get() returns without blocking.
                cameraProviderFuture.addListener({
                    val cameraProvider = cameraProviderFuture.get()
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(dBinding.viewFinder.surfaceProvider)
                    cameraProvider.unbindAll()
                    // Bound to this activity's lifecycle, so CameraX opens the front camera while
                    // the screen is started and releases it when it stops.
                    cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
                }, ContextCompat.getMainExecutor(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any missing key or non-object value throws inside the try and yields an empty JsonObject, so
     * later lookups fall back to their defaults.
     */
    private fun settings(key: String): JsonObject = try {
        prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject[key].asJsonObject
    } catch (e: Exception) {
        JsonObject()
    }

    /**
     * A missing key or a non-number value throws and returns Int.MAX_VALUE, which leaves that text
     * in effect unlimited.
     */
    private fun limit(settings: JsonObject, key: String): Int = try {
        settings[key].asInt
    } catch (e: Exception) {
        Int.MAX_VALUE
    }

    /**
     * The editor of whichever of QOTD and POTD is selected in the menu.
     */
    private fun setQuestionEditors() {
        // Read once here, so a config change after initViews never reaches the editors; with no
        // livestream_settings all three limits are Int.MAX_VALUE.
        val qotdLimit = limit(settings("qotd_setting"), "question_characters_limit")
        val potdSettings = settings("potd_setting")
        val potdLimit = limit(potdSettings, "question_characters_limit")
        val answerLimit = limit(potdSettings, "answer_characters_limit")
        // This content reads the selection flags, so toggling them swaps the editor; with neither
        // selected the box stays empty.
        dBinding.composeView.setContent {
            Box(Modifier.padding(horizontal = 16.dp)) {
                if (isQotdSelected.value) {
                    // A picked suggestion is copied straight into qotdText, and the list stays
                    // hidden until resetQotdOption.
                    CreateQotd(
                        placeHolder = getString("qotd_new_hint"),
                        text = qotdText.value,
                        onTextChange = QotdTextHandler(qotdLimit, this@LivePreviewAct),
                        suggestions = qotdAndPotdSuggestion.value.qotd_suggetions,
                        closeClick = QotdResetHandler(this@LivePreviewAct),
                        isCreateButtonVisible = isCreateButtonVisibleForQotd.value,
                        isSuggestionsVisible = isQotdSuggestionVisible.value,
                        onSuggestionClick = {
                            qotdText.value = it.text
                            isQotdSuggestionVisible.value = false
                        }
                    )
                } else if (isPotdSelected.value) {
                    // Answers use a strict less-than: with answer_characters_limit 20, a
                    // 19-character answer is accepted and a 20-character edit is dropped, so the
                    // previous text stays.
                    CreatePotd(
                        placeHolder = getString("potd_new_hint"),
                        text = potdText.value,
                        onTextChange = PotdTextHandler(potdLimit, this@LivePreviewAct),
                        suggestions = qotdAndPotdSuggestion.value.potd_suggetions,
                        pollOpt1Txt = pollOpt1.value,
                        pollOpt2Txt = pollOpt2.value,
                        pollOpt1Hint = getString("potd_option1_hint"),
                        pollOpt2Hint = getString("potd_option2_hint"),
                        pollOpt1Change = { if (it.length < answerLimit) pollOpt1.value = it },
                        pollOpt2Change = { if (it.length < answerLimit) pollOpt2.value = it },
                        closeClick = ResetPotdView(this@LivePreviewAct),
                        onSendClick = PotdSubmitCheck(this@LivePreviewAct),
                        isCreateButtonVisible = isCreateButtonVisibleForPotd.value,
                        isSuggestionsVisible = isPollSuggestionVisible.value,
                        onSuggestionClick = PotdSuggestionHandler(this@LivePreviewAct)
                    )
                }
            }
        }
    }

    /**
     * The poll is off unless potd_setting.android_enabled reads as boolean true; a missing or
     * malformed value gives false.
     */
    fun isPotdEnabled(): Boolean = try {
        settings("potd_setting")["android_enabled"].asBoolean
    } catch (e: Exception) {
        false
    }

    /**
     * The menu's create chip: closes the menu and shows the poll editor.
     */
    fun createPotdOptionsAdapter() {
        // Which editor then appears depends on isPotdSelected, which the editor content reads.
        isMenuExpanded.value = false
        dBinding.composeView.showView()
    }

    /**
     * Also clears the highlight on every suggestion in both lists, not only the poll ones.
     */
    fun resetPollOption() {
        potdText.value = ""
        pollOpt1.value = "Yes"
        pollOpt2.value = "No"
        isPollSuggestionVisible.value = true
        resetSuggestions()
    }

    fun resetQotdOption() {
        qotdText.value = ""
        isQotdSuggestionVisible.value = true
        resetSuggestions()
    }

    /**
     * Changes each suggestion's own isSelected state in place and keeps the list object, so only
     * chips that read those flags recompose.
     */
    fun resetSuggestions() {
        qotdAndPotdSuggestion.value.potd_suggetions.forEach { it.isSelected.value = false }
        qotdAndPotdSuggestion.value.qotd_suggetions.forEach { it.isSelected.value = false }
    }

    /**
     * From Android 12 on, the live room also needs BLUETOOTH_CONNECT before the stream starts.
     */
    fun openLiveRoomAct() {
        // Below API 31 the permission is not requested at runtime, so those devices and ones
        // already granted go straight to startLiveStream; otherwise the request is kept in the
        // freedom property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) {
            freedom = freedom(this, null, OpenLiveRoomFreedomConfig(this))
        } else {
            startLiveStream()
        }
    }

    /**
     * A selected QOTD or POTD with text goes out with the stream; otherwise none does.
     */
    fun startLiveStream() {
        val userId = prefs.userInfo.user.id
        // User id, an underscore and a random UUID, e.g. 42_ followed by 36 characters, so each
        // start gets a new channel.
        val channel = "${userId}_${UUID.randomUUID()}"
        val startedAt = getDateString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss Z")
        // The intent's community is used when it is a Community, otherwise the user's primary
        // community; with neither, the id is null.
        val communityId = ((intent.getSerializableExtra("community") as? Community) ?: prefs.userInfo.user.primary_community)?.id?.toString()
        // Blank text counts as not chosen: a QOTD holding only spaces falls through to the POTD
        // check and, failing that, to a stream with no question.
        when {
            isQotdSelected.value && qotdText.value.isNotBlank() ->
                vm.startLiveStream(channel, startedAt, communityId, "qotd", qotdText.value.trim(), null, null)
            isPotdSelected.value && potdText.value.isNotBlank() ->
                vm.startLiveStream(channel, startedAt, communityId, "potd", potdText.value.trim(), pollOpt1.value.trim(), pollOpt2.value.trim())
            else -> vm.startLiveStream(channel, startedAt, communityId, null, null, null, null)
        }
    }

    private fun openLiveRoom(stream: LiveStream) {
        val bundle = Bundle()
        bundle.putInt("C_Role", 1)
        bundle.putString("ecHANEL", stream.channel_name)
        bundle.putInt("9", prefs.userInfo.user.id)
        bundle.putBoolean("120", false)
        bundle.putSerializable("user", prefs.userInfo.user)
        bundle.putParcelable("100", stream)
        // The live room's result goes to the stream list that started this screen.
        startActivity(LiveRoomAct::class.java, bundle, listOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        // Finishing takes the preview off the back stack; the forwarded result still reaches the
        // stream list because this screen was started for a result.
        finish()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // A response of another type or without live_stream is ignored and leaves the preview
            // open.
            4 -> (clsGson as? LiveStreamDetailsModel)?.live_stream?.let { openLiveRoom(it) }
            1039 -> (clsGson as? QotdAndPotdSuggestion)?.let { qotdAndPotdSuggestion.value = it }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        // A missing suggestion list only leaves the editors without suggestions.
        if (requestCode != 1039) errorToast(errorMessage)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Drops the response code, so both error paths behave the same.
        onResponseError(errorMessage, requestCode)
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun getClassName(): Class<*> = javaClass

    override fun showProgress() = dBinding.progressBar.showView()

    override fun hideProgress() = dBinding.progressBar.hideView()
}
