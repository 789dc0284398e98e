package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialPickOpponentBattleModeBinding
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import kotlin.jvm.internal.Ref

/**
 * Row taps in the battle mode opponent list: the tapped stream becomes the selected opponent, its
 * row is marked and the invite button is enabled.
 */
internal class PickBattleModeOpponentRowHandler(
    private val helper: RecyclerViewHelper,
    private val selectedStream: Ref.ObjectRef<LiveStream?>,
    private val binding: DialPickOpponentBattleModeBinding,
    private val act: LiveRoomAct
) : (View, LiveStream?, Int) -> Unit {
    override fun invoke(view: View, stream: LiveStream?, position: Int) {
        stream ?: return
        selectedStream.element = stream
        helper.setSelectedPos(position)
        helper.notifyAdapter()
        binding.tvInvite.isEnabled = true
    }
}
