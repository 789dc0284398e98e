/*
 * Hosts the rose screen. It titles the toolbar with the user name from the launching intent and
 * puts the sent/received tab fragment into the container.
 */
package com.garrotor.main.rose.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActRoseBinding

class RoseAct : BaseAct() {
    private lateinit var binding: ActRoseBinding

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout() = R.layout.act_rose

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActRoseBinding

        setUi()

        // Only on a fresh start, because after recreation the restored fragment is already there
        // and adding again would stack a duplicate.
        if (savedInstanceState == null) addFrag(RoseTypeFrag(), R.id.fl_container)
    }

    private fun setUi() = binding.toolbar.setTitle(getString("x_roses", arrayOf(intent.extras?.getString("user_name") ?: "")))
}
