/*
 * Shows a fan ranking as two tabbed pages: a diamond ranking and a rose page, which one depending
 * on whether the viewed profile is the signed-in user's. initViews stores the binding and then
 * builds the pager, so the binding must be set before setVp runs. Each child page gets its own
 * clone of this fragment's arguments, and a TabLayoutMediator ties the tab strip to the pager.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.databinding.FragFanRankingBinding
import com.garrotor.main.rose.view.RoseFrag
import com.garrotor.main.rose.view.RoseTypeFrag
import com.google.android.material.tabs.TabLayoutMediator

class FanRankingFrag : BaseFrag() {
    override val className = javaClass.simpleName
    override fun getLayout(): Int {
        return R.layout.frag_fan_ranking
    }

    override fun getSimpleClassName(): String {
        return className
    }

    private var partOfViewPager: Boolean = true
    override fun isPartOfViewPager(): Boolean {
        return partOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        partOfViewPager = isPartOfViewPager
    }

    private lateinit var binding: FragFanRankingBinding
    /**
     * The binding passed in must be a FragFanRankingBinding, or the cast throws.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragFanRankingBinding
        setVp()
    }

    private fun setVp() {
        binding.vpRankingType.apply {
            // disable scrolling
            isUserInputEnabled = false
            // set offscreen limit
            offscreenPageLimit = 2
            // Page order fixes the tab labels below: index 0 is the diamond ranking and index 1 is
            // the rose page.
            adapter = BaseVpFragAdapter(
                requireActivity(), listOf(
                    FanRankingDiamondFrag().apply {
                        arguments = this@FanRankingFrag.arguments?.clone() as? Bundle?
                    },
                    // another user's ranking shows sent roses, the own one shows the rose types
                    if (prefs.userInfo.user.id.toString() != (arguments?.getString("user_id", "") ?: "")) {
                        RoseFrag().apply {
                            // Cloning first keeps the added "sent" entry out of the parent's own
                            // arguments. If this fragment has no arguments, the child gets none
                            // either.
                            arguments = (this@FanRankingFrag.arguments?.clone() as? Bundle?)?.apply {
                                putString("64", "sent")
                            }
                        }
                    } else {
                        RoseTypeFrag().apply {
                            arguments = this@FanRankingFrag.arguments?.clone() as? Bundle?
                        }
                    }
                )
            )
        }

        // Swiping is turned off, so the tabs are how the user moves between the two pages.
        TabLayoutMediator(binding.tlRankingType, binding.vpRankingType) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> {
                        "diamonds"
                    }
                    else -> {
                        "roses"
                    }
                }
            )
        }.attach()
    }
}
