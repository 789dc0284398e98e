/*
 * Splits the gifter achievements of one AchievementsData into six leaderboard lists and shows each
 * in its own recycler view. The base fragment supplies the layout through getLayout and then hands
 * the inflated binding to initViews, which keeps it in mBinding. A caller then passes data to
 * setAchievements, which filters by kind and category and gives the six lists to setAdapter. Each
 * call replaces every adapter, so the screen always shows the latest data passed in.
 */
package com.garrotor.main.leaderboard.user.fragment

import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragGifterBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.leaderboard.user.pojo.AchievementsData

class GifterFrag : BaseFrag() {
    /**
     * Set only by initViews, so setAchievements must not run before the view is bound, or reading
     * this lateinit field throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragGifterBinding

    /**
     * Starts false and changes only when the base class or a host calls setPartOfViewPager.
     */
    private var partOfViewPager = false
    /**
     * Category an achievement must have to be listed; any other category is left out of all six
     * lists.
     */
    private val LEADERBOARD = "leaderboard"
    companion object {
        fun newInstance(): GifterFrag {
            return GifterFrag()
        }
    }

    override fun isPartOfViewPager(): Boolean {
        return partOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        partOfViewPager = isPartOfViewPager
    }

    override fun getSimpleClassName(): String {
        return this.javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.frag_gifter
    }

    /**
     * The cast holds only while getLayout returns frag_gifter, whose generated binding is
     * FragGifterBinding; another layout would throw ClassCastException here.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragGifterBinding
    }

    /**
     * The three week lists feed the rvMonth views and the three day lists feed the rvDay views,
     * one fresh BindingRecyclerAdapter each, all using item_leaderboard and binding each
     * Achievement to BR.achievement.
     */
    private fun setAdapter(mGiftDay1: List<Achievement>, mGiftDay2: List<Achievement>, mGiftDay3: List<Achievement>, mGiftWeek1: List<Achievement>, mGiftWeek2: List<Achievement>, mGiftWeek3: List<Achievement>) {
        mBinding.rvMonthFirst.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mGiftWeek1
            )

        mBinding.rvMonthSecond.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mGiftWeek2
            )

        mBinding.rvMonthThird.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mGiftWeek3
            )



        mBinding.rvDayFirst.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mGiftDay1
            )
        mBinding.rvDaySecond.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mGiftDay2
            )
        mBinding.rvDayThird.adapter =
            BindingRecyclerAdapter(
                R.layout.item_leaderboard,
                BR.achievement,
                mGiftDay3
            )
    }

    /**
     * Each filter walks the full achievement list, so an achievement whose kind matches none of
     * the six GIFTER constants is never shown, and an empty input gives six empty lists.
     */
    fun setAchievements(achievementsData: AchievementsData) {

        // For example, an achievement with kind GIFTER_DAY_1 and category "leaderboard" lands
        // here, while the same kind with any other category is skipped.
        var mGiftDay1 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.GIFTER_DAY_1) && it.category.equals(LEADERBOARD)}
        var mGiftDay2 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.GIFTER_DAY_2) && it.category.equals(LEADERBOARD) }
        var mGiftDay3 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.GIFTER_DAY_3) && it.category.equals(LEADERBOARD) }
        var mGiftWeek1 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.GIFTER_WEEK_1) && it.category.equals(LEADERBOARD) }
        var mGiftWeek2 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.GIFTER_WEEK_2) && it.category.equals(LEADERBOARD) }
        var mGiftWeek3 = achievementsData.achievements.filter { it.kind.equals(LeaderBoardActModel.GIFTER_WEEK_3) && it.category.equals(LEADERBOARD) }

        setAdapter(mGiftDay1, mGiftDay2, mGiftDay3, mGiftWeek1, mGiftWeek2, mGiftWeek3)

    }

}
