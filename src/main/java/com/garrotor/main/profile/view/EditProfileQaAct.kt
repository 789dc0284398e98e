/*
 * Shows profile questions passed in the launching intent as editable rows, lets the user replace
 * one question through a separate picker screen, and sends the answers back to the server when the
 * layout's click action fires. The list read in setRv is the same list onActivityResult writes
 * into, and selectedPos carries the tapped row from the edit-icon click to the returned result.
 * onClick checks the answers, builds indexed form parameters and hands them to the presenter
 * model. A successful response closes the screen with RESULT_OK, and an error shows a toast.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Answer
import com.garrotor.data.model.response.Question
import com.garrotor.databinding.ActProfileQaEditBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.logD
import com.garrotor.main.profile.model.ProfileActModel
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.fragment.SelectProfileQuestions

class EditProfileQaAct: BaseAct(), BasePresenter, View.OnClickListener{
    override val className: String = javaClass.simpleName
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
    private lateinit var binding: ActProfileQaEditBinding
    private lateinit var model: ProfileActVTMPresenter
    /**
     * Row whose edit icon was last tapped; -1 means no tap yet, and onActivityResult checks it
     * before writing.
     */
    private var selectedPos: Int = -1
    /**
     * Null when the intent has no usable question array; otherwise it is edited in place, first by
     * the empty-answer fill and later by results from the picker.
     */
    private var profileQuestions: MutableList<Question>? = null
    override fun getLayout(): Int = R.layout.act_profile_qa_edit

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Setting click to this sends the layout's click binding to onClick, which is the save
        // path.
        binding = (viewDataBinding as ActProfileQaEditBinding).also { it.click = this }
        trackEventAmplitude("profile_question_popup_shown")

        // The model must exist before onClick, since saving goes through it.
        model = ProfileActModel(this)

        setRv()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setRv() {
        // Reads the array under key "98" and copies it into a mutable list; if the extra is
        // missing or not Question items, nothing is shown.
        profileQuestions = (intent.extras?.getParcelableArray("98")?.toList() as? List<Question>)?.toMutableList()
        profileQuestions?.let { questions ->
            rvQuestionsHelper = RecyclerViewHelper()
                .also { rv ->
                    rv.init(binding.rvQuestions)
                    // Questions without an answer get an empty one so the row can be edited
                    questions.forEach { q -> if (q.answer == null) q.answer = Answer(null, "") }
                    // The adapter reports the clicked view, item and position, and only the edit
                    // icon reacts.
                    rv.setAdapter(BindingRecyclerAdapter(R.layout.row_profile_qa_edit, BR.questions, questions)
                        { view, item, position ->
                            if (view.id == R.id.iv_edit) {
                                if (profileQuestions != null) {
                                    // Remember the row so the result from the picker can be put
                                    // back at the same index.
                                    selectedPos = position
                                    val bundle = Bundle()
                                    bundle.putParcelableArray("98", profileQuestions?.toTypedArray())
                                    startActivityForResult(SelectProfileQuestions::class.java, 24, bundle)
                                }
                            }
                        })
                    // Adds spacing between rows.
                    rv.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._10sdp))
                }
        }
    }

    /**
     * Assigned only inside setRv, so it stays uninitialised when no question list was passed.
     */
    private lateinit var rvQuestionsHelper: RecyclerViewHelper
    override fun provideApiCall(): ApiCall = apiCall

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 24 that carry data are handled; cancels fall through.
        if (resultCode == RESULT_OK && requestCode == 24 && data != null) {
            val updatedQuestion = data.getParcelableExtra<Question>("113")
            if (updatedQuestion != null) {
                val position = selectedPos
                val list = profileQuestions
                // Drops the result if no row was tapped, the list is missing, or the index is out
                // of range (a 3-item list with selectedPos 3), and logs the values.
                if (position == -1 || list == null || position >= list.size) {
                    logD("Invalid selectedPos: $selectedPos or profileQuestions is null")
                    return
                }
                // Replaces the entry in the shared list and tells the helper to redraw just that
                // row.
                list[position] = updatedQuestion
                rvQuestionsHelper.itemChanged(position, updatedQuestion)
            }
        }
    }

    /**
     * Any successful response closes the screen with RESULT_OK, whatever the request code.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        setResult(RESULT_OK)
        finish()
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        errorToast(errorMessage)
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Records the dismiss event when the activity is destroyed, whether by save or back.
     */
    override fun onDestroy() {
        super.onDestroy()
        trackEventAmplitude("profile_question_popup_dismissed")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        hideSoftKeyboard(binding.rvQuestions, this)
        // Reads the list back from the helper, which holds the edited rows.
        val questions = rvQuestionsHelper.dataList as? List<Question>
        // An answer counts as empty only if it has an id (already saved) and a blank body;
        // placeholder answers with a null id and empty body pass the check and are skipped below.
        questions?.let { questionList ->
            // Validate answers
            val hasEmptyAnswer = questionList.any { question ->
                question.answer?.let { answer ->
                    answer.id != null && answer.body?.isEmpty() == true
                } ?: false
            }
            if (hasEmptyAnswer) {
                errorToast(getString("empty_question_answer_alert_message"))
                return@let
            }

            // Prepare API parameters
            val params = mutableMapOf<String, String?>()
            // Keys use the list index, so skipped questions leave gaps: answers at rows 0 and 2
            // give keys [0] and [2].
            questionList.forEachIndexed { index, question ->
                val answer = question.answer
                if (answer != null && answer.body!!.isNotEmpty()) {
                    // The id is sent only for answers that already have one; new answers go with
                    // just question_id and body.
                    answer.id?.let { params["user[answers][$index][id]"] = it.toString()}
                    params["user[answers][$index][question_id]"] = question.id.toString()
                    params["user[answers][$index][body]"] = answer.body
                }
            }

            // Track analytics and call API
            trackEventAmplitude("profile_question_popup_question_sent")
            // The outcome comes back through onResponseComplete or onResponseError.
            model.setProfileQuestions(params as Map<String, String>)
        }
    }
}
