/*
 * Declares the call that requests the protector user list for a page.
 */
package com.garrotor.main.settingmodule.presenter

interface ProtectorUserActVTMPresenter {

    /*
    *call a function to get protector user list
    * */
    fun getProtectorUserList(page:String)


}
