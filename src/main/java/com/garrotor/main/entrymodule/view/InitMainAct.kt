/*
 * Entry point of the logged-in app. Splash, sign-up steps, phone verification, push notifications
 * and in-app notifications all start this screen with their extras; it picks the main screen for
 * the user's test groups and hands the extras on unchanged, so deep links ("54") and notification
 * payloads ("59"/"82") reach the main screen. v2 group "b" gets MainNewAct (swipe cards and likes),
 * test groups "b"/"c" get MainOldFreshAct, every other user MainAct.
 */
package com.garrotor.main.entrymodule.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp

class InitMainAct : BaseAct() {

    override val className: String
        get() = this::class.java.simpleName

    override fun getLayout(): Int = R.layout.act_init_main

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val user = prefs.userInfo.user
        val mainClass = when {
            user?.isV2TestUser() == true -> MainNewAct::class.java
            user?.isTestUser() == true -> MainOldFreshAct::class.java
            else -> MainAct::class.java
        }
        // The store's product ids (diamonds, subscriptions) for the purchase screens.
        (application as BaseApp).getInAppProducts()
        startActivity(mainClass, intent.extras)
        finish()
    }
}
