/*
 * Loads fan users from the given URL string.
 */
package com.garrotor.main.livestreaming.presenter

interface FanUserPresenter {
    fun getFanUsers(url: String)
}
