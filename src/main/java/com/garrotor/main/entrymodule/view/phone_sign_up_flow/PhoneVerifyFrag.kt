/*
 * Verifies a phone number during sign-up, then hands the user on to the main app or to the email
 * step. Arguments supply the country code, the number and flags that pick between a Firebase SMS
 * flow and TeleSign flows. In the Firebase flow the fragment asks Firebase to send a code and
 * keeps the verification id from onCodeSent. The typed code and that id form a credential, which
 * is used to sign in. The refreshed ID token then leads either to startMainAct or to
 * EmailConnectFrag through fragManager. onResponseComplete handles presenter results: a TeleSign
 * verification marks the stored profile as verified, and any other result passes its access token
 * to startMainAct.
 */
package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SocialLoginSuccess
import com.garrotor.data.model.response.TeleSignVerificationRes
import com.garrotor.databinding.FragPhoneVerifyBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.textColor
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.view.FragManager
import com.garrotor.main.entrymodule.view.InitMainAct
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * A fragment class for verifying phone numbers during the sign-up process.
 * Handles phone number verification using SMS OTP.
 */
class PhoneVerifyFrag : BaseFrag(), View.OnClickListener, BasePresenter {

    /**
     * The full number is the country code followed by the local number; for example "+1" and "555"
     * give "+1555". It is empty only when both arguments are missing or empty.
     */
    private fun getPhoneNumber(): String = countryCode + phoneNumber
    private var isPhoneLogin = false
    private var isTelesignLogin = false
    private var isTeleSignVerification = false
    /**
     * Resend countdown length in seconds: 60 for TeleSign verification and 30 otherwise.
     * startResendTimer multiplies it by 1000 to get milliseconds.
     */
    private val smsTimeOut: Long get() = if (isTeleSignVerification) 60L else 30L
    private var isTelesignOnboardingFlow = false
    private var isPartOfViewPager = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    var fragManager: FragManager? = null
    lateinit var binding: FragPhoneVerifyBinding
    /**
     * token and firebaseUid are checked with isInitialized in navigateToEmailScreen and are copied
     * only when set.
     */
    lateinit var token: String
    lateinit var firebaseUid: String
    /**
     * Holds the verification id from onCodeSent. onClick checks isInitialized before building a
     * credential, so Continue only works after Firebase has sent a code.
     */
    lateinit var smsVerificationCode: String
    private var phoneNumber = ""
    private var countryCode = ""
    private var teleSignRefId: String = ""
    private val simpleName = javaClass.simpleName
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return simpleName
    }

    override fun getLayout(): Int {
        return R.layout.frag_phone_verify
    }

    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    /**
     * Created on first use with this fragment as its presenter. It is used only inside coroutines,
     * for the profile and feature-switch requests.
     */
    private val model by lazy { OtherInfoActModel(this) }

    /**
     * The order matters: binding must be assigned before listeners and UI touch views, and
     * initArgs must run before setUi because setUi reads the flags and the phone number.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragPhoneVerifyBinding
        binding.click = this
        initArgs()
        setListeners()
        setUi()
    }

    private fun initArgs() {
        // Extract phone number details from arguments
        arguments?.let {
            // Missing string arguments become empty strings, and missing boolean arguments become
            // false.
            countryCode = it.getString("103") ?: ""
            phoneNumber = it.getString("21") ?: ""
            isPhoneLogin = it.getBoolean("104", false)
            isTelesignLogin = it.getBoolean("108", false)
            isTeleSignVerification = it.getBoolean("is_tele_sign_verification", false)
        }
    }

    private fun setListeners() {
        // Listen for changes in the OTP input field
        binding.etCode.setTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // TeleSign flows enable Continue for any code of 3 or more characters, up to the max
            // length of 7 set in setUi. The Firebase flow needs exactly otp_length characters; if
            // that were 6, "12345" would leave the button disabled and grey.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                with(binding.tvContinue) {
                    if (isTeleSignVerification || isTelesignLogin) {
                        if ((s?.toString()?.length ?: 0) >= 3) {
                            isEnabled = true
                            clearTint(this)
                        } else {
                            isEnabled = false
                            applyTint(R.color.grey)
                        }
                    } else {
                        isEnabled = if (s?.toString()?.length == resources.getInteger(R.integer.otp_length)) {
                            clearTint(this)
                            true
                        } else {
                            applyTint(R.color.grey)
                            false
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onClick(view: View) {
        with(binding) {
            // The click is handled only after the animation ends, so the animated view v is
            // matched against the binding's views.
            clickAnimation(view, object : AnimationListener {
                override fun onAnimationEnd(v: View) {
                    when (v) {
                        ivBack -> activity?.onBackPressed()

                        tvContinue -> {
                            hideSoftKeyboard(etCode, requireContext())
                            val otp = binding.etCode.getTextTrim()
                            if (this@PhoneVerifyFrag::smsVerificationCode.isInitialized) {
                                showProgress()
                                try {
                                    // getCredential only pairs the verification id with the typed
                                    // code. The real check happens when verifyCredentials signs
                                    // in, and that path hides the progress on failure.
                                    val credentials = PhoneAuthProvider.getCredential(smsVerificationCode, otp)
                                    verifyCredentials(credentials)
                                } catch (e: Exception) {
                                }
                            } else errorToast(getString("sms_verification_initialisation_error"))
                        }

                        // Resend runs the whole Firebase request again; the countdown restarts
                        // only when a new code is reported sent.
                        tvResend -> sendOtp()
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUi() {
        // Set message describing OTP process
        binding.tvDescription.text = getString("sms_verification_message", arrayOf(getPhoneNumber()), false)

        // This value is only forwarded: navigateToEmailScreen puts it in the next fragment's
        // bundle.
        teleSignRefId = arguments?.getString("telesign_ref_id") ?: ""

        // TeleSign flows assume a code was already sent before this screen, so they only start the
        // countdown and show the toast. The Firebase flow asks for an SMS right away.
        if (isTeleSignVerification || isTelesignLogin) {
            startResendTimer()
            successToast(getString("sms_code_sent"))
        } else {
            sendOtp()
        }

        // Keep continue disabled until a valid code is entered
        with(binding.tvContinue) {
            isEnabled = false
            applyTint(R.color.grey)
        }
        with(binding.etCode) {
            // The limit is 7 characters for TeleSign flows and 6 otherwise; the field is then
            // cleared for a fresh entry.
            setMaxLength(
                if (isTeleSignVerification || isTelesignLogin) 7 else 6
            )
            setText("")
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun startResendTimer() {
        // Each call creates and starts a new timer that ticks once per second for smsTimeOut
        // seconds. A remaining time of 29999 ms shows as 29, because of integer division. The try
        // blocks stop a late tick or finish from throwing once requireContext or the view is no
        // longer available.
        object : CountDownTimer(smsTimeOut * 1000, 1000) {
            override fun onFinish() {
                with(binding.tvResend) {
                    try {
                        textColor(requireContext(), R.color.white)
                        isEnabled = true
                        text = getString("sms_code_resend")
                    } catch (e: Exception) {
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(remainingTime: Long) {
                try {
                    // The countdown text is updated only while the fragment is visible; ticks that
                    // arrive while it is hidden do nothing.
                    if (isVisible) {
                        val timeLeft = getString("sms_code_resend_x", arrayOf((remainingTime / 1000).toString()), false)
                        binding.tvResend.text = timeLeft
                    }
                } catch (e: Exception) {
                }
            }
        }.start()

        // This runs right after start(), so Resend is dimmed and disabled until onFinish enables
        // it again.
        with(binding.tvResend) {
            textColor(requireContext(), R.color.white_71)
            isEnabled = false
        }
    }

    // Method to send OTP for phone number verification
    private fun sendOtp() {
        // The activity is captured once so the null check and the later setActivity call use the
        // same instance.
        val activity = activity

        // Nothing happens when the number is empty, the fragment is not added or there is no
        // activity; no progress is shown in that case.
        if (!(getPhoneNumber().isNotEmpty() && isAdded && activity != null)) return

        showProgress()

        FirebaseAuth.getInstance().apply {
            // The request runs inside an auth state listener. Firebase calls that listener once
            // when it is registered; the listener removes itself on that first call, so each
            // request starts exactly one verifyPhoneNumber.
            addAuthStateListener(object : FirebaseAuth.AuthStateListener {
                override fun onAuthStateChanged(auth: FirebaseAuth) {
                auth.removeAuthStateListener(this)
                // Firebase's 60-second timeout is fixed and does not depend on smsTimeOut, which
                // only drives the on-screen countdown.
                val options = PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(getPhoneNumber())
                    .setTimeout(60L, TimeUnit.SECONDS)
                    .setActivity(activity)
                    .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                        // If Firebase completes verification on its own, by auto-retrieval or
                        // instant verification, sign-in goes ahead without the user typing a code.
                        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                            verifyCredentials(credential)
                        }

                        override fun onVerificationFailed(e: FirebaseException) {
                            hideProgress()
                            errorToast(e.localizedMessage)
                        }

                        override fun onCodeSent(
                            verificationId: String,
                            token: PhoneAuthProvider.ForceResendingToken
                        ) {
                            hideProgress()
                            successToast(getString("sms_code_sent"))
                            startResendTimer()
                            // Storing the id is what lets the Continue handler build a credential.
                            smsVerificationCode = verificationId
                        }

                        override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                            super.onCodeAutoRetrievalTimeOut(verificationId)
                            // Only the progress is hidden here; the stored verification id is
                            // kept.
                            hideProgress()
                        }
                    })
                    .build()

                PhoneAuthProvider.verifyPhoneNumber(options)
                }
            })
        }
    }

    // Method to verify credentials and get idToken
    internal fun verifyCredentials(credential: PhoneAuthCredential) {
        // Signs in with the credential, then forces a refresh of the user's ID token. A null token
        // becomes an empty string, and the result goes to startMainAct or navigateToEmailScreen.
        // The completion listener is tied to the activity's lifecycle.
        FirebaseAuth.getInstance()
            .signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                if (task.isSuccessful) {
                    task.result
                        ?.user
                        ?.getIdToken(true)
                        ?.apply {
                            addOnSuccessListener {
                                if (!isPhoneLogin) startMainAct(it.token ?: "")
                                else {
                                    navigateToEmailScreen(
                                        getPhoneNumber(),
                                        it.token ?: ""
                                    )
                                }
                            }
                            addOnFailureListener {
                                hideProgress()
                                errorToast(getString("sms_verification_error"))
                                // The failure is also reported as a login_error event, with the
                                // exception message or "no message", tagged as coming from
                                // phone_firebase.
                                trackEventAmplitude(
                                    "login_error",
                                    JSONObject().apply {
                                        put("message", it.message ?: "no message")
                                        put("source", "phone_firebase")
                                    }
                                )
                            }
                        }
                } else {
                    // This branch covers a failed sign-in itself, not a failed token refresh.
                    hideProgress()
                    errorToast(getString("sms_verification_error"))
                }
            }
    }

    private fun startMainAct(token: String) {
        getPrefs().setAuthToken(token)

        lifecycleScope.launch {
            // runCatching covers the profile fetch, the prefs writes and navigation. Any exception
            // shows login_failed and clears all prefs, including the token saved just above.
            runCatching {
                getPrefs().setUserInfo(model.getMyProfile())
                val bundle = Bundle()
                arguments?.let {
                    // Flag "66" is set only when arguments exist and are non-empty; then every
                    // argument is copied along with it.
                    if (!it.isEmpty) {
                        bundle.putBoolean("66", true)
                        bundle.putAll(it)
                    }
                }
                getPrefs().setSignupFlow(false)

                startActivity(
                    InitMainAct::class.java,
                    bundle
                )

                // finishAffinity closes this activity and the ones below it in the task, so Back
                // cannot return to the sign-up screens.
                ActivityCompat.finishAffinity(requireActivity())
            }
                .onFailure {
                    errorToast(getString("login_failed"))
                    getPrefs().clearPrefs()
                }
        }
    }

    private fun navigateToEmailScreen(phoneNo: String, emeToken: String) {
        // When fragManager is null, nothing is built and no navigation happens.
        fragManager?.let {
            val fragment = EmailConnectFrag()
            fragment.fragManager = fragManager

            val bundle = Bundle()
            if (this::firebaseUid.isInitialized) {
                bundle.putString("22", firebaseUid)
            }
            if (this::token.isInitialized) {
                bundle.putString("token", token)
            }
            bundle.putString("signup_type", "sms")
            bundle.putString("61", "sms")
            bundle.putString("103", countryCode)
            bundle.putString("telesign_ref_id", teleSignRefId)
            bundle.putString("21", phoneNumber)
            bundle.putString("105", binding.etCode.getTextTrim())
            bundle.putString("111", phoneNo)
            bundle.putString("111", emeToken)
            bundle.putBoolean("106", isTelesignOnboardingFlow)
            bundle.putBoolean("49", true)
            // The arguments are copied last with putAll, so any key they contain replaces the
            // value set above, "54" included.
            arguments?.let { arg ->
                bundle.putParcelable("54", arg.getParcelable("54"))
                bundle.putAll(arg)
            }

            it.onNextFrag(fragment, bundle)
        }
    }

    override fun showProgress() {
        showView(binding.progress)
    }

    override fun hideProgress() {
        hideView(binding.progress)
    }

    /**
     * Request code 1045 carries a TeleSign verification result. Every other code is cast to
     * SocialLoginSuccess, and the cast throws if the object has another type.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // TeleSign verification request
        if (requestCode == 1045) {
            val response = clsGson as TeleSignVerificationRes
            if (response.isVerified) {
                lifecycleScope.launch {
                    showProgress()

                    // The stored profile is read, given the fresh feature switches and
                    // telesign_verified = true, and written back before navigation, so the main
                    // activity sees the updated user.
                    val profile = getPrefs().getUserInfo()

                    // Refresh feature switches and mark the stored user as TeleSign verified
                    val switchRes = model.getUserFeatureSwitches()
                    val featureSwitchMap = switchRes.feature_switches
                    getPrefs().setTeleSignFeatureSwitch(featureSwitchMap)

                    profile.user.feature_switches = featureSwitchMap
                    profile.user.telesign_verified = true
                    getPrefs().setUserInfo(profile)

                    val bundle = Bundle()
                    getPrefs().setSignupFlow(false)
                    // Unlike startMainAct, flag "66" is set even when there are no arguments.
                    bundle.putBoolean(
                        "66",
                        true
                    )
                    arguments?.let { arg ->
                        if (!arg.isEmpty) bundle.putAll(arg)
                    }
                    startActivity(
                        InitMainAct::class.java,
                        bundle
                    )
                    ActivityCompat.finishAffinity(
                        requireActivity()
                    )
                }
            } else {
                errorToast(
                    getString("telesign_verified_failed")
                )
            }
        }
        else {
            val response = clsGson as SocialLoginSuccess
            // Any other presenter response goes through the same token-saving and profile-loading
            // path as a Firebase login.
            startMainAct(response.accessToken)
        }
    }
}
