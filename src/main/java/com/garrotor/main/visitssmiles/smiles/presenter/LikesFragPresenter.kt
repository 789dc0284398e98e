/*
 * Contract with one call that loads the received likes.
 */
package com.garrotor.main.visitssmiles.smiles.presenter

interface LikesFragPresenter {
    fun getReceivedLikes()
}
