/*
 * Lets a user in the phone sign-up flow link a Google or Apple account, or skip the step, before
 * sign-up finishes. A click starts either a Google sign-in activity or a Firebase Apple provider
 * flow. The returned identifier, token and any email or name are gathered into otherInfoBundle and
 * sent to the server through OtherInfoActModel, which reports back to this fragment as its
 * presenter. In onResponseComplete, request code 182 moves on to OtherInfoFrag with the fragment
 * arguments plus otherInfoBundle, while 183, 184 and 185 start the completeSignup request.
 * initViews must run before any click or callback touches binding, and fragManager must be set by
 * the creator for navigation to happen.
 */
package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragConnectSocialBinding
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.view.FragManager
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider
import org.json.JSONObject

class ConnectSocialFrag : BaseFrag(), View.OnClickListener, BasePresenter {

    /**
     * Set by whoever creates this fragment; while it is null, the move to OtherInfoFrag after a
     * 182 response is skipped by the safe call.
     */
    var fragManager: FragManager? = null
    lateinit var binding: FragConnectSocialBinding
    override val className = this.javaClass.simpleName
    private var isPartOfViewPager = false
    private var callbackManager: CallbackManager? = null
    private var googleClient: GoogleSignInClient? = null
    /**
     * Holds "google" or "apple" after a provider succeeds and is copied into otherInfoBundle under
     * "61".
     */
    private var signUpType = ""
    /**
     * Filled by both the Google and Apple paths and never cleared here, so a later attempt
     * overwrites shared keys but keeps keys only the other path wrote, such as "22" or "101".
     */
    val otherInfoBundle = Bundle()

    // API call
    private val model by lazy { OtherInfoActModel(this) }

    override fun getClassName(): Class<Any> {
        return this.javaClass as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return className
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Runs the BasePresenter implementation, named explicitly, before the request-code
        // dispatch below.
        super<BasePresenter>.onResponseComplete(clsGson, requestCode)
        when (requestCode) {
            182 -> {
                fragManager?.onNextFrag(
                    OtherInfoFrag().apply { this.fragManager = this@ConnectSocialFrag.fragManager },
                    Bundle().apply {
                        // When the fragment has no arguments the let block is skipped, so
                        // OtherInfoFrag receives an empty bundle without the provider data.
                        arguments?.let { args ->
                            putParcelable(
                                "54",
                                args.getParcelable<Parcelable>("54")
                            )
                            // args already contains "54", so this copy writes that key again with
                            // the same value.
                            putAll(args)
                            // Added last so provider keys such as "token" or "email" replace any
                            // same-named key from the arguments.
                            putAll(otherInfoBundle)
                        }
                    })
            }
            183, 184, 185 -> {
                completeSignup()
            }
        }
    }

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(status: Boolean) {
        isPartOfViewPager = status
    }

