/*
 * Verifies a phone number by SMS code on one of two paths: it starts Firebase phone auth itself,
 * or, when the caller flags a telesign verification or login, it only runs the resend timer and
 * accepts a longer code. initViews reads the intent extras, then setUi chooses the path and resets
 * the code field, and the text watcher enables Continue once the code has an acceptable length. On
 * Continue, the typed code is paired with the stored verification id and signed in through
 * Firebase, and the uid and ID token are kept in fields. Server results arrive through
 * onResponseComplete, which routes them to profile loading, signup or the main screen.
 */
package com.garrotor.main.entrymodule.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SocialLoginSuccess
import com.garrotor.data.model.response.TeleSignVerificationRes
import com.garrotor.databinding.ActVerifyPhoneNewBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.textColor
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.view.onboarding.OtherInfoNewAct
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class PhoneVerifyAct : BaseAct(), BasePresenter, View.OnClickListener {

	private lateinit var dBinding: ActVerifyPhoneNewBinding
	private lateinit var phoneNumber: String
	private var countryCode = ""
	internal lateinit var firebaseUid: String
	private var isPhoneLogin: Boolean = false
	/**
	 * Holds the verification id delivered by onCodeSent, not the code the user types; it stays
	 * uninitialized until a code has been sent on the Firebase path.
	 */
	internal lateinit var smsVerificationCode: String

	//True -> if this is verification from telesign
	private var isTeleSignVerification: Boolean = false

	//True -> If this is login from telesign
	private var isTelesignLogin: Boolean = false

	private var isTelesignOnboardingFlow: Boolean = false

	private var teleSignRefId = "" //passed on with the otp to the next screen
	/**
	 * Set together with firebaseUid only after a Firebase sign-in and ID token fetch both succeed,
	 * so readers must check isInitialized first, as the 422 branch does.
	 */
	internal lateinit var token: String

	//resend countdown in seconds: 60 for telesign and 30 for firebase
	private val smsTimeOut: Long get() = if (isTeleSignVerification) 60 else 30

	private var resendTimer: CountDownTimer? = null

	internal val model: OtherInfoActModel by lazy { OtherInfoActModel(this) }
	override fun getSimpleClassName() = this::class.java.simpleName

	override fun getLayout(): Int = R.layout.act_verify_phone_new

	override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
		dBinding = viewDataBinding as ActVerifyPhoneNewBinding
		dBinding.click = this
		// Extras are read before setUi because setUi and the watcher branch on isTelesignLogin and
		// build fullPhoneNumber from these values; a missing string becomes empty.
		isTelesignLogin = intent.getBooleanExtra("108", false)
		countryCode = intent.getStringExtra("103").orEmpty()
		phoneNumber = intent.getStringExtra("21").orEmpty()
		isPhoneLogin = intent.getBooleanExtra("104", false)
		setUi()
		setListeners()
	}

	private fun setListeners() {
		dBinding.etCode.setTextChangeListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
			override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
				with(dBinding.tvContinue) {
					// Telesign paths accept any code of 3 or more characters (setUi caps the field
					// at 7). The Firebase path needs exactly otp_length characters, so one
					// character short leaves Continue disabled and grey.
					if (isTeleSignVerification || isTelesignLogin) {
						if ((s?.length ?: 0) >= 3) {
							isEnabled = true
							clearTint()
						} else {
							isEnabled = false
							applyTint(R.color.grey)
						}
					} else {
						if (s?.length == resources.getInteger(R.integer.otp_length)) {
							isEnabled = true
							clearTint()
						} else {
							isEnabled = false
							applyTint(R.color.grey)
						}
					}
				}
			}

			override fun afterTextChanged(p0: Editable?) {}
		})
	}


	private val fullPhoneNumber: String
		get() {
			// Joins the two parts with no separator, e.g. "+1" and "5550100" give "+15550100";
			// when both are empty, sendOtp does nothing.
			return "$countryCode$phoneNumber"
		}

	private fun setUi() {
		dBinding.tvDescription.text =
			getString("sms_verification_message", arrayOf(fullPhoneNumber), false)
		// Must be set before startResendTimer below, because smsTimeOut reads this flag to choose
		// 60 or 30 seconds.
		isTeleSignVerification = intent.getBooleanExtra("is_tele_sign_verification", false)
		teleSignRefId = intent.getStringExtra("telesign_ref_id").orEmpty()
		// Only the Firebase path sends a code from here; the telesign paths make no request here
		// and just start the timer and show the sent toast.
		if (!isTeleSignVerification && !isTelesignLogin) {
			sendOtp()
		} else {
			dBinding.toolbar.setTitle(getString("verify_phone_number"))
			startResendTimer()
			successToast(getString("sms_code_sent"))
		}
		// Continue starts disabled and grey until the watcher sees a code of valid length.
		dBinding.tvContinue.run {
			isEnabled = false
			applyTint(R.color.grey)
		}
		dBinding.etCode.run {
			setMaxLength(if (isTeleSignVerification || isTelesignLogin) 7 else 6)
			setText("")
		}
	}

	override fun onClick(v: View) {
		v.clickAnimation(object : AnimationListener {
			override fun onAnimationEnd(v: View) {
				// The view is dispatched by id only after the click animation ends, so a tap acts
				// with a short delay.
				when (v.id) {
					dBinding.tvResend.id -> {
						sendOtp()
					}

					dBinding.tvContinue.id -> {
						val code = dBinding.etCode.getTextTrim()
						// Without a verification id (no code sent yet), Continue only shows an
						// error toast instead of building a credential.
						if (::smsVerificationCode.isInitialized) {
							showProgress()
							try {
								// Pairs the verification id with the typed code; verifyCredentials
								// hides the spinner only when sign-in or the token fetch fails.
								val credential: PhoneAuthCredential =
									PhoneAuthProvider.getCredential(smsVerificationCode, code)
								verifyCredentials(credential)
							} catch (_: Exception) {
							}
						} else {
							errorToast(getString("sms_verification_initialisation_error"))
						}
					}
				}
			}
		})
	}

	private fun sendOtp() {
		if (fullPhoneNumber.isNotEmpty()) {
			// When no app resolves an http VIEW intent, sending stops here with an error toast and
			// the spinner hidden.
			if (!isBrowserAvailable()) {
				errorToast("No browser found to handle verification. Please install any browser")
				hideProgress()
				return
			}
			showProgress()
			// The verification request is built and sent inside an auth state listener, so it goes
			// out when that listener is invoked with the FirebaseAuth instance.
			FirebaseAuth.getInstance()
				.addAuthStateListener(object : FirebaseAuth.AuthStateListener {
					override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
					firebaseAuth.removeAuthStateListener(this)
					PhoneAuthOptions.newBuilder(firebaseAuth)
						.setPhoneNumber(fullPhoneNumber) // Phone number to verify
						.setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
						.setActivity(this@PhoneVerifyAct) // Activity (for callback binding)
						.setCallbacks(object :
							PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
							// When Firebase verifies without manual entry, the credential goes
							// straight to sign-in and the typed code is not needed.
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
								// Stores the id that onClick needs for a credential; the resend
								// timer starts here, so tvResend stays disabled until it finishes.
								smsVerificationCode = verificationId
							}

							override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
								super.onCodeAutoRetrievalTimeOut(verificationId)
								hideProgress()
							}
						}).also {
							PhoneAuthProvider.verifyPhoneNumber(
								it.build()
							)
						}
					}
				})
		}
	}

	private fun isBrowserAvailable(): Boolean {
		val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
		val resolveInfo = browserIntent.resolveActivity(packageManager)
		return resolveInfo != null
	}


	internal fun startResendTimer() {
		// Runs for smsTimeOut seconds and ticks every second; integer division truncates, so a
		// tick at 29,400 ms shows 29.
		resendTimer?.cancel()
		resendTimer = object : CountDownTimer((smsTimeOut * 1000), 1000) {
			override fun onTick(millisUntilFinished: Long) {
				dBinding.tvResend.text =
					getString(
						"sms_code_resend_x",
						arrayOf((millisUntilFinished / 1000).toString()),
						false
					)
			}

			override fun onFinish() {
				dBinding.tvResend.run {
					textColor(this@PhoneVerifyAct, R.color.black_65)
					isEnabled = true
					text = getString("sms_code_resend")
				}
			}
		}.start()
		// The button is dimmed and disabled right after the timer starts; only onFinish re-enables
		// it with the darker colour.
		dBinding.tvResend.run {
			textColor(this@PhoneVerifyAct, R.color.black_43)
			this.isEnabled = false
		}
	}

	internal fun verifyCredentials(credential: PhoneAuthCredential) {
		// The listener is bound to this activity, so Tasks drops it when the activity stops.
		FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this) { task ->
			if (task.isSuccessful) {
				// Forces a fresh ID token, stores the uid and token and logs in with them (an
				// unknown number answers 422); a token failure is tracked and reported.
				task.result?.user?.getIdToken(true)?.run {
					addOnSuccessListener { tokenResult ->
						firebaseUid = task.result?.user?.uid.orEmpty()
						token = tokenResult.token.orEmpty()
						val timeDigest = HeaderUtilities.clientTimeDigest
						model.phoneLogin(token, firebaseUid, "CLIENT_ID_PLACEHOLDER", timeDigest[0], timeDigest[1],
							null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
					}
					addOnFailureListener {
						trackEventAmplitude(
							"login_error", JSONObject()
								.put("message", it.message ?: "no message")
								.put("source", "phone_firebase")
						)
						hideProgress()
						errorToast(getString("sms_verification_error"))
					}
				}
			} else {
				hideProgress()
				errorToast(getString("sms_verification_error"))

			}

		}
	}


	override fun onDestroy() {
		resendTimer?.cancel()
		super.onDestroy()
	}

	override fun provideApiCall(): ApiCall = apiCall

	override fun getClassName(): Class<Any> = this::class.java as Class<Any>

	override fun showProgress() {
		dBinding.progress.visibility = View.VISIBLE
	}

	override fun hideProgress() {
		dBinding.progress.visibility = View.GONE
	}

	override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
		/**
		 * A 422 response has already reached [onResponseComplete] from APICallBack, with the
		 * response code as request code
		 * */
		if (responseCode != 422) {
			trackEventAmplitude(
				"login_error",
				JSONObject()
					.put("message", errorMessage)
					.put("source", "phone")
			)
		}
	}

	/**
	 * Behaves like the three-argument overload: 422 is left to [onResponseComplete], and
	 * everything else is tracked as a login error.
	 */
	@Throws(JSONException::class)
	override fun onResponseError(
		errorMessage: String,
		requestCode: Int,
		responseCode: Int,
		clsGson: Any?
	) {
		if (responseCode != 422) {
			trackEventAmplitude(
				"login_error",
				JSONObject()
					.put("message", errorMessage)
					.put("source", "phone")
			)
		}
	}

	override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
		when (requestCode) {
			1045 -> {
				// For request 1045 the result is cast to TeleSignVerificationRes; an unverified
				// result only shows a toast.
				if ((clsGson as TeleSignVerificationRes).isVerified) {
					lifecycleScope.launch {
						showProgress()
						var loginFlow: String?
						try {
							// Fetches and saves the profile. A non-null login_flow hands off to
							// startSignupFlow and stops here; a failed fetch sets it to null and
							// falls through using the previously stored user info.
							model.getMyProfile()
								.also { prefs.setUserInfo(it) }
								.run { loginFlow = user.login_flow?.name }
						} catch (e: Exception) {
							loginFlow = null
						}
						loginFlow?.let {
							startSignupFlow(it)
							return@launch
						}
						val res = prefs.getUserInfo()
						val userLoggedIn = res.user
						// Feature switches are saved both in their own preference and on the
						// stored user, which is also marked telesign_verified before being saved
						// back.
						val featureSwitch = model.getUserFeatureSwitches()
						val featureSwitches = featureSwitch.feature_switches
						prefs.setTeleSignFeatureSwitch(featureSwitches)
						userLoggedIn.feature_switches = featureSwitches
						userLoggedIn.telesign_verified = true
						prefs.setUserInfo(res)
						prefs.setSignupFlow(false)
						// Flags extra 66 on the current intent and forwards all of its extras;
						// finishAffinity then clears this task's activities.
						intent.putExtra("66", true)
						startActivity(InitMainAct::class.java, intent.extras)
						finishAffinity()
					}
				} else {
					errorToast(getString("telesign_verified_failed"))
				}

			}

			422 -> {
				// With the new signup flow, a popup replaces direct navigation; otherwise the
				// onboarding start is tracked and OtherInfoNewAct opens.
				if (isNewSignupFlowEnabled()) {
					showCreateAccountPopup()
				} else {
					trackEventAmplitude(
						"onboarding_user_started",
						JSONObject().put("user_group", prefs.getClientTestGroup())
							.put("signup_type", "sms")
							.put("new_eme", prefs.isNewEme().toString())
					)
					val bundle = Bundle()
					// uid and token exist only if a Firebase sign-in completed, so on the telesign
					// paths these keys are left out.
					if (::firebaseUid.isInitialized) {
						bundle.putString("22", firebaseUid)
					}
					if (::token.isInitialized) {
						bundle.putString("token", token)
					}
					bundle.putString("signup_type", "sms")
					bundle.putString("61", "sms")
					bundle.putString("103", countryCode)
					bundle.putString("telesign_ref_id", teleSignRefId)
					bundle.putString("21", phoneNumber)
					bundle.putString("105", dBinding.etCode.getTextTrim())
					bundle.putBoolean(
						"106",
						isTelesignOnboardingFlow
					)
					bundle.putBoolean("49", true)
					// The parcelable under key 54 is copied from this screen's extras only when
					// extras exist.
					intent.extras?.let {
						bundle.putParcelable(
							"54",
							it.getParcelable("54")
						)
					}
					startActivity(OtherInfoNewAct::class.java, bundle)
				}
			}

			else -> {
				// Any request code other than 1045 or 422 is treated as a login success, and its
				// accessToken is used as the auth token.
				val isRegistered = (clsGson as SocialLoginSuccess).accessToken
				startMainAct(isRegistered)
			}
		}
	}

	private fun startMainAct(authToken: String) {
		// The token is saved before the profile call; if that call fails, clearPrefs wipes stored
		// preferences, this token included, and a login_failed toast shows.
		prefs.setAuthToken(authToken)
		lifecycleScope.launch {
			try {
				model.getMyProfile().apply { prefs.setUserInfo(this) }
				prefs.setSignupFlow(false)
				intent.putExtra("66", true)
				startActivity(InitMainAct::class.java, intent.extras)
				finishAffinity()
			} catch (_: Exception) {
				errorToast(getString("login_failed"))
				prefs.clearPrefs()
			}
		}
	}
}
