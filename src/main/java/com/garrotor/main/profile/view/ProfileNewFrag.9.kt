package com.garrotor.main.profile.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.compose.EmeTheme
import com.garrotor.data.model.response.Answer
import com.garrotor.data.model.response.Question
import com.garrotor.data.model.response.Settings
import com.garrotor.databinding.DialProfileQaBinding
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.ToastUtil
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter, HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {

    companion object {

        const val VIDEO_HIGHLIGHT_DATE_FORMAT = "MM/dd/yy"
    }

    lateinit var binding: FragProfileNewBinding
    var isOtherUser = false
    private var isVHMomentRefresh = false
    lateinit var mPresenter: ProfileActVTMPresenter
    lateinit var profileData: User
    private var rvMomentsDateHelper: RecyclerViewHelper? = null
    var rvMomentsHelper: RecyclerViewHelper? = null
    private val resultIntent = Intent()
    private var vhAllDates = mutableListOf<String>()

    override fun onResponseCompleteWithPage(clsGson: Any?, requestCode: Int, responseCode: Int, requestPage: Int?) {
        when (requestCode) {
            1043 -> {
                hideView(binding.layVhMoments.llLoadMore)
                val resData = clsGson as? VideoHighlightsResModel
                // && binds tighter than ||: a page is handled when it has highlights, or when this
                // is the user's own profile and no dates are loaded yet, so an empty own list
                // still gets the section.
                if (resData != null && (resData.video_highlights.isNotEmpty() || !isOtherUser && vhAllDates.isEmpty())) {
                    val timeStampFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    val dates = resData.video_highlights.map { it.date?.changeDatePattern(timeStampFormat, VIDEO_HIGHLIGHT_DATE_FORMAT) ?: "" }
                    // A refresh or page 1 starts the date list over; later pages add to it.
                    if (isVHMomentRefresh || requestPage == 1) vhAllDates.clear()
                    vhAllDates.addAll(dates)
                    // distinct() keeps the first occurrence, so highlights sharing a day give one
                    // date entry.
                    vhAllDates = vhAllDates.distinct().toMutableList()
                    // Only dates not yet in the date adapter are passed, unless the list is being
                    // replaced.
                    rvMomentsDateHelper?.addBindingData(vhAllDates.minus(rvMomentsDateHelper?.dataList.orEmpty().toSet()), isVHMomentRefresh || requestPage == 1)

                    lifecycleScope.launch {
                        // lastItem is the list size read when the coroutine starts. Adding index
                        // to it gives each new highlight's place after the items already shown.
                        val lastItem = rvMomentsHelper?.dataList?.size ?: 0
                        resData.video_highlights.forEachIndexed { index, data ->
                            withContext(Dispatchers.Default) { data.prepareHighlight() }
                            withContext(Dispatchers.Main) { showHighlight(lastItem, index) }
                        }
                    }

                    rvMomentsHelper?.addBindingData(resData.video_highlights.map { it.setTimeInDescription(); it },
                        isVHMomentRefresh || requestPage == 1
                    )
                    // The user's own profile always shows the moments section, even when empty.
                    if (rvMomentsHelper?.dataList?.isNotEmpty() == true || !isOtherUser) showView(binding.grMoments)
                }
                // Cleared on every 1043 response, whether or not it held data.
                isVHMomentRefresh = false
            }
        }
    }

    override fun onResponseErrorWithPage(errorMessage: String, requestCode: Int, responseCode: Int, requestPage: Int?) {
        // Highlight paging failures are silent; only the load-more row is hidden.
        if (requestCode == 1043) {
            hideView(binding.layVhMoments.llLoadMore)
        } else errorToast(errorMessage)
    }

    private fun showProfileQuestionPopup(unAnsweredQuestion: Question) {
        val context: Context = requireActivity()
        // Any failure while building the dialog gives null, and no popup is shown.
        val dialogPair = try {
            val dialog = Dialog(context, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_profile_qa, null, false
            )
            dialog.setContentView(dialogBinding.root)
            // Only the close and update buttons can dismiss it.
            dialog.setCancelable(false)
            Pair(dialog, dialogBinding)
        } catch (e: Exception) {
            null
        }
        dialogPair?.apply {
            // Keep the dialog content above the keyboard
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.first.window?.decorView?.rootView?.let { mainView ->
                    mainView.setOnApplyWindowInsetsListener { _, insets ->
                        val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                        mainView.setPadding(0, 0, 0, imeHeight)
                        insets
                    }
                }
                // On API 30+ the window draws behind system bars, so bottom padding equal to the
                // IME inset keeps the content visible. Older versions use adjustResize instead.
                this.first.window?.setDecorFitsSystemWindows(false)
            } else {
                this.first.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            (second as DialProfileQaBinding).apply {
                // Overwrites the passed question's answer so the field starts blank.
                unAnsweredQuestion.answer = Answer(null, "")
                question = unAnsweredQuestion
                click = View.OnClickListener {
                    when (it.id) {
                        R.id.iv_close -> first.dismiss()
                        R.id.tv_update -> {
                            question?.let { question ->
                                if (question.answer?.body?.isEmpty() == true) {
                                    ToastUtil.errorSnackbar(getString("empty_question_answer_alert_message"), root)
                                    return@OnClickListener
                                }
                                val body = mutableMapOf<String, String>()
                                if (question.answer?.body?.isNotEmpty() == true) {
                                    // The answer id is sent only when the answer already has one.
                                    question.answer?.id?.let { body["user[answers][0][id]"] = question.answer!!.id.toString() }
                                    body["user[answers][0][question_id]"] = question.id.toString()
                                    body["user[answers][0][body]"] = question.answer!!.body
                                }
                                trackEventAmplitude("profile_question_popup_question_sent")
                                mPresenter.setProfileQuestions(body)
                                first.dismiss()
                            }
                        }
                    }
                }
            }

            first.show()
        }
    }

    private fun setProfileCompletionContent(settings: Settings) {
        // Nothing is composed until profileData has been set.
        if (::profileData.isInitialized) {
            binding.composeView.setContent {
                EmeTheme {
                    ProfileCompletionContent(
                        fragment = this@ProfileNewFrag,
                        settings = settings
                    )
                }
            }
        }
    }

    private fun closeAndSendSuccess(addUserData: Boolean = false, isLiked: Boolean = false) {
        resultIntent.apply {
            if (::profileData.isInitialized) {
                if (isLiked) putExtra("is_liked", profileData.smiled)
                if (addUserData) putExtra("39", profileData as Serializable)
            }
        }
        activity?.apply {
            // With no extras the result carries a null intent.
            setResult(Activity.RESULT_OK, if (resultIntent.extras?.isEmpty == true) null else resultIntent)
            finish()
        }
    }
}
