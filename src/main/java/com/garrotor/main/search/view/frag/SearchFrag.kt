/*
 * Shows a paged list of users matching a filter, with a horizontal strip of live streams above it,
 * and lets the user smile at, message or open the profile of each result. initViews wires up the
 * presenter, both lists and the listeners. It then either searches with the stored filter or first
 * asks the server for search parameters. Requests go out through SearchFragVTMPresenter, and
 * answers come back in onResponseComplete or onResponseError, keyed by request code. mStartPage,
 * mCountForLoadMore and mListUser hold the paging state: refreshes and filter results reset them,
 * and the endless scroll listener advances them.
 */
package com.garrotor.main.search.view.frag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.Params
import com.garrotor.data.model.response.SearchParamResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.databinding.FragSearchBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.EndlessRecyclerViewScrollListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.search.model.SearchFragModel
import com.garrotor.main.search.pojo.FilterValue
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.search.presenter.SearchFragMTVPresenter
import com.garrotor.main.search.presenter.SearchFragVTMPresenter
import com.garrotor.main.search.view.FilterAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.ArrayList

class SearchFrag : BaseFrag(), SearchFragMTVPresenter {

    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    fun getClassSimpleName(): String {
        return this::class.java.simpleName
    }

    override fun getLayout() = R.layout.frag_search

    private lateinit var dBinding: FragSearchBinding
    /**
     * Set by preFillFilter or by the filter screen's result. getFilterData force-unwraps its
     * ethnicity, sport, interests, language and faith lists, so those must be non-null before any
     * search.
     */
    lateinit var mFilterValue: FilterValue
    private lateinit var mPresenter: SearchFragVTMPresenter
    private var rvStreamHelper: RecyclerViewHelper? = null
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Item count the list must reach before the scroll listener asks for another page. It grows by
     * mMaxShowCount per page, less any hidden users dropped from that page, so with a page size of
     * 20 and no hidden users it goes 20, then 40, then 60.
     */
    var mCountForLoadMore = 20
    /**
     * Backing list shared with the search adapter. Smile and message handlers change rows in place
     * by position and then notify the adapter.
     */
    var mListUser = ArrayList<User>()
    private lateinit var currentUser: User
    /**
     * One-based page number sent as a string with every search request.
     */
    var mStartPage = 1
    val TAG = "SearchFrag"
    /**
     * Order matters here: the presenter must exist before the click handlers and the first request
     * use it, and initRv must build the adapter and scroll listener before refreshSearchList
     * resets them.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragSearchBinding
        currentUser = prefs.userInfo.user
        initPresenter()
        initRv()
        listeners()
        // If a filter is stored under key "8", the search runs at once. Otherwise the parameters
        // are fetched first, and both the success (1022) and the error path of that request end in
        // refreshSearchList.
        if (prefs.isKeyPresent("8")) {
            refreshSearchList()
        } else {
            mPresenter.getSearchParams()
        }
        showPhotoPopup()

    }

    private fun initPresenter() {
        mPresenter = SearchFragModel(this)
    }

    /**
     * Uses the stored filter when the same key is present. Otherwise it builds defaults: ages 25
     * to 40, distance "50", photo required, sort "special_blend", and heights of 0, which
     * getFilterData sends as no bound. The lists start empty because getFilterData force-unwraps
     * them.
     */
    private fun preFillFilter() {
        if (prefs.isKeyPresent("8")) {
            mFilterValue = prefs.filterInfo
        } else {
            mFilterValue = FilterValue()
            mFilterValue.ethnicity = ArrayList()
            mFilterValue.interests = ArrayList()
            mFilterValue.sport = ArrayList()
            mFilterValue.faith = ArrayList()
            mFilterValue.language = ArrayList()
            mFilterValue.distance = "50"
            mFilterValue.hasPhoto = "yes"
            mFilterValue.sortBy = "special_blend"
            mFilterValue.ageHigh = 40
            mFilterValue.ageLow = 25
            mFilterValue.heightFrom = 0
            mFilterValue.heightTo = 0
        }
    }

    /**
     * Time of the last accepted tap on the filter button. Taps within 1000 ms of it are ignored,
     * so the filter screen is not started twice.
     */
    private var clickDelayFlag: Long = 0

