/*
 * Builds an outer pager with one GlobalLeaderboardFrag page per GlobalTab passed in the arguments.
 * Each page gets the shared type under "64" and its tab's id under "71", the keys the inner
 * fragment reads. If no tab array is available, initViews returns before building anything.
 * Otherwise the pages and titles both come from the same array, in the same order.
 */
package com.garrotor.main.leaderboard.global.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.data.model.response.GlobalTab
import com.garrotor.databinding.FragGlobalLeaderboardLevelBinding
import com.garrotor.helper.adapter.VpAdapter

class GlobalLeaderboardLevelFrag : BaseFrag() {

    lateinit var mBinding: FragGlobalLeaderboardLevelBinding
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getSimpleClassName() = javaClass.simpleName

    private var leaderboardType: String? = null
    private var leaderboardTabs: Array<GlobalTab>? = null

    override fun getLayout() = R.layout.frag_global_leaderboard_level
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragGlobalLeaderboardLevelBinding
        arguments?.let {
            leaderboardType = it.getString("64")
            // The safe cast gives null if the array is missing or cannot be cast, and that null
            // triggers the early return below.
            leaderboardTabs = it.getParcelableArray("72") as? Array<GlobalTab>
        }
        if (leaderboardTabs == null) {
            return
        }
        initWidgets()
    }

    private fun getFragments(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            leaderboardTabs?.let {
                it.forEach { globalTab ->
                    GlobalLeaderboardFrag().apply {
                        arguments = Bundle().apply {
                            putString("64", leaderboardType)
                            // The safe call turns a null id into a null value rather than the text
                            // "null".
                            putString("71", globalTab.id?.toString())
                        }
                    }.apply {
                        add(this)
                    }
                }
            }
        }
    }

    private fun initWidgets() {
        // The !! relies on the early return in initViews. Titles follow the array order, so page i
        // and title i belong to the same GlobalTab.
        VpAdapter(childFragmentManager, getFragments(), leaderboardTabs!!.map { it.name }.toCollection(ArrayList())).apply vpAdapter@{
            mBinding.viewPager.apply {
                adapter = this@vpAdapter
                // The limit equals the tab count, so all pages stay alive. For example, with 3
                // tabs, no inner pager is destroyed while swiping.
                offscreenPageLimit = leaderboardTabs?.size ?: 0
            }
            mBinding.tab.setupWithViewPager(mBinding.viewPager)
        }
    }
}
