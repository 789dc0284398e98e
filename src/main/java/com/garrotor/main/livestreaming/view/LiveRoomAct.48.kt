package com.garrotor.main.livestreaming.view

import android.view.TextureView
import android.view.View
import android.widget.LinearLayout
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.compose.EmeTheme
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.JollifyUitl
import com.garrotor.helper.util.showDialog
import com.garrotor.helper.util.showView
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.google.gson.JsonObject
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.jollify.jollify

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener{
    internal lateinit var mBinding: ActLiveRoomBinding
    internal lateinit var vm: LiveRoomActVM

    private var acceptHug = false
    private var isBroadcasterUser = false
    // Prevents duplicate invite dialogs.
    private var isBeamInInvitePending = false

    internal val beamedInUsersMap = LinkedHashMap<Int, TextureView>()

    /**
     * Computed once per activity. A missing key or a value that is not an object yields an empty
     * JsonObject instead of throwing.
     */
    private val qotdSettings: JsonObject by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject.get("qotd_settings").asJsonObject
        } catch (e: Exception) {
            JsonObject()
        }
    }
    private val potdSettings: JsonObject by lazy {
        try {
            prefs.appRemoteConfig.asJsonObject.get("potd_settings").asJsonObject
        } catch (e: Exception) {
            JsonObject()
        }
    }

    private fun startBattleModeWinnerAnimation() {
        // Inside apply, x and y are the animation container's own position, not each child's.
        mBinding.animBmWinner.apply {
            visibility = View.VISIBLE
            val flame = findViewById<View>(R.id.iv_bm_winner_draw_flame)
            jollify(flame, JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = x / 2, opacity = 0.0F)).start()

            val ballonGold1 = findViewById<View>(R.id.iv_bm_winner_ballon_gold_1)
            jollify(ballonGold1,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonGold2 = findViewById<View>(R.id.iv_bm_winner_ballon_gold_2)
            jollify(ballonGold2,JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = y / 2, opacity = 0.0F)).start()

            val ballonGold3 = findViewById<View>(R.id.iv_bm_winner_ballon_gold_3)
            jollify(ballonGold3,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonBlue = findViewById<View>(R.id.iv_bm_winner_ballon_blue)
            jollify(ballonBlue,JollifyUitl.getBattleModeWinnerJollify(0.0F, 0.0F, x / 2, y / 2, 0.0F, duration = 3000)).start()

            val bg = findViewById<View>(R.id.iv_bm_winner_bg)
            jollify(bg,JollifyUitl.getBattleModeWinnerJollify(x2 = -x, y2 = -x, opacity = 0.0F)).start()

            val text = findViewById<View>(R.id.iv_bm_winner_text)
            jollify(text,JollifyUitl.getBattleModeWinnerJollify(x2 = -x, y2 = -x, opacity =0.5F,duration = 2000)).start()
        }
    }
    private fun startBattleModeDrawAnimation() {
        mBinding.animBmDraw.apply {
            visibility = View.VISIBLE
            val flame = findViewById<View>(R.id.iv_bm_draw_flame)
            jollify(flame, JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = x / 2, opacity = 0.0F)).start()

            val ballonGold1 = findViewById<View>(R.id.iv_bm_draw_ballon_gold_1)
            jollify(ballonGold1,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonGold2 = findViewById<View>(R.id.iv_bm_draw_ballon_gold_2)
            jollify(ballonGold2,JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = y / 2, opacity = 0.0F)).start()

            val ballonGold3 = findViewById<View>(R.id.iv_bm_draw_ballon_gold_3)
            jollify(ballonGold3,JollifyUitl.getBattleModeWinnerJollify(x2 = x, y2 = y, opacity = 0.0F)).start()

            val ballonBlue = findViewById<View>(R.id.iv_bm_draw_ballon_blue)
            jollify(ballonBlue,JollifyUitl.getBattleModeWinnerJollify(0.0F, 0.0F, x / 2, y / 2, 0.0F, duration = 3000)).start()

            val wheel = findViewById<View>(R.id.iv_bm_draw_wheel)
            jollify(wheel,JollifyUitl.getBattleModeWinnerJollify(x2 = x / 2, y2 = x / 2, opacity = 0.0F)).start()

            val text = findViewById<View>(R.id.iv_bm_draw_text)
            jollify(text,JollifyUitl.getBattleModeWinnerJollify(x2 = -x, y2 = -x, opacity = 0.0F,duration = 2000)).start()
        }
    }

    private fun showBeamInInviteDialog(targetUserId: Int) {
        // Only show if user is not broadcaster and the invite is for them
        if (!isBroadcasterUser && targetUserId == userInfo.user.id) {
            // Guard: skip if a dialog is already visible (prevents double-tap / duplicate signals)
            if (isBeamInInvitePending) return
            isBeamInInvitePending = true
            showDialog(null, getString("invited_to_join_stream"), getString("yes"), getString("no"), false, {
                // The flag is cleared as soon as either button is pressed, even when the limit
                // check then fails, so a later invite can show a dialog again.
                isBeamInInvitePending = false
                // One map entry is not counted against the limit. With a limit of 3, a map of 3
                // entries passes and a map of 4 shows the "slots full" popup instead.
                if(beamedInUsersMap.size - 1 < AppConstants.App.BEAM_IN_LIMIT){ // Checking limit for beamed in user
                    UtilLib.getPermission(this, "android.permission.CAMERA", "android.permission.RECORD_AUDIO").enqueue { permissionResponse ->
                        acceptHug = permissionResponse.isAllGranted
                        sendBeamInInviteResponse()
                    }
                }
                else showBeamInFullPopUp(getString("ask_host_to_empty_slots"))
            },  {
                // Declining still sends a response, always with a false answer.
                acceptHug = false
                isBeamInInvitePending = false
                sendBeamInInviteResponse()
            })
        }
    }

    internal fun finishLiveRoom(){
        // The timer is dismissed and the stream left before the activity finishes.
        LiveStreamFtuiTimer.dismissTimer()
        leaveLiveStream()
        finish()
    }

    private fun sendBeamInInviteResponse() {
        // Whitelisted streamers get the answer as a stream signal; otherwise it goes through the
        // view model with the live stream id, the user id and acceptHug.
        if (isStreamerWristbandWhitelisted()) sendSignal("GarroTor.LiveStream.BeamInInviteResponse")
        else vm.wristbandInviteResponse(vm.state.liveStreamId.toString(), userInfo.user.id, acceptHug)
    }

    private var shouldResetPollResultCardPosition = false
    internal fun showPollResultCard() {
        mBinding.pollResultCardViewRoot.showView()

        // Deferred until after layout so the children's x, y and height are measured values.
        mBinding.pollResultCardViewRoot.post {
            // Cleared first, so each request repositions the card at most once.
            if (shouldResetPollResultCardPosition) {
                shouldResetPollResultCardPosition = false

                val lastChild = getLastVisibleItemForPollCard(mBinding.llStreamerLevelRoot)

                lastChild?.let {
                    mBinding.pollResultCardViewRoot.x = it.x
                    // The card sits 10 pixels below the last visible child. If no child is
                    // visible, it keeps its current position.
                    mBinding.pollResultCardViewRoot.y = it.y + it.height + 10
                }
            }
        }
    }

    /**
     * Last visible child of [ll], excluding the poll result card view.
     */
    private fun getLastVisibleItemForPollCard(ll: LinearLayout): View? {
        val pollViewId = mBinding.pollResultCardViewRoot.id
        // Scans from the end. The card itself is skipped so it never anchors to itself.
        for (i in ll.childCount - 1 downTo 0) {
            val child = ll.getChildAt(i)
            if (child.visibility == View.VISIBLE && child.id != pollViewId) {
                return child
            }
        }
        return null
    }

    private fun setPollResult() {
        mBinding.pollResultCardView.setContent {
            EmeTheme {
                PollResultCardContent(this)
            }
        }
    }

    internal fun showPotdPopup() {
        mBinding.composeViewPopUp.showView()
        mBinding.composeViewPopUp.setContent{
            EmeTheme{
                PotdPopupContent(this)
            }
        }
    }

    private fun isTargetBattleEnabled(): Boolean {
        return try {
            // Reads the staging or production flag depending on the environment. A missing key, a
            // non-object or a non-boolean value all give false.
            prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject
                .get(if (prefs.isStagingEnvironment) "android_enable_target_battle_staging" else "android_enable_target_battle_production")
                .asBoolean
        } catch (e: Exception) {
            false
        }
    }

}
