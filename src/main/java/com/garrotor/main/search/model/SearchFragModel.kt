/*
 * Acts as the model behind the search screen: it starts network requests through the ApiCall the
 * presenter supplies, receives every reply itself as the response listener, and forwards results
 * and errors back to that presenter. It also tracks which row has a smile request in flight,
 * setting a loader flag when a smile is posted or deleted and clearing it on any reply. It builds
 * stream and banner rows by cloning an existing user and splicing the clone into the list.
 */
package com.garrotor.main.search.model

import com.garrotor.base.presenter.className
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.data.model.response.FeatureBanner
import com.garrotor.data.model.response.LiveStream
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.search.presenter.SearchFragMTVPresenter
import com.garrotor.main.search.presenter.SearchFragVTMPresenter
import com.google.gson.JsonElement
import retrofit2.Call

class SearchFragModel(private val mBasePresenter: SearchFragMTVPresenter) : OnApiResponseListener<Any>, SearchFragVTMPresenter {


    private var saveSearchParamsApiCall: Call<JsonElement>? = null

    /**
     * True from the moment a smile request starts until any reply arrives, success or error; the
     * presenter reads it through isSmileLoaderVisible.
     */
    var isSmileAnimationStart = false

    /**
     * Row of the user whose smile request is in flight; it stays -1 until the first smile and
     * keeps its last value after the reply.
     */
    var mSelectSmilePos = -1

    override fun getSmilePos(): Int {
        return mSelectSmilePos
    }

    override fun isSmileLoaderVisible(): Boolean {
        return isSmileAnimationStart
    }

    override fun getChatQuestions() {
        mBasePresenter.provideApiCall().getChatQuestions(this, tag = mBasePresenter.className)
    }

    /**
     * Clones the first user, sets allPublicStreams on the copy and inserts it; nothing is added
     * when either list is empty, and the same list is changed in place and returned. Example: with
     * 3 users and insertPos 5 the row is appended; with 8 users it lands at index 5.
     */
    override fun addStreamsInGridSearch(searchList: MutableList<User>, streams: List<LiveStream>, insertPos: Int): MutableList<User> {
        val tempList = searchList.firstOrNull()?.clone()
        tempList?.also {
            if (searchList.isNotEmpty() && streams.isNotEmpty()) {
                // An insertPos past the end is turned into an append, because add(index) rejects
                // an index above size.
                if (searchList.size < insertPos)  {
                    it.allPublicStreams = streams
                    searchList.add(it)
                } else {
                    it.allPublicStreams = streams
                    searchList.add(insertPos, it)
                }
            }
        }
        return searchList
    }

    override fun getSetSmilePos(): Int {
        return mSelectSmilePos
    }

    override fun setSetSmilePos(value: Int) {
        mSelectSmilePos = value
    }




    /**
     * Clears the smile flag and hides both loaders before passing the error on; mSelectSmilePos
     * tells the presenter which row's loader to hide.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        isSmileAnimationStart = false
        mBasePresenter.hideProgress()
        mBasePresenter.hideSmileLoader(mSelectSmilePos)
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    /**
     * Unlike the error path, the smile loader is not hidden here.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        isSmileAnimationStart = false
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun getSearchParams() {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().getFilterParams(this, tag = mBasePresenter.className)
    }

    override fun getLiveStreamList() {
        mBasePresenter.provideApiCall().getLiveStreamList(this, mBasePresenter.className)
    }

    override fun getLiveStreamList(tabId: String) {
        mBasePresenter.provideApiCall()  .getLiveStreamList(tabId, null, this, tag = mBasePresenter.className)
    }

    /**
     * Shows the row's loader before the request goes out; the reply comes back through
     * onResponseComplete or onResponseError.
     */
    override fun postSmiles(pos: Int, userId: String) {
        startSmileAnim(pos)

        mBasePresenter.provideApiCall().postSmiles(userId, null, this,tag = mBasePresenter.className)
    }

    override fun deleteSmiles(pos: Int, userId: String) {
        startSmileAnim(pos)

        mBasePresenter.provideApiCall().deleteSmiles(userId, this, tag = mBasePresenter.className)
    }

    private fun startSmileAnim(pos: Int) {
        isSmileAnimationStart = true
        mSelectSmilePos = pos
        mBasePresenter.showSmileLoader(mSelectSmilePos)
    }

