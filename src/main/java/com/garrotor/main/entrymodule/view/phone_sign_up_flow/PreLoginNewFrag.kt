/*
 * Shows the pre-login choice between creating an account and signing in, plus a terms line whose
 * highlighted parts open web pages. initViews must run first: it stores the binding, registers
 * this fragment as the click handler and builds the terms text. Taps run through clickAnimation,
 * and the action is chosen only when the animation ends. Create account hands PhoneNoFrag to the
 * FragManager in showNextFrag, passing that same manager on. Sign in opens PreLoginAct.
 */
package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragPreLoginNewBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.main.entrymodule.view.FragManager
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.general.view.act.WebViewAct

class PreLoginNewFrag : BaseFrag(),
    View.OnClickListener {

    /**
     * Taken from the runtime class, so a subclass would report its own simple name.
     */
    override val className: String = this.javaClass.simpleName
    override fun getSimpleClassName(): String = className

    /**
     * Only stored and returned here; whoever hosts the fragment sets it.
     */
    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    lateinit var binding: FragPreLoginNewBinding
    override fun getLayout(): Int = R.layout.frag_pre_login_new
    /**
     * The cast requires the binding inflated from frag_pre_login_new; binding is lateinit, so
     * touching it before this call throws.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        this.binding = viewDataBinding as FragPreLoginNewBinding
        binding.click = this
        setUi()
    }

    /**
     * Stays null unless the host assigns it; while null, the create-account tap does nothing
     * because of the safe call.
     */
    var showNextFrag: FragManager? = null

    override fun onClick(view: View?) {
        // A null view is ignored.
        view?.apply {
            clickAnimation(this, object : AnimationListener {
                override fun onAnimationEnd(v: View) {
                    // Matches the view handed back by the animation against the bound text views;
                    // any other view falls through with no action.
                    when (v) {
                        // The new Bundle copies this fragment's arguments, or stays empty when
                        // there are none, so the phone step sees the same extras.
                        binding.tvCreateAccount -> {
                            // Sign-up starts with the phone number.
                            showNextFrag?.onNextFrag(PhoneNoFrag().apply { fragManager = showNextFrag },
                                Bundle().apply { arguments?.let { putAll(it) } })
                        }

                        binding.tvSignIn -> {
                            startActivity(PreLoginAct::class.java)
                        }
                    }
                }
            })
        }
    }

    private fun setUi() {
        binding.apply {

            tvTerms.apply {
                text =
                    getString("terms_and_privacy")
                // The highlighted parts are the tnc and privacy labels, looked up by key; onClick
                // receives the text of the clicked part.
                highlightSubStrings(
                    listOf(
                        getString("tnc"),
                        getString("privacy")
                    ), true, onClick = {
                        startActivity(
                            WebViewAct::class.java,
                            Bundle().apply {
                                // A clicked span whose text contains the privacy label (any case)
                                // opens the privacy policy; every other span opens the terms. The
                                // "title" and "url" keys are the extras WebViewAct is started with
                                // here and in SplashesAct.
                                if (it.contains(this@PreLoginNewFrag.getString("privacy"), true)) {
                                    putString(
                                        "title",
                                        this@PreLoginNewFrag.getString(
                                            "privacy"
                                        )
                                    )
                                    putString(
                                        "url",
                                        AppConstants.Api.EndUrl.PRIVACY_POLICY
                                    )
                                } else {
                                    putString(
                                        "title",
                                        this@PreLoginNewFrag.getString(
                                            "tnc"
                                        )
                                    )
                                    putString(
                                        "url",
                                        AppConstants.Api.EndUrl.TERMS_OF_SERVICE
                                    )
                                }
                            }
                        )
                    })
            }

        }


    }
}
