/*
 * Serves fragments from a fixed list to a pager, resuming only the current page, with optional
 * titles looked up by the same position.
 */
package com.garrotor.helper.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class VpAdapter(fm: FragmentManager, private val arrFrag: ArrayList<Fragment>,
                private val arrTitle: ArrayList<String?>? = null) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(pos: Int): Fragment {
        return arrFrag[pos]
    }

    override fun getCount(): Int {
        return arrFrag.size
    }

    override fun getPageTitle(pos: Int): CharSequence? {
        // When arrTitle is given it must have an entry for every fragment position; without it the
        // superclass supplies the title.
        return if (arrTitle != null) arrTitle[pos] else super.getPageTitle(pos)
    }
}
