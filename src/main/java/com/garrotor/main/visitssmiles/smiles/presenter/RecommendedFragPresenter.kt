/*
 * Contract for a recommended-users presenter: loads recommendations, keeps a selected user, and
 * sends or rejects smiles by list position and user id.
 */
package com.garrotor.main.visitssmiles.smiles.presenter

import com.garrotor.main.profile.pojo.User

interface RecommendedFragPresenter {
    var selectedUser: User?
    fun getRecommendedUsers()
    val currentSelectedUser: User?
    fun postSmiles(pos: Int, userId: String?, recommendationSource: String)
    fun rejectSmiles(pos: Int, userId: String?)
    fun isLastMessageRead(user: User): Boolean
    fun rejectRecommendedUser(user: User?)
}
