/*
 * Shows incoming smiles as a swipeable card stack: a right swipe or the accept button calls
 * postSmiles, and a left swipe or the reject button calls rejectSmiles. Requests go out through a
 * SmilesFragModel presenter and return in onResponseComplete, where the request code decides
 * whether to fill the list, append a page or count down a handled card. mListSmile is the same
 * list the CardStackAdapter renders, so each change to it is followed by notifyDataSetChanged.
 * onResume refreshes at most once per 30 seconds, and onCardSwiped asks for another page when five
 * cards remain.
 */
package com.garrotor.main.visitssmiles.smiles.view.frag

import android.content.Intent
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
import com.garrotor.databinding.FragSmileBinding
import com.garrotor.helper.custom.cardstackview.CardStackAdapter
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
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.visitssmiles.smiles.model.SmilesFragModel
import com.garrotor.main.visitssmiles.smiles.presenter.SmilesFragPresenter
import java.util.HashMap

class SmileFrag : BaseFrag(), BasePresenter, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
    CardStackListener {
    private lateinit var dBinding: FragSmileBinding
    private lateinit var model: SmilesFragPresenter
    /**
     * Built once on the first resume; when it finishes after 30 seconds it sets shouldRefresh so
     * the next resume reloads the list.
     */
    private var apiTimer: CountDownTimer? = null
    /**
     * Running total of smiles received, compared with mListSmile.size before another page is
     * requested.
     */
    private var mListFetchSize: Int = 0
    /**
     * Cards still waiting for an accept or reject response; when it reaches zero the empty view
     * replaces the buttons.
     */
    private var mCurrentShowingSmileSize: Int = 0
    /**
     * Lazy, so it is created on first use in stackInit, when activity is available.
     */
    private  val manager by lazy { CardStackLayoutManager(activity, this) }
    private lateinit var adapter: CardStackAdapter
    /**
     * Handed to the adapter by reference and only ever changed in place here, which is how new
     * items reach the stack.
     */
    private var mListSmile = ArrayList<Smile>()
    private var shouldRefresh: Boolean = true
    /**
     * Set in onCardSwiped to the user on the card just swiped, whose id the request sends.
     */
    private lateinit var smiledTargetUser: User
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    override val className: String
        get() = this::class.java.simpleName

    override fun getLayout(): Int
        = R.layout.frag_smile

    /**
     * The binding and presenter must exist before stackInit and listeners run; the first fetch is
     * sent here, and its result appears through notifyDataSetChanged when the response arrives.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragSmileBinding
        dBinding.click = this
        model = SmilesFragModel(this)
        model.getSmiles(HashMap())
        stackInit()
        listeners()
    }

    /**
     * Switching off change animations lets notifyDataSetChanged redraw cards without the default
     * crossfade.
     */
    private fun stackInit() {
        manager.setStackFrom(StackFrom.Bottom)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.9f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        dBinding.cardStackView.setLayoutManager(manager)
        adapter = CardStackAdapter(context!!, requireActivity() as BaseAct, mListSmile)
        dBinding.cardStackView.setAdapter(adapter)
        (dBinding.cardStackView.getItemAnimator() as? DefaultItemAnimator)?.supportsChangeAnimations =
            false
    }

    private fun listeners() {
        dBinding.toolbar.backBtn.setOnClickListener { openProfile() }
        dBinding.srl.setOnRefreshListener(this)
    }

    override fun showProgress() {
        dBinding.progressBar.showView()
    }

    override fun hideProgress() {
        dBinding.progressBar.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    /**
     * The isInitialized check makes this a no-op before initViews has set the binding. The list is
     * cleared here and the adapter redraws at once, before the response arrives.
     */
    override fun onRefresh() {
        if (this::dBinding.isInitialized) {
            dBinding.srl.isRefreshing = true
            mListSmile.clear()
            adapter.notifyDataSetChanged()
            model.getSmiles(HashMap())
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // The refresh spinner stops for every response, whatever its request code.
        dBinding.srl.isRefreshing = false
        when (requestCode) {
            // After a fresh load both counters restart at the page size; an empty page clears the
            // list, shows the empty view and hides both buttons.
            23 -> {
                val smilesResModel = clsGson as SmilesResModel
                val smiles: List<Smile> = smilesResModel.smiles
                if (smiles.isNotEmpty()) {
                    mListFetchSize = smiles.size
                    mCurrentShowingSmileSize = smiles.size
                    mListSmile.clear()
                    mListSmile.addAll(smiles)
                    dBinding.linEmpty.setVisibility(View.GONE)
                    dBinding.fabAccept.setVisibility(View.VISIBLE)
                    dBinding.fabReject.setVisibility(View.VISIBLE)
                } else {
                    mListSmile.clear()
                    dBinding.linEmpty.setVisibility(View.VISIBLE)
                    dBinding.fabAccept.setVisibility(View.GONE)
                    dBinding.fabReject.setVisibility(View.GONE)
                }
                adapter.notifyDataSetChanged()
                return
            }
            // Appends a further page, so both counters grow by its size: 20 fetched plus 10 more
            // gives 30. An empty page changes nothing.
            230 -> {
                val smiles: List<Smile> = (clsGson as SmilesResModel).smiles
                if (smiles.isNotEmpty()) {
                    mListFetchSize += smiles.size
                    mCurrentShowingSmileSize += smiles.size
                    mListSmile.addAll(smiles)
                    adapter.notifyDataSetChanged()
                }
                return
            }
            1111 -> {
                countDownShownSmiles()
                // When the response carries a target_user, the host activity shows the mutual smile
                // popup for that user, the one the answered request smiled at.
                val smileResModel = clsGson as? SmileResModel
                smileResModel?.target_user?.apply {
                    (activity as? BaseAct)?.let { act ->
                        act.showMutualSmilePopup(this, this@SmileFrag)
                    }
                }
                return
            }

            // The same countdown as above, with no popup.
            1112 -> countDownShownSmiles()
            else -> return
        }
    }

    /**
     * Passes results to whichever of the two host activity types holds this fragment; any other
     * host drops them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requireActivity() is MainOldFreshAct) (requireActivity() as MainOldFreshAct).onActivityResult(requestCode, resultCode, data)
        else if(requireActivity() is MainAct) (requireActivity() as MainAct).onActivityResult(requestCode, resultCode, data)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        dBinding.srl.isRefreshing = false
        if (requestCode == 1111 || requestCode == 1112) countDownShownSmiles()
        errorToast(errorMessage)
    }

    /** Pre-decrement, so with one card left the count becomes 0 and the empty state shows. */
    private fun countDownShownSmiles() {
        if(--mCurrentShowingSmileSize==0){
            dBinding.linEmpty.setVisibility(View.VISIBLE)
            dBinding.fabAccept.setVisibility(View.GONE)
            dBinding.fabReject.setVisibility(View.GONE)
        }
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun onResume() {
        super.onResume()
        // The timer is built once and restarted each time a refresh happens.
        if (apiTimer == null) {
            apiTimer = object : CountDownTimer(30000, 30000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    shouldRefresh = true
                }
            }
        }
        // Example: a resume at 0 s refreshes and starts the timer, and a resume at 10 s does
        // nothing. After 30 s onFinish sets the flag, so the next resume refreshes again.
        if (shouldRefresh) {
            onRefresh()
            shouldRefresh = false
            apiTimer?.start()
        }
    }


    /**
     * The accept button swipes right; every other view, reject included, swipes left.
     */
    override fun onClick(v: View) {
        swipeCard(
            if (v === dBinding.fabAccept) {
                Direction.Right
            } else if (v ===
                dBinding.fabReject
            ) {
                Direction.Left
            } else {
                Direction.Left
            }
        )
    }

    /**
     * Sets the direction for this programmatic swipe, with an accelerating animation of normal
     * duration, and then swipes the top card.
     */
    fun swipeCard(direction: Direction) {
        val setting =
            SwipeAnimationSetting.Builder().setDirection(direction).setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator()).build()
        manager.setSwipeAnimationSetting(setting)
        dBinding.cardStackView.swipe()
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {}
    override fun onCardSwiped(direction: Direction) {
        // getTopPosition is the card now on top, one past the one swiped. Example: with 20 cards,
        // swiping the 15th leaves top position 15, which equals 20 - 5, so the next page is
        // requested with since_id set to the last card's id.
        if (manager.getTopPosition() == adapter.itemCount - 5 && mListFetchSize >= mListSmile.size) {
            val map = HashMap<String, String>()
            map["since_id"] = "" + mListSmile[mListSmile.size - 1].id
            model.getSmilesLoadMore(map)
        }
        // The card just swiped sits one position below the new top.
        smiledTargetUser = mListSmile[manager.getTopPosition() - 1].user
        // Compares the enum name, so only Right and Left swipes send a request.
        if (direction.name == "Right") {
            model.postSmiles("" + smiledTargetUser.id)
        } else if (direction.name == "Left") {
            model.rejectSmiles("" + smiledTargetUser.id)
        }
    }

    override fun onCardRewound() {}
    override fun onCardCanceled() {}
    override fun onCardAppeared(view: View, position: Int) {}
    override fun onCardDisappeared(view: View, position: Int) {}
}
