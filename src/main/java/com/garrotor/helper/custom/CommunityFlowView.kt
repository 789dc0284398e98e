/*
 * Builds one chip per community inside a given parent and lays the chips out through a
 * ConstraintLayout Flow helper, as PreferredEthnicityFlowView does for ethnicities. A chip shows
 * its community through row_display_community, is activated while the community is selected, and
 * reports a click after its click animation ends.
 */
package com.garrotor.helper.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.viewbinding.ViewBinding
import com.garrotor.data.model.response.Community
import com.garrotor.databinding.RowDisplayCommunityBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getConfigString

class CommunityFlowView(context: Context, attrs: AttributeSet?) : Flow(context, attrs) {

    private lateinit var chipClickListener: ((Community, ViewBinding) -> Unit)

    fun setUp(parentView: ViewGroup, communities: List<Community>,
              chipClickListener: ((Community, ViewBinding) -> Unit)) {
        this.chipClickListener = chipClickListener
        referencedIds = intArrayOf()
        // The child at index 0 is this Flow itself and stays.
        parentView.removeViews(1, parentView.childCount - 1)
        communities.forEach { community ->
            val chip = createChip(community)
            chip.id = View.generateViewId()
            parentView.addView(chip)
            referencedIds = referencedIds + chip.id
        }
    }

    private fun createChip(community: Community): View {
        val binding = RowDisplayCommunityBinding.inflate(LayoutInflater.from(context))
        binding.community = community
        binding.executePendingBindings()
        // The trailing add chip (type 1) names no community: it says what it adds.
        if (community.type == 1) binding.tvCommunityName.text = "+ " + getConfigString(context, "new")
        binding.root.isActivated = community.isSelected
        binding.root.setOnClickListener { clickAnimation(it, object: AnimationListener {
            override fun onAnimationEnd(v: View) {
                chipClickListener(community, binding)
            }
        }) }
        return binding.root
    }
}
