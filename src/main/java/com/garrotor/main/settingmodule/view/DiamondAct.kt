/*
 * Runs the diamond store screen. It adds a DiamondFrag, loads diamond products from the backend,
 * matches them to store products from the billing connector and passes the sorted rows to that
 * fragment. A purchase starts in purchaseDiamond, which saves the chosen row. The connector's
 * purchase listener then sends the result and that row to IapPurchaseModel, and its replies come
 * back through the BasePresenter callbacks. Progress and success display always go through
 * DiamondFrag, which passes them on to whichever inner screen it holds.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActDiamondBinding
import com.garrotor.main.settingmodule.model.IapPurchaseModel
import com.garrotor.main.settingmodule.presenter.IapPurchasePresenter
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class DiamondAct: BaseInAppActivity(), BasePresenter {


    private var mBinding: ActDiamondBinding? = null
    private var diamondNewFrag: DiamondFrag? = null
    private var iapPurchaseModel: IapPurchasePresenter? = null
    private var selectedSkuData: SkuRowData? = null

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout(): Int = R.layout.act_diamond
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActDiamondBinding
        diamondNewFrag = DiamondFrag()
        iapPurchaseModel = IapPurchaseModel(this)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one.
        if (diamondNewFrag != null && savedInstanceState == null) {
            addFrag(diamondNewFrag!!, R.id.container, false)

        }


        lifecycleScope.launch {
            // The wait gives the added fragment time to build its inner screen. Until then,
            // DiamondFrag's showProgress and inAppProductList have no inner fragment to forward
            // to, so they do nothing.
            delay(1000)

            showProgress()
            val iapProducts = getIapDiamondProducts()
            hideProgress()
            val sku = iapProducts.map { it.id }
            // If the fragment is gone, the products are dropped instead of being looked up.
            val purchaseFrag = diamondNewFrag  ?: return@launch
            // Only the second key list is passed; the first keeps its default
            val skuData = easyIapConnector.enableAutoAcknowledge(nonConsumableKeys = sku).getInAppProducts(sku).map { ipd->
                val model = iapProducts.firstOrNull { it.id == ipd.productId }
                // When no backend entry matches the product id, the label becomes the text "null",
                // for example "null" instead of "500".
                val rowData = SkuRowData(ipd, model?.diamonds_value.toString())
                val din = iapProducts.find { it.id == rowData.getSku() }
                din?.let {
                    rowData.uiTag = it.getTagValue(this@DiamondAct)
                    rowData.oldDiamondsCount = it.oldDiamondValue
                }
                rowData
            }.sortedBy { it.details.oneTimePurchaseOfferDetails?.priceAmountMicros }
            purchaseFrag.inAppProductList(skuData)


        }



        easyIapConnector.run {
            // The first listener handles billing errors. SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE
            // and BILLING_UNAVAILABLE show the unavailable message, and ERROR shows the purchase
            // error. Every code, matched or not, is still logged with its debug message.
            getIapListener({
                when(it.responseCode) {
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED-> showServiceUnavailableError()
                    BillingClient.BillingResponseCode.ERROR-> showPurchaseError()
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE-> showServiceUnavailableError()
                }
                var msg = getChangedAmplitudeName("iap purchase api error")
                val map = JSONObject()
                map.put("status code", it.responseCode.toString())
                map.put("apiError", it.debugMessage)
                trackEventAmplitude(msg, map)
            },{
                // A failed acknowledgement shows an error, but the purchase is still sent to the
                // server together with the row saved by purchaseDiamond.
                if(it.first.responseCode != BillingClient.BillingResponseCode.OK) {
                    showAcknowledgementError()
                }

                iapPurchaseModel?.purchaseIapProducts(processPurchase(it.second, selectedSkuData))
            })
        }

    }
    fun purchaseDiamond(skuRowData: SkuRowData) {

        lifecycleScope.launch {
            // The row is stored before the billing flow starts, so the purchase listener can pair
            // the result with it. Each later call overwrites it.
            selectedSkuData = skuRowData
            easyIapConnector.purchaseProduct(this@DiamondAct, skuRowData.details)
        }
    }
    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return this.javaClass as Class<Any>
    }

    override fun showProgress() {
        diamondNewFrag?.showProgress()
    }

    override fun hideProgress() {
        diamondNewFrag?.hideProgress()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    /**
     * Any successful server reply is treated as a completed purchase, whatever its request code.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        diamondNewFrag?.handleIapSuccess()

    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Errors with request code 1011 are handled like a success instead of being shown as a
        // toast.
        if(requestCode== 1011) {
            diamondNewFrag?.handleIapSuccess()
        } else {
            errorToast(errorMessage)
        }
    }

    }
