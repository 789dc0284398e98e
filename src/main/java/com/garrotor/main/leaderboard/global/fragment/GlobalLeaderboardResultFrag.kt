/*
 * Shows one global leaderboard ranking list, loaded when the view is bound, with a live countdown
 * to the end of the round. initViews reads the leaderboard type and tab id from the fragment
 * arguments, asks GlobalLeaderBoardActModel for the users and builds the list adapter. The model
 * answers through the BasePresenter callbacks. onResponseComplete fills the list, pins the current
 * user and starts the timer, and it also applies follow or unfollow results. A tapped row's
 * position is kept in selectedPos so the later follow response can update that same row.
 */
package com.garrotor.main.leaderboard.global.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.Prefs
import com.garrotor.data.model.response.LeaderboardUsersResModel
import com.garrotor.databinding.FragGlobalLeaderboardResultBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.main.leaderboard.global.model.GlobalLeaderBoardActModel
import com.garrotor.main.profile.pojo.User
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.concurrent.TimeUnit

class GlobalLeaderboardResultFrag : BaseFrag(), BasePresenter, View.OnClickListener {
    lateinit var mBinding: FragGlobalLeaderboardResultBinding
    private var leaderboardType: String? = null
    private var globalTabId: String? = null
    private lateinit var rvGlobalLeaderboardUsers: RecyclerViewHelper
    /**
     * Created on each leaderboard response. It ticks once per second and rewrites tvTimer.
     */
    private var timer: CountDownTimer? = null
    private lateinit var model: GlobalLeaderBoardActModel
    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Position of the most recently tapped row, -1 before any tap. The follow and unfollow branch
     * of onResponseComplete reads the list at this index.
     */
    private var selectedPos: Int = -1
    private val pendingFollowPositions = mutableListOf<Int>()

    companion object {
        fun newInstance(): GlobalLeaderboardResultFrag {
            return GlobalLeaderboardResultFrag()
        }
    }

    /**
     * This and the overrides below pass through to BasePresenter's implementations, named
     * explicitly with super<BasePresenter>.
     */
    override fun getScreenContext(): Context? {
        return super<BasePresenter>.getScreenContext()
    }

    override fun onResponseCompleteWithId(data: Any?, requestCode: Int, code: Int, id: String?) {
        super<BasePresenter>.onResponseCompleteWithId(data, requestCode, code, id)
    }

    override fun onResponseCompleteWithPage(
        data: Any?,
        requestCode: Int,
        code: Int,
        page: Int?
    ) {
        super<BasePresenter>.onResponseCompleteWithPage(data, requestCode, code, page)
    }

    override fun onResponseError(message: String, requestCode: Int, code: Int) {
        super<BasePresenter>.onResponseError(message, requestCode, code)
    }

    override fun onResponseError(message: String, requestCode: Int, code: Int, data: Any?) {
        super<BasePresenter>.onResponseError(message, requestCode, code, data)
    }

    override fun onResponseErrorWithId(
        message: String,
        requestCode: Int,
        code: Int,
        id: String?
    ) {
        super<BasePresenter>.onResponseErrorWithId(message, requestCode, code, id)
    }

    override fun onResponseErrorWithPage(
        message: String,
        requestCode: Int,
        code: Int,
        page: Int?
    ) {
        super<BasePresenter>.onResponseErrorWithPage(message, requestCode, code, page)
    }

    override fun providePrefs(): Prefs? {
        return super<BasePresenter>.providePrefs()
    }

    /**
     * Left empty, so messages routed here are not shown to the user.
     */
    override fun showError(message: String, type: Int) {
    }

    override fun showSuccess(message: String, type: Int) {
    }

    override fun showProgress() {
        mBinding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mBinding.progress.visibility = View.GONE
    }

