/*
 * Hosts ChatQuestionsFrag in R.id.container and leaves the screen's behaviour to it. Each click on
 * a bound view is passed, after its animation, to the fragment's onSwiped as the view id. Back
 * presses go to postponeChatQuestions instead of the default back handling.
 */
package com.garrotor.main.general.view.act

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActChatQuestionsBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.general.view.frag.ChatQuestionsFrag

class ChatQuestionsAct : BaseAct(), View.OnClickListener {

    private lateinit var dBinding: ActChatQuestionsBinding
    override fun getSimpleClassName(): String = this.javaClass.simpleName
    override fun getLayout() = R.layout.act_chat_questions
    var chatQuestionsFrag: ChatQuestionsFrag? = null

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        this.dBinding = viewDataBinding as ActChatQuestionsBinding
        dBinding.click = this
        // After recreation the FragmentManager has already restored the fragment, so it is reused;
        // otherwise a new one is created.
        chatQuestionsFrag = supportFragmentManager.findFragmentById(R.id.container) as? ChatQuestionsFrag
            ?: ChatQuestionsFrag()
        // Added only on a fresh start, so a restored fragment is not added a second time.
        if (savedInstanceState == null) {
            chatQuestionsFrag?.let {
                addFrag(it, R.id.container)
            }
        }
    }

    override fun onClick(v: View) {
        clickAnimation(v, object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                chatQuestionsFrag?.onSwiped(v.id)
            }
        })
    }

    /**
     * Does not call super, so leaving the screen on back is left to the fragment.
     */
    override fun onBackPressed() {
        chatQuestionsFrag?.postponeChatQuestions()
    }

}
