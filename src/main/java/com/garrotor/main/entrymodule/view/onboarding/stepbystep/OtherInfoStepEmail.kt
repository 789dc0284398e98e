/*
 * Holds the onboarding email in an observable field that initViews hands to the layout binding.
 * The host writes the value with setEmail, reads it with getEmail and marks problems with
 * showError.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingEmailBinding

class OtherInfoStepEmail() : BaseFrag() {
    
    /**
     * Null until initViews runs, so showError does nothing before the view is bound.
     */
    private var binding: FragOnboardingEmailBinding? = null
    private val emailValue = ObservableField("")
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true

    override fun getSimpleClassName(): String = className
    override fun isPartOfViewPager(): Boolean = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getLayout(): Int = R.layout.frag_onboarding_email

    override fun initViews(viewDataBinding: ViewDataBinding) {
        (viewDataBinding as FragOnboardingEmailBinding).let {
            it.email = emailValue
            binding = it
        }
    }

    fun setEmail(email: String) {
        emailValue.set(email)
    }

    /**
     * Returns an empty string if the field holds null.
     */
    fun getEmail(): String = emailValue.get() ?: ""

    fun showError(errorKey: String) {
        binding?.run {
            etEmail?.showError(errorKey)
        }
    }
}
