/*
 * Fragment that shows search results as a grid or list of users, with a horizontal strip of live
 * streams and, when enabled, a feature banner row and a nested row of streams inside the results.
 * initViews builds the views and adapters and then starts the first search. Requests go through
 * the presenter (SearchFragModel), and their results come back through onResponseComplete or
 * onResponseError, keyed by request id. Search pages are merged into mListUser and the adapter by
 * addSearchData. The flags isStreamDataReady, isSearchDataReady and nestedStreamsAdded decide when
 * the stream row may be merged into the results. mFilterValue must be set, by preFillFilter or a
 * filter result, before getFilterData builds a request from it.
 */
package com.garrotor.main.search.view.frag

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.data.Prefs
import com.garrotor.data.model.response.ChatQuestionsResModel
import com.garrotor.data.model.response.FeatureBannerResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.garrotor.data.model.response.SearchParamResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.databinding.FragSearchOldFreshBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.SearchStreamItemDecorator
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showUploadPhotoBottomPopUp
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.model.SearchLivestreamsPlaySettingsV2
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.rvc.view.RvcSearchAct
import com.garrotor.main.search.model.SearchFragModel
import com.garrotor.main.search.pojo.FilterValue
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.search.presenter.SearchFragMTVPresenter
import com.garrotor.main.search.presenter.SearchFragVTMPresenter
import com.garrotor.main.search.view.FilterAct
import com.garrotor.main.search.view.custom.NestedSearchStreamView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smokelaboratory.freedom.freedom
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as the view side of the search presenter: it issues requests through mPresenter and
 * receives results, errors and smile-loader updates through the overridden callbacks below.
 */
class SearchOldFreshFrag : BaseFrag(), SearchFragMTVPresenter {

    companion object {
        var mMaxShowCount = 20
    }

    /**
     * Time in milliseconds of the last accepted tap on the filter button, used to drop repeat taps
     * that come within one second.
     */
    private var clickDelayFlag: Long = 0
    /**
     * Users gathered across all pages of the current search. It is appended to by the 1016
     * handler, cleared on swipe refresh, and replaced with a new list when nested streams are
     * merged. The adapter receives it as its starting list.
     */
    var mListUser = ArrayList<User>()
    /**
     * Adapter position of the last tapped profile card; -1 means none. The request-11 result reads
     * it and then resets it.
     */
    private var currentProfileViewPos: Int = -1
    /**
     * Page number sent with each search request. It is reset to 1 per search, incremented by the
     * scroll listener and set to 0 when the server moves to a higher tier.
     */
    private var mStartPage = 1
    /**
     * Highest tier reported by the server for the current search; sent with every page request and
     * reset to 0 by resetSearchParams.
     */
    private var currentTier = 0
    /**
     * Active search filter. getFilterData reads it without an initialization check, so
     * preFillFilter or the filter screen result must set it first.
     */
    lateinit var mFilterValue: FilterValue
    private lateinit var mPresenter: SearchFragVTMPresenter
    private lateinit var dBinding: FragSearchOldFreshBinding
    /**
     * Chooses grid or list mode. It affects the layout for view type 0, the span sizes, the
     * decoration, banner placement and whether nested streams are merged.
     */
    private var isGridEnabled = false
    private lateinit var currentUser: User
    private lateinit var liveRoomConfig: LiveRoomRemoteConfig
    private var rvStreamHelper: RecyclerViewHelper? = null
    private var searchAdapter: BindingRecyclerAdapter<User>? = null
    /**
     * Pagination gate. It is set true after each search response and set false as soon as the next
     * page is requested, so scrolling cannot fire a second request before the first one answers.
     */
    private var isMoreSearchData = false
    /**
     * True only when the remote config flag for profile browsing icons is set and the current user
     * is a test user; it is passed to every row binding as isTestUser.
     */
    private var isIconTestEnable = false
    /**
     * Remote config switch that shows the grid/list toggle icons; a missing key reads as false.
     */
    private var isSearchToggleEnabled = false
    private var messagePopup: MessagePopUp? = null

    private var featureBanner: FeatureBannerResModel? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * Set when a non-empty live stream list arrives (request 3) and cleared on swipe refresh.
     * Nested streams are merged only when this and isSearchDataReady are both true.
     */
    private var isStreamDataReady = false
    /**
     * Set once a search response contains any users; the second condition checked by
     * nestStreamsIntoSearch.
     */
    private var isSearchDataReady = false
    /**
     * True after the stream row has been merged into the results, so the merge is not repeated;
     * resetSearchParams clears it for a new search.
     */
    private var nestedStreamsAdded = false
    /**
     * Loaded lazily on first use from liveRoomConfig, so it cannot be read before initViews
     * assigns that config.
     */
    private val searchStreamsSettings: SearchLivestreamsPlaySettingsV2 by lazy {
        liveRoomConfig.getSearchStreamsPlaySettingsConfig()
    }

    val TAG = "SearchOldFreshFrag"