    override fun getLayout(): Int {
        return R.layout.frag_connect_social
    }

    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // The cast holds only while getLayout returns the layout whose binding class is
        // FragConnectSocialBinding; setting click routes the layout's clicks to onClick.
        binding = viewDataBinding as FragConnectSocialBinding
        binding.click = this
        initTask()
    }

    /**
     * initialed all necessary functions
     */
    private fun initTask() {
        initFacebook()
        binding.tvFacebook.hideView()
        initGoogle()
    }

    /**
     * on click handling
     */
    override fun onClick(view: View?) {
        // Matches the clicked view against each bound view, so clicks on any other view are
        // ignored.
        when (view) {
            binding.ivBack -> {
                (activity as? BaseAct)?.quitSignupFlow("sigup_social_media_leave_alert_title")
            }

            binding.tvFacebook -> {
            }

            binding.tvGoogle -> {
                val signInIntent = googleClient?.signInIntent
                // Request code 12 is the one onActivityResult checks to handle the Google result.
                signInIntent?.let { startActivityForResult(it, 12) }
            }

            binding.tvApple -> {
                startAppleSignIn()
            }

            binding.tvNoThanks -> {
                completeSignup()
            }
        }
    }

    private fun initGoogle() {
        // Requesting an ID token is what makes account.idToken available, and the result handler
        // calls no API without it.
        googleClient = GoogleSignIn.getClient(
            requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestId().requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").requestProfile()
                .build()
        )
    }


    private fun initFacebook() {
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 12 is treated as a Google result; every other code is handed to
        // callbackManager, and the safe call does nothing while it is null.
        if (requestCode == 12) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // getResult throws ApiException when sign-in did not succeed, which sends control
                // to the outer catch.
                val account = task.getResult(
                    ApiException::class.java
                )
                if (account != null) {
                    // Both id and idToken are required; if either is null, only a login_error
                    // event with both values is logged and no connect request is sent.
                    if (account.id != null && account.idToken != null) {
                        signUpType = "google"
                        otherInfoBundle.putString("22", account.id)
                        otherInfoBundle.putString(
                            "token", account.idToken!!
                        )
                        // A failure while storing email or name is swallowed so that the connect
                        // request still goes out.
                        try {
                            otherInfoBundle.putString("email", account.email)
                            otherInfoBundle.putString("userName", account.displayName)
                        } catch (_: Exception) {

                        }
                        otherInfoBundle.putString("61", signUpType)
                        model.connectGoogle(account.idToken!!, account.id!!)
                    } else {
                        trackEventAmplitude(
                            "login_error", JSONObject().put(
                                "message",
                                "identifier null -> id : ${account.id}, idToken : ${account.idToken}"
                            ).put("source", "google")
                        )
                    }
                    // Runs for every non-null account, whether or not the connect request was
                    // sent.
                    googleClient?.signOut()
                }
            } catch (e: Exception) {
                trackEventAmplitude(
                    "login_error",
                    JSONObject().put("message", e.message ?: "no message")
                        .put("source", "google")
                )
                // Example: a message containing "12501" gives false from contains and no toast,
                // and a null message makes the comparison null rather than false, so it also shows
                // no toast.
                if (e.message?.contains("12501") == false) {
                    errorToast(e.message ?: "")
                }
            }
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Apple sign in
     */
    private fun startAppleSignIn() {
        // Apple sign-in goes through Firebase's OAuth provider, asking for email and name.
        val provider = OAuthProvider.newBuilder("apple.com")
        provider.scopes = arrayListOf("email", "name")
        FirebaseAuth.getInstance().startActivityForSignInWithProvider(
            requireActivity(), provider.build()
        ).addOnSuccessListener {
            // The Firebase session is ended at once; only the returned credential and provider
            // data are used afterwards.
            FirebaseAuth.getInstance().signOut()
            it.user?.providerData?.run {
                try {
                    // The id comes from provider entry 1 and email and name from entry 0; with
                    // fewer than two entries, or a credential that is not an OAuthCredential, this
                    // throws and the outer catch shows the message.
                    val id = get(1).uid
                    val token = (it.credential as OAuthCredential).idToken
                    // With no token, the failure is logged and a dialog offers Retry, which
                    // restarts the whole Apple flow, or Cancel; return@run leaves without calling
                    // the API.
                    if (token.isNullOrEmpty()) {
                        trackEventAmplitude(
                            "login_error",
                            JSONObject().put(
                                "message",
                                "identifier null -> id : $id, token : $token"
                            ).put("source", "apple")
                        )

                        MaterialAlertDialogBuilder(requireContext()).setMessage(
                            getString("apple_id_login_failed")
                        ).setCancelable(false).setPositiveButton(getString("retry")) { d, i ->
                            d.dismiss()
                            startAppleSignIn()
                        }.setNegativeButton("cancel") { d, _ ->
                            d.dismiss()
                        }.show()
                        return@run
                    }
                    signUpType = "apple"
                    val currTimestamp = DateTimeUtil.getCurrentUTCinMillis() / 1000
                    otherInfoBundle.putString("token", token)
                    otherInfoBundle.putString("101", id)
                    try {
                        otherInfoBundle.putString("email", get(0).email)
                        otherInfoBundle.putString("userName", get(0).displayName)
                    } catch (_: Exception) {
                    }
                    otherInfoBundle.putString("61", signUpType)
                    // call api
                    model.connectApple(token, id)
                } catch (e: Exception) {
                    errorToast(e.message ?: "")
                }
            }
        }.addOnCanceledListener {

        }.addOnFailureListener {
            // Any Apple flow failure shows one generic message, while a cancel does nothing.
            errorToast(getString("something_went_wrong"))
        }
    }

    private fun completeSignup() {
        // Reached from the No thanks button and from responses 183, 184 and 185.
        model.completeSignup()
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Errors from every request are shown as a toast, with no retry and no change of step.
        errorToast(errorMessage)
    }

    override fun showProgress() {
        // The model calls showProgress and hideProgress around each request, so binding must
        // already exist when a request starts.
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

}
