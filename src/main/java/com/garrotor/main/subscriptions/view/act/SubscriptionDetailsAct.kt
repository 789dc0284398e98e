/*
 * Shows a subscription offer described by intent extras and lets the user buy it through the
 * in-app billing connector. initViews reads the sku, starts an asynchronous product lookup,
 * registers billing callbacks, fills the price, title and description views and wires the purchase
 * button. A completed purchase is combined with the loaded product details and handed to the
 * presenter model. A model response with request code 1011 closes the screen with RESULT_OK. Every
 * analytics event carries one JSON payload holding the sku as its identifier, and back navigation
 * logs an event before finishing.
 */
package com.garrotor.main.subscriptions.view.act

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActSubscriptionDetailsBinding
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.subscriptions.model.SubscriptionDetailsModel
import com.garrotor.main.subscriptions.presenter.SubscriptionDetailsPresenter
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Serves both as the billing host, through BaseInAppActivity, and as the presenter's callback
 * target, so results of the purchase request come back through onResponseComplete and
 * onResponseError.
 */
class SubscriptionDetailsAct : BaseInAppActivity(), BasePresenter {

    private lateinit var model: SubscriptionDetailsPresenter
    lateinit var mBinding: ActSubscriptionDetailsBinding
    lateinit var mPairPurchase: Pair<String, String>
    /**
     * Stays null until the lookup started in setIap finishes, and also stays null when that lookup
     * returns no products.
     */
    var iapProduct: ProductDetails ? =  null
    private var productPrice = ""
    private var productCurrency = ""
    private var productSku = ""
    /**
     * Built once in initViews and reused unchanged by every tracking call in this screen.
     */
    private var amplitudeData : JSONObject? = null

    override fun getLayout(): Int = R.layout.act_subscription_details


    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {

        mBinding = viewDataBinding as ActSubscriptionDetailsBinding
        // Missing extras fall back to empty strings rather than null.
        mPairPurchase = Pair(intent.getStringExtra("sku") ?: "",
            intent.getStringExtra("sku_type") ?: "")
        amplitudeData = JSONObject().put("identifier" ,mPairPurchase.first)
        setIap()
        initData()
        listeners()

        // Debounced click: purchase is only started once the product details are loaded
        mBinding.btPurchase.clickListener(this, 2000L) {

            if(iapProduct != null){
                lifecycleScope.launch {
                    iapProduct?.let { easyIapConnector.purchase(this@SubscriptionDetailsAct, it) }
                }
                trackEventAmplitude(getChangedAmplitudeName("subscription_purchase_continue_tapped"), amplitudeData )
            }
            else{
                errorToast("Failed to fetch purchase details from Google. Try again")
            }
        }
        // The model is assigned last, yet the purchase-success callback registered in setIap reads
        // it, so a purchase must not complete before initViews returns.
        model = SubscriptionDetailsModel(this)

    }

    private fun setIap() {
        lifecycleScope.launch {
            // Only the first returned product is kept; if the list is empty, a tap on the purchase
            // button shows the fetch-failure toast.
            val skuDetails = easyIapConnector.getSubscriptionProducts(listOf(mPairPurchase.first))
            iapProduct = skuDetails.firstOrNull()
        }

        // Codes other than the four listed show no message, but every billing error is still
        // tracked as cancelled or failed.
        easyIapConnector.getIapListener(
            onBillingError = {
                when (it.responseCode) {
                    6 -> showPurchaseError()
                    -1 -> showServiceUnavailableError()
                    3 -> showServiceUnavailableError()
                    2 -> showServiceUnavailableError()
                    else -> {}
                }
                trackEventAmplitude(getChangedAmplitudeName("subscription_purchase_cancelled_or_failed"), amplitudeData )
            },
            onPurchaseSuccess = {
                if (it.first.responseCode == 0) {
                    trackEventAmplitude(getChangedAmplitudeName("subscription_purchase_succeeded"), amplitudeData )
                } else {
                    showAcknowledgementError()
                }
               iapProduct?.let { details ->
                    model.purchase(processPurchase(it.second, SkuRowData(details,"0")))
                }
            }
        )
    }

    private fun listeners() {
        mBinding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The activity finishes without setResult, so the caller receives RESULT_CANCELED.
        trackEventAmplitude(getChangedAmplitudeName("subscription_purchase_back_tapped"), amplitudeData )
        finish()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Only this request code closes the screen with RESULT_OK; other completed requests leave
        // it open.
        if (requestCode == 1011) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    /**
     * Init data
     */
    private fun initData() {
        productPrice = intent.getStringExtra("price") ?: ""
        productSku = intent.getStringExtra("sku") ?: ""
        productCurrency = intent.getStringExtra("currency") ?: ""

        // The price extra is shown exactly as passed, with no formatting applied here.
        mBinding.txtPrice.text = productPrice
        mBinding.txtTitles.text = intent.getStringExtra("title")
        mBinding.txtBillingPeriod.text = intent.getStringExtra("billing_period")
        mBinding.txtDesc.text = getString("subscription_description")
        (mBinding.btPurchase as android.widget.TextView).text = getString("continue")

        // The terms and privacy labels inside the description become tappable, and the tapped text
        // picks the page: text containing the privacy label, ignoring case, opens the privacy policy, and
        // any other text opens the terms.
        mBinding.txtDesc.highlightSubStrings(listOf(getString("tnc"), getString("privacy")),
            true,
            false,
            R.color.black) {
            with(Bundle()) {
                if (it.contains(this@SubscriptionDetailsAct.getString("privacy"), true)) {
                    putString("title", this@SubscriptionDetailsAct.getString("privacy"))
                    putString("url", AppConstants.Api.EndUrl.PRIVACY_POLICY)
                } else {
                    putString("title", this@SubscriptionDetailsAct.getString("tnc"))
                    putString("url", AppConstants.Api.EndUrl.TERMS_OF_SERVICE)
                }
                startActivity(WebViewAct::class.java, this)
            }
        }
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    /**
     * Left empty, so presenter errors reach the user only through the toast in onResponseError.
     */
    override fun showError(message: String, type: Int) {
    }

    override fun showSuccess(message: String, type: Int) {
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun provideApiCall(): ApiCall = getApiCall()

    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun getSimpleClassName(): String = javaClass.simpleName
}