    /**
     * Progress is hidden for every response. The request code then picks which result to apply.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        hideProgress()
        if (requestCode == 109) {
            val response = clsGson as LeaderboardUsersResModel

            // The current user is pinned separately when unranked or outside the top ten
            val currentUser = response.leaderboard_users.find {
                // A rank of 0 or above 10 matches, for example 15. A rank of 3 stays in the normal
                // list. A null rank becomes 0 for the comparison but fails rank == 0, so that user
                // is not pinned.
                it.id == prefs.userInfo.user.id && (it.rank == 0 || (it.rank ?: 0) > 10)
            }
            if (currentUser != null) {
                // The user is taken out of the rows so they appear only in the pinned currentUser
                // binding, not twice.
                val filteredList = response.leaderboard_users.filterNot { it.id == prefs.userInfo.user.id }
                rvGlobalLeaderboardUsers.addBindingData(filteredList.toList())
                mBinding.currentUser = currentUser
            } else {
                rvGlobalLeaderboardUsers.addBindingData(response.leaderboard_users)
            }
            // Runs whether or not the user was pinned. A null expiry returns early, and no timer
            // is started.
            startCountdownTimer(response.meta.leaderboard_expire_at)

        }
        if (requestCode == 8 || requestCode == 1005) {
            // Updates the oldest unanswered follow tap's row in place, with no list reload.
            if (pendingFollowPositions.isNotEmpty()) selectedPos = pendingFollowPositions.removeAt(0)
            val list = rvGlobalLeaderboardUsers.getDataList() as List<User>
            val data = list[selectedPos]
            // Code 8 marks the row followed and 1005 clears it. The flag then drives the follow
            // icon on the next tap.
            data.favorited = requestCode == 8
            rvGlobalLeaderboardUsers.itemChanged(selectedPos, data)
        }
    }

    private fun startCountdownTimer(endDate: String?) {
        endDate ?: return
        // Milliseconds left until endDate. This value sets the length of the countdown.
        val timeDiff = DateTimeUtil.getLeaderboardEventRemainingTime(endDate)
        timer?.cancel()
        timer = object : CountDownTimer(timeDiff, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each unit is reduced modulo the next larger one. For example, 90,061,000 ms
                // gives 1 day, 1 h, 1 min and 1 s, shown as "This round will end in 1 day
                // 01:01:01".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)

                // Only values of 2 or more use the plural. With zero days the day part is left out
                // entirely.
                val dayString = if (days >= 2) "days" else "day"
                val timeString = buildString {
                    append("This round will end in")
                    append(if (days > 0) " $days $dayString" else "")
                    append(" ")
                    // Pads single digits with a leading zero so hours, minutes and seconds always
                    // show two digits.
                    append(if (hours < 10) "0" else "").append(hours)
                    append(":")
                    append(if (minutes < 10) "0" else "").append(minutes)
                    append(":")
                    append(if (seconds < 10) "0" else "").append(seconds)
                }

                mBinding.tvTimer.text = timeString
            }

            // Does nothing. The text keeps its last tick value, which is at most one second before
            // the end.
            override fun onFinish() {
            }
        }
        timer?.start()
    }


    /**
     * Only hides the spinner. The list and its no-data view stay as they were.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        if (requestCode == 8 || requestCode == 1005) pendingFollowPositions.removeFirstOrNull()
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int = R.layout.frag_global_leaderboard_result

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // Setting the click listener and the model here lets the taps and requests below reach
        // this fragment. The model gets this presenter for its callbacks.
        mBinding = viewDataBinding as FragGlobalLeaderboardResultBinding
        mBinding.click = this
        model = GlobalLeaderBoardActModel(this)
        // With no arguments, leaderboardType stays null. In that case getData sends no request and
        // setUI leaves the default text.
        arguments?.let { args ->
            leaderboardType = args.getString("63")
            globalTabId = args.getString("71")

        }
        // The request starts before setUI builds rvGlobalLeaderboardUsers, and onResponseComplete
        // writes into that helper.
        getData()
        setUI()
    }

    private fun setUI() {
        // Earner types share the streamer text and gifter types share the gifter text. Any other
        // value leaves tvGetInTop unchanged.
        leaderboardType?.let { type ->
            when (type) {
                "weekly_top_earner" -> mBinding.tvGetInTop.text =
                    getString("get_in_top_global_streamer")
                "weekly_top_gifter" -> mBinding.tvGetInTop.text =
                    getString("get_in_top_global_gifter")
                "daily_top_earner" -> mBinding.tvGetInTop.text =
                    getString("get_in_top_global_streamer")
                "daily_top_gifter" -> mBinding.tvGetInTop.text =
                    getString("get_in_top_global_gifter")
            }
        }

        setAdapter()
    }

    private fun getData() {
        leaderboardType?.let { type ->
            showProgress()
            // globalTabId may be null. It is passed through as it is.
            model.getGlobalLeaderBoardUsersList(type, globalTabId)
        }
    }

    fun setAdapter() {
        rvGlobalLeaderboardUsers = RecyclerViewHelper().apply {
            init(
                rv = mBinding.rvGlobalLeaderboardUsers,
                tvNoData = mBinding.tvNoData,
                layoutPopUp = listOf(mBinding.llTimer)
            )
            setAdapter(
                BindingRecyclerAdapter<User>(
                    R.layout.row_global_leaderboard_user, BR.user, list = arrayListOf(),
                    clickListener = { view, data: User, pos ->
                        this@GlobalLeaderboardResultFrag.selectedPos = pos
                        if (view.id == R.id.iv_follow || view.id == R.id.iv_btn_follow) {
                            pendingFollowPositions.add(pos)
                            // A null favorited counts as not followed, so the tap sends a follow.
                            if (data.favorited == true) {
                                model.unFollow(data.id.toString(), pos)
                            } else {
                                model.follow(data.id.toString(), pos)
                            }
                        } else {
                            // Tapping your own row opens the info dialog, not a profile.
                            if (data.id == prefs.userInfo.user.id) {
                                showDialog()
                            } else {
                                val bundle = Bundle()
                                bundle.putString("user_id", data.id.toString())
                                openProfile(bundle)
                            }

                        }
                    },
                    otherBr = { data, pos ->
                        listOf(
                            BR.isCurrentUser to (data.id == prefs.userInfo.user.id)
                        )
                    }
                ), true
            )

            // Adds dividers between rows, with none after the last row.
            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext,
                    1,
                    R.color.cp_divider_pink_light,
                    showLastDivider = false
                )
            )
        }
    }

    override fun onClick(view: View) {
        with(mBinding) {
            when (view.id) {
                // The card and its text both open the same dialog.
                cvGetInTop.id,
                tvGetInTop.id -> {
                    showDialog()
                }
            }
        }
    }

    private fun showDialog() {
        // Earner types use the streamer strings and gifter types use the gifter strings. Any other
        // type, including null, falls back to the generic get_in_top strings.
        when (leaderboardType) {
            "weekly_top_earner" -> showGetInTopDialog(
                getString("get_in_top_global_streamer_title"),
                getString("get_in_top_global_streamer_message")
            )

            "weekly_top_gifter" -> showGetInTopDialog(
                getString("get_in_top_global_gifter_title"),
                getString("get_in_top_global_gifter_message")
            )

            "daily_top_earner" -> showGetInTopDialog(
                getString("get_in_top_global_streamer_title"),
                getString("get_in_top_global_streamer_message")
            )

            "daily_top_gifter" -> showGetInTopDialog(
                getString("get_in_top_global_gifter_title"),
                getString("get_in_top_global_gifter_message")
            )

            else -> showGetInTopDialog(getString("get_in_top"), getString("get_in_top_data"))
        }
    }

    private fun showGetInTopDialog(title: String, message: String) {
        // Cannot be dismissed by tapping outside or pressing back. The OK button only closes it.
        MaterialAlertDialogBuilder(requireActivity())
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString("ok")) { _, _ ->
            }
            .show()
    }

}
