/*
 * Loads one page of hidden users, with the page number passed as a String.
 */
package com.garrotor.main.settingmodule.presenter

interface HiddenUserActVTMPresenter {
    fun getHideUserList(page: String)
}
