/*
 * Shows the seeking step as a pager page with female and male toggles. Exactly one toggle is
 * active, and its matching gender option string is stored in selectedGender for the host to read.
 * The options come from the hosting OtherInfoStepAct, and every tap first clears the error line.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingSeekingBinding

class OtherInfoStepSeeking : BaseFrag(), View.OnClickListener {
    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className
    private var binding: FragOnboardingSeekingBinding? = null
    /**
     * Filled from the host activity. If the host is not OtherInfoStepAct, this is empty and every
     * selection becomes an empty string.
     */
    private lateinit var genderOptions: Array<String>
    var selectedGender = ""
    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getLayout(): Int {
        return R.layout.frag_onboarding_seeking
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragOnboardingSeekingBinding
        binding?.click = this

        val parentActivity = activity as? OtherInfoStepAct
        genderOptions = parentActivity?.genderOptions ?: emptyArray()

        // performClick runs onClick, so the default female choice also sets selectedGender.
        // genderOptions must already be filled at this point.
        binding?.tvFemale?.performClick() // default female selected
    }

    override fun onClick(v: View) {
        binding?.let {
            hideError()
            if (v.id == binding!!.tvFemale.id) {
                binding?.tvFemale?.isActivated = true
                binding?.tvMale?.isActivated = false
                // Female takes index 1 of the options and male takes index 0. getOrNull gives an
                // empty string when the array is too short.
                selectedGender = genderOptions.getOrNull(1) ?: ""
            } else if (v.id == binding!!.tvMale.id) {
                binding?.tvMale?.isActivated = true
                binding?.tvFemale?.isActivated = false
                selectedGender = genderOptions.getOrNull(0) ?: ""
            }
        }
    }

    fun showError(errorKey: String) {
        binding?.tvError?.let {
            it.text = getString(errorKey)
            it.visibility = View.VISIBLE
        }
    }

    fun hideError() {
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when errors appear or clear.
        binding?.tvError?.visibility = View.INVISIBLE
    }
}
