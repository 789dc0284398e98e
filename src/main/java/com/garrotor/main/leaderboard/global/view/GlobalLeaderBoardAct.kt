/*
 * Shows the global leaderboard as a tabbed pager with three pages: streamers, gifters and
 * communities. When it is set up, it creates the model and asks for the leaderboard tabs. It also
 * serves as the model's BasePresenter, supplying the ApiCall and the progress view and receiving
 * the results. The pager is built only after a tabs response arrives, because the two level
 * fragments need the tab lists from that response.
 */
package com.garrotor.main.leaderboard.global.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.GlobalLeaderboardTabsResModel
import com.garrotor.databinding.ActGlobalLeaderboardBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.communities.view.CommunityLeaderboardSubFrag
import com.garrotor.main.leaderboard.global.fragment.GlobalLeaderboardLevelFrag
import com.garrotor.main.leaderboard.global.model.GlobalLeaderBoardActModel
import com.garrotor.main.leaderboard.global.presenter.GlobalLeaderBoardVTMPresenter

class GlobalLeaderBoardAct : BaseAct(), BasePresenter {

    /**
     * Stays null until a tabs response arrives, and getFragments assumes it is non-null.
     */
    private var tabsData: GlobalLeaderboardTabsResModel? = null
    private lateinit var mBinding: ActGlobalLeaderboardBinding
    private lateinit var model: GlobalLeaderBoardVTMPresenter

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.act_global_leaderboard
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Must be assigned before the model's first request, because showProgress uses
        // mBinding.progress.
        mBinding = viewDataBinding as ActGlobalLeaderboardBinding
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.black)
        model = GlobalLeaderBoardActModel(this)
        // This is the only request made here, so the screen shows just the progress view until the
        // reply comes back.
        model.getGlobalLeaderBoardTabs()
    }

    private fun initWidgets() {
        val vpAdapter = VpAdapter(supportFragmentManager, getFragments(),
            arrayListOf(
                getString("top_streamer"),
                getString("top_gifter"),
                getString("top_communities")
            ))
        with(mBinding.viewPager) {
            this.adapter = vpAdapter
            // Setting the limit to the page count, which is 3, keeps all pages alive, so none are
            // destroyed and rebuilt while the user swipes.
            offscreenPageLimit = vpAdapter.count
        }
        // The tab titles come from the adapter, so their order must match the fragment order in
        // getFragments.
        mBinding.tab.setupWithViewPager(mBinding.viewPager)
    }

    private fun getFragments(): ArrayList<Fragment> {
        val listFragment = ArrayList<Fragment>(0)
        listFragment.add(
            GlobalLeaderboardLevelFrag().apply {
                arguments = Bundle().apply {
                    putString("64", "stream")
                    // The non-null assertion holds only because initWidgets runs after
                    // onResponseComplete has checked tabsData.
                    putParcelableArray("72", tabsData!!.streamer.toTypedArray())
                }
            })
        listFragment.add(
            GlobalLeaderboardLevelFrag().apply {
                arguments = Bundle().apply {
                    putString("64", "gift")
                    // Same level fragment as the first page, but it gets the gift type and the
                    // gifter tab list.
                    putParcelableArray("72", tabsData!!.gifter.toTypedArray())
                }
            })
        listFragment.add(
            CommunityLeaderboardSubFrag().apply {
                arguments = Bundle().apply {
                    putBoolean("51", true)
                    putBoolean("85", true)
                }
            })
        return listFragment
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Any other response type, or null, gives null here, so the pager is left unbuilt. A
        // second tabs response would build the adapter again.
        this.tabsData = clsGson as? GlobalLeaderboardTabsResModel
        if (this.tabsData != null)
            initWidgets()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        // An unchecked cast of this activity's class, which the model passes to ApiCall with the
        // tabs and follow requests.
        return javaClass as Class<Any>
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

}
