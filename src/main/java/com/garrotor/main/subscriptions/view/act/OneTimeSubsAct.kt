/*
 * Shows a one-time subscription offer with three fixed feature rows, a title and button text
 * filled with a product price, and a purchase button. Product details load in a coroutine during
 * view setup. The button starts the billing flow with those details, and the purchase listener
 * passes the processed purchase to the details model. A successful reply to request 1011 closes
 * the screen with result 123, and API errors show as a toast.
 */
package com.garrotor.main.subscriptions.view.act

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActOtSubsBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.clickListener
import com.garrotor.main.subscriptions.model.SubscriptionDetailsModel
import com.garrotor.main.subscriptions.presenter.SubscriptionDetailsPresenter
import com.iap.getPrice
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneTimeSubsAct : BaseInAppActivity(), View.OnClickListener, BasePresenter {
    lateinit var binding: ActOtSubsBinding

    var skuDetails: ProductDetails? = null
    private var isPurchased = false
    private lateinit var model: SubscriptionDetailsPresenter
    override val className = this.javaClass.simpleName
    override fun getLayout(): Int = R.layout.act_ot_subs
    override fun getSimpleClassName(): String = className

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Lets the window extend past the normal screen bounds, so the layout can draw under the
        // system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = viewDataBinding as ActOtSubsBinding
        binding.click = this
        // The model reports back through this activity's BasePresenter callbacks below.
        model = SubscriptionDetailsModel(this)

        setRv()
        setListeners()
        // Running in lifecycleScope ties the lookup to the activity's life. Only the first product
        // for the one-time ids is kept, and skuDetails stays null if none is returned.
        lifecycleScope.launch {
            skuDetails =
                easyIapConnector.getSubscriptionProducts(getIapOneTimeSubscriptionProducts().map {
                    it.id
                }).firstOrNull()

            // The texts are set on the main thread. With no product, the price argument is an
            // empty string.
            withContext(Dispatchers.Main) {
                val sp = skuDetails?.getPrice()
                // The same price arguments fill both texts
                val args = arrayOf(sp ?: "")
                binding.tvTitle.text = getString("one_time_subscription_trial_title", args, false)
                binding.tvBtText1.text = getString("one_time_subscription_trial_cta", args, false)
            }
        }
        // Billing-flow codes: a generic error and service or billing unavailability each show
        // their own message, and every other code does nothing here.
        easyIapConnector.getIapListener({ responseCode ->
            when (responseCode.responseCode) {
                BillingClient.BillingResponseCode.ERROR -> {
                    showPurchaseError()
                }

                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    showServiceUnavailableError()
                }

                else -> {

                }
            }
        }) {
            // The pair holds a billing result and a purchase. A non-OK result shows an error, yet
            // the purchase is still sent on below.
            if (it.first.responseCode != BillingClient.BillingResponseCode.OK)
                showAcknowledgementError()
            skuDetails?.run {
                // Sends nothing if no product was loaded.
                model.purchase(processPurchase(it.second, SkuRowData(this, "0")))
            }
        }


    }

    private fun setListeners() {
        binding.clButton.clickListener(this, 2000L) {
            isPurchased = true
            // The tap starts a purchase only once product details have loaded. Otherwise it does
            // nothing.
            skuDetails?.run {
                lifecycleScope.launch {
                    runSubscriptionPurchase(this@OneTimeSubsAct, this@run)
                }
            }
        }
    }

    private fun setRv() {
        val helper = RecyclerViewHelper()
        helper.init(binding.rvFeatures)
        // Each Triple gives an icon and two string keys, bound as featureData in the row layout.
        // The list is fixed in code.
        helper.setAdapter(BindingRecyclerAdapter(R.layout.row_ot_subs_feature, BR.featureData, listOf(
            Triple(R.drawable.ic_ot_subs_cross,"subscription_trial_info_one_1" ,"subscription_trial_info_one_2"),
            Triple(R.drawable.ic_ot_subs_tick,"subscription_trial_info_two_1" , "subscription_trial_info_two_2"),
            Triple(R.drawable.ic_ot_subs_smiley,"subscription_trial_info_three_1","subscription_trial_info_three_2")
        )
        ))
        // Row spacing is the _10sdp dimension, truncated to whole pixels.
        helper.setDecoration(
            DividerItemDecoration(
                this
            ).apply { setSpace(resources.getDimension(R.dimen._10sdp).toInt()) })
    }


    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Only request 1011 is acted on, and other successful replies are ignored.
            1011 -> {
                setResult(123)
                finish()
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)

    }

    override fun onClick(view: View) {
        // Closing waits for the click animation to end, and other view ids do nothing.
        view.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd() {
                when (view.id) {
                    R.id.ivClose -> finish()
                }
            }
        })

    }

    override fun provideApiCall(): ApiCall = apiCall
    override fun getClassName(): Class<Any> {
        return this.javaClass as Class<Any>
    }
}
