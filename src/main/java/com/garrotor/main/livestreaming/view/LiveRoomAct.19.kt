package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import java.util.Locale
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var vm: LiveRoomActVM
    var isBroadcasterUser: Boolean = false
    private var privateStreamTargetUserId: String? = null
    /**
     * A stream is private exactly when a target user id is set.
     */
    private val isPrivateStream: Boolean
        get() = privateStreamTargetUserId != null
    private var heartDetails: HeartDetailsResModel? = null
    var isViewerFtuiOngoing = false

    private fun callGiftApi() {
        lifecycleScope.launch {
            try {
                // A failed heart-details call leaves heartDetails unchanged (null on first load);
                // the gift tabs below still load.
                heartDetails = vm.getHeartDetails(channelId)
            } catch (e: Exception) {
            }
            // Only viewers load the gift and wristband tabs.
            if (!isBroadcasterUser) {
                vm.getGiftTabs()
                vm.getWristbandGiftTabs();
            }

        }
    }

    internal fun initiateStreamViewerFtui() {
        val enabledViewerShowcase = try {
            // A missing key or a non-boolean value counts as disabled.
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["android_ftui_showcase_enabled"].asBoolean;
        } catch (e: Exception) {
            false
        }
        if (!enabledViewerShowcase) return

        // Cleared only by the last callback passed to startViewerShowcase below.
        isViewerFtuiOngoing = true
        var messages: List<String> =
            listOf("Hi", "How are you?", "Cool dp!", "Good looking!");
        try {
            val listMessageObj = prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["ftui_predefined_messages"].asJsonArray;
            val listMessage =
                Gson().fromJson<List<String>>(listMessageObj, object : TypeToken<List<String>>() {}.type)
            // A remote list replaces the defaults only when it parses and is non-empty.
            if (listMessage.isNotEmpty())
                messages = listMessage
        } catch (e: Exception) {
        }
        setPredefinedMessages(messages)
        lifecycleScope.launch {
            val newViewerShowcaseGroups = try {
                val abTestList = prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["ftui_viewer_new_ui_abtest"].asJsonArray;
                val list =
                    Gson().fromJson<List<String>>(abTestList, object : TypeToken<List<String>>() {}.type);
                // Groups are upper-cased so they match the user's group regardless of case.
                list.map { it.uppercase(Locale.getDefault()) }
            } catch (e: Exception) {
                // Without a remote list, groups B and C get the new showcase.
                listOf("B", "C")
            }

            val newViewerShowcase =
                newViewerShowcaseGroups.contains(prefs.userInfo.user.ab_test_group_v2.uppercase(Locale.getDefault()))

            val exittourABTest = try {
                val abTestList = prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["exit_tour_ftui_abtest"].asJsonArray;
                Gson().fromJson<List<String>>(abTestList, object : TypeToken<List<String>>() {}.type);
            } catch (e: Exception) {
                // Without a remote list, no group gets the exit tour.
                listOf<String>()
            }.map {
                // Only the first letter is upper-cased here, so "ab" matches "Ab" but not "AB".
                it.capitalize(Locale.getDefault())
            }
            val enableExitTourFTUI =
                exittourABTest.contains(prefs.userInfo.user.ab_test_group_v2.capitalize(Locale.getDefault()))

            vm.startViewerShowcase(
                this@LiveRoomAct,
                { },
                { _: Balloon, _: AppConstants.App.FtuiLiveStreamViewerType -> },
                { },
                { isViewerFtuiOngoing = false },
                enableExitTourFTUI,
                newViewerShowcase,
            )
        }

    }

    private fun enabledRoseFTUI(): Boolean {
        val roseFTUIEnabled = try {
            prefs.appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject["rose_ftui_enabled"].asBoolean;
        } catch (e: Exception) {
            false
        }
        return roseFTUIEnabled
    }

    private fun initiateRoseFtui() {
        // A missing or malformed config flag keeps the rose tour off.
        if (enabledRoseFTUI().not()) return
        try {
            lifecycleScope.launch {
                vm.startBroadcasterShowcase(
                    this@LiveRoomAct,
                    { },
                    { _: Balloon, _: AppConstants.App.FtuiRoseType -> },
                    { },
                    { },
                )
            }
        } catch (e: Exception) {}
    }
}
