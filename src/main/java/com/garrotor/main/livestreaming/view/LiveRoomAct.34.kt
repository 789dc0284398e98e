package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.response.GiftParent
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.ComboGiftAnimLayout
import com.garrotor.databinding.DialReferralInfoBinding
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.widgets.WheelPopup
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import com.smokelaboratory.jollify.fade
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.together
import com.smokelaboratory.jollify.translateX
import com.smokelaboratory.jollify.translateY
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    internal lateinit var broadcasterViewerDialFrag: BroadcasterViewerDialFrag
    var isGiftViaHug = false
    internal lateinit var mBinding: ActLiveRoomBinding

    private val roseNotificationQueue: MutableList<LiveRoomRoseSentNotification> = ArrayList()
    var roseShowcase: Balloon? = null
    private var inviteShowcase: Balloon? = null

    var generalShareLink: String? = null
    internal val giftsByTabs: MutableList<Pair<String, GiftLocalNewModel?>> = mutableListOf()

    private var giftBsd: GiftNewBsd? = null
    private var totalGiftClickCount:Int = 0

    internal val queuedComboList: MutableMap<String, LiveRoomGiftNotificationV2> by lazy { mutableMapOf() }

    internal fun queueComboGifts(data: LiveRoomGiftNotificationV2) {

        // At most two combo animations run at once; further new combos wait in the queue
        if(onGoingComboGiftsList.keys.size<2
            || onGoingComboGiftsList.containsKey(data.reference_id)){
            // A notification whose reference_id is already on screen reuses that view: it swaps in
            // the new data and restarts the dismiss timer instead of adding a second view.
            val existing = onGoingComboGiftsList[data.reference_id]
            if(existing!=null){
                existing.data = data
                existing.dismissTimer = data.combo_dismiss_timer
                // When the timer fires, the view slides up and only then leaves both the container
                // and the ongoing map, which frees a slot.
                existing.startDismissTimer {
                    slideToUp(it) {
                        mBinding.comboGiftContainer.removeView(it.root)
                        onGoingComboGiftsList.remove(data.reference_id)
                    }
                }
                showComboGiftToUser(existing.view, data)
            }else{
                // comboLayout inflates a new binding on every read, so it is read once and the
                // result kept.
                val comboGiftAnimView = comboLayout
                mBinding.comboGiftContainer.addView(comboGiftAnimView.root)
                slideIn(comboGiftAnimView)
                val comboGiftModel = OnGoingComboGiftModel(comboGiftAnimView, data)
                comboGiftModel.dismissTimer = data.combo_dismiss_timer
                comboGiftModel.startDismissTimer {
                    slideToUp(it) {
                        mBinding.comboGiftContainer.removeView(it.root)
                        onGoingComboGiftsList.remove(data.reference_id)
                    }
                }
                showComboGiftToUser(comboGiftModel.view, comboGiftModel.data)
                onGoingComboGiftsList[data.reference_id] = comboGiftModel
            }
        }else{
            // Queued combos are keyed by reference_id, so a later notification for the same combo
            // overwrites the earlier waiting one.
            queuedComboList[data.reference_id]=data
        }
    }
    /**
     * Each read returns a fresh, unattached binding, so every combo gets its own view.
     */
    private val comboLayout: ComboGiftAnimLayout
        get() = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.lay_combo_gift, null, false
        )
    /**
     * One Animation instance is shared by the three bounce views, so they start together.
     */
    private val comboGiftBounceAnim by lazy { AnimationUtils.loadAnimation(this, R.anim.gift_button_bounce) }
    private val comboGiftTextColor by lazy {
        listOf(
            ContextCompat.getColor(this,R.color.minionGreen),
            ContextCompat.getColor(this,R.color.yellowTint),
            ContextCompat.getColor(this,R.color.highlight),
        )
    }

    private fun showComboGiftToUser(
        view: ComboGiftAnimLayout,
        gift: LiveRoomGiftNotificationV2
    ) {
        ImageLoader.loadImageFromUrlWithCache(
            this, gift.selected_gift.imageUrl ?: "",
            view.ivGiftAnimate
        )
        ImageLoader.loadImageFromUrlWithCache(
            this, gift.user?.iconImageURL ?: "",
            view.ivGiftSenderImage
        )
        view.tvUserName.text = gift.user?.name ?: ""
        view.tvGiftName.text = gift.selected_gift.name ?: ""
        // The colour cycles with combo_counter: 1 gives minionGreen, 2 yellowTint, 3 highlight,
        // then it repeats (4 % 3 = 1, so green). The else branch catches negative counters,
        // because Kotlin's % keeps the sign of the dividend (-1 % 3 = -1).
        when (gift.combo_counter % 3) {
            0 -> {
                view.tvTimes.setTextColor(comboGiftTextColor[2])
            }

            1 -> {
                view.tvTimes.setTextColor(comboGiftTextColor[0])
            }

            2 -> {
                view.tvTimes.setTextColor(comboGiftTextColor[1])
            }

            else -> {
                view.tvTimes.setTextColor(comboGiftTextColor[0])
            }
        }
        view.tvTimes.text = gift.combo_counter.toString()
        view.tvTimes.startAnimation(comboGiftBounceAnim)
        view.ivComboTimesX.startAnimation(comboGiftBounceAnim)
        view.ivGiftAnimate.startAnimation(comboGiftBounceAnim)
    }

    private fun slideIn(layout: ComboGiftAnimLayout) {
        layout.root.jollify(
            translateX {
                // Starts one full device width left of its final spot, so the view slides in from
                // off screen.
                begin = -getDeviceWidth(this@LiveRoomAct).toFloat()
                end = 0f
                duration = 500L
            }
        )
    }
    /**
     * onEnd runs only after the slide and fade finish, so callers remove the view after it is
     * invisible.
     */
    private fun slideToUp(layout: ComboGiftAnimLayout,onEnd :() ->Unit){
        layout.root.jollify(
            together(
                translateY {
                    begin = 0f
                    // slide up by the layout's own height
                    end = -layout.root.height.toFloat()
                },
                fade {
                    begin = 1f
                    end = 0f
                }
            ) { onEnd() }
        )
    }

    fun inviteFriends() {
        lifecycleScope.launch {
            // The link is fetched once and cached. Later calls share it at once, and a null result
            // is fetched again next time.
            if (generalShareLink == null) {
                showProgress()
                generalShareLink = referralHelper.getShareableLink(this@LiveRoomAct)
                trackEventAmplitude("invite_friend_link_generated")
                hideProgress()
            }
            shareGeneral()
        }
    }

    internal fun closeInviteFtui() {
        if (inviteShowcase != null) {
            inviteShowcase!!.dismiss()
            inviteShowcase = null
        }
    }

    private fun showInviteInfo(){
        // Any exception while building the dialog gives null, and then no dialog is shown.
        val dialog = try {
            val infoDialog = Dialog(this, R.style.AlertDialogStyle)
            infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_referral_info, null, false
            )
            infoDialog.setContentView(dialogBinding.root)
            // Not cancelable, so the click listener is the only way to close it.
            infoDialog.setCancelable(false)
            Pair(infoDialog, dialogBinding)
        } catch (e: Exception) {
            null
        }
        if(dialog!=null){
            // The cast relies on dial_referral_info producing a DialReferralInfoBinding.
            val binding = dialog.second as DialReferralInfoBinding
            binding.click = View.OnClickListener {
                // Dismissal waits until the click animation has ended.
                clickAnimation(it,clickEnd = {
                    dialog.first?.dismiss()
                })
            }
            dialog.first?.show()
        }
    }

    internal fun sendFtuiFreeGift() {
        // Sends the first free gift from the first tab's topList. It does nothing if there are no
        // tabs or no free gift.
        giftsByTabs.firstOrNull()?.second?.topList?.firstOrNull { it?.free == true }?.let { gift ->
            handleGiftClick(gift)
        }
    }

    internal fun sendFtuiRose() {
        // Does nothing until broadcasterViewerDialFrag has been assigned.
        if (::broadcasterViewerDialFrag.isInitialized) {
            broadcasterViewerDialFrag.dismiss()
            if (roseShowcase != null) {
                roseShowcase!!.dismiss()
                roseShowcase = null
            }

            // A locally built notification carrying the ftui_rose_sent_message text goes through
            // the normal rose notification queue.
            roseNotificationQueue.add(
                LiveRoomRoseSentNotification(
                    "",
                    LiveRoomUser(
                        "",
                        "",
                        "male",
                        emptyList(),
                        null,
                        "",
                        "",
                        0
                    ),
                    getString("ftui_rose_sent_message")
                )
            )
            showRoseNotification()
        }
    }

    private fun handleGiftClick(gift: GiftParent) {
        // A gift with an event banner opens the banner details instead of being sent.
        if (gift.leaderboardEventBanner == null) {
            // Marks this as a direct send rather than one made through a hug.
            isGiftViaHug = false
            totalGiftClickCount++
            sendGift(gift)
        } else {
            trackEventAmplitude("event_banner_liveroom_open")
            giftBsd?.dismiss()
            val bundle = Bundle()
            bundle.putInt("40", gift.leaderboardEventBanner.id)
            startActivity(
                BannerDetailsAct::class.java,
                bundle
            )
        }
    }
}