    private fun listeners() {
        dBinding.toolbar.backBtn.setOnClickListener { openProfile() }

        dBinding.toolbar.rightBtn.setOnClickListener {
            if (System.currentTimeMillis() - clickDelayFlag < 1000) {
                return@setOnClickListener
            }
            clickDelayFlag = System.currentTimeMillis()
            val intent = Intent(activity, FilterAct::class.java)
            // The filter is attached only once it is set. Reading an unset lateinit property would
            // throw.
            if (this::mFilterValue.isInitialized) {
                intent.putExtra("filter", mFilterValue)
            }
            // The chosen filter comes back in onActivityResult under request 1000.
            startActivityForResult(intent, 1000)
        }

        // A pull-to-refresh resets paging to page 1 and reloads both the users and the live
        // streams.
        dBinding.srl.setOnRefreshListener { refreshSearchList() }
    }

    private fun initRv() {
        // The live stream strip uses RecyclerViewHelper with its own empty-state text view. The
        // user list below uses a BindingRecyclerAdapter that binds each row's user variable from
        // mListUser.
        rvStreamHelper = RecyclerViewHelper().apply {
            init(
                dBinding.rvStream,
                null,
                dBinding.tvNoDataStream
            )
        }

        rvStreamHelper?.setAdapter(
            BaseAdapter<LiveStream>(
                R.layout.row_live_stream_listing_horizontal,
                ArrayList(),
                { vh: RecyclerView.ViewHolder, item: LiveStream ->
                    CustomBindingAdapter.loadUrlImage(
                        vh.itemView.findViewById<ImageView>(R.id.iv_pro_pic),
                        item.user.picture.url_for_small,
                        item.user.getProfilePlaceHolder(requireContext())
                    )
                    vh.itemView.findViewById<TextView>(R.id.tv_viewer_count).text =
                        item.viewerCountWithSuffix
                },
                R.id.root,
                { view: View, item: LiveStream, position: Int ->
                    when (activity) {
                        is MainOldFreshAct -> {
                            (requireActivity() as MainOldFreshAct).openLiveStream(
                                item.channel_name,
                                item.user,
                                item
                            )
                        }

                        is MainAct -> {
                            (requireActivity() as MainAct).openLiveStream(
                                item.channel_name,
                                item.user,
                                item
                            )
                        }
                    }
                }
            ),

            true
        )

        // Adds spacing of _10sdp between stream cells.
        rvStreamHelper?.setDecoration(
            DividerItemDecoration(
                requireContext(),
                0
            ).apply { space = resources.getDimension(R.dimen._10sdp).toInt() }
        )


        dBinding.rvSearch.adapter =
            BindingRecyclerAdapter(
                R.layout.row_search, BR.user, mListUser
            ) { view: View, user: User, pos: Int ->
                when (view.id) {
                    // Ignored while this row's smile request is pending, or while the presenter
                    // reports a smile loader, so duplicate requests cannot pile up.
                    R.id.iv_smile_message -> if (!user.isSmileSendLoader) {
                        if (mPresenter.isSmileLoaderVisible) return@BindingRecyclerAdapter
                        if (canSendMessages()) {
                            // Opens the chat directly when isNewEme is set or the user was already
                            // messaged. Otherwise the row position is stored in the presenter
                            // before MessagePopUp is shown, so that response 25 can mark that row
                            // as messaged.
                            if (prefs.isNewEme || user.messaged) {
                                val args = Bundle()
                                args.putString(
                                    "partner_id",
                                    "" + user.id
                                )
                                args.putBoolean(
                                    "partner_read_status",
                                    mPresenter.isLastMessageRead(currentUser)
                                )
                                args.putInt(
                                    "partner_conversation_id",
                                    -1
                                )
                                args.putString(
                                    "partner_image",
                                    "" + user.picture.url_for_small
                                )
                                args.putString(
                                    "partner_name",
                                    "" + user.profile.first_name
                                )
                                args.putString(
                                    "partner_gender",
                                    "" + user.profile.gender
                                )
                                args.putBoolean(
                                    "partner_favorited",
                                    user.favorited
                                )
                                startActivityForResult(
                                    MessageWindowAct::class.java,
                                    1,
                                    args
                                )
                            } else {
                                mPresenter.setSetSmilePos(pos)
                                MessagePopUp().show(
                                    requireContext(),
                                    user,
                                    this
                                )
                            }
                        } else {
                            // When messaging is not allowed, the icon toggles the smile: it is
                            // deleted if already sent and posted if not. Response 1111 or 1113
                            // then flips the row's smiled flag.
                            if (user.smiled) {
                                mPresenter.deleteSmiles(pos, user.id.toString())
                            } else {
                                mPresenter.postSmiles(pos, user.id.toString())
                            }
                        }
                    }

                    // Opens the user's profile through the host BaseAct with request code 11. If
                    // the host is not a BaseAct, nothing happens.
                    R.id.ll_root -> {
                        val args = Bundle()
                        args.putString("user_id", "" + user.id)
                        args.putSerializable(
                            "16",
                            AppConstants.App.HideSource.SEARCH
                        )
                        args.putBoolean("show_dating_profile", true)
                        args.putSerializable("user", user)
                        (activity as? BaseAct)?.openProfile(args, 11)
                    }
                }
            }

        // Adds _10sdp spacing between search rows.
        dBinding.rvSearch.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1,
                true
            )
                .apply { space = resources.getDimension(R.dimen._10sdp).toInt() }
        )
        // The listener is created here because it reads rvSearch's layout manager, which must
        // already be a LinearLayoutManager.
        initScrollListener()
        dBinding.rvSearch.addOnScrollListener(scrollListener)
    }

    fun showLoader() {
        // Guarded because the binding may not be set yet when this is called. The same guard is in
        // hideLoader.
        if (this::dBinding.isInitialized) {
            dBinding.srl.isRefreshing = true
        }
    }

    fun hideLoader() {
        if (this::dBinding.isInitialized) {
            dBinding.srl.isRefreshing = false
        }
    }

    private fun showPhotoPopup() {
        // Prompts only when the user has fewer photos than required and the app launch counter is
        // below 2. Choosing upload opens EditPhotoAct with request 2001.
        if (currentUser.isNoPictures(requiredPhotoCount()) && prefs.appLaunchCounter < 2) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString("alert_title_photo_missing"))
                .setMessage(getString("alert_message_photo_missing"))
                .setPositiveButton(getString("alert_action_upload_photo")) { _, _ ->
                    startActivityForResult(
                        EditPhotoAct::class.java,
                        2001
                    )
                }
                .setNegativeButton(getString("alert_action_photo_not_now")) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }


    private fun initScrollListener() {
        // Builds the listener once, and only after the binding exists. Later calls keep the same
        // instance, so its state is cleared with resetState instead.
        if (!this::scrollListener.isInitialized) {
            if (this::dBinding.isInitialized) {
                val layoutManager = dBinding.rvSearch.layoutManager as LinearLayoutManager
                scrollListener =
                    object : EndlessRecyclerViewScrollListener(
                        layoutManager,
                        true,
                        false
                    ) {
                        override fun onLoadMore(
                            page: Int,
                            totalItemsCount: Int,
                            view: RecyclerView?
                        ) {
                            Log.e(
                                TAG,
                                "page  $page  total  $totalItemsCount >= mCountForLoadMore $mCountForLoadMore"
                            )
                            // Loads more only when the list has reached the threshold. For
                            // example, page 1 returns 20 and the total is 20 against 20, so the
                            // threshold becomes 40 and page 2 is requested. If page 2 brings the
                            // total to only 35, which is under 40, no further page is requested.
                            if (mCountForLoadMore <= totalItemsCount) {
                                mCountForLoadMore += mMaxShowCount
                                mStartPage += 1
                                getFilterData()
                            }
                        }
                    }
            }
        }
    }

    fun onStreamListUpdated(list: List<LiveStream>) {
        // Passes true as the second argument, the same as the response 3 handler does.
        rvStreamHelper?.addData(list, true)
    }

    fun refreshSearchList() {
        // Resets page and threshold before the request, restores the filter before getFilterData
        // reads it, and asks for page 1 as a refresh so the old rows are cleared. The live stream
        // list is reloaded as well.
        mStartPage = 1
        mCountForLoadMore = mMaxShowCount
        initScrollListener()
        scrollListener.resetState()
        preFillFilter()
        getFilterData(true)
        mPresenter.getLiveStreamList()
    }

    override fun showProgress() {
        dBinding.progressBar.showView()
    }

    override fun hideProgress() {
        dBinding.progressBar.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }


    override fun showSmileLoader(pos: Int) {
        // Positions outside mListUser are ignored, so a stale position cannot throw.
        // hideSmileLoader has the same check.
        if (pos < mListUser.size && pos > -1) {
            mListUser[pos].isSmileSendLoader = true
            dBinding.rvSearch.adapter?.notifyItemChanged(pos)
        }
    }

    override fun hideSmileLoader(pos: Int) {
        if (pos > -1 && pos < mListUser.size) {
            mListUser[pos].isSmileSendLoader = false
            dBinding.rvSearch.adapter?.notifyItemChanged(pos)
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            3 -> {
                // A response that is not a LiveStreamListModel, or has no streams, returns
                // quietly.
                val streams = (clsGson as? LiveStreamListModel)?.live_streams ?: return
                rvStreamHelper?.addData(
                    streams,
                    true
                )
            }

            // Page results: the loader is hidden, non-hidden users are appended to mListUser, and
            // the adapter is told about the list. Then either the list or the no-data text is
            // shown.
            1016 -> {
                hideLoader()
                val pojo: SearchListPojo = clsGson as SearchListPojo
                val visibleUsers = pojo.search.filter { !it.hidden }
                mCountForLoadMore -= pojo.search.size - visibleUsers.size
                mListUser.addAll(visibleUsers)
                (dBinding.rvSearch.adapter as BindingRecyclerAdapter<User>).addData(
                    mListUser,
                    true
                )
                if (mListUser.isEmpty()) {
                    dBinding.rvSearch.hideView()
                    dBinding.tvNoData.showView()
                } else {
                    dBinding.tvNoData.hideView()
                    dBinding.rvSearch.showView()
                }
            }

            1111, 1113 -> {
                // Smile post (1111) or delete (1113) succeeded. The row at the stored smile
                // position flips its smiled flag and drops its loader.
                val user = mListUser.getOrNull(mPresenter.getSmilePos()) ?: return
                user.smiled = !user.smiled
                user.isSmileSendLoader = false
                dBinding.rvSearch.adapter?.notifyItemChanged(mPresenter.getSmilePos())
                // Only a posted smile carries a target user. Its smiled_as_target is copied onto
                // the row before the host is asked to show the mutual smile popup.
                if (requestCode == 1111) {
                    val targetUser = (clsGson as? SmileResModel)?.target_user
                    if (targetUser != null) {
                        (activity as? BaseAct)?.let { act ->
                            user.smiled_as_target = targetUser.smiled_as_target
                            act.showMutualSmilePopup(user, this)
                        }
                    }
                }
            }

            25 -> {
                // Marks the row at the stored smile position as messaged. The whole list is then
                // redrawn.
                mListUser.getOrNull(mPresenter.getSmilePos())?.messaged = true
                dBinding.rvSearch.adapter?.notifyDataSetChanged()
            }

            1022 -> {
                // Copies the server's search parameters into a new FilterValue, converting height
                // and age to Int. It stores the result as prefs.filterInfo and then refreshes, and
                // the refresh reads the filter through preFillFilter.
                val value = FilterValue()
                val params: Params = (clsGson as SearchParamResModel).search.params
                value.distance = params.distance
                value.ethnicity = params.ethnicity
                value.bodyType = params.body_type
                value.education = params.education
                value.hasPhoto = params.has_photo
                value.sortBy = params.sort_by
                value.keyword = params.keywords
                value.maritialStatus = params.marital_status
                value.drink = params.drink
                value.language = params.languages
                value.smoke = params.smoke
                value.income = params.income
                value.ageArrive = params.age_arrived
                value.hasChildren = params.has_children
                value.faith = params.faith
                value.interests = params.interests
                value.sport = params.sports
                value.heightFrom = params.height_from.toInt()
                value.heightTo = params.height_to.toInt()
                value.ageHigh = params.age_high.toInt()
                value.ageLow = params.age_low.toInt()
                prefs.filterInfo = value
                refreshSearchList()
            }
        }
    }

    private fun canSendMessages(): Boolean {
        // Returns true for isNewEme. For a current user who is not male, it returns true only if
        // the "female_message_without_smile" switch exists and is enabled. Male users, and any
        // exception while reading the profile, give false.
        try {
            if (prefs.isNewEme) return true
            if (!currentUser.profile.isMale) {
                return currentUser.feature_switches.firstOrNull { it.id == "female_message_without_smile" }?.enabled == true
            }
        } catch (_: Exception) {
        }
        return false
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // A failed parameter fetch (1022) still runs the search with whatever preFillFilter
        // yields. 1023 fails silently, and every other code shows a toast. The loader is hidden in
        // all cases.
        when (requestCode) {
            1022 -> {
                refreshSearchList()
            }

            1023 -> {
            }

            else -> errorToast(errorMessage)
        }
        hideLoader()
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun getClassName(): Class<Any?> {
        return javaClass as Class<Any?>
    }

    companion object {
        /**
         * Page size and load-more step. As a companion field, its value is shared by every
         * instance.
         */
        var mMaxShowCount = 20
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code first and then on the request code.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1000 -> {
                        data?.let {
                            // The filter screen's result replaces the current filter and restarts
                            // paging from page 1 with the list cleared. It is not written to prefs
                            // here.
                            mFilterValue =
                                it.getSerializableExtra("filter") as FilterValue
                            mStartPage = 1
                            mCountForLoadMore = mMaxShowCount
                            scrollListener.resetState()
                            getFilterData(true)
                        }
                    }
                }
            }

            1 -> {
                // A result code of 1 only reloads the filter through preFillFilter, without
                // sending a new search.
                preFillFilter()
            }

            else -> {}
        }
    }

    /*MAP ALL FILTER METHOD IN THIS*/
    private fun getFilterData(isSwipeRefresh: Boolean = false) {
        // Turns every filter field into the string or list form that applyFilter expects. The
        // refresh spinner follows the isSwipeRefresh argument.
        dBinding.srl.isRefreshing = isSwipeRefresh
        val mSortBy = mFilterValue.sortBy
        val mEthnicityS = mFilterValue.ethnicity!!
        val mSportS = mFilterValue.sport!!
        val mBeliefS = mFilterValue.interests!!
        val mLanguageS = mFilterValue.language!!

        // Concatenating with "" turns each filter value into a String for the request.
        val mBodyTypeS = mFilterValue.bodyType + ""
        val mPhotyoS = mFilterValue.hasPhoto + ""
        val mMaritalStatus = mFilterValue.maritialStatus + ""
        val mDrink = mFilterValue.drink + ""
        val mSmoke = mFilterValue.smoke + ""
        val mIncome = mFilterValue.income + ""
        val mAgeArrive = mFilterValue.ageArrive + ""
        val mHasChildren = mFilterValue.hasChildren + ""
        val mLikeKidsInFuture = mFilterValue.likeKidsInFuture + ""
        val mFaithS = mFilterValue.faith!!
        // A height of 0 means no bound and is sent as an empty string. Any other value is sent
        // with 30 added, so 5 becomes "35". heightTo follows the same rule.
        val mHeightFrom = if (mFilterValue.heightFrom == 0) "" else ("" + (mFilterValue.heightFrom + 30))
        val mHeightTo = if (mFilterValue.heightTo == 0) "" else ("" + (mFilterValue.heightTo + 30))
        val mEducation = mFilterValue.education + ""
        val mKeyword = mFilterValue.keyword + ""

        val mDistanceTo = mFilterValue.distance + ""
        val mAgeFrom = "" + mFilterValue.ageLow
        val mAgeTo = "" + mFilterValue.ageHigh


        // The search is centred on the current user's stored profile coordinates.
        val mLatitude = currentUser.profile.latitude
        val mLongitude = currentUser.profile.longitude

        // The page number goes as a string, and the last argument is always 0.
        mPresenter.applyFilter(
            mSortBy,
            mEthnicityS,
            mSportS,
            mBeliefS,
            mLanguageS,
            mBodyTypeS,
            mPhotyoS,
            mMaritalStatus,
            mDrink,
            mSmoke,
            mIncome,
            mAgeArrive,
            mHasChildren,
            mLikeKidsInFuture,
            mFaithS,
            mHeightFrom,
            mHeightTo,
            mEducation,
            mKeyword,
            mDistanceTo,
            mAgeFrom,
            mAgeTo,
            mLatitude,
            mLongitude,
            "" + mStartPage,
            0
        )
        // On a refresh, the old rows are cleared right after the request is sent, so the response
        // fills the list from empty. The notify removes the old rows from the screen at once.
        if (isSwipeRefresh) {
            mListUser.clear()
            dBinding.rvSearch.adapter?.notifyDataSetChanged()
        }
    }
}
