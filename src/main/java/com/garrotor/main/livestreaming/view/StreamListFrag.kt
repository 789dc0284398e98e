/*
 * Shows the list of live streams with a rotating leaderboard banner pager, and routes the user
 * into a live room, a stream preview or the daily-diamond popup. After initViews creates the
 * presenter, network results come back through onResponseComplete or onResponseError keyed by
 * request code, and most of them feed the next step: the banner response loads the stream list,
 * and the achievements response shows the popup and reloads the list. Joining a stream is a chain
 * that stores the target in the joined* fields, gates on Bluetooth permission on Android 12+, and
 * then starts LiveRoomAct with request code 1. The banner pager auto-advances through a
 * self-rescheduling Runnable that onResume restarts.
 */
package com.garrotor.main.livestreaming.view

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpPagerAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.response.LeaderboardBannersResModel
import com.garrotor.data.model.response.LeaderboardEvent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.FragLiveStreamListingBinding
import com.garrotor.databinding.RowBannerBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.leaderboard.event.frag.LeaderboardEventDetailsFrag
import com.garrotor.main.leaderboard.event.frag.OnFollowChangeListener
import com.garrotor.main.leaderboard.global.view.GlobalLeaderBoardAct
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.livestreaming.model.StreamListFragModel
import com.garrotor.main.livestreaming.presenter.StreamListVTMPresenter
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.smokelaboratory.freedom.freedom
import java.io.Serializable

class StreamListFrag : BaseFrag(), BasePresenter, SwipeRefreshLayout.OnRefreshListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, View.OnClickListener, OnFollowChangeListener {

    override val className: String
        get() = javaClass.simpleName
    override fun isPartOfViewPager() = isPartOfViewPager;
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    /**
     * Defaults to true until the host calls setPartOfViewPager.
     */
    private var isPartOfViewPager = true

    private lateinit var mBinding: FragLiveStreamListingBinding
    private lateinit var model: StreamListVTMPresenter;

    /**
     * Filled only by onStreamListUpdated; openStream reads it, so it must not run before the first
     * list arrives.
     */
    private lateinit var streamList: List<LiveStream>;

    private lateinit var buttonFadeTransition: Transition

    /**
     * Overwritten by every joinLiveStream call and passed to LiveRoomAct as a bundle extra.
     */
    private var isAgora = true
    private var bannerHideAnim: ObjectAnimator? = null
    private var bannerShowAnim: ObjectAnimator? = null
    private var rvHelper: RecyclerViewHelper? = null
    /**
     * joinedChannelId, joinedUserId and joinedUserRole are written by joinLiveStream and read
     * later by openLive, possibly after the permission prompt returns.
     */
    private lateinit var joinedChannelId: String
    private var joinedUserId = 0
    private var joinedUserRole = 0
    /**
     * Number of leaderboard banners; used as the modulus for auto-scrolling, and while it is zero
     * no scrolling is scheduled on resume.
     */
    private var bannerCount = 0
    private var scrollHandler: Handler? = null
    private lateinit var scrollTask: Runnable
    private lateinit var achievementsModel: AchievementsData
    /**
     * Set in initTasks as "dd/MM/yy" and written to prefs.dailyDiamondFlag once the achievements
     * response arrives.
     */
    private lateinit var todaysDate: String
    var isBannerShown = false

    private var leaderboardEvent: LeaderboardEvent? = null

    override fun getLayout(): Int {
        return R.layout.frag_live_stream_listing
    }

    /**
     * Order matters: the presenter must exist before initTasks, because initTasks starts a request
     * through it.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragLiveStreamListingBinding;
        mBinding.click = this;
        model = StreamListFragModel(this)
        initTasks()
        listeners()
    }

    /**
     * Keeps the banner pager at a fixed 140:504 height-to-width ratio; for example, a 1080 px wide
     * screen gives (1080 * 140 / 504) = 300 px.
     */
    private fun adjustViewPagerHeight() {
        val screenWidth = resources.displayMetrics.widthPixels
        val desiredHeight = (screenWidth * (140f / 504f)).toInt()

        val layoutParams = mBinding.vpBanner.layoutParams
        layoutParams.height = desiredHeight
        mBinding.vpBanner.layoutParams = layoutParams
    }

