/*
 * Shows a bottom sheet for battle mode that lists opponent streams and a status message taken from
 * the fragment arguments. onCreateView reads the arguments first, then sets the host picture and
 * message, then builds the list, because both later steps use the parsed fields. Every tap is
 * passed on to the BattleModeDialClickListeners given through setListeners. updateOpponentList can
 * add streams to the list after it is shown, skipping any user who is already in it.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.data.model.local.BattleMode
import com.garrotor.data.model.local.BattleModeEndType
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialBmBsdBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.User
import com.fondesa.recyclerviewdivider.DividerDecoration

class BattleModeBsd : BaseBsd(), View.OnClickListener {

    private lateinit var binding: DialBmBsdBinding
    private var opponents: ArrayList<LiveStream>? = null
    private var battleMode: BattleMode? = null
    private var vm: LiveRoomActVM? = null
    /**
     * Stays null until setListeners is called, so taps before then are dropped by the safe calls.
     */
    private var clickListener: BattleModeDialClickListeners? = null
    /**
     * Kept as a field so that updateOpponentList can read and extend the list after setup.
     */
    private var rvOpponentsHelper: RecyclerViewHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dial_bm_bsd, container, false)
        binding.click = this
        getArgs()
        setUi()
        setRv()
        return binding.root
    }

    private fun setUi() {
        // Loads the signed-in user's own picture from prefs, with a profile placeholder if there
        // is none.
        CustomBindingAdapter.loadUrlImage(binding.ivPrimaryStreamerPic, prefs.userInfo.user.picture.url_for_medium, prefs.userInfo.user.getProfilePlaceHolder(requireContext()))
        // Changes the layout only when the status equals Ended; any other status keeps the default
        // picture layout.
        if (battleMode?.status == BattleModeStatus.Ended.value) {
            binding.grPic.visibility = View.INVISIBLE
            binding.tvMessage.showView()

            // A pick battle takes priority, so its timeout text wins whatever the end type is.
            if (battleMode != null && battleMode!!.isPickBattle()) {
                binding.tvMessage.text = getString("bm_specific_battle_timeout")
            } else {
                val endType = battleMode?.end_type
                // Closed and Canceled share one message and also relabel the search button.
                // Timeout changes only the message, and other end types keep the laid-out text.
                if (endType == BattleModeEndType.Closed.value || endType == BattleModeEndType.Canceled.value) {
                    binding.tvMessage.text = getString("bm_opponent_cancelled_message")
                    binding.tvSearch.text = getString("bm_cancelled_find_another")
                } else if (endType == BattleModeEndType.Timeout.value) {
                    binding.tvMessage.text = getString("bm_request_none_accepted_msg")
                }
            }
        }
    }

    private fun getArgs() {
        opponents = arguments?.getParcelableArrayList("117")
        battleMode = arguments?.getSerializable("92") as? BattleMode
    }

    private fun setRv() {
        rvOpponentsHelper = RecyclerViewHelper()
        // The no-data view is passed to init so the helper can show it when the list is empty.
        rvOpponentsHelper?.init(
            binding.rvOpponents,
            noDataView = binding.tvNoData
        )
        rvOpponentsHelper?.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_bm_opponent,
                BR.stream,
                opponents ?: listOf()
            ) { view, model, pos ->
                when (view.id) {
                    R.id.iv_pro_pic -> clickListener?.onProfileClicked(model.user)
                    R.id.tv_invite -> clickListener?.onInvite(model)
                }
            }
        )
        rvOpponentsHelper?.setDecoration(
            DividerDecoration.builder(requireContext()).color(Color.parseColor("#FFE3E3")).build()
        )
    }

    /**
     * Synchronized so that two calls cannot both pass the duplicate check and add the same user.
     * For example, if user 5 is listed, a second stream for user 5 is ignored.
     */
    @Synchronized
    fun updateOpponentList(opponent: LiveStream) {
        try {

            //check if opponent already exists
            val find = (rvOpponentsHelper?.dataList as? List<LiveStream>)?.find {
                it.user.id == opponent.user.id
            }
            if (find == null) {
                rvOpponentsHelper?.addBindingData(listOf(opponent))
            }

        } catch (e: Exception) {
        }
    }

    fun setListeners(clickListeners: BattleModeDialClickListeners) {
        this.clickListener = clickListeners
    }

    /**
     * Views with other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> clickListener?.onDismiss()
            R.id.iv_info -> clickListener?.onInfoClicked()
            R.id.tv_search -> clickListener?.onStart()
        }
    }

    /**
     * Implemented by the host to handle the sheet's actions; the sheet itself only reports which
     * control was tapped and with which stream or user.
     */
    interface BattleModeDialClickListeners {
        fun onDismiss()
        fun onInfoClicked()
        fun onStart()
        fun onInvite(selectedLiveStream: LiveStream)
        fun onProfileClicked(selectedUser: User)
    }
}
