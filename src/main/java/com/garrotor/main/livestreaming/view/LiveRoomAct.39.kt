package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.HeartContender
import com.garrotor.data.model.response.GiftParent
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialHeartGiftEligiblityBinding
import com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.clearNotTouchable
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.logD
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.model.ViewerModel
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class LiveRoomAct :
    BaseInAppActivity(),
    BasePresenter,
    View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    private lateinit var beamRequestListDialFrag: BeamRequestListDialFrag
    private var giftBsd: GiftNewBsd? = null
    private lateinit var hugDialFrag: HugDialFrag

    lateinit var mBinding: ActLiveRoomBinding

    private var totalDiamondClickCount: Int = 0

    private var beamRequestViewerList = ArrayList<ViewerModel>()

    private lateinit var beamInUser: BeamInUser
    override fun onBeamRequestAccepted(viewerModel: ViewerModel) {
        // When all beam-in slots are taken, the viewer stays in the request list and only the
        // full-slots popup is shown.
        if (beamInUsers.size < AppConstants.App.BEAM_IN_LIMIT) {
            beamRequestViewerList.remove(viewerModel)
            setRequestCountButton()
            beamRequestListDialFrag.notifyList()
            beamRequestListDialFrag.dismiss()
            beamInUser = BeamInUser(viewerModel.userId, userName = viewerModel.userName)
            // The join notification is sent before the user is added to beamInUsers, and the
            // status response after, so only the second signal goes out with the new user in the
            // list.
            sendSignal("GarroTor.LiveStream.BeamInJoinNotification")
            beamInUsers.add(beamInUser)
            sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
            return
        }
        showBeamInFullPopUp(getString("make_slot_empty"))
    }

    fun showBeamInFullPopUp(message: String) {
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .apply {
                setTitle(getString("slots_full"))
                setMessage(message)
                setPositiveButton(getString("ok")) { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
    }

    var isGiftViaHug = false

    fun onDiamondsPurchased() {
        totalDiamondClickCount++
        if (::hugDialFrag.isInitialized) {
            hugDialFrag.updateDiamondBalance()
        }
        giftBsd?.updateDiamondBalance()
    }

    /**
     * Raises both gift containers above the open gift dialog, using this view's height as the
     * dialog height.
     */
    private fun View.onGiftDialogOpen() {
        var height = this.height
        mBinding.animatableGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, height)
            layoutParams = params
        }
        mBinding.comboGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // The combo container sits at least at half the root height; with a 1600 px root, a
            // 600 px dialog gives 800, a 900 px dialog gives 906. The reassigned height applies
            // only here, since the animatable container already used the raw value.
            height = if (rootViewHeight / 2 > height) rootViewHeight / 2 else height + 6
            params.setMargins(0, 0, 0, height)
            layoutParams = params
        }
    }

    private fun showHeartEligibilityPopup(heartContenders: List<HeartContender>) {
        // builds the dialog with its data binding; null when inflation fails
        val dial: Pair<Dialog, ViewDataBinding>? = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.dial_heart_gift_eligiblity,
                null,
                false
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }
        dial?.apply {
            // The cast holds only while this layout produces a DialHeartGiftEligiblityBinding.
            val b = second as DialHeartGiftEligiblityBinding
            b.ivClose.setOnClickListener {
                first.dismiss()
            }

            //region APPLY DATA
            b.tvStreamerName.text = streamerUser?.profile?.first_name ?: ""
            b.ivUserPic.loadUrlImage(
                streamerUser?.picture?.url_for_small, getGenderPlaceHolder(
                    streamerUser?.profile?.gender ?: ""
                )
            )
            b.tvDescription.text = getString(
                "hg_eligibility_description",
                arrayOf(streamerUser?.profile?.first_name ?: "")
            )
            //endregion APPLY DATA

            //region RECYCLER VIEW SETUP
            RecyclerViewHelper().apply {
                init(b.rvContenders)
                setAdapter(
                    BindingRecyclerAdapter(
                        R.layout.row_heart_gift_contenders,
                        BR.contender,
                        heartContenders
                    ) { _, item, _ ->
                        openUserProfile(item.user.id.toString())
                    }
                )
                setDecoration(
                    DividerDecoration.builder(this@LiveRoomAct)
                        .color(Color.parseColor("#DADDFF"))
                        .build()
                )
            }
            //endregion RECYCLER VIEW SETUP

            handler({
                try {
                    // Particles go in every direction from 50 px above the view's top, centred
                    // horizontally, at 15 per second for 1500 ms.
                    b.viewConfetti.build()
                        .setDirection(0.0, 359.0)
                        .setSpeed(2f, 3f)
                        .setFadeOutEnabled(true)
                        .apply {
                            val drawable1 =
                                ContextCompat.getDrawable(
                                    this@LiveRoomAct,
                                    R.drawable.ic_heart_gift
                                )!!

                            val drawable2 =
                                ContextCompat.getDrawable(
                                    this@LiveRoomAct,
                                    R.drawable.ic_heart_gift_spark_golden
                                )!!

                            val drawable3 =
                                ContextCompat.getDrawable(
                                    this@LiveRoomAct,
                                    R.drawable.ic_heart_gift_spark_white
                                )!!

                            val shapes = arrayOf<Shape>(
                                Shape.DrawableShape(drawable1, false),
                                Shape.DrawableShape(drawable2, false),
                                Shape.DrawableShape(drawable3, false)
                            )

                            val sizes = arrayOf(Size(40), Size(30), Size(20))

                            addShapes(*shapes)
                                .setRotationEnabled(false)
                                .addSizes(*sizes)
                                .setPosition(
                                    b.viewConfetti.x + b.viewConfetti.width / 2,
                                    b.viewConfetti.y - 50
                                )
                                .streamFor(15, 1500)
                        }
                } catch (e: Exception) {
                    // A confetti failure is logged and the dialog is still shown.
                    e.printStackTrace()
                    Unit.toString().logD()
                }
            }, 500)

            first.show()
        }
    }

    /**
     * Read once on first use and then fixed. If that first read happens before layout, View.height
     * is 0 and the margins keep using 0 until the activity is recreated.
     */
    private val rootViewHeight by lazy { mBinding.root.height }

    fun onGiftDialogDismiss(isComboOnGoing: Boolean, currentCombo: GiftParent?) {
        clearNotTouchable()
        if (isComboOnGoing) {
            releaseComboGiftLock(currentCombo)
        }

        // reset gift container margins
        mBinding.animatableGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            layoutParams = params
        }
        mBinding.comboGiftContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Matches the smallest bottom margin onGiftDialogOpen can set, so the combo container
            // returns to half the root height.
            params.setMargins(0, 0, 0, rootViewHeight / 2)
            layoutParams = params
        }
    }

    fun releaseComboGiftLock(currentCombo: GiftParent?) {
        // Runs in lifecycleScope, so it is cancelled with the activity. A null combo does nothing.
        lifecycleScope.launch {
            currentCombo?.releaseComboGiftLockAction(this@LiveRoomAct)
        }
    }

    override fun sendGiftWhenHugReceive(giftParent: GiftParent) {
        // Set before sendGift so that the send sees this gift as coming from a hug.
        isGiftViaHug = true
        sendGift(giftParent)
    }

    /**
     * Declared last but used only inside methods, so it is always initialised before use.
     */
    private val beamInUsers: MutableList<BeamInUser> = mutableListOf()
}