    private fun listeners() {

        mBinding.toolbar.backBtn.setOnClickListener {
            openProfile()
        }

        mBinding.toolbar.rightBtn.setOnClickListener {
            startActivity(GlobalLeaderBoardAct::class.java)
        }

        mBinding.toolbar.diamondBtn.setOnClickListener {
            // The achievements response, handled under code 1006, opens the daily diamond popup.
            model.getAchievements(prefs.userInfo.user.id.toString())
        }

        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Shows the start button while more content lies below and hides it once only
                // upward scrolling is possible. If the list cannot scroll either way, it is forced
                // visible and the fade runs even when it is already shown.
                when {
                    recyclerView.canScrollVertically(1) -> {
                        if (mBinding.ivStartStream.visibility == View.GONE) {
                            invokeFadeTransition()
                            mBinding.ivStartStream.visibility = View.VISIBLE
                        }
                    }

                    recyclerView.canScrollVertically(-1) -> {
                        if (mBinding.ivStartStream.visibility == View.VISIBLE) {
                            invokeFadeTransition()
                            mBinding.ivStartStream.visibility = View.GONE
                        }
                    }

                    else -> {
                        invokeFadeTransition()
                        mBinding.ivStartStream.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Opens the event details sheet with this fragment as its follow listener; the event is
        // passed serialized under key "26".
        mBinding.flLeaderboardBanner.setOnClickListener {
            val frag = LeaderboardEventDetailsFrag()
            frag.setOnFollowChangeListener(this)
            val bundle = Bundle()
            bundle.putSerializable("26", leaderboardEvent as Serializable?)
            frag.arguments = bundle
            frag.show(requireFragmentManager(), "")
        }

        mBinding.swipeRefresh.setOnRefreshListener(this)
        mBinding.ivBannerClose.setOnClickListener {
            clickAnimation(it, clickEnd = {
                hideBanner()
            })
        }
    }

    private fun invokeFadeTransition() {
        // Must run before the visibility change so the transition records the old state and fades
        // the start button.
        TransitionManager.beginDelayedTransition(mBinding.frame as ViewGroup, buttonFadeTransition)
    }

    /**
     * Stream list loading is not started here: it is chained from the response or error handled
     * under code 59, both of which call getLiveStreamList.
     */
    private fun initTasks() {
        todaysDate = getDateString(System.currentTimeMillis(), "dd/MM/yy")
        initRv()
        adjustViewPagerHeight()
        model.getLeaderboardEventDetails()
        // A 300 ms fade that affects only the start-stream button.
        buttonFadeTransition =
            Fade().setDuration(300).addTarget(mBinding.ivStartStream as View)
    }

    private fun initRv() {
        rvHelper = RecyclerViewHelper()
        // tvNoData is handed to the helper together with the RecyclerView.
        rvHelper!!.init(
            mBinding.rv, null, mBinding.tvNoData
        )
        rvHelper!!.setDecoration(
            RvItemDecoration.buildDecoration(
                requireContext(),
                R.dimen._2sdp,
                R.color.light_blue,
                null,
                true
            )
        )
    }

    private fun showDailyDiamondPopUp(dailyDiamondDataList: List<DailyDiamondsModel>) {
        val dailyDiamondPopUp = DailyDiamondPopUp()
        dailyDiamondPopUp.show(((requireContext())), dailyDiamondDataList, this)
    }

    /**
     * Replaces the adapter on each update instead of diffing. Tapping row i joins that row's
     * stream with role 2, the same role that openStream uses.
     */
    private fun onStreamListUpdated(streamList: List<LiveStream>) {
        this.streamList = streamList;
        // Guarded because a response may arrive after the binding is lost or before it is set.
        if (this::mBinding.isInitialized) {
            mBinding.swipeRefresh.isRefreshing = false
        }
        rvHelper?.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_live_stream_listing, BR.liveStream, streamList
            ) { view: View, _: LiveStream, i: Int ->
                joinLiveStream(streamList[i].channel_name, 2, streamList[i].user_id, streamList[i].isAgora)
            }
        )
    }

