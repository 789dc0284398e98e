/*
 * Loads one page of gifted users for userId, with per items on each page.
 */
package com.garrotor.main.profile.presenter

interface GiftedUserPresenter {
    fun getGiftedUsers(userId: String, page: Int, per: Int)
}
