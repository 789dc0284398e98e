/*
 * Shows a summary of a finished live broadcast in a dialog that the user cannot cancel. initViews
 * binds the layout and reads the BroadcastSummary from the fragment arguments. It fills the views
 * at once, then refreshes the all-time count from a profile request. Both the close click and the
 * back key only notify the registered SummaryDismissListener, which decides what happens next.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseDialFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.DfBroadcastSummaryBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.livestreaming.model.BroadCastSummaryDialFragModel
import com.garrotor.main.livestreaming.model.BroadcastSummary
import com.garrotor.main.livestreaming.presenter.BroadCastSummaryDialFragVTMPresenter
import kotlinx.coroutines.launch

class BroadCastSummaryDialFrag : BaseDialFrag(), BasePresenter, View.OnClickListener {

    /**
     * Stays null until setListeners is called; while it is null, clicks and back presses do
     * nothing.
     */
    private var summaryDismissListener: SummaryDismissListener? = null

    interface SummaryDismissListener {
        fun onSummaryDismissed()
    }

    private lateinit var dBinding: DfBroadcastSummaryBinding

    private lateinit var model: BroadCastSummaryDialFragVTMPresenter
    private lateinit var broadcastSummary: BroadcastSummary
    override fun provideApiCall(): ApiCall = apiCall
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun getLayout(): Int {
        return R.layout.df_broadcast_summary
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as DfBroadcastSummaryBinding
        dBinding.click = this

        // Non-cancelable, so touching outside the dialog cannot close it; back presses are sent
        // through the override in onCreateDialog instead.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_43
                )
            )
        )
        model = BroadCastSummaryDialFragModel(this)
        // The caller must put a BroadcastSummary under key "1"; if it is missing, the !! throws
        // while the views are being set up.
        broadcastSummary = requireArguments().getParcelable("1")!!

        // Shows the values passed in right away, so the dialog is not blank while the profile
        // request runs; the later call to setData only replaces the all-time count.
        setData()
        fetchUserProfileAndSetData()
    }

    // Refreshes the stored profile and shows its all-time stream count; failures are ignored.
    private fun fetchUserProfileAndSetData() {
       // lifecycleScope cancels this request when the fragment is destroyed, so setData is not run
       // after that.
       lifecycleScope.launch {
            try {
                // Stores the new profile in prefs first, so the count read on the next line comes
                // from the fresh data.
                prefs.setUserInfo(model.getMyProfile())
                val lifeTimeStreamCount=prefs.userInfo.user.total_live_streams_count
               broadcastSummary.allTimeCount=lifeTimeStreamCount.toString()
                setData()
            } catch (ex: Exception) {

            }
        }
    }

    fun setListeners(summaryDismissListener: SummaryDismissListener) {
        this.summaryDismissListener = summaryDismissListener
    }

    private fun setData() {
        dBinding.tvAllTimeBroadcast.text = getString("all_time_broadcasts", arrayOf(broadcastSummary.allTimeCount), false)
        dBinding.tvStreamForMinutes.text = getString("you_streamed_for_m", arrayOf(broadcastSummary.streamMinutes), false)
        dBinding.tvViewerCount.text = broadcastSummary.viewerCount
        dBinding.tvLikesCount.text = broadcastSummary.likeCount
        dBinding.tvGiftCount.text = broadcastSummary.giftCount
        dBinding.tvDiamondCount.text = broadcastSummary.diamondCount
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
    }

    /**
     * Waits for the click animation to end before notifying the listener, so the animation is
     * visible.
     */
    override fun onClick(view: View) {
        clickAnimation(view, object : AnimationListener{
            override fun onAnimationEnd(v: View) {
                onDialogDismissed()

            }
        })
    }

    override fun getSimpleClassName(): String {
       return javaClass.simpleName
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object :Dialog(requireContext(),theme){
            /**
             * Replaces the default back behaviour, so back sends the same notification as the
             * close click.
             */
            override fun onBackPressed() {
                onDialogDismissed()

            }
        }
    }

    /**
     * Only forwards the event; this method does not close the dialog itself.
     */
    private fun onDialogDismissed() {
        if (summaryDismissListener != null) {
            summaryDismissListener!!.onSummaryDismissed()
        }
    }
}
