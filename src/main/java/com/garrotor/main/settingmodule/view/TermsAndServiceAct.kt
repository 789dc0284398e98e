/*
 * An activity that reuses the FAQ layout and binding and only sets the toolbar title. The title
 * comes from a string looked up by a key.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActFaqBinding

class TermsAndServiceAct : BaseAct() {

    lateinit var mBinding: ActFaqBinding

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.act_faq
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast holds only while getLayout returns the FAQ layout. mBinding must be assigned
        // before initToolbar reads it.
        mBinding = viewDataBinding as ActFaqBinding
        initToolbar()
    }

    private fun initToolbar() {
        // The title is fetched by the key "tnc" rather than a resource id.
        mBinding.toolbar.title = getString("tnc")
    }
}
