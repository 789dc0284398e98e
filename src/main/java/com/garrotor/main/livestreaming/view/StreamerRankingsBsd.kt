/*
 * Shows a bottom sheet of streamer ranking categories, with one pager page and one tab per
 * LeaderboardTab. The tabs come either from the fragment arguments or, when none usable were
 * passed, from a server request whose result arrives in onResponseComplete. Both paths end in
 * setVp, which builds the pages and then attaches the mediator that reads the same
 * streamerRankingTabs list for tab titles.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseBsd
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.data.model.response.LeaderboardTabsResModel
import com.garrotor.databinding.DialStreamerRankingsBinding
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.leaderboard.global.model.GlobalLeaderBoardActModel
import com.garrotor.main.leaderboard.global.presenter.GlobalLeaderBoardVTMPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator

class StreamerRankingsBsd : BaseBsd(), BasePresenter, View.OnClickListener, InfoMessageDialFrag.InfoDialButtonClickListener {
    private lateinit var binding: DialStreamerRankingsBinding
    private lateinit var model: GlobalLeaderBoardVTMPresenter
    /**
     * Stays uninitialized until the arguments or the server response supply it, so it must be set
     * before setVp runs.
     */
    private lateinit var streamerRankingTabs: List<LeaderboardTab>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dial_streamer_rankings, container, false)
        binding.click = this@StreamerRankingsBsd
        // Built with this sheet as its presenter, so its results come back through
        // onResponseComplete and onResponseError.
        model = GlobalLeaderBoardActModel(this)

        val obj = arguments?.getSerializable("95")
        // The value is accepted only as a list whose first element is a LeaderboardTab. An empty
        // list or any other type leaves streamerRankingTabs uninitialized, which leads to the
        // server request below.
        if (obj is List<*>) {
            val first = obj.firstOrNull()
            if (first is LeaderboardTab) {
                @Suppress("UNCHECKED_CAST")
                streamerRankingTabs = obj as List<LeaderboardTab>
            }
        }

        // Without passed tabs, load them from the server
        if (!::streamerRankingTabs.isInitialized || streamerRankingTabs.isEmpty()) {
            // The fetched tabs come back in onResponseComplete under request code 110.
            model.getStreamerRankingLeaderBoardTabs()
        } else {
            setVp()
        }

        return binding.root
    }

    private fun setVp() {
        // With swiping off, pages change only through taps on the tab layout.
        binding.vpLeaderboardCategories.isUserInputEnabled = false
        binding.vpLeaderboardCategories.offscreenPageLimit = 2
        // Each category gets its own StreamersLeaderboardTypeFrag, which carries its
        // LeaderboardTab under "55". Three tabs give three pages, in the same order as the titles.
        val frags = streamerRankingTabs.map {
            StreamersLeaderboardTypeFrag().apply {
                arguments = Bundle().apply {
                    putSerializable("55", it)
                }
            }
        }.toList()
        binding.vpLeaderboardCategories.adapter = BaseVpFragAdapter(requireActivity(), frags)
        // Must come after the adapter is set, because TabLayoutMediator.attach needs the pager to
        // already have an adapter.
        setTabLayoutMediator()
    }

    private fun setTabLayoutMediator() {
        TabLayoutMediator(
            binding.tlLeaderboardCategories,
            binding.vpLeaderboardCategories
        ) { tab, position ->
            tab.text = streamerRankingTabs[position].name
        }.attach()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        hideProgress()
        when (requestCode) {
            110 -> {
                // Replaces any list held before. An empty result builds no pager at all.
                streamerRankingTabs = (clsGson as LeaderboardTabsResModel).leaderboard_tabs
                if (streamerRankingTabs.isNotEmpty()) {
                    setVp()
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.ivTopRankingsHelp.id -> {
                showInfoMessageDialog(
                    getString("streamer_rankings_top_10_help_title"),
                    getString("streamer_rankings_top_10_help_message")
                )
            }
        }
    }

    private fun showInfoMessageDialog(title: String, msg: String) {
        val frag = InfoMessageDialFrag(title, msg, getString("okay"))
        frag.setListeners(this, false)
        frag.show(childFragmentManager, "")
    }

    override fun onInfoDialFragButtonClicked() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet view exists only once the dialog is shown, so its behavior is changed in the
        // show listener. Setting skipCollapsed together with STATE_EXPANDED opens the sheet at
        // full height, and a downward drag then dismisses it without stopping at a collapsed
        // height.
        dialog.setOnShowListener {
            val frameLayout: FrameLayout? = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            if (frameLayout != null) {
                val bsb: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(frameLayout)
                bsb.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        return dialog
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun showProgress() {
        // Toggles a view with id progress in the host activity's layout, not inside the sheet. If
        // the activity has no such view, nothing happens.
        requireActivity().findViewById<View>(R.id.progress)?.visibility = View.VISIBLE
    }

    override fun showSuccess(message: String, type: Int) {
    }

    override fun showError(message: String, type: Int) {
    }

    override fun hideProgress() {
        requireActivity().findViewById<View>(R.id.progress)?.visibility = View.GONE
    }
}
