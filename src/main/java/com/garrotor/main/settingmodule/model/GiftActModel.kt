package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.data.model.response.Amount
import com.garrotor.data.model.response.SupportersModel
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.presenter.GiftActVTMPresenter

import org.json.JSONException

// Same thing again but for the gift/money screen. This also does some data processing on the responses.
class GiftActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, GiftActVTMPresenter {
    // Get the API call instance from the presenter
    val apiCall: ApiCall = mBasePresenter.provideApiCall()

    // Assigns each user the amount that belongs to them. Implements the presenter interface.
    override fun arrangeAmount(supportersModel: SupportersModel): List<User> {
        // Loop through all users in the supporters list
        for (user in supportersModel.users) {
            // For each user, find their amount in the list of amounts
            var amountModel: Amount? = null
            // This is a linear search for each user, so work grows as users times amounts. For
            // example, 50 users and 50 amounts make up to 2,500 comparisons.
            for (amount in supportersModel.amounts) {
                // Match the amount to the user by comparing IDs
                if (amount.user_id == user.id) {
                    // The first amount with a matching user_id wins; later entries for the same
                    // user are ignored.
                    amountModel = amount
                    break
                }
            }
            // Assign the amount to the user's amount field
            amountModel?.let { user.amount = it.amount }
        }
        // Return only the first 3 users (take 3 elements from the list)
        return supportersModel.users.take(3)
    }

    // Get the top gifters/supporters
    override fun getTopGifter() {
        // apiCall is taken from provideApiCall once, at construction, so all three requests here
        // share that instance.
        mBasePresenter.showProgress()
        // Use the pre-configured API call instance
        apiCall.getTopGifter(this@GiftActModel, mBasePresenter.className)
    }

    // Similar to above but for cashing out user's money
    override fun cashOut() {
        mBasePresenter.showProgress()
        // Use API call instance
        apiCall.cashOut(this@GiftActModel, mBasePresenter.className)
    }

    // Validate cashout eligibility
    override fun validateCashOut() {
        mBasePresenter.showProgress()
        // Use API call instance
        apiCall.validateCashOut(this@GiftActModel, mBasePresenter.className)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // Handle successful API response
        mBasePresenter.hideProgress()
        // On success responseCode is not passed on; only the error path forwards it.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    /**
     * This lets Java callers see that JSONException may come out of the presenter's error
     * handling.
     */
    @Throws(JSONException::class)
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int, errorBody: Any?) {
        // Handle API error, also passes the error body which can contain more details
        mBasePresenter.hideProgress()
        // This passes responseCode and errorBody on as well, so the presenter can read details
        // beyond the message.
        mBasePresenter.onResponseError(errorMessage, requestCode, responseCode, errorBody)
    }

}
