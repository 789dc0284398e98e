/*
 * Declares the contract between the visits screen and its model. The UI reports scroll positions
 * and pull-to-refresh, and reads the Compose state flags and activity list. Implementers page
 * through activities using the next-page token.
 */
package com.garrotor.main.visitssmiles.visits.presenter

import androidx.compose.runtime.MutableState

import com.garrotor.main.visitssmiles.activities.model.Activities

interface VisitsFragPresenter {
    /**Calls activities api*/
    fun getActivities(nextPageToken: String)

    /**Calls follow people api*/
    fun follow(id: String)

    /**Calls unfollow people api*/
    fun unfollow(id: String)

    /**Stores the current scroll position*/
    fun lazyListScrollPosition(pos: Int)

    /**When scroll position reached end, load next items*/
    fun onLoadMore()

    /**Release old items and add fresh items*/
    fun onRefresh()

    /**Calls visits api*/
     fun getVisits(page:Int)

    /**Load more flag*/
    var isLoadMore: Boolean

    /**Refresh icon indication*/
    val isRefreshing: MutableState<Boolean>

    /**Loading icon indication*/
    val isLoading: MutableState<Boolean>

    /**List of activity data*/
    val activityList: MutableState<List<Activities.Activity>>

    /**Current page number*/
    var currentPage: Int
    /**
     * Token for the next activities page; onLoadMore requests nothing while it is null or empty.
     */
    var nextPageToken:String?
}
