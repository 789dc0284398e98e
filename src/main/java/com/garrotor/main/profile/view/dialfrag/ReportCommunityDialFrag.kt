package com.garrotor.main.profile.view.dialfrag

import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseDialFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.DfReportBinding
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.CommunitiesActModel
import com.garrotor.main.profile.presenter.CommunitiesPresenter

/**
 * DialogFragment for reporting a community
 * 
 * @property model Presenter for reporting communities
 * @property communityId ID of the community to report
 */
class ReportCommunityDialFrag : BaseDialFrag() , BasePresenter {

    private lateinit var mBinding: DfReportBinding
    private lateinit var model : CommunitiesPresenter
    private lateinit var communityId: String
    /**
     * Must be set through setListeners before a report succeeds, or the call in onResponseComplete
     * throws because this property is uninitialized.
     */
    private lateinit var onCommunityReported: () -> Unit
    override val className = javaClass.simpleName


    override fun getLayout(): Int = R.layout.df_report

    /**
     * Initializes the fragment views and listeners
     *
     * @param viewDataBinding The view binding for the fragment
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as DfReportBinding
        model = CommunitiesActModel(this)

        // Runs before listeners(), so communityId is set before the submit button can be pressed.
        getArgData()
        setData()
        listeners()
    }

    /**
     * Sets the localized text for UI elements
     */
    private fun setData() {
        mBinding.toolbar.setRightText(getString("community_report"))
        mBinding.etReason.hint = getString("community_report_hint")
    }

    /**
     * Retrieves the community ID from the fragment arguments
     */
    private fun getArgData() {
        // If the argument is missing, communityId becomes an empty string and a report is still
        // sent with it.
        communityId = arguments?.getString("37") ?: ""
    }

    /**
     * Sets the callback for when a community is successfully reported
     *
     * @param onCommunityReported Callback function to execute after reporting
     */
    fun setListeners(onCommunityReported: () -> Unit) {
        this.onCommunityReported = onCommunityReported
    }

    /**
     * Sets up click listeners for UI elements
     */
    private fun listeners() {
        mBinding.toolbar.run {
            backBtn.setOnClickListener {
                dismiss()
            }

            tvRight2.setOnClickListener {
                // Throws if the fragment is no longer attached when the button is tapped.
                hideSoftKeyboard(mBinding.etReason, context!!)

                // Only an empty field is rejected; a reason of just spaces is sent.
                if (mBinding.etReason.text.toString().isNotEmpty())
                    model.reportCommunity(communityId, mBinding.etReason.text.toString())
                else
                    errorToast(getString("community_report_reason_required"))
            }
        }
    }

    override fun getSimpleClassName(): String = className

    /**
     * Shows the progress indicator
     */
    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    /**
     * Hides the progress indicator
     */
    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    /**
     * Handles successful API response
     *
     * @param clsGson The response data
     * @param requestCode The request code
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // The callback runs after dismiss(), so the dialog closes before the caller reacts to the
        // report.
        dismiss()
        onCommunityReported()
    }

    /**
     * Handles API error response
     *
     * @param errorMessage The error message
     * @param requestCode The request code
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    /**
     * Provides the API call instance
     *
     * @return The API call instance
     */
    override fun provideApiCall(): ApiCall = apiCall

    /**
     * The cast only changes the generic type, so it always succeeds at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
}
