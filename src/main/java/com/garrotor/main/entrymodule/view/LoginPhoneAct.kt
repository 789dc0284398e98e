/*
 * Phone-number entry screen: it reads a number and a country dial code, checks the number, and
 * sends both to PhoneVerifyAct along with every extra this screen was started with. initViews has
 * to run first, because it assigns the binding that the click, back and country-picker handlers
 * all use. The dial code starts at +1 and is replaced when the country picker fragment calls back
 * through onCountrySelect. When the screen is started in TeleSign verification mode, back asks for
 * confirmation and logs out instead of just finishing.
 */
package com.garrotor.main.entrymodule.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActLoginPhoneNewBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.isMobileValid
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LoginPhoneAct : BaseAct(), BasePresenter, View.OnClickListener, OnCountryPickListner {


    private lateinit var dBinding: ActLoginPhoneNewBinding
    /**
     * Read from the intent in initUI; it switches the back button to the leave-and-logout dialog.
     */
    private var isTeleSignVerification: Boolean = false
    private var countryNameCode = "US"
    /**
     * Shown in etCode and sent to PhoneVerifyAct under key "103"; stays +1 until a country is
     * picked.
     */
    private var countryDialCode : String = "+1"
    private val model: OtherInfoActModel by lazy { OtherInfoActModel(this) }
    /**
     * Sent to PhoneVerifyAct under telesign_ref_id by redirectToVerifyScreen.
     */
    private var teleSignRefId = ""


    override fun getLayout(): Int {
        return R.layout.act_login_phone_new
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = viewDataBinding as ActLoginPhoneNewBinding
        dBinding.click = this
        // The code field cannot be typed into; tapping it opens the country picker in onClick
        // instead.
        dBinding.etCode.disableEditing()
        initUI()
        setListeners()
        // Shows the default +1 before any country has been picked.
        setCountryText()
    }

    private fun setListeners() {
        dBinding.toolbar.backBtn.setOnClickListener {
            // In verification mode, leaving means abandoning the session, so confirming logs the
            // user out rather than returning to the previous screen.
            if (isTeleSignVerification) {
                MaterialAlertDialogBuilder(this)
                    .setCancelable(false)
                    .apply {
                        setMessage(getString("leave_verify_telesign_alert_title"))
                        setPositiveButton(getString("confirm")) { dialog, _ ->
                            dialog.dismiss()
                            Util.logout(this@LoginPhoneAct, true)
                        }
                        setNegativeButton("cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        show()
                    }
            } else {
                finish()
            }
        }
    }

    private fun initUI() {
        // Defaults to false, so a launch without this extra gives the plain login screen; a true
        // value is also bound to the layout.
        isTeleSignVerification = intent.getBooleanExtra("is_tele_sign_verification", false)
        if (isTeleSignVerification) {
            dBinding.isTeleSignVerification = true
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            dBinding.tvContinue.id -> {
                // Validation runs after the click animation ends, not on the tap itself.
                v.clickAnimation(object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        try {

                            val phone = dBinding.etPhone.getTextTrim()

                            // A number that fails isMobileValid shows an error toast and the user
                            // stays on this screen.
                            if (phone.isMobileValid()) {
                                startFirebaseFlow(phone)
                            } else {
                                errorToast(getString("sms_number_invalid"))
                            }
                        } catch (e: Exception) {
                            // Any exception during validation or navigation is only logged, so the
                            // user sees no message.
                            Log.i("LOGCAT_TAG", "onAnimationEnd: ${e.message}")
                        }
                    }
                })
            }
            dBinding.etCode.id -> {
                // Opens the country picker with argument "20" set to true; the chosen country
                // comes back through onCountrySelect.
                val frag = CountryCodeFrag()
                frag.setListener(this)
                val bundle = Bundle()
                bundle.putBoolean("20", true)
                frag.arguments = bundle
                frag.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Builds the PhoneVerifyAct extras from the incoming extras, the trimmed number under "21",
     * the dial code under "103", and the verification flag.
     */
    private fun startFirebaseFlow(phoneNumber: String) {
        val bundle = Bundle()
        if (intent.extras != null) {
            val e = intent.extras
            // Parcelable "54" is copied explicitly, then putAll copies every incoming extra,
            // including "54" again.
            bundle.putParcelable("54", e!!.getParcelable("54"))
            bundle.putAll(intent.extras)
        }
        bundle.putString("21", phoneNumber)
        bundle.putString("103", countryDialCode)
        // Written after putAll so it overrides a true value carried in from this screen's own
        // intent.
        bundle.putBoolean("is_tele_sign_verification", false)
        startActivity(PhoneVerifyAct::class.java, bundle)
    }

    override fun showProgress() {
        super.showProgress()
        // Shows the layout's own progress view on top of the base activity's handling.
        dBinding.progress.showView()
    }
    override fun hideProgress() {
        super.hideProgress()
        dBinding.progress.hideView()
    }

    /**
     * Uses the same extras as startFirebaseFlow, but reads the number from the field, adds the
     * TeleSign reference id and keeps the incoming verification flag unchanged.
     */
    private fun redirectToVerifyScreen() {
        val bundle = Bundle()
        if (intent.extras != null) {
            val e = intent.extras
            bundle.putParcelable("54", e!!.getParcelable("54"))
            bundle.putAll(intent.extras)
        }
        bundle.putString("telesign_ref_id", teleSignRefId)
        bundle.putString("21", dBinding.etPhone.getTextTrim())
        bundle.putString("103", countryDialCode)
        startActivity(PhoneVerifyAct::class.java, bundle)
    }



    override fun onCountrySelect(countryName: String, countryCode: String) {
        // countryName is stored as the name code and countryCode as the dial code; the dial code
        // then replaces the text in etCode.
        this.countryNameCode = countryName
        this.countryDialCode = countryCode
        setCountryText()
    }


    private fun setCountryText() {
        dBinding.etCode.setText(countryDialCode)
    }


    override fun getClassName(): Class<*> = javaClass

    private fun isTelesignPhoneLoginFlowEnabled(): Boolean {
        return false
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }
}
