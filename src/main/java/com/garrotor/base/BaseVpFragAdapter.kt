/*
 * Backs an activity-hosted ViewPager2 with the given fragments: the page count is the list size,
 * and each position returns the fragment stored at that index. An array is also accepted and
 * turned into a list.
 */
package com.garrotor.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages made of the given fragments, hosted by an activity. */
class BaseVpFragAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    constructor(activity: FragmentActivity, fragments: Array<out Fragment>) : this(activity, fragments.toList())

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
