package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.TextDelegate
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.ellipsize
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Queue handlers that play the entrance animations for fan ranking, perks and
// streamer perks, one notification at a time.
class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM

    val fanRankingEntranceUserList: MutableList<LiveRoomJoinNotification> = ArrayList()
    val perksEntranceUserList: MutableList<LiveRoomJoinNotification> = ArrayList()
    val streamerPerksEntranceUserList: MutableList<LiveRoomJoinNotification> = ArrayList()

    fun processFanRankingEntranceQueue() {
        // The head item is read but not removed here, and nothing starts while this view is
        // animating, so only one fan ranking entrance plays at a time.
        if (fanRankingEntranceUserList.isNotEmpty() && !mBinding.lottieFanRanking.isAnimating) {
            fanRankingEntranceUserList.firstOrNull()?.let { firstItem ->
                lifecycleScope.launch(Dispatchers.Main) {
                    val contraint = mBinding.clFanRankingEntrance
                    showView(contraint)
                    try {
                        val animationView = mBinding.lottieFanRanking
                        val textDelegate = TextDelegate(animationView)
                        // Truncation limits come from remote config; defaults apply when it is missing or malformed
                        var titleLimit = 22
                        var messageLimit = 44
                        try {
                            val settings = prefs.appRemoteConfig.asJsonObject
                                .get("livestream_settings").asJsonObject
                                .get("entrance_effect_setting").asJsonObject
                            // Each limit is read on its own, so if the title limit parses and the
                            // message limit fails, the remote title limit is kept with the default
                            // message limit of 44.
                            titleLimit = settings.get("title_truncate_limit").asInt
                            messageLimit = settings.get("message_truncate_limit").asInt
                        } catch (e: Exception) {
                        }
                        // A missing name or subtext becomes an empty string before truncation, so
                        // the text delegate always gets a value for both layers.
                        textDelegate.setText("lbl_title", (firstItem.user?.name ?: "").ellipsize(titleLimit))
                        textDelegate.setText("lbl_message", (firstItem.entrance_effect?.fan_ranking?.subtext ?: "").ellipsize(messageLimit))
                        animationView.setTextDelegate(textDelegate)
                        animationView.setFontAssetDelegate(FanRankingFontAssetDelegate(this@LiveRoomAct))
                        val lottieData = vm.getLottieData(firstItem.entrance_effect?.fan_ranking?.lottie_animation_url ?: "")
                        // A null cache key means Lottie does not cache this parsed composition.
                        animationView.setAnimationFromJson(lottieData.toString(), null)
                        animationView.addAnimatorListener(FanRankingAnimatorListener(this@LiveRoomAct))
                        animationView.playAnimation()

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    fun processPerksEntranceQueue() {
        if (perksEntranceUserList.isNotEmpty() && !mBinding.lottiePerks.isAnimating) {
            perksEntranceUserList.firstOrNull()?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The perks animation needs the user's icon as a bitmap, so the queued
                    // notification is passed to PerksEntranceBitmapReady with the load request.
                    // The placeholder covers users without an icon URL.
                    ImageLoader.getBitmap(this@LiveRoomAct, it.user?.iconImageURL ?: "", PerksEntranceBitmapReady(this@LiveRoomAct, it), it.user?.getProfilePlaceHolder(this@LiveRoomAct))
                }
            }
        }
    }

    fun processStreamerPerksEntranceQueue() {
        if (streamerPerksEntranceUserList.isNotEmpty() && !mBinding.lottieStreamerPerks.isAnimating) {
            streamerPerksEntranceUserList.firstOrNull()?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Same flow as the perks queue, but with the streamer perks callback and
                    // animation view.
                    ImageLoader.getBitmap(this@LiveRoomAct, it.user?.iconImageURL ?: "", StreamerPerksEntranceBitmapReady(this@LiveRoomAct, it), it.user?.getProfilePlaceHolder(this@LiveRoomAct))
                }
            }
        }
    }
}
