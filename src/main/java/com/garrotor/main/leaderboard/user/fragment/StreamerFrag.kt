/*
 * Does the same job as the gifter screen, but for streamer achievements: it filters one
 * AchievementsData into three day lists and three week lists and shows them in six recycler views.
 * The base fragment inflates frag_streamer from getLayout and passes the binding to initViews,
 * which must run before setAchievements, because setAdapter reads mBinding. Each call to
 * setAchievements builds new adapters for all six views, replacing whatever they showed before.
 */
package com.garrotor.main.leaderboard.user.fragment

import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragStreamerBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.leaderboard.user.pojo.AchievementsData

class StreamerFrag : BaseFrag() {
    /**
     * This lateinit field is assigned only in initViews, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragStreamerBinding

    private var partOfViewPager = false

    companion object {
        /**
         * Kept as a mutable var in the companion object, so it is shared by every StreamerFrag,
         * and changing it alters the category that all of them filter on.
         */
        var LEADERBOARD = "leaderboard"

        fun newInstance(): StreamerFrag {
            return StreamerFrag()
        }
    }

    override fun isPartOfViewPager(): Boolean {
        return partOfViewPager
    }

    /**
     * Only stores the flag; isPartOfViewPager reads it back, and it starts false.
     */
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        partOfViewPager = isPartOfViewPager
    }

    override fun getSimpleClassName(): String {
        return this.javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.frag_streamer
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // Works only because getLayout returns frag_streamer, whose generated binding class is
        // FragStreamerBinding.
        mBinding = viewDataBinding as FragStreamerBinding
    }

    /**
     * The week lists go to rvMonthFirst, rvMonthSecond and rvMonthThird, and the day lists go to
     * the rvDay views; every adapter uses item_leaderboard and the BR.achievement variable.
     */
    private fun setAdapter(mStremaerDay1: List<Achievement>, mStremaerDay2: List<Achievement>, mStremaerDay3: List<Achievement>, mStremaerWeek1: List<Achievement>, mStremaerWeek2: List<Achievement>, mStremaerWeek3: List<Achievement>) {

        mBinding.rvMonthFirst.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mStremaerWeek1
            )

        mBinding.rvMonthSecond.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mStremaerWeek2
            )

        mBinding.rvMonthThird.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mStremaerWeek3
            )



        mBinding.rvDayFirst.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mStremaerDay1
            )
        mBinding.rvDaySecond.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mStremaerDay2
            )
        mBinding.rvDayThird.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mStremaerDay3
            )
    }

    /**
     * Every list comes from its own pass over the same input and keeps the input order, so a list
     * with no matches shows as an empty recycler view rather than being skipped.
     */
    fun setAchievements(achievementsData: AchievementsData) {

        // An achievement needs both a STREAMER_DAY_1 kind and the shared LEADERBOARD category; a
        // matching kind with any other category is left out.
        var mStremaerDay1 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.STREAMER_DAY_1) && it.category.equals(LEADERBOARD)}
        var mStremaerDay2 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.STREAMER_DAY_2) && it.category.equals(LEADERBOARD) }
        var mStremaerDay3 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.STREAMER_DAY_3) && it.category.equals(LEADERBOARD) }
        var mStremaerWeek1 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.STREAMER_WEEK_1) && it.category.equals(LEADERBOARD) }
        var mStremaerWeek2 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.STREAMER_WEEK_2) && it.category.equals(LEADERBOARD) }
        var mStremaerWeek3 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.STREAMER_WEEK_3) && it.category.equals(LEADERBOARD) }

        setAdapter(mStremaerDay1, mStremaerDay2, mStremaerDay3, mStremaerWeek1, mStremaerWeek2, mStremaerWeek3)

    }

}