    /**
     * Hides the start-stream button for users whose live stream state is banned.
     */
    fun uiManagement() {
        val shouldBlockLive = prefs.userInfo.user.live_stream_state.banned
        mBinding.ivStartStream.visibility = if (shouldBlockLive) View.GONE else View.VISIBLE
    }

    override fun onRefresh() {
        // Ignores a refresh that arrives before initViews has created the presenter.
        if (this::model.isInitialized) {
            model.getLiveStreamTabs()
        }
    }

    fun showLoader() {
        if (this::mBinding.isInitialized) {
            mBinding.swipeRefresh.isRefreshing = true
        }
    }

    /**
     * Reads achievementsModel, which the code 1006 response assigns before the popup that calls
     * this back is shown. The share request is sent only while the SHARE_STREAMER achievement
     * still has a positive limit.
     */
    override fun onShareClicked() {
        val shareStreamer = achievementsModel.available_achievements.find {
            it.kind == LeaderBoardActModel.SHARE_STREAMER
        }
        if (shareStreamer!!.limit > 0) {
            model.shareDailyDiamond()
        }
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    override fun onClick(v: View) {
        startLiveStream()
    }

    /**
     * Both camera and microphone must be granted. If either is denied, nothing happens and no
     * message is shown.
     */
    private fun startLiveStream() {
        UtilLib.getPermission(
            requireContext(), arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
            )
        ).enqueue { result ->
            if (result.isAllGranted) {
                // Request code 1 is shared with LiveRoomAct, so results from both activities land
                // in the same branch of onActivityResult.
                startActivityForResult(LivePreviewAct::class.java, 1)
            }
        }
    }

