/*
 * Shows a dialog listing the viewers passed in the fragment arguments, each row with a picture,
 * name, ethnicity and an accept button. initViews binds the layout and then runs initTasks, which
 * reads the list and hands it to a RecyclerViewHelper that owns the adapter, the divider and the
 * empty-list view. Tapping accept plays a click animation, then gives that viewer to the listener
 * registered through setListeners and dismisses the dialog. notifyList and removeLeftUser let the
 * host update rows later, and they need initViews to have run first, because rvHelper and
 * viewerList are lateinit.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DfBeamRequestListBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.main.livestreaming.model.ViewerModel

class BeamRequestListDialFrag : BaseDialFrag(), View.OnClickListener {

    private lateinit var viewerList: ArrayList<ViewerModel>
    private lateinit var rvHelper: RecyclerViewHelper
    private lateinit var dBinding: DfBeamRequestListBinding

    private var beamRequestAcceptListener: BeamRequestAcceptListener? = null

    override fun getLayout(): Int = R.layout.df_beam_request_list

    override fun getSimpleClassName() = javaClass.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding) {

        // Setting click to this sends taps on layout views bound to that variable to onClick,
        // which only dismisses.
        dBinding = (viewDataBinding as DfBeamRequestListBinding).also {
            it.click = this
        }


        // The dialog and its window are asserted non-null here, and the window background is
        // replaced with the black_43 colour.
        dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.black_43
                        )
                )
        )

        initTasks()

    }

    /**
     * Register the listener before any accept tap, because the callback uses a safe call and skips
     * a null listener, so the row would only dismiss the dialog.
     */
    fun setListeners(beamRequestAcceptListener: BeamRequestAcceptListener) {
        this.beamRequestAcceptListener = beamRequestAcceptListener
    }

    private fun initTasks() {

        // The arguments must hold a serializable list under key "6". A missing bundle or entry
        // throws at the !! assertions.
        viewerList = arguments!!.getSerializable("6")!! as ArrayList<ViewerModel>

        rvHelper = RecyclerViewHelper()
        // tvNoData is handed to the helper as the view for an empty list.
        rvHelper.init(dBinding.rvRequests, noDataView = dBinding.tvNoData)

        rvHelper.apply {
            setAdapter(
                    BaseAdapter(
                            R.layout.row_beam_request,
                            viewerList,
                            onBind = { holder, item: ViewerModel ->
                                CustomBindingAdapter.loadUrlImage(
                                        holder.itemView.findViewById<ImageView>(R.id.iv_pro_pic),
                                        item.userPic,
                                        getGenderPlaceHolder(
                                                requireContext(),
                                                item.gender
                                        )
                                )
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text =
                                        item.userName
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_ethnicity).text =
                                        item.ethnicity
                                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_accept).text =
                                        getString("accept")
                            },
                            R.id.tv_accept,
                            onViewClick = { view, item, position ->
                                clickAnimation(view, object : AnimationListener {
                                    // Both the callback and dismiss wait until the click animation
                                    // ends, so the tap feedback plays before the dialog closes.
                                    override fun onAnimationEnd() {
                                        beamRequestAcceptListener?.onBeamRequestAccepted(item)
                                        dismiss()
                                    }
                                })
                            }
                    )
            )
            setDecoration(
                    DividerItemDecoration(
                            context!!,
                            1,
                            false
                    ).also {
                        // The divider drawable is asserted non-null, so a missing resource throws
                        // while the list is being set up.
                        it.setDrawable(
                                ContextCompat.getDrawable(
                                        context!!,
                                        R.drawable.divider
                                )!!
                        )
                    }
            )
        }
    }

    interface BeamRequestAcceptListener {
        fun onBeamRequestAccepted(viewerModel: ViewerModel)
    }

    /**
     * Redraws every row from the adapter, for use after the host has changed the viewers' data.
     */
    fun notifyList() {
        rvHelper.notifyAdapter()
    }

    /**
     * Finds the first viewer whose userId matches and reports that position to the helper. For
     * example, a match at the third entry gives pos 2. The method does not remove anything from
     * viewerList itself.
     */
    fun removeLeftUser(userId: String) {
        val pos = viewerList.indexOfFirst {
            it.userId == userId
        }
        rvHelper.itemRemoved(pos)
    }

    /**
     * Any view bound to click closes the dialog without accepting anyone.
     */
    override fun onClick(view: View) {
        dismiss()
    }

}
