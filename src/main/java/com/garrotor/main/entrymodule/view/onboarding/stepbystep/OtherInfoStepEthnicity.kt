/*
 * Lets the user pick ethnicities by asking the host OtherInfoStepAct to start InterestSelectAct
 * with a config model. The model carries the options loaded for ETHNICITY_JSON and the current
 * selection. The field's text is the only place the value is kept: the host writes the choice back
 * with setEthnicity, and the next click reads it again as the preselection. Every method works
 * through binding, so none of them has any effect before initViews.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingEthnicityBinding
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.view.InterestSelectAct
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag

class OtherInfoStepEthnicity : BaseFrag() {

    private var binding: FragOnboardingEthnicityBinding? = null
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true

    override fun getSimpleClassName(): String = className
    override fun isPartOfViewPager(): Boolean = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getLayout(): Int = R.layout.frag_onboarding_ethnicity

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = (viewDataBinding as FragOnboardingEthnicityBinding).also {
            binding = it
            listeners()
        }
    }

    private fun listeners() {
        binding?.etEthnicity?.setClickListener {
            (activity as? OtherInfoStepAct)?.apply {
                // Goes through the host's helper with request code 17 and a bundle, not through
                // the fragment's own launcher.
                startActivityForResult(
                    InterestSelectAct::class.java, 17,
                    Bundle().apply {
                        val name = EditProfileInterestFrag.ETHNICITY_JSON
                        // All options go into a single group with a null header; the current text,
                        // split on ", ", becomes the preselection, so "A, B" gives ["A", "B"] and
                        // an empty text gives a list holding one empty string.
                        putParcelable(
                            "30",
                            InterestSelectionConfigModel(
                                this@OtherInfoStepEthnicity.getString("ethnicity"),
                                listOf(
                                    null to BottomSheetUtil.getModel(
                                        requireContext(),
                                        name
                                    ).options
                                ),
                                name,
                                false,
                                this@OtherInfoStepEthnicity.binding?.etEthnicity?.etText?.split(", ") ?: listOf()
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Writes straight into the view; if the view is not bound yet, the value is dropped.
     */
    fun setEthnicity(ethnicity: String) {
        binding?.run {
            etEthnicity?.etText = ethnicity
        }
    }

    fun showError(errorKey: String) {
        binding?.run {
            etEthnicity?.showError(errorKey)
        }
    }
}
