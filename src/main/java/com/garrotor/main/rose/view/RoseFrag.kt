/*
 * Shows one rose direction as three tabs (daily, weekly, lifetime), each a RoseUserFrag. The
 * direction comes from the arguments under key "64". Each page's arguments carry, under key "63",
 * the duration joined to the direction; for example, a received direction on tab 1 gives
 * "weekly_received".
 */
package com.garrotor.main.rose.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.databinding.FragRoseBinding
import com.google.android.material.tabs.TabLayoutMediator

class RoseFrag : BaseFrag() {
    private lateinit var binding: FragRoseBinding
    /**
     * Defaults to true; the host can change it through setPartOfViewPager.
     */
    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout() = R.layout.frag_rose

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragRoseBinding

        setVp()
    }

    private fun setVp() {
        binding.run {
            // A missing value falls back to "sent", and any value other than "sent" is treated as
            // received.
            val type = arguments?.getString("64") ?: "sent"
            val isSent = type == "sent"
            val parentArgs = arguments

            // Pages change only through the tabs, because swiping is turned off.
            vpDuration.isUserInputEnabled = false
            // With three pages, a limit of 3 keeps every page created while switching tabs.
            vpDuration.offscreenPageLimit = 3

            // Each page gets a copy of this fragment's arguments with its own duration and direction
            val fragList = listOf(
                RoseUserFrag().apply { arguments = parentArgs?.clone().let {(it as? Bundle)?.apply { putString("63", if(isSent) "daily_sent" else "daily_received")} } },
                RoseUserFrag().apply { arguments = parentArgs?.clone().let {(it as? Bundle)?.apply { putString("63", if(isSent) "weekly_sent" else "weekly_received")} } },
                RoseUserFrag().apply { arguments = parentArgs?.clone().let {(it as? Bundle)?.apply { putString("63", if(isSent) "lifetime_sent" else "lifetime_received")} } },
            )

            vpDuration.adapter = BaseVpFragAdapter(requireActivity(), fragList)
            // Labels follow fragList order, and any position after 1 is labelled lifetime.
            TabLayoutMediator(tlDuration, vpDuration, { tab, position -> tab.text = getString(when(position) {
                0 -> "daily"
                1 -> "weekly"
                else -> "lifetime"
            }) }).attach()
        }
    }
}
