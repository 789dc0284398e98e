package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.settingmodule.presenter.IapPurchasePresenter
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

// These members of LiveRoomAct hold the in-app purchase setup, the diamond purchase start, and
// the listener wiring for the live room screen. They use these members declared elsewhere in
// the class:
// val streamerProfile: LiveStream?
// val isBroadcasterUser: Boolean
// fun getDiamondFragment(): BaseFrag?
// fun openStreamerProfile(userId: String)
// fun showProgress()
// fun hideProgress()
// private fun setSecondaryWristbandMargin()
// private fun setUpApiResponseHandler()
// private fun setUpApiErrorHandler()
// private fun setUpViewModelListeners()
// fun showStreamerProfileBsd(streamerDetails: User, streamerLevel: StreamLevel?)
class LiveRoomAct : BaseInAppActivity(), BasePresenter,
  View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener,
  WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
  BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
  WristBandStartBidDialFrag.StartBidButtonListener,
  WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
  lateinit var mBinding : ActLiveRoomBinding
  lateinit var vm : LiveRoomActVM
  private var selectedSkuData: SkuRowData? = null

  private var iapPurchaseModel:IapPurchasePresenter? = null

  private var  keyboardHeightProvider: KeyboardHeightProvider? = null
  private fun setIap() {
    lifecycleScope.launch {
      delay(1000)
      showProgress()
      val diamondProducts = getIapDiamondProducts()
      hideProgress()
      val productIdsList = diamondProducts.map { it.id }

      // Only the two diamond screens receive the list. For any other fragment, the products are
      // fetched but never shown.
      when(val fragment = getDiamondFragment()){
        is DiamondOldFrag , is DiamondNewFrag ->{

          // Every diamond product id is passed as consumable and auto-acknowledged, so each one
          // can be bought again.
          getEasyIapConnector().
          enableAutoAcknowledge(consumableKeys = productIdsList).
          getInAppProducts(productIdsList).
          map { productDetail ->
            val value = diamondProducts
              .firstOrNull { it.id == productDetail.productId }?.diamonds_value.toString()

            SkuRowData(productDetail,value).also { data ->
              diamondProducts.find { it.id ==  data.sku }?.apply {
                data.uiTag = getTagValue(this@LiveRoomAct)
                data.oldDiamondsCount = oldDiamondValue
              }
            }
          }.sortedBy {
            // This is a plain string order of the product ids, so "a10" sorts before "a9".
            it.sku
          }.run {
            when (fragment) {
              is DiamondOldFrag ->{
                fragment.inAppProductList(this)
              }
              is DiamondNewFrag ->{
                fragment.inAppProductList(this)
              }
              else ->{}
            }
          }
        }
        else ->{
         /* Do nothing here */
        }
      }
    }

    // Only disconnection, general error and unavailable codes show a message. Every code, shown or
    // not, is still tracked with its debug message.
    getEasyIapConnector().getIapListener({ billingResult ->
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> showServiceUnavailableError()
        BillingClient.BillingResponseCode.ERROR -> showPurchaseError()
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> showServiceUnavailableError()
        else -> {}
      }
      trackEventAmplitude(
        getChangedAmplitudeName("iap purchase api error"), JSONObject().apply {
          put("status code", billingResult.responseCode.toString())
          put("apiError", billingResult.debugMessage)
        }
      )
    }) { (billingResult, purchases) ->

      if (billingResult.responseCode != 0) {
        showAcknowledgementError()
      }
      iapPurchaseModel?.purchaseIapProducts(
        processPurchase(
          purchases, selectedSkuData
        )
      )
        // The selection is cleared after every result, so a later result without a new
        // purchaseDiamond call processes with null.
        selectedSkuData = null
    }
  }



  override fun purchaseDiamond(skuRowData: SkuRowData) {
    lifecycleScope.launch {
      // This is stored before the billing flow starts so the purchase callback in setIap can pair
      // the result with this row.
      selectedSkuData = skuRowData
      getEasyIapConnector().purchaseProduct(
        this@LiveRoomAct, skuRowData.details
      )
    }
  }

  private var prevKeyboardHeight = 0
  private fun listeners() {
    setUpApiResponseHandler()
    setUpApiErrorHandler()
    setUpViewModelListeners()

    keyboardHeightProvider?.addKeyboardListener(object :
      KeyboardHeightProvider.KeyboardListener {
      override fun onHeightChanged(height: Int){
        prevKeyboardHeight = height
        setSecondaryWristbandMargin()
      }
    })

    clickListener(mBinding.llProfile, this@LiveRoomAct , 5000) {
      // Broadcasters open the full profile. Viewers get the cached short profile sheet, or a fetch
      // when it is not loaded yet.
      if (isBroadcasterUser) {
        streamerProfile?.user?.let { openStreamerProfile(it.id.toString()) }
      } else {
        // Any exception, including a null user hitting the non-null assertion, is swallowed and
        // the tap has no effect.
        try {
          if (streamerProfile?.isShortProfileFetched == true) showStreamerProfileBsd(
            streamerDetails = streamerProfile?.user!!,
            streamerLevel = streamerProfile?.user?.current_live_stream_level
          )
          else vm.getUserProfile(streamerProfile?.user?.id.toString(), false)
        }catch (e : Exception){}
      }
    }

    isInBackground().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {

      }
    })
  }

}
