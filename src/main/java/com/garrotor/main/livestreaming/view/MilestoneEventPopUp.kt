/*
 * Shows a full-screen milestone progress dialog over a dimmed background inside LiveRoomAct. Each
 * show call rebuilds the Dialog and binding through init, fills three progress texts from its
 * numbers, loads two tree images and displays the dialog. The same object handles clicks: it
 * dismisses the dialog, and for the send-gifts button it first calls the listener passed to the
 * latest show.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.databinding.PopUpXmasTreeEventBinding
import com.garrotor.helper.binding.CustomBindingAdapter

class MilestoneEventPopUp : View.OnClickListener {
    private lateinit var dialog: Dialog
    private lateinit var act: LiveRoomAct
    private lateinit var mBinding: PopUpXmasTreeEventBinding
    private lateinit var xmasSendGiftsClickListener: XmasSendGiftsClickListener

    /**
     * The Context must be a LiveRoomAct or the cast throws ClassCastException; the activity is
     * kept for its getString overload that takes format arguments.
     */
    private fun init(con: Context) {
        this.act = con as LiveRoomAct
        dialog = Dialog(con, R.style.AppTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val colorDrawable =
            ColorDrawable(ContextCompat.getColor(con, R.color.black_25))
        dialog.window?.setBackgroundDrawable(colorDrawable)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(con),
            R.layout.pop_up_xmas_tree_event,
            null,
            false
        )
        dialog.setContentView(mBinding.root)
        mBinding.click = this
    }

    fun show(
        con: Context,
        isBroadcaster: Boolean,
        xmasNextMilestoneAmount: Int,
        xmasCurrentLevel: Int,
        earnedTreeCredits: Int,
        firstTreeImage: String,
        lastTreeImage: String,
        xmasSendGiftsClickListener: XmasSendGiftsClickListener
    ) {
        init(con)
        this.xmasSendGiftsClickListener = xmasSendGiftsClickListener
        // Broadcasters get no send-gifts button, so for them a click can only dismiss.
        mBinding.tvSendGifts.visibility = if (isBroadcaster) {
            View.GONE
        } else {
            View.VISIBLE
        }
        CustomBindingAdapter.loadUrlImage(mBinding.ivTreeFirst, firstTreeImage)
        CustomBindingAdapter.loadUrlImage(mBinding.ivTreeLast, lastTreeImage)
        mBinding.tvCurrentProgress.text = act.getString(
            "milestones_info_current_progress_x_diamonds",
            arrayOf(earnedTreeCredits.toString()),
            false
        )
        mBinding.tvNextMilestone.text = act.getString(
            "milestones_info_next_milestone_x_diamonds",
            arrayOf(xmasNextMilestoneAmount.toString()),
            false
        )
        // Both values are derived: at level 3 with a milestone of 500 and 320 earned, the
        // arguments become 4 and 180. If earned exceeds the milestone, the remainder goes
        // negative.
        mBinding.tvToNextMilestone.text = act.getString(
            "milestones_info_to_next_lvl_y_x_diamonds",
            arrayOf(
                (xmasCurrentLevel + 1).toString(),
                (xmasNextMilestoneAmount - earnedTreeCredits).toString()
            ),
            false
        )
        dialog.show()
    }

    /**
     * Any click routed here closes the dialog; the callback runs first, and only for
     * tv_send_gifts.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.tv_send_gifts) {
            xmasSendGiftsClickListener.onSendGiftsClicked()
        }
        dialog.dismiss()
    }

    interface XmasSendGiftsClickListener {
        fun onSendGiftsClicked()
    }
}
