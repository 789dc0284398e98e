/*
 * Shows one tab's leaderboard results as a two-page pager with a tab strip. initViews reads the
 * type and tab id from the arguments before calling initWidgets, because getFragments needs both
 * values to build the pages. Every child page gets a ranking key chosen by the type, plus the same
 * tab id under key "71". The pages and their titles are then bound to the pager and the tab strip.
 */
package com.garrotor.main.leaderboard.global.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragGlobalLeaderboardBinding
import com.garrotor.helper.adapter.VpAdapter

class GlobalLeaderboardFrag : BaseFrag() {

    lateinit var mBinding: FragGlobalLeaderboardBinding
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getSimpleClassName() = javaClass.simpleName

    private var leaderboardType: String? = null
    private var globalTabId: String? = null

    override fun getLayout() = R.layout.frag_global_leaderboard
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragGlobalLeaderboardBinding
        // If arguments are absent, both fields stay null, and getFragments then returns an empty
        // list.
        arguments?.let {
            leaderboardType = it.getString("64")
            globalTabId = it.getString("71")
        }
        initWidgets()
    }

    private fun getFragments(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            // Only "gift" and "stream" produce pages; any other type, or null, gives an empty
            // list. For example, "stream" puts daily_top_earner at index 0 and weekly_top_earner
            // at index 1. This matches the daily-then-weekly title order passed to VpAdapter.
            when (leaderboardType) {
                "gift" -> {
                    GlobalLeaderboardResultFrag().apply {
                        arguments = Bundle().apply {
                            putString("63", "daily_top_gifter")
                            // globalTabId may be null, and the Bundle then stores null under this
                            // key.
                            putString("71", globalTabId)
                        }
                    }.apply {
                        add(this)
                    }
                    GlobalLeaderboardResultFrag().apply {
                        arguments = Bundle().apply {
                            putString("63", "weekly_top_gifter")
                            putString("71", globalTabId)
                        }
                    }.apply {
                        add(this)
                    }
                }
                "stream" -> {
                    GlobalLeaderboardResultFrag().apply {
                        arguments = Bundle().apply {
                            putString("63", "daily_top_earner")
                            putString("71", globalTabId)
                        }
                    }.apply {
                        add(this)
                    }
                    GlobalLeaderboardResultFrag().apply {
                        arguments = Bundle().apply {
                            putString("63", "weekly_top_earner")
                            putString("71", globalTabId)
                        }
                    }.apply {
                        add(this)
                    }
                }
            }
        }
    }

    private fun initWidgets() {
        // childFragmentManager is used because the pages are nested inside this fragment. The
        // title list must keep the same order as the fragments from getFragments.
        VpAdapter(childFragmentManager, getFragments(), arrayListOf(getString("daily"), getString("weekly"))).apply {
            mBinding.viewPager.adapter = this
            // The tabs are linked only after the adapter is attached, so they are built from that
            // adapter.
            mBinding.tab.setupWithViewPager(mBinding.viewPager)
        }
    }
}
