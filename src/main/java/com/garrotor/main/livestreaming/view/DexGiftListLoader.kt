/*
 * Fills a dex-gift leaderboard page. It sets the static texts, shows a progress bar while
 * suspending on the view model's leaderboard fetch for item.second, and then hands the returned
 * users to a RecyclerViewHelper through a binding adapter. Because it updates views both before
 * and after the suspension, the calling coroutine must resume on the UI thread.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView

internal class DexGiftListLoader(private val root: View, private val act: LiveRoomAct, private val item: Pair<String, String>) {
    suspend fun load() {
        val progressBar = root.findViewById<View>(R.id.progress_bar)
        val list = root.findViewById<RecyclerView>(R.id.rv_leaderboard)
        val dataGroup = root.findViewById<Group>(R.id.gr_data_view)
        val noData = root.findViewById<TextView>(R.id.tv_no_data)
        noData.text = act.getString("no_dex_leaderboard_description")
        root.findViewById<TextView>(R.id.tv_follow).text =
            act.getString("follow")
        root.findViewById<TextView>(R.id.tv_dex).text =
            act.getString("dex_gift_tab_title")
        progressBar.showView()
        val giftsList = act.vm.getGiftDexLeaderboard(item.second)
        // Hidden only after the fetch returns, so if the fetch throws, the progress bar stays
        // visible and no adapter is set.
        progressBar.hideView()
        val helper = RecyclerViewHelper()
        helper.init(list, null, noData, null, listOf(dataGroup))
        val adapter = BindingRecyclerAdapter(R.layout.row_gift_dex_leaderboard, BR.user, giftsList.users, DexGiftItemBinder(act, helper), DexGiftItemClickHandler(act))
        helper.setAdapter(adapter)
    }
}
