/*
 * Shows a swipeable stack of user cards chosen by the saved search filter, with a horizontal strip
 * of live streams above it. initViews binds the views, creates the presenter, builds both lists
 * and then either requests cards at once or first fetches filter params from the server. Every
 * answer comes back through onResponseComplete or onResponseError, keyed by request code. The card
 * listener turns swipes into like, dislike or profile actions and checks availableLikes, which
 * onResume refreshes on each resume. getFilterCardsData sets isCardRefresh, and the card response
 * reads it to decide between replacing the stack and keeping the unswiped cards ahead of the new
 * batch.
 */
package com.garrotor.main.search.view.frag

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.SearchParamResModel
import com.garrotor.databinding.DialOutOfLikesBinding
import com.garrotor.databinding.FragSearchNewBinding
import com.garrotor.helper.binding.loadUrlImage
import com.garrotor.helper.binding.loadUrlRoundImage
import com.garrotor.helper.binding.setProfileView
import com.garrotor.helper.custom.cardstackview.CardStackLayoutManager
import com.garrotor.helper.custom.cardstackview.CardStackListener
import com.garrotor.helper.custom.cardstackview.Direction
import com.garrotor.helper.custom.cardstackview.StackFrom
import com.garrotor.helper.custom.cardstackview.SwipeAnimationSetting
import com.garrotor.helper.custom.cardstackview.SwipeableMethod
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.search.model.SearchNewFragModel
import com.garrotor.main.search.pojo.FilterValue
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.search.presenter.SearchNewFragMTVPresenter
import com.garrotor.main.search.presenter.SearchNewFragVTMPresenter
import com.garrotor.main.search.view.FilterAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonElement
import java.util.Locale

/**
 * Acts as the view side of SearchNewFragMTVPresenter: the presenter created in initPresenter
 * reports progress, errors and results back through the overridden callbacks with the request code
 * of each call.
 */
class SearchNewFrag : BaseFrag(), SearchNewFragMTVPresenter {

    /**
     * Starts as true and is changed only through setPartOfViewPager.
     */
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    override val className: String = javaClass.simpleName
    override fun getLayout(): Int {
        return R.layout.frag_search_new
    }

    /**
     * Assigned first in initViews; the loader and ripple helpers check isInitialized because they
     * can be called before that.
     */
    internal lateinit var dBinding: FragSearchNewBinding
    private lateinit var mPresenter: SearchNewFragVTMPresenter
    private var rvStreamHelper: RecyclerViewHelper? = null
    private var rvCardsHelper: RecyclerViewHelper? = null
    /**
     * Built on the first right swipe made with no likes left, then reused; it stays null if
     * building throws, so the next such swipe tries again.
     */
    private var outOfLikesDialog: Pair<Dialog, DialOutOfLikesBinding>? = null
    /**
     * Position of the card on top, set by onCardAppeared; it picks the swiped user, sets how many
     * cards remain and selects the card removed after a profile result.
     */
    private var currentCardIndex = 0
    /**
     * Set in initViews from prefs; the card request sends its profile latitude and longitude.
     */
    private lateinit var currentUser: User
    /**
     * Reassigned by preFillFilter at the start of every getFilterCardsData call.
     */
    private lateinit var filterData: FilterValue

    // -1 means likes are not restricted
    private var availableLikes = -1

    /**
     * True means the next card response replaces the stack, and false means the unswiped cards are
     * kept in front of the new batch; it starts true and is reset to false after each card
     * response.
     */
    private var isCardRefresh = true

    /**
     * Applied before a button-driven swipe; a Right swipe counts as a like in onCardSwiped, so the
     * like button passes through the same likes check as a drag.
     */
    internal val likeSwipeSettings: SwipeAnimationSetting by lazy {
        SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .build()
    }

