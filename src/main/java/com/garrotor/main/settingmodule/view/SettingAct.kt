/*
 * Shows the settings screen as a list of rows built from the user profile, feature switches and
 * remote config, and sends each row tap to another screen, a dialog or a presenter call. initViews
 * fills the row list through addItem, which records the positions of rows whose label or
 * visibility changes later. The adapter's bind step reads those positions to relabel or hide rows,
 * and its click handler dispatches on each row's current label. Presenter results come back
 * through onResponseComplete and onResponseError, keyed by request code, and screen results arrive
 * through onActivityResult. The daily check-in flow passes the chosen reward from the progress
 * dialog to the reward dialog through claimedReward.
 */
package com.garrotor.main.settingmodule.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.SettingModel
import com.garrotor.data.model.response.DailyCheckin
import com.garrotor.data.model.response.DailyCheckinResModel
import com.garrotor.databinding.ActSettingBinding
import com.garrotor.databinding.DialDailyCheckinProgressBinding
import com.garrotor.databinding.DialDailyCheckinRewardBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getVersionCode
import com.garrotor.helper.util.getVersionName
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.openWebPage
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.WiseRecipientAct
import com.garrotor.main.settingmodule.model.SettingsActModel
import com.garrotor.main.settingmodule.presenter.SettingsVTMPresenter
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Serves as the presenter's view: it supplies the ApiCall, the progress display and the class
 * names that BasePresenter asks for, and it receives the presenter's results.
 */
class SettingAct : BaseAct(), BasePresenter {
    lateinit var mBinding: ActSettingBinding
    lateinit var model: SettingsVTMPresenter
    /**
     * Rows in display order. The list is only appended to, but bind may rewrite an item's name,
     * and the click handler then matches that rewritten name.
     */
    var mDataList: ArrayList<SettingModel> = arrayListOf()
    /**
     * Mirrors the profile's wise_connected flag as of the last bind of the Wise row. The click
     * handler uses it to choose between disconnecting and connecting, and
     * updateWiseConnectionState flips it.
     */
    private var isWiseConnected: Boolean = false
    /**
     * Row positions set by addItem. -1 means the row was not added; no bound row has that
     * position, so the matching bind branch never runs.
     */
    private var wisePos: Int = -1
    private var instaPos: Int = -1
    private var envSwitchPos: Int = -1

    /**
     * Index the next addItem call will use, so it equals mDataList.size just before each add.
     */
    private var itemPosition = 0

