/*
 * Shows the user's diamond balance and a ranked list of top supporters, and runs a cash-out flow
 * in which one button changes its job based on what the server says. initViews builds the two
 * presenters, the list and the click listeners, then setUI requests the supporters and a cash-out
 * validation. Responses come back through onResponseComplete and onResponseError, keyed by request
 * code: 5 supporters, 31 validation, 32 cash-out, 91 own community profile. A validation error
 * switches buttonType to CONNECT_WISE or GO_LIVE, and the button's click handler reads buttonType
 * to decide what to do. Returning from WiseRecipientAct with RESULT_OK sets
 * shouldCashOutAfterWiseConnection and revalidates, so the next passing validation cashes out once
 * automatically.
 */
package com.garrotor.main.settingmodule.view

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.CashOutValidationResModel
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.Error
import com.garrotor.data.model.response.SupportersModel
import com.garrotor.databinding.ActCashOutBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.livestreaming.model.StreamListFragModel
import com.garrotor.main.livestreaming.presenter.StreamListVTMPresenter
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.WiseRecipientAct
import com.garrotor.main.settingmodule.model.GiftActModel
import com.garrotor.main.settingmodule.presenter.GiftActVTMPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.smokelaboratory.freedom.freedom

/**
 * Responsible for fetching and displaying user's Diamonds count, and allows user to redeem Diamonds
 */
class CashOutAct : BaseAct(), BasePresenter {

    lateinit var giftModel: GiftActVTMPresenter
    private lateinit var mBinding: ActCashOutBinding
    private lateinit var rvHelper: RecyclerViewHelper
    /**
     * Used only when the button is in GO_LIVE mode, to fetch the user's own community profile
     * (request code 91).
     */
    private var streamModel: StreamListVTMPresenter? = null
    /**
     * Set only after WiseRecipientAct returns RESULT_OK, and cleared as soon as the 31 success
     * branch acts on it, so only one automatic cashOut follows a connection.
     */
    private var shouldCashOutAfterWiseConnection = false
    /**
     * Set when a cash-out succeeds (code 32). setUI then runs again and calls validateCashOut, and
     * this flag stops any validation error from that call from opening a popup over the success
     * dialog.
     */
    private var isCashedOut : Boolean = false

    enum class ButtonType{
        GO_LIVE,
        CONNECT_WISE,
        CASH_OUT
    }
    /**
     * Starts as CASH_OUT, so a tap before the validation response arrives goes straight to
     * cashOut. Only the code 31 success and error handlers change it.
     */
    private var buttonType: ButtonType = ButtonType.CASH_OUT

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int {
        return R.layout.act_cash_out
    }

    override fun getClassName(): Class<Any> = this::class.java as Class<Any>

    override fun provideApiCall(): ApiCall = getApiCall()

    /**
     * mBinding must be assigned first because initRv, listeners and setUI all read it. initRv must
     * also run before setUI, because the supporters response (code 5) is written into rvHelper.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActCashOutBinding
        giftModel = GiftActModel(this)
        streamModel = StreamListFragModel(this)
        initRv()
        listeners()
        setUI()
    }

    /**
     * Runs at start and again after a successful cash-out. Each run requests supporters and a
     * validation again. The two amount labels are filled from the cached user info, and if no user
     * is stored they keep their current text.
     */
    private fun setUI() {
        giftModel.getTopGifter()
        giftModel.validateCashOut()
        getPrefs().userInfo.user?.let {
            mBinding.apply {
                tvAmmendedDiamondsValue.text = it.getGiftWithUnit(this@CashOutAct)
                tvTotalAmount.text = it.getGiftWithUnit(this@CashOutAct)
            }
        }
    }