    /**
     * The Left counterpart, so a press on the dislike button ends as a dislike in onCardSwiped.
     */
    internal val dislikeSwipeSettings: SwipeAnimationSetting by lazy {
        SwipeAnimationSetting.Builder()
            .setDirection(Direction.Left)
            .build()
    }

    /**
     * When the prefs key "8" is present the stored filter is used; otherwise defaults are built
     * (distance "50", ages 25 to 40, heights 0, photo required, special_blend sort) and saved, so
     * the next call takes the first branch.
     */
    private fun preFillFilter() {
        if (getPrefs().isKeyPresent("8")) {
            filterData = getPrefs().filterInfo
        } else {
            filterData = FilterValue()
            filterData.ethnicity = arrayListOf()
            filterData.interests = arrayListOf()
            filterData.sport = arrayListOf()
            filterData.faith = arrayListOf()
            filterData.language = arrayListOf()
            filterData.distance = "50"
            filterData.hasPhoto = "yes"
            filterData.sortBy = "special_blend"
            filterData.ageHigh = 40
            filterData.ageLow = 25
            filterData.heightFrom = 0
            filterData.heightTo = 0
            getPrefs().filterInfo = filterData
        }
    }

    /**
     * The default false is the load-more path used by onCardSwiped, so new cards are appended;
     * pull to refresh, resume and the param responses pass true so the stack is replaced.
     */
    private fun getFilterCardsData(isSwipeRefresh: Boolean = false) {
        preFillFilter()
        // Must be set before the request goes out, because the card response reads it to choose
        // between replacing and merging.
        isCardRefresh = isSwipeRefresh
        dBinding.srl.setRefreshing(isSwipeRefresh)
        if (isSwipeRefresh) startRippleAnimation()
        // A height of 0 means no bound and is sent as an empty string; any other value is sent
        // offset by 30, so a stored 12 goes out as "42".
        val heightFrom = if (filterData.heightFrom == 0) "" else (filterData.heightFrom + 30).toString()
        val heightTo = if (filterData.heightTo == 0) "" else (filterData.heightTo + 30).toString()

        // Sends every filter field as text plus the user's coordinates; the result arrives in
        // onResponseComplete as request 1017.
        mPresenter.applyFilterCards(
            filterData.sortBy,
            filterData.ethnicity!!,
            filterData.sport!!,
            filterData.interests!!,
            filterData.language!!,
            filterData.bodyType,
            filterData.hasPhoto,
            filterData.maritialStatus,
            filterData.drink,
            filterData.smoke,
            filterData.income,
            filterData.ageArrive,
            filterData.hasChildren,
            filterData.likeKidsInFuture,
            filterData.faith!!,
            heightFrom,
            heightTo,
            filterData.education,
            filterData.keyword,
            filterData.distance,
            filterData.ageLow.toString(),
            filterData.ageHigh.toString(),
            currentUser.profile.latitude,
            currentUser.profile.longitude
        )
    }

    /**
     * The order matters: dBinding must be set before setData, initLists and listeners use it, and
     * the presenter must exist before any card or param request.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragSearchNewBinding
        currentUser = getPrefs().userInfo.user
        setData()
        initPresenter()
        initLists()
        listeners()
        // a saved filter is used directly, otherwise it is fetched from the server first
        if (getPrefs().isKeyPresent("8"))
            getFilterCardsData(true)
        else
            mPresenter.getSearchParams()
        // Runs after the first request has been sent, so the photo prompt can appear over the
        // loading cards.
        showPhotoPopup()
    }


    /**
     * Loads the same small profile picture into both avatar views, with the user's placeholder
     * used while loading or when there is no URL.
     */
    private fun setData() {
        getPrefs().userInfo.user.apply {
            dBinding.ivPic.loadUrlRoundImage(picture.url_for_small, getProfilePlaceHolder(requireContext()))
            dBinding.ivUserPic.loadUrlRoundImage(picture.url_for_small, getProfilePlaceHolder(requireContext()))
        }
    }

