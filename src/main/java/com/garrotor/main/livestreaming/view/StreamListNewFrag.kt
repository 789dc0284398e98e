/*
 * Runs the live-stream listing screen: a leaderboard banner pager that auto-scrolls, a tabbed
 * ViewPager2 with one StreamListSubFrag per stream tab, and a chain of onboarding, check-in,
 * heart-gift and top-gifter reward dialogs. initViews wires the binding, presenter and config,
 * then issues the first requests. Answers come back through onResponseComplete and
 * onResponseError, which dispatch on the request code. Joining goes joinLiveStream → openLiveRoom
 * (permissions) → openLive (LiveRoomAct, request 1). Starting a stream goes onClick → community
 * profile (code 91) → startLiveStream; isUserStartingStream chooses between these two paths.
 * Nearly every method reads mBinding, so initViews must run first.
 */
package com.garrotor.main.livestreaming.view

import android.Manifest.permission
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.garrotor.R
import com.garrotor.BR
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragmentFragAdapter
import com.garrotor.base.BaseVpPagerAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.DailyCheckin
import com.garrotor.data.model.response.DailyCheckinResModel
import com.garrotor.data.model.response.EligibleStreamer
import com.garrotor.data.model.response.HeartWinnerResModel
import com.garrotor.data.model.response.InAppPopupResModel
import com.garrotor.data.model.response.LeaderboardBannersResModel
import com.garrotor.data.model.response.LeaderboardEventBanners
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamTab
import com.garrotor.data.model.response.LiveStreamTabResModel
import com.garrotor.databinding.DialChooseRewardDescriptionBinding
import com.garrotor.databinding.DialChooseRewardOptionsBinding
import com.garrotor.databinding.DialDailyCheckinProgressBinding
import com.garrotor.databinding.DialDailyCheckinRewardBinding
import com.garrotor.databinding.DialHeartGiftAcknowledgementBinding
import com.garrotor.databinding.DialHeartGiftWinnerBinding
import com.garrotor.databinding.FragLiveStreamNewListingBinding
import com.garrotor.databinding.RowBannerBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.leaderboard.global.view.GlobalLeaderBoardAct
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.model.StreamListFragModel
import com.garrotor.main.livestreaming.presenter.StreamListVTMPresenter
import com.garrotor.main.profile.pojo.PopupMessage
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.smokelaboratory.freedom.freedom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject
import java.io.Serializable

/**
 * Implements the presenter callbacks and swipe-to-refresh. It is also the daily diamond popup's
 * share listener and the binding's click handler, because initViews sets mBinding.click to this
 * fragment. Every view that calls the click variable lands in onClick, which treats the click as a
 * request to start the user's own stream.
 */
class StreamListNewFrag : BaseFrag(), BasePresenter, SwipeRefreshLayout.OnRefreshListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, View.OnClickListener {

    /**
     * Reads livestream_settings.android_heart_gift_enabled from the remote config JSON. A missing
     * key, a non-object node or a non-boolean value throws, and the catch turns that into false.
     * Because the value is lazy, it is read once per fragment instance, so a config change is only
     * picked up by a new instance.
     */
    private val isHeartFeatureEnabled by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject
                .get("android_heart_gift_enabled").asBoolean
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Assigned in initViews; reading it earlier throws. initVp and onRefresh check isInitialized
     * before using it.
     */
    private lateinit var mBinding: FragLiveStreamNewListingBinding
    private lateinit var model: StreamListVTMPresenter
    /**
     * Set in initTasks as dd/MM/yy and written to prefs.dailyDiamondFlag when response 1006
     * arrives.
     */
    private lateinit var todaysDate: String

    /**
     * Built in initViews. The reward popups read freePrivateStreamConfig from it to decide which
     * reward option to hide.
     */
    private var liveRoomConfig: LiveRoomRemoteConfig? = null

    /**
     * joinedChannelId, joinedUserRole, liveStream and joinedUser are filled by joinLiveStream and
     * read by openLiveRoom and openLive to build the LiveRoomAct bundle. They are not cleared
     * afterwards. A non-null channel id also lets the streamer onboarding dialog go on to fetch
     * the community profile.
     */
    private var joinedChannelId: String? = null
    private var joinedUserRole = 0
    private var liveStream: LiveStream? = null
    private var joinedUser: User? = null

    /**
     * Makes onResume request the unlocked_create_community_feature popup at most once per fragment
     * instance.
     */
    private var communityCreatePopupChecked = false
    /**
     * Set by showBanner and cleared by hideBanner.
     */
    var isBannerShown = false

    /**
     * Number of leaderboard banners. Auto-scroll and the page indicator run only when it is above
     * 1, and it is the modulus for wrapping back to the first page.
     */
    private var bannerCount = 0
    /**
     * scrollHandler is only assigned after scrollTask, so the safe calls in onPause and
     * onFeatureScrolled do not touch the lateinit scrollTask while scrollHandler is still null.
     */
    private var scrollHandler: Handler? = null
    private var isUserTouchingBanner = false
    private lateinit var scrollTask: Runnable
    /**
     * Each animator is created on first use and reused. bannerHideAnim slides flBanner from -400
     * to 0 and is started by showBanner. bannerShowAnim slides it from 0 to -400 and is started by
     * hideBanner.
     */
    private var bannerShowAnim: ObjectAnimator? = null
    private var bannerHideAnim: ObjectAnimator? = null

    /**
     * Comes from argument "79". When true, the banner comes from the remote config
     * ab_testing_settings, and tapping it switches the host to its search tab instead of opening
     * BannerDetailsAct.
     */
    private var isLandingPageTestingEnabled = false
    /**
     * A 300 ms fade that targets only ivStartStream, built in initTasks. invokeFadeTransition
     * needs it, so manageStreamButtonAnimation must not run before initViews.
     */
    private lateinit var buttonFadeTransition: Transition

    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Set to the enabled day when the check-in button of the progress dialog is tapped. Response
     * 162 shows the reward dialog for it, and does nothing while it is null.
     */
    internal var claimedReward: DailyCheckin? = null

