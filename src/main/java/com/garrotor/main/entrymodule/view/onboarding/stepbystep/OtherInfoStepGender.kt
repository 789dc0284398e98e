/*
 * Offers a two-button gender choice for onboarding. A click clears the error, activates the tapped
 * button, deactivates the other and stores the matching entry from the host's genderOptions array:
 * index 0 for male, index 1 for female. The host reads selectedGender directly and uses showError
 * and hideError to show or clear the message.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingGenderBinding

class OtherInfoStepGender() : BaseFrag(), View.OnClickListener {

    private var binding: FragOnboardingGenderBinding? = null
    /**
     * Stays empty until a button is tapped, so the host can tell when no choice has been made.
     */
    var selectedGender = ""
    private lateinit var genderOptions: Array<String>
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true

    override fun getSimpleClassName(): String = className
    override fun isPartOfViewPager(): Boolean = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getLayout(): Int = R.layout.frag_onboarding_gender

    override fun initViews(viewDataBinding: ViewDataBinding) {
        (viewDataBinding as FragOnboardingGenderBinding).let {
            it.click = this
            binding = it
            // If the host is not OtherInfoStepAct, the array is empty and any choice is stored as
            // an empty string.
            genderOptions = (activity as? OtherInfoStepAct)?.genderOptions ?: arrayOf()
        }
    }

    override fun onClick(v: View) {
        binding?.let {
            hideError()
            when (v.id) {
                it.tvFemale.id -> {
                    it.tvFemale.isActivated = true
                    it.tvMale.isActivated = false
                    // getOrNull guards short arrays: with a one-element array, female gives an
                    // empty string.
                    selectedGender = genderOptions.getOrNull(1) ?: ""
                }

                it.tvMale.id -> {
                    it.tvMale.isActivated = true
                    it.tvFemale.isActivated = false
                    selectedGender = genderOptions.getOrNull(0) ?: ""
                }
            }
        }
    }

    fun showError(errorKey: String) {
        binding?.run {
            tvError.run {
                text = this@OtherInfoStepGender.getString(errorKey)
                isVisible = true
            }
        }
    }

    fun hideError() {
        binding?.run {
            tvError.run {
                // INVISIBLE rather than GONE keeps the error's space, so the layout does not shift
                // when it is shown again.
                visibility = View.INVISIBLE
            }
        }
    }
}
