/*
 * Shows streamer and gifter fragments in a tabbed pager and fills both with AchievementsData from
 * the launching intent. initViews binds the layout, creates the presenter, installs the adapter,
 * and then reads the "achieve" extra. onFetchLeaderBoard reads the fragments back from the adapter
 * by position, so the adapter must be installed first.
 */
package com.garrotor.main.leaderboard.user.view

import android.os.Bundle
import android.os.Handler
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActLeaderboardBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.leaderboard.user.fragment.GifterFrag
import com.garrotor.main.leaderboard.user.fragment.StreamerFrag
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.leaderboard.user.presenter.LeaderBoardActMTVPresenter
import com.garrotor.main.leaderboard.user.presenter.LeaderBoardActVTMPresenter

class UserLeaderBoardAct : BaseAct(), LeaderBoardActMTVPresenter {

    lateinit var mBinding: ActLeaderboardBinding
    lateinit var mPresenter: LeaderBoardActVTMPresenter

    override fun getLayout(): Int {
        return R.layout.act_leaderboard
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActLeaderboardBinding
        initPresenter()
        setAdapter()
        // A missing or differently typed "achieve" extra makes this cast throw.
        val achieve: AchievementsData = intent.getSerializableExtra("achieve") as AchievementsData
        onFetchLeaderBoard(achieve)
    }

    private fun initPresenter() {
        mPresenter = LeaderBoardActModel(this)
    }

    /**
     * List order fixes the tab positions: index 0 is streamer and 1 is gifter, which
     * onFetchLeaderBoard relies on when it casts by index.
     */
    private fun getFragments(): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        fragments.add(StreamerFrag())
        fragments.add(GifterFrag())
        return fragments
    }

    private fun setAdapter() {
        val adapter =
            VpAdapter(
                supportFragmentManager,
                getFragments(),
                arrayListOf(getString("streamer"), getString("gifter"))
            )
        mBinding.viewPager.adapter = adapter
        // Creates tabs from the pager's pages and keeps tab and page selection in step.
        mBinding.tabFollow.setupWithViewPager(mBinding.viewPager)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        // The unchecked cast holds at runtime because generic types are erased.
        return javaClass as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun onFetchLeaderBoard(achievementsData: AchievementsData) {
        // Hand the data to both tab fragments after a short delay
        Handler().postDelayed({
            // Positions 0 and 1 depend on the getFragments order; a different type at either index
            // throws ClassCastException.
            val streamerFrag: StreamerFrag =
                (mBinding.viewPager.adapter as VpAdapter).getItem(0) as StreamerFrag

            streamerFrag.setAchievements(achievementsData)

            val gifterFrag: GifterFrag =
                (mBinding.viewPager.adapter as VpAdapter).getItem(1) as GifterFrag
            gifterFrag.setAchievements(achievementsData)
        }, 600)
    }

    override fun showProgress() {
        showView(mBinding.progress)
    }

    override fun hideProgress() {
        hideView(mBinding.progress)
    }

    /**
     * The type is ignored, so every error becomes a toast.
     */
    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }
}
