/*
 * Shows the viewers of a live room in a list and turns taps on each row into profile navigation or
 * a viewer action sent to a listener. initViews binds the layout, creates the model with this
 * fragment as its presenter, sets up the list, and requests viewers for the room id taken from the
 * arguments. The result comes back through onResponseComplete, which passes it to addData and then
 * to the RecyclerViewHelper. The flags and callback stored by setListeners are read each time a
 * row is bound, so they shape the invite, rose and protector behaviour. The rose callback is
 * shared by addData and the row binder, and the binder clears it after its first use.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveRoomViewer
import com.garrotor.data.model.response.LiveRoomViewerResModel
import com.garrotor.databinding.FragBroadcasterViewerBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.model.BroadcasterViewerFragModel
import com.garrotor.main.livestreaming.presenter.BroadcasterViewerFragVTMPresenter

/**
 * Implements BasePresenter so the model can report progress, responses and errors back to this
 * fragment.
 */
class BroadcasterViewerFrag : BaseFrag(), BasePresenter {
    private lateinit var mBinding: FragBroadcasterViewerBinding
    private lateinit var model: BroadcasterViewerFragVTMPresenter
    private lateinit var rvHelper: RecyclerViewHelper
    /**
     * This is lateinit and only assigned in setListeners, so a tap on rose, hug or invite before
     * setListeners is called throws UninitializedPropertyAccessException.
     */
    private lateinit var viewerOptionSelectionListener: ViewerOptionSelectionListener
    private var showInviteButton = false
    private var showProtector = false
    private var isBattleModeInProgress = false
    private var isRoseEnabled = false
    /**
     * Callback that receives the rose view of the first row once; it is set to null after it is
     * called.
     */
    private var roseFtuiView: ((view: View) -> Unit)? = null
    private var streamerId:String? = null

    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override val className: String
        get() = javaClass.simpleName

    override fun getClassName() = javaClass as Class<Any>

    override fun getLayout() = R.layout.frag_broadcaster_viewer

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragBroadcasterViewerBinding
        model = BroadcasterViewerFragModel(this)
        initRv()
        // The room id is read from the arguments under key "4", and the !! throws if that key is
        // absent.
        val roomId: String = requireArguments().getString("4")!!
        model.getViewers(roomId)

