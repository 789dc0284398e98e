/*
 * Callbacks for the Insta fetch: success passes a uid and token; failure passes nothing.
 */
package com.garrotor.main.profile.presenter

import com.garrotor.base.presenter.BasePresenter

interface InstaActPresenter : BasePresenter {
    fun onInstaDataFetched(uid: String, token: String)
    fun onDataFetchFailure()
}
