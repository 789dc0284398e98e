/*
 * Community onboarding shown over the stream list, the live room and the community screens: the
 * user picks a primary community (SelectPrimaryCommunityFrag, which reads "81" and "60" from the
 * same arguments). Opened without "81" it is the first-run flow (the stream list's streamer-select
 * onboarding), which goes on to following suggested streamers (SuggestedStreamersFrag). The listener
 * learns whether the user finished (true) or skipped or closed it (false); creating a community
 * continues in CommunitiesNewAct.
 */
package com.garrotor.main.profile.view.dialog

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.main.entrymodule.view.SuggestedStreamersFrag
import com.garrotor.main.profile.view.CommunitiesNewAct
import com.garrotor.main.profile.view.fragment.SelectPrimaryCommunityFrag

class OnBoardingCommunityDf : BaseDialFrag() {

    override fun getLayout(): Int = R.layout.dial_on_boarding_community

    private var listener: ((Boolean) -> Unit)? = null

    fun setListeners(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        isCancelable = false
        val isSelectOnly = arguments?.getBoolean("81") ?: false
        addFrag(SelectPrimaryCommunityFrag().apply {
            arguments = Bundle(this@OnBoardingCommunityDf.arguments ?: Bundle())
            setListeners(
                { if (isSelectOnly) finish(true) else showSuggestedStreamers() },
                { createCommunity() },
                { finish(false) },
                { finish(false) })
        }, R.id.fl_container)
    }

    private fun showSuggestedStreamers() {
        addFrag(SuggestedStreamersFrag().apply {
            setListeners({ finish(true) }, { finish(false) })
        }, R.id.fl_container, true)
    }

    private fun createCommunity() {
        startActivity(Intent(requireContext(), CommunitiesNewAct::class.java).putExtra("48", "create"))
        finish(false)
    }

    private fun finish(completed: Boolean) {
        listener?.invoke(completed)
        dismissAllowingStateLoss()
    }
}