    /**
     * Both dialog references are kept so that a second copy is not opened while one is still
     * showing.
     */
    private var dailyCheckinPopup: Dialog? = null
    private var chooseRewardDial: Dialog? = null
    /**
     * Turned on only in manageOnBoarding, once the live_stream_introduce_shown flag is already
     * present. Until then showDailyCheckin does nothing.
     */
    private var isDailyCheckinAllowed = false


    /**
     * Filled when the choose-reward popup opens.
     */
    internal var rewardStreamerName = ""
    /**
     * Set from the tapped option and sent with chooseTopGifterReward. A tap on a view that matches
     * none of the three ids keeps the previous value, which starts as "", and still dismisses and
     * submits.
     */
    internal var selectedGifterReward = ""

    /**
     * Set when response 179 arrives, so later onResume calls stop asking for heart winners.
     */
    private var isHeartWinnerListFetched = false
    /**
     * Set to true by onClick and to false by joinLiveStream. Response 91 and the streamer
     * onboarding listener branch on it.
     */
    private var isUserStartingStream = false

    /**
     * Assigned by response 1006 just before the daily diamond popup is shown with this fragment as
     * listener, so onShareClicked finds it set.
     */
    private lateinit var achievementsModel: AchievementsData

    override val className: String
        get() = javaClass.simpleName

    /**
     * Casts Class<StreamListNewFrag> to Class<Any>. The cast is unchecked, so the warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    /**
     * Hands the base class a new ApiCall on each call.
     */
    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    override fun getLayout(): Int {
        return R.layout.frag_live_stream_new_listing
    }

    /**
     * The order matters. The binding comes first because everything else reads it. The presenter
     * must exist before initTasks requests banners. getArgs must run before initTasks, which
     * branches on isLandingPageTestingEnabled. The profile is bound only when a stored user
     * exists.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragLiveStreamNewListingBinding
        mBinding.click = this
        model = StreamListFragModel(this)
        liveRoomConfig = LiveRoomRemoteConfig(requireContext())
        getArgs()
        initTasks()
        listeners()
        initObserver()
        prefs.userInfo.user?.let {
            mBinding.profile = it
        }

    }

    private fun getArgs() {
        // Missing arguments or a missing key both give false.
        isLandingPageTestingEnabled = arguments?.getBoolean("79") ?: false
    }


    private fun listeners() {
        mBinding.toolbar.profileViewBtn.setOnClickListener {
            openProfile()
        }
        mBinding.toolbar.rightBtn.setOnClickListener {
            startActivity(GlobalLeaderBoardAct::class.java)

        }
        mBinding.toolbar.diamondBtn.setOnClickListener {
            // Asks the presenter for the signed-in user's achievements. It reads
            // prefs.userInfo.user.id without a null check.
            model.getAchievements(prefs.userInfo.user.id.toString())
        }
        mBinding.swipeRefresh.setOnRefreshListener(this)

        // hideBanner runs only after the click animation finishes, not on the tap itself.
        mBinding.ivBannerClose.setOnClickListener {
            clickAnimation(it, object : AnimationListener {
                override fun onAnimationEnd() {
                    hideBanner()
                }
            })
        }


    }

    /**
     * Must be called before the visibility change, so the next change to ivStartStream inside
     * frame fades instead of jumping.
     */
    private fun invokeFadeTransition() {
        val viewGroup = mBinding.frame as ViewGroup
        TransitionManager.beginDelayedTransition(viewGroup, buttonFadeTransition)
    }

    private fun initTasks() {
        // Initialize today's date
        todaysDate = System.currentTimeMillis().getDateString("dd/MM/yy")

        // The spinner stays up until setVp or the host's progressVisibility observer hides it.
        showProgress()
        adjustViewPagerHeight()
        // Under the landing-page test, a one-item banner list is built from the remote config URL,
        // and no leaderboard request is made. Any missing key in that path falls back through the
        // catch.
        if (isLandingPageTestingEnabled) {
            val bannerUrl = try {
                prefs.appRemoteConfig.asJsonObject.get("ab_testing_settings").asJsonObject
                    .get("landing_banner_setting").asJsonObject.get("banner_url").asString
            } catch (_: Exception) {
                ""
            }
            setLeaderboardBanners(
                LeaderboardBannersResModel(
                    listOf(
                        LeaderboardEventBanners(
                            banner_url = bannerUrl
                        )
                    )
                )
            )
        } else {
            model.getLeaderboardEventDetails()
        }

        val fade: Transition = Fade().setDuration(300)
        buttonFadeTransition = fade.addTarget(mBinding.ivStartStream)


    }

    /**
     * The banner pager height follows the screen width at 360/1296. For example, 1080 px ×
     * 0.2777778 = 300.00002, which truncates to 300 px.
     */
    private fun adjustViewPagerHeight() {
        val screenWidth: Int = resources.displayMetrics.widthPixels
        val aspectRatio = 0.2777778f // 360 / 1296
        val viewPagerHeight = (screenWidth * aspectRatio).toInt()
        val layoutParams = mBinding.vpBanner.layoutParams
        layoutParams.height = viewPagerHeight
        mBinding.vpBanner.layoutParams = layoutParams
    }

    private fun initObserver() {
        // MainOldFreshAct loads the tabs with their streams; under any other host the tabs come as
        // response 139 and each tab's page loads its own streams.
        if (requireActivity() !is MainOldFreshAct) model.getLiveStreamTabs()
        (requireActivity() as? MainOldFreshAct)?.liveStreamTabs?.observe(viewLifecycleOwner) {
            // A null emission is ignored. Each non-null emission rebuilds the pager through setVp.
            it?.let { setVp(it.live_stream_tabs) }
        }
        (requireActivity() as? MainOldFreshAct)?.progressVisibility?.observe(viewLifecycleOwner) {
            // Both observers use this fragment's view as lifecycle owner, so they are removed when
            // the view is destroyed.
            if (it) {
                showProgress()
            } else
                hideProgress()
        }

    }

    /**
     * Public hook for the host. It does nothing before initViews, or when a
     * BaseVpFragmentFragAdapter is already attached. Otherwise it builds the pages from the host's
     * current tab value, which only a MainOldFreshAct host provides.
     */
    fun initVp() {
        if (!::mBinding.isInitialized) return
        if (mBinding.vpStreamList.adapter != null && mBinding.vpStreamList.adapter is BaseVpFragmentFragAdapter) return
        (requireActivity() as? MainOldFreshAct)?.liveStreamTabs?.value?.let {
            setVp(it.live_stream_tabs)
        }
    }

