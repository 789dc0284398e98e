/*
 * Asks for a phone number and dial code, then hands them to PhoneVerifyFrag through the shared
 * FragManager. The dial code field cannot be typed into. Tapping it opens CountryCodeFrag as a
 * dialog, which reports back to onCountrySelect because this fragment is set as its listener. The
 * chosen dial code lives in countryDialCode, starts at +1, and is written into the field on view
 * setup, on every resume and after each pick. Continue checks the number with isMobileValid before
 * moving on.
 */
package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragPhoneNoBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.isMobileValid
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.view.FragManager
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.fragment.CountryCodeFrag

class PhoneNoFrag : BaseFrag(), OnCountryPickListner,
    View.OnClickListener, BasePresenter {

    lateinit var binding:FragPhoneNoBinding
    override val className = javaClass.name
    private val model by lazy { OtherInfoActModel(this) }
    /**
     * These defaults hold until a country is picked; onCountrySelect replaces both values.
     */
    private var countryNameCode = "US"
    private var countryDialCode = "+1"
    private var teleSignRefId = ""

    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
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

    var fragManager:FragManager?= null

    override fun getLayout(): Int {
        return R.layout.frag_phone_no
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragPhoneNoBinding
        binding.setClick(this)
        setUi()
    }

    private fun setUi() {
        binding.etCode.disableEditing()
        setCountryText()
    }

    override fun onResume() {
        super.onResume()
        // Rewriting on resume puts the stored dial code back into the field whenever the screen
        // returns.
        setCountryText()
    }

    override fun onClick(view: View) {
        when(view){
            // Back acts at once, unlike Continue, which waits for the click animation.
            binding.ivBack->{activity?.onBackPressed()}
            binding.etCode->{
                val fragIs=CountryCodeFrag()
                fragIs.setListener(this)
                val bundle=Bundle()
                // Two flags set to true go to the picker as arguments before it is shown with this
                // fragment's childFragmentManager.
                bundle.putBoolean("20",true)
                bundle.putBoolean("112", true)
                fragIs.arguments=bundle
                fragIs.show(childFragmentManager,"")
            }

            binding.tvContinue->{
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        // Any exception in the handler, such as requireContext throwing once the
                        // fragment is detached, is only logged, and Continue then has no visible
                        // effect.
                        try {
                            binding.etCode.hideSoftKeyboard(requireContext())
                            val phone=binding.etPhone.getTextTrim()

                            // An invalid number shows a toast and leaves the user on this screen.
                            if(phone.isMobileValid()){
                                startFirebaseFlow(phone)
                            }else{
                                errorToast(getString("sms_number_invalid"))
                            }
                        } catch (e: Exception) {
                            Log.i("LOGCAT_TAG", "onAnimationEnd: ${e.message}")
                        }
                    }
                })
            }
        }
    }

    /** Verifies the number by SMS in PhoneVerifyFrag, which goes on to the e-mail step ("104"). */
    private fun startFirebaseFlow(phone: String) {
        // Nothing happens when fragManager is null; otherwise the same manager is passed on so
        // PhoneVerifyFrag can push the next step.
        fragManager?.onNextFrag(PhoneVerifyFrag().apply { fragManager = this@PhoneNoFrag.fragManager }, Bundle().apply {
            // This fragment's own arguments are copied first, so the puts below overwrite any of
            // the same keys with the trimmed phone and the current dial code.
            arguments?.let { putAll(it) }
            putString("21", phone)
            putString("103", countryDialCode)
            putBoolean("104", true)
        })
    }

    private fun isTelesignPhoneLoginFlowEnabled(): Boolean = false

    /**
     * Both values are stored and the field is refreshed at once, so the next Continue sends the
     * newly chosen dial code.
     */
    override fun onCountrySelect(countryName: String, countryCode: String) {
        countryNameCode=countryName
        countryDialCode=countryCode
        setCountryText()
    }

    private fun setCountryText() {
        // The field is overwritten each time, so it always shows countryDialCode, whatever was
        // there before.
        binding.etCode.setText(countryDialCode)
    }


    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

}
