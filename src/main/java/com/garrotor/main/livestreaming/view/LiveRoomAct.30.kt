package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.PopupWindow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.LayQotdStreamerOptionsBinding
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.compose_ui.CreatePotd
import com.garrotor.main.livestreaming.compose_ui.CreateQotd
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlin.jvm.internal.Ref

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    var bannedWords: List<String>? = null
    lateinit var mBinding: ActLiveRoomBinding
    private var streamerProfile: LiveStream? = null
    lateinit var vm: LiveRoomActVM

    /**
     * These states outlive a single popup. Text typed and then abandoned by hiding the popup some
     * other way is still there on the next opening, until a reset runs.
     */
    val isCreateButtonVisibleForQotd: MutableState<Boolean> = mutableStateOf(false)
    val isQotdSuggestionVisible: MutableState<Boolean> = mutableStateOf(true)
    val qotdText: MutableState<String> = mutableStateOf("")
    val isCreateButtonVisibleForPotd: MutableState<Boolean> = mutableStateOf(false)
    val isPollSuggestionVisible: MutableState<Boolean> = mutableStateOf(true)
    val potdText: MutableState<String> = mutableStateOf("")
    val pollOpt1: MutableState<String> = mutableStateOf("Yes")
    val pollOpt2: MutableState<String> = mutableStateOf("No")
    val qotdAndPotdSuggestion: MutableState<QotdAndPotdSuggestion> =
        mutableStateOf(QotdAndPotdSuggestion(emptyList(), emptyList()))



    /**
     * The popup is passed as a Ref, so the click handler dismisses whichever window the Ref holds
     * when the click happens, or none if it is null.
     */
    private fun showQotdOptionsClick(
        popupWindow: Ref.ObjectRef<PopupWindow?>,
        binding: LayQotdStreamerOptionsBinding,
        act: LiveRoomAct,
        view: View
    ) {
        view.clickAnimation {
            // The options popup is dismissed before the editor opens, so the two are never on
            // screen at once.
            popupWindow.element?.dismiss()
            act.changeQotd()
        }
    }

    fun changeQotd() {

        val qotdSettings = getQotdSettings()

        // The limit is read once, when the popup is built, and the text-change lambda keeps that
        // value. A settings change takes effect only on the next changeQotd call.
        val maxLimit = qotdSettings.get("question_characters_limit").asInt

        mBinding.run {
            composeViewPopUp.showView()
            // setContent replaces whatever the shared popup view showed before. The QOTD and POTD
            // editors therefore never appear together.
            composeViewPopUp.setContent{

                Box(
                    modifier = Modifier
                        .padding(top=150.dp)
                        .padding(horizontal = 16.dp)
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CreateQotd(
                        hint = getString("qotd_new_hint"),
                        questionText = qotdText.value,
                        onQuestionTextChanged = { text ->
                            if (text.length <= maxLimit) {
                                qotdText.value = text
                            }
                        },
                        suggestionItems = qotdAndPotdSuggestion.value.qotd_suggetions,
                        null,
                        onSuggestionClicked = { isQotdSuggestionVisible.value = false },
                        KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Send),
                        KeyboardActions(onSend = { validateQotd() }),
                        onCreateClick = { validateQotd() },
                        isCreateButtonVisible = isCreateButtonVisibleForQotd.value,
                        showSuggestionTextField = isQotdSuggestionVisible.value,
                        onSuggestionIconClicked = {
                            isQotdSuggestionVisible.value = !isQotdSuggestionVisible.value
                        }
                    )

                }

            }
        }


    }

    fun validateQotd() {
        val qotdTxt = qotdText.value
        val data = qotdTxt.split(" ")
        // A question containing any banned word (case-insensitive) is rejected
        var isForbiddenWordDetected: String? = null
        // The text is split on single spaces, and each piece is compared with every banned word,
        // ignoring case. A null bannedWords list lets every question through.
        data.forEach { word ->
            if (bannedWords?.firstOrNull { it.equals(word, true) }
                    ?.also {
                        isForbiddenWordDetected = it
                    } != null) {
                return@forEach
            }
        }
        // On a match, the text is logged through the view model and nothing is submitted. The
        // popup stays open with the text kept, so the streamer can edit it.
        if (isForbiddenWordDetected != null) {
            errorToast(getString("forbidden_words_detected"))
            vm.sendForbiddenWordsAppLog(qotdTxt)
        } else {
            // Empty text does nothing. With no streamerProfile nothing is sent either, and the
            // popup stays as it is.
            if (qotdTxt.isNotEmpty()) {
                streamerProfile?.let {
                    // A question-of-the-day has no answers, so both answer fields are sent empty.
                    vm.submitNewQotdOrPotd(
                        it.id,
                        "qotd",
                        qotdTxt,
                        "",
                        answer2 = ""
                    )
                    // The keyboard is hidden before the popup view is hidden. Reset runs last, so
                    // the next opening starts from empty text with suggestions shown.
                    mBinding.composeViewPopUp.hideSoftKeyboard(this)
                    mBinding.composeViewPopUp.hideView()
                    resetQotdOption()
                }
            }
        }
    }


    fun createPotd (){
        val potdSettings = getPotdSettings()

        val maxQuestionLimit = potdSettings.get("question_characters_limit").asInt
        val maxAnswerLimit = potdSettings.get("answer_characters_limit").asInt

        mBinding.run {
            composeViewPopUp.showView()
            composeViewPopUp.setContent{

                Box(
                    modifier = Modifier
                        .padding(top=150.dp)
                        .padding(horizontal = 16.dp)
                        .height(150.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CreatePotd(
                        questionHint = getString("potd_new_hint"),
                        questionText = potdText.value,
                        onQuestionTextChanged = { text ->
                            if (text.length <= maxQuestionLimit) {
                                potdText.value = text
                            }
                        },
                        suggestionItems = qotdAndPotdSuggestion.value.potd_suggetions,
                        option1Text = pollOpt1.value,
                        option2Text = pollOpt2.value,
                        option1Hint = getString("potd_option1_hint"),
                        option2Hint = getString("potd_option2_hint"),
                        onOption1TextChanged = { text ->
                            if (text.length <= maxAnswerLimit) {
                                pollOpt1.value = text
                            }
                        },
                        onOption2TextChanged = { text ->
                            if (text.length <= maxAnswerLimit) {
                                pollOpt2.value = text
                            }
                        },
                        onSendClick = {
                            if (potdText.value.isNotEmpty()) {
                                streamerProfile?.let {
                                    vm.submitNewQotdOrPotd(
                                        it.id,
                                        "potd",
                                        potdText.value,
                                        pollOpt1.value,
                                        answer2 = pollOpt2.value
                                    )
                                    composeViewPopUp.hideSoftKeyboard(this@LiveRoomAct)
                                    composeViewPopUp.hideView()
                                    resetPollOption()
                                }
                            }
                        },
                        onCancelClick = {
                            composeViewPopUp.hideSoftKeyboard(this@LiveRoomAct)
                            composeViewPopUp.hideView()
                            resetPollOption()
                        },
                        isCreateButtonVisible = isCreateButtonVisibleForPotd.value,
                        showSuggestions = isPollSuggestionVisible.value,
                        onSuggestionIconClicked = {
                            isPollSuggestionVisible.value = !isPollSuggestionVisible.value
                        }
                    )

                }

            }
        }

    }


    /**
     * The options go back to the same defaults the fields start with, so a reopened poll looks
     * like a fresh one.
     */
    fun resetPollOption() {
        with(this) {
            potdText.value = ""
            pollOpt1.value = "Yes"
            pollOpt2.value = "No"

            isPollSuggestionVisible.value = true
            resetSuggestions()

        }
    }
    fun resetQotdOption() {
        with(this) {
            qotdText.value = ""

            isQotdSuggestionVisible.value = true
            resetSuggestions()

        }
    }

    /**
     * The isSelected flag is cleared in both suggestion lists. Resetting either editor therefore
     * also clears selections shown in the other.
     */
    fun resetSuggestions() {
        with(this) {
            try {
                val oldData = qotdAndPotdSuggestion.value
                val oldDataPotd = qotdAndPotdSuggestion.value.potd_suggetions
                oldDataPotd.forEach { suggetion ->
                    suggetion.isSelected.value = false
                }
                val oldDataQotd = qotdAndPotdSuggestion.value.qotd_suggetions
                oldDataQotd.forEach { suggetion ->
                    suggetion.isSelected.value = false
                }
                qotdAndPotdSuggestion.value =
                    oldData.copy(potd_suggetions = oldDataPotd, qotd_suggetions = oldDataQotd)
            }catch (e:Exception ){
            }
        }
    }

}
