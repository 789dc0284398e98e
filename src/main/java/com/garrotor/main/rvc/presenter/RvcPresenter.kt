/*
 * Random video chat requests: search, then start, skip or close a match by channel, or acknowledge
 * its video feed, plus profile and follow calls.
 */
package com.garrotor.main.rvc.presenter

interface RvcPresenter {
    fun searchRvc()
    fun startRvc(channelName: String)
    fun skipRvc(channelName: String)
    fun closeRvc(channelName: String)
    fun acknowledgeVideoFeed(channelName: String, available: Boolean)
    fun getUserProfile(userId: String, acceptVisit: Boolean = false)
    fun followUser(userId: String)
}
