/*
 * Loads the referral status for an id and shares by a kind string.
 */
package com.garrotor.main.settingmodule.presenter

interface ReferralActVTMPresenter {
    fun getReferralStatus(id: String)
    fun shareGeneral(kind: String)
}
