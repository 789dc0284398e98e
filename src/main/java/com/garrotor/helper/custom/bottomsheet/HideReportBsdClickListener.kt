package com.garrotor.helper.custom.bottomsheet

/**
 * a click listener for the [HideReportBsd]
 */
interface HideReportBsdClickListener {
    /**
     * Empty default bodies let an implementer override only the options it handles.
     */
    fun onReportClicked() {}
    fun onHideClicked() {}
    fun onBlockClicked() {}
    fun onShareClicked() {}
    fun onFollowClicked() {}
    fun onProtectorClicked() {}

}
