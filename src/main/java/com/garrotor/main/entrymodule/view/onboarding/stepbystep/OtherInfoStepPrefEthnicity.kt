/*
 * Shows the preferred-ethnicity page of the step-by-step onboarding pager. Tapping the field
 * builds a selection config and has the hosting OtherInfoStepAct start InterestSelectAct for a
 * result. The config holds the options from the preferred ethnicity JSON and the field's current
 * comma-separated text as the existing picks. setPrefEthnicity and showError are the only ways for
 * the host to write the chosen value into the field or flag it.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingPrefEthnicityBinding
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.view.InterestSelectAct
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag

class OtherInfoStepPrefEthnicity : BaseFrag() {
    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className
    /**
     * The binding is nullable, so the two public methods below do nothing if they are called
     * before initViews has bound the view.
     */
    private var binding: FragOnboardingPrefEthnicityBinding? = null
    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getLayout(): Int {
        return R.layout.frag_onboarding_pref_ethnicity
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragOnboardingPrefEthnicityBinding

        listeners()
    }

    private fun listeners() {
        binding?.etEthnicityPreferred?.setClickListener {
            // The safe cast means taps do nothing when this fragment sits in any other activity.
            val parentActivity = activity as? OtherInfoStepAct
            parentActivity?.let {
                val bundle = Bundle()
                // The options come as a single group with a null header. Current picks are
                // recovered by splitting the field text on ", ", so "A, B" gives two entries,
                // while an empty text gives one empty entry rather than none.
                bundle.putParcelable(
                    "30",
                    InterestSelectionConfigModel(
                        getString("preferred_ethnicity"),
                        listOf(
                            Pair(
                                null,
                                BottomSheetUtil.getModel(
                                    requireContext(),
                                    EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON
                                ).options
                            )
                        ),
                        EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON,
                        true,
                        binding?.etEthnicityPreferred?.etText?.split(", ") ?: emptyList()
                    )
                )
                parentActivity.startActivityForResult(
                    InterestSelectAct::class.java,
                    18,
                    bundle
                )
            }
        }
    }

    /**
     * Replaces the whole field text with the given value. The picker splits this same text on the
     * next tap.
     */
    fun setPrefEthnicity(prefEthnicity: String) {
        binding?.etEthnicityPreferred?.etText = prefEthnicity
    }

    /**
     * The error is shown on the ethnicity field itself, keyed by errorKey.
     */
    fun showError(errorKey: String) {
        binding?.etEthnicityPreferred?.showError(errorKey)
    }
}
