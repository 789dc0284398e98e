/*
 * Shows a subscription purchase screen: it builds four subscription slots from stored IAP
 * settings, loads their products and any matching base-plan products through the billing
 * connector, and binds them as pairs to the package cards. initViews calls init, which runs setUi
 * (fills validSubscriptionIds and the feature pager), then listeners, then setIap (a coroutine
 * that reads validSubscriptionIds and fills packageList). movePicker stores selectedPackage, and
 * onPackageSelected passes it in a bundle to the details screen. A RESULT_OK from that screen, or
 * a response to request code 27, closes this screen with RESULT_OK. The feature pager moves
 * forward on a handler timer that restarts on every page change, and an "iap_refreshed"
 * announcement runs init again.
 */
package com.garrotor.main.subscriptions.view.act

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseVpPagerAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.IapAnnouncement
import com.garrotor.data.model.response.SubscriptionFeatureResModel
import com.garrotor.databinding.ActMembershipBinding
import com.garrotor.databinding.RowMembershipFeaturesBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.subscriptions.model.SubscriptionModel
import com.garrotor.main.subscriptions.presenter.SubscriptionPresenter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welrovo.base.BaseInAppActivity
import com.welrovo.inapputils.SkuRowData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own BasePresenter, so SubscriptionModel receives this activity for progress and
 * response callbacks and uses the apiCall it provides.
 */
class MembershipAct : BaseInAppActivity(), BasePresenter {
    override val className: String = this::class.java.simpleName
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = this::class.java as Class<Any>

    lateinit var dBinding: ActMembershipBinding
    private lateinit var model: SubscriptionPresenter
    override fun provideApiCall(): ApiCall = apiCall

    var selectedPackage: SkuRowData? = null
    /**
     * Each pair holds a subscription product and its optional base-plan product, in slot order;
     * movePicker reads indices 0 to 2.
     */
    var packageList: MutableList<Pair<SkuRowData, SkuRowData?>> = mutableListOf()
    /**
     * Each entry is ((product id, parent id), diamonds value), in slot order left, center, right,
     * base; setUi sets it and setIap reads it.
     */
    var validSubscriptionIds: List<Pair<Pair<String, String?>, Int>>? = null
    private val user by lazy { prefs.userInfo.user }
    private var purchaseList: List<Purchase>? = null
    private lateinit var subscriptionData: JsonObject
    /**
     * Created on the first continue tap and then reused, so the throttle window spans all later
     * taps.
     */
    private var continueButtonThrottle: ((Unit) -> Unit)? = null
    private var scrollHandler: Handler? = null
    private var scrollTask: Runnable? = null
    /**
     * Number of feature pages, including A/B test ones; used as the wrap modulus for auto-scroll
     * and as the offscreen page limit.
     */
    private var featureCount = 0
    /**
     * Milliseconds; replaced by "feature_scroll_interval" from settings, given in seconds.
     */
    private var scrollInterval = 2000L

