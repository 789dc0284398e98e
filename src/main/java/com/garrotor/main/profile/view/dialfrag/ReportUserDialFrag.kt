package com.garrotor.main.profile.view.dialfrag

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseDialFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.DfReportBinding
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.model.ReportDialFragModel
import com.garrotor.main.profile.presenter.ReportDialFragVTMPresenter
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileOldAct
import com.garrotor.main.rvc.view.RvcAct

/**
 * Dialog fragment for reporting or blocking a user.
 *
 * The user enters a reason, which is sent along with the report or block.
 */
class ReportUserDialFrag : BaseDialFrag(), BasePresenter, View.OnClickListener {

    private lateinit var mBinding: DfReportBinding
    private lateinit var model: ReportDialFragVTMPresenter
    /**
     * Stays 0 until getArgData() reads it from the arguments.
     */
    private var targetUserId = 0
    private var isBlock = false
    private var isContent = false
    private var rvcChannelName = ""
    private var streamerId: String? = null
    private var hideSource: AppConstants.App.HideSource? = null

    override fun getLayout(): Int = R.layout.df_report

    /**
     * Initializes the fragment views and sets up the UI.
     *
     * @param viewDataBinding The view binding for the fragment
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as DfReportBinding
        model = ReportDialFragModel(this)

        getArgData()
        setData()
        listeners()
    }

    /**
     * Sets up the UI text based on whether this is for reporting or blocking a user.
     */
    private fun setData() {
        mBinding.toolbar.setRightText(if (isBlock)
            getString("block")
        else
            getString("report"))

        // Picks one of four hints from the two flags. For example, isBlock = false and isContent =
        // true gives "report_content_hint".
        mBinding.etReason.hint = if (isBlock)
            if (isContent) getString("block_content_hint") else getString("block_hint")
        else
            if (isContent) getString("report_content_hint") else getString("report_hint")
    }

    /**
     * Retrieves arguments passed to the fragment.
     */
    private fun getArgData() {
        // The !! only fails when the arguments bundle is null. A missing key gives Bundle's
        // default: 0 for getInt and false for getBoolean.
        targetUserId = arguments?.getInt("2")!!
        isBlock = arguments?.getBoolean("10")!!
        isContent = arguments?.getBoolean("118")!!
        // A missing channel name becomes an empty string, not null, before it is passed to
        // reportUser.
        rvcChannelName = arguments?.getString("76") ?: ""
        streamerId = arguments?.getString("9")
        // A missing or null entry gives a null hideSource, and that null is passed through to
        // reportUser.
        hideSource = arguments?.getSerializable("16") as AppConstants.App.HideSource?
    }

    /**
     * Sets up click listeners for UI elements.
     */
    private fun listeners() {
        mBinding.toolbar.run {
            backBtn.setOnClickListener(this@ReportUserDialFrag)
            tvRight2.setOnClickListener(this@ReportUserDialFrag)
        }
    }

    /**
     * Shows the progress indicator.
     */
    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    /**
     * Hides the progress indicator.
     */
    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    /**
     * Handles successful API response.
     *
     * @param clsGson The response data
     * @param requestCode The request code
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Only the host activity whose type matches gets the callback; the safe casts skip the
        // others. RvcAct is the only one not given the user id.
        dismiss()
        
        // Notify the parent activity about the report/block action
        (activity as? RvcAct)?.onUserReported(isBlock)
        (activity as? LiveRoomAct)?.onUserReported(isBlock, targetUserId.toString())
        (activity as? MessageWindowAct)?.onUserReported(isBlock, targetUserId.toString())
        (activity as? ProfileOldAct)?.onUserReported(isBlock, targetUserId.toString())
        (activity as? ProfileNewAct)?.onUserReported(isBlock, targetUserId.toString())
        (activity as? ChatQuestionsAct)?.chatQuestionsFrag?.profileFrag?.onUserReported(isBlock, targetUserId.toString())
    }

    /**
     * Handles API error response.
     *
     * @param errorMessage The error message
     * @param requestCode The request code
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    /**
     * Provides the API call instance.
     *
     * @return The API call instance
     */
    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    /**
     * Returns the simple name of this class.
     *
     * @return The class name
     */
    override fun getSimpleClassName(): String = javaClass.simpleName

    /**
     * Handles click events for UI elements.
     *
     * @param v The clicked view
     */
    override fun onClick(v: View) {
        // The keyboard is hidden on every click, including back.
        hideSoftKeyboard(mBinding.etReason, requireContext())
        
        // Any id other than the back button is treated as the submit button (tvRight2).
        when (v.id) {
            R.id.img_back -> dismiss()
            
            else -> {
                // Only an empty reason is rejected; whitespace passes.
                if (mBinding.etReason.text.toString().isNotEmpty())
                    model.reportUser(
                        targetUserId,
                        mBinding.etReason.text.toString(),
                        isBlock,
                        hideSource,
                        rvcChannelName,
                        if (isBlock) streamerId else null
                    )
                else
                    errorToast(getString(if (isBlock) "block_reason_required" else "report_reason_required"))
            }
        }
    }

    /**
     * Does nothing. This dialog reports outcomes through onResponseComplete and onResponseError.
     */
    override fun showError(message: String, type: Int) {
    }

    override fun showSuccess(message: String, type: Int) {
    }
}
