/*
 * Top level of the rose screen, with two tabs, sent and received, each a RoseFrag. When this
 * fragment has arguments, each page gets a copy with key "64" set to its direction. RoseFrag reads
 * that key to build its own duration tabs, so changing these strings changes which leaderboard
 * types it asks for.
 */
package com.garrotor.main.rose.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.databinding.FragRoseTypeBinding
import com.google.android.material.tabs.TabLayoutMediator

class RoseTypeFrag : BaseFrag() {
    private lateinit var binding: FragRoseTypeBinding
    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout() = R.layout.frag_rose_type

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragRoseTypeBinding

        setVp()
    }

    private fun setVp() {
        binding.run {
            val parentArgs = arguments

            // Swiping is off, so only the tabs switch between directions.
            vpType.isUserInputEnabled = false
            // A limit of 2 keeps both pages alive, so switching tabs does not rebuild them.
            vpType.offscreenPageLimit = 2

            // Each page gets a copy of this fragment's arguments with its own direction
            val fragList = listOf(
                RoseFrag().apply { arguments = parentArgs?.clone().let {(it as? Bundle)?.apply { putString("64", "sent")} } },
                RoseFrag().apply { arguments = parentArgs?.clone().let {(it as? Bundle)?.apply { putString("64", "received")} } },
            )

            vpType.adapter = BaseVpFragAdapter(requireActivity(), fragList)
            // Labels must follow fragList order: position 0 is sent and every later position is
            // received.
            TabLayoutMediator(tlType, vpType, { tab, position -> tab.text = getString(when(position) {
                0 -> "sent"
                else -> "received"
            }) }).attach()
        }
    }
}
