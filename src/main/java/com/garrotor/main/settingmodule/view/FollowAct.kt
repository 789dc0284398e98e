/*
 * Shows a tabbed screen with followers and following pages in a view pager linked to a tab bar.
 * initViews stores the binding and then builds the pager, so setAdapter can rely on mBinding.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActFollowBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.main.settingmodule.view.fragment.FollowerFrag
import com.garrotor.main.settingmodule.view.fragment.FollowingFrag

class FollowAct : BaseAct() {

    lateinit var mBinding: ActFollowBinding

    override fun getLayout(): Int = R.layout.act_follow

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActFollowBinding
        setAdapter()
    }

    /**
     * The order here must match the title list in setAdapter: index 0 is followers and index 1 is
     * following.
     */
    private fun getFragments(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            add(FollowerFrag())
            add(FollowingFrag())
        }
    }

    private fun setAdapter() {
        mBinding.viewPager.adapter = VpAdapter(
            supportFragmentManager,
            getFragments(),
            arrayListOf(getString("follower"), getString("following"))
        )
        // Linking after the adapter is set lets the tabs take their titles from the pager.
        mBinding.tabFollow.setupWithViewPager(mBinding.viewPager)
    }
}
