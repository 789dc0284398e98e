/*
 * The card search's model calls: loading search parameters, applying a filter, liking or disliking
 * a user by id, and reading available likes.
 */
package com.garrotor.main.search.presenter

interface SearchNewFragVTMPresenter {
    fun getSearchParams()
    /**
     * Takes the same fields as saveFiltersValue, with nullable coordinates.
     */
    fun applyFilterCards(sortBy: String, ethnicity: List<String>, sport: List<String>, inetrest: List<String>, language: List<String>, bodyType: String, hasPhoto: String, maritalStatus: String, drink: String, smoke: String, income: String, ageArrive: String, hasChildren: String, likeKidsInFuture: String, faith: List<String>, heightFrom: String, heightTo: String, education: String, keyword: String, distance: String, ageLow: String, ageHigh: String, lat: String?, lng: String?)
    fun sendLike(targetUserId: String)
    fun sendDislike(targetUserId: String)
    fun getAvailableLikes()
}
