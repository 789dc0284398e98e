/*
 * Lets the user pick preferred ethnicities from chips built out of a JSON options model, recording
 * picks in selectedPreferredEthnicities. Each chip tap updates that list, keeps "all" exclusive
 * with specific choices and enables Done only while something is selected. Done passes the list to
 * onEthnicitiesSelected and closes the sheet. The callback must be set before Done is tapped, or
 * the selection is dropped.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialPreferredEthnicityBsdBinding
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.applyTint
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag

/**
 * Bottom sheet for selecting preferred ethnicities.
 */
class PreferredEthnicityBsd : BaseBsd(), View.OnClickListener {
    private var binding: DialPreferredEthnicityBsdBinding? = null
    /**
     * Receives the selection list object itself, not a copy.
     */
    var onEthnicitiesSelected: ((@ParameterName("preferredEthnicities") List<String>) -> Unit)? =
        null
    /**
     * Keeps the order of selection.
     */
    private val selectedPreferredEthnicities = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_preferred_ethnicity_bsd,
            container,
            false
        )
        binding?.setClick(this)
        setEthnicities()
        return binding?.root
    }

    /**
     * The JvmName keeps this method from clashing with the property's generated setter, which has
     * the same JVM signature.
     */
    @JvmName("setOnEthnicitiesSelectedFn") fun setOnEthnicitiesSelected(onEthnicitiesSelected: (@ParameterName("preferredEthnicities") List<String>) -> Unit) {
        this.onEthnicitiesSelected = onEthnicitiesSelected
    }

    private fun setEthnicities() {
        // If the sheet is detached or has no binding, no chips are set up.
        val context = context ?: return
        val binding = binding ?: return
        binding.flowEthnicity.setUp(
            binding.clFlow,
            BottomSheetUtil.getModel(context, EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON).options.toList()
        ) { list, flowBinding ->
            try {
                val view = flowBinding.root
                val currentlyActivated = view.isActivated
                // list[1] is the option value that gets stored. For example, tapping an inactive
                // "all" while holding [x, y] gives ["all"], and tapping x while holding ["all"]
                // gives ["x"].
                if (currentlyActivated) {
                    selectedPreferredEthnicities.remove(list[1])
                } else {
                    // "all" (no preference) and specific ethnicities exclude each other
                    if (list[1] == "all") {
                        binding.flowEthnicity.unSelectAllChips()
                        selectedPreferredEthnicities.clear()
                    } else {
                        binding.flowEthnicity.unSelectNoPreferenceChip()
                        selectedPreferredEthnicities.remove("all")
                    }
                    selectedPreferredEthnicities.add(list[1])
                }
                // The Done state is recomputed on every tap, so deselecting the last chip disables
                // it again.
                this@PreferredEthnicityBsd.binding?.tvDone?.let {
                    if (selectedPreferredEthnicities.isNotEmpty()) {
                        it.isEnabled = true
                        it.applyTint(R.color.colorAccent)
                    } else {
                        it.isEnabled = false
                        it.applyTint(R.color.grey)
                    }
                }
                // The chip's activated state flips only after the list and the Done button are
                // updated.
                view.isActivated = !currentlyActivated
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Every view the layout binds to this click handler reports the current selection and closes
     * the sheet.
     */
    override fun onClick(v: View?) {
        onEthnicitiesSelected?.invoke(selectedPreferredEthnicities)
        dismiss()
    }
}