        //if any of the feature switch of ROSE is enabled
        val featuresSettings = getPrefs().userInfo.user
        // Rose controls are shown on every row only when one of the user's enabled feature
        // switches has the id "allow_rose_feature".
        isRoseEnabled =
            featuresSettings.enabledFeatureSwitches.any { it.id == "allow_rose_feature" }

    }

    /**
     * The parameter named inviteFtuiView is stored as the rose callback, and is given the first
     * row's ll_rose view.
     */
    fun setListeners(viewerOptionSelectionListener: ViewerOptionSelectionListener,
                     showInviteButton: Boolean,isBattleModeInProgress: Boolean,
                     inviteFtuiView: ((view: View) -> Unit)? = null,
                     streamerId:String? = null,
                     showProtector:Boolean = false) {
        this.viewerOptionSelectionListener = viewerOptionSelectionListener
        this.showInviteButton = showInviteButton
        this.isBattleModeInProgress = isBattleModeInProgress
        this.roseFtuiView = inviteFtuiView
        this.streamerId = streamerId
        this.showProtector = showProtector
    }

    enum class ViewerActionType {
        INVITE,
        HUG,
        ROSE
    }

    private fun initRv() {
        rvHelper = RecyclerViewHelper()
        rvHelper.init(
            rv = mBinding.rv,
            noDataTV = mBinding.tvNoData
        )

        // The list of ids passed after the bind function names the row views that forward clicks
        // to itemClickListener.
        var adapter = BaseAdapter(
            layoutId = R.layout.row_viewer_broadcaster,
            mutableListOf<LiveRoomViewer>(),
            initFunction = { viewHolder, liveRoomViewer ->
                val ivProPic = viewHolder.itemView.findViewById<ImageView>(R.id.iv_pro_pic)
                CustomBindingAdapter.loadUrlImage(ivProPic, liveRoomViewer.picture_url,liveRoomViewer.getProfilePlaceHolder(requireContext()))
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_invite_label).text =
                    getString("invite")
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_hug_label).text =
                    getString("hug")

                // only add that in first list item
                if (viewHolder.absoluteAdapterPosition == 0 && roseFtuiView != null) {
                    // The callback is cleared straight after it runs, so rebinding position 0
                    // later does not call it a second time.
                    roseFtuiView?.let { it(viewHolder.itemView.findViewById<View>(R.id.ll_rose)) }
                    roseFtuiView = null
                }

                viewHolder.itemView.findViewById<FrameLayout>(R.id.fl_rose).visibility =
                    if (isRoseEnabled) View.VISIBLE else View.GONE
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_rose_label).text =
                    getString("send")
                val roseCount =
                    viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_rose_count)
                if (liveRoomViewer.roses != null) {
                    // The rose count label is shown only when roses is non-null; a null value
                    // hides it so that a reused row does not keep an old count.
                    showView(roseCount)
                    roseCount.text = liveRoomViewer.roseCountLabel
                } else {
                    hideView(roseCount)
                }

                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text =
                    liveRoomViewer.name
                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_location).text =
                    liveRoomViewer.ethnicity

                viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_invite).visibility =
                    if ((showInviteButton || liveRoomViewer.can_streamer_invite_wristband) &&
                        !liveRoomViewer.is_web && !isBattleModeInProgress
                    ) View.VISIBLE else View.GONE

                val ivCPLeavesRowViewer = viewHolder.itemView.findViewById<AppCompatImageView>(R.id.iv_cp_leaves_row_viewer)

                liveRoomViewer.achievement_badge?.let {
                    // A badge of "gold" maps to the gold icon and "silver" to the silver icon; any
                    // other non-null value shows bronze, and a null badge hides the icon.
                    ivCPLeavesRowViewer.visibility = View.VISIBLE
                    ivCPLeavesRowViewer.setImageResource(
                        when (it) {
                            "gold" -> R.drawable.ic_cp_leaves_gold
                            "silver" -> R.drawable.ic_cp_leaves_silver
                            else -> R.drawable.ic_cp_leaves_bronze
                        }
                    )
                } ?: run { ivCPLeavesRowViewer.visibility = View.GONE }

            },
            listOf(R.id.iv_pro_pic, R.id.ll_invite, R.id.ll_hug, R.id.ll_rose),
            itemClickListener = { view, liveRoomViewer,position ->
                val id = view.id
                if (id == R.id.iv_pro_pic) {
                    // Tapping the current user's own picture does nothing; any other viewer's
                    // profile opens with their id in "user_id".
                    if(liveRoomViewer.id!=getPrefs().userInfo.user.id) {
                        // This global flag is set before the profile opens, so code elsewhere can
                        // tell the navigation started from a livestream.
                        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
                        val activity = requireActivity() as BaseAct
                        val extras = Bundle()
                        extras.putString("user_id", "${liveRoomViewer.id}")
                        extras.putBoolean("133", true)
                        // The "9" extra is added only when setListeners was given a streamerId.
                        if (streamerId != null) {
                            extras.putString("9", streamerId)
                        }
                        // The "134" extra is added only when showProtector was set to true through
                        // setListeners.
                        if(showProtector && liveRoomViewer.id!=getPrefs().userInfo.user.id){
                            extras.putBoolean("134", true)
                        }
                        activity.openProfile(extras)
                    }
                }else if (id == R.id.ll_rose) {
                    // Each of the three action views maps to one ViewerActionType, and the tapped
                    // LiveRoomViewer is passed to the listener along with it.
                    viewerOptionSelectionListener.onViewerAction(
                        liveRoomViewer,
                        ViewerActionType.ROSE
                    )
                } else if (id == R.id.ll_hug) {
                    viewerOptionSelectionListener.onViewerAction(
                        liveRoomViewer,
                        ViewerActionType.HUG
                    )
                } else if (id == R.id.ll_invite) {
                    viewerOptionSelectionListener.onViewerAction(
                        liveRoomViewer,
                        ViewerActionType.INVITE
                    )
                }
            })

        rvHelper.setAdapter(adapter)

        // The divider drawable is required, and the !! throws if R.drawable.divider cannot be
        // resolved.
        rvHelper.setDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider
                    )!!
                )
            })

    }

    /**
     * Implemented by the host, which receives the viewer and the action chosen from a row.
     */
    interface ViewerOptionSelectionListener {
        fun onViewerAction(liveRoomViewerRes: LiveRoomViewer, viewerActionType: ViewerActionType)
    }

    /**
     * Called by the model around the viewer request, and toggles the progress bar in the binding.
     */
    override fun showProgress() {
        mBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mBinding.progressBar.visibility = View.GONE
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // The cast assumes every successful response is a LiveRoomViewerResModel; any other type
        // throws ClassCastException.
        val liveRoomViewerListResModel = clsGson as LiveRoomViewerResModel
        addData(liveRoomViewerListResModel.viewers.toMutableList())
    }

    private fun addData(liveRoomViewerDList: MutableList<LiveRoomViewer>) {
        // While the rose callback is still pending, a fixed viewer with id 0 is inserted at index
        // 0. This guarantees a first row exists for the callback even when no one is watching; for
        // example, 3 viewers produce 4 rows with the fixed entry at position 0.
        if(roseFtuiView!=null) {
            liveRoomViewerDList.add(0, LiveRoomViewer(0, "male", listOf("male"),0, "John Doe", "Asian",""))
        }
        // The helper adds the rows to the adapter and was given tvNoData in initRv, which it uses
        // to show that nothing was returned.
        rvHelper.addData(liveRoomViewerDList)
    }

    /**
     * Errors from the viewer request are passed to showError with only the message.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        showError(errorMessage)
    }

    /**
     * The model gets its API client from the base fragment through this method.
     */
    override fun provideApiCall() = getApiCall()

    override fun showError(message: String, type: Int) {
    }

    override fun showSuccess(message: String, type: Int) {
    }
}