    override fun applyFilter(
        sortBy: String, ethnicity: List<String>, sport: List<String>,
        inetrest: List<String>, language: List<String>, bodyType: String,
        hasPhoto: String, maritalStatus: String, drink: String, smoke: String,
        income: String, ageArrive: String, hasChildren: String,
        likeKidsInFuture: String,
        faith: List<String>, heightFrom: String, heightTo: String,
        education: String, keyword: String, distance: String, ageLow: String,
        ageHigh: String, lat: String?, lng: String?, page: String, tier: Int
    ) {


        // Runs the search through a new ApiCall instance with page and tier; the save request
        // below sends the same filter values without them.
        ApiCall().getFilter(
            sortBy,
            ethnicity,
            sport,
            inetrest,
            language,
            "" + bodyType,
            "" + hasPhoto,
            "" + maritalStatus,
            "" + drink,
            "" + smoke,
            "" + income,
            "" + ageArrive,
            "" + hasChildren,
            likeKidsInFuture,
            faith,
            "" + heightFrom,
            "" + heightTo,
            "" + education,
            "" + keyword,
            "" + distance,
            "" + ageLow,
            "" + ageHigh,
            lat,
            lng,
            page,
            tier,
            this,
            tag = mBasePresenter.className
        )

        saveSearchParamsApiCall = ApiCall().saveFilterParams(
            sortBy,
            ethnicity,
            sport,
            inetrest,
            language,
            "" + bodyType,
            "" + hasPhoto,
            "" + maritalStatus,
            "" + drink,
            "" + smoke,
            "" + income,
            "" + ageArrive,
            "" + hasChildren,
            likeKidsInFuture,
            faith,
            "" + heightFrom,
            "" + heightTo,
            "" + education,
            "" + keyword,
            "" + distance,
            "" + ageLow,
            "" + ageHigh,
            lat,
            lng,
            this, tag = mBasePresenter.className
        )
    }


    /**
     * When can_see_read_receipt is true, a missing read_receipt entry in feature_switches counts
     * as disabled.
     */
    override fun isLastMessageRead(user: User): Boolean{
        if (user.can_see_read_receipt) {
            val readReceipt = user.feature_switches.firstOrNull {
                it.id == "read_receipt"
            }
            return readReceipt?.enabled == true
        } else {
            return false
        }
    }

    override fun getFeatureBanner() {
        mBasePresenter.provideApiCall().getFeatureBanner(this, tag = mBasePresenter.className)
    }

    /**
     * Each classic entry is the number of users before that banner, and index counts the banners
     * already inserted. Example: [4, 6] on 20 users gives positions 4 and 6+1+4 = 11. One clone is
     * used for every slot, and the first position at or past the list size ends the method. An
     * empty list instead gets the prefs user, with the banner set, appended once.
     */
    override fun addBannerInGridSearch(searchList: MutableList<User>, banner: FeatureBanner): MutableList<User> {
        searchList.firstOrNull()?.clone()?.also {
            // Insert position = gap + index + sum of all preceding gaps
            banner.browsing.classic.forEachIndexed {index, indexNo ->
                if ((indexNo.toInt() + index + banner.browsing.classic.subList(0, index).sum()) < searchList.size) {
                    it.banner = banner
                    searchList.add(indexNo.toInt() + index + banner.browsing.classic.subList(0, index).sum(), it)
                } else return searchList
            }
        } ?: kotlin.run {
            val user = mBasePresenter.providePrefs()?.userInfo?.user
            user?.let {
                it.banner = banner
                searchList.add(it)
            }
        }
        return searchList
    }


    /**
     * Uses the same position formula with vertical, but positions up to two past the size are
     * appended. Example: [3, 3] on 5 users inserts at 3 (size 6), then gets 7, which is neither
     * below 6 nor, after subtracting 2, above 6, so the banner is appended.
     */
    override fun addBannerInVerticalSearch(searchList: MutableList<User>, banner: FeatureBanner): MutableList<User> {
        var myUser = searchList.firstOrNull()?.clone()
        if (myUser == null)
             myUser = mBasePresenter.providePrefs()?.userInfo?.user
        myUser?.also {
            it.banner = banner
            banner.browsing.vertical.forEachIndexed {index, indexNo ->
                if ((indexNo.toInt() + index + banner.browsing.vertical.subList(0, index).sum()) < searchList.size) {
                    searchList.add(indexNo.toInt() + index + banner.browsing.vertical.subList(0, index).sum(), it)
                } else if (indexNo.toInt() + index + banner.browsing.vertical.subList(0, index).sum() - 2 > searchList.size) {
                    return searchList
                } else {
                    searchList.add(it)
                }
            }
        }
        return searchList
    }
}
