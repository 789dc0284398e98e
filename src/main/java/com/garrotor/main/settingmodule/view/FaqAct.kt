/*
 * Shows the FAQ screen: it supplies the act_faq layout and keeps the cast binding, adding no other
 * behaviour.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActFaqBinding

class FaqAct : BaseAct() {

    lateinit var mBinding: ActFaqBinding

    override fun getLayout(): Int = R.layout.act_faq

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActFaqBinding
    }
}
