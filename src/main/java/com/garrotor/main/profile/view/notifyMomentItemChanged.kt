/*
 * Refreshes the row at dataSetSize plus index, so 3 and 2 give position 5.
 */
package com.garrotor.main.profile.view

internal fun notifyMomentItemChanged(frag: ProfileNewFrag, dataSetSize: Int, index: Int) {
    frag.rvMomentsHelper?.notifyItemChanged(dataSetSize + index)
}
