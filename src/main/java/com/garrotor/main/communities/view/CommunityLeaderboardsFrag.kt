/*
 * Shows a community's leaderboards as two pages with tabs. initViews stores the binding, then
 * reads the Community parcel from the arguments; only when it is present does it build the pager.
 * Both pages are CommunityLeaderboardSubFrag instances that get the same community and differ only
 * in a boolean flag. Page 0's tab gets a fixed label and page 1's tab gets the community's
 * hashName. An analytics event is logged on every resume.
 */
package com.garrotor.main.communities.view

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.data.model.response.Community
import com.garrotor.databinding.FragCommunityLeaderboardsBinding
import com.google.android.material.tabs.TabLayoutMediator

class CommunityLeaderboardsFrag : BaseFrag() {
    override val className = javaClass.simpleName

    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getLayout() = R.layout.frag_community_leaderboards

    lateinit var mBinding: FragCommunityLeaderboardsBinding

    private var communityDetails: Community? = null

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragCommunityLeaderboardsBinding
        initTasks()
    }

    private fun initTasks() {
        // If this argument is missing, communityDetails stays null and no adapter or tabs are set
        // up.
        val comm = arguments?.getParcelable<Community>("43")
        comm?.run {
            communityDetails = this
            setVp()
        }
    }

    override fun onResume() {
        super.onResume()
        trackEventAmplitude("community_level_tab_leaderboard_open")
    }

    private fun setVp() {
        mBinding.vpLeaderboards.apply {
            // With swiping off, pages change only through the tabs.
            isUserInputEnabled = false
            // With two pages, a limit of 2 keeps both alive once created.
            offscreenPageLimit = 2
            adapter = BaseVpFragAdapter(
                requireActivity(), arrayOf(
                    CommunityLeaderboardSubFrag().apply {
                        this.arguments = Bundle().apply {
                            // The first page gets true and the second false here; their other
                            // arguments match.
                            putBoolean("51", true)
                            putParcelable("43", communityDetails)
                        }
                    }, CommunityLeaderboardSubFrag().apply {
                        this.arguments = Bundle().apply {
                            putBoolean("51", false)
                            putParcelable("43", communityDetails)
                        }
                    }
                ).toList()
            )
            TabLayoutMediator(mBinding.tab, mBinding.vpLeaderboards) { tab, position ->
                tab.text = if (position == 0) getString("communities") else communityDetails?.hashName
            }.attach()
        }
    }

}
