/*
 * Settings screen model: disconnecting linked accounts, pending store purchases, profile loading
 * and daily check-ins, which can be claimed as diamond credit.
 */
package com.garrotor.main.settingmodule.presenter

interface SettingsVTMPresenter {
    fun disconnectInsta()
    fun purchasePendingIapProducts()
    fun getDailyCheckins()
    fun claimDailyCheckin(isDiamondCredit: Boolean = false)
    fun getMyProfile()
    fun dismissDailyCheckin()
    fun disconnectWise()
}
