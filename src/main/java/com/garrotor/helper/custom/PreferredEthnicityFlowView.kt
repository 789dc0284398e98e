/*
 * Builds one selectable chip per ethnicity entry inside a given parent and lays the chips out
 * through a ConstraintLayout Flow helper. setUp must run first: it stores the entries and
 * callback, clears old chips, rebuilds them, and then records the parent that the unselect methods
 * walk. Each chip reports a click only after its click animation ends, and selection is shown
 * through the view's activated state.
 */
package com.garrotor.helper.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.garrotor.R
import com.garrotor.databinding.RowPreferredEthnicityBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation

class PreferredEthnicityFlowView(context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    private var ethnicities: List<List<String>>? = null
    private var parentView: ViewGroup? = null
    private lateinit var chipClickListener: ((List<String>, ViewBinding) -> Unit)

    fun setUp(parentView: ViewGroup, ethnicities: List<List<String>>,
              chipClickListener: ((List<String>, ViewBinding) -> Unit)) {
        this.ethnicities = ethnicities
        this.chipClickListener = chipClickListener

        // Cleared first so the Flow never refers to ids of chips that are removed just below.
        referencedIds = intArrayOf() // Remove and reset existing chips ids

        // The child at index 0 is always kept, and the unselect methods skip it too. When
        // childCount is 1, zero views are removed.
        parentView.removeViews(1, parentView.childCount - 1) // Remove existing chips
        ethnicities.forEach { ethnicity ->
            val chip = createChip(ethnicity)
            chip.id = View.generateViewId()
            parentView.addView(chip)
            // Ids are appended one at a time, so the Flow places the chips in list order.
            referencedIds = referencedIds + chip.id
        }
        // Stored only after the chips are built. Before setUp, this field is null and both
        // unselect methods do nothing.
        this.parentView = parentView
    }

    fun unSelectAllChips() {
        parentView?.run {
            repeat(childCount) { index ->
                if (index != 0) getChildAt(index).isActivated = false
            }
        }
    }

    fun unSelectNoPreferenceChip() {
        parentView?.run {
            repeat(childCount) { index ->
                if (index != 0) {
                    getChildAt(index).run {
                        // The chip is matched by its shown label, which createChip takes from the
                        // entry's first string.
                        if (findViewById<TextView>(R.id.tv_name).text == "No preference / all of them") {
                            isActivated = false
                        }
                    }
                }
            }
        }
    }

    private fun createChip(ethnicity: List<String>): View {
        val binding = DataBindingUtil.inflate<RowPreferredEthnicityBinding>(
            LayoutInflater.from(context),
            R.layout.row_preferred_ethnicity,
            null, false)
        // The callback runs in onAnimationEnd, so it fires after the animation finishes, not at
        // the moment of the tap.
        binding.root.setOnClickListener { clickAnimation(it, object: AnimationListener {
            override fun onAnimationEnd(v: View) {
                chipClickListener(ethnicity, binding)
            }
        }) }
        // Only the first string of the entry is shown, so an empty entry throws here.
        binding.tvName.text = ethnicity[0]
        return binding.root
    }
}
