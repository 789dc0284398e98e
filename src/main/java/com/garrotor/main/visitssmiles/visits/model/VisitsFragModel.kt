/*
 * Implements the visits screen contract by forwarding each request to the API client from the
 * BasePresenter, with itself as listener and the presenter's class name attached. Results and
 * errors return through the listener methods, which hide progress and pass them to the base
 * presenter. Paging state is held here, with the flags and list as Compose MutableState so the UI
 * recomposes on change.
 */
package com.garrotor.main.visitssmiles.visits.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.visitssmiles.activities.model.Activities
import com.garrotor.main.visitssmiles.visits.presenter.VisitsFragPresenter

class VisitsFragModel
constructor(private val mBasePresenter: BasePresenter):
    OnApiResponseListener<Any>, VisitsFragPresenter {

    override fun onRefresh() {

        // A refresh is skipped while a page load runs, so the two requests never overlap.
        if(!isLoading.value){
            isRefreshing.value = true
            // An empty token requests the first page again.
            nextPageToken = ""
            getActivities("")
        }
    }

    override fun onLoadMore() {
        // Only fetch the next page once the last item is reached
        if (currentScrollPos + 1 >= activityList.value.size) {
            // A null or empty token means no further page is known; the isLoading check stops a
            // second request for the same page.
            if (!nextPageToken.isNullOrEmpty() && !isLoading.value) {
                isLoading.value = true
                getActivities(nextPageToken.toString())
            }
        }
    }

    override fun lazyListScrollPosition(pos: Int) {
        // onLoadMore compares this with the list size: position 9 of 10 items gives 10 >= 10 and
        // triggers a load.
        currentScrollPos = pos
    }

    private var currentScrollPos: Int = 0
    override var nextPageToken: String? = null

    override var currentPage: Int = 1
    override var isLoadMore: Boolean = false


    override val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    override val isLoading: MutableState<Boolean> = mutableStateOf(false)
    override val activityList: MutableState<List<Activities.Activity>> = mutableStateOf(arrayListOf())


    override fun getVisits(page:Int) {
        mBasePresenter.provideApiCall().getVisits(page = page, listener = this, tag = mBasePresenter.getClassName())
    }

    override fun follow(id: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().follow(id,this, mBasePresenter.getClassName())
    }

    override fun unfollow(id: String) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().removeFollowing(id,this, mBasePresenter.getClassName())
    }

    override fun getActivities(nextPageToken: String) {
        mBasePresenter.provideApiCall().getActivites(nextPageToken, this, mBasePresenter.getClassName())
    }

    // The request code tells the base presenter which call finished.
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage,requestCode)
    }
}