    /**
     * Click callback handed to the nested stream row through the streamClick binding variable;
     * each click is routed to joinStream.
     */
    fun interface OnNestedStreamClicked {
        fun onStreamClicked(liveStream: LiveStream)
    }

    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    /**
     * Derived from the bottom progress view rather than stored. It reads false while the
     * swipe-refresh spinner is showing, even if the progress view is visible.
     */
    private var isLoadingMore: Boolean
        get() = dBinding.progress.isVisible && !isDataRefreshing
        set(value) {
            dBinding.progress.isVisible = value
        }
    private val isDataRefreshing get() = dBinding.srl.isRefreshing

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.frag_search_old_fresh
    }

    /**
     * Setup order matters here. The binding and current user are set first, then the remote config
     * flags, then the presenter, adapters and listeners, and only then is the first request sent.
     * The remote config reads are wrapped in try blocks so any missing or mistyped key turns the
     * flag off.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragSearchOldFreshBinding
        currentUser = prefs.userInfo.user
        dBinding.profile = currentUser
        liveRoomConfig = LiveRoomRemoteConfig(requireContext())
        isIconTestEnable = try {
            prefs.appRemoteConfig.asJsonObject["ab_testing_settings"].asJsonObject["profile_browsing_icons_enabled"].asBoolean && currentUser.isCTestUser()
        } catch (e: Exception) {
            false
        }
        isSearchToggleEnabled = try {
            prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject["profile_browsing"].asJsonObject["android_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }

        // When the toggle is off, grid mode is forced here. This runs before initRv, so the
        // adapter and layout manager are still null and their calls are skipped; only the flags
        // and selection state take effect.
        if (!isSearchToggleEnabled) {
            dBinding.ivList.hideView()
            dBinding.ivGrid.hideView()
            initGridSearchRv()
        }
        initPresenter()
        initRv()
        listeners()

        // When prefs holds key "8", the search runs at once. Otherwise the search params are
        // fetched first, and their 1022 response stores the filter and then calls refreshData.
        if (prefs.isKeyPresent("8")) {
            refreshData()
        } else {
            mPresenter.getSearchParams()
        }
        // Both photo-popup and chat-question checks run after the first request is sent. Chat
        // questions are fetched here only when doGetChatQuestionInstantly allows it; the delayed
        // case is handled in onResume.
        showPhotoPopup()
        enableProfilePrefetching()
        initObserver()
        if (doGetChatQuestionInstantly()){
            checkChatQuestions()
        }
    }

    private fun checkChatQuestions() {
        mPresenter.getChatQuestions()
    }

    /**
     * Rebinds the toolbar profile only while the fragment is attached. An uninitialized binding
     * throws, and that exception is swallowed.
     */
    fun updateMyProfileData(data: ProfilePojo) {
        if(isAdded) {
            try {
                dBinding.profile = data.user
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Requires the host activity to be MainOldFreshAct, because the cast is unchecked. Each
     * emission of its stream list is pushed into the stream strip. isStreamDataReady is not set
     * here; only the request-3 response sets it.
     */
    private fun initObserver() {
        (requireActivity() as MainOldFreshAct).allStreamList.observe(viewLifecycleOwner) { model ->
            rvStreamHelper?.addData(model?.live_streams, true)
        }
    }

    /**
     * Chooses the starting mode when the toggle is enabled. The grid is used unless the user's
     * enabled feature switches include "vertical_search_landing_page"; if currentUser is not yet
     * set, the grid is used.
     */
    private fun manageSearchLandingFeature() {
        if (isSearchToggleEnabled) {
            dBinding.ivList.showView()
            dBinding.ivGrid.showView()
            if (::currentUser.isInitialized) {
                isGridEnabled = currentUser.getEnabledFeatureSwitches().none {
                    it.id == "vertical_search_landing_page"
                }
                if (isGridEnabled) {
                    initGridSearchRv()
                } else {
                    initListSearchRv()
                }
            } else {
                initGridSearchRv()
            }
        }
    }

    private fun initPresenter() {
        mPresenter = SearchFragModel(this)
    }

    /**
     * Loads the stored filter when prefs key "8" exists. Otherwise it builds defaults whose list
     * fields are empty rather than null, which getFilterData needs because it reads those lists
     * with !!.
     */
    private fun preFillFilter() {
        if (prefs.isKeyPresent("8")) {
            mFilterValue = prefs.filterInfo

        } else {
            // re-apply default filter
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

    private fun listeners() {
        dBinding.toolbar.profileViewBtn.setOnClickListener {
            openProfile()
        }
        dBinding.toolbar.rightBtn.setOnClickListener {
            // Repeat taps are dropped. For example, taps at 0 ms and 600 ms open the filter screen
            // once; a tap at 1200 ms opens it again.
            if (System.currentTimeMillis() - clickDelayFlag < 1000L) {
                return@setOnClickListener
            }
            clickDelayFlag = System.currentTimeMillis()
            val intent = Intent(activity, FilterAct::class.java)
            if (::mFilterValue.isInitialized) {
                intent.putExtra("filter", mFilterValue)
            }
            // The filter chosen on that screen comes back under request code 1000 in
            // onActivityResult.
            startActivityForResult(intent, 1000)
        }
        dBinding.srl.setOnRefreshListener {
            try {
                // Clearing the stream flag makes nested-stream merging wait for the refreshed
                // stream list. The host cast is safe here, so another host type only skips the
                // stream refresh.
                isStreamDataReady = false
                (requireActivity() as? MainOldFreshAct)?.refreshLiveStreams()
            } catch (e: Exception) {
            }
            refreshData()
        }
        dBinding.ivList.setOnClickListener {
            // Switching is ignored while a refresh is in progress or when the tapped mode is
            // already active.
            if (isGridEnabled && !isDataRefreshing) {
                initListSearchRv()
            }
        }
        dBinding.ivGrid.setOnClickListener {
            if (!isGridEnabled && !isDataRefreshing) {
                initGridSearchRv()
            }
        }
    }

    /**
     * Switches to list mode. The recycled pool is cleared before and after because view type 0
     * inflates a different layout in each mode, so a cached holder from grid mode must not be
     * reused.
     */
    private fun initListSearchRv() {
        dBinding.rvSearch.recycledViewPool.clear()
        dBinding.ivList.isSelected = true
        isGridEnabled = false
        dBinding.ivGrid.isSelected = false
        // Fix GridLayoutManager span count
        layoutManager?.spanCount = 2
        // leave out nested stream items in list mode
        addSearchData(mListUser.filter { it.allPublicStreams.isNullOrEmpty() }, true)
        // Reassigning the same adapter makes the RecyclerView rebind every row with the new mode's
        // layouts.
        dBinding.rvSearch.adapter = searchAdapter
        resetSearchRvDecoration()
        // amplitude
        try {
            trackEventAmplitude(
                "search_screen_browsing_profile_tap",
                JSONObject().put(
                    "user_id",
                    try {
                        prefs.userInfo.user.id.toString()
                    } catch (e: Exception) {
                        ""
                    }
                )
            )
        } catch (e: Exception) {
        }
        dBinding.rvSearch.recycledViewPool.clear()
    }

    /**
     * Switches to grid mode and rebuilds rows from mListUser. Because newData is null,
     * addSearchData may merge nested streams or a grid banner into it.
     */
    private fun initGridSearchRv() {
        dBinding.rvSearch.recycledViewPool.clear()
        isGridEnabled = true
        dBinding.ivGrid.isSelected = true
        dBinding.ivList.isSelected = false
        // Fix GridLayoutManager span count
        layoutManager?.spanCount = 2
        addSearchData(shouldClear = true)
        dBinding.rvSearch.adapter = searchAdapter
        resetSearchRvDecoration()
        // amplitude
        try {
            trackEventAmplitude(
                "search_screen_browsing_grid_tap",
                JSONObject().put(
                    "user_id",
                    try {
                        prefs.userInfo.user.id.toString()
                    } catch (e: Exception) {
                        ""
                    }
                )
            )
        } catch (e: Exception) {
        }
        dBinding.rvSearch.recycledViewPool.clear()
    }

    /**
     * Replaces the current item decoration with a SearchStreamItemDecorator built for the current
     * mode and the nested-stream eligibility. Each mode switch calls it.
     */
    private fun resetSearchRvDecoration() {
        val decorCount = dBinding.rvSearch.itemDecorationCount
        for (i in 0 until decorCount) {
            dBinding.rvSearch.removeItemDecorationAt(i)
        }
        dBinding.rvSearch.addItemDecoration(
            SearchStreamItemDecorator(
                isGridEnabled,
                isNestedStreamsFeatureEnabled(),
            )
        )
    }

    /**
     * Eligibility comes from the remote play settings for the environment and the user's test
     * group. Any exception, such as missing user info, reports the feature as off.
     */
    private fun isNestedStreamsFeatureEnabled(): Boolean {
        return try {
            return searchStreamsSettings
                .isEligible(
                    prefs.isStagingEnvironment,
                    prefs.userInfo.user.ab_test_group_v2
                )
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Routes new rows through one of three paths. The nested-stream merge needs grid mode,
     * eligibility, allow_grid_profile, no earlier merge and a non-empty stream strip. Otherwise
     * rvc-banned users get plain rows. Everyone else gets plain rows, or rows with the banner
     * re-placed when a banner exists. When newData is null, mListUser is used.
     */
    private fun addSearchData(newData: List<User>? = null, shouldClear: Boolean = false) {
        val dataToAdd = newData ?: mListUser
        if (isNestedStreamsFeatureEnabled() && isGridEnabled && searchStreamsSettings.allow_grid_profile && !nestedStreamsAdded
            && !(rvStreamHelper?.dataList as? List<LiveStream>).isNullOrEmpty()) {
            // Rows that already carry streams are filtered out before the presenter inserts a new
            // stream row at the configured index, so at most this merge's stream row remains.
            val updatedList = mPresenter.addStreamsInGridSearch(
                dataToAdd.filter { it.allPublicStreams == null }.toMutableList(),
                (rvStreamHelper?.dataList as? List<LiveStream>) ?: emptyList(),
                searchStreamsSettings.insertIndex(),
            )
            // mListUser itself now holds the stream row. initListSearchRv filters it out again
            // when switching to list mode.
            mListUser = ArrayList(updatedList)
            searchAdapter?.addData(mListUser, true)
            // The restart is posted so the nested view at that position has been laid out before
            // resetNestedStreams looks it up. It runs only while the search page is open.
            if ((activity as? MainOldFreshAct)?.isSearchPageOpen() == true) {
                dBinding.rvSearch.post {
                    resetNestedStreams()
                }
            }
            nestedStreamsAdded = true
        } else if (currentUser.isRvcBanned()) {
            // rvc banned users get the list without a banner
            searchAdapter?.addData(dataToAdd, shouldClear)
        } else {
            // The banner branch always clears and re-adds rows. For example, with 20 rows already
            // shown (one of them a banner) and a new page of 20 passed with shouldClear false,
            // bannerBase holds 40 rows. The old banner is filtered out and the presenter inserts
            // one banner into the 39 remaining rows, for the current mode.
            if (featureBanner?.feature_banner != null) {
                // An appended page is merged with the rows already shown, since this path clears.
                val bannerBase = if (shouldClear || newData == null) dataToAdd else searchAdapter?.list.orEmpty() + dataToAdd
                searchAdapter?.addData(
                    if (isGridEnabled) {
                        val updatedList = mPresenter.addBannerInGridSearch(bannerBase.filter { it.banner == null }.toMutableList(), featureBanner?.feature_banner!!)
                        updatedList
                    }
                    else {
                        val updatedList = mPresenter.addBannerInVerticalSearch(bannerBase.filter { it.banner == null }.toMutableList(), featureBanner?.feature_banner!!)
                        updatedList
                    },
                    true
                )
            }
            else {
                searchAdapter?.addData(dataToAdd, shouldClear)
            }
        }
        // Runs after every add, so the bottom progress view is hidden and the empty view matches
        // the adapter list.
        manageNoDataView()
    }

    /**
     * Turns off the load-more progress, then shows the no-data layout when the adapter list is
     * null or empty and shows the results otherwise.
     */
    private fun manageNoDataView() {
        isLoadingMore = false
        if (searchAdapter?.list.isNullOrEmpty()) {
            dBinding.rvSearch.hideView()
            dBinding.llNoData.showView()
        } else {
            dBinding.llNoData.hideView()
            dBinding.rvSearch.showView()
        }
    }

    private fun initRv() {
        // Builds the horizontal live stream strip. The no-data text is passed to the helper
        // alongside the list.
        val validate = RecyclerViewHelper()
        validate.init(
            dBinding.rvStream,
            tvNoData = dBinding.tvNoDataStream
        )
        // Each stream row binds the streamer's small picture, with a placeholder, and the viewer
        // count. A tap on the root view goes to joinStream.
        validate.setAdapter(
            BaseAdapter(
                R.layout.row_live_stream_listing_horizontal_old_fresh,
                ArrayList<LiveStream>(),
                { rv: RecyclerView.ViewHolder, item: LiveStream ->
                    CustomBindingAdapter.loadUrlImage(
                        rv.itemView.findViewById<ImageView>(R.id.iv_pro_pic),
                        item.user.picture.url_for_small,
                        item.user.getProfilePlaceHolder(requireContext())
                    )
                    rv.itemView.findViewById<TextView>(R.id.tv_viewer_count).text =
                        item.viewerCountWithSuffix
                },
                R.id.root,
                { _: View, item: LiveStream, _: Int ->
                    joinStream(item)
                }
            ),
            true
        )
        validate.setDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
                .apply { setSpace(resources.getDimension(R.dimen._8sdp).toInt()) }
        )
        // Kept so other paths can read the strip's current streams through dataList, both for
        // nesting and for the shared LiveStreamList.
        rvStreamHelper = validate

        // init search view
        val rvSearch = dBinding.rvSearch
        // View types are chosen per user in this order. Non-null allPublicStreams gives 2, the
        // nested stream layout. A non-null banner gives 1, the header layout. Anything else gives
        // 0, whose layout depends on isGridEnabled at the moment the row is inflated.
        searchAdapter = BindingRecyclerAdapter<User>(
            { viewType: Int ->
                when (viewType) {
                    1 -> R.layout.row_rvc_header
                    2 -> R.layout.row_live_stream_listing_nested
                    else -> if (isGridEnabled) R.layout.row_search_old_fresh else R.layout.row_search_card_fresh
                }
            },
            { user: User, _: Int ->
                when {
                    user.allPublicStreams != null -> 2
                    user.banner != null -> 1
                    else -> 0
                }
            },
            BR.user,
            mapOf(
                BR.isTestUser to isIconTestEnable,
                BR.streamClick to OnNestedStreamClicked { liveStream -> joinStream(liveStream) },
            ),
            mListUser,
            { view: View, user: User, pos: Int ->
                when (view.id) {
                    // The message icon does nothing while a smile request is loading or when
                    // canSendMessages is false. If neither side has messaged and the current user
                    // has "say_hi" enabled, the quick message popup opens. Otherwise the message
                    // window opens with request code 1.
                    R.id.iv_smile_message, R.id.iv_message_bc_test_user -> {
                        if (!user.isSmileSendLoader && !mPresenter.isSmileLoaderVisible && canSendMessages()) {
                            when {
                                !user.messaged
                                    && !user.messaged_as_target
                                    && currentUser.feature_switches.any {
                                        it.enabled
                                            && it.id == "say_hi"
                                    } -> {
                                    // The presenter stores the tapped position. Responses 25, 1111
                                    // and 1113 later read it back through getSmilePos to find the
                                    // row to update.
                                    mPresenter.setSmilePos = pos
                                    messagePopup = MessagePopUp()
                                    messagePopup?.show(requireContext(), user, this, false)
                                }
                                else -> {
                                    val bundle = Bundle().apply {
                                        putString(
                                            "partner_id",
                                            "${user.id}"
                                        )
                                        putBoolean(
                                            "partner_read_status",
                                            mPresenter.isLastMessageRead(currentUser)
                                        )
                                        putInt("partner_conversation_id", -1)
                                        putString(
                                            "partner_image",
                                            "${user.picture.url_for_small}"
                                        )
                                        putString(
                                            "partner_name",
                                            "${user.profile.first_name}"
                                        )
                                        putString(
                                            "partner_gender",
                                            "${user.profile.gender}"
                                        )
                                        putBoolean(
                                            "partner_favorited",
                                            user.favorited
                                        )
                                    }
                                    startActivityForResult(
                                        MessageWindowAct::class.java,
                                        1,
                                        bundle
                                    )
                                }
                            }
                        }
                    }
                    // Plays a key-tap haptic on every smile tap. FLAG_IGNORE_GLOBAL_SETTING is
                    // passed only below Android 13 (TIRAMISU), where it is not deprecated.
                    R.id.cv_smile, R.id.iv_smile_bc_test_user -> {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            view.performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                            )
                        } else {
                            view.performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY,
                            )
                        }

                        // An existing smile is deleted straight away. A new smile is posted only
                        // when showPicturePopupPreFeature returns true. The 1111 and 1113
                        // responses flip the smiled flag in the row.
                        when (user.smiled) {
                            true -> mPresenter.deleteSmiles(pos, "${user.id}")
                            else -> {
                                if ((activity as? BaseAct)?.showPicturePopupPreFeature(
                                        "alert_title_sub_text_photo_upload_smile_pre_feature",
                                        "alert_title_message_photo_upload_smile_pre_feature",
                                    ) == true
                                ) {
                                    mPresenter.postSmiles(pos, "${user.id}")
                                }
                            }
                        }
                    }
                    // Tapping the card or picture of a user who is live opens the stream, unless
                    // the viewer is banned from watching. Any other tap opens the profile with
                    // request code 11. In both cases the position is stored for the result.
                    R.id.iv_live_now, R.id.iv_live_now_card, R.id.root, R.id.iv_picture -> {
                        if (! user.active_live_stream_channel_name.isNullOrEmpty() && ! currentUser.isLiveStreamViewingBanned()) {
                            try {
                                LiveStreamList.getStreamList().clear()
                                // The strip's streams are copied into the shared LiveStreamList
                                // before opening, so the player gets the current list. A null
                                // dataList fails this cast, and the catch then skips opening the
                                // stream.
                                LiveStreamList.getStreamList().addAll(rvStreamHelper?.dataList as List<LiveStream>)
                                LiveStreamFtuiTimer.initTimer(
                                    try {
                                        prefs.userInfo.user.isV2EUser()
                                    } catch (e: Exception) {
                                        false
                                    }
                                )
                                // Only these two host types can open a stream; any other host does
                                // nothing.
                                when (requireActivity()) {
                                    is MainOldFreshAct -> {
                                        (requireActivity() as MainOldFreshAct).openLiveStream(
                                            user.active_live_stream_channel_name,
                                            user,
                                            null,
                                            true
                                        )
                                    }
                                    is MainAct -> {
                                        (requireActivity() as MainAct).openLiveStream(
                                            user.active_live_stream_channel_name,
                                            user,
                                            null,
                                            true
                                        )
                                    }

                                }
                            } catch (e: Exception) {
                            }
                        }
                        else {
                            val bundle = Bundle().apply {
                                putString("user_id", user.id.toString())
                                putSerializable("16", AppConstants.App.HideSource.SEARCH)
                                putBoolean("show_dating_profile", true)
                                putSerializable("user", user)
                            }

                            (activity as? BaseAct)?.openProfile(bundle, 11)
                        }
                        // Recorded in both branches, but only the profile result (request 11) uses
                        // it.
                        currentProfileViewPos = pos
                    }
                    // The header row opens RvcSearchAct. On Android 12 (S) and later it first asks
                    // for BLUETOOTH_CONNECT. The activity is started from the response callback,
                    // which ignores its arguments, so it opens whether or not the permission is
                    // granted.
                    R.id.cl_header -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            this::freedom.set(
                                freedom(requireActivity(), this) {
                                    setPermissions(arrayOf("android.permission.BLUETOOTH_CONNECT"))
                                    setUserResponse { _, _ ->
                                        startActivity(RvcSearchAct::class.java)
                                    }
                                }
                            )
                        }
                        else {
                            startActivity(RvcSearchAct::class.java)
                        }
                    }
                }
            }
        )
        rvSearch.adapter = searchAdapter
        // Uses two spans in both modes. Header and nested stream rows take both spans, grid cards
        // take one and list cards take two. For example, in grid mode with a banner at position 4,
        // positions 0–3 fill two rows and the banner fills the third.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = searchAdapter?.getItemViewType(position)

                return if (viewType == 2 || viewType == 1)
                    2  // full width for nested streams and header
                else if (isGridEnabled)
                    1
                else
                    2
            }
        }

        this.layoutManager = layoutManager
        rvSearch.layoutManager = layoutManager
        // Both need the adapter and layout manager set above. manageSearchLandingFeature may
        // switch the mode and reload rows.
        initScrollListener()
        manageSearchLandingFeature()
    }
    /**
     * The first-watch analytics event is sent once, after which the pref flag is cleared. Banned
     * viewers never open a stream. openLiveStream sits outside the try, so a failed list copy
     * still opens the stream.
     */
    private fun joinStream(mLiveStream: LiveStream){
        if (prefs.isStreamFistTimeWatchNow) {
            try {
                trackEventAmplitude(
                    "live_streaming_first_watchnow",
                    JSONObject().put(
                        "user_id",
                        try {
                            prefs.userInfo.user.id.toString()
                        } catch (e: Exception) {
                            ""
                        }
                    )
                )
            } catch (e: Exception) {

            }
            prefs.isStreamFistTimeWatchNow = false
        }
        if (!currentUser.isLiveStreamViewingBanned()) {
            try {
                LiveStreamList.getStreamList().clear()
                LiveStreamList.getStreamList().addAll(rvStreamHelper?.dataList as List<LiveStream>)
                LiveStreamFtuiTimer.initTimer(
                    try {
                        prefs.userInfo.user.isV2EUser()
                    } catch (e: Exception) {
                        false
                    }
                )
            } catch (e: Exception) {
            }
            // Uses the nullable activity, so when the fragment is detached neither branch matches
            // and nothing opens.
            when (activity) {
                is MainOldFreshAct -> {
                    (requireActivity() as MainOldFreshAct).openLiveStream(
                        mLiveStream.channel_name,
                        mLiveStream.user,
                        mLiveStream,
                        true
                    )
                }
                is MainAct -> {
                    (requireActivity() as MainAct).openLiveStream(
                        mLiveStream.channel_name,
                        mLiveStream.user,
                        mLiveStream,
                        true
                    )
                }
            }
        }
    }

    /**
     * Public and guarded, so calls made before initViews has set the binding are ignored.
     */
    fun showLoader() {
        if (::dBinding.isInitialized) dBinding.srl.isRefreshing = true
    }

    fun hideLoader() {
        if (::dBinding.isInitialized) dBinding.srl.isRefreshing = false
    }

    /**
     * Returns early unless the "photo_mandatory_at_login" switch is enabled. The popup then needs
     * too few photos and a launch counter above 1 in the signup flow, or above 0 otherwise. For
     * example, in the signup flow a counter of 1 shows nothing and a counter of 2 shows the popup.
     */
    private fun showPhotoPopup() {
        if (currentUser.getEnabledFeatureSwitches().none { it.id == "photo_mandatory_at_login" }) {
            return
        }

        if (currentUser.isNoPictures(requiredPhotoCount()) &&
            prefs.appLaunchCounter > if (prefs.isSignupFlow) 1 else 0
        ) {
            requireContext().showUploadPhotoBottomPopUp(
                getString("alert_add_a_photo_title_new"),
                getString("alert_title_sub_text_photo_upload_new"),
                getString("alert_photo_upload_message_new"),
                getString("alert_action_upload_photo"),
                getString("alert_action_photo_not_now"),
                {
                    // Upload starts EditPhotoAct with request code 2001. Its result re-shows this
                    // popup when the required photo is still missing.
                    startActivityForResult(
                        EditPhotoAct::class.java,
                        2001
                    )
                    it.dismiss()
                },
                { dialog -> dialog.dismiss() },
                true
            )
            try {
                trackEventAmplitude(
                    "minimum_photo_popup_appeared",
                    JSONObject().put(
                        "user_id",
                        try {
                            prefs.userInfo.user.id.toString()
                        } catch (e: Exception) {
                            ""
                        }
                    )
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Pagination. The rule is explained in the existing comment inside.
     */
    private fun initScrollListener() {
        // add pagination
        dBinding.rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Despite its name, this holds the last visible position. GridLayoutManager
                // extends LinearLayoutManager, so the cast succeeds for this list.
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                        ?: 0

                // load the next page when the last visible item is within 5 of the end
                if (firstVisibleItemPosition.plus(5) > recyclerView.layoutManager?.getItemCount()
                        ?: 0 && isMoreSearchData && !isDataRefreshing
                ) {
                    // Cleared before the request so later scroll events cannot request the same
                    // page twice. The 1016 response sets it again, even for an empty page.
                    isMoreSearchData = false
                    mStartPage++
                    getFilterData()
                    // Set after getFilterData, which also sets it for a non-refresh call, so the
                    // bottom progress stays visible until manageNoDataView hides it.
                    isLoadingMore = true
                }
            }
        })
    }

    /**
     * With the "allow_feature_banner" switch enabled, the banner is fetched first. Both its
     * success (166) and its error then call startSearching. Without the switch, the search starts
     * directly.
     */
    fun refreshData() {
        if (prefs.userInfo.user.getEnabledFeatureSwitches().any { it.id == "allow_feature_banner" }) {
            mPresenter.getFeatureBanner()
        }
        else {
            startSearching()
        }
    }

    /**
     * When nested streams are eligible, the CAMERA permission is requested before searching.
     * doSearch then runs on any response unless the activity is finishing. With no activity or no
     * eligibility, the search runs at once.
     */
    private fun startSearching() {
        val currentActivity = activity
        if (currentActivity != null && isNestedStreamsFeatureEnabled()) {
            this::freedom.set(
                freedom(currentActivity, this) {
                    setPermissions(arrayOf("android.permission.CAMERA"))
                    setUserResponse { _, _ ->
                        if (!currentActivity.isFinishing) {
                            doSearch()
                        }
                    }
                }
            )
        }
        else {
            doSearch()
        }
    }

    /**
     * Order matters here. Paging and the nested state are reset and the filter is loaded before
     * getFilterData reads mFilterValue. Passing true shows the swipe spinner and clears existing
     * rows.
     */
    internal fun doSearch() {
        resetSearchParams()
        preFillFilter()
        getFilterData(true)
    }

    /**
     * Starts a new search at page 1 and tier 0 and allows a fresh nested-stream merge. The
     * data-ready flags are left untouched.
     */
    private fun resetSearchParams() {
        mStartPage = 1
        currentTier = 0
        nestedStreamsAdded = false
    }

    override fun showError(message: String, requestId: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, requestId: Int) {
        successToast(message)
    }

    /**
     * Positions from the presenter are checked to be inside the adapter list before use. Values
     * outside 0 to size minus 1 are ignored.
     */
    override fun showSmileLoader(pos: Int) {
        // Positions from the presenter are bounds checked against the adapter list before use.
        val users = searchAdapter?.list ?: return
        if (pos < users.size && pos > -1) {
            users[pos].isSmileSendLoader = true
            dBinding.rvSearch.adapter?.notifyItemChanged(pos)
        }

    }

    /**
     * The same bounds check as showSmileLoader, clearing the loader flag on the row.
     */
    override fun hideSmileLoader(pos: Int) {
        val users = searchAdapter?.list ?: return
        if (pos > -1 && pos < users.size) {
            users[pos].isSmileSendLoader = false
            dBinding.rvSearch.adapter?.notifyItemChanged(pos)

        }
    }

    /**
     * Stopping here pairs with the reset in onResume, so nested stream playback runs only while
     * the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        // stop nested streams when fragment is not visible
        stopNestedStreams()
    }

    /**
     * When nested streams are eligible, the nested row is restarted and the separate stream strip
     * is hidden. The profile is rebound from prefs. A pending global refresh request is consumed
     * once by clearing SHOULD_REFRESH_SEARCH after refreshData.
     */
    override fun onResume() {
        super.onResume()
        val isEligible = searchStreamsSettings
            .isEligible(
                prefs.isStagingEnvironment,
                prefs.userInfo.user.ab_test_group_v2
            )
        if (isEligible) {
            resetNestedStreams()
            dBinding.llLiveStreams.hideView()
        }

        // Covers the delayed chat-question case that doGetChatQuestionInstantly excludes in
        // initViews.
        if(doGetChatQuestionAfterDelay()){
            checkChatQuestions()
        }
        prefs.userInfo.user?.let {
            dBinding.profile = it
        }
        if(AppConstants.App.SHOULD_REFRESH_SEARCH){
            refreshData()
            AppConstants.App.SHOULD_REFRESH_SEARCH = false
        }
    }

    /**
     * Only the first nested row is stopped. findViewByPosition returns null when that row is off
     * screen, and then nothing is stopped. Exceptions are printed and otherwise ignored.
     */
    private fun stopNestedStreams() {
        try {
            val index = searchAdapter?.list?.indexOfFirst { it.allPublicStreams != null } ?: -1
            if (index != -1) {
                val layoutManager = dBinding.rvSearch.layoutManager as? GridLayoutManager
                val view = layoutManager?.findViewByPosition(index)
                if (searchAdapter?.list?.get(index)?.allPublicStreams != null) {
                    (view as? NestedSearchStreamView)?.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restarts the first nested row with its streams, routing clicks to joinStream. As with
     * stopping, an off-screen row is skipped.
     */
    private fun resetNestedStreams() {
        try {
            val index = searchAdapter?.list?.indexOfFirst { it.allPublicStreams != null } ?: -1
            if (index != -1) {
                val layoutManager = dBinding.rvSearch.layoutManager as? GridLayoutManager
                val view = layoutManager?.findViewByPosition(index)
                searchAdapter?.list?.get(index)?.allPublicStreams?.let {
                    (view as? NestedSearchStreamView)?.reset(it) { liveStream ->
                        joinStream(liveStream)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region cq timer
    private fun isNotFirstLaunch(context: SearchOldFreshFrag) = context.prefs.appLaunchCounter > 1

    /**
     * Negation of isFromCQTestGroup, wrapped with the same context-style signature as the other
     * checks.
     */
    private fun isNotFromCQTestGroup(context: SearchOldFreshFrag) = !context.isFromCQTestGroup()

    /**
     * True unless this is the first launch and the user is in the chat-question test group. For
     * example, a launch counter of 1 and group "E" (the fallback list) gives false, so the
     * questions wait for onResume.
     */
    private fun doGetChatQuestionInstantly(): Boolean = isNotFirstLaunch(this) || isNotFromCQTestGroup(this)

    /**
     * True once more than 300000 ms (five minutes) have passed since the stored chat-question
     * timestamp.
     */
    private fun isChatQuestionDelayCompleted(context: SearchOldFreshFrag) =
        System.currentTimeMillis() - context.prefs.cQDelayTimestamp > 300000L

    private fun isFirstLaunch(context: SearchOldFreshFrag) = context.prefs.appLaunchCounter == 1

    /**
     * True when the user's createdBeforeMillis value is below 300000.
     */
    private fun isUserCreatedRecently(context: SearchOldFreshFrag) =
        context.prefs.userInfo.user.createdBeforeMillis() < 300000L

    /**
     * Requires all four conditions: first launch, test group, recent account and delay elapsed. It
     * is checked on every resume.
     */
    private fun doGetChatQuestionAfterDelay(): Boolean =
        isFirstLaunch(this) && isFromCQTestGroup() && isUserCreatedRecently(this) && isChatQuestionDelayCompleted(this)

    /**
     * Reads the test groups from remote config and upper-cases them. Any failure, such as a
     * missing key or wrong type, falls back to E and F. The user's group is upper-cased with the
     * same locale, so matching ignores case.
     */
    private fun isFromCQTestGroup(): Boolean {
        val validTestGroups = try {
            val gson = prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject["chat_question_abtest"].asJsonArray
            Gson().fromJson<List<String>>(gson, object : TypeToken<List<String>>() {}.type)
                .map { it.uppercase(Locale.getDefault()) }
        } catch (e: Exception) {
            listOf("E", "F")
        }
        return prefs.userInfo.user.ab_test_group_v2.uppercase(Locale.getDefault()) in validTestGroups
    }
    //endregion

    private fun nestStreamsIntoSearch() {
        // wait until both data are ready to load both nested streams and search
        if (nestedStreamsAdded || !isSearchDataReady || !isStreamDataReady) return

        // With no arguments, addSearchData works on mListUser, which already holds the gathered
        // pages.
        addSearchData()
    }

    /**
     * Dispatches each presenter result by request id. Each branch casts clsGson to the model that
     * request returns.
     */
    override fun onResponseComplete(clsGson: Any?, requestId: Int) {
        when (requestId) {
            // Copies the server's saved search params field by field into a new FilterValue.
            // Heights and ages are converted with toInt. The result is stored as prefs.filterInfo,
            // and then the search is started.
            1022 -> {
                val mModel = clsGson as SearchParamResModel
                val mFilters = FilterValue()
                val mSearchParams = mModel.search.params
                mFilters.distance = mSearchParams.getDistance()
                mFilters.ethnicity = mSearchParams.getEthnicity()
                mFilters.bodyType = mSearchParams.getBody_type()
                mFilters.education = mSearchParams.getEducation()
                mFilters.hasPhoto = mSearchParams.getHas_photo()
                mFilters.sortBy = mSearchParams.getSort_by()
                mFilters.keyword = mSearchParams.getKeywords()
                mFilters.maritialStatus = mSearchParams.getMarital_status()
                mFilters.drink = mSearchParams.getDrink()
                mFilters.language = mSearchParams.getLanguages()
                mFilters.smoke = mSearchParams.getSmoke()
                mFilters.income = mSearchParams.getIncome()
                mFilters.ageArrive = mSearchParams.getAge_arrived()
                mFilters.hasChildren = mSearchParams.getHas_children()
                mFilters.faith = mSearchParams.getFaith()
                mFilters.interests = mSearchParams.getInterests()
                mFilters.sport = mSearchParams.getSports()
                mFilters.heightFrom = mSearchParams.getHeight_from().toInt()
                mFilters.heightTo = mSearchParams.getHeight_to().toInt()
                mFilters.ageHigh = mSearchParams.getAge_high().toInt()
                mFilters.ageLow = mSearchParams.getAge_low().toInt()
                prefs.filterInfo = mFilters
                refreshData()
            }

            // A safe cast, so other payloads are ignored. The strip is updated even when the list
            // is empty, but only a non-empty list marks the streams as ready for nesting.
            3 -> {
                (clsGson as? LiveStreamListModel)?.live_streams?.apply {
                    rvStreamHelper?.addData(this,true)
                    if (isNotEmpty()) {
                        isStreamDataReady = true
                        nestStreamsIntoSearch()
                    }
                }
            }

            // One page of search results. The swipe spinner is hidden, the rows are added, and the
            // nesting check runs.
            1016 -> {
                hideLoader()
                val mModel = clsGson as SearchListPojo
                // A higher next_tier from the server moves the search to that tier and resets the
                // page counter to 0. The scroll listener increments it to 1 before the following
                // request.
                if (mModel.next_tier > currentTier) {
                    currentTier = mModel.next_tier
                    mStartPage = 0
                }
                isMoreSearchData = true
                // Prefetches every returned id, including users hidden in the next step.
                preFetchProfile(mModel.search.map { "${it.id}"}.toTypedArray())
                // Hidden users are dropped. Photo lists with more than one picture are sorted by
                // their position field.
                val listUser = mModel.search.filter { user -> !user.hidden }
                listUser.forEach {
                    if (it.pictures.size > 1) {
                        it.pictures.sortBy { picture -> picture.position }
                    }
                }
                // Appended to mListUser, then passed as newData so addSearchData adds only this
                // page, or rebuilds with the banner.
                this.mListUser.addAll(listUser)
                addSearchData(newData = listUser)
                // Based on the raw page before hidden users are removed, so a page made up only of
                // hidden users still marks the search as ready.
                if (mModel.search.isNotEmpty()) {
                    isSearchDataReady = true
                    nestStreamsIntoSearch()
                }
            }

            // Marks the user at the stored smile position as messaged. getOrNull makes an
            // out-of-range position a no-op.
            25 -> {
                // The smile position indexes into the adapter list and marks that user as messaged.
                searchAdapter?.list?.getOrNull(mPresenter.getSmilePos())?.messaged = true
                dBinding.rvSearch.adapter?.notifyDataSetChanged()
            }

            1046 -> {
                successToast("TeleSign Reset for Current User")
            }

            // Flips the smiled flag of the user at the stored position and clears that row's
            // loader. For 1111 with a target user in a SmileResModel, the mutual smile popup is
            // shown after smiled_as_target is copied onto the user.
            1111, 1113 -> {
                val user = searchAdapter?.list?.getOrNull(mPresenter.getSmilePos())
                if (user != null) {
                    user.smiled = !user.smiled
                    user.isSmileSendLoader = false
                    dBinding.rvSearch.adapter?.notifyItemChanged(mPresenter.getSmilePos())
                    if (requestId == 1111 && clsGson is SmileResModel && clsGson.target_user != null) {
                        (activity as? BaseAct)?.showMutualSmilePopup(
                            user.apply { smiled_as_target = clsGson.target_user!!.smiled_as_target },
                            this
                        )
                    }
                }
            }

            // A safe cast, so an unexpected payload leaves the banner null and the search proceeds
            // without one.
            166 -> {
                featureBanner = clsGson as? FeatureBannerResModel
                startSearching()
            }

            // Questions are saved onto the stored user info even when the list is empty.
            // ChatQuestionsAct opens only when there is at least one question.
            112 -> {
                (clsGson as? ChatQuestionsResModel)?.chat_questions?.let { chatQuestionList ->
                    val userInfo = prefs.userInfo
                    userInfo.user.current_chat_questions = chatQuestionList
                    if(chatQuestionList.isNotEmpty()) {
                        startActivity(ChatQuestionsAct::class.java)
                    }
                    prefs.userInfo = userInfo
                }
            }

            // Fills the open quick message popup's suggestions and common items, skipping each
            // when its list is empty. If no popup has been created, nothing is set.
            175 -> {
                (clsGson as? MessageSuggestionsResModel)?.let { model ->
                    if(model.message_suggestions.isNotEmpty()){
                        messagePopup?.predefinedMessages = model.message_suggestions.map { it.message }
                    }
                    if(model.commons.isNotEmpty()){
                        messagePopup?.commonThings = model.commons
                    }
                }
            }
        }
    }

    /**
     * With isNewEme, messaging is always allowed. Otherwise only non-male users with
     * "female_message_without_smile" enabled may send. Any exception denies it.
     */
    private fun canSendMessages(): Boolean {
        return try {
            if (prefs.isNewEme) {
                true
            } else {
                !currentUser.profile.isMale && 
                    currentUser.feature_switches.find { 
                        it.id == "female_message_without_smile" 
                    }?.enabled == true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Errors for 1023 and 112 are silent. A 1022 failure still runs the search with the stored or
     * default filter, and a 166 failure searches without a banner. Other ids show a toast. The
     * swipe spinner is hidden in every case.
     */
    override fun onResponseError(errorMessage: String, requestId: Int) {
        when (requestId) {
            1023 -> {

            }

            1022 -> {
                refreshData()
            }
            166 -> {
                startSearching()
            }


            112 -> {
            }

            else -> {
                errorToast(errorMessage)
            }
        }
        hideLoader()
    }

    /**
     * The refresh spinner and the bottom progress are mutually exclusive: a swipe refresh shows
     * the spinner, a page load shows the progress. The list fields are read with !!, so they must
     * be non-null, as preFillFilter's defaults ensure. A null scalar field becomes the text "null"
     * when concatenated.
     */
    private fun getFilterData(isSwipeRefresh: Boolean = false) {
        dBinding.srl.isRefreshing = isSwipeRefresh
        isLoadingMore = !isSwipeRefresh
        val sortBy = mFilterValue.sortBy
        val ethnicity: List<String> = mFilterValue.ethnicity!!
        val sport: List<String> = mFilterValue.sport!!
        val interests: List<String> = mFilterValue.interests!!
        val language: List<String> = mFilterValue.language!!

        val bodyType = "" + mFilterValue.bodyType

        val hasPhoto = "" + mFilterValue.hasPhoto
        val maritialStatus = "" + mFilterValue.maritialStatus
        val drink = "" + mFilterValue.drink
        val smoke = "" + mFilterValue.smoke
        val income = "" + mFilterValue.income
        val ageArrive = "" + mFilterValue.ageArrive
        val hasChildren = "" + mFilterValue.hasChildren
        val likeKidsInFuture = mFilterValue.likeKidsInFuture
        val faith: List<String> = mFilterValue.faith!!

        // Zero means no bound and sends an empty string; any other value is sent with 30 added.
        // For example, heightFrom 5 is sent as "35".
        val heightFrom =
            if (mFilterValue.heightFrom != 0) "" + (mFilterValue.heightFrom + 30) else ""
        val heightTo =
            if (mFilterValue.heightTo != 0) "" + (mFilterValue.heightTo + 30) else ""
        val education = "" + mFilterValue.education
        val keyword = "" + mFilterValue.keyword
        val distance = "" + mFilterValue.distance
        val ageLow = "" + mFilterValue.ageLow
        val ageHigh = "" + mFilterValue.ageHigh
        val lat = currentUser.profile.latitude
        val lng = currentUser.profile.longitude
        // The page number is sent as text, and the tier as an int.
        mPresenter.applyFilter(
            sortBy,
            ethnicity,
            sport,
            interests,
            language,
            bodyType,
            hasPhoto,
            maritialStatus,
            drink,
            smoke,
            income,
            ageArrive,
            hasChildren,
            likeKidsInFuture,
            faith,
            heightFrom,
            heightTo,
            education,
            keyword,
            distance,
            ageLow,
            ageHigh,
            lat,
            lng,
            "" + mStartPage,
            currentTier
        )
        // On a swipe refresh, rows already shown are dropped, so the new first page replaces
        // rather than extends the list. Both mListUser and the adapter list are cleared.
        if (isSwipeRefresh) {
            mListUser.clear()
            searchAdapter?.list?.clear()
            dBinding.rvSearch.adapter?.notifyDataSetChanged()
        }
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun providePrefs(): Prefs {
        return prefs
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    /**
     * Handles results only with RESULT_OK, except resultCode 1, which reloads the filter from
     * prefs or defaults.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                11 -> {
                    // The bounds check guards against a list that changed while the profile was
                    // open. The row's smiled flag takes the "is_liked" extra, keeping its current
                    // value when the extra or intent is missing.
                    if (currentProfileViewPos > -1 && currentProfileViewPos < searchAdapter?.list?.size!!) {
                        searchAdapter?.let {
                            it.list?.let { users ->
                                users[currentProfileViewPos].smiled =
                                    data?.getBooleanExtra("is_liked", users[currentProfileViewPos].smiled)
                                        ?: users[currentProfileViewPos].smiled
                                dBinding.rvSearch.adapter?.notifyItemChanged(currentProfileViewPos)
                            }

                        }
                    }
                    currentProfileViewPos = -1
                }

                // Stores the chosen filter. The search is not rerun in this branch.
                1000 -> {
                    data?.getSerializableExtra("filter")?.let {
                        mFilterValue = it as FilterValue
                    }
                }

                2001 -> {
                    // Defaults to true, so a missing extra or intent does not re-show the photo
                    // popup.
                    val isRequiredPhotoUploaded =
                        data?.getBooleanExtra("is_required_photo_uploaded", true)
                    if (!isRequiredPhotoUploaded!!) {
                        showPhotoPopup()
                    }
                }
            }
        } else if (resultCode == 1) {
            preFillFilter()
        }

    }
}
