package com.garrotor.main.profile.presenter

/**
 * Exchanges an authorization code for a short-lived token.
 */
interface InstaVTMPresenter {
    fun getShortLivedToken(code: String)
}
