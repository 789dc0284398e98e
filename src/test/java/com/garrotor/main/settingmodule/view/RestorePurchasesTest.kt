package com.garrotor.main.settingmodule.view

import com.android.billingclient.api.StandInBillingClient
import org.robolectric.Robolectric
import com.garrotor.AppTest
import com.garrotor.data.model.local.IapTransaction
import com.garrotor.data.model.local.UnfinishedIapTransactionModel
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.settingmodule.tapRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Restore purchases (the settings item, the main screen at launch): the store's purchases go to iap/restore; unsent ones are sent again. */
@RunWith(RobolectricTestRunner::class)
class RestorePurchasesTest : AppTest() {

    @After
    fun storeUnpaidAgain() {
        StandInBillingClient.paid = false
        StandInBillingClient.owned.clear()
        server.state.purchasesPaid = false
    }

    @Test
    fun restoreSendsTheStoresPurchaseAndTheMembershipReturns() {
        val me = signIn()
        StandInBillingClient.paid = true
        // This product id must appear in the receipt the app posts, as checked below.
        StandInBillingClient.owned += "subscription.1month"
        server.state.purchasesPaid = true
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("restore_purchases"))
        assertTrue(waitFor { me.fields["subscription"] != null })
        // single throws unless exactly one purchase was posted for this user.
        val restored = server.state.purchases.single { it["user_id"].asInt == me.id }
        assertTrue(restored["restore"].asBoolean)
        assertTrue(restored["receipt"].asString.contains("subscription.1month"))
    }

    @Test
    fun unpaidStoreRestoresNothingButAnUnsentPurchaseIsSentAgain() {
        val me = signIn()
        // The queue in prefs holds one unsent transaction with order id GPA.7. Restore posts it
        // even though the store reports nothing owned.
        prefs.iapTransactionQueue = UnfinishedIapTransactionModel(arrayListOf(
            IapTransaction("{\"orderId\":\"GPA.7\"}", "GPA.7", "subscription.1month", 9.99, "USD", "subs", me.id)))
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("restore_purchases"))
        assertTrue(waitFor { server.state.purchases.any { it["user_id"].asInt == me.id } })
        val sent = server.state.purchases.single { it["user_id"].asInt == me.id }
        assertEquals("GPA.7", sent["order_id"].asString)
        // The transaction resent from the queue is marked neither a restore nor paid, and no
        // subscription is granted.
        assertTrue(!sent["restore"].asBoolean && !sent["paid"].asBoolean)
        assertNull(me.fields["subscription"])
        // Not fulfilled by the server, so it stays queued for a later try.
        assertTrue(waitFor { prefs.iapTransactionQueue.iapTransactions.any { it.orderId == "GPA.7" } })
    }

    @Test
    fun mainScreenRestoresTheStoresPurchaseAtLaunchWhenTheConfigAsks() {
        // With ab_test_group "c", the start intent is expected to target MainOldFreshAct, as
        // asserted below.
        val me = signIn { fields.addProperty("ab_test_group", "c") }
        StandInBillingClient.paid = true
        StandInBillingClient.owned += "subscription.3months"
        server.state.purchasesPaid = true
        // The app's own config leaves the launch-time sync off; this user's config turns it on.
        prefs.appRemoteConfig = prefs.appRemoteConfig.deepCopy().also { config ->
            listOfNotNull(config.asJsonObject, config.asJsonObject.getAsJsonObject("new_eme")).forEach {
                // The flag is set at the config root and also under new_eme when that object
                // exists. listOfNotNull drops new_eme when it is missing.
                it.getAsJsonObject("iap_settings").getAsJsonObject("android_subscription_screen_settings")
                    .addProperty("enabled_restore_launch_auto_sync", true)
            }
        }
        bindProfilePrefetch()
        val main = startMain()
        assertEquals(MainOldFreshAct::class.java.name, main.component!!.className)
        val home = Robolectric.buildActivity(MainOldFreshAct::class.java, main).setup()
        // Uses a longer wait than the other waits, given as 10_000, for the restore run at launch.
        assertTrue(waitFor(10_000) { me.fields["subscription"] != null })
        assertTrue(server.state.purchases.single { it["user_id"].asInt == me.id }["restore"].asBoolean)
        // Closed, so its tabs unbind the prefetch service before the next test.
        home.pause().stop().destroy(); idle()
    }
}
