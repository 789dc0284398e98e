/*
 * Shows one points leaderboard picked by `key`: either communities ranked against each other or
 * users ranked inside one community, for a daily, weekly or lifetime period. initViews wires the
 * binding and presenter, then initTasks reads the current community from the arguments, builds the
 * recycler helpers and sends the requests. Results come back to onResponseComplete by request
 * code: the main list fills rvLeaderboardPoints and starts a countdown to the round's end, and the
 * history result fills rvLeaderboardPointsHistory. Follow and unfollow results patch the tapped
 * user's row, and onClick slides the history panel open or shut.
 */
package com.garrotor.main.communities.view

import android.animation.Animator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.databinding.FragCommunityPointsLeaderboardBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.hideView
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.profile.pojo.User
import java.util.concurrent.TimeUnit

/**
 * The mode comes only from `key`; with the default empty key getData sends no request and builds
 * no list.
 */
class CommunityPointsLeaderboardFrag(val key: String = "") : BaseFrag(), BasePresenter,
    View.OnClickListener {
    lateinit var mBinding: FragCommunityPointsLeaderboardBinding
    /**
     * String form of the community id from the arguments, so it can be compared with
     * `community.id.toString()` in row clicks; when null, the community_* modes send no requests.
     */
    private var currentCommunityId: String? = null
    private lateinit var model: CommunityPointsPresenter
    private lateinit var rvLeaderboardPoints: RecyclerViewHelper
    /**
     * Built only in the daily and weekly modes, so code that reaches it outside getData checks
     * isInitialized first.
     */
    private lateinit var rvLeaderboardPointsHistory: RecyclerViewHelper
    /**
     * Starts false, with the panel collapsed; onClick flips it after starting its animations.
     */
    private var isHistoryExpanded: Boolean = false
    private var timer: CountDownTimer? = null
    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Set on every tap of a user row, before any follow call, so the follow/unfollow response
     * knows which row to update.
     */
    private var selectedUserId = -1
    private val pendingUserIds = mutableListOf<Int>()

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getSimpleClassName() = javaClass.simpleName
    override fun getLayout() = R.layout.frag_community_points_leaderboard
    override fun provideApiCall() = apiCall

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragCommunityPointsLeaderboardBinding
        // Routes every click bound in the layout to onClick.
        mBinding.click = this
        // The fragment is handed to the presenter as its BasePresenter, so results come back
        // through onResponseComplete and onResponseError.
        model = CommunityPointsModel(this)
        // Runs after mBinding is set, because getData and setUi both touch views.
        initTasks()
    }

    private fun initTasks() {
        currentCommunityId = arguments?.getParcelable<Community>("43")?.id?.toString()
        getData(currentCommunityId)
        // For the lifetime modes, which send no history request, the history panel and its
        // overlay are hidden together with the timer row.
        setUi()
    }

    private fun setUi() {
        if (key == "all_communities_lifetime" || key == "community_lifetime") {
            mBinding.llTimer.hideView()
            mBinding.viewHistoryOverlay.hideView()
            mBinding.flHistory.hideView()
        }
    }

    private fun getData(currentCommunityId: String?) {
        if (key.isNotEmpty()) {
            showProgress()
            var historyTitleRes = ""
            // Each branch builds its recycler helpers before sending requests, so every response
            // has a list to fill; the lifetime branches build no history helper and request no
            // history.
            when (key) {
                "all_communities_daily" -> {
                    setCommunitiesRv()
                    setCommunitiesHistoryRv()
                    // The all-communities requests pass currentCommunityId even when it is null,
                    // while the community branches below send nothing without an id.
                    model.getCommunityPointsLeaderBoardCommunities(
                        currentCommunityId,
                        "daily"
                    )
                    model.getCommunityPointsCommunityHistory(currentCommunityId, "daily")
                    historyTitleRes = "last_day_top_ranking"
                }
                "all_communities_weekly" -> {
                    setCommunitiesRv()
                    setCommunitiesHistoryRv()
                    model.getCommunityPointsLeaderBoardCommunities(
                        currentCommunityId,
                        "weekly"
                    )
                    model.getCommunityPointsCommunityHistory(currentCommunityId, "weekly")
                    historyTitleRes = "last_week_top_ranking"
                }
                "all_communities_lifetime" -> {
                    setCommunitiesRv()
                    model.getCommunityPointsLeaderBoardCommunities(
                        currentCommunityId,
                        "lifetime"
                    )
                }
                "community_daily" -> {
                    setUsersRv()
                    setUsersHistoryRv()
                    currentCommunityId?.let {
                        model.getCommunityPointsLeaderBoardUsers(it, "daily")
                        model.getCommunityPointsUserHistory(it, "daily")
                    }
                    historyTitleRes = "last_day_top_ranking"
                }
                "community_weekly" -> {
                    setUsersRv()
                    setUsersHistoryRv()
                    currentCommunityId?.let {
                        model.getCommunityPointsLeaderBoardUsers(it, "weekly")
                        model.getCommunityPointsUserHistory(it, "weekly")
                    }
                    historyTitleRes = "last_week_top_ranking"
                }
                "community_lifetime" -> {
                    setUsersRv()
                    currentCommunityId?.let {
                        model.getCommunityPointsLeaderBoardUsers(it, "lifetime")
                    }
                }
            }
            // The title is set once for every mode after the branch has chosen it.
            mBinding.tvHistoryTitle.text = getString(historyTitleRes)
        }
    }

    override fun showProgress() {
        mBinding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mBinding.progress.visibility = View.GONE
    }


    private fun setCommunitiesRv() {
        lateinit var rv: RecyclerViewHelper
        rv = RecyclerViewHelper().apply {
            // Only the main list gets the no-data view; the history list is shown only when it has
            // rows.
            init(mBinding.rvLeaderboardPoints, tv_no_data = mBinding.tvNoData)
            // Tapping the row of the community already open does nothing; any other row opens its
            // details.
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_community_points_leaderboard_community,
                    BR.community,
                    arrayListOf<Community>(),
                    { view, community, _ ->
                        if (community.id.toString() != currentCommunityId) {
                            openCommunityDetails(community)
                        }
                    }
                ), true
            )
            // All four lists use the same divider, with none after the last row.
            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext,
                    1, R.color.cp_divider_pink_light, hasLastDivider = false
                )
            )
        }
        // Calling this again replaces the helper held in the field.
        rvLeaderboardPoints = rv
    }

    private fun setCommunitiesHistoryRv() {
        lateinit var rv: RecyclerViewHelper
        rv = RecyclerViewHelper().apply {
            // Uses the same row layout as the main list, bound to the history RecyclerView.
            init(mBinding.rvHistory)
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_community_points_leaderboard_community,
                    BR.community,
                    arrayListOf<Community>(),
                    { view, community, _ ->
                        if (community.id.toString() != currentCommunityId) {
                            openCommunityDetails(community)
                        }
                    }
                ), true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext,
                    1, R.color.cp_divider_pink_light, hasLastDivider = false
                )
            )
        }
        rvLeaderboardPointsHistory = rv
    }

    /**
     * Passes the community under the same argument key that initTasks reads, so the opened screen
     * can find it.
     */
    fun openCommunityDetails(community: Community) {
        val arg = Bundle().apply {
            putParcelable("43", community)
        }
        startActivityForResult(CommunityDetailsAct::class.java, 14, arg)
    }

    /**
     * The first lambda handles row taps; the second binds isCurrentUser for each row by comparing
     * its id with the logged-in user's id from prefs.
     */
    private fun setUsersRv() {
        lateinit var rv: RecyclerViewHelper
        rv = RecyclerViewHelper().apply {
            init(mBinding.rvLeaderboardPoints, tv_no_data = mBinding.tvNoData)
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_community_points_leaderboard_user,
                    BR.user,
                    arrayListOf<User>(),
                    { view, user, _ ->
                        selectedUserId = user.id

                        // A tap on the follow icon picks the request from the row's current
                        // favorited flag; the flag itself changes only when the response arrives.
                        if (view.id == R.id.iv_follow) {
                            pendingUserIds.add(user.id)
                            if (user.favorited) {
                                model.unFollow(user.id.toString())
                            } else {
                                model.follow(user.id.toString())
                            }
                        } else {
                            val arg = Bundle().apply {
                                putString("user_id", user.id.toString())
                            }
                            // Any other tap on the row opens that user's profile.
                            openProfile(arg)
                        }
                    }, { data, _ ->
                        listOf(
                            BR.isCurrentUser to (data.id == prefs.userInfo.user.id)
                        )
                    }
                ), true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext,
                    1, R.color.cp_divider_pink_light, hasLastDivider = false
                )
            )
        }
        rvLeaderboardPoints = rv
    }

    /**
     * Same handlers as the main user list, so a follow from either list updates both through
     * onResponseComplete.
     */
    private fun setUsersHistoryRv() {
        lateinit var rv: RecyclerViewHelper
        rv = RecyclerViewHelper().apply {
            init(mBinding.rvHistory)
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_community_points_leaderboard_user,
                    BR.user,
                    arrayListOf<User>(),
                    { view, user, _ ->
                        selectedUserId = user.id

                        if (view.id == R.id.iv_follow) {
                            pendingUserIds.add(user.id)
                            if (user.favorited) {
                                model.unFollow(user.id.toString())
                            } else {
                                model.follow(user.id.toString())
                            }
                        } else {
                            val arg = Bundle().apply {
                                putString("user_id", user.id.toString())
                            }
                            openProfile(arg)
                        }
                    }, { data, _ ->
                        listOf(
                            BR.isCurrentUser to (data.id == prefs.userInfo.user.id)
                        )
                    }
                ), true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext,
                    1, R.color.cp_divider_pink_light, hasLastDivider = false
                )
            )
        }
        rvLeaderboardPointsHistory = rv
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Runs for every response, follow included; with a list and a history request in flight,
        // whichever returns first hides the indicator.
        hideProgress()
        when (requestCode) {
            103 -> {
                // Main-list results are cast directly, while the history results below use safe
                // casts and a non-empty check.
                val data = clsGson as CommunityListResModel
                rvLeaderboardPoints.addBindingData(data.communities)
                // The round's expiry from the response meta drives the countdown.
                startCountdownTimer(data.meta.leaderboard_expire_at)
            }
            104 -> {
                val data = clsGson as CommunityUsersResModel
                rvLeaderboardPoints.addBindingData(data.community_users)
                startCountdownTimer(data.meta.leaderboard_expire_at)
            }
            125 -> {
                val data = clsGson as? CommunityListResModel
                // A null or empty history skips setHistoryList, so this code never makes the panel
                // visible.
                if (data?.communities?.isNotEmpty() == true)
                    setHistoryList(data.communities)
            }
            124 -> {
                val data = clsGson as? CommunityUsersResModel
                if (data?.community_users?.isNotEmpty() == true) {
                    setHistoryList(data.community_users)
                }
            }
            // Follow (8) / unfollow (1005): refresh the selected user's row in both lists
            8, 1005 -> {
                if (pendingUserIds.isNotEmpty()) selectedUserId = pendingUserIds.removeAt(0)
                // indexOfFirst gives -1 when the tapped user is not in this list, and then the row
                // is left alone.
                val index =
                    rvLeaderboardPoints.dataList.indexOfFirst {
                        it as User
                        it.id == selectedUserId
                    }
                if (index != -1) {
                    (rvLeaderboardPoints.dataList[index] as User).apply {
                        // The flag becomes true for a follow and false for an unfollow, then
                        // itemChanged redraws that row.
                        favorited = requestCode == 8
                        rvLeaderboardPoints.itemChanged(index, this)
                    }
                }

                // The history helper exists only in the daily and weekly modes.
                if (::rvLeaderboardPointsHistory.isInitialized) {
                    val indexHistory =
                        rvLeaderboardPointsHistory.dataList.indexOfFirst {
                            it as User
                            it.id == selectedUserId
                        }
                    if (indexHistory != -1) {
                        (rvLeaderboardPointsHistory.dataList[indexHistory] as User).apply {
                            favorited = requestCode == 8
                            rvLeaderboardPointsHistory.itemChanged(indexHistory, this)
                        }
                    }
                }
            }
        }
    }

    private fun setHistoryList(list: List<Any>) {
        mBinding.flHistory.visibility = View.VISIBLE
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is known before layout; a 300
        // px panel gets translationY -300.
        mBinding.flHistory.measure(0, 0)
        // Shift the history panel up by its own measured height
        mBinding.flHistory.translationY = -(mBinding.flHistory.measuredHeight.toFloat())
        rvLeaderboardPointsHistory.addBindingData(list)
        // The list is measured after its data is added, so onClick can read its height for the
        // slide distance; it is then hidden to match the collapsed state.
        mBinding.rvHistory.measure(0, 0)
        mBinding.rvHistory.visibility = View.GONE
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Errors only clear the progress indicator; no message is shown and lists keep what they
        // had.
        hideProgress()
        if (requestCode == 8 || requestCode == 1005) pendingUserIds.removeFirstOrNull()
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    private fun startCountdownTimer(date: String?) {
        // A null expiry starts no countdown and leaves the timer row as it was.
        date?.let {
            val millisInFuture = DateTimeUtil.getLeaderboardEventRemainingTime(date)
            timer?.cancel()
            timer = object : CountDownTimer(millisInFuture, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 93,784,000 ms gives days 1, hours 26 % 24 = 2, minutes 1563 % 60 =
                    // 3 and seconds 93784 % 60 = 4, shown as "This round will end in 1 day
                    // 02:03:04".
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                    // Zero days also picks the singular, but the day part is left out then.
                    val dayString = if (days < 2) "day" else "days"

                    mBinding.tvTimer.text = StringBuilder()
                        .append("This round will end in")
                        .append(if (days > 0) " $days $dayString" else "")
                        .append(' ')
                        .append(if (hours < 10) "0" else "")
                        .append(hours)
                        .append(':')
                        .append(if (minutes < 10) "0" else "")
                        .append(minutes)
                        .append(':')
                        .append(if (seconds < 10) "0" else "")
                        .append(seconds)
                        .toString()

                }

                // When the countdown ends, the last text stays on screen.
                override fun onFinish() {}
            }
            timer?.start()
            mBinding.llTimer.visibility = View.VISIBLE
        }
    }

    /**
     * Every click bound through mBinding.click lands here and toggles the panel, whatever view was
     * tapped.
     */
    override fun onClick(v: View) {
        // Slide distance: the list height minus the part of the panel that stays visible
        val translateAmount =
            mBinding.rvHistory.measuredHeight - resources.getDimension(R.dimen._20sdp)
        if (isHistoryExpanded) {
            mBinding.viewHistoryOverlay.visibility = View.GONE
            // The overlay hides at once, but the list goes GONE only when the slide ends, so it
            // stays visible while moving.
            mBinding.flHistory.animate().translationYBy(translateAmount).setDuration(400)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding.rvHistory.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}
                }).start()
        } else {
            mBinding.viewHistoryOverlay.visibility = View.VISIBLE
            mBinding.rvHistory.visibility = View.VISIBLE
            // Setting a null listener clears the collapse listener, which the view's animator
            // would otherwise keep and run again at the end of this expand.
            mBinding.flHistory.animate().translationYBy(-translateAmount).setListener(null)
                .setDuration(400).start()
        }
        // Each click turns the arrow half a turn, so two clicks bring it back.
        mBinding.ivHistoryArrow.animate().rotationBy(180f).setDuration(400).start()
        isHistoryExpanded = !isHistoryExpanded
    }
}
