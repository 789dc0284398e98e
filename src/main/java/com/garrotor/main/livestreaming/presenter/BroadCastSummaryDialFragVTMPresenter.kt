/*
 * Declares one suspending call whose result is a ProfilePojo returned directly to the caller.
 */
package com.garrotor.main.livestreaming.presenter

import com.garrotor.main.profile.pojo.ProfilePojo

interface BroadCastSummaryDialFragVTMPresenter {
	suspend fun getMyProfile(): ProfilePojo
}