    /**
     * Stores the target so that openLive can build its bundle even after the asynchronous
     * Bluetooth permission prompt.
     */
    private fun joinLiveStream(liveChannelName: String, userRole: Int, userId: Int, isAgora: Boolean) {
        this.isAgora=isAgora
        joinedChannelId = liveChannelName;
        joinedUserId = userId;
        joinedUserRole = userRole;
        openLiveRoom()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The outer match is on resultCode and the inner one on requestCode. Any other result
        // code, such as RESULT_CANCELED, is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1 -> {
                    // The list is always refreshed after returning with RESULT_OK.
                    onRefresh()
                    // A missing intent, or a missing "17" extra, counts as true because of the
                    // default, so the warning is shown and the profile is reloaded unless the
                    // extra is explicitly false.
                    if (data == null || data.getBooleanExtra("17", true)) {
                        errorToast(getString("you_have_been_reported"))
                        model.getMyProfile()
                    }
                }
            }

            // A custom result code 222 from either activity launched with request 1 shows a
            // generic error toast.
            222 -> when (requestCode) {
                1 -> {
                    errorToast(getString("something_went_wrong_try_again"))
                }
            }
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Reuses the joined* fields stored by the last joinLiveStream call.
            47 -> openLiveRoom()
            59 -> {
                // The banners are bound and the stream list request is started on the UI thread.
                activity?.runOnUiThread {
                    setLeaderboardBanners(clsGson as LeaderboardBannersResModel)
                    model.getLiveStreamList()
                }
            }

            1001 -> {
                // Replaces the cached user profile, which uiManagement reads for the banned flag.
                prefs.userInfo = clsGson as ProfilePojo
            }

            1006 -> {
                achievementsModel = clsGson as AchievementsData
                showDailyDiamondPopUp(model.getDailyDiamondDataList(achievementsModel.achievements))
                // Records today's date in the stored daily-diamond flag once the popup has been
                // shown.
                prefs.dailyDiamondFlag = todaysDate
                model.getLiveStreamList()
            }

            else -> {
                mBinding.swipeRefresh.isRefreshing = false
                onStreamListUpdated((clsGson as LiveStreamListModel).live_streams);
            }
        }
    }

    private fun openLiveRoom() {
        hideProgress()
        // Android 12+ needs the Bluetooth connect permission before entering the room
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // With shouldShowSettingsPopup set, the library can direct the user to settings
            // through the configured dialog. The room opens only when the user response reports
            // isGranted true, so a denial leaves the user on the list.
            freedom = requireActivity().freedom(this) {
                permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                popupConfigurations {
                    this.negativeButtonText = getString("alert_action_no_thanks")
                    this.positiveButtonText = getString("alert_action_settings")
                    this.title = getString("alert_title_bluetooth_permission")
                    this.message = getString("alert_message_bluetooth_permission")
                }
                shouldShowSettingsPopup = true
                userResponse = { isGranted, _ ->
                    if (isGranted == true) {
                        openLive()
                    }
                }
            }
        } else {
         openLive()
        }
    }

    private fun openLive(){
        // Works with either host activity: it hides that activity's progress and switches it to
        // its live tab before the room is launched.
        if ((activity as? MainOldFreshAct)!=null) {
            (activity as? MainOldFreshAct)!!.hideProgress()
            (activity as? MainOldFreshAct)!!.switchToLiveTab()
        }

        if ((activity as? MainAct)!=null) {
            (activity as? MainAct)!!.hideProgress()
            (activity as? MainAct)!!.switchToLiveTab()
        }
        // The bundle keys are the ones LiveRoomAct reads. The role, channel, user id and isAgora
        // all come from the last joinLiveStream call.
        val bundle = Bundle()
        bundle.putInt("C_Role", joinedUserRole)
        bundle.putString("ecHANEL", joinedChannelId)
        bundle.putInt("9", joinedUserId)
        bundle.putBoolean("120", isAgora)

        startActivityForResult(LiveRoomAct::class.java, 1, bundle)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Refreshing is stopped for every failed request, whatever its code.
        mBinding.swipeRefresh.isRefreshing = false;
        when (requestCode) {
            47 -> {
                // A failure under code 47 shows a dialog that cannot be cancelled and can only be
                // closed with OK.
                if (activity != null) {
                    (activity as? MainOldFreshAct)?.hideProgress()
                    (activity as? MainAct)?.hideProgress()
                    MaterialAlertDialogBuilder(requireActivity()).setCancelable(false)
                        .setTitle(getString("alert_title_livestream_blocked_on_join"))
                        .setMessage(getString("alert_message_livestream_blocked_on_join"))
                        .setNegativeButton(getString("alert_action_ok")) { dialog: DialogInterface, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }

            59 -> {
                // A failed banner request still loads the stream list, so the list does not depend
                // on the banners.
                model.getLiveStreamList();
            }
        }
    }

    /**
     * Searches linearly by stream id; if no id matches, nothing happens.
     */
    fun openStream(liveStreamId: Int) {
        var liveStream: LiveStream? = null
        for (stream in streamList) {
            if (stream.id == liveStreamId) {
                liveStream = stream
                break
            }
        }
        if (liveStream != null) {
            joinLiveStream(liveStream.channel_name, 2, liveStream.user_id, liveStream.isAgora)
        }

    }

    override fun showError(message: String, type: Int) {}
    override fun showSuccess(message: String, type: Int) {}

    /**
     * Runs only while flLeaderboardBanner is not visible. The banner is sized to the full device
     * width, with height equal to width times aspectRatio; for example, 1080 px at 0.25 gives 270
     * px. Each call that shows it increments prefs.rePegBannerCounter.
     */
    fun showBanner(imageUrl: String, aspectRatio: Float, isDismissible: Boolean) {
        if (mBinding.flLeaderboardBanner.visibility != View.VISIBLE) {
            mBinding.ivBannerClose.visibility = if (isDismissible) View.VISIBLE else View.GONE
            val layoutBanner = mBinding.flBanner
            val displayWidth = getDeviceWidth(activity as BaseAct)
            val param = layoutBanner.layoutParams;
            param.width = displayWidth
            param.height = (displayWidth * aspectRatio).toInt()
            CustomBindingAdapter.loadUrlImage(mBinding.ivBanner, imageUrl);
            // The animator is created once and reused, so later calls replay the same slide from
            // -400 px to 0.
            if (bannerHideAnim == null) {
                bannerHideAnim = ObjectAnimator.ofFloat(layoutBanner, "translationY", -400f, 0f)
            }
            bannerHideAnim!!.start()
            layoutBanner.visibility = View.VISIBLE
            prefs.rePegBannerCounter++
            isBannerShown = true
        }
    }

    fun hideBanner() {
        val layoutBanner = mBinding.flBanner
        // Lazily builds the reverse slide, from 0 to -400 px, kept in bannerShowAnim.
        if (bannerShowAnim == null) {
            bannerShowAnim = ObjectAnimator.ofFloat(layoutBanner, "translationY", 0f, -400f)
        }
        bannerShowAnim!!.start();
        layoutBanner.visibility = View.GONE
        isBannerShown = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>;
    override fun provideApiCall() = apiCall
    private fun setLeaderboardBanners(model: LeaderboardBannersResModel) {
        val viewLeaderboard = mBinding.flLeaderboardBanner
        // A null or empty banner list hides the leaderboard block. Otherwise each page inflates
        // row_banner, and tapping it opens BannerDetailsAct with that banner's id under key "137".
        viewLeaderboard.visibility = if (model.leaderboard_event_banners.isNullOrEmpty()) {
            View.GONE
        } else {
            mBinding.vpBanner.apply {
                adapter = BaseVpPagerAdapter(model.leaderboard_event_banners) { _, item, _ ->
                    val binding: RowBannerBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(requireContext()),
                        R.layout.row_banner,
                        null,
                        false
                    )
                    binding.setVariable(BR.image, item.banner_url)
                    binding.ivBanner.setOnClickListener {
                        val bundle = Bundle().apply {
                            putInt("137", item.id)
                        }
                        startActivity(BannerDetailsAct::class.java, bundle)
                    }
                    binding.root
                }
            }
            mBinding.pageIndicator.setViewPager(mBinding.vpBanner)
            // bannerCount must be set before onFeatureScrolled, because the scroll task divides by
            // it.
            bannerCount = model.leaderboard_event_banners.size
            onFeatureScrolled()
            View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts banner rotation on resume, but only when banners exist.
        if (bannerCount > 0)
            onFeatureScrolled()
    }

    /**
     * Cancels any pending task before scheduling a new one, so repeated calls do not build up
     * parallel scroll chains. Each run advances one page and wraps around; with 3 banners, page 2
     * goes to (2 + 1) % 3 = 0.
     */
    private fun onFeatureScrolled() {
        if (scrollHandler != null) {
            scrollHandler?.removeCallbacks(scrollTask)
        }
        scrollTask = Runnable {
            with(mBinding.vpBanner) {
                setCurrentItem((currentItem + 1) % bannerCount, true)
            }
            onFeatureScrolled()
        }
        var scrollInterval = 4000L
        // The interval comes from the remote config key leaderboard_banner_scroll_interval. A
        // missing key, a missing object or a value that is not a number throws, and the 4000 ms
        // default is kept.
        try {
            scrollInterval =
                prefs.appRemoteConfig.asJsonObject.get("parameters").asJsonObject.get("leaderboard_banner_scroll_interval").asLong
        } catch (_: Exception) {
        }
        // The Handler is kept so the next call can remove this task before scheduling a new one.
        scrollHandler = handler(scrollTask, scrollInterval)
    }

    /**
     * Required by OnFollowChangeListener; follow changes in the details sheet cause no update
     * here.
     */
    override fun onFollowChanged(rankIndex: Int) {
    }
}