    private fun listeners() {
        // The click does whatever the last validation response chose: open the Wise recipient
        // screen with request code 19, fetch the community profile to go live, or cash out.
        mBinding.btCashOut.setOnClickListener {
            when (buttonType){
                // 19: Wise connection request
                ButtonType.CONNECT_WISE -> startActivityForResult(WiseRecipientAct::class.java , 19)
                ButtonType.GO_LIVE -> streamModel?.getMyCommunityProfile()
                else -> {
                    giftModel.cashOut()
                }
            }
        }

        // Opens the cash-out FAQ in WebViewAct, which reads the page title and address from the
        // "title" and "url" bundle keys.
        findViewById<View>(R.id.btn_faq).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString("faq"))
            bundle.putString("url", AppConstants.Api.EndUrl.FAQ_CASH_OUT)
            startActivity(WebViewAct::class.java, bundle)
        }

        findViewById<View>(R.id.btn_history).setOnClickListener {
            startActivity(CashOutHistoryAct::class.java)
        }
    }

    private fun initRv() {
        rvHelper = RecyclerViewHelper().apply {
            init(
                rv = mBinding.rvSupporters,
                tvNoData = mBinding.llNoGifts,
                lls = listOf(mBinding.llGifts)
            )
            // Each row gets its rank from adapterPosition + 1, so the first supporter shows "1".
            // The diamond count shown is the item's amount field.
            setAdapter(BaseAdapter(
                layoutRes = R.layout.row_supporters,
                data = ArrayList<User>(),
                bind = { vh, item ->
                    CustomBindingAdapter.loadUrlImage(
                        vh.itemView.findViewById<ImageView>(R.id.iv_user_pic),
                        item.picture.url_for_medium,
                        item.getProfilePlaceHolder(this@CashOutAct)
                    )

                    vh.itemView.findViewById<AppCompatTextView>(R.id.tv_row_num).text =
                        (vh.adapterPosition + 1).toString()

                    vh.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text =
                        item.profile.nameAndAge

                    vh.itemView.findViewById<AppCompatTextView>(R.id.tv_location).text =
                        item.profile.country

                    vh.itemView.findViewById<AppCompatTextView>(R.id.tv_diamond_count).text =
                        item.amount.toString()
                }))
            // The divider drawable is taken from a color resource.
            setDecoration(DividerItemDecoration(this@CashOutAct, 1, false).apply {
                setDrawable(ContextCompat.getDrawable(this@CashOutAct, R.color.cp_divider_pink_light)!!)
            })
        }
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    /**
     * Request codes not listed here are ignored on success.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when(requestCode){
            // supporters list
            5 ->  {
                // The raw SupportersModel passes through giftModel.arrangeAmount before it reaches
                // the list.
                rvHelper.addData(giftModel.arrangeAmount(clsGson as SupportersModel), true)
            }
            // cash-out succeeded
            32 -> {
                isCashedOut = true
                // The dialog can't be cancelled, so the user has to press OK, and OK opens the
                // cash-out history.
                MaterialAlertDialogBuilder(CashOutAct@this)
                    .setCancelable(false)
                    .setMessage(getString("cashout_succeed"))
                    .setTitle(getString("success"))
                    .setPositiveButton(getString("ok")) { dialog, which ->
                        dialog.dismiss()
                        startActivity(CashOutHistoryAct::class.java)
                    }
                    .show()
                (clsGson as? ProfilePojo)?.let {
                    getPrefs().userInfo = it
                    setUI()
                }
            }
            // cash-out validation passed
            31 -> {
                // Clears any error state left by an earlier failed validation and puts the button
                // back into cash-out mode.
                mBinding.tvConnectWiseErrorMessage.visibility = View.GONE
                mBinding.btCashOut.text = getString("cash_out")
                buttonType = ButtonType.CASH_OUT
                // Resetting the flag right after the call means later validations, such as the one
                // setUI runs after success, don't start another cash-out.
                if (shouldCashOutAfterWiseConnection) {
                    giftModel.cashOut()
                    shouldCashOutAfterWiseConnection = false
                }
            }
            // own community profile
            91 -> startLiveStream((clsGson as? CommunityProfileUserResModel)?.user?.primary_community)
        }
    }

    /**
     * Builds a permission request for camera and microphone, plus BLUETOOTH_CONNECT on API 31 (S)
     * and above, and assigns it to the activity's freedom property. The user-response handler is
     * given the community, which may be null.
     */
    private fun startLiveStream(primaryCommunity: Community?) {
        freedom = freedom {
            setPermissions(
                arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                ).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        add(Manifest.permission.BLUETOOTH_CONNECT)
                    }
                }.toTypedArray()
            )
            popupConfigurations(
                com.garrotor.main.livestreaming.controller.startLiveStreamPopupConfigurations(
                    this@CashOutAct
                )
            )
            setShouldShowSettingsPopup(true)
            setUserResponse(
                com.garrotor.main.livestreaming.controller.startLiveStreamUserResponse(
                    this@CashOutAct,
                    community = primaryCommunity
                )
            )
        }
    }

    /**
     * Returns early if the activity is already destroyed, because validation errors arrive
     * asynchronously. With showConnectInstead, OK opens WiseRecipientAct with request code 19 and
     * a Cancel button is added; otherwise OK only dismisses.
     */
    private fun showWiseErrorPopup(message: String, showConnectInstead: Boolean = false) {
        if (isDestroyed) return
        MaterialAlertDialogBuilder(CashOutAct@this)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(getString("ok")) { dialog, _ ->
                dialog.dismiss()
                if (showConnectInstead) {
                    startActivityForResult(
                        WiseRecipientAct::class.java,
                        19
                    )
                }
            }
            .apply {
                if (showConnectInstead) {
                    setNegativeButton(getString("cancel")) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
            .show()
    }

    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int,
        errorBody: Any?
    ) {
        when (requestCode) {
            31 -> {
                // Only three error codes are acted on. The "not connected" error counts only when
                // getConnect_bank_enabled() is true; otherwise it is ignored like any unknown
                // code.
                val errors = (errorBody as? CashOutValidationResModel)?.errors ?: run {
                    errorToast(errorMessage)
                    return
                }
                Log.i("LOGGR", "onResponseError: $errors")

                val wiseError: Error? = errors.firstOrNull { it.code == "earned_credit_payout_not_wise_connected" && (getAppSettings().connect_bank_enabled == true) }
                val payoutLimitError =
                    errors.firstOrNull { it.code == "earned_credit_payout_limit_exceeded" }
                val payoutInsufficient =
                    errors.firstOrNull { it.code == "earned_credit_payout_insufficient" }


                // If none of the three known codes is present, the method returns with no popup,
                // and buttonType and the button text stay as they were.
                if (wiseError == null &&
                    payoutLimitError == null &&
                    payoutInsufficient == null
                )
                    return

                var showConnectInstead = false

                // Builds the popup text in a fixed order: the connect message, then the
                // insufficient message, then the limit message, with blank lines between parts.
                // For example, with insufficient "A" and limit "B" the text is "A\n\nB".
                StringBuilder().apply {
                    if (wiseError != null) {
                        showConnectInstead = true
                        append(getString("connect_to_wise_error"))
                    }
                    if (payoutInsufficient != null){
                        if (isNotEmpty()) append("\n\n")
                        append(payoutInsufficient.message)
                    }
                    if (payoutLimitError != null){
                        if (isNotEmpty()) append("\n\n")
                        append(payoutLimitError.message)
                    }
                    // The popup is skipped once a cash-out has succeeded in this activity
                    // instance.
                    if (!isCashedOut)
                        showWiseErrorPopup(toString(), showConnectInstead = showConnectInstead)
                }

                // A connect error, which already requires the bank setting, puts the button into
                // CONNECT_WISE mode. If there is only an insufficient or limit error, the else
                // branch puts it into GO_LIVE mode. For example, a lone limit-exceeded error makes
                // the button read "go_live".
                buttonType =
                    if (wiseError != null && getAppSettings().connect_bank_enabled == true) {
                        mBinding.tvConnectWiseErrorMessage.visibility = View.VISIBLE
                        mBinding.tvConnectWiseErrorMessage.text =
                            getString("connect_your_wise_content")
                        mBinding.btCashOut.text = getString("connect_to_wise")
                        ButtonType.CONNECT_WISE
                    }
                    else  {
                        mBinding.tvConnectWiseErrorMessage.visibility = View.VISIBLE
                        mBinding.tvConnectWiseErrorMessage.text =
                            getString("cash_out_condition_wise_content")
                        mBinding.btCashOut.text = getString("go_live")
                        ButtonType.GO_LIVE
                    }
            }
            else -> errorToast(errorMessage)
        }
    }

    /**
     * Only request code 19 is handled. RESULT_OK marks the stored user as connected, saves it,
     * arms the automatic cash-out and revalidates. RESULT_CANCELED shows a failure toast, and any
     * other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            19 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val userInfo = getPrefs().userInfo
                        userInfo.user.wise_connected = true
                        getPrefs().userInfo = userInfo
                        shouldCashOutAfterWiseConnection = true
                        giftModel.validateCashOut()
                    }

                    RESULT_CANCELED -> {
                        errorToast(getString("wise_connection_failed"))
                    }
                }
            }
        }
    }
}
