/*
 * Hosts RvcFrag in the fl_container slot and passes the activity's intent extras to it as
 * arguments, then logs that the tab was opened.
 */
package com.garrotor.main.rvc.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActSearchRvcBinding

class RvcSearchAct : BaseAct() {
    override val className: String = javaClass.simpleName

    override fun getSimpleClassName(): String {
        return className
    }

    private lateinit var binding: ActSearchRvcBinding
    override fun getLayout(): Int {
        return R.layout.act_search_rvc
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActSearchRvcBinding
        // On recreation the fragment manager restores the existing RvcFrag, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFrag(
                RvcFrag(),
                R.id.fl_container,
                bundle = intent.extras
            )
        }

        // This sits outside the check, so the event is sent again whenever the activity is
        // recreated.
        trackEventAmplitude("video_chat_open_tab")
    }

    // Back navigation is intentionally disabled on this screen.
    override fun onBackPressed() {
    }
}
