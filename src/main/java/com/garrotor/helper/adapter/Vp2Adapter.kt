/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, in list order.
 */
package com.garrotor.helper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The ViewPager2 pages of the main screen's tabs. */
class Vp2Adapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the listed instance at position.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
