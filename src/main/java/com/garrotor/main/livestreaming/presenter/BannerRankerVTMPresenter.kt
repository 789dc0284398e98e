/*
 * Follow and unfollow actions for a banner ranker, keyed by string id.
 */
package com.garrotor.main.livestreaming.presenter

interface BannerRankerVTMPresenter {
    fun follow(id: String)
    fun unfollow(id: String)
}
