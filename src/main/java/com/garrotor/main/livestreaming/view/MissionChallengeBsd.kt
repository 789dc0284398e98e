/*
 * Bottom sheet that lists missions from a MissionResModel passed in its arguments. onCreateView
 * inflates the layout, makes the window background transparent, reads the model and builds the
 * list through a RecyclerViewHelper. A row click either reports a mission subject to the callback
 * from setListeners or expands and collapses that row.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialMissionChallengeBsdBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.main.profile.pojo.MissionResModel

class MissionChallengeBsd : BaseBsd() {

    private lateinit var binding: DialMissionChallengeBsdBinding
    private var missionModel: MissionResModel? = null
    private var onMissionTitleClicked: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_mission_challenge_bsd,
            container,
            false
        )

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent))
        )

        // A missing argument, or a model with no missions, leaves the list empty instead of
        // failing.
        missionModel = arguments?.getSerializable("102") as MissionResModel?
        setRv()

        return binding.root
    }

    /**
     * Until this is called, title clicks do nothing; the click lambda reads the field when
     * clicked, so calling it after the view exists also works.
     */
    fun setListeners(onMissionTitleClicked: (String) -> Unit) {
        this.onMissionTitleClicked = onMissionTitleClicked
    }

    private fun setRv() {
        val helper = RecyclerViewHelper()
        helper.init(binding.rvMission)

        // hideProgress is one value shared by every row: true when any enabled feature switch of
        // the user has the id hide_mission_progress_bar.
        helper.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_mission_data,
                BR.mission,
                missionModel?.missions ?: emptyList(),
                mapOf(
                    BR.hideProgress to prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "hide_mission_progress_bar" }
                )
            ) { view, item, pos ->
                when (view.id) {
                    R.id.tv_title -> {
                        // Passes the first unit's subject, or an empty string when the mission has
                        // no units.
                        onMissionTitleClicked?.invoke(item.mission_units.getOrNull(0)?.subject ?: "")
                    }
                    else -> {
                        // Any other clickable view flips expansion and redraws only that row.
                        item.isExpanded = !item.isExpanded
                        helper.notifyItemChanged(pos)
                    }
                }
            }
        )
    }
}
