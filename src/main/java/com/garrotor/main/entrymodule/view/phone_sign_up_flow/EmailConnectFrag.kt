/*
 * Collects an e-mail and password during the phone sign-up flow and sends them to
 * OtherInfoActModel.loginMailV2, together with the phone number, token and country code taken from
 * the fragment arguments. Clicks go through clickAnimation, so each action runs only after the
 * animation ends. The model reports back through the BasePresenter callbacks. Progress toggles the
 * spinner, errors become toasts, and completion either stores an auth token or logs an onboarding
 * event. After completion, ConnectSocialFrag is pushed through the shared FragManager, which the
 * caller must assign for the flow to continue.
 */
package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SocialLoginSuccess
import com.garrotor.databinding.FragEmailPasswordBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.isEmailValid
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.view.FragManager
import org.json.JSONObject

class EmailConnectFrag : BaseFrag(), View.OnClickListener, BasePresenter {

    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    lateinit var binding: FragEmailPasswordBinding
    override val className = javaClass.simpleName
    /**
     * Built lazily, so the model is created with this fragment as its presenter on first use,
     * which happens in the Continue click.
     */
    private val model by lazy { OtherInfoActModel(this) }
    /**
     * initArgs fills this field and the next two; each falls back to an empty string when the
     * arguments or the key are missing, so loginMailV2 never gets null.
     */
    private var phoneNo = ""
    private var emeToken = ""
    private var countryCode = ""
    /**
     * Handed over by the previous step; goToNextScreen does nothing while it is null.
     */
    var fragManager: FragManager? = null

    override fun getLayout(): Int {
        return R.layout.frag_email_password
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragEmailPasswordBinding
        binding.setClick(this)
        initArgs()
    }

    private fun initArgs() {
        phoneNo = arguments?.getString("21") ?: ""
        emeToken = arguments?.getString("111") ?: ""
        countryCode = arguments?.getString("103") ?: ""
    }

    override fun onClick(view: View) {
        clickAnimation(view, object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                when (v) {
                    binding.ivBack -> {
                        // as? yields null when the host is not a BaseAct, and the back click then
                        // does nothing.
                        val act = activity as? BaseAct
                        act?.quitSignupFlow("sigup_social_email_leave_alert_title")
                    }
                    binding.tvContinue -> {
                        // The keyboard is hidden before validation, whether or not the input
                        // passes.
                        binding.etEmail.hideSoftKeyboard(requireContext())
                        if (isValidData(binding.etEmail.getTextTrim(), binding.etPassword.getTextTrim())) {
                            // Current UTC time in whole seconds, e.g. 1700000000123 ms becomes
                            // 1700000000; the same string is sent as the timestamp and passed to
                            // HeaderUtilities.encode, so both values come from one reading.
                            val timestamp = (DateTimeUtil.getCurrentUTCinMillis() / 1000)
                            model.loginMailV2(
                                phoneNo,
                                countryCode,
                                "YOUR_API_KEY",
                                timestamp.toString(),
                                HeaderUtilities.encode("YOUR_HEADER_SALT", timestamp.toString())!!,
                                emeToken,
                                binding.etEmail.getTextTrim(),
                                binding.etPassword.getTextTrim()
                            )
                        }
                    }
                }
            }
        })
    }

    override fun getSimpleClassName(): String {
        return className
    }

    private var isPartOfViewPager = false
    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows: empty
     * e-mail, then format via isEmailValid, then empty password; no password length rule is
     * applied here.
     */
    private fun isValidData(email: String, pass: String): Boolean {
        if (email.isEmpty()) {
            errorToast(getString("email_is_required"))
            return false
        }
        if (!email.isEmailValid()) {
            errorToast(getString("enter_valid_email"))
            return false
        }
        if (pass.isEmpty()) {
            errorToast(getString("password_is_required"))
            return false
        }
        return true
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        errorToast(errorMessage)
    }

    /**
     * Request code 422 skips token handling and only logs the onboarding event; any other code
     * must carry a SocialLoginSuccess, because the cast fails otherwise.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            422 -> {
                val clientTestGroup = getPrefs().getClientTestGroup()
                // The event records the test group, a fixed "sms" signup type and the isNewEme
                // flag as a string such as "true".
                trackEventAmplitude("onboarding_user_started", JSONObject()
                    .put("user_group", clientTestGroup)
                    .put("signup_type", "sms")
                    .put("new_eme", getPrefs().isNewEme.toString()))
                goToNextScreen()
            }
            else -> {
                val model = clsGson as SocialLoginSuccess
                // The token is stored before navigating, so the next screen already sees it in
                // prefs.
                getPrefs().setAuthToken(model.accessToken)
                goToNextScreen()
            }
        }
    }

    private fun goToNextScreen() {
        if (fragManager != null) {
            val frag = ConnectSocialFrag()
            frag.fragManager = fragManager
            val bundle = Bundle()
            // The incoming arguments are copied first so that the phone, token and country code
            // keys reach ConnectSocialFrag, and then the trimmed e-mail is added under "email".
            if (arguments != null) bundle.putAll(arguments)
            bundle.putString("email", binding.etEmail.getTextTrim())
            fragManager?.onNextFrag(frag, bundle)
        }
    }

    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

}
