/*
 * Shows the list of followed users: the activity binds its layout, titles the toolbar, and on a
 * fresh start places a FollowingFrag into the container.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActFollowerFollowingBinding
import com.garrotor.main.settingmodule.view.fragment.FollowingFrag

class FollowingAct : BaseAct() {
    lateinit var mBinding: ActFollowerFollowingBinding
    override fun getSimpleClassName(): String =javaClass.simpleName
    override fun getLayout(): Int =R.layout.act_follower_following
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding=viewDataBinding as ActFollowerFollowingBinding
        mBinding.toolbar.setTitle(getString("following"))
        // Skipped when recreating from saved state, so a second fragment is not stacked over the
        // one Android restores.
        if (savedInstanceState == null) {
            addFrag(FollowingFrag(),R.id.fl_container)
        }
    }
}
