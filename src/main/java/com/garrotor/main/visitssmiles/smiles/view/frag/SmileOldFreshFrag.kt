/*
 * Shows received smiles as a swipeable card stack: a right swipe posts a smile to that user and a
 * left swipe rejects them. A CardStackLayoutManager and CardStackAdapterOldFresh are built over
 * mListSmile, which is filled from Smile arrays passed in the arguments or from presenter calls.
 * Presenter callbacks are routed by request code: 23 replaces the list, 230 appends a page, and
 * 1111 or 1112 answer a swipe. Two counters track how many smiles were fetched and how many are
 * still shown; when none remain, the empty view appears. onResume refreshes at most once every 30
 * seconds, using a flag that a timer resets.
 */
package com.garrotor.main.visitssmiles.smiles.view.frag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Smile
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.data.model.response.SmilesResModel
import com.garrotor.databinding.FragSmileOldFreshBinding
import com.garrotor.helper.custom.cardstackview.CardStackAdapterOldFresh
import com.garrotor.helper.custom.cardstackview.CardStackLayoutManager
import com.garrotor.helper.custom.cardstackview.CardStackListener
import com.garrotor.helper.custom.cardstackview.Direction
import com.garrotor.helper.custom.cardstackview.Duration
import com.garrotor.helper.custom.cardstackview.StackFrom
import com.garrotor.helper.custom.cardstackview.SwipeAnimationSetting
import com.garrotor.helper.custom.cardstackview.SwipeableMethod
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.visitssmiles.smiles.model.SmilesFragModel
import com.garrotor.main.visitssmiles.smiles.presenter.SmilesFragPresenter

class SmileOldFreshFrag : BaseFrag(), BasePresenter, SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, CardStackListener {
    private lateinit var dBinding: FragSmileOldFreshBinding
    private lateinit var model: SmilesFragPresenter
    private lateinit var adapter: CardStackAdapterOldFresh
    /**
     * Built lazily with this fragment as the swipe listener; stackInit attaches it to the binding,
     * so it must not be used before initViews.
     */
    private val manager: CardStackLayoutManager by lazy { CardStackLayoutManager(activity, this) }
    /**
     * Number of smiles received: setSmiles sets it and each load-more page adds to it;
     * onCardSwiped compares it with the list size.
     */
    private var mListFetchSize: Int = 0
    /**
     * Goes down once per 1111 or 1112 response; reaching zero shows viewNoData and hides both
     * buttons.
     */
    private var mCurrentShowingSmileSize: Int = 0
    /**
     * Passed to the adapter, and every change to it here is followed by notifyDataSetChanged.
     */
    private val mListSmile = ArrayList<Smile>()
    private var apiTimer: CountDownTimer? = null
    /**
     * Starts true so the first onResume loads smiles; the timer sets it back to true.
     */
    private var shouldRefresh: Boolean = true
    /**
     * Assigned in onCardSwiped to the swiped card's user, whose id the request sends.
     */
    private lateinit var smiledTargetUser: User
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    override fun getSimpleClassName(): String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any>
        = javaClass as Class<Any>

