/*
 * Onboarding occupation step that keeps no state of its own. It reads the text live from
 * etOccupation each time, so getOccupation returns "" and showError does nothing until initViews
 * has bound the view.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingOccupationBinding

class OtherInfoStepOccupation : BaseFrag() {
    private var binding: FragOnboardingOccupationBinding? = null

    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className

    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) { this.isPartOfViewPager = isPartOfViewPager }

    override fun getLayout(): Int = R.layout.frag_onboarding_occupation
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragOnboardingOccupationBinding
    }

    /**
     * Read from the view on each call; nothing is cached.
     */
    fun getOccupation() = binding?.etOccupation?.etText ?: ""

    fun showError(errorKey: String){ binding?.etOccupation?.showError(errorKey) }

}
