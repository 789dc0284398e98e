package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.format
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.util.scaleOutAnimation
import com.garrotor.helper.util.trimTrailingZero
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.rotate
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.translateX

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    internal lateinit var vm: LiveRoomActVM
    internal lateinit var mBinding: ActLiveRoomBinding
    private var pointsEarnedEnterAnimation: Animator? = null
    private var entranceAnimation: AnimationSet? = null
    private var isBroadcasterUser = false
    internal lateinit var liveRoomConfig: LiveRoomRemoteConfig

    /*Data*/
    internal val cpIndividualPointsList = mutableListOf<Double>()
    private val entranceUserList = mutableListOf<LiveRoomUser>()
    internal lateinit var channelId: String
    internal lateinit var milestoneTiers: MutableList<Milestone>
    private var milestoneCurrentTier = 0
    private var milestoneCurrentTierAmount = 0
    private var milestoneNextTierAmount = 0
    private var milestoneLastTier = 0
    private var milestoneImageArr: ArrayList<Bitmap?>? = null
    internal var earnedMilestoneCredits = 0

    /*Debouncers*/
    private var sessionRankDebounce: ((Unit) -> Unit)? = null

    internal fun animateIndividualCommunityPoints(){
        // Shows one point at a time. A new one starts only when the list has entries and no
        // earlier animation is running.
        if (cpIndividualPointsList.isNotEmpty() &&
            (pointsEarnedEnterAnimation == null || pointsEarnedEnterAnimation?.isRunning == false)
        ) {
            val point = cpIndividualPointsList.first()
            // If formatting throws, the raw double is shown instead.
            val pointsText = try {
                trimTrailingZero(
                    format(point, 2)
                )
            } catch (ex: java.lang.Exception) {
                // print the original value
                point.toString()
            }
            mBinding.tvCpIndividualPoints.text = pointsText
            mBinding.tvCpIndividualPointsText.text = when {
                // we have to show singular text any amount of points < 2, not only 1
                pointsText.toDouble() < 2.0 -> getString("liveroom_user_point_earned_entrance")
                else -> getString("liveroom_user_points_earned_entrance")
            }
            val chatPosition = mBinding.rvMessage.y
            val deviceWidth = getDeviceWidth(this).toFloat()

            // Slide in from the right, wobble, then slide out
            pointsEarnedEnterAnimation = jollify(mBinding.llIndividualCommunityPoints, sequence(
                rotate {
                    // A zero-length rotate tilts the view to -10 degrees before it slides in.
                    duration = 0
                    values = floatArrayOf(0f, -10f)
                },
                translateX {
                    duration = 800
                    interpolator = LinearInterpolator()
                    // Starts one screen width to the right, fully off screen.
                    values = floatArrayOf(deviceWidth, 0f)
                },
                rotate {
                    duration = 800
                    interpolator = LinearInterpolator()
                    listener = object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            mBinding.llIndividualCommunityPoints.rotation = 0f
                            // The shown point is dropped when the wobble ends, before the
                            // slide-out. The guard skips removal if the list was emptied
                            // meanwhile.
                            if (cpIndividualPointsList.isNotEmpty()) cpIndividualPointsList.removeAt(0)
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                },
                translateX {
                    duration = 800
                    interpolator = LinearInterpolator()
                    values = floatArrayOf(0f, deviceWidth)
                }
            ))
            pointsEarnedEnterAnimation?.start()
        }
    }

    private fun processEntranceQueue() {
        // Only one entrance shows at a time. The user stays at the head of the queue until their
        // animation ends.
        if (entranceUserList.isNotEmpty() && (entranceAnimation == null || entranceAnimation?.hasEnded() == true)) {
            val user = entranceUserList.first()
            mBinding.tvEntranceText.text = getString(
                "x_just_joined", arrayOf(user.name.orEmpty()), false
            )
            CustomBindingAdapter.loadUrlImage(mBinding.ivEntranceUserImage, user.iconImageURL, user.getProfilePlaceHolder(this))
            // Any rank other than 1 or 2 gets the bronze badge.
            mBinding.ivEntranceBadgeImage.setImageResource(when(user.weeklyRank){
                1 -> R.drawable.ic_entrance_gold
                2 -> R.drawable.ic_entrance_silver
                3 -> R.drawable.ic_entrance_bronze
                else -> R.drawable.ic_entrance_bronze
            })
            entranceAnimation = AnimationSet(false).apply {
                addAnimation(ScaleAnimation(
                    1f, 1.5f,
                    1f, 1.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    interpolator = LinearInterpolator()
                    // Keeps the 1.5x scale after the 2 s run, until the view is hidden.
                    fillAfter = true
                    duration = 2000L
                    setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            mBinding.llEntrance.visibility = View.GONE
                            // The user is dequeued after a 300 ms pause, then the next entrance in
                            // the queue starts.
                            handler({
                                entranceUserList.removeAt(0)
                                processEntranceQueue()
                            }, 300L)
                        }
                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                })
            }
            mBinding.llEntrance.startAnimation(entranceAnimation)
            mBinding.llEntrance.visibility = View.VISIBLE
        }
    }

    /* - MILESTONE CONFIG - */

    private fun displayTotalDiamonds(lifetimeDiamonds: Int) {
        mBinding.tvDiamondCount.text = lifetimeDiamonds.toString()
    }

    internal fun manageGiftCount(cost: Int) {
        earnedMilestoneCredits += cost
    }

    /*
        Manage Milestone UI
     */
    private fun manageMilestoneUi(accruedDiamonds: Int) {

        // Viewers take the server's total. A broadcaster keeps the sum built up through
        // manageGiftCount.
        if(!isBroadcasterUser) {
            earnedMilestoneCredits = accruedDiamonds
        }
        // The first call only starts the preload. The UI is drawn when the load chain calls back
        // into this method.
        if (milestoneImageArr == null) preLoadMilestoneImages() else {

            // The UI is drawn only once every tier has an entry in milestoneImageArr. Failed loads
            // add null, so the size still reaches milestoneLastTier.
            if (milestoneImageArr?.size == milestoneLastTier) {
                runOnUiThread {
                    // Tiers may arrive after the images, so nothing is drawn until they are set.
                    if (::milestoneTiers.isInitialized) {
                        if (mBinding.flMilestone.visibility == View.GONE) {
                            mBinding.flMilestone.visibility = View.VISIBLE

                            val milestonesEvent = liveRoomConfig.liveStreamSettings.milestones_event
                            if (milestonesEvent?.is_snow_enabled == true)
                                mBinding.viewSnow.visibility = View.VISIBLE
                        } else if (milestoneCurrentTierAmount != accruedDiamonds) {
                            scaleOutAnimation(mBinding.ivMilestone)
                        }

                        val tierData = vm.manageMilestone(earnedMilestoneCredits, milestoneTiers)
                        milestoneNextTierAmount = tierData.nextTierAmount
                        milestoneCurrentTier    = tierData.calculatedLevel
                        // This holds the accrued diamonds, not a tier threshold, and is compared
                        // on the next update.
                        milestoneCurrentTierAmount = accruedDiamonds

                        mBinding.tvMilestoneLevel.text = getString(
                            "milestones_lvl_x", arrayOf(tierData.calculatedLevel.toString())
                        )

                        // Clamps the index to 0..milestoneLastTier - 1. Level 0 uses the first
                        // image, and with 5 tiers, level 7 uses index 4.
                        mBinding.ivMilestone.setImageBitmap(
                            milestoneImageArr?.get(kotlin.math.min(
                                kotlin.math.max(0, tierData.calculatedLevel - 1),
                                milestoneLastTier - 1
                            ))
                        )

                        mBinding.pbMilestoneLevel.apply {
                            // With prev 100, next 250 and 175 accrued, the bar gets max 150 and
                            // progress 75.
                            max = tierData.nextTierAmount - tierData.prevTierAmount
                            progress = accruedDiamonds - tierData.prevTierAmount
                            progressTintList = ColorStateList.valueOf(ContextCompat.getColor(
                                this@LiveRoomAct,
                                if (milestoneCurrentTier > milestoneLastTier) R.color.golden
                                else R.color.materialRed
                            ))
                        }
                    }
                }
            }
        }
    }

    private fun preLoadMilestoneImages() {
        // With no tiers, the array stays null, so every later call tries the preload again and the
        // milestone view stays hidden.
        if (milestoneLastTier != 0) {
            milestoneImageArr = arrayListOf()
            loadMilestoneImages(1)
        }
    }

    private fun loadMilestoneImages(milestoneLevel: Int) {
        // Once the activity is finishing, the chain stops and the UI is never drawn from it.
        if (!isDestroyed && !isFinishing) {
            Glide.with(this)
                .asBitmap()
                .load(getMilestoneImageUrl(milestoneLevel))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A null keeps each later bitmap at index level - 1 and lets the load
                        // chain continue.
                        milestoneImageArr?.add(null)
                        checkForNextMilestoneImage(milestoneLevel)
                        // Returning false lets Glide finish its normal handling of the request.
                        return false
                    }
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        milestoneImageArr?.add(resource)
                        checkForNextMilestoneImage(milestoneLevel)
                        return false
                    }
                }).submit()
        }
    }

    private fun checkForNextMilestoneImage(milestoneLevel: Int) {
        // Images load one at a time, from level 1 up to milestoneLastTier. Once the last one
        // settles, the UI is rebuilt from the current credits.
        if (milestoneLevel != milestoneLastTier) {
            loadMilestoneImages(milestoneLevel + 1)
        } else {
            manageMilestoneUi(earnedMilestoneCredits)
        }
    }

    /*
        Requests session ranks through a debounced call; for viewers only when enabled in the remote config
     */
    internal fun getSessionRanks() {
        // Broadcasters always request ranks. Viewers request them only when the remote flag is
        // true, and a null flag counts as off.
        if (isBroadcasterUser || (liveRoomConfig.liveStreamSettings.android_get_session_ranks == true)) {
            // The debounced caller is built once and reused, so calls within the same 250 ms
            // window share one timer.
            if(sessionRankDebounce == null){
                sessionRankDebounce = Util.debounce(250L, lifecycleScope) {
                    vm.getSessionRanks(channelId)
                }
            }
            sessionRankDebounce?.invoke(Unit)
        }
    }
}
