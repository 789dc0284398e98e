/*
 * Shows a paged gift picker in a dialog, where each tab added through addTabs holds a
 * GiftLocalNewModel. Normal pages bind its top and bottom lists into two scroll-linked horizontal
 * lists, and dex pages bind one header-plus-gifts list. Taps go out through GiftBsdClickListener.
 * Combo gifts follow a lock cycle: the first tap awaits onComboLockApplied, each repeat tap inside
 * a three-second CountDownTimer raises the count and lowers the local balance, and when the timer
 * ends or max_combo is reached, onComboLockRelease is awaited and the returned balance replaces
 * the local one. currentComboGift, timer and timerState are shared by the timer, the item binder
 * and the lock helpers, and progressFlow drives the spinner and blocks back presses while a lock
 * call runs.
 */
package com.garrotor.helper.custom.bottomsheet

import android.animation.Animator
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseBsd
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.response.ComboGiftLockResponse
import com.garrotor.data.model.response.GiftParent
import com.garrotor.databinding.DialGiftBsdBinding
import com.garrotor.databinding.LayoutAnimationPreviewBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.CircularImageView
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.nextInt
import com.garrotor.helper.util.pretty
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import retrofit2.HttpException
import java.util.Locale
import java.util.Random

/**
 * The class is its own View.OnClickListener; onCreateView assigns it to the layout's click
 * variable, so recharge, invite, info and dex-send taps all arrive in onClick.
 */
class GiftNewBsd : BaseBsd(), View.OnClickListener {
    private lateinit var dBinding: DialGiftBsdBinding
    /**
     * Each Triple is a tab title, the page model, and a flag that marks a dex page. Only addTabs
     * appends to this list. The page adapter uses the same list, so tab index, page position and
     * list index always match.
     */
    private val giftList = mutableListOf<Triple<String, GiftLocalNewModel, Boolean>>()
    /**
     * Computed on first read and then cached. It is true only when the host activity is a
     * LiveRoomAct, and any failure counts as false. When it is false, setGiftList hides every gift
     * label.
     */
    private val isComboEligibleDialog by lazy {
        try { activity is LiveRoomAct } catch (e: Exception) { false }
    }
    private var onShowListener: (() -> Unit)? = null
    /**
     * Called from onDismiss with two values: whether a combo timer was still running, and the
     * current combo gift, which may be null.
     */
    var bsdDismiss: ((Boolean, GiftParent?) -> Unit)? = null
    private var onGiftClickedListener: GiftBsdClickListener? = null
    private var hideTabs = false
    private var showInvite = false
    /**
     * Shown as the label text of heart gifts in both the free and the priced branches of
     * setGiftList.
     */
    private var heartCount = 0
    /**
     * Set by getFreeGiftView and resumed on the next page selection, but only if freeGiftView is
     * non-null then. It is nulled right after resuming, so one suspension is resumed at most once.
     */
    private var freeGiftContinuation : CancellableContinuation<View>?= null
    /**
     * The item view most recently bound for a free gift. Each later free-gift binding, on any
     * page, overwrites it.
     */
    private var freeGiftView : View ?= null
    /**
     * Invoked from a post on the root view, so it runs after the root has been attached and laid
     * out, not during onCreateView.
     */
    var onBsdShown: ((view: View) -> Unit)? = null

    /**
     * A combo counts as running exactly while timer is non-null. Because of this, timer must only
     * ever be cleared through cancelComboGiftTimer or the timer's own onFinish.
     */
    private fun isComboOnGoing() = timer != null

    private var timer: CountDownTimer? = null
    /**
     * Cancels any earlier timer first, so every repeat tap gets a fresh full window rather than a
     * second timer running alongside.
     */
    private fun startComboGiftTimer() {
        cancelComboGiftTimer()

        // Runs 3000 ms in ticks of 100 ms. Each tick reports millisUntilFinished / 100 with
        // integer division, so 2950 ms left gives 29, and the ticks step from about 30 down toward
        // 0.
        timer = object : CountDownTimer(3000, 100) {
            // 3 seconds
            override fun onTick(millisUntilFinished: Long) {
                // timerState points at the progress bar of whichever row last bound the current
                // combo gift, so only that row's bar moves.
                timerState?.invoke(ComboGiftTimerState.OnTick((millisUntilFinished / 100).toInt()))
            }

            // Runs only when the window expires. A cancel never reaches here, so any earlier
            // cancel path skips this lock release.
            override fun onFinish() {
                try {
                    requireActivity().lifecycleScope.launch {
                        releaseComboLock(currentComboGift?.clone() ?: return@launch)
                    }
                } catch (_: Exception) {
                }
                // Sets the bound progress bar to 0 before the timer reference is dropped.
                timerState?.invoke(ComboGiftTimerState.Finished)
                cancelComboGiftTimer()
                // Resets the finished gift's count through resetComboCount and then forgets the
                // gift, so the next tap on it starts a new lock.
                currentComboGift?.resetComboCount()
                currentComboGift = null
            }
        }.start()
    }

    /**
     * CountDownTimer.cancel does not call onFinish. Cancelling here therefore neither releases the
     * lock nor resets the gift's count.
     */
    private fun cancelComboGiftTimer() {
        timer?.cancel()
        timer = null
    }

