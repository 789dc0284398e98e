package com.garrotor.main.leaderboard.event.frag

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseBsd
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LeaderboardEvent
import com.garrotor.databinding.FragLeaderboardEventDetailsBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.leaderboard.event.model.LeaderboardEventModel
import com.garrotor.main.profile.pojo.User
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * This [Fragment] will be used for leaderboard event to display details of single event.
 * you will see all details about event on it like banner, title, top 3 and other ranks.
 **/
class LeaderboardEventDetailsFrag : BaseBsd(), BasePresenter {

    private lateinit var binding: FragLeaderboardEventDetailsBinding
    lateinit var presenter: LeaderboardEventModel
    private lateinit var onFollowChangeListener: OnFollowChangeListener
    private var selectedIndex = 0
    private val pendingIndices = mutableListOf<Int>()
    private lateinit var rvTopRankHelper: RecyclerViewHelper
    private lateinit var rvRankHelper: RecyclerViewHelper
    private lateinit var leaderboardEvent: LeaderboardEvent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_leaderboard_event_details, container, false
        )
        presenter = LeaderboardEventModel(this)
        // Arguments must hold a LeaderboardEvent under this key; a missing bundle or value throws
        // here.
        leaderboardEvent = arguments!!.getSerializable("26") as LeaderboardEvent
        binding.setVariable(BR.event, leaderboardEvent)

        // These read leaderboardEvent, so they must run after it is assigned above.
        setBanner()
        setRv()
        listeners()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Stretches the sheet to the full display height and expands it on show, so it never
            // opens at the collapsed peek height.
            setOnShowListener { di ->
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal: FrameLayout? = bottomSheetDialog
                    .findViewById(R.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    bottomSheetInternal.layoutParams = bottomSheetInternal.layoutParams?.apply {
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(
                            displayMetrics
                        )
                        height = displayMetrics.heightPixels
                    }
                    BottomSheetBehavior.from<View>(bottomSheetInternal).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * This function will register all activity listeners.
     **/
    private fun listeners() = binding.apply {
        // Stops the bottom sheet from taking drags, so vertical swipes scroll the rank list
        // instead of moving the sheet. Returning true consumes every event here.
        rvLeaderboardRanks.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            true
        }
    }

    /**
     * This function will set listener for observer that have to get notify on follow/un-fallow.
     **/
    fun setOnFollowChangeListener(onFollowChangeListener: OnFollowChangeListener) {
        // Must be called before any follow response arrives; onResponseComplete uses this lateinit
        // field and throws if it is unset.
        this.onFollowChangeListener = onFollowChangeListener
    }

    /**
     * This function will set banner image dynamically.
     **/
    private fun setBanner() {
        CustomBindingAdapter.loadUrlImage(binding.ivBanner, leaderboardEvent.banner_url)
        binding.tvTitle.text = leaderboardEvent.name
    }

    /**
     * This function will can call first time from on view-created to manage rv.
     **/
    private fun setRv() {

        /** RV TOP RANK. **/
        rvTopRankHelper = RecyclerViewHelper().apply {
            init(binding.rvLeaderboardTopRanks)
            setAdapter(BindingRecyclerAdapter(
                R.layout.row_leaderboard_event_top_rank,
                BR.rank,
                leaderboardEvent.top_earned_credits.total.take(3),
                { view, item, index ->
                    if (view.id == R.id.tv_follow) {
                        // selectedIndex is a position in the full total list. Top-list indices 0
                        // to 2 map to it directly. Each sent follow queues its own index.
                        selectedIndex = index
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd() {
                                // The follow request is sent only after the click animation ends.
                                pendingIndices.add(index)
                                presenter.followLeaderboardRanker(item.user.id)
                            }
                        })
                    } else {
                        openProfile(item.user)
                    }
                }))
            // The last argument 3 matches the at most three items taken above.
            setDecoration(DividerItemDecoration(requireContext(), RecyclerView.HORIZONTAL, true,
                3).apply { setSpace(resources.getDimension(R.dimen._5sdp).toInt()) })
        }

        /** RV LEADERBOARD RANK. **/
        rvRankHelper = RecyclerViewHelper().apply {
            init(binding.rvLeaderboardRanks)
            setAdapter(BindingRecyclerAdapter(
                R.layout.row_leaderboard_event_rank,
                BR.rank,
                leaderboardEvent.top_earned_credits.total.drop(3),
                { view, item, index ->
                    if (view.id == R.id.tv_follow) {
                        // Ranks in this list start after the top 3.
                        selectedIndex = index + 3
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd() {
                                pendingIndices.add(index + 3)
                                presenter.followLeaderboardRanker(item.user.id)
                            }
                        })
                    } else {
                        openProfile(item.user)
                    }
                }))
        }
    }

    /**
     * This function is called whenever the user taps an item from the top rank or rank lists
     * and opens the profile of that [User].
     *
     * @param user is for current user.
     **/
    private fun openProfile(user: User) {
        val bundle = Bundle()
        // The id is passed as a string alongside the serialized user.
        bundle.putString("user_id", "${user.id}")
        bundle.putSerializable("user", user)
        bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
        super.openProfile(bundle, null)
    }

    /**
     * This function will provide [ApiCall].
     * Call will need to get pass in some api request and get some response from server.
     **/
    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    /**
     * This function returns the class of this screen, which implements [BasePresenter].
     **/
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        // Unchecked cast, so the Class can be passed where Class<Any> is expected.
        return javaClass as Class<Any>
    }

    /**
     * This fun must be use to tell user progress/processing of api call.
     **/
    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * This fun must be use to stop showing user progress/processing of api call.
     **/
    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    /**
     * This listener will get called when viewer successfully follow/un-follow streamer.
     * */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        if (pendingIndices.isNotEmpty()) selectedIndex = pendingIndices.removeAt(0)

        /**
         * Toggle follow state for now only.
         **/
        leaderboardEvent.top_earned_credits.total[selectedIndex].user.favorited =
            !leaderboardEvent.top_earned_credits.total[selectedIndex].user.favorited

        /**
         * Update rv values after data update.
         * Notify activity to change follow state of streamer if appears in the list.
         **/
        onFollowChangeListener.onFollowChanged(selectedIndex)
        // Indices 0 to 2 belong to the top list. Every other index belongs to the rank list, which
        // stores it as its own index + 3.
        if (selectedIndex < 3)
            rvTopRankHelper.notifyAdapter()
        else
            rvRankHelper.notifyAdapter()
    }

    /**
     * This function need to override when ever we get any api error.
     *
     * @param errorMessage is string that will have our api call error message. will use for toast error.
     * @param requestCode is id that we have assigned when making api call.
     **/
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        if (pendingIndices.isNotEmpty()) pendingIndices.removeAt(0)
        (activity as BaseAct).errorToast(errorMessage)
    }
}