    override fun getLayout(): Int
        = R.layout.act_membership

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = viewDataBinding as ActMembershipBinding
        model = SubscriptionModel(this)
        trackEventAmplitude("subscription_page_shown")
        trackEventAppsFlyer("af_intiate_checkout_subscription")
        init()
    }

    /**
     * True as soon as one stored subscription has a diamonds_value that is neither null nor 0.
     */
    private fun isDiamondSubsAvailable(): Boolean {
        val filteredPairs = prefs.iapSubscriptions
        filteredPairs.forEach { model ->
            if (model.diamonds_value != null && model.diamonds_value!=0) {
                return true
            }
        }
        return false
    }

    /**
     * setUi must come before setIap because setIap reads validSubscriptionIds. setIap only
     * launches a coroutine, so packageList is filled after init returns.
     */
    private fun init() {
        setUi()
        listeners()
        setIap()

        dBinding.setIsDiamondSubsEnable(isDiamondSubsAvailable())

    }

    private fun setIap() {
        lifecycleScope.launch {
            if (validSubscriptionIds != null) {
                // Product ids of all four slots; a fallback id can appear in more than one slot.
                val subsSkusList = easyIapConnector.getSubscriptionProducts(validSubscriptionIds!!.map { it.first.first })

                // Second lookup, only for parent ids that are non-null and non-empty, so each slot
                // can be paired with its base plan.
                val basePlanSkuList = easyIapConnector.getSubscriptionProducts(validSubscriptionIds!!.flatMap { it.first.second?.takeIf { he -> he.isNotEmpty() }?.let { listOf(it) } ?: emptyList() })
                if (subsSkusList.isEmpty()) {
                    showServiceUnavailableError()
                } else {
                    val list = subsSkusList.map {
                        // indexOfFirst returns the earliest slot holding this product id, or -1;
                        // that index becomes sortOrder, and the slot's diamonds value is passed as
                        // text.
                        val index = validSubscriptionIds!!.indexOfFirst { list -> list.first.first == it.productId }
                        SkuRowData(it, if (index > -1) validSubscriptionIds!![index].second.toString() else "").apply {
                            sortOrder = index
                        }
                    }.toMutableList()
                    if (list.size > 1)
                        list.sortBy { it.sortOrder }

                    list.forEach {
                        // Takes this product's parent id and looks for it among the base-plan
                        // products; no match leaves the pair's second element null.
                        val item = validSubscriptionIds!!.firstOrNull { l -> l.first.first == it.getSku() }?.first?.second
                        val sku = basePlanSkuList.firstOrNull {
                            it.productId == item
                        }

                        packageList.add(Pair(it, sku?.let { SkuRowData(sku, "") }))
                    }
                    // Price of the first one-month product, converted from micros, e.g. 4990000 ->
                    // 4.99; it is 0 when no product has one month. It is copied onto every package
                    // so each card can compare against it.
                    val oneMonthPrice = packageList.firstOrNull { l -> l.first.getNoOfMonth() == 1 }?.first?.getPriceMicros() ?: 0L
                    val st = (oneMonthPrice / 1000000.0)
                    packageList.forEach {
                        it.first.oneMonthPrice = st
                    }

                    // Cards get a taller ratio when the first package has a base plan.
                    val aspectRatio = if (packageList.firstOrNull()?.second != null) {
                        "1:1.65"
                    } else {
                        "1:1.15"
                    }
                    (dBinding.packageOne.root.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
                    (dBinding.packageTwo.root.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
                    (dBinding.packageThree.root.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
                    withContext(Dispatchers.Main) {
                        delay(500)
                        // The list is bound only when it holds exactly four pairs.
                        if (packageList.size == 4)
                            dBinding.setVariable(BR.skuList, packageList)

                        // The default is found by its slot index. movePicker sends index 3 (base)
                        // to card 2 through its else branch.
                        val defaultItem = prefs.iapSubscriptions.firstOrNull { it.default_selected == true }
                        if (defaultItem != null) {
                            val index = validSubscriptionIds!!.indexOfFirst { it.first.first == defaultItem.id }
                            if (index > -1)
                                movePicker(index)
                        }
                    }

                    // Newest purchase first, so restore sends the latest one; the restore text
                    // shows only when some history exists.
                    purchaseList = easyIapConnector.getPurchaseHistory(BillingClient.ProductType.SUBS)
                        .sortedByDescending { it.purchaseTime }
                    if (purchaseList!!.isNotEmpty())
                        dBinding.toolbar.apply {
                            rightText = getString("restore")
                            showRightText = true
                        }
                }
            }

            // The first callback reacts only to the listed billing codes and ignores the rest. The
            // second gets a pair whose first element is a billing result; any non-OK code shows
            // the acknowledgement error.
            easyIapConnector.getIapListener(
                { billingResult ->
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                            showServiceUnavailableError()
                        }

                        BillingClient.BillingResponseCode.ERROR -> {
                            showPurchaseError()
                        }
                    }
                },
                { billingResult ->
                    if (billingResult.first.responseCode != BillingClient.BillingResponseCode.OK) {
                        showAcknowledgementError()
                    }
                })
        }
    }

    private fun setUi() {
        // With no settings an empty object is used, so later lookups return null and their
        // defaults apply.
        subscriptionData = getIapSettings()?.getAsJsonObject("android_subscription_screen_settings") ?: JsonObject()
        val subsIds = prefs.iapSubscriptions
        val skuDetailsList: MutableList<Pair<Pair<String, String?>, Int>> = mutableListOf()
        // Each position adds exactly one entry. A missing position falls back to a fixed product
        // id with no parent and 0 diamonds, so the list always has four entries in order left,
        // center, right, base.
        subsIds.firstOrNull { it.position == "left" }?.let {
            skuDetailsList.add(Pair(Pair((it.id), it.parent_id), it.diamonds_value ?: 0))
        } ?: run {
            skuDetailsList.add(Pair(Pair(("eme.hive.android.premium.1mo"), null), 0))
        }
        subsIds.firstOrNull { it.position == "center" }?.let {
            skuDetailsList.add(Pair(Pair((it.id), it.parent_id), it.diamonds_value ?: 0))
        } ?: run {
            skuDetailsList.add(Pair(Pair(("eme.hive.android.premium.1mo"), null), 0))
        }
        subsIds.firstOrNull { it.position == "right" }?.let {
            skuDetailsList.add(Pair(Pair((it.id), it.parent_id), it.diamonds_value ?: 0))
        } ?: run {
            skuDetailsList.add(Pair(Pair(("eme.hive.android.premium.1mo"), null), 0))
        }
        subsIds.firstOrNull { it.position == "base" }?.let {
            skuDetailsList.add(Pair(Pair((it.id), it.parent_id), it.diamonds_value ?: 0))
        } ?: run {
            skuDetailsList.add(Pair(Pair(("eme.hive.android.premium.1mo"), null), 0))
        }
        validSubscriptionIds = skuDetailsList
        dBinding.vpFeatures.apply {
            enableWrap(true)
            // Missing settings or keys give an empty array, hence zero features.
            val featureList = getIapSettings()?.get("subscription_screen_settings")?.asJsonObject?.get("features")?.asJsonArray
                    ?: JsonArray()
            featureCount = featureList.size()
            val list: MutableList<SubscriptionFeatureResModel> =
                Gson().fromJson(featureList, object : TypeToken<MutableList<SubscriptionFeatureResModel>>() {}.type)
            // A/B test features are appended only when a diamond subscription exists, and
            // featureCount grows by their number.
            if (isDiamondSubsAvailable() && getIapSettings() != null) {
                getIapSettings()?.get("subscription_screen_settings")?.asJsonObject?.get("abtest_features")?.asJsonArray?.let {
                    list.addAll(Gson().fromJson<List<SubscriptionFeatureResModel>>(it, object : TypeToken<List<SubscriptionFeatureResModel>>() {}.type))
                    featureCount += it.size()
                }
            }
            adapter = BaseVpPagerAdapter(list) { _, item, _ ->
                val binding: RowMembershipFeaturesBinding = DataBindingUtil.inflate(LayoutInflater.from(this@MembershipAct), R.layout.row_membership_features, null, false)
                binding.setVariable(BR.feature, item)
                return@BaseVpPagerAdapter binding.root
            }
            dBinding.circleIndicator.setViewPager(this)

            // Keeps every feature page in memory.
            offscreenPageLimit = featureCount
            // Schedules the first auto-advance with the interval as it stands before the settings
            // value below is applied.
            onFeatureScrolled()
        }

        // Seconds to milliseconds, e.g. 3.5 -> 3500; a missing key keeps the current value.
        scrollInterval = subscriptionData.get("feature_scroll_interval")?.let { (it.asFloat * 1000).toLong() } ?: scrollInterval
    }

    /**
     * Index 0 and 1 map directly and any other index to card 2; booleanList marks which of the
     * three cards is selected. Nothing happens on an empty list, and an index beyond the list's
     * end throws, which is caught and ignored.
     */
    fun movePicker(selectedIndex: Int) {
        try {
            if (packageList.isNotEmpty()) {
                val booleanList = MutableList(3) { false }
                when (selectedIndex) {
                    0 -> {
                        booleanList[0] = true
                        selectedPackage = packageList[0].first
                    }
                    1 -> {
                        selectedPackage = packageList[1].first
                        booleanList[1] = true
                    }
                    else -> {
                        selectedPackage = packageList[2].first
                        booleanList[2] = true
                    }
                }

                dBinding.setVariable(BR.isSelectedList, booleanList)
            }
        } catch (e: Exception) {
        }
    }

    private fun listeners() {
        // The one-month row selects slot 0 once its click animation ends.
        dBinding.clOneMonth.setOnClickListener {
            clickAnimation(it, object : AnimationListener {
                override fun onAnimationEnd() {
                    movePicker(0)
                }
            })
        }
        dBinding.btContinue.setOnClickListener {
            clickAnimation(it, object : AnimationListener {
                override fun onAnimationEnd() {
                    onPackageSelected()
                }
            })
        }

        dBinding.packageOne.root.setOnClickListener { movePicker(0) }
        dBinding.packageTwo.root.setOnClickListener { movePicker(1) }
        dBinding.packageThree.root.setOnClickListener { movePicker(2) }

        // Restore sends the original JSON of the newest purchase; purchaseList stays null until
        // the history has loaded.
        dBinding.toolbar.rightTextView.setOnClickListener {
            if (purchaseList != null) {
                model.restorePurchase(purchaseList!!.first().originalJson)
            }
        }

        dBinding.vpFeatures.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                onFeatureScrolled()
            }
        })

        // On refresh, init runs again, rebuilding the UI and running setIap again.
        announcer.registerAnnouncement("iap_refreshed")
        announcer.listenAnnouncement("iap_refreshed", lifecycleScope, Dispatchers.Main) { _: IapAnnouncement ->
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in listeners.
        announcer.unregisterAnnouncement("iap_refreshed")
    }

    /**
     * Does nothing until a package is chosen. The throttle interval comes from settings, default
     * 500 ms. The lambda reads selectedPackage when it runs, so a later selection is used. It
     * starts the details screen with request code 1.
     */
    fun onPackageSelected() {
        if (selectedPackage != null) {
            if (continueButtonThrottle == null)
                continueButtonThrottle = Util.throttleFirst(subscriptionData.get("purchase_throttle_milliseconds")?.asLong ?: 500, lifecycleScope) {
                    val bundle = Bundle()
                    bundle.putString("sku", selectedPackage!!.getSku())
                    bundle.putString("sku_type", selectedPackage!!.getType())
                    bundle.putString("title", selectedPackage!!.getSubscriptionTitle(this, selectedPackage!!.getSku()))
                    bundle.putString("billing_period", selectedPackage!!.getBillingPeriod(this))
                    bundle.putLong("price_micors", selectedPackage!!.getPriceMicros())
                    bundle.putString("price", selectedPackage!!.getPrice())
                    bundle.putString("currency", selectedPackage!!.getCurrency())
                    startActivityForResult(SubscriptionDetailsAct::class.java, 1, bundle)
                }
            continueButtonThrottle!!.invoke(Unit)
        }
    }

    private fun onFeatureScrolled() {
        // Removes the pending advance before scheduling a new one, so a manual swipe restarts the
        // timer. scrollHandler is null on the first call, so nothing is removed then.
        scrollHandler?.removeCallbacks(scrollTask!!)
        scrollTask = Runnable {
            if (featureCount > 0)
                // Wraps to the first page, e.g. with 5 features page 4 goes to 0; with no features
                // it does nothing.
                dBinding.vpFeatures.setCurrentItem((dBinding.vpFeatures.currentItem + 1) % featureCount, true)
        }
        scrollHandler = handler(scrollTask!!, scrollInterval)
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts auto-scroll when the screen comes back into view.
        onFeatureScrolled()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK from a started screen closes this one with RESULT_OK; other codes leave it
        // open.
        when (resultCode) {
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun showProgress() {
        dBinding.progress.showView()
    }

    override fun hideProgress() {
        dBinding.progress.hideView()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Stores the user info when the response is a ProfilePojo. The screen closes with
        // RESULT_OK even when the cast fails.
        if (requestCode == 27) {
            (clsGson as? ProfilePojo)?.let {
                prefs.userInfo = it
            }

            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Every request error is shown as a toast.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) = errorToast(errorMessage)
}