    /**
     * Does nothing when the fragment is not attached, and any exception from the binding is
     * swallowed.
     */
    fun updateMyProfileData(data: ProfilePojo) {
        if (!isAdded) return
        try {
            mBinding.profile = data.user
        } catch (e: Exception) {
        }
    }

    /**
     * Each call builds a new set of pages and a new adapter, and attaches a new TabLayoutMediator.
     * Earlier pages are therefore replaced, not updated. Tab titles come from each tab's name, by
     * position.
     */
    private fun setVp(res: List<LiveStreamTab>) {
        if (!isAdded) return
        logE("vp called")

        mBinding.vpStreamList.apply {
            // Disable user input and set offscreen page limit to the total number of tabs
            isUserInputEnabled = false
            // Keeps every tab's page alive, so switching tabs does not recreate its list.
            offscreenPageLimit = res.size

            // Populate the fragments
            val fragList = arrayListOf<StreamListSubFrag>()
            res.forEach {
                val f = StreamListSubFrag()
                val b = Bundle()
                // Argument "88" is true only for the tab whose indexOf result is 0. "tab_id"
                // carries the tab's id.
                b.putBoolean("88", res.indexOf(it) == 0)
                b.putString("tab_id", it.id)
                // The tab's streams are handed to the page as a property, not through the Bundle.
                f.res = it.streamList
                f.arguments = b
                fragList.add(f)
            }

            // Initialize and set the adapter
            adapter = BaseVpFragmentFragAdapter(this@StreamListNewFrag, fragList)

            // Attach TabLayoutMediator
            TabLayoutMediator(mBinding.tlStreamList, mBinding.vpStreamList) { tab, position ->
                tab.text = res[position].name
            }.attach()

            hideProgress()
        }


    }


    /**
     * Passes this fragment as listener, so the popup's share action lands in onShareClicked.
     */
    private fun showDailyDiamondPopUp(dailyDiamondDataList: List<DailyDiamondsModel>) {
        val dailyDiamondPopUp = DailyDiamondPopUp()
        dailyDiamondPopUp.show(requireContext(), dailyDiamondDataList, this)
    }


    override fun onRefresh() {
        // The spinner is cleared at once; a MainOldFreshAct host reloads the streams, any other
        // host's tabs are fetched again, and requireActivity throwing while detached is swallowed.
        if (this::mBinding.isInitialized) mBinding.swipeRefresh.isRefreshing = false
        try {
            (requireActivity() as? MainOldFreshAct)?.apply {
                this.refreshLiveStreams()
            } ?: model.getLiveStreamTabs()
        } catch (e: Exception) {
        }
    }


    /**
     * Expects an achievement of kind SHARE_STREAMER to exist; the !! throws when it is absent. The
     * share request is sent only while that achievement's limit is above 0.
     */
    override fun onShareClicked() {
        val shareDailyDiamond =
            achievementsModel.available_achievements.firstOrNull { it.kind == LeaderBoardActModel.SHARE_STREAMER }
        if (shareDailyDiamond!!.limit > 0) {
            model.shareDailyDiamond()
        }
    }

