/*
 * Shows the follower list on its own screen, titling the toolbar and hosting a FollowerFrag in the
 * fl_container frame.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActFollowerFollowingBinding
import com.garrotor.main.settingmodule.view.fragment.FollowerFrag

class FollowerAct : BaseAct() {

    lateinit var mBinding: ActFollowerFollowingBinding

    override fun getLayout(): Int = R.layout.act_follower_following

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActFollowerFollowingBinding
        mBinding.toolbar.title = getString("follower")
        // On recreation, the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            addFrag(FollowerFrag(), R.id.fl_container)
        }
    }
}
