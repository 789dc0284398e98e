/*
 * Issues recommendation API calls with itself as listener, keeps the currently selected
 * recommended user, and decides whether a user's last message counts as read. Rejecting and
 * smiling show the progress indicator first; fetching does not. Both callbacks hide progress and
 * forward the parsed body or error message, with the request code, to BasePresenter, leaving out
 * the HTTP response code.
 */
package com.garrotor.main.visitssmiles.smiles.model

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.visitssmiles.smiles.presenter.RecommendedFragPresenter

class RecommendedFragModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    RecommendedFragPresenter {

    /**
     * Kept only in memory and null until setSelectedUser is called; getSelectedUser and
     * getCurrentSelectedUser both read this field.
     */
    private var selectedUser: User? = null

    override fun getSelectedUser(): User? = selectedUser

    override fun setSelectedUser(selectedUser: User?) {
        this.selectedUser = selectedUser
    }

    override fun getRecommendedUsers() {
        mBasePresenter.provideApiCall().getRecommendedUsers(this, mBasePresenter.className)
    }

    override fun rejectRecommendedUser(user: User) {
        mBasePresenter.showProgress()
        // The numeric id is sent as its string form together with the user's
        // recommendation_source.
        mBasePresenter.provideApiCall().rejectRecommendedUser(
            user.id.toString(),
            user.recommendation_source, this, mBasePresenter.className
        )
    }

    override fun postSmiles(pos: Int, userId: String, recommendationSource: String?) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall()
            .postSmiles(userId, recommendationSource, this, mBasePresenter.className)
    }

    override fun rejectSmiles(pos: Int, userId: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().rejectSmiles(userId, this, mBasePresenter.className)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    // Read receipts need both the user's permission and the enabled "read_receipt" feature switch
    override fun isLastMessageRead(user: User): Boolean {
        if (user.can_see_read_receipt) {
            // Looks up the "read_receipt" switch when can_see_read_receipt is true; a missing
            // entry returns false.
            val read_receipt =
                user.feature_switches.find { featureSwitches -> featureSwitches.id == "read_receipt" }
            // Example: can_see_read_receipt true with a read_receipt switch whose enabled is false
            // gives false, and a missing switch makes the safe call yield null, which also gives
            // false.
            if (read_receipt?.enabled == true) return true
        } else {
            return false
        }
        return false
    }

    /**
     * Returns the same field as getSelectedUser.
     */
    override fun getCurrentSelectedUser(): User? = getSelectedUser()
}
