/*
 * Shows three fan ranking pages in a pager with a tab bar above it, one page each for daily,
 * weekly and lifetime rankings. Each page is a FanRankingDiamondUsersFrag that gets its own copy
 * of this fragment's arguments with a "64" value naming its period, and that page uses the value
 * when it builds its request. The tab labels follow the same order as the page list.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.databinding.FragFanRankingDiamondsBinding
import com.google.android.material.tabs.TabLayoutMediator

class FanRankingDiamondFrag : BaseFrag() {
    override val className: String = this::class.java.simpleName
    private lateinit var binding: FragFanRankingDiamondsBinding
    override fun getLayout(): Int = R.layout.frag_fan_ranking_diamonds

    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragFanRankingDiamondsBinding
        setVp()
    }

    private fun setVp() {
        binding.apply {
            val args = this@FanRankingDiamondFrag.arguments
            // Swiping is turned off, so the tabs are the only way to change pages.
            vpFanUsers.isUserInputEnabled = false
            // With a limit of 3, all three pages stay created once built, so each list loads once
            // and keeps its scroll state while tabs change.
            vpFanUsers.offscreenPageLimit = 3
            vpFanUsers.adapter = BaseVpFragAdapter(
                requireActivity(), listOf(
                    FanRankingDiamondUsersFrag().apply {
                        // Each page gets a clone, so putting "64" on one page does not overwrite
                        // it on the others. If there are no arguments, the page's arguments stay
                        // null and it makes no request.
                        arguments = args?.clone() as? Bundle
                        arguments?.putString("64", "daily_top_fan")
                    },
                    FanRankingDiamondUsersFrag().apply {
                        arguments = args?.clone() as? Bundle
                        arguments?.putString("64", "weekly_top_fan")
                    },
                    FanRankingDiamondUsersFrag().apply {
                        arguments = args?.clone() as? Bundle
                        arguments?.putString("64", "global_top_fan")
                    }
                )
            )
            // Positions match the adapter list order: 0 is daily, 1 is weekly, and anything else
            // is lifetime, which maps to the global_top_fan page.
            TabLayoutMediator(tlLeaderboardCategories, vpFanUsers) { tab, pos ->
                tab.text = getString(
                    when (pos) {
                        0 -> "daily"
                        1 -> "weekly"
                        else -> "lifetime"
                    }
                )
            }.attach()
        }
    }
}
