/*
 * Row callback that flips a mission between expanded and collapsed, then redraws just that row; i
 * must be the item's adapter position.
 */
package com.garrotor.main.livestreaming.view

import android.view.View

import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.main.profile.pojo.Mission

internal class MissionItemToggleListener(
    private val rvHelper: RecyclerViewHelper
) : (View, Mission, Int) -> Unit {
    override fun invoke(view: View, item: Mission, i: Int) {
        item.isExpanded = !item.isExpanded
        rvHelper.notifyItemChanged(i)
    }
}
