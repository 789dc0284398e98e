package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.settingmodule.presenter.FollowFrgVTMPresenter

// Same thing again but for handling follower/following API calls. Implements callback interface for responses.
class FollowFrgModel(
    private val mBasePresenter: BasePresenter // reference to presenter
) : OnApiResponseListener<Any>, FollowFrgVTMPresenter {

    // Store which position in the list we're performing an action on,
    // so the item at that position can be found when the response comes back
    private var selectPosFollow: Int = -1

    // Returns the position so the presenter/fragment knows which item to update
    override fun getPosition(): Int {
        // This is -1 until follow or unFollow runs. After that it is the position from the most
        // recent of either call, because both write the same field.
        return selectPosFollow
    }

    // Follow a user. The id is who to follow, pos is which position in the list (for UI update later)
    override fun follow(id: String, pos: Int) {
        mBasePresenter.showProgress()
        // Save which position we're updating so we can find it when response comes back
        selectPosFollow = pos
        // If another follow or unFollow starts before this response arrives, getPosition reports
        // the later position.
        ApiCall().follow(id, this, mBasePresenter.className)
    }

    // Unfollow a user. Similar to follow but for unfollowing.
    override fun unFollow(id: String, pos: Int) {
        mBasePresenter.showProgress()
        // Save position for UI update
        selectPosFollow = pos
        ApiCall().removeFollowing(id, this, mBasePresenter.className)
    }

    // Get a paginated list of followers. page = which page number, per_page = how many per page
    override fun getFollowers(page: Int, per_page: Int) {
        mBasePresenter.showProgress()
        // List requests leave selectPosFollow unchanged, so getPosition still reports the last
        // follow or unFollow position.
        ApiCall().getFollowers(page, per_page, this, mBasePresenter.className)
    }

    // Get a paginated list of users that this user is following. Similar to getFollowers.
    override fun getFollowing(page: Int, per_page: Int) {
        mBasePresenter.showProgress()
        ApiCall().getFollowing(page, per_page, this, mBasePresenter.className)
    }

    // Handle successful API response
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // responseCode is dropped, so the presenter can tell calls apart only by requestCode.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Handle API error
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