    override fun getLayout(): Int = R.layout.frag_smile_old_fresh
    /**
     * Order matters: the binding, presenter and adapter must exist before setSmiles, because
     * setSmiles writes to the views and notifies the adapter.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragSmileOldFreshBinding
        dBinding.click = this
        model = SmilesFragModel(this)
        stackInit()
        prefs.userInfo.user?.let {
            dBinding.profile = it
        }
        try {
            // Smiles handed over in the arguments replace the initial refresh
            arguments?.let {
                // Any non-null arguments bundle, even one without smiles, turns off the first
                // automatic refresh in onResume.
                shouldRefresh = false
                // From TIRAMISU on, the typed getSerializable is used; a value of another type
                // makes the cast give null, orEmpty turns that into an empty list, and setSmiles
                // then shows the empty view.
                val array = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("77", Array<Any>::class.java) as? Array<Smile>
                } else {
                    it.getSerializable("77") as? Array<Smile>
                }).orEmpty()
                setSmiles(array.toList())
            }
        }catch (e: Exception) {
        }
        dBinding.toolbar.visibility = View.GONE
        listeners()
    }


    fun updateMyProfileData(data: ProfilePojo) {
        // Skips the update while the fragment is detached, when the binding may not be usable.
        if (!isAdded) return
        try {
            dBinding.profile = data.user
        }catch (_: Exception){}
    }
    /**
     * Up to three cards are shown, stacked from the bottom; a card counts as swiped after 30% of
     * the threshold distance, and only horizontal swipes are accepted.
     */
    private fun stackInit() {
        manager.apply {
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.9f)
            setSwipeThreshold(0.3f)
            setMaxDegree(20.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
            dBinding.cardStackView.layoutManager = manager
        }
        adapter = CardStackAdapterOldFresh(requireContext(), (requireActivity() as BaseAct), mListSmile)
        dBinding.cardStackView.adapter = adapter
        (dBinding.cardStackView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    private fun listeners() {
        dBinding.toolbar.profileViewBtn.setOnClickListener {
            openProfile()
        }

        dBinding.toolbar.rightBtn.setOnClickListener {
            startActivity(SettingAct::class.java)
        }
        dBinding.srl.setOnRefreshListener(this)
    }

    override fun showProgress() = showView(dBinding.progressBar)
    override fun hideProgress() = hideView(dBinding.progressBar)
    override fun showError(message: String, requestCode: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, requestCode: Int) {
        successToast(message)
    }

    /**
     * The check guards calls made before initViews; the list is cleared here and the adapter is
     * notified at once, then refilled when the 23 response reaches setSmiles.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        if (::dBinding.isInitialized) {
            dBinding.srl.isRefreshing = true
            mListSmile.clear()
            adapter.notifyDataSetChanged()
            val hashMap = HashMap<String, String>()
            model.getSmiles(hashMap)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        dBinding.srl.isRefreshing = false
        when (requestCode) {
            23 -> {
                val smileResModel = clsGson as SmilesResModel
                setSmiles(smileResModel.smiles)
            }

            230 -> {
                val smileResModel = clsGson as SmilesResModel
                if (smileResModel.smiles.isNotEmpty()) {
                    // Example: after a first fetch of 20 and one reject, the counters are 20 and
                    // 19; a page of 10 makes them 30 and 29.
                    mListFetchSize += smileResModel.smiles.size
                    mCurrentShowingSmileSize += smileResModel.smiles.size
                    mListSmile.addAll(smileResModel.smiles)
                    adapter.notifyDataSetChanged()
                }
            }

            1111 -> {
                countDownShownSmiles()
                // The mutual-smile popup appears only when the response has a target_user, and is
                // shown for that user, the one the answered request smiled at.
                val targetUser = (clsGson as? SmileResModel)?.target_user
                if (targetUser != null) {
                    (activity as? BaseAct)?.let {
                        it.showMutualSmilePopup(targetUser, this)
                    }
                }
            }

            1112 -> {
                countDownShownSmiles()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setSmiles(smiles: List<Smile>) {
        // Counters are assigned, not added, because this path follows onRefresh's clear or the
        // first load from the arguments.
        if (smiles.isNotEmpty()) {
            mListFetchSize = smiles.size
            mCurrentShowingSmileSize = smiles.size
            mListSmile.addAll(smiles)
            dBinding.viewNoData.visibility = View.GONE
            dBinding.fabAccept.visibility = View.VISIBLE
            dBinding.fabReject.visibility = View.VISIBLE
        } else {
            // An empty result also clears the list, so no stale cards stay on screen.
            mListSmile.clear()
            dBinding.viewNoData.visibility = View.VISIBLE
            dBinding.fabAccept.visibility = View.GONE
            dBinding.fabReject.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Forwards the result to whichever of the two host activities holds this fragment; other hosts
     * ignore it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requireActivity() is MainOldFreshAct) {
            (requireActivity() as MainOldFreshAct).onActivityResult(requestCode, resultCode, data)
        } else if (requireActivity() is MainAct) {
            (requireActivity() as MainAct).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        dBinding.srl.isRefreshing = false
        if (requestCode == 1111 || requestCode == 1112) countDownShownSmiles()
        errorToast(errorMessage)
    }

    /** One card fewer is shown; after the last one, viewNoData replaces both buttons. */
    private fun countDownShownSmiles() {
        mCurrentShowingSmileSize--
        if (mCurrentShowingSmileSize == 0) {
            dBinding.viewNoData.visibility = View.VISIBLE
            dBinding.fabAccept.visibility = View.GONE
            dBinding.fabReject.visibility = View.GONE
        }
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun onResume() {
        super.onResume()
        // Reloads the profile in case it changed while the fragment was paused.
        prefs.userInfo?.user?.let {
            dBinding.profile = it
        }
        // Allows the next refresh only after 30 seconds have passed
        if (apiTimer == null) apiTimer = object : CountDownTimer(30000L, 30000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                shouldRefresh = true
            }

        }
        if (shouldRefresh) {
            onRefresh()
            shouldRefresh = false
            apiTimer?.start()
        }
    }

    /**
     * Views other than the two buttons default to a left swipe.
     */
    override fun onClick(v: View) {
        val direction = when (v) {
            dBinding.fabAccept -> Direction.Right
            dBinding.fabReject -> Direction.Left
            else -> Direction.Left
        }
        swipeCard(direction)
    }

    fun swipeCard(direction: Direction) {
        // The animation setting is stored on the manager before swipe() so that the programmatic
        // swipe goes in the requested direction.
        val setting = SwipeAnimationSetting.Builder().setDirection(direction)
            .setDuration(Duration.Normal.duration).setInterpolator(AccelerateInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        dBinding.cardStackView.swipe()
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onCardSwiped(direction: Direction) {
        // The next page is requested when the top position is five below the adapter's count,
        // using the id of the last loaded smile as since_id; the second test compares the fetch
        // counter with the list size, which shrinks by one per swipe.
        if (manager.topPosition == adapter.itemCount - 5 && mListFetchSize >= mListSmile.size) {
            val hashMap = HashMap<String, String>()
            hashMap["since_id"] = "" + mListSmile[mListSmile.size - 1].id
            model.getSmilesLoadMore(hashMap)
        }
        // Takes the entry just before the manager's new top position as the swiped user.
        smiledTargetUser = mListSmile[manager.topPosition - 1].user
        // Directions are compared by name. On a right swipe, if the photo pre-feature popup does
        // not return true, the card is rewound, stays in the list, and no smile is posted.
        if (direction.name == "Right") {
            if ((activity as? BaseAct)?.showPicturePopupPreFeature(
                    "alert_title_sub_text_photo_upload_smile_pre_feature",
                    "alert_title_message_photo_upload_smile_pre_feature"
                ) == true)
                model.postSmiles("" + smiledTargetUser.id)
            else {
                dBinding.cardStackView.rewind()
                return
            }
        } else if (direction.name == "Left") {
            model.rejectSmiles("" + smiledTargetUser.id)
        }
        // The swiped entry, first in the list, is removed whatever the direction, before the
        // adapter is fully refreshed (which stacks the list from its first card again).
        mListSmile.removeAt(0)
        adapter.notifyDataSetChanged()
    }

    override fun onCardRewound() {}

    override fun onCardCanceled() {}

    override fun onCardAppeared(view: View, position: Int) {}

    override fun onCardDisappeared(view: View, position: Int) {}

}
