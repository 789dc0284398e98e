/*
 * Holds the onboarding name step. The name lives in an ObservableField that initViews binds into
 * the layout, so setName and getName work whether or not the view exists, while showError needs
 * the binding.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingNameBinding

class OtherInfoStepName : BaseFrag() {

    private var binding: FragOnboardingNameBinding? = null
    /**
     * Starts as "" and belongs to the fragment rather than the view.
     */
    private val nameValue = ObservableField<String>("")

    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className

    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) { this.isPartOfViewPager = isPartOfViewPager }

    override fun getLayout(): Int = R.layout.frag_onboarding_name
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragOnboardingNameBinding
        // Binding the field lets the layout show values pushed through setName.
        binding!!.name = nameValue
    }

    fun setName(name: String){ nameValue.set(name) }
    /**
     * Falls back to "" if the field holds null.
     */
    fun getName() = nameValue.get() ?: ""

    fun showError(errorKey: String){ binding?.etName?.showError(errorKey) }

}
