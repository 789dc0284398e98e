/*
 * Sends locally queued in-app purchase receipts to the server, one transaction at a time with
 * retries, then asks for fresh subscription data. purchaseIapProducts builds its work list from
 * the queue in prefs, keeping the current user's entries and those with userId 0, and puts any new
 * transaction first. A background coroutine posts each receipt, and handleIapSuccess stores the
 * returned user and sends analytics events. Fulfilled transactions leave the queue and the rest
 * are written back; the subscription reply reaches onResponseComplete or onResponseError and is
 * passed on to the presenter.
 */
package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.IapTransaction
import com.garrotor.data.model.local.UnfinishedIapTransactionModel
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.logE
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.presenter.IapPurchasePresenter
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit

open class IapPurchaseModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    IapPurchasePresenter {

    private lateinit var prefs: Prefs
    /**
     * The presenter must be a BaseFrag whose activity is a BaseAct, or a BaseAct itself, otherwise
     * the cast throws while the model is being built.
     */
    private var baseAct: BaseAct = if (mBasePresenter is BaseFrag) {
        mBasePresenter.activity as BaseAct
    } else {
        mBasePresenter as BaseAct
    }
    /**
     * Created on first use and then shared by the purchase call and the subscription call.
     */
    private val apiCall: ApiCall by lazy { ApiCall() }
    /**
     * Reassigned on every purchase call, so it only holds the transactions of the latest run.
     */
    private lateinit var iapTransactionList: ArrayList<IapTransaction>
    /**
     * Filled by handleIapSuccess and kept until it is overwritten; it is saved into prefs after
     * all transactions have been tried.
     */
    private var updatedProfile: ProfilePojo? = null

    override fun purchaseIapProducts(currentTransaction: IapTransaction?) {
        // Set here and nowhere else, which is why handleIapSuccess and onResponseComplete check
        // isInitialized before they use prefs.
        prefs = baseAct.prefs
        // Example: with queued entries for users 5, 0 and 7 and current user 5, the entries for 5
        // and 0 are kept.
        iapTransactionList =
            prefs.iapTransactionQueue.iapTransactions.filter { it.userId == prefs.userInfo.user.id || it.userId == 0 } as ArrayList<IapTransaction>
        // The new transaction goes to index 0, so it is sent before the older queued ones.
        currentTransaction?.let { iapTransactionList.add(0, currentTransaction) }

        CoroutineScope(Dispatchers.IO).launch {
            val iapTransactionsToRemove = ArrayList<IapTransaction>()
            // Taken before the loop, so a non-empty work list still leads to a subscription
            // refresh even when nothing gets fulfilled.
            val makeSubscriptionApiCall = iapTransactionList.isNotEmpty()
            iapTransactionList.forEach { iapTransaction ->
                run apiLoop@{
                    // Up to three attempts per transaction; stops at the first successful server call
                    for (i in 1..3) {
                        var isSuccess = false
                        try {
                            withContext(Dispatchers.Main) {
                                mBasePresenter.purchaseMainStep1(this@IapPurchaseModel)
                            }
                            baseAct.trackEventAmplitude("a_iap_server_initiated")
                            val response = apiCall.purchase(
                                receipt = iapTransaction.receipt,
                                orderId = iapTransaction.orderId,
                                productId = iapTransaction.productId,
                                price = iapTransaction.price.toString(),
                                currency = iapTransaction.currency
                            )
                            val parsedJsonObject = response.asJsonObject
                            // Only the first element of "transactions" is read. A missing key or
                            // an empty array throws, and that counts as a failed attempt.
                            val isIapFulfilled = parsedJsonObject.getAsJsonArray("transactions")
                                .get(0).asJsonObject.get("is_fulfilled").asBoolean
                            // A reply with is_fulfilled false still marks the attempt as a
                            // success, so it is not retried now, but the transaction stays queued
                            // for the next call.
                            if (isIapFulfilled) {
                                iapTransactionsToRemove.add(iapTransaction)
                            }
                            handleIapSuccess(
                                purchaseResponse = parsedJsonObject,
                                currentTransaction = iapTransaction
                            )
                            isSuccess = true
                        } catch (e: Exception) {
                            // Any exception, including a parse error, ends up here and the for
                            // loop moves on to the next attempt, up to the third.
                            baseAct.trackEventAmplitude("iap_purchase_failure")
                            baseAct.trackEventAmplitude("a_iap_server_failed", JSONObject().put("reason", e.message.toString()))
                        } finally {
                            // Runs in finally so that every step-1 show is matched by a hide,
                            // whether the attempt worked or not.
                            withContext(Dispatchers.Main) {
                                mBasePresenter.purchaseMainStep2(this@IapPurchaseModel)
                            }
                        }
                        if (isSuccess) {
                            // Returns from the run block labelled apiLoop, which ends the retries
                            // for this transaction only; forEach then goes on to the next one.
                            return@apiLoop
                        }
                    }
                }
            }
            iapTransactionList.removeAll(iapTransactionsToRemove)
            // Only the items that were not fulfilled from the filtered list are written back as
            // the new queue.
            prefs.iapTransactionQueue = UnfinishedIapTransactionModel(iapTransactionList)
            updatedProfile?.let { profile ->
                prefs.userInfo = profile
                prefs.diamonds = profile.user.gift_credit_balance
            }

            if (makeSubscriptionApiCall || iapTransactionsToRemove.isNotEmpty()) {
                // This model is passed as the listener, so the reply comes back to its
                // onResponseComplete or onResponseError.
                apiCall.getMySubscription(
                    listener = this@IapPurchaseModel,
                    tag = mBasePresenter.className
                )
            } else {
                withContext(Dispatchers.Main) {
                    mBasePresenter.hideProgress()
                }
            }
        }
    }

