/*
 * Reuses the act_faq layout and binding; its only logic is setting the toolbar title in initViews
 * from the activity's getString lookup for "privacy".
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActFaqBinding

class PrivacyPolicyAct : BaseAct() {
    lateinit var mBinding: ActFaqBinding
    override val className: String
        get() = this::class.java.simpleName

    override fun getLayout() = R.layout.act_faq

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActFaqBinding
        initToolbar()
    }

    private fun initToolbar() {
        mBinding.toolbar.title = this.getString("privacy")
    }
}
