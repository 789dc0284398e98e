/*
 * Shows a bottom sheet with a target user's picture, name, ethnicity and optional badge leaves,
 * above a list of text actions. onCreateView inflates the binding first, because both initRv and
 * uiManagement read views from it. Tapping a row closes the sheet and passes the row's position
 * and label to the listener. The block entry exists only for broadcasters, so the same position
 * means a different action depending on isBroadcaster.
 */
package com.garrotor.helper.custom.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseBsd
import com.garrotor.base.BaseFrag
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.databinding.DialMessageBsdBinding
import com.garrotor.databinding.RowBottomSheetBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper

/**
 * The context must be a BaseAct, or else it is cast to BaseFrag in initRv, so any other Context
 * throws a ClassCastException there.
 */
class MessageBsd(internal val context: Context,
    private val targetUser: LiveRoomUser,
    private val isBroadcaster: Boolean,
    private val messageBsdClickListener: MessageBsdClickListener,
                 ) : BaseBsd() {

    private lateinit var dBinding: DialMessageBsdBinding
    private lateinit var rvHelper: RecyclerViewHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dBinding =
            DataBindingUtil.inflate(inflater, R.layout.dial_message_bsd, container, false)
        initRv()
        uiManagement()
        return dBinding.root
    }

    private fun uiManagement() {
        dBinding.run {

            CustomBindingAdapter.loadUrlImage(ivUserPic, targetUser.iconImageURL, ContextCompat.getDrawable(context, R.drawable.ic_placeholder))
            tvName.text = targetUser.name
            tvLocation.text = targetUser.ethnicity

            val ivCpLeavesDialBsd = ivCpLeavesDialBsd
            // When the badge is null, the leaves view keeps the visibility set in the layout.
            // "gold" and "silver" get their own images, and any other non-null value shows bronze.
            targetUser.achievement_badge?.let { badge ->
                ivCpLeavesDialBsd.visibility = View.VISIBLE
                when (badge) {
                    "gold" -> ivCpLeavesDialBsd.setImageResource(R.drawable.ic_cp_leaves_gold)
                    "silver" -> ivCpLeavesDialBsd.setImageResource(R.drawable.ic_cp_leaves_silver)
                    else -> ivCpLeavesDialBsd.setImageResource(R.drawable.ic_cp_leaves_bronze)
                }
            }

        }
    }

    private fun initRv() {
        val list = mutableListOf<String>()
        // The hosting activity, whether the sheet was created from an activity or a fragment
        val baseAct = (if(context is BaseAct) context else (context as BaseFrag).activity) as BaseAct

        // Positions shift with this entry: a broadcaster gets 0 block, 1 report, 2 go_to_profile,
        // and anyone else gets 0 report, 1 go_to_profile.
        if (isBroadcaster){
            list.add(baseAct.getString("block"))
        }

        list.add(baseAct.getString("report"))
        list.add(baseAct.getString("go_to_profile"))

        rvHelper = RecyclerViewHelper().apply {
            init(dBinding.rvBsdActions)
            // Rows are bound by writing the label into tv_bsd, and clicks are wired through that
            // same view id. The sheet closes before the listener runs.
            setAdapter(
                BaseAdapter(
                    R.layout.row_bottom_sheet,
                    list,
                    { itemBinding, value ->
                        (itemBinding.binding as RowBottomSheetBinding).tvBsd.text = value
                    },
                    R.id.tv_bsd,
                    onClick = { v, data, pos ->
                    dismiss()
                    messageBsdClickListener.onMessageClickAction(pos, data)
                })
            )
            setDecoration(
                DividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL
                ).apply {
                    // The double bang throws if the divider drawable cannot be resolved.
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.divider
                        )!!
                    )
                }
            )
        }
    }
}