    private fun initPresenter() {
        mPresenter = SearchNewFragModel(this)
    }


    private fun listeners() {
        dBinding.apply {
            // A pull reloads the cards from the start, and it refreshes the streams only when the
            // host is MainNewAct.
            srl.setOnRefreshListener {
                (activity as? MainNewAct)?.updateStreamList()
                getFilterCardsData(true)
            }

            // The host's live stream is started only after the click animation ends, not on the
            // tap itself.
            tvGoLive.setOnClickListener {
                it.clickAnimation(object : AnimationListener {
                    override fun onAnimationEnd() {
                        (activity as? MainNewAct)?.startLiveStream()
                    }
                })
            }

            // Passes the stored filter to FilterAct without asking for a result; the cards are
            // reloaded later only if onResume finds SHOULD_REFRESH_SEARCH set.
            ivFilter.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        FilterAct::class.java
                    ).putExtra("filter", getPrefs().filterInfo)
                )
            }
        }
    }


    /**
     * Both helpers start with empty lists and are filled later, by onStreamListUpdated for streams
     * and by the 1017 response for cards.
     */
    private fun initLists() {
        rvStreamHelper = RecyclerViewHelper().apply {
            init(
                dBinding.rvStream,
                noDataView = dBinding.tvNoDataStream,
                loaderViews = listOf(dBinding.tvLive)
            )
            // A tap on a stream row opens it through the host only when that is MainOldFreshAct or
            // MainAct; under any other host the tap does nothing.
            setAdapter(
                BaseAdapter(
                    R.layout.row_live_stream_listing_horizontal_new, arrayListOf<LiveStream>(),
                    { holder: RecyclerView.ViewHolder, item: LiveStream ->
                        holder.itemView.findViewById<ImageView>(R.id.iv_pro_pic)
                            .loadUrlImage(item.user.picture.url_for_small, item.user.getProfilePlaceHolder(requireContext()))
                        holder.itemView.findViewById<TextView>(R.id.tv_viewer_count).text = item.viewerCountWithSuffix
                    },
                    R.id.root,
                    { view: View, item: LiveStream, i: Int ->
                        if (activity is MainOldFreshAct)
                            (requireActivity() as MainOldFreshAct).openLiveStream(
                                item.channel_name,
                                item.user, item
                            )
                        else if (activity is MainAct) (requireActivity() as MainAct).openLiveStream(
                            item.channel_name, item.user, item
                        )
                    }
                ),
                true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    requireContext(),
                    R.dimen._2sdp,
                    R.color.light_blue,
                    rvSpace = true,
                )
            )
        }

        // The listener holds the swipe rules: Top opens the profile and keeps the card, Right
        // likes within the daily limit, Left dislikes, and each swipe may start a load of more
        // cards.
        val mLayoutManager = CardStackLayoutManager(
            activity, object : CardStackListener {
                override fun onCardDragging(direction: Direction?, ratio: Float) {}

                override fun onCardSwiped(direction: Direction?) {
                    if (direction != null) {
                        // The user is taken at currentCardIndex, which onCardAppeared last set, so
                        // it refers to the card that just left the top.
                        val item = rvCardsHelper?.dataList?.get(currentCardIndex) as? User
                        when (direction) {

                            // The rewind puts the card back, so viewing a profile never uses up a
                            // card.
                            Direction.Top -> {
                                dBinding.cardStackSearch.rewind()
                                gotoProfileAct(item)
                            }


                            Direction.Right -> {
                                // Only a restricted count that has reached zero blocks a like; for
                                // example availableLikes 0 rewinds the card and shows the dialog,
                                // while -1 is never blocked or decremented.
                                if (availableLikes != -1 && availableLikes <= 0) {
                                    dBinding.cardStackSearch.rewind()
                                    if (outOfLikesDialog == null) {
                                        val context = requireContext()
                                        // The dialog has no title and cannot be cancelled, so its
                                        // only way out is the click handler below, which dismisses
                                        // it after the animation.
                                        outOfLikesDialog = try {
                                            val dialog = Dialog(context, R.style.AlertDialogStyle)
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                            val dialogBinding = DataBindingUtil.inflate<DialOutOfLikesBinding>(
                                                inflater, R.layout.dial_out_of_likes, null, false
                                            )
                                            dialog.setContentView(dialogBinding.root)
                                            dialog.setCancelable(false)
                                            Pair(dialog, dialogBinding)
                                        } catch (e: Exception) {
                                            null
                                        }?.apply {
                                            second.setClick {
                                                it.clickAnimation(object : AnimationListener {
                                                    override fun onAnimationEnd() {
                                                        first.dismiss()
                                                    }
                                                })
                                            }
                                        }
                                    }
                                    // Guards against stacking a second show when the user swipes
                                    // right again while the dialog is up.
                                    outOfLikesDialog?.first?.run {
                                        if (!isShowing) show()
                                    }
                                } else {
                                    // The local count is reduced so the limit holds between server
                                    // checks; for example 3 becomes 2, and at 0 the next right
                                    // swipe is blocked until onResume fetches a new count.
                                    if (availableLikes != -1)
                                        availableLikes--

                                    item?.let {
                                        mPresenter.sendLike(it.id.toString())
                                        // A user who already liked this one triggers the mutual
                                        // like popup, but only under MainNewAct.
                                        if (it.liked_as_target) {
                                            (activity as? MainNewAct)?.showMutualLikePopup(it)
                                        }
                                    }
                                }
                            }

                            Direction.Left -> {
                                item?.let { mPresenter.sendDislike(it.id.toString()) }
                            }

                            else -> {}
                        }
                    }
                    // load more cards when only a few are left
                    if ((rvCardsHelper?.dataList?.size ?: 0) - currentCardIndex < 5)
                        // A load of more cards follows, for example when there are 20 cards and
                        // currentCardIndex is 16, since 4 is less than 5; it runs after every
                        // swipe direction, including a rewound Top swipe.
                        getFilterCardsData()
                }

                override fun onCardRewound() {}

                override fun onCardCanceled() {}

                // This is the only place currentCardIndex changes apart from its initial 0.
                override fun onCardAppeared(view: View?, position: Int) {
                    currentCardIndex = position
                }

                override fun onCardDisappeared(view: View?, position: Int) {}
            }).apply {
            setStackFrom(StackFrom.Top)
            setTranslationInterval(8.0f)
            setScaleInterval(0.9f)
            // A card counts as swiped only after it is dragged past 0.3 of the threshold distance;
            // shorter drags snap back through onCardCanceled.
            setSwipeThreshold(0.3f)
            setMaxDegree(30.0f)
            // Bottom is left out, so it never reaches onCardSwiped and the empty else branch there
            // handles no gesture.
            setDirections(listOf(Direction.Top, Direction.Left, Direction.Right))
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }


        // The card helper shows clNoData when the list is empty and clLoadingCards while it loads.
        rvCardsHelper = RecyclerViewHelper().apply {
            init(dBinding.cardStackSearch, mLayoutManager, dBinding.clNoData, loaderView = dBinding.clLoadingCards)
            setAdapter(
                BaseAdapter(
                    R.layout.row_search_new, arrayListOf<User>(),
                    { holder: RecyclerView.ViewHolder, item: User ->
                        holder.itemView.setProfileView(item)

                        // Both swipe labels are made visible and upper-cased in the default locale
                        // on every bind.
                        holder.itemView.findViewById<TextView>(R.id.tv_like).also {
                            it.text = getString("like").uppercase(Locale.getDefault())
                            it.visibility = View.VISIBLE
                        }
                        holder.itemView.findViewById<TextView>(R.id.tv_nope).also {
                            it.text = getString("nope").uppercase(Locale.getDefault())
                            it.visibility = View.VISIBLE
                        }
                    },
                    listOf(R.id.cl_details, R.id.iv_like, R.id.iv_dislike),
                    { view: View, item: User, i: Int ->
                        when (view.id) {

                            // The swipe setting stays on the layout manager after this, so the
                            // last button pressed sets the direction of the next programmatic
                            // swipe.
                            R.id.iv_like -> view.clickAnimation(object : AnimationListener {
                                override fun onAnimationEnd() {
                                    mLayoutManager.setSwipeAnimationSetting(likeSwipeSettings)
                                    dBinding.cardStackSearch.swipe()
                                }
                            })

                            R.id.iv_dislike -> view.clickAnimation(object : AnimationListener {
                                override fun onAnimationEnd() {
                                    mLayoutManager.setSwipeAnimationSetting(dislikeSwipeSettings)
                                    dBinding.cardStackSearch.swipe()
                                }
                            })

                            else -> {
                                // Any other registered view, here the details area, opens the
                                // profile of the card that was tapped.
                                gotoProfileAct(item)
                            }
                        }
                    }
                ),
                true
            )
        }
    }

    /**
     * Nothing happens for a null user; request code 11 is handled in onActivityResult, where an OK
     * result drops the current card.
     */
    private fun gotoProfileAct(item: User?) {
        item?.let { user ->
            val bundle = Bundle()
            bundle.putString("user_id", user.id.toString())
            bundle.putSerializable("user", user)
            bundle.putBoolean("show_dating_profile", true)
            openProfile(bundle, 11)
        }
    }


    /**
     * Both loader helpers do nothing when called before initViews has set dBinding.
     */
    fun showLoader() {
        if (::dBinding.isInitialized)
            dBinding.srl.setRefreshing(true)
    }

    fun hideLoader() {
        if (::dBinding.isInitialized)
            dBinding.srl.setRefreshing(false)
    }

    /**
     * Shows the loading overlay and hides the no-data view, so an empty-state message does not
     * show while a refresh is running.
     */
    fun startRippleAnimation() {
        if (!::dBinding.isInitialized) return
        dBinding.rippleBackground.startRippleAnimation()
        dBinding.clLoadingCards.visibility = View.VISIBLE
        dBinding.clNoData.visibility = View.GONE
    }

    /**
     * Only the overlay is hidden here; whether clNoData shows again is left to the card helper
     * once data arrives.
     */
    fun stopRippleAnimation() {
        if (!::dBinding.isInitialized) return

        dBinding.rippleBackground.stopRippleAnimation()
        dBinding.clLoadingCards.visibility = View.GONE
    }


    /**
     * Shown only while the user has fewer photos than required and the app has been launched fewer
     * than 2 times; upload opens EditPhotoAct with request code 2001.
     */
    private fun showPhotoPopup() {
        if (currentUser.isNoPictures(requiredPhotoCount()) && getPrefs().appLaunchCounter < 2) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString("alert_title_photo_missing"))
                .setMessage(getString("alert_message_photo_missing"))
                .setPositiveButton(
                    getString(
                        "alert_action_upload_photo"
                    )
                ) { dialog: DialogInterface?, which: Int ->
                    startActivityForResult(EditPhotoAct::class.java, 2001)
                }
                .setNegativeButton(
                    getString("alert_action_photo_not_now")
                ) { dialog, which -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * The like count is fetched on every resume (answered as request 64); the cards are reloaded
     * only when the shared flag is set, and the flag is cleared right after so it triggers once.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getAvailableLikes()
        if (AppConstants.App.SHOULD_REFRESH_SEARCH) {
            getFilterCardsData(true)
            AppConstants.App.SHOULD_REFRESH_SEARCH = false
        }
        if (rvCardsHelper?.dataList?.isNotEmpty() == true)
            manageSwipeTutorial()
    }

    private fun manageSwipeTutorial() {
        (activity as? MainNewAct)?.manageSwipeTutorial()
    }

    /**
     * Does nothing until initLists has created the stream helper.
     */
    fun onStreamListUpdated(list: List<LiveStream>) {
        rvStreamHelper?.addData(list, true)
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

    /**
     * Each branch matches a request code used by the presenter: 1022 for filter params, 1017 for
     * cards and 64 for likes.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // search params
            1022 -> {
                // The server params are saved as the filter, with height and age strings turned
                // into Ints, so preFillFilter takes its saved branch when the cards are requested
                // next.
                val params = (clsGson as SearchParamResModel).search.params
                getPrefs().filterInfo = FilterValue().apply {
                    distance = params.distance
                    ethnicity = params.ethnicity
                    bodyType = params.body_type
                    education = params.education
                    hasPhoto = params.has_photo
                    sortBy = params.sort_by
                    keyword = params.keywords
                    maritialStatus = params.marital_status
                    drink = params.drink
                    language = params.languages
                    smoke = params.smoke
                    income = params.income
                    ageArrive = params.age_arrived
                    hasChildren = params.has_children
                    faith = params.faith
                    interests = params.interests
                    sport = params.sports
                    heightFrom = params.height_from.toInt()
                    heightTo = params.height_to.toInt()
                    ageHigh = params.age_high.toInt()
                    ageLow = params.age_low.toInt()
                }
                getFilterCardsData(true)
            }

            // filtered cards
            1017 -> {
                // Loading indicators are cleared before the data is applied, whatever the batch
                // holds.
                hideLoader()
                stopRippleAnimation()
                val newData = (clsGson as SearchListPojo).search
                // The swipe tutorial is offered only when this batch holds at least one card.
                if (newData.isNotEmpty() == true)
                    manageSwipeTutorial()
                // On a load-more, the old cards from topPosition to the end come first; for
                // example with 20 old cards and topPosition 16, the 4 unswiped cards precede the
                // new batch. If the sublist throws, only the new batch is used, and a null old
                // list gives an empty list.
                rvCardsHelper?.let { helper ->
                    val oldData = helper.dataList
                    helper.addData(oldData?.let { old ->
                        newData.toMutableList<Any?>().apply {
                            // keep the cards that were not swiped yet when loading more
                            if (!isCardRefresh && old.isNotEmpty())
                                addAll(
                                    0,
                                    try {
                                        old.subList(
                                            (dBinding.cardStackSearch.layoutManager as CardStackLayoutManager).topPosition,
                                            old.size
                                        )
                                    } catch (e: Exception) {
                                        emptyList()
                                    }
                                )
                        }
                    } ?: emptyList(), true)
                }

                // Later loads append unless a refresh sets the flag to true again.
                isCardRefresh = false
            }

            // available likes
            64 -> {

                val result =
                    (clsGson as JsonElement).asJsonObject
                // A restricted account takes today_remaining as its count; an unrestricted one
                // gets -1, which turns off the like check.
                availableLikes =
                    if (result.get("sendability_restricted").asBoolean) result.get("today_remaining").asInt else -1
            }
        }
    }

    /**
     * A failed param fetch still requests cards; with no saved filter, preFillFilter then falls
     * back to its defaults.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when (requestCode) {
            1022 -> {
                getFilterCardsData(true)
            }

            1017 -> {
                stopRippleAnimation()
                errorToast(errorMessage)
            }

            else -> errorToast(errorMessage)
        }
        // Runs after every branch, so a failed request never leaves the refresh spinner running.
        hideLoader()
    }

    override fun provideApiCall(): ApiCall = getApiCall()

    /**
     * Returns the runtime class through an unchecked cast to fit the Class<Any> return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // An OK result from the profile (11) removes the current card. Photo upload (2001)
            // leaves the cards as they are.
            rvCardsHelper?.itemRemoved(currentCardIndex)
        }
    }

}
