/*
 * Shows a two-tab pager of gifter level information. The first tab's fragment receives this
 * activity's intent extras as its arguments. The second tab's perks fragment is kept in a field so
 * that perk data arriving later through setPerkLevelUi can be forwarded to it. initViews casts the
 * binding and builds the pager, so setPerkLevelUi only reaches the fragment after that has run.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActGifterLevelBinding
import com.garrotor.main.profile.pojo.GifterPerk
import com.garrotor.main.profile.view.fragment.GifterLevelFrag
import com.garrotor.main.profile.view.fragment.GifterLevelPerksFrag
import com.google.android.material.tabs.TabLayoutMediator

class GifterLevelAct : BaseAct(), BasePresenter {

    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className

    private lateinit var binding: ActGifterLevelBinding
    override fun getLayout() = R.layout.act_gifter_level

    /**
     * Null until setVp runs; setPerkLevelUi does nothing while it is null.
     */
    private var gifterLevelPerksFrag: GifterLevelPerksFrag? = null

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActGifterLevelBinding
        setVp()
    }

    private fun setVp() {

        binding.apply {
            val fragments = listOf<BaseFrag>(GifterLevelFrag().apply {
                arguments = intent.extras
            }, GifterLevelPerksFrag().apply {
                gifterLevelPerksFrag = this
            })

            vpGifterLevel.adapter = BaseVpFragAdapter(this@GifterLevelAct, fragments)
            // Position 0 gets the "gifter_level" title and every other position gets the perks
            // title, matching the fragment order in the list above.
            TabLayoutMediator(tab, vpGifterLevel) { tab, position ->
                tab.text = getString(if (position == 0) "gifter_level" else "streamer_level_perks")
            }.attach()
        }
    }

    override fun provideApiCall() = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName() = javaClass as Class<Any>

    fun setPerkLevelUi(gifterPerks: List<GifterPerk>) {

        gifterLevelPerksFrag?.setUi(gifterPerks)
    }
}