    override fun showProgress() {
        showView(mBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(mBinding.progressBar)
    }

    // Builds a title-less dialog around the given layout; null when inflating fails
    private fun createDialog(layout: Int, cancelable: Boolean): Pair<Dialog, ViewDataBinding>? {
        val context = requireContext()
        return try {
            val dialog = Dialog(context, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, layout, null, false
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            // A cancelable dialog also closes when its root view is tapped. Non-cancelable ones
            // close only through their own buttons.
            if (cancelable) {
                try {
                    binding.root.setOnClickListener { dialog.dismiss() }
                } catch (_: Exception) {
                }
            }
            Pair(dialog, binding)
        } catch (_: Exception) {
            null
        }
    }


    /**
     * Dispatches presenter answers by request code. Codes not listed here are ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // A successful 47 goes on to the permission step before the room opens. Its error
            // counterpart in onResponseError shows the blocked-on-join alert.
            47 -> {
                openLiveRoom()
            }

            // The presenter turns the achievements into popup rows. Storing today's date in
            // prefs.dailyDiamondFlag records that the popup was shown today.
            1006 -> {
                achievementsModel = clsGson as AchievementsData
                showDailyDiamondPopUp(model.getDailyDiamondDataList(achievementsModel.achievements))
                prefs.dailyDiamondFlag = todaysDate
            }

            // Only the first in-app message is used. It is shown as the create-community popup,
            // and its id is reported to whichever of the three known host activities holds this
            // fragment. Any other host is not told.
            90 -> {
                val actionGroup = clsGson as? InAppPopupResModel
                actionGroup?.in_app_messages?.let { inAppMessages ->
                    inAppMessages.firstOrNull()?.let {
                        showCreateCommunityUnlockedPopUp(it)
                        when (val activity = activity) {
                            is MainNewAct -> {
                                activity.setInAppMessage(it.id.toString())
                            }

                            is MainOldFreshAct -> {
                                activity.setInAppMessage(it.id.toString())
                            }

                            is MainAct -> {
                                activity.setInAppMessage(it.id.toString())
                            }
                        }
                    }
                }
            }

            // If the user tapped start, the stream starts with the user's primary community, which
            // is null when the response has no user. Otherwise this answer came from a join, and
            // the room opens.
            91 -> {
                val user = (clsGson as? CommunityProfileUserResModel)?.user
                if (isUserStartingStream) {
                    startLiveStream(user?.primary_community)
                } else {
                    openLiveRoom()
                }
            }

            // Stops the refresh spinner and rebuilds the pager from the returned tabs. A null body
            // or null tab list leaves the current pages in place.
            139 -> {
                mBinding.swipeRefresh.isRefreshing = false
                (clsGson as? LiveStreamTabResModel)?.let {
                    it.live_stream_tabs?.let { res ->
                        setVp(res)
                    }
                }
            }

            // The banners are set on the UI thread. When the fragment has no activity, nothing
            // runs.
            59 -> {
                activity?.runOnUiThread {
                    setLeaderboardBanners(clsGson as LeaderboardBannersResModel)
                }
            }

            162 -> {
                claimedReward?.let { perk ->
                    showCheckinRewardDialog(perk)
                }
            }

            // Stores the refreshed profile, for example after a report or a diamond reward.
            1001 -> {
                prefs.userInfo = clsGson as ProfilePojo
            }

            71 -> {
                mBinding.swipeRefresh.isRefreshing = false

            }

            // Runs in a coroutine because showHeartWinnerPopup suspends until its close button is
            // tapped. Several winners therefore appear one at a time, each after the previous one
            // is closed.
            179 -> {
                lifecycleScope.launch {
                    isHeartWinnerListFetched = true

                    if (clsGson is HeartWinnerResModel) {
                        clsGson.eligible_streamers?.forEach {
                            showHeartWinnerPopup(it)
                        }
                    }
                }

            }

            // Once the chosen reward is accepted, the progress bar is hidden. After 2 seconds the
            // next pending top-gifter reward from prefs is offered.
            190 -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        hideProgress()
                    }
                    delay(2000)
                    manageViewerTopGifterReward()
                }

            }


        }
    }


    /**
     * Puts the host on its live tab, then opens LiveRoomAct with request code 1, which
     * onActivityResult handles. "120" is true unless liveStream.isAgora is exactly false, so a
     * null stream gives true. A failure to add "100" is swallowed, and the room still opens.
     */
    private fun openLive() {
        when (val activity = activity) {
            is MainNewAct -> {
                activity.hideProgress()
                activity.switchToLiveTab()
            }

            is MainOldFreshAct -> {
                activity.hideProgress()
                activity.switchToLiveTab()
            }

            is MainAct -> {
                activity.hideProgress()
                activity.switchToLiveTab()
            }
        }
        val bundle = Bundle()
        bundle.putInt("C_Role", joinedUserRole)
        bundle.putString("ecHANEL", joinedChannelId ?: "")
        bundle.putSerializable("user", joinedUser)
        bundle.putBoolean("120", liveStream?.isAgora != false)
        try {
            bundle.putParcelable("100", this.liveStream)
        } catch (e: Exception) {
        }
        startActivityForResult(LiveRoomAct::class.java, 1, bundle)
    }


    /**
     * Camera and microphone are requested only when isAgora is exactly false. BLUETOOTH_CONNECT is
     * added on API 31 and above. Below API 31, with an Agora or null stream, the list is empty and
     * the room opens at once. A denied request opens nothing.
     */
    private fun openLiveRoom() {
        hideProgress()
        val permissionList = mutableListOf<String>()
        if (liveStream?.isAgora == false) {
            permissionList.add(permission.CAMERA)
            permissionList.add(permission.RECORD_AUDIO)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(permission.BLUETOOTH_CONNECT)
        }
        if (permissionList.isNotEmpty()) {
            freedom = freedom(requireActivity(), this) {
                setPermissions(permissionList.toTypedArray())
                this.setShouldShowSettingsPopup(true)
                this.setUserResponse { isGranted, _ ->
                    if (isGranted) {
                        openLive()
                    }
                }
            }
        } else {
            openLive()
        }

    }


    /**
     * The banner frame is visible only for a non-empty list. Each page is inflated from row_banner
     * when the adapter asks for it.
     */
    private fun setLeaderboardBanners(leaderboardBannersResModel: LeaderboardBannersResModel) {
        mBinding.flLeaderboardBanner.visibility = if (!leaderboardBannersResModel.leaderboard_event_banners.isNullOrEmpty()) {
            val viewPager = mBinding.vpBanner
            viewPager.adapter = BaseVpPagerAdapter(
                leaderboardBannersResModel.leaderboard_event_banners
            ) { _, item, _ ->
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(requireContext()), R.layout.row_banner, null, false
                ) as RowBannerBinding
                binding.setVariable(BR.image, item.banner_url)
                binding.ivBanner.setOnClickListener {
                    if (isLandingPageTestingEnabled) {
                        (activity as? MainOldFreshAct)?.switchToSearchTab()
                    } else {
                        // Outside the landing-page test, a tap logs the event and opens
                        // BannerDetailsAct with the banner's id under "137".
                        trackEventAmplitude("event_banner_listview_open")
                        val b = Bundle()
                        b.putInt("137", item.id)
                        startActivity(BannerDetailsAct::class.java, b)
                    }
                }
                binding.root
            }
            val pageIndicator = mBinding.pageIndicator
            bannerCount = leaderboardBannersResModel.leaderboard_event_banners.size
            // With 3 banners, the indicator is shown and auto-scroll starts, cycling 0→1→2→0. With
            // a single banner, the indicator is hidden and there is no scrolling.
            if (bannerCount > 1) {
                pageIndicator.apply {
                    showView(this)
                    setViewPager(viewPager)
                }
                onFeatureScrolled()
            } else {
                hideView(pageIndicator)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Restarts the banner scroll that onPause stopped. It re-runs the onboarding chain and logs
     * the first-open event. It fetches heart winners until one answer has arrived, and offers
     * pending top-gifter rewards when the list is meant to show them.
     */
    override fun onResume() {
        super.onResume()
        if (bannerCount > 1) {
            onFeatureScrolled()
        }
        manageOnBoarding()
        if (!communityCreatePopupChecked) {
            model.getAchievementsKind("unlocked_create_community_feature")
            communityCreatePopupChecked = true
        }
        logStreamEvent()
        if (isHeartFeatureEnabled && !isHeartWinnerListFetched) {
            model.getHeartWinningDetails()
        }
        if (CustomBindingAdapter.showChooseRewardInList()) {
            manageViewerTopGifterReward()
        }
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll stops while paused; onResume starts it again.
        scrollHandler?.removeCallbacks(scrollTask)
    }

    /**
     * Pending rewards sit in prefs.viewerTopGifterReward. Only the first one is offered, and
     * nothing happens while the choose dialog is still showing. Choosing removes that entry, so
     * the next call offers the following one.
     */
    private fun manageViewerTopGifterReward() {
        if (chooseRewardDial?.isShowing == true) return
        if (prefs.viewerTopGifterReward.isNotEmpty())
            showChooseRewardSelectionPopup(prefs.viewerTopGifterReward.first())
    }

    /**
     * The dialog is not cancelable; it closes only by choosing a reward. When the free private
     * stream config is enabled, the free message option is hidden. Otherwise the private stream
     * option is hidden. In both cases two of the three options remain.
     */
    private fun showChooseRewardSelectionPopup(streamerProfile: LiveRoomUser) {
        chooseRewardDial = createDialog(R.layout.dial_choose_reward_options, false)?.also { dialogPair ->
            (dialogPair.second as DialChooseRewardOptionsBinding).apply {
                user = streamerProfile
                rewardStreamerName = streamerProfile.name
                val streamerId = streamerProfile.id
                if (liveRoomConfig?.freePrivateStreamConfig?.isEnabled(
                        prefs.isStagingEnvironment
                    ) == true
                ) {
                    hideView(tvFreeMessage)
                } else {
                    hideView(tvFreePrivateStream)
                }

                // "What's the difference" opens the description on top without closing this
                // dialog. Any other click dismisses it, submits the reward for this streamer, and
                // removes the entry from prefs.
                this.setClick {
                    when {
                        it.id == llWhatsDifference.id -> {
                            showChooseRewardDescriptionPopup(streamerProfile)
                        }

                        else -> {
                            when (it.id) {
                                tvFreeCoStream.id -> {
                                    selectedGifterReward = "heart_gift"
                                }

                                tvFreePrivateStream.id -> {
                                    selectedGifterReward = "private_live_stream"
                                }

                                tvFreeMessage.id -> {
                                    selectedGifterReward = "free_message"
                                }
                            }
                            dialogPair.first.dismiss()
                            model.chooseTopGifterReward(streamerId, selectedGifterReward)
                            prefs.removeViewerTopGifterReward(streamerProfile)
                        }
                    }

                }
            }
        }?.first

        chooseRewardDial?.let {
            it.show()
        }
    }

    /**
     * A cancelable description dialog. Each text is filled with the reward name and the streamer's
     * name, and the reward name is highlighted in it. The same config check as the choose dialog
     * hides one description. Any click closes it.
     */
    private fun showChooseRewardDescriptionPopup(streamerProfile: LiveRoomUser) {
        createDialog(R.layout.dial_choose_reward_description, true)?.also { dialogPair ->
            (dialogPair.second as DialChooseRewardDescriptionBinding).apply {
                user = streamerProfile
                val streamerName = streamerProfile.name
                tvFreeCoStreamDescription.apply {
                    val reward = getString("reward_free_co_stream")

                    text = getString("x_reward_streamer_free_co_stream", arrayOf(reward, streamerName))

                    highlightSubStrings(listOf(reward), true)
                }
                tvFreeMessageDescription.apply {
                    val reward = getString("reward_free_messages")

                    text = getString("x_reward_streamer_free_messages", arrayOf(reward, streamerName))

                    highlightSubStrings(listOf(reward), true)
                }
                tvFreePrivateStreamDescription.apply {
                    val reward = getString("reward_free_private_stream")

                    text = getString("x_reward_streamer_free_private_stream", arrayOf(reward, streamerName))

                    highlightSubStrings(listOf(reward), true)
                }
                if (liveRoomConfig?.freePrivateStreamConfig?.isEnabled(
                        prefs.isStagingEnvironment
                    ) == true
                ) {
                    hideView(tvFreeMessageDescription)
                } else {
                    hideView(tvFreePrivateStreamDescription)
                }

                this.setClick {
                    dialogPair.first.dismiss()
                }
            }
        }?.first?.show()
    }



    /**
     * Entry point for joining a stream. It stores the join details and clears
     * isUserStartingStream, so a later code 91 answer opens the room instead of starting a stream.
     */
    fun joinLiveStream(
        channelId: String, role: Int, user: User, liveStream: LiveStream? = null
    ) {
        joinedChannelId = channelId
        joinedUser = user
        joinedUserRole = role
        this.liveStream = liveStream
        isUserStartingStream = false

        openLiveRoom()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 is used for both LiveRoomAct and LivePreviewAct. On RESULT_OK the timer is
        // dismissed, the shared stream list is cleared, the result is forwarded to the host, and
        // the list is refreshed.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    LiveStreamFtuiTimer.dismissTimer()
                    LiveStreamList.streamList.clear()
                    when (val activity = activity) {
                        is MainNewAct -> {
                            activity.onActivityResult(requestCode, resultCode, data)
                        }

                        is MainOldFreshAct -> {
                            activity.onActivityResult(requestCode, resultCode, data)
                        }

                        is MainAct -> {
                            activity.onActivityResult(requestCode, resultCode, data)
                        }
                    }
                    onRefresh()
                    // getBooleanExtra defaults to true, and a null data gives null, which is also
                    // not false. So the report toast and profile refresh run unless "17" is
                    // explicitly false.
                    if (data?.getBooleanExtra("17", true) != false) {
                        errorToast(getString("you_have_been_reported"))
                        model.getMyProfile()
                    }
                }

            }
        } else if (resultCode == 222) {
            when (requestCode) {
                1 -> {
                    errorToast(getString("something_went_wrong_try_again"))
                }
            }

        } else if (resultCode == 2) {
            // A result of 2, for any request code, joins another stream from the returned extras.
            // Without a User extra, nothing happens.
            lifecycleScope.launch {
                data?.let {
                    val user = it.getSerializableExtra("user") as? User
                    if (user != null) {
                        joinLiveStream(
                            it.getStringExtra("ecHANEL") ?: "",
                            it.getIntExtra("C_Role", 0),
                            user,
                            it.getParcelableExtra("100")
                        )
                    }
                }
            }

        }
    }

    private fun showStreamerSelectOnBoardingDialog() {

        // Skipped once state is saved, since showing a DialogFragment after onSaveInstanceState
        // throws.
        if (childFragmentManager.isStateSaved) return
        val onBoardingCommunityDf = OnBoardingCommunityDf()
        onBoardingCommunityDf.setListeners {
            // When a start or join is pending and the dialog reports true, the community profile
            // is fetched, and its answer (91) continues that action. The onboarding chain is
            // checked again in either case.
            if ((isUserStartingStream || joinedChannelId != null) && it) {
                model.getMyCommunityProfile()
            }
            manageOnBoarding()
        }

        onBoardingCommunityDf.show(
            childFragmentManager, ""
        )
    }

    /**
     * Shows the community selection variant with "81" and "60" set to true. When it closes,
     * manageOnBoarding runs again.
     */
    private fun showCommunitySelectOnBoardingDialog() {

        if (childFragmentManager.isStateSaved) return
        val onBoardingCommunityDf = OnBoardingCommunityDf()
        onBoardingCommunityDf.setListeners {
            manageOnBoarding()
        }
        val b = Bundle()
        b.putBoolean("81", true)
        b.putBoolean("60", true)
        onBoardingCommunityDf.arguments = b

        onBoardingCommunityDf.show(
            childFragmentManager, ""
        )
    }

    /**
     * The coroutine resumes only when ivClose is tapped, which is what makes response 179 show
     * winners one by one. The heart confetti bursts 40 pieces from the view's centre 500 ms after
     * the dialog is built.
     */
    private suspend fun showHeartWinnerPopup(eligibleStreamer: EligibleStreamer) =
        suspendCoroutine { continuation ->
            createDialog(R.layout.dial_heart_gift_winner, false)?.also { dialogPair ->
                (dialogPair.second as DialHeartGiftWinnerBinding).apply {
                    ivClose.setOnClickListener {
                        dialogPair.first.dismiss()
                        continuation.resume(Unit)
                    }
                    tvStreamerName.text = eligibleStreamer.profile.first_name
                    CustomBindingAdapter.loadUrlImage(
                        ivUserPic,
                        eligibleStreamer.picture?.url_for_small,
                        getGenderPlaceHolder(requireContext(), eligibleStreamer.profile.gender)
                    )
                    tvDescription.text = getString(
                        "hg_winning_description",
                        arrayOf(
                            prefs.userInfo.user.profile.first_name,
                            eligibleStreamer.hearts_received,
                            eligibleStreamer.profile.first_name
                        )
                    )
                    handler(
                        {
                            try {
                                viewConfetti.build()
                                    .setDirection(0.0, 359.0)
                                    .setSpeed(1f, 3f)
                                    .setFadeOutEnabled(true)
                                    .addShapes(
                                        Shape.DrawableShape(
                                            ContextCompat.getDrawable(
                                                requireContext(), R.drawable.ic_heart_gift
                                            )!!, false
                                        )
                                    )
                                    .addSizes(Size(40), Size(30), Size(20))
                                    .setPosition(
                                        viewConfetti.x + viewConfetti.width / 2,
                                        viewConfetti.y + viewConfetti.height / 2
                                    ).burst(40)
                            } catch (_: Exception) {
                            }
                        },
                        500
                    )
                }
            }?.first?.show()
            // The event is sent as soon as the popup is built, before the user closes it.
            val eventJson = JSONObject()
            eventJson.put("gifter_id", prefs.userInfo.user.id.toString())
            eventJson.put("streamer_id", eligibleStreamer.id.toString())
            trackEventAmplitude("heart_gift_earned_popup_shown", eventJson)

        }


    /**
     * Skipped once state is saved. The popup receives the message under "50".
     */
    private fun showCreateCommunityUnlockedPopUp(popupMessage: PopupMessage) {
        if (childFragmentManager.isStateSaved) return
        CreateCommunityUnlockedPopUp().apply {
            val b = Bundle()
            b.putSerializable("50", popupMessage)
            arguments = b

        }.show(childFragmentManager, "")
    }


    /**
     * Onboarding runs in priority order. First comes community selection. Next is the heart-gift
     * announcement, for accounts older than 7 days, shown once. Last is the
     * live_stream_introduce_shown flag. Closing either dialog calls this again, so the chain moves
     * to the next step.
     */
    private fun manageOnBoarding() {

        if (prefs.shouldShowCommunitySelectPopup) {
            showCommunitySelectOnBoardingDialog()
            return
        } else if (isHeartFeatureEnabled && prefs.userInfo.user.createdInDays() > 7f && !prefs.isHeartFeaturePopupShown) {
            createDialog(R.layout.dial_heart_gift_acknowledgement, false)?.also { dialogPair ->
                (dialogPair.second as DialHeartGiftAcknowledgementBinding).apply {
                    ivClose.setOnClickListener {
                        dialogPair.first.dismiss()
                        manageOnBoarding()
                    }
                    tvDescription.text = getString(
                        "hg_announcing_feature", arrayOf(prefs.userInfo.user.profile.first_name)
                    )
                    handler(
                        {
                            try {
                                viewConfetti.build()
                                    .setDirection(0.0, 359.0)
                                    .setSpeed(1f, 3f)
                                    .setFadeOutEnabled(true)
                                    .addShapes(
                                        Shape.DrawableShape(
                                            ContextCompat.getDrawable(
                                                requireContext(), R.drawable.ic_heart_gift
                                            )!!, false
                                        ), Shape.DrawableShape(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_heart_gift_spark_golden
                                            )!!, false
                                        ), Shape.DrawableShape(
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.ic_heart_gift_spark_white
                                            )!!, false
                                        )
                                    )
                                    .setRotationEnabled(false)
                                    .addSizes(
                                        Size(40), Size(30), Size(20)
                                    ).setPosition(
                                        viewConfetti.x + viewConfetti.width / 2, viewConfetti.y - 50
                                    ).streamFor(10, 2500L)
                            } catch (_: Exception) {
                            }
                        },
                        500
                    )

                }
            }?.first?.show()
            // The flag is stored as soon as the dialog is shown, so it will not appear again even
            // if it is never closed.
            prefs.isHeartFeaturePopupShown = true
        } else {
            // If the flag is missing, it is sent to the server, added locally and saved to prefs
            // before the streamer dialog appears, so the next pass takes the else branch. If the
            // user or the onboarding state is null, nothing happens and daily check-in stays
            // disallowed.
            val userInfo = prefs.userInfo
            userInfo.user?.onboarding_state?.let { state ->
                val flag = state.flags.firstOrNull {
                    it == "live_stream_introduce_shown"
                }
                if (flag == null) {
                    model.updateOnboardingFlag("live_stream_introduce_shown")
                    state.flags.add("live_stream_introduce_shown")
                    prefs.userInfo = userInfo
                    showStreamerSelectOnBoardingDialog()
                } else {
                    isDailyCheckinAllowed = true
                }
            }
        }


    }

    /**
     * Any pending tick is removed first, so calls from setLeaderboardBanners and onResume never
     * run two chains at once. Each tick advances one page unless the banner is being touched, then
     * reschedules itself. With 3 banners, page 2 goes to (2+1)%3 = 0.
     */
    private fun onFeatureScrolled() {
        scrollHandler?.removeCallbacks(scrollTask)

        scrollTask = Runnable {
            if (!isUserTouchingBanner) {
                mBinding.vpBanner.setCurrentItem((mBinding.vpBanner.currentItem + 1) % bannerCount, true)
            }
            onFeatureScrolled()  // Continue scrolling
        }

        // The interval comes from parameters.leaderboard_banner_scroll_interval in the remote
        // config. Any missing or non-numeric value gives 4000 ms.
        scrollHandler = handler(
            scrollTask, try {
                prefs.appRemoteConfig.asJsonObject.get("parameters").asJsonObject
                    .get("leaderboard_banner_scroll_interval").asLong
            } catch (e: Exception) {
                4000L
            }
        )
    }

    /**
     * Logs live_streaming_first_open once, with the user id, or "" when reading it throws. The
     * flag is cleared even when building or sending the event fails.
     */
    private fun logStreamEvent() {
        if (prefs.isStreamFistTimeOpen) {
            try {
                val eventJson = JSONObject()
                eventJson.put(
                    "user_id", try {
                        prefs.userInfo.user.id.toString()
                    } catch (e: Exception) {
                        ""
                    }
                )
                trackEventAmplitude("live_streaming_first_open", eventJson)

            } catch (_: Exception) {
            }
            prefs.isStreamFistTimeOpen = false
        }
    }

    /**
     * The refresh spinner stops for every failed request, whatever its code.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        mBinding.swipeRefresh.isRefreshing = false
        when (requestCode) {
            // A failed join hides the host's progress and shows a non-cancelable alert that only
            // its OK button closes.
            47 -> {
                if (activity != null) {
                    when (val activity = activity) {
                        is MainNewAct -> {
                            activity.hideProgress()
                        }

                        is MainOldFreshAct -> {
                            activity.hideProgress()
                        }

                        is MainAct -> {
                            activity.hideProgress()
                        }
                    }
                    MaterialAlertDialogBuilder(requireActivity()).apply {
                        this.setCancelable(false)
                    }.setTitle(getString("alert_title_livestream_blocked_on_join"))
                        .setMessage(getString("alert_message_livestream_blocked_on_join"))
                        .setNegativeButton(getString("alert_action_ok")) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }

            }

            // The reward entry was already removed from prefs when it was chosen. So after the
            // toast and 2 seconds, the next pending reward, if any, is offered.
            190 -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        errorToast(errorMessage)
                    }
                    delay(2000)
                    manageViewerTopGifterReward()
                }

            }
        }
    }

    /**
     * Without diamonds, the diamond row is hidden and the check-in title is used. With diamonds,
     * the count is shown, the profile is refetched to update the balance, and 80 pieces of
     * confetti burst after 1 s. On the last day, the final-day description replaces the usual one
     * in both cases.
     */
    private fun showCheckinRewardDialog(perk: DailyCheckin) {
        createDialog(R.layout.dial_daily_checkin_reward, false)?.also { dialogPair ->
            (dialogPair.second as DialDailyCheckinRewardBinding).apply {
                val perkDiamonds = perk.perk_diamonds
                if (perkDiamonds == null) {
                    hideView(llDiamonds)
                    titleKey = "new_daily_checkin_reward_popup_checkin_title"
                    descriptionKey =
                        if (perk.isLastDay) "daily_checkin_reward_popup_final_day_description"
                        else "new_daily_checkin_reward_popup_checkin_description"
                } else {
                    showView(llDiamonds)
                    tvDiamondCount.text = perkDiamonds.diamonds.toString()
                    model.getMyProfile()
                    titleKey = "new_daily_checkin_reward_popup_diamonds_title"
                    descriptionKey =
                        if (perk.isLastDay) "new_daily_checkin_reward_popup_final_day_description"
                        else "new_daily_checkin_reward_popup_diamonds_description"

                    handler(
                        {
                            try {
                                viewConfetti.build().addColors(
                                    Color.parseColor("#FDBF00"),
                                    Color.parseColor("#FF0059"),
                                    Color.parseColor("#FFF000"),
                                    Color.parseColor("#0FFE00")
                                ).setDirection(0.0, 359.0).setSpeed(1f, 10f).setFadeOutEnabled(true)
                                    .setTimeToLive(3000L)
                                    .addShapes(
                                        Shape.DrawableShape(
                                            ContextCompat.getDrawable(
                                                requireContext(), R.drawable.ic_diamond_blue
                                            )!!
                                        ), Shape.Circle
                                    ).addSizes(Size(20), Size(15), Size(10), Size(5))
                                    .setPosition(
                                        viewConfetti.x + viewConfetti.width / 2,
                                        viewConfetti.y + viewConfetti.height / 2
                                    ).burst(80)
                            } catch (_: Exception) {
                            }
                        },
                        1000
                    )
                }


                // Every click plays the click animation and dismisses only when it ends.
                this.setClick { view ->
                    clickAnimation(view, object : AnimationListener {
                        override fun onAnimationEnd() {
                            dialogPair.first.dismiss()
                        }
                    })
                }
            }

        }?.first?.show()
    }

    /**
     * Does nothing while the leaderboard banner frame is visible. Width is the device width, and
     * height is width × aspectRatio; for example, 1080 and 0.5 give 540. Each display adds one to
     * prefs.rePegBannerCounter.
     */
    fun showBanner(imageUrl: String, aspectRatio: Float, isDismissible: Boolean) {
        if (mBinding.flLeaderboardBanner.visibility != View.VISIBLE) {
            mBinding.ivBannerClose.visibility = if (isDismissible) View.VISIBLE else View.GONE
            val flBanner = mBinding.flBanner
            val deviceWidth = getDeviceWidth(activity as BaseAct)
            val layoutParams = mBinding.flBanner.layoutParams
            layoutParams.width = deviceWidth
            layoutParams.height = (deviceWidth * aspectRatio).toInt()
            CustomBindingAdapter.loadUrlImage(mBinding.ivBanner, imageUrl)
            if (bannerHideAnim == null) {
                bannerHideAnim = ObjectAnimator.ofFloat(flBanner, "translationY", -400f, 0f)
            }
            bannerHideAnim?.start()
            flBanner.visibility = View.VISIBLE
            prefs.rePegBannerCounter = prefs.rePegBannerCounter + 1
            isBannerShown = true
        }
    }

    /**
     * Runs only when onboarding has allowed check-in, data exists, and a MainOldFreshAct host has
     * its live page open. An open check-in dialog is not stacked again.
     */
    fun showDailyCheckin(dailyCheckinData: DailyCheckinResModel?) {
        if (isDailyCheckinAllowed && dailyCheckinData != null) {
            if ((activity as? MainOldFreshAct)?.isLiveStreamPageOpen == true) {
                if (dailyCheckinPopup?.isShowing != true) {
                    dailyCheckinPopup = createDialog(R.layout.dial_daily_checkin_progress, false)?.also { dialogPair ->
                        (dialogPair.second as DialDailyCheckinProgressBinding).apply {
                            val helper = RecyclerViewHelper()
                            helper.init(rvCheckin)
                            // The day after the last checked-in one becomes claimable
                            // With check-ins [true, true, false, false] the last checked item is
                            // index 1, so index 2 is enabled; with none checked, index 0. Nothing
                            // is enabled when the last day already is.
                            val nextIndex = dailyCheckinData.daily_checkins.indexOfLast { it.checkin } + 1
                            if (nextIndex < dailyCheckinData.daily_checkins.size) {
                                dailyCheckinData.daily_checkins[nextIndex].enable_checkin = true
                            }
                            helper.setAdapter(
                                BindingRecyclerAdapter(
                                    R.layout.lay_daily_checkin, BR.rewardItem, dailyCheckinData.daily_checkins
                                )
                            )
                            helper.setDecoration(
                                RvItemDecoration.buildDecoration(requireContext(), R.dimen._8sdp)
                            )
                            // The check-in button follows the response's own enable_checkin flag,
                            // not the per-day flags.
                            tvCheckin.visibility = if (!dailyCheckinData.enable_checkin) View.GONE else View.VISIBLE
                            this.setClick { view ->
                                clickAnimation(view, object : AnimationListener {
                                    override fun onAnimationEnd() {
                                        // Only the check-in button claims a day: the first item
                                        // with enable_checkin set. Other clicks just dismiss the
                                        // dialog.
                                        if (view.id == tvCheckin.id) {
                                            claimedReward = dailyCheckinData.daily_checkins.firstOrNull { it.enable_checkin }
                                        }
                                        dialogPair.first.dismiss()
                                    }
                                })
                            }
                        }
                    }?.first
                    dailyCheckinPopup?.show()
                }
            }
        }
    }

    /**
     * Starts the slide upward and hides the frame in the same call.
     */
    fun hideBanner() {
        val flBanner = mBinding.flBanner
        if (bannerShowAnim == null) {
            bannerShowAnim = ObjectAnimator.ofFloat(flBanner, "translationY", 0f, -400f)
        }
        bannerShowAnim?.start()
        flBanner.visibility = View.GONE
        isBannerShown = false
    }


    /**
     * Called with the stream list to toggle the start-stream button. A fade starts only when the
     * visibility actually changes, except in the non-scrollable case, which fades every time.
     */
    fun manageStreamButtonAnimation(rv: RecyclerView) {
        if (rv.canScrollVertically(1)) {
            // User can still scroll down
            if (mBinding.ivStartStream.visibility == View.GONE) {
                invokeFadeTransition()
                mBinding.ivStartStream.visibility = View.VISIBLE
            }
        } else if (rv.canScrollVertically(-1)) {
            // User is at the bottom but can scroll up
            if (mBinding.ivStartStream.visibility == View.VISIBLE) {
                invokeFadeTransition()
                mBinding.ivStartStream.visibility = View.GONE
            }
        } else {
            // The list is empty or not scrollable
            invokeFadeTransition()
            mBinding.ivStartStream.visibility = View.VISIBLE
        }
    }


    /**
     * Banned users get no response. Otherwise the host BaseAct's picture check must return true;
     * then the start is marked, and the community profile request continues through code 91. A
     * host that is not a BaseAct does nothing.
     */
    override fun onClick(v: View) {
        if (!prefs.userInfo.user.isStreamingBanned()) {
            (activity as? BaseAct)?.apply {
                if (this.showPicturePopupPreFeature(
                        "alert_title_sub_text_photo_upload_stream_pre_feature",
                        "alert_title_message_photo_upload_stream_pre_feature"
                    )
                ) {
                    isUserStartingStream = true
                    model.getMyCommunityProfile()
                }
            }
        }

    }

    /**
     * Uses request code 1, like joining, so a finished preview goes through the same
     * onActivityResult handling. A community that is not Serializable is passed as null.
     */
    @Suppress("DEPRECATION")
    private fun startLiveStream(community: Community?) {

        // Starting one's own stream always needs camera and microphone, unlike joining, and opens
        // the preview, which creates the stream and opens the room with role 1.
        freedom = freedom(requireActivity(), this) {
            val permissionList = arrayListOf<String>()
            permissionList.add(permission.CAMERA)
            permissionList.add(permission.RECORD_AUDIO)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionList.add(permission.BLUETOOTH_CONNECT)
            }
            setPermissions(
                permissionList.toTypedArray()
            )
            popupConfigurations { }
            this.setShouldShowSettingsPopup(true)
            this.setUserResponse { isGranted, _ ->
                if (isGranted) {
                    val bundle = Bundle()
                    bundle.putInt("C_Role", 1)
                    bundle.putSerializable("user", prefs.userInfo.user)
                    bundle.putSerializable("community", community as? Serializable)
                    startActivityForResult(LivePreviewAct::class.java, 1, bundle)
                }
            }
        }

    }

    /**
     * Presenter messages arriving here are ignored; failures are handled through onResponseError.
     */
    override fun showError(message: String, type: Int) {

    }

    override fun showSuccess(message: String, type: Int) {}


}
