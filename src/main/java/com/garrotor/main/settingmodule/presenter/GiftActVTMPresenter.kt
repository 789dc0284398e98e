/*
 * Gift screen model: turns a SupportersModel into a User list, loads top gifters, and validates
 * and makes cash-outs.
 */
package com.garrotor.main.settingmodule.presenter

import com.garrotor.data.model.response.SupportersModel
import com.garrotor.main.profile.pojo.User

interface GiftActVTMPresenter {
    fun arrangeAmount(supportersModel: SupportersModel): List<User>
    fun getTopGifter()
    fun cashOut()
    fun validateCashOut()
}
