/*
 * Reports a user by Int id, reason and block flag; the other three parameters default to null.
 */
package com.garrotor.main.profile.presenter

import com.garrotor.AppConstants

interface ReportDialFragVTMPresenter {
    fun reportUser(
        id: Int,
        reason: String,
        isBlock: Boolean,
        source: AppConstants.App.HideSource? = null,
        rvcChannelName: String? = null,
        streamerId: String? = null
    )
}
