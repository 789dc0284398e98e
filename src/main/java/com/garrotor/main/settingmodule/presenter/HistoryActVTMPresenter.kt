/*
 * Loads the user's cash-out history in one call, without paging.
 */
package com.garrotor.main.settingmodule.presenter

interface HistoryActVTMPresenter {
    fun getCashOutHistory()
}
