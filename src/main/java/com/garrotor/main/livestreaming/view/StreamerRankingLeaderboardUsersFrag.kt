/*
 * Shows one leaderboard tab's ranked users in a list, with a countdown to the round's end and a
 * dialog behind the get-in-top controls. initViews binds the layout and creates
 * GlobalLeaderBoardActModel with this fragment as its presenter, then initTasks reads the
 * arguments, builds the list and requests the tab's users. Replies come back through
 * onResponseComplete, keyed by request code: 111 fills the list and starts the timer, while 8 and
 * 1005 update one row's favorited flag. Follow taps queue their row positions in pendingFollowPos,
 * and each follow reply or error takes the oldest one.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.data.model.response.LeaderboardUsersResModel
import com.garrotor.databinding.FragStreamersRankingLeaderboardUsersBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.leaderboard.global.model.GlobalLeaderBoardActModel
import com.garrotor.main.leaderboard.global.presenter.GlobalLeaderBoardVTMPresenter
import com.garrotor.main.profile.pojo.User
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.TimeUnit
import java.util.ArrayDeque

/**
 * A simple [Fragment] subclass.
 */
class StreamerRankingLeaderboardUsersFrag : BaseFrag() , BasePresenter,
    View.OnClickListener {

    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    private lateinit var rvStreamerRankingUsers: RecyclerViewHelper
    lateinit var mBinding: FragStreamersRankingLeaderboardUsersBinding
    private lateinit var model : GlobalLeaderBoardVTMPresenter
    /**
     * Stays null when no tab argument is passed, and then no users request is made.
     */
    private var tab: LeaderboardTab? = null
    private var timer: CountDownTimer? = null
    /**
     * Sent with the tab id in the users request; it is empty when the argument is missing.
     */
    private var type : String = ""
    /**
     * FIFO of row positions waiting for a follow or unfollow reply. Each tap adds one, and each
     * code 8 or 1005 reply or error removes one.
     */
    private val pendingFollowPos = ArrayDeque<Int>()

    override val className: String = javaClass.simpleName

    override fun getLayout(): Int {
        return R.layout.frag_streamers_ranking_leaderboard_users
    }

    protected override fun initViews(viewDataBinding: ViewDataBinding) {
        this.mBinding = viewDataBinding as FragStreamersRankingLeaderboardUsersBinding
        this.mBinding.click = this
        model = GlobalLeaderBoardActModel(this)
        // Must run after model is assigned, because initTasks may call it.
        initTasks()
    }

    private fun initTasks() {
        getArgData()
        // Runs before the request so the lateinit rvStreamerRankingUsers is set before
        // onResponseComplete uses it.
        setUsersRv()
        if (tab != null)
            model.getStreamerRankingLeaderBoardTabUsers(tab!!.id, type)
    }

    // Reads the leaderboard tab ("55") and the ranking type ("56") from the arguments
    private fun getArgData() {
        val arguments = arguments
        if (arguments != null) {
            // The nullable cast lets a missing key leave tab null.
            tab = arguments.getSerializable("55") as LeaderboardTab?
            type = arguments.getString("56") ?: ""
        }
    }

    private fun setUsersRv(){
        val helper = RecyclerViewHelper()
        helper.init(
            mBinding.rvStreamerRankingUsers, tvNoData = mBinding.tvNoData,
            hideViews = listOf(mBinding.llTimer)
        )
        // Rows bind each User to BR.user. The second lambda adds a per-row isCurrentUser variable,
        // which is true only for the row whose id matches the logged-in user.
        val adapter = BindingRecyclerAdapter(
            R.layout.row_streamer_ranking_leaderboard_user,
            BR.user,
            ArrayList(), { view: View, adapterItem: User, pos: Int ->
                when (view.id) {
                    R.id.iv_follow -> {
                        // Queued before the request so the reply can find which row to update,
                        // whether the tap follows or unfollows.
                        pendingFollowPos.add(pos)
                        // The row's current flag picks the call; the flag itself changes only when
                        // the reply arrives.
                        if (adapterItem.favorited) {
                            model.unFollow(adapterItem.id.toString(), pos)
                        } else {
                            model.follow(adapterItem.id.toString(), pos)
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("user_id", adapterItem.id.toString())
                        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
                        openProfile(bundle)
                    }
                }
            }, { adapterItem: User, pos: Int ->
                listOf(
                    Pair(BR.isCurrentUser, adapterItem.id == prefs.userInfo.user.id)
                )
            }
        )
        helper.setAdapter(adapter, true)
        helper.setDecoration(
            RvItemDecoration.buildDecoration(
                mContext,
                1, R.color.cp_divider_pink_light,
                showLastDivider = false
            )
        )
        rvStreamerRankingUsers = helper
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        hideProgress()
        // 111 is the users list reply.
        if (requestCode == 111) {
            val response = clsGson as LeaderboardUsersResModel

            // The current user is pinned separately when unranked or outside the top ten
            val myCurrentPos = response.leaderboard_users.firstOrNull{
                it.id  == prefs.userInfo.user.id && (it.rank == null || it.rank == 0 || it.rank > 10)
            }

            // When found, that user is left out of the list and bound to currentUser instead. For
            // example, a rank of 15 shows only in the pinned view, while a rank of 3 gives null
            // here and the user stays in the list.
            if(myCurrentPos!=null){
                rvStreamerRankingUsers.addBindingData(
                    response.leaderboard_users.filter {
                        it.id != prefs.userInfo.user.id
                    }.toList()
                )
                mBinding.currentUser = myCurrentPos

            }else {
                rvStreamerRankingUsers.addBindingData(
                    response.leaderboard_users
                )
            }
            // A null expiry date starts no timer.
            startCountdownTimer(response.meta.leaderboard_expire_at)
        }

        // Only follow replies take from the queue. poll returns null on an empty queue, so a reply
        // with no pending tap changes nothing.
        val followPos = if (requestCode == 8 || requestCode == 1005) pendingFollowPos.poll() else null
        if (followPos != null) {

            // The User in dataList is changed in place and then redrawn at the same position. For
            // example, taps on rows 2 and then 5 queue [2, 5], so the first reply updates row 2.
            rvStreamerRankingUsers.itemChanged(
                followPos, (rvStreamerRankingUsers.dataList as List<User>)[followPos].apply {
                    // A code 8 response marks the row as favorited and a 1005 response clears it.
                    // The row changed is the oldest follow tap still awaiting its reply.
                    favorited = requestCode == 8
                }
            )
        }

    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // The position is dropped on error too, so later replies still line up with their taps;
        // the row keeps its old flag.
        if (requestCode == 8 || requestCode == 1005) pendingFollowPos.poll()
        hideProgress()
    }

    override fun onDestroyView() {
        // Stops ticks from writing to mBinding after the view is gone.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The card and its text both open the same dialog.
            mBinding.cvGetInTop.id,mBinding.tvGetInTop.id ->{
                showDialog()
            }
        }
    }

    private fun startCountdownTimer(endDate: String?) {
        endDate ?: return
        // The remaining milliseconds come from DateTimeUtil's reading of the end date string.
        val millisInFuture : Long = DateTimeUtil.getLeaderboardEventRemainingTime(endDate)
        timer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, so the label
                // reads "This round will end in 1 day 01:01:01". With 0 days, the day part is left
                // out.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                // "day" also covers 0, but a day count of 0 is never shown.
                val string = if (days < 2) "day" else "days"
                mBinding.tvTimer.text = "This round will end in" + "${
                    if (days > 0) " $days $string" else ""
                } ${if (hours  < 10) "0" else ""}$hours:${if (minutes < 10) "0" else ""}$minutes:${if (seconds < 10) "0" else ""}$seconds"
            }

            // The label keeps whatever text the last tick wrote.
            override fun onFinish() {}

        }.start()
    }

    private fun showDialog(){
        // The dialog can't be cancelled by tapping outside it, so only the OK button closes it;
        // its listener is empty and the button's default dismissal does the work.
        MaterialAlertDialogBuilder(requireActivity())
            .setCancelable(false)
            .setTitle(getString("get_in_top_streamer_level_title"))
            .setMessage(getString("get_in_top_streamer_level_message"))
            .setPositiveButton(getString("ok")) { dialog, which -> }
            .show()
    }

}
