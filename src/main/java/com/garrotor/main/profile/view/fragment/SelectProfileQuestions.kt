/*
 * Shows a list of profile questions the user can pick, leaving out those already on the profile,
 * and returns the tapped question to the caller. initViews reads the IDs of the questions already
 * chosen from the launching intent, then asks the presenter to load all questions. The presenter
 * reports back through the BasePresenter callbacks. onResponseComplete filters the questions by
 * those IDs and binds them to the RecyclerView. A row tap ends the screen with the chosen question
 * as its result.
 */
package com.garrotor.main.profile.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Answer
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.data.model.response.Question
import com.garrotor.databinding.ActSelectProfileQuestionsBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.SelectProfileQuestionsActModel
import com.garrotor.main.profile.presenter.SelectProfileQuestionsPresenter

class SelectProfileQuestions: BaseAct(), BasePresenter {
    private lateinit var binding: ActSelectProfileQuestionsBinding
    private lateinit var model: SelectProfileQuestionsPresenter

    private var profileQuestionIds: MutableList<Int>? = null

    override val className: String
        get() = this::class.java.name

    override fun getLayout(): Int = R.layout.act_select_profile_questions

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActSelectProfileQuestionsBinding
        // The activity passes itself as the presenter, so loading, errors and results come back to
        // the overridden callbacks below.
        model = SelectProfileQuestionsActModel(this)

        // Runs before the request so that the ID list is already set when onResponseComplete
        // filters the response.
        getArgData()

        model.getProfileQuestions()
    }

    private fun getArgData() {
        // If the extra is missing or the cast fails, the list stays null and onResponseComplete
        // filters out nothing.
        profileQuestionIds = (intent.extras?.getParcelableArray("98")?.toList() as? List<Question>)
            ?.map { it.id }
            ?.toMutableList()
    }

    private fun setProfileQuestions(list: List<Question>) {
        RecyclerViewHelper().apply {
            init(binding.rvProfileQuestions, null, binding.tvNoData)
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_select_profile_question,
                    BR.profileQuestion,
                    list
                ) { _, item, _ ->
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("113", item)
                    )
                    finish()
                }
            )
            // Spacing of _20sdp between rows, also applied to the outer edges because of
            // includeEdge.
            setDecoration(
                RvItemDecoration.buildDecoration(this@SelectProfileQuestions, R.dimen._20sdp, includeEdge = true)
            )
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun getClassName() = this::class.java

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        (clsGson as? ProfileQuestionsResModel)?.apply {
            // A question is dropped only when its ID is in the list; "!= true" keeps every
            // question when the list is null. For example, with IDs [1, 3] and questions 1, 2 and
            // 3, only question 2 is shown. Each kept question has its answer reset in place to an
            // empty Answer.
            questions
                .filter { profileQuestionIds?.contains(it.id) != true }
                .map { it.apply { answer = Answer(null, "") } }
                .let { setProfileQuestions(it) }
        }
    }

    override fun showProgress() {
        showView(binding.progress)
    }

    override fun hideProgress() {
        hideView(binding.progress)
    }

}