    ////COMBO_GIFT_DATA_START
    private var currentComboGift: GiftParent? = null
    /**
     * Local balance shown in tvBalance. It is lowered by the price on every combo send, and
     * replaced by prefs in updateDiamondBalance or by the server value after a release.
     */
    private var currentDiamondBalance: Int = 0
    /**
     * While true, combo gifts in a LiveRoomAct dialog show no label. It is only changed through
     * setComboMode.
     */
    private var isWristbandOrBattleModeActive = false
    /**
     * True while a lock request is in flight. The collector shows pb, and the back-press callback
     * ignores presses while it holds. StateFlow skips repeated equal values.
     */
    private val progressFlow = MutableStateFlow(false)
    /**
     * Budget of release attempts shared by the recursive retries in releaseComboLock. It is
     * restored to 3 after any successful release.
     */
    private var retryCount = 3

    /**
     * The two kinds of update pushed to timerState: a tick carrying the remaining tenths of a
     * second, and a final Finished.
     */
    sealed class ComboGiftTimerState {
        data class OnTick(val progress: Int) : ComboGiftTimerState()
        object Finished : ComboGiftTimerState()
    }

    /**
     * Loaded once on first use and shared by every row that shows a running combo count.
     */
    private val comboGiftBounceAnim by lazy {
        AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_anim)
    }

    /**
     * Reassigned each time the current combo row is bound, so ticks always reach the most recently
     * bound view of that gift.
     */
    var timerState: ((timerState: ComboGiftTimerState) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Receives the gift id as a string. A null result means no lock, and applyComboLock then stops
     * without touching the count or the balance. An HttpException thrown here shows the server's
     * message.
     */
    var onComboLockApplied: (suspend (String) -> ComboGiftLockResponse?)? = null

    /**
     * Called with the gift and true. Its JSON object must carry an integer gift_credit_balance,
     * which becomes the new local and stored balance.
     */
    var onComboLockRelease: (suspend (GiftParent, Boolean) -> JsonElement?)? = null

    /**
     * Receives a clone of the released gift after a successful release, not the shared list item.
     */
    var comboGiftChatNotification: ((GiftParent) -> Unit)? = null
    ////COMBO_GIFT_DATA_END
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BsdThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before setUi, setVp and updateDiamondBalance, because all three
        // write through dBinding.
        dBinding =
            DataBindingUtil.inflate(inflater, R.layout.dial_gift_bsd, container, false)
        dBinding.click = this
        // setUi and setVp read showInvite and hideTabs, so setOnShowListener has to be called
        // before the view is created.
        setUi()
        setVp()
        updateDiamondBalance()
        dBinding.root.post {
            onBsdShown?.invoke(dBinding.root)
        }
        // Runs synchronously during view creation, before the posted onBsdShown callback.
        onShowListener?.invoke()
        observeProgressFlow()
        // back press is ignored while a request is in progress
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!progressFlow.value) {
                    dismiss()
                }
            }
        })
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && progressFlow.value
        }
        return dBinding.root
    }

    /**
     * Collects only while the fragment is resumed, and toggles pb to match every new progress
     * value.
     */
    private fun observeProgressFlow() {
        lifecycleScope.launchWhenResumed {
        progressFlow.collect {
            if (it) {
                dBinding.pb.showView()
            } else {
                dBinding.pb.hideView()
            }
        }
    }
    }

    /**
     * On dismissal, the running combo timer is stopped without releasing the lock here; bsdDismiss
     * receives the running flag and the gift instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Read before cancelling, because cancelComboGiftTimer nulls timer and the flag would then
        // always be false.
        val isComboGiftSending = isComboOnGoing()
        if (isComboOnGoing()) {
            cancelComboGiftTimer()
        }
        "GiftBsd $isComboGiftSending".logE()
        // currentComboGift is not cleared on this path, so the receiver gets the gift whose lock
        // is still held.
        bsdDismiss?.invoke(isComboGiftSending, currentComboGift)
    }

    /**
     * The change is deferred until the fragment is resumed. notifyAdapter then stops any combo and
     * rebinds every list, so combo labels reflect the new mode.
     */
    fun setComboMode(isWristbandOrBattleModeActive: Boolean) {
        lifecycleScope.launchWhenResumed {
        this@GiftNewBsd.isWristbandOrBattleModeActive = isWristbandOrBattleModeActive
        notifyAdapter()
    }
    }

    /**
     * In invite mode the recharge button gets a white fill with a stroke, and the info icon and
     * invite frame are shown. Otherwise both are hidden. It finishes by filling the dex cost.
     */
    private fun setUi() {
        if (showInvite) {
            dBinding.tvRecharge.background = BackgroundUtil.getBackgroundWithStroke(
                ContextCompat.getColor(requireActivity(), R.color.white),
                Color.parseColor("#C42BE6"),
                dBinding.tvRecharge.resources.getDimensionPixelOffset(R.dimen._2sdp),
                dBinding.tvRecharge.resources.getDimension(R.dimen._50sdp)
            )
            dBinding.tvRecharge.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            dBinding.ivInfo.showView()
            dBinding.flInviteFriends.visibility = View.VISIBLE
        } else {
            dBinding.ivInfo.hideView()
            dBinding.flInviteFriends.visibility = View.GONE
        }
        updateUi()
    }

    fun setGiftClickListener(onGiftClickedListener: GiftBsdClickListener) {
        this.onGiftClickedListener = onGiftClickedListener
    }

    /**
     * Stores values that are read once during onCreateView. A null hideTabs or showInvite counts
     * as false because of the == true checks.
     */
    fun setOnShowListener(
        onShowListener: () -> Unit, hideTabs: Boolean? = false,
        showInvite: Boolean? = false, heartCount: Int = 0
    ) {
        this.onShowListener = onShowListener
        this.hideTabs = hideTabs == true
        this.showInvite = showInvite == true
        this.heartCount = heartCount
    }

    /**
     * Collects every inner list helper created by setDexGiftList and setGiftList, so notifyAdapter
     * can refresh all bound pages at once. It grows by one per page binding.
     */
    private val rvHelper = mutableListOf<RecyclerViewHelper>()
    private fun setVp() {
        // Swiping is off, so pages change only through the tabs or setCurrentItem.
        dBinding.vpGifts.isUserInputEnabled = false
        // Keeps every page bound offscreen, for example 4 tabs give a limit of 4. ViewPager2
        // rejects 0, so an empty list uses 1. The value is computed once here, when the view is
        // created.
        dBinding.vpGifts.offscreenPageLimit = if (giftList.isEmpty()) 1 else giftList.size
        // The page adapter compares items by equality and always uses item_gift_page. Its binder
        // fills that page's inner lists.
        dBinding.vpGifts.adapter = BaseAdapter(
            { oldItem: Triple<String, GiftLocalNewModel, Boolean>, newItem: Triple<String, GiftLocalNewModel, Boolean> ->
                oldItem == newItem
            },
            { _: Triple<String, GiftLocalNewModel, Boolean> -> R.layout.item_gift_page },
            giftList, { holder: RecyclerView.ViewHolder, item: Triple<String, GiftLocalNewModel, Boolean> ->
                val view = holder.itemView
                val rvLeft = view.findViewById<RecyclerView>(R.id.rv_gifts_top)
                // The bottom list is looked up as nullable; only normal pages force it with !!.
                val rvRight = view.findViewById<RecyclerView?>(R.id.rv_gifts_bottom)
                val tvNoData = view.findViewById<TextView>(R.id.tv_no_data)
                val tvProgress = view.findViewById<MaterialTextView>(R.id.tv_progress)
                // These flags record which list the finger last touched. Mirroring then runs one
                // way only, and the scrollBy on the other list does not echo back.
                var isLeftScrolling = false
                var isRightScrolling = false
                // The no-data text is looked up by key through the host BaseAct.
                tvNoData.text = (requireActivity() as BaseAct).getString("no_gifts")
                // A page with an empty top list shows only the no-data text and binds neither
                // list.
                if (item.second.topList.isEmpty()) {
                    tvNoData.visibility = View.VISIBLE
                } else {
                    // Dex pages bind just the top list plus the progress text. Normal pages bind
                    // both lists.
                    if (item.third) {
                        setDexGiftList(rvLeft, giftList[holder.adapterPosition].second.topList)
                        tvProgress.text = item.second.progressText
                    } else {
                        setGiftList(rvLeft, giftList[holder.adapterPosition].second.topList)
                        setGiftList(rvRight!!, giftList[holder.adapterPosition].second.bottomList)
                    }

                    // Returns false, so the RecyclerView still handles the gesture itself.
                    rvLeft.setOnTouchListener { _, event ->
                        isLeftScrolling = true
                        isRightScrolling = false
                        return@setOnTouchListener false
                    }

                    rvRight?.setOnTouchListener { _, event ->
                        isRightScrolling = true
                        isLeftScrolling = false
                        return@setOnTouchListener false
                    }

                    // Mirrors horizontal scrolling from the top list to the bottom one, but only
                    // while the top list was the one touched.
                    rvLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            if (isLeftScrolling) rvRight?.scrollBy(dx, dy)
                        }
                    })

                    rvRight?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            if (isRightScrolling) rvLeft.scrollBy(dx, dy)
                        }
                    })
                }
            }, listOf(),
            null
        )
        // On every page selection, this resumes any waiting free-gift request, reports the page's
        // first free gift, and switches the footer.
        dBinding.vpGifts.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Hands the last bound free-gift view to the caller waiting in getFreeGiftView,
                // then clears both references.
                freeGiftView?.let {
                    freeGiftContinuation?.resume(it)
                    freeGiftContinuation = null
                    freeGiftView = null
                }
                // report the first free gift of the selected page
                try {
                    (giftList[position].second.topList.find { it?.free == true }
                        ?: giftList[position].second.bottomList.find { it?.free == true })
                        ?.let { onGiftClickedListener?.onFreeGiftShown(it) }
                } catch (_: Exception) {
                }
                // Dex pages show the dex send row in place of the normal gift footer.
                if (giftList[position].third) {
                    dBinding.llDexGift.showView()
                    dBinding.flGift.hideView()
                } else {
                    dBinding.llDexGift.hideView()
                    dBinding.flGift.showView()
                }
            }
        })
        // Tab titles come from giftList by position, so tabs and pages stay aligned with the list
        // order.
        TabLayoutMediator(dBinding.tlGifts, dBinding.vpGifts) { tab, position ->
            tab.text = giftList[position].first
        }.attach()
        if (hideTabs) dBinding.tlGifts.visibility = View.GONE
    }

    /**
     * Set when openDexGiftTab runs before a dex page has been added. addTabs checks it after each
     * insert and tries again.
     */
    private var dexGiftTabSelectionPending = false;

    /**
     * Switches to Main because it touches views. It cancels the combo timer first, so every
     * rebound row sees no running combo. The cancel skips onFinish, so no lock is released here.
     */
    private suspend fun notifyAdapter() {
        withContext(Dispatchers.Main) {
            cancelComboGiftTimer()
            rvHelper.forEach { it.notifyDataSetChanged() }
        }
    }

    /**
     * Binds a dex page. Unless one is already there, it inserts a null at index 0 of the caller's
     * list, which the view-type lambda maps to the header layout, so the model list itself gains
     * the header entry once.
     */
    private fun setDexGiftList(rvLeft: RecyclerView, list: MutableList<GiftParent?>) {
        (rvLeft.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val rv = RecyclerViewHelper()
        rv.init(rvLeft)
        rvHelper.add(rv)
        // Keeps up to 100 offscreen rows without rebinding them.
        rvLeft.setItemViewCacheSize(100)
        if (list.firstOrNull() != null) list.add(0, null)
        rv.setAdapter(
            BaseAdapter({ oldItem: GiftParent?, newItem: GiftParent? -> oldItem == newItem },
                { item: GiftParent? ->
                    if (item == null) R.layout.item_dex_gift_header else R.layout.item_dex_gift
                },
                list,
                { holder: RecyclerView.ViewHolder, item: GiftParent? ->
                    // position 0 holds the leaderboard header (null item)
                    if (item == null) return@BaseAdapter
                    val view = holder.itemView
                    val ivGift = view.findViewById<AppCompatImageView>(R.id.iv_gift)
                    val bgCircle = view.findViewById<CircularImageView>(R.id.bg_gift)
                    val flBlur = view.findViewById<FrameLayout>(R.id.fl_blur)
                    val tvName = view.findViewById<AppCompatTextView>(R.id.tv_name)
                    val tvUserName = view.findViewById<AppCompatTextView>(R.id.tv_gifter_name)
                    val ivLock = view.findViewById<ImageView>(R.id.iv_lock)
                    // Recycled rows may carry old state, so visibility and every child view are
                    // set again on each bind.
                    view.visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.root).setOnLongClickListener(null)

                    try {
                        // Keeps the first two children of fl_blur and removes the rest; with 5
                        // children, indices 2 to 4 go. With fewer than two, the call throws and
                        // the catch leaves the frame as it is.
                        flBlur.removeViews(2, flBlur.childCount - 2)
                    } catch (e: Exception) {
                    }
                    // A dex gift counts as revealed once it has a first gifter name. Otherwise it
                    // shows a lock over a blurred circle.
                    if (!item.first_gifter_name.isNullOrEmpty()) {
                        ivLock.hideView()
                        bgCircle.setImageResource(R.color.white)
                        bgCircle.setBorderColorResource(R.color.grey_border)
                        ivGift.showView()
                        tvName.showView()
                        tvUserName.showView()
                        CustomBindingAdapter.loadUrlImage(ivGift, item.image_url, null)

                        tvName.text = item.name
                        tvUserName.text = item.first_gifter_name

                        if (!item.animation_url.isNullOrEmpty()) {
                            // A long press opens a popup that plays the gift's animation from its
                            // URL.
                            holder.itemView.findViewById<LinearLayout>(R.id.root)
                                .setOnLongClickListener { anchorView ->
                                    val binding = DataBindingUtil.inflate<LayoutAnimationPreviewBinding>(
                                        LayoutInflater.from(requireContext()),
                                        R.layout.layout_animation_preview, null, false
                                    )
                                    binding.lottieAnim.setAnimationFromUrl(item.animation_url)
                                    binding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                        }

                                        // When the animation ends, the popup is dismissed, the
                                        // shared reference cleared and the preview binding
                                        // unbound.
                                        override fun onAnimationEnd(animation: Animator) {
                                            animationPopUp?.dismiss()
                                            animationPopUp = null
                                            binding.unbind()
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                            animationPopUp?.dismiss()
                                            animationPopUp = null
                                            binding.unbind()
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                        }
                                    })
                                    binding.lottieAnim.playAnimation()
                                    // Only one popup reference is kept. A new long press
                                    // overwrites it, and lifting the finger dismisses whichever
                                    // popup is current.
                                    animationPopUp =
                                        PopupWindow(
                                            binding.root,
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                    animationPopUp?.isOutsideTouchable = true
                                    animationPopUp?.isFocusable = true
                                    animationPopUp?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    // Offsets are half the width to the left and 2.5 heights
                                    // upward. An anchor of 100 by 80 px gives (-50, -200), which
                                    // lifts the popup from below the anchor to well above it.
                                    animationPopUp?.showAsDropDown(
                                        anchorView, (anchorView.width * -.5).roundToInt(), (anchorView.height * -2.5).roundToInt(),
                                        Gravity.CENTER
                                    )
                                    // Returns false, so the long press is not marked as consumed.
                                    false
                                }
                            // Lifting the finger dismisses the preview. Returning false lets
                            // clicks and long presses proceed.
                            holder.itemView.findViewById<LinearLayout>(R.id.root)
                                .setOnTouchListener { view1, motionEvent ->
                                    if(motionEvent.action == MotionEvent.ACTION_UP){
                                        animationPopUp?.let {
                                            it.dismiss()
                                            animationPopUp = null
                                        }
                                    }
                                    return@setOnTouchListener false
                                }
                            // Marking transient state stops recycling from discarding the running
                            // gift animation. The else branch clears both, so a recycled row does
                            // not keep animating.
                            ivGift.setHasTransientState(true)
                            ivGift.startAnimation(AppConstants.App.giftAnim)
                        } else {
                            ivGift.setHasTransientState(false)
                            ivGift.animation = null
                        }

                    } else {
                        // Unrevealed gifts pick a blur drawable by building its resource name with
                        // a random suffix from nextInt(1..3). If the lookup throws, the first blur
                        // drawable is used.
                        ivLock.showView()
                        ivGift.hideView()
                        tvName.visibility = View.INVISIBLE
                        tvUserName.visibility = View.INVISIBLE
                        bgCircle.setBorderColorResource(R.color.black)
                        try {
                            val resId = view.context.resources.getIdentifier(
                                "ic_gift_dex_blur_" + Random().nextInt(1..3),
                                "drawable",
                                view.context.packageName
                            )
                            bgCircle.setImageResource(resId)
                        } catch (e: Exception) {
                            bgCircle.setImageResource(R.drawable.ic_gift_dex_blur_1)
                        }
                    }
                }, listOf(R.id.root),
                { _: View, _: GiftParent?, i: Int ->
                    if (i == 0) {
                        dismiss()
                        onGiftClickedListener?.onDexGiftLeaderboardClicked()
                    }
                }
            )
        )
        // Adds horizontal spacing of _3sdp between rows.
        rv.setDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.HORIZONTAL
            ).apply { setSpace(resources.getDimension(R.dimen._3sdp).toInt()) }
        )
    }

    /**
     * Binds a normal gift list. Each row is resolved in order: preview listeners, then null
     * placeholder, then event banner, then free gift, then priced gift with combo state. Each
     * earlier case returns before the later ones run.
     */
    private fun setGiftList(rvLeft: RecyclerView, list: MutableList<GiftParent?>) {
        (rvLeft.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val rv = RecyclerViewHelper()
        rv.init(rvLeft)
        rvHelper.add(rv)
        rv.setAdapter(
            BaseAdapter({ oldItem: GiftParent?, newItem: GiftParent? -> oldItem == newItem },
                { _: GiftParent? -> R.layout.item_gift },
                list,
                { holder: RecyclerView.ViewHolder, item: GiftParent? ->
                    holder.itemView.findViewById<LinearLayout>(R.id.root).setOnLongClickListener(null)
                    item?.let { gift ->
                        gift.animation_url?.let {
                            // The preview is wired only for unlocked gifts with a non-empty
                            // animation URL.
                            if (it.isNotEmpty() && !gift.locked) {
                                holder.itemView.findViewById<LinearLayout>(R.id.root)
                                    .setOnLongClickListener { anchorView ->
                                        val binding = DataBindingUtil.inflate<LayoutAnimationPreviewBinding>(
                                            LayoutInflater.from(requireContext()),
                                            R.layout.layout_animation_preview, null, false
                                        )
                                        binding.lottieAnim.setAnimationFromUrl(gift.animation_url)
                                        binding.lottieAnim.addAnimatorListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: Animator) {
                                            }

                                            override fun onAnimationEnd(animation: Animator) {
                                                animationPopUp?.dismiss()
                                                animationPopUp = null
                                                binding.unbind()
                                            }

                                            override fun onAnimationCancel(animation: Animator) {
                                                animationPopUp?.dismiss()
                                                animationPopUp = null
                                                binding.unbind()
                                            }

                                            override fun onAnimationRepeat(animation: Animator) {
                                            }
                                        })
                                        binding.lottieAnim.playAnimation()
                                        animationPopUp =
                                            PopupWindow(
                                                binding.root,
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        animationPopUp?.isOutsideTouchable = true
                                        animationPopUp?.isFocusable = true
                                        animationPopUp?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                        animationPopUp?.showAsDropDown(
                                            anchorView, (anchorView.width * -.5).roundToInt(), (anchorView.height * -2.5).roundToInt(),
                                            Gravity.CENTER
                                        )
                                        false
                                    }
                                holder.itemView.findViewById<LinearLayout>(R.id.root)
                                    .setOnTouchListener { view1, motionEvent ->
                                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                                            animationPopUp?.let {
                                                it.dismiss()
                                                animationPopUp = null
                                            }
                                        }
                                        return@setOnTouchListener false
                                    }
                            }
                        }
                    }
                    // Visibility is reset first because a recycled row may have been hidden. A
                    // null item then keeps its slot but draws nothing.
                    holder.itemView.visibility = View.VISIBLE
                    if (item == null) {
                        holder.itemView.visibility = View.INVISIBLE
                        return@BaseAdapter
                    }
                    // Event banner rows show the blurred banner, the event name and a localized
                    // title, and skip all price and label handling.
                    item.leaderboardEventBanner?.let { banner ->
                        holder.itemView.findViewById<ImageView>(R.id.iv_banner).apply {
                            CustomBindingAdapter.loadBlurImage(this, banner.tab_banner_url)
                        }
                        holder.itemView.findViewById<TextView>(R.id.tv_event_name).text =
                            banner.name
                        holder.itemView.findViewById<TextView>(R.id.tv_event_title).text =
                            (requireActivity() as BaseAct).getString("event")
                        return@BaseAdapter
                    }
                    // Free gifts record their row for getFreeGiftView and return before the amount
                    // row, so no price is shown.
                    if (item.free) {
                        holder.itemView.findViewById<LinearLayout>(R.id.ll_amount).hideView()
                        holder.itemView.findViewById<View>(R.id.ll_combo_timer_container).hideView()
                        holder.itemView.findViewById<TextView>(R.id.tv_send_gift_count).visibility = View.INVISIBLE
                        val ivGift = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_gift)
                        freeGiftView = holder.itemView
                        CustomBindingAdapter.loadUrlImage(ivGift, item.image_url, null)
                        val tvFree = holder.itemView.findViewById<TextView>(R.id.tv_free)
                        tvFree.text = getString("free_gift_label").uppercase(Locale.getDefault())

                        val ivLock = holder.itemView.findViewById<ImageView>(R.id.iv_lock)
                        if (item.locked) {
                            ivGift.applyTint(R.color.black)
                            ivLock.visibility = View.VISIBLE
                        } else {
                            ivGift.clearTint()
                            ivLock.visibility = View.GONE
                        }

                        val tvName = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name)
                        tvName.text = item.name

                        val tvLabel = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_label)
                        // The label is hidden only when no flag applies. Otherwise the first
                        // matching case wins: giftables, then heart, then chance, then love note,
                        // then animated. A gift that is both heart and chance shows the heart
                        // count.
                        if (item.giftables.isEmpty() && item.animation_url == null && !item.chance_gift && !item.heart_gift && !item.love_note_gift) {
                            tvLabel.visibility = View.INVISIBLE
                            ivGift.setHasTransientState(false)
                            ivGift.animation = null
                        } else {
                            tvLabel.visibility = View.VISIBLE
                            tvLabel.text = when {
                                item.giftables.isNotEmpty() -> {
                                    ivGift.animation = null
                                    ivGift.setHasTransientState(false)
                                    ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("mystery")
                                }
                                item.heart_gift -> {
                                    ivGift.animation = null
                                    ivGift.setHasTransientState(false)
                                    heartCount.toString()
                                }
                                item.chance_gift -> {
                                    ivGift.animation = null
                                    ivGift.setHasTransientState(false)
                                    ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("chance")
                                }
                                item.love_note_gift -> {
                                    ivGift.animation = null
                                    ivGift.setHasTransientState(false)
                                    ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("comment")
                                }
                                else -> {
                                    ivGift.setHasTransientState(true)
                                    ivGift.startAnimation(AppConstants.App.giftAnim)
                                    ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("animated")
                                }
                            }
                        }
                        return@BaseAdapter
                    }
                    // Only priced gifts reach this point, so the amount row is shown for them
                    // alone.
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_amount).visibility =
                        View.VISIBLE
                    val tvCombo = holder.itemView.findViewById<TextView>(R.id.tv_send_gift_count)
                    val comboTimer =
                        holder.itemView.findViewById<View>(R.id.ll_combo_timer_container)
                    // Combo UI appears only on the row equal (==) to currentComboGift while the
                    // timer runs. Binding that row redirects timerState to its own progress bar.
                    if (currentComboGift == item && isComboOnGoing()) {
                        comboTimer.showView()
                        // Shows the running count, for example x3 after three sends.
                        tvCombo.text = "x${item.combo_gift_count}"
                        tvCombo.visibility = View.VISIBLE
                        tvCombo.startAnimation(comboGiftBounceAnim)
                        val itemHolderView = holder.itemView
                        // Captures this row's view so that later ticks update its progress bar
                        // even after the bind has returned.
                        timerState = { state ->
                            val progressBar = itemHolderView.findViewById<ProgressBar>(R.id.pb_combo_timer)
                            when (state) {
                                is ComboGiftTimerState.OnTick -> progressBar.progress = state.progress
                                ComboGiftTimerState.Finished -> progressBar.progress = 0
                            }
                        }
                    } else {
                        comboTimer.hideView()
                        tvCombo.visibility = View.INVISIBLE
                    }

                    val ivGift = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_gift)
                    CustomBindingAdapter.loadUrlImage(ivGift, item.image_url, null)

                    val ivLock = holder.itemView.findViewById<ImageView>(R.id.iv_lock)
                    if (item.locked) {
                        ivGift.applyTint(R.color.black)
                        ivLock.visibility = View.VISIBLE
                    } else {
                        ivGift.clearTint()
                        ivLock.visibility = View.GONE
                    }

                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = item.name
                    // Love-note gifts add a plus after the price, so a price of 50 reads 50+.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_amount).text =
                        "${item.price_in_gift_credit}${if (item.love_note_gift) "+" else ""}"

                    val tvLabel = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_label)
                    // Unlike the free branch, chance is checked before heart here, and combo gifts
                    // get their own label.
                    if (item.giftables.isEmpty() && item.animation_url == null && !item.chance_gift && !item.combo_gift && !item.heart_gift && !item.love_note_gift) {
                        tvLabel.visibility = View.INVISIBLE
                        ivGift.setHasTransientState(false)
                        ivGift.animation = null
                    } else {
                        tvLabel.visibility = View.VISIBLE
                        tvLabel.text = when {

                            item.giftables.isNotEmpty() -> {
                                ivGift.animation = null
                                ivGift.setHasTransientState(false)
                                ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("mystery")
                            }

                            item.chance_gift -> {
                                ivGift.animation = null
                                ivGift.setHasTransientState(false)
                                ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("chance")
                            }

                            item.heart_gift -> {
                                ivGift.animation = null
                                ivGift.setHasTransientState(false)
                                heartCount.toString()
                            }

                            item.isComboGift -> {
                                ivGift.animation = null
                                ivGift.setHasTransientState(false)
                                ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("combo")
                            }
                            item.love_note_gift -> {
                                ivGift.animation = null
                                ivGift.setHasTransientState(false)
                                ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("comment")
                            }

                            else -> {
                                ivGift.setHasTransientState(true)
                                ivGift.startAnimation(AppConstants.App.giftAnim)
                                ((tvLabel.context as ContextWrapper).baseContext as BaseAct).getString("animated")
                            }
                        }
                        // Outside a LiveRoomAct labels are always hidden. Inside one, only combo
                        // labels are hidden, and only while wristband or battle mode is on.
                        if (!isComboEligibleDialog) {
                            tvLabel.hideView()
                        } else {
                            if (isWristbandOrBattleModeActive && item.isComboGift) tvLabel.hideView()
                        }
                    }
                }, listOf(R.id.root),
                { _: View, _: GiftParent?, i: Int ->
                    list.takeIf { it.isNotEmpty() }?.get(i)?.let { item ->
                        if (item.isComboGift) {
                            // Combo gifts stay in the dialog and go through the lock cycle. Every
                            // other tap reports the gift and closes the dialog.
                            handleComboClick(rv, i, item)
                        } else {
                            if (item.free) {
                                // Marks the free gift as tapped before it goes to the listener.
                                item.freeGiftMediaTapped = true
                            }
                            onGiftClickedListener?.onGiftClicked(item)
                            dismiss()
                        }
                    }
                }
            )
        )
        rv.setDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.HORIZONTAL
            ).apply { setSpace(resources.getDimension(R.dimen._3sdp).toInt()) }
        )
    }

    /**
     * The open animation preview, shared by both list binders.
     */
    private var animationPopUp: PopupWindow? = null

    /**
     * Handles a click on a combo gift item.
     *
     * @param rv The recycler view helper.
     * @param i The index of the gift item.
     * @param item The gift item.
     *
     */
    private fun handleComboClick(rv: RecyclerViewHelper, i: Int, item: GiftParent) {
        // A repeat tap on the gift whose combo is running is handled locally. A tap on any other
        // gift releases the running lock first, if any, and then applies a new one.
        if (currentComboGift == item && isComboOnGoing()) {
            // Repeats are allowed while the count is below max_combo. With max_combo 5 and a count
            // of 4, the tap sends and the count becomes 5. The next tap goes to the release path.
            if (item.max_combo > item.combo_gift_count) {
                // Restarts the 3-second window. notifyItemChanged only schedules a rebind, so the
                // row later shows the count incremented just below.
                startComboGiftTimer()
                currentComboGift = item
                rv.notifyItemChanged(i)
                currentComboGift!!.combo_gift_count++
                onGiftClickedListener?.onComboGiftClicked(item)
                // A repeat send lowers only the local balance. The server figure arrives with the
                // release.
                currentDiamondBalance -= item.price_in_gift_credit
                dBinding.tvBalance.text = currentDiamondBalance.toString()
            } else {
                // At the limit, notifyAdapter stops the timer and clears combo rows, then the
                // release is awaited, and tvBalance shows whatever balance the release left.
                CoroutineScope(Dispatchers.IO).launch {
                    notifyAdapter()
                    releaseComboLock(item, true)
                    withContext(Dispatchers.Main) {
                        dBinding.tvBalance.text = currentDiamondBalance.toString()
                    }
                }
            }
        } else {
            // Runs on the main thread in the view's scope. Any running combo is released before
            // the new lock is applied, so at most one gift holds a lock at a time.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    if (isComboOnGoing()) {
                        currentComboGift?.let { ongoingGift ->
                            notifyAdapter()
                            releaseComboLock(ongoingGift, true)
                        }
                    } else {
                        notifyAdapter()
                    }
                    applyComboLock(rv, i, item)
                } catch (e: HttpException) {
                    progressFlow.emit(false)
                    // The HTTP error body is parsed as JSON, and its message field, if present, is
                    // shown as a snack.
                    val errorBody = e.response()?.errorBody()?.string()
                    val json = Gson().fromJson(errorBody, JsonElement::class.java)
                    withContext(Dispatchers.Main) {
                        json?.asJsonObject?.get("message")?.asString?.snack()
                    }
                } catch (e: Exception) {
                    progressFlow.emit(false)
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        "Something went wrong".snack()
                    }
                }
            }
        }
    }

    /**
     * Each call uses one attempt from retryCount. An HttpException calls it again, so starting
     * from 3, at most three calls reach onComboLockRelease before it returns early.
     */
    private suspend fun releaseComboLock(currentComboGift: GiftParent, shouldShowLoader: Boolean = true) {
        try {
            if (shouldShowLoader) progressFlow.emit(true)
            if (retryCount <= 0) {
                retryCount = 3
                progressFlow.emit(false)
                return
            }
            retryCount--
            onComboLockRelease?.invoke(currentComboGift, true)?.let { response ->
                currentDiamondBalance = response.asJsonObject["gift_credit_balance"].asInt
                prefs.diamonds = currentDiamondBalance
                comboGiftChatNotification?.invoke(currentComboGift.clone())
                retryCount = 3
                // The parameter shadows the field, so this. is needed to reset and clear the
                // shared current gift, but only while it is still the released one.
                if (this.currentComboGift?.id == currentComboGift.id) {
                    this.currentComboGift?.resetComboCount()
                    this.currentComboGift = null
                }
                progressFlow.emit(false)
            }
        } catch (e: HttpException) {
            progressFlow.emit(true)
            releaseComboLock(currentComboGift, shouldShowLoader)
        } catch (e: Exception) {
            progressFlow.emit(false)
            withContext(Dispatchers.Main) {
                "Something went wrong".snack()
            }
        }
    }

    /**
     * Resets the previous gift's count and turns the loader on before awaiting the lock. A null
     * response returns without changing any state.
     */
    private suspend fun applyComboLock(
        rv: RecyclerViewHelper,
        i: Int,
        item: GiftParent
    ) {
        try {
            currentComboGift?.resetComboCount()
            progressFlow.emit(true)
            val onComboLockResponse = onComboLockApplied?.invoke(item.id.toString())
            if (onComboLockResponse == null) {
                progressFlow.emit(false)
                return
            }
            item.combo_gift_created = onComboLockResponse.reference_id
            withContext(Dispatchers.Main) {
                // Runs on Main because it updates tvBalance and starts the CountDownTimer, which
                // must be created on a thread with a Looper.
                item.combo_gift_count++
                currentDiamondBalance -= item.price_in_gift_credit
                dBinding.tvBalance.text =
                    currentDiamondBalance.toString()
                progressFlow.emit(false)
                // The timer and currentComboGift are set before notifyItemChanged, so the rebind
                // sees this row as the running combo and shows its timer.
                startComboGiftTimer()
                currentComboGift = item

                rv.notifyItemChanged(i)
                onGiftClickedListener?.onComboGiftClicked(item)
            }
        } catch (e: HttpException) {
            progressFlow.emit(false)
            val errorBody = e.response()?.errorBody()?.string()
            val json = Gson().fromJson(errorBody, JsonElement::class.java)
            withContext(Dispatchers.Main) {
                json?.asJsonObject?.get("message")?.asString?.snack()
            }
        } catch (e: Exception) {
            progressFlow.emit(false)
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                "Something went wrong".snack()
            }
        }
    }

    /**
     * Searches only each page's top list for a banner with this id. If none matches, the current
     * page stays.
     */
    fun openTabWithLeaderboardId(leaderboardEventId: Int) {
        val index = giftList.indexOfFirst {
            it.second.topList.any { giftParent -> giftParent?.leaderboardEventBanner?.id == leaderboardEventId }
        }
        if (index != -1) {
            dBinding.vpGifts.setCurrentItem(index)
        }
    }

    /**
     * Needs a dex page at an index above 0. If there is none, the selection is marked pending for
     * addTabs to retry. setCurrentItem is posted so the pager has processed the insertion first.
     */
    fun openDexGiftTab() {
        try {
            giftList.indexOfFirst { it.third }.takeIf { it > 0 }?.let {
                dBinding.vpGifts.post {
                    dBinding.vpGifts.setCurrentItem(it)
                }
                dexGiftTabSelectionPending = false
            } ?: run {
                dexGiftTabSelectionPending = true
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Appends pages and notifies only the new range: a list of 2 plus 3 more notifies (2, 3).
     * dBinding must already exist, and any exception aborts silently.
     */
    fun addTabs(vararg giftsData: Triple<String, GiftLocalNewModel, Boolean>) {
        try {
            giftsData.forEach {
                dBinding.tlGifts.addTab(dBinding.tlGifts.newTab().setText(it.first))
            }
            giftList.addAll(giftsData)
            val count = giftsData.size
            dBinding.vpGifts.adapter?.notifyItemRangeInserted(giftList.size - count, count)
            if (dexGiftTabSelectionPending) {
                openDexGiftTab()
            }
            // An empty gift list shows the spinner in place of the pager.
            if (giftList.isEmpty()) {
                dBinding.pb.visibility = View.VISIBLE
                dBinding.vpGifts.visibility = View.GONE
            } else {
                dBinding.pb.visibility = View.GONE
                dBinding.vpGifts.visibility = View.VISIBLE
            }
            updateUi()
        } catch (_: Exception) {
        }
    }

    /**
     * Does nothing unless a dex page exists. The cost comes from the first page whose model has
     * meta.
     */
    private fun updateUi() {
        giftList.any { it.third }.let {
            if (!it) return
            val dexGift = giftList.find { it.second.meta!=null }
            dBinding.tvDexGiftCost.text = "${dexGift?.second?.meta?.price_in_gift_credit}"
        }
    }

    /**
     * Returns early if the context is not a BaseAct or no balance is stored. Otherwise it shows
     * the formatted balance and seeds currentDiamondBalance.
     */
    fun updateDiamondBalance() {
        val list = context as? BaseAct ?: return
        val diamondBalance = list.prefs?.diamonds ?: return
        dBinding.tvBalance.text = diamondBalance.pretty(0)
        currentDiamondBalance = diamondBalance
    }

    override fun onClick(v: View) {
        // Each action runs after the click animation ends. The inner v shadows the tapped view and
        // carries its id.
        v.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                when (v.id) {
                    dBinding.llDexGift.id -> {
                        dismiss()
                        // The dialog closes first, then the callback gets the dex price from the
                        // first page with meta, or 0 if there is none.
                        onGiftClickedListener?.onDexGiftSendClicked(giftList.find { it.second.meta!=null }?.second?.meta?.price_in_gift_credit ?: 0)
                    }
                    dBinding.tvRecharge.id -> {
                        onGiftClickedListener?.onRechargeClicked()
                    }
                    dBinding.flInviteFriends.id -> {
                        (requireActivity() as BaseAct).trackEventAmplitude("invite_friend_liveroom_button_tapped")
                        dismiss()
                        onGiftClickedListener?.onGiftInviteClicked()
                    }
                    dBinding.ivInfo.id -> {
                        (requireActivity() as BaseAct).trackEventAmplitude("invite_friend_help_popup_shown")
                        dismiss()
                        onGiftClickedListener?.onGiftInviteInfoClicked()
                    }
                }
            }
        })
    }

    /**
     * Suspends until a page is selected while a free-gift row is bound, then returns that row's
     * view. Each call replaces the stored continuation.
     */
    suspend fun getFreeGiftView(): View {
        return suspendCancellableCoroutine { continuation ->
            freeGiftContinuation = continuation
        }
    }

    /**
     * Sets the click listener and adds one tab per gift page; a page with meta (its progress and
     * price) is the dex page. Then opens the tab of the leaderboard event, or the dex tab, if asked.
     */
    fun setGifts(
        gifts: List<Pair<String, GiftLocalNewModel>>,
        listener: GiftBsdClickListener,
        leaderboardEventId: Int?,
        openDexGiftTab: Boolean?
    ) {
        setGiftClickListener(listener)
        addTabs(*gifts.map { Triple(it.first, it.second, it.second.meta != null) }.toTypedArray())
        leaderboardEventId?.let { openTabWithLeaderboardId(it) }
        if (openDexGiftTab == true) openDexGiftTab()
    }
}