    /**
     * Called on the IO coroutine inside the retry loop. Its own try/catch means a failure while
     * parsing the user or sending analytics does not turn the attempt into a retry.
     */
    private fun handleIapSuccess(purchaseResponse: JsonObject, currentTransaction: IapTransaction) {
        baseAct.trackEventAmplitude("iap_purchase_success")
        baseAct.trackEventAmplitude("a_iap_server_success")
        try {
            val userJsonElement = purchaseResponse.get("user")
            if (userJsonElement != null && !userJsonElement.isJsonNull) {
                val gson = Gson()
                val user = gson.fromJson(userJsonElement, User::class.java)
                updatedProfile = ProfilePojo(
                    null,
                    user
                )
            } else {
                logE("User information is missing in the purchase response")
            }
            val afData = hashMapOf<String, Any>(
                "af_revenue" to currentTransaction.price,
                "af_currency" to currentTransaction.currency,
                "af_content_id" to currentTransaction.productId
            )
            // A purchaseType of "inapp" is tagged gift_credit, and every other value is tagged
            // subscription.
            afData["product_type"] = if (currentTransaction.purchaseType == "inapp") "gift_credit" else "subscription"
            baseAct.trackEventAppsFlyer("af_purchase", afData)
            when (currentTransaction.purchaseType) {
                "inapp" -> {
                    baseAct.trackFacebookAdEvent("fb_purchase_diamonds", afData)
                    baseAct.trackEventAppsFlyer("af_purchase_diamonds", afData)
                    baseAct.trackFirebaseAnalyticsEvent("purchase_diamonds", afData)
                    baseAct.trackFirebaseAnalyticsEvent("EARN_VIRTUAL_CURRENCY", afData)

                    if (::prefs.isInitialized) {
                        // The account age is measured from created_at, read with a fixed pattern
                        // that has milliseconds and a literal Z.
                        val lastAccountCreated = getMilliseconds(prefs.userInfo.user.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        val currentTime = DateTimeUtil.getCurrentMillis()
                        val diffDays = TimeUnit.MILLISECONDS.toDays(currentTime - lastAccountCreated)
                        // toDays truncates the result. Example: an account 30 days and 23 hours
                        // old gives 30, so gwm_purchase is sent; at 31 days it is not.
                        if (diffDays <= 30) {
                            baseAct.trackEventAppsFlyer("gwm_purchase", afData)
                        }
                    }
                }

                "subs" -> {
                    baseAct.trackFacebookAdEvent("fb_purchase_subscription", afData)
                    baseAct.trackEventAppsFlyer("af_purchase_subscription", afData)
                    baseAct.trackFirebaseAnalyticsEvent("purchase_subscription", afData)
                    baseAct.trackEventAppsFlyer("made_subscriber", afData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only request code 1011 is handled here; replies with any other code are ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            1011 -> {
                // The reply is cast to SubscriptionPojo, and it is only stored when a purchase
                // call has set prefs.
                if (::prefs.isInitialized) prefs.subscriptionInfo = clsGson as SubscriptionPojo
                mBasePresenter.hideProgress()
                // The subscription goes on to the presenter, which stores it where this model has no prefs (the main screens).
                mBasePresenter.onResponseComplete(clsGson, requestCode)
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            1011 -> {
                mBasePresenter.hideProgress()
                // A null result with the same code lets the presenter finish its subscription step
                // even when the request fails.
                mBasePresenter.onResponseComplete(null, requestCode)
            }
        }
    }
}

/** Before each server attempt for a purchase, the screen shows progress... */
private fun BasePresenter.purchaseMainStep1(model: IapPurchaseModel) = showProgress()

/** ...and after each attempt, success or not, it hides it again. */
private fun BasePresenter.purchaseMainStep2(model: IapPurchaseModel) = hideProgress()
