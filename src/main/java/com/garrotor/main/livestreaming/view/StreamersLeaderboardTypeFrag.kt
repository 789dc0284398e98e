/*
 * Shows one ranking category as a two-page pager, with a daily page, a weekly page and a matching
 * tab strip. initViews reads the category from the arguments before building the pages, so both
 * pages receive that same category.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.databinding.FragStreamersLeaderboardTypeBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StreamersLeaderboardTypeFrag : BaseFrag() {
    private lateinit var mBinding: FragStreamersLeaderboardTypeBinding
    /**
     * Null when there are no arguments or nothing is stored under "55". The null is then passed on
     * unchanged to both pages.
     */
    private var tab: LeaderboardTab? = null
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    override val className: String = javaClass.simpleName

    override fun getLayout(): Int {
        return R.layout.frag_streamers_leaderboard_type
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragStreamersLeaderboardTypeBinding
        getArgData()
        setVp()
    }

    private fun getArgData() {
        tab = arguments?.getSerializable("55") as LeaderboardTab?
    }

    private fun setVp() {
        // Stop the view pager from taking the touch event.
        mBinding.vpStreamerRankings.isUserInputEnabled = false
        mBinding.vpStreamerRankings.offscreenPageLimit = 2
        // Both pages get the same tab and differ only in the period string stored under "56".
        // Their order must match the position-based titles in setTabLayoutMediator.
        val frags = listOf(
            StreamerRankingLeaderboardUsersFrag().apply {
                arguments = Bundle().apply {
                    putSerializable("55", tab)
                    putString("56", "daily")
                }
            },
            StreamerRankingLeaderboardUsersFrag().apply {
                arguments = Bundle().apply {
                    putSerializable("55", tab)
                    putString("56", "weekly")
                }
            }
        )
        mBinding.vpStreamerRankings.adapter = BaseVpFragAdapter(requireActivity(), frags)
        setTabLayoutMediator()
    }

    private fun setTabLayoutMediator() {
        TabLayoutMediator(
            mBinding.tab,
            mBinding.vpStreamerRankings
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = getString("daily")
                }
                1 -> {
                    tab.text = getString("weekly")
                }
                else -> {
                    tab.text = getString("")
                }
            }
        }.attach()
    }
}
