/*
 * Dialog shown when a hug arrives, offering gifts to send back, follow, reject and recharge
 * buttons, and the current diamond balance. The host must call setListeners and setData before the
 * views are initialized, because initTasks reads the gift list and follow flag and the click
 * handlers use the lateinit listener. Every user choice goes back to the host through
 * HugReplyListener; onClick and the gift row handler only forward it.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.data.model.response.GiftParent
import com.garrotor.databinding.DfHugBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper

class HugDialFrag : BaseDialFrag(), View.OnClickListener {
    override fun getSimpleClassName(): String = javaClass.simpleName
    override fun getLayout(): Int = R.layout.df_hug
    private lateinit var dBinding: DfHugBinding
    private lateinit var hugReplyListener: HugReplyListener
    private lateinit var filterHugGiftsList: List<GiftParent>
    /**
     * Defaults to false, so the follow row stays visible unless setData reports that the user
     * already follows.
     */
    private var isFollowing: Boolean = false
    interface HugReplyListener {
        fun sendGiftWhenHugReceive(giftParent: GiftParent)
        fun onHugReplySent(hugReplyActions: HugReplyActions)
    }

    /**
     * Button replies passed to onHugReplySent, one value per button.
     */
    enum class HugReplyActions {
        FOLLOW,REJECT,RECHARGE
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as DfHugBinding
        dBinding.click = this
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_43)))
        }
        initTasks()
    }

    fun setListeners(hugReplyListener: HugReplyListener) {
        this.hugReplyListener = hugReplyListener
    }

    fun setData(filterHugGiftsList: List<GiftParent>, isFollowing: Boolean) {
        this.filterHugGiftsList = filterHugGiftsList
        this.isFollowing = isFollowing
    }

    private fun initTasks() {
        if (isFollowing) {
            dBinding.llFollow.visibility = View.GONE
        }
        // The balance is read from prefs once at init; call updateDiamondBalance again after it
        // changes.
        updateDiamondBalance()
        val recyclerViewHelper = RecyclerViewHelper()
        recyclerViewHelper.init(dBinding.rvGifts, null, dBinding.tvNoData)
        // The click handler indexes filterHugGiftsList by position, the same list the adapter
        // shows, so a tap sends that row's GiftParent to the host.
        recyclerViewHelper.setAdapter(
            BindingRecyclerAdapter(R.layout.row_send_gift, BR.hug, filterHugGiftsList) { view: View, _: GiftParent, position: Int ->
                hugReplyListener.sendGiftWhenHugReceive(filterHugGiftsList[position])

            }
        )
        recyclerViewHelper.setDecoration(
            DividerItemDecoration(
                context!!,
                1,
                false
            ).apply {
                setDrawable(ContextCompat.getDrawable(context!!, R.drawable.divider)!!)
            }
        )
    }

    override fun onClick(view: View) {
        // Views are matched against the bound buttons, so clicks from any other view using this
        // listener do nothing.
        when (view) {
            dBinding.tvReject -> {
                hugReplyListener.onHugReplySent(HugReplyActions.REJECT)
            }
            dBinding.tvFollow -> {
                hugReplyListener.onHugReplySent(HugReplyActions.FOLLOW)
            }
            dBinding.tvRecharge -> {
                hugReplyListener.onHugReplySent(HugReplyActions.RECHARGE)
            }
        }
    }

    /**
     * Public so the host can refresh the shown balance. It needs dBinding, so call it only after
     * initViews.
     */
    fun updateDiamondBalance() {
        dBinding.tvBalance.text = prefs.diamonds.toString()
    }


}