    private var subscriptionPos = 0
    /**
     * Subscription purchase history, newest first. It stays null until the coroutine in
     * canRestoreIAP finishes, and while it is null the restore row skips resending purchases.
     */
    private var purchaseList: List<Purchase>? = null
    /**
     * Computed once on first use, which happens in setData. The key is chosen by the current
     * environment, and any failure along the chain, such as a missing key or a non-object value,
     * yields false, so the bouncer row is left out.
     */
    val isProtectorEnabled: Boolean by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["bouncer_settings"].asJsonObject[if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }
    }

    override fun getLayout(): Int = R.layout.act_setting
    /**
     * Order matters: setData writes to mBinding and fills mDataList and the saved row positions,
     * which setAdapter needs before binding starts. The purchase-history load runs last and
     * completes later.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        this.mBinding = viewDataBinding as ActSettingBinding
        this.model = SettingsActModel(this)
        initWidgets()
        setData()
        setAdapter()
        canRestoreIAP()
    }

    /**
     * Always set to a real position, because the restore row is added unconditionally.
     */
    private var iapRestorePos = -1
    private fun setData() {
        val enabledFeatureSwitches = prefs.userInfo.user.getEnabledFeatureSwitches()
        // Cash-out needs the user not to be banned from streaming and both cash-out switches to be
        // present. It gates the gifts row, the Wise row and, when the stats switch is absent, the
        // streaming stats row.
        var cashoutEnabled = false
        mBinding.tvVersion.text = getString("version_acronym") + " : ${getVersionName(this)} (v${getVersionCode(this)})"
        mBinding.tvUserId.text = "User ID : ${prefs.userInfo.user.id}"
        addItem(getString("premium_membership"), R.drawable.ic_premium)
        if (!prefs.userInfo.user.live_stream_state.banned_from_streaming &&
            enabledFeatureSwitches.any { it.id == "mobile_show_cashout" } &&
            enabledFeatureSwitches.any { it.id == "show_cashout" }
        ) {
            addItem(getString("gifts"), R.drawable.ic_setting_gift)
            cashoutEnabled = true
        }
        addItem(getString("diamonds"), R.drawable.ic_setting_diamond)
        addItem(getString("referrals_status"), R.drawable.ic_referral)
        if (enabledFeatureSwitches.any { it.id == "show_daily_checkin" }) {
            addItem(getString("daily_checkin_settings_text"), R.drawable.ic_checkin)
        }
        addItem(getString("followers_following"), R.drawable.ic_setting_following)
        addItem(getString("notifications"), R.drawable.ic_setting_notification)
        if (enabledFeatureSwitches.any { it.id == "exclude_messages_by_ethnicity_enabled" }) {
            addItem(getString("message_settings"), R.drawable.ic_message)
        }
        addItem(getString("current_language_setting_title"), R.drawable.ic_language_app)
        // connect_bank_enabled is compared with true, so a null setting leaves the Wise row out.
        if (cashoutEnabled && getAppSettings().connect_bank_enabled == true) {
            addItem(getString("connect_to_wise"), R.drawable.ic_wise)
        }
        if (isProtectorEnabled) {
            addItem(getString("manage_bouncers"), R.drawable.ic_protector)
        }

        addItem(getString("disconnect_instagram"), R.drawable.ic_instagram)
        addItem(getString("hidden_users"), R.drawable.ic_setting_visibility)

        // The stats row appears when its own switch is on or, failing that, when cash-out is
        // enabled.
        if (enabledFeatureSwitches.any { it.id == "show_streamer_stats_setting" }) {
            addItem(getString("streaming_stats_title"), R.drawable.ic_live_now)
        } else if (cashoutEnabled) {
            addItem(getString("streaming_stats_title"), R.drawable.ic_live_now)
        }

        addItem(getString("faq"), R.drawable.ic_setting_document)
        addItem(getString("feedback"), R.drawable.ic_setting_feedback)
        addItem(getString("terms_of_service"), R.drawable.ic_setting_doc_tnc)
        addItem(getString("privacy_policy"), R.drawable.ic_setting_doc_tnc)
        addItem(getString("restore_purchases"), R.drawable.ic_setting_dollar)
        addItem(getString("logout"), R.drawable.ic_setting_logout)
        addItem(getString("account_management"), R.drawable.ic_deactivate)
        // The label names the environment to switch to, e.g. "Switch to Production" while on
        // staging. The click handler rebuilds the same text in order to match it.
        addItem("Switch to ${if (prefs.isStagingEnvironment) "Production" else "Staging"}", R.drawable.ic_toggle)
    }

    /**
     * Positions are found by comparing the title with localized strings. Example with no optional
     * rows: premium 0, diamonds 1, referrals 2, followers 3, notifications 4, language 5,
     * Instagram 6. That gives instaPos 6 and leaves wisePos at -1.
     */
    private fun addItem(title: String, icon: Int) {
        mDataList.add(SettingModel(title, icon))
        when (title) {
            getString("premium_membership") -> {
                subscriptionPos = itemPosition
            }

            getString("connect_to_wise") -> {
                wisePos = itemPosition
            }

            getString("disconnect_instagram") -> {
                instaPos = itemPosition
            }

            getString("restore_purchases") -> {
                iapRestorePos = itemPosition
            }
        }

        // Matched by prefix because this label is not a localized string.
        if (title.contains("Switch to ")) {
            envSwitchPos = itemPosition
        }
        itemPosition++
    }

    private fun setAdapter() {
        val adapter = BaseAdapter(
            R.layout.item_setting, mDataList, { holder, item ->
                val iv = holder.itemView.findViewById<View>(R.id.tv_count)
                // The count badge is hidden on every row.
                iv.hideView()

                // Views are recycled, so a view collapsed for one position must be restored before
                // the checks below. Without this step, a reused view could stay hidden on an
                // unrelated row.
                holder.itemView.showRow()
                // Compares the bound position against the positions saved by addItem.
                when (holder.adapterPosition) {
                    // The label follows the stored profile on each bind. That is how the
                    // notifyDataSetChanged after a Wise change relabels this row.
                    wisePos -> {
                        if (prefs.userInfo.user.wise_connected) {
                            isWiseConnected = true
                            item.name = getString("disconnect_wise")
                        } else {
                            isWiseConnected = false
                            item.name = getString("connect_to_wise")
                        }
                    }

                    // The Instagram row shows only when Instagram is enabled and the user is
                    // connected.
                    instaPos -> {
                        if (CustomBindingAdapter.checkInstagramEnabled()) {
                            if (!prefs.userInfo.user.instagram_connected) {
                                holder.itemView.hideRow()
                            }
                        } else {
                            holder.itemView.hideRow()
                        }

                    }

                    subscriptionPos -> {
                        // Hidden for active subscribers. It is also hidden when isNewEme is false
                        // and the profile is not male.
                        if (prefs.subscriptionInfo.subscription.active || (!prefs.isNewEme && !prefs.userInfo.user.profile.isMale)) {
                            holder.itemView.hideRow()
                        }
                    }

                    envSwitchPos -> {
                        // Only whitelisted users may see the environment switch
                        val shouldHide = try {
                            val users = Util.convertJsonToModel<List<String>>(
                                prefs.appRemoteConfig.asJsonObject[if (prefs.isStagingEnvironment) "staging_environment_whitelisted_users" else "prod_environment_whitelisted_users"].asJsonArray)
                            !users.contains(prefs.userInfo.user.id.toString())
                        } catch (e: Exception) {
                            true
                        }
                        if (shouldHide) {
                            holder.itemView.hideRow()
                        }
                    }
                }

                holder.itemView.findViewById<TextView>(R.id.tv_main).text = item.name
                // A zero icon id leaves the image view unchanged.
                if (item.image != 0) holder.itemView.findViewById<ImageView>(R.id.iv_main).setImageResource(item.image)
            },
            root = R.id.root,
            itemClick = { _, item, _ ->
                when (item.name) {
                    getString("premium_membership") -> startActivityForResult(MembershipAct::class.java, 5)
                    getString("gifts") -> startActivity(CashOutAct::class.java)

                    getString("eme_web_store") -> {
                        openWebPage("https://webstore.example/", this@SettingAct)
                    }

                    getString("diamonds") -> {
                        startActivityForResult(DiamondAct::class.java, 22)
                    }

                    getString("followers_following") -> startActivity(FollowAct::class.java)
                    getString("notifications") -> startActivity(NotificationAct::class.java)
                    getString("message_settings") -> startActivity(MessageSettingsAct::class.java)
                    getString("current_language_setting_title") -> startActivity(ChooseLanguageAct::class.java)
                    // isWiseConnected was set at the last bind of the Wise row. Connecting goes
                    // through WiseRecipientAct with request code 19, which onActivityResult
                    // handles.
                    getString("connect_to_wise"), getString("disconnect_wise") -> {
                        if (isWiseConnected) model.disconnectWise()
                        else startActivityForResult(WiseRecipientAct::class.java, 19)
                    }

                    getString("disconnect_instagram") -> model.disconnectInsta()
                    getString("referrals_status") -> startActivity(ReferralAct::class.java)
                    getString("daily_checkin_settings_text") -> model.getDailyCheckins()
                    getString("streaming_stats_title") -> startActivity(StreamerStatsAct::class.java)
                    getString("hidden_users") -> startActivity(HiddenUserAct::class.java)
                    getString("manage_bouncers") -> startActivity(ProtectorUserAct::class.java)

                    getString("faq") -> {
                        val bundle = Bundle().apply {
                            putString("title", this@SettingAct.getString("faq"))
                            putString("url", AppConstants.Api.EndUrl.FAQ)
                        }
                        startActivity(WebViewAct::class.java, bundle)
                    }

                    getString("feedback") -> startActivity(SendFeedbackAct::class.java)
                    getString("terms_of_service") -> {
                        val bundle = Bundle().apply {
                            putString("title", this@SettingAct.getString("tnc"))
                            putString("url", AppConstants.Api.EndUrl.TERMS_OF_SERVICE)
                        }
                        startActivity(WebViewAct::class.java, bundle)
                    }

                    getString("privacy_policy") -> {
                        val bundle = Bundle().apply {
                            putString("title", this@SettingAct.getString("privacy"))
                            putString("url", AppConstants.Api.EndUrl.PRIVACY_POLICY)
                        }
                        startActivity(WebViewAct::class.java, bundle)
                    }

                    getString("logout") -> showLogoutDialog()
                    getString("account_management") -> startActivity(DeactivateAct::class.java)
                    "Switch to ${if (prefs.isStagingEnvironment) "Production" else "Staging"}" -> {
                        // On OK, the environment flag is flipped, prefs are cleared and every
                        // activity in the task is finished. The message asks the user to restart
                        // the app by hand.
                        MaterialAlertDialogBuilder(this).setCancelable(false).setTitle("Changing the environment").setMessage("1. Click 'OK' to close the app.\n2. Remove the app from recent apps.\n3. Restart the app!").setPositiveButton("Ok") { dialog, _ ->
                            prefs.isStagingEnvironment = !prefs.isStagingEnvironment
                            prefs.clearPrefs()
                            dialog.dismiss()

                            finishAffinity()
                        }.setNegativeButton("Cancel") { dialog, _ ->

                            dialog.dismiss()
                        }.show()
                    }

                    getString("restore_purchases") -> {
                        // Each stored purchase's JSON is sent in its own restore call, and then
                        // the history is reloaded. The pending-product call runs whether or not
                        // there were purchases.
                        purchaseList?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { purchase ->
                                    val jsonString = purchase.originalJson
                                    restorePurchase(jsonString)
                                }
                                canRestoreIAP()
                            }
                        }
                        model.purchasePendingIapProducts()
                    }
                }
            }
        )
        // Row animation is turned off for this list.
        adapter.isAnimate(false)
        mBinding.rvSetting.adapter = adapter
    }

    /**
     * Loads history only when the remote IAP setting enabled_restore_setting is true. A missing
     * setting at any level makes the comparison false, and purchaseList keeps its current value.
     */
    private fun canRestoreIAP() {
        if (getIapSettings()?.get("android_subscription_screen_settings")
                ?.asJsonObject?.get("enabled_restore_setting")?.asBoolean == true
        ) {
            // Runs in lifecycleScope, so the assignment happens later and is cancelled if the
            // activity is destroyed.
            lifecycleScope.launch {
                purchaseList = easyIapConnector.getPurchaseHistory(BillingClient.ProductType.SUBS)
                    .sortedByDescending { it.purchaseTime }
            }
        }
    }

    /**
     * Shows progress for the length of one restore call. On success with request code 27, a
     * ProfilePojo result replaces the stored profile; other results are ignored.
     */
    private fun restorePurchase(jsonString: String) {
        showProgress()
        apiCall.restore(jsonString, object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                hideProgress()

                if (requestCode == 27) {
                    (clsGson as? ProfilePojo)?.let { prefs.userInfo = it }
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                super.onResponseError(errorMessage, requestCode, responseCode)
                hideProgress()
            }
        }, javaClass)
    }


    /**
     * Rebinds only the restore row.
     */
    private fun updateIapRow() = mBinding.rvSetting.adapter?.notifyItemChanged(iapRestorePos)

    /**
     * Collapses the row to zero size instead of removing it from the list, which keeps every saved
     * position valid.
     */
    private fun View.hideRow() {
        visibility = View.GONE
        layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    private fun View.showRow() {
        visibility = View.VISIBLE

        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        layoutParams = params
    }

    override fun showProgress() = mBinding.progress.showView()
    override fun hideProgress() = mBinding.progress.hideView()
    /**
     * Results of presenter calls, routed by request code.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // This result finishes the screen with RESULT_OK.
            54 -> {
                setResult(RESULT_OK)
                finish()
            }

            // Handled the same way as a successful return from WiseRecipientAct.
            136 -> updateWiseConnectionState()
            1001 -> prefs.userInfo = clsGson as ProfilePojo
            1011 -> updateIapRow()

            161 -> {
                // Non-cancelable dialog holding the inflated check-in progress layout
                val dialogPair: Pair<Dialog?, DialDailyCheckinProgressBinding>? = try {
                    val dialog = Dialog(this, R.style.AlertDialogStyle)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val binding = DataBindingUtil.inflate<DialDailyCheckinProgressBinding>(
                        inflater, R.layout.dial_daily_checkin_progress, null, false
                    )
                    dialog.setContentView(binding.root)
                    dialog.setCancelable(false)
                    Pair(dialog, binding)
                } catch (e: Exception) {
                    null
                }
                // The list is filled only when the result is a DailyCheckinResModel. The dialog is
                // shown in either case.
                dialogPair?.apply {
                    second.run {
                        (clsGson as? DailyCheckinResModel)?.let {
                            val helper = RecyclerViewHelper()
                            helper.init(rvCheckin)
                            // The day after the last checked-in one becomes claimable (the first day
                            // when none is checked in yet)
                            val nextIndex = it.daily_checkins.indexOfLast { checkin -> checkin.checkin } + 1
                            if (nextIndex < it.daily_checkins.size) {
                                it.daily_checkins[nextIndex].enable_checkin = true
                            }
                            helper.setAdapter(
                                BindingRecyclerAdapter(R.layout.lay_daily_checkin, BR.rewardItem, it.daily_checkins)
                            )
                            helper.setDecoration(RvItemDecoration.buildDecoration(this@SettingAct, R.dimen._8sdp))
                            // The claim button follows the response-level enable_checkin, not the
                            // per-day flags.
                            tvCheckin.visibility = if (!it.enable_checkin) View.GONE else View.VISIBLE
                            // Any click in the dialog dismisses it once its animation ends. Only
                            // the claim button first stores the enabled day in claimedReward and
                            // asks the presenter to claim it.
                            setClick { view ->
                                view.clickAnimation(object : AnimationListener {
                                    override fun onAnimationEnd() {
                                        if (view == tvCheckin) {
                                            claimedReward = it.daily_checkins.firstOrNull { checkin -> checkin.enable_checkin }
                                            this@SettingAct.model.claimDailyCheckin()
                                        }
                                        first?.dismiss()
                                    }
                                })
                            }
                        }
                    }
                    first?.show()
                }
            }

            // Relies on claimedReward, which is set only by the claim button in the check-in
            // dialog. When it is null, nothing is shown.
            162 -> {
                claimedReward?.let { reward ->
                    // Non-cancelable dialog holding the inflated reward layout
                    val dialogPair: Pair<Dialog?, DialDailyCheckinRewardBinding>? = try {
                        val dialog = Dialog(this, R.style.AlertDialogStyle)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val binding = DataBindingUtil.inflate<DialDailyCheckinRewardBinding>(
                            inflater, R.layout.dial_daily_checkin_reward, null, false
                        )
                        dialog.setContentView(binding.root)
                        dialog.setCancelable(false)
                        Pair(dialog, binding)
                    } catch (e: Exception) {
                        null
                    }
                    dialogPair?.apply {
                        second.run {
                            // Without diamonds, the diamond block is hidden and the text keys
                            // depend only on whether this is the last day.
                            if (reward.perk_diamonds == null) {
                                llDiamonds.hideView()
                                titleKey = "daily_checkin_reward_popup_checkin_title"
                                descriptionKey = if (reward.isLastDay) "daily_checkin_reward_popup_final_day_description"
                                else "new_daily_checkin_reward_popup_checkin_description"
                            } else {
                                llDiamonds.showView()
                                tvDiamondCount.text = reward.perk_diamonds.diamonds.toString()
                                // A diamond reward also triggers a fresh profile request.
                                model.getMyProfile()
                                titleKey = "new_daily_checkin_reward_popup_diamonds_title"
                                descriptionKey = if (reward.isLastDay) "new_daily_checkin_reward_popup_final_day_description"
                                else "new_daily_checkin_reward_popup_diamonds_description"
                                // Confetti starts after 1000 ms, from the view's horizontal centre
                                // and one eighth of the way down. It bursts 30 pieces in four
                                // shapes and three sizes that fade within 5000 ms. Any exception
                                // while building the burst is caught and dropped.
                                handler({
                                    try {
                                        viewConfetti.build()
                                            .setDirection(0.0, 500.0)
                                            .setSpeed(1f, 8f)
                                            .setFadeOutEnabled(true)
                                            .setTimeToLive(5000L)
                                            .addShapes(
                                                Shape.DrawableShape(ContextCompat.getDrawable(this@SettingAct, R.drawable.ic_diamond_gold)!!, false),
                                                Shape.DrawableShape(ContextCompat.getDrawable(this@SettingAct, R.drawable.ic_diamond_blue)!!, false),
                                                Shape.DrawableShape(ContextCompat.getDrawable(this@SettingAct, R.drawable.ic_diamond_primary)!!, false),
                                                Shape.DrawableShape(ContextCompat.getDrawable(this@SettingAct, R.drawable.ic_perl)!!, false)
                                            )
                                            .addSizes(Size(40), Size(20), Size(10))
                                            .setPosition(
                                                viewConfetti.x + viewConfetti.width / 2,
                                                viewConfetti.y + viewConfetti.height / 8
                                            )
                                            .burst(30)
                                    } catch (e: Exception) {
                                    }
                                }, 1000L)
                            }
                            // Any click dismisses the reward dialog after its animation.
                            setClick { view ->
                                view.clickAnimation(object : AnimationListener {
                                    override fun onAnimationEnd() {
                                        first?.dismiss()
                                    }
                                })
                            }
                        }
                        first?.show()
                    }
                }
            }
        }
    }

    /**
     * The restore row is refreshed on error just as on success. Every other failure shows its
     * message.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when (requestCode) {
            1011 -> updateIapRow()
            else -> errorToast(errorMessage)
        }
    }

    override fun provideApiCall(): ApiCall = apiCall
    /**
     * Unchecked cast of this activity's runtime class.
     */
    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }
    override val className: String
        get() = javaClass.simpleName
    /**
     * Yes logs out and finishes every activity in the task. No only closes the dialog.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(this).setCancelable(false).setMessage(getString("are_you_sure_you_want_to_logout"))
            .setPositiveButton(getString("yes")) { _, _ ->
                Util.logout(this@SettingAct, true)
                finishAffinity()
            }.setNegativeButton(getString("no")) { _, _ ->

            }.show()
    }


    /**
     * Adds vertical dividers between setting rows.
     */
    private fun initWidgets() {
        mBinding.rvSetting.addItemDecoration(
            DividerItemDecoration(
                mBinding.rvSetting.context, DividerItemDecoration.VERTICAL
            )
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from MembershipAct finishes this screen with RESULT_OK, whatever result it
        // reports.
        if (requestCode == 5) {
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == 19) {
            // Result codes other than OK and CANCELED from WiseRecipientAct change nothing.
            if (resultCode == RESULT_OK) {
                updateWiseConnectionState()
            } else if (resultCode == RESULT_CANCELED) {
                errorToast(getString("wise_connection_failed"))
            }
        } else if (requestCode == 22) {
            // Runs on every return from DiamondAct, whatever its result.
            showInviteFriendsPopup()
        }
    }

    /**
     * Toggles the state rather than reading it, so it must run once per real change. For example,
     * from connected it becomes false, marks the stored profile disconnected and shows the
     * disconnect toast. notifyDataSetChanged then rebinds, and the Wise row takes its new label
     * from the saved profile.
     */
    private fun updateWiseConnectionState() {
        isWiseConnected = !isWiseConnected
        val profileData = prefs.userInfo
        if (isWiseConnected) {
            successToast(getString("wise_connection_succeeded"))
            profileData.user.wise_connected = true
        } else {
            successToast(getString("wise_disconnected"))
            profileData.user.wise_connected = false
        }
        prefs.userInfo = profileData
        mBinding.rvSetting.adapter?.notifyDataSetChanged()
    }


    /**
     * Reward picked in the check-in dialog and read by the reward dialog. It stays null until a
     * claim is tapped and keeps its last value after that.
     */
    internal var claimedReward: DailyCheckin? = null
}
