/*
 * The chat questions shown by ChatQuestionsAct: "would you chat with this person?" for each user
 * the server put in the signed-in user's current_chat_questions. One user is shown at a time
 * (row_chat_question); yes or no is sent with respondChatQuestions (request 36) and the next user
 * follows. When every user has been answered, or the user postpones (request 121), the screen
 * closes.
 */
package com.garrotor.main.general.view.frag

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragChatQuestionsBinding
import com.garrotor.databinding.RowChatQuestionBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.model.ChatQuestionsFragModel
import com.garrotor.main.general.view.presenter.ChatQuestionsFragPresenter
import com.garrotor.main.profile.pojo.ChatQuestion

class ChatQuestionsFrag : BaseFrag(), BasePresenter {

    /**
     * Reply codes passed to respondChatQuestions as the answer for the user at the head of the
     * list.
     */
    companion object {
        const val REPLY_NO = 0
        const val REPLY_YES = 1
    }

    private lateinit var binding: FragChatQuestionsBinding
    private lateinit var model: ChatQuestionsFragPresenter
    /**
     * Working copy of the pending questions; its first element is always the one on screen, and it
     * shrinks only when a request 36 succeeds.
     */
    private val questions = ArrayList<ChatQuestion>()
    private var isPartOfViewPager = false

    override fun getLayout(): Int = R.layout.frag_chat_questions

    override fun isPartOfViewPager(): Boolean = isPartOfViewPager

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragChatQuestionsBinding
        model = ChatQuestionsFragModel(this)
        // A null list from prefs becomes empty, so showCurrentQuestion finishes the activity
        // straight away.
        questions.addAll(prefs.userInfo.user.current_chat_questions.orEmpty())
        binding.tvYes.text = getString("yes")
        binding.tvNo.text = getString("no")
        // Both buttons pass their own view id, and onSwiped turns that id into the yes or no code.
        binding.tvYes.setOnClickListener { onSwiped(it.id) }
        binding.tvNo.setOnClickListener { onSwiped(it.id) }
        showCurrentQuestion()
    }

    private fun showCurrentQuestion() {
        val question = questions.firstOrNull()
        // The card container is cleared first so only one row is ever shown. It is also cleared on
        // the last answer, before the activity finishes.
        binding.flCard.removeAllViews()
        if (question == null) {
            requireActivity().finish()
            return
        }
        // attachToRoot is true, so the inflated row is added to flCard right here.
        val row = RowChatQuestionBinding.inflate(LayoutInflater.from(requireContext()), binding.flCard, true)
        row.itemName.text = question.user.profile.first_name
        row.itemCity.text = question.user.profile.city
        row.ivVip.visibility = if (question.user.has_vip_label) View.VISIBLE else View.GONE
        CustomBindingAdapter.loadUrlImage(row.itemImage, question.user.picture.url_for_medium, null)
    }

    /**
     * The yes control answers yes; any other view or swipe answers no.
     */
    fun onSwiped(viewId: Int) {
        // With nothing left to answer, no request is sent.
        val question = questions.firstOrNull() ?: return
        model.respondChatQuestions(question.user.id, if (viewId == R.id.tv_yes) REPLY_YES else REPLY_NO)
    }

    fun postponeChatQuestions() {
        model.postponeChatQuestions()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            36 -> {
                // The answered user is dropped only on success. For example, three pending users
                // become two, and the second user moves to the head.
                if (questions.isNotEmpty()) questions.removeAt(0)
                val userInfo = prefs.userInfo
                // A new list is stored so the saved user info does not share the fragment's list.
                // The saved list holds only the unanswered users, so reopening the screen resumes
                // where the user stopped.
                userInfo.user.current_chat_questions = ArrayList(questions)
                prefs.userInfo = userInfo
                // Shows the next user, or closes the screen when none are left.
                showCurrentQuestion()
            }
            121 -> requireActivity().finish()
        }
    }

    /**
     * On failure the list and card stay as they are, so tapping again resends the answer for the
     * same user.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = this::class.java as Class<Any>

    override fun provideApiCall(): ApiCall = apiCall

    override fun showProgress() = binding.progress.showView()

    override fun hideProgress() = binding.progress.hideView()

    var profileFrag: com.garrotor.main.profile.view.fragment.ProfileFrag? = null
}
