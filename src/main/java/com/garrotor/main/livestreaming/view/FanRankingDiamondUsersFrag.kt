/*
 * Loads and shows one fan ranking list. initViews sets up the list, then builds a request URL from
 * the arguments and asks FanUserModel for the users. Results come back through the BasePresenter
 * callbacks, keyed by request code. A tap on a follow button stores the row position, calls
 * FollowFrgModel, and the reply flips that row's favorited flag. A tap on a profile picture runs
 * the optional dismiss callback and then opens the profile. A custom decoration adds a gap under
 * each row and draws a thin divider in it.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.GiftedUser
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.databinding.FragFanRankingDiamondUsersBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.model.FanUserModel
import com.garrotor.main.livestreaming.presenter.FanUserPresenter
import com.garrotor.main.settingmodule.model.FollowFrgModel
import com.garrotor.main.settingmodule.presenter.FollowFrgVTMPresenter

class FanRankingDiamondUsersFrag : BaseFrag(), BasePresenter {

    override val className: String = this::class.java.simpleName
    private var rvUserHelper: RecyclerViewHelper? = null
    private lateinit var model: FanUserPresenter
    private lateinit var modelFollow: FollowFrgVTMPresenter
    private lateinit var mBinding: FragFanRankingDiamondUsersBinding
    private var streamerId: String? = null
    /**
     * Comes from argument "134" and is only passed on when opening another user's profile.
     */
    private var showProtector = false
    /**
     * Set just before a follow or unfollow request and read when its reply arrives. Only one
     * position is held, so it always refers to the most recently tapped row.
     */
    private var selectedPos = -1

    // Invoked before a profile is opened from the list.
    private var onDismissPending: (() -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun getLayout(): Int = R.layout.frag_fan_ranking_diamond_users

    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    enum class FanRankingHeartView(val type: Int) {
        HEART_ROW(0), SIMPLE_ROW(1), MESSAGE_ROW(1), GIFTER_CONTENDER(2), HYBRID(3);
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragFanRankingDiamondUsersBinding
        model = FanUserModel(this)
        modelFollow = FollowFrgModel(this)
        initRv()
        arguments?.let {
            streamerId = it.getString("9")
            showProtector = it.getBoolean("134")
            // "89" is a format template, filled with "70" and the period from "64". For example,
            // "fans/%s/%s" with "42" and daily_top_fan gives "fans/42/daily_top_fan". A missing
            // value becomes an empty string.
            val url = String.format(
                it.getString("89") ?: "",
                it.getString("70") ?: "",
                it.getString("64") ?: ""
            )
            model.getFanUsers(url)
        }
    }

    fun setOnDismissListener(onDismissPending: () -> Unit) {
        this.onDismissPending = onDismissPending
    }

    private fun initRv() {
        rvUserHelper = RecyclerViewHelper().apply {
            // Read once at setup and used to hide the follow button on the current user's row. The
            // profile click reads prefs again when it fires.
            val userId = prefs.userInfo.user.id
            init(
                rvUser = mBinding.rvUsers,
                tvNoData = mBinding.tvNoData,
                grp = listOf(mBinding.rvUsers, mBinding.grHeader)
            )
            setAdapter(
                BindingRecyclerAdapter<GiftedUser>(
                    R.layout.item_fan_ranking_diamond_user,
                    BR.user,
                    emptyList(),
                    { v, user, pos ->
                        when (v.id) {
                            R.id.iv_pro_pic -> {
                                // The callback runs before the profile opens, so a host that set
                                // it can close itself first.
                                onDismissPending?.invoke()
                                AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
                                openProfile(Bundle().apply {
                                    putString("user_id", user.id.toString())
                                    putBoolean("133", true)
                                    streamerId?.let { sId -> putString("9", sId) }
                                    // The protector flag is only sent for other users, never for
                                    // the current user's own profile.
                                    if (showProtector && user.id != prefs.userInfo.user.id) {
                                        putBoolean("134", true)
                                    }
                                })
                            }

                            R.id.iv_follow -> {
                                // The position must be saved before the request, because
                                // onResponseComplete uses it to find the row to update.
                                this@FanRankingDiamondUsersFrag.selectedPos = pos
                                // The current favorited value decides the call: a followed user is
                                // unfollowed, and otherwise followed.
                                if (user.favorited) modelFollow.unFollow(user.id.toString(), pos)
                                else modelFollow.follow(user.id.toString(), pos)
                            }
                        }
                    }
                ).apply {
                    // The follow button is not offered on the current user's own row
                    viewHolder = { view, user, _ ->
                        view.findViewById<View>(R.id.iv_follow)?.let {
                            if (user.id == userId) it.hideView() else it.showView()
                        }
                    }
                },
                true
            )
            // If building the decoration throws, the error is ignored and the list still shows,
            // just without gaps or dividers.
            try {
                mBinding.rvUsers.addItemDecoration(
                    buildSpaceAndDividerDecoration(
                        mBinding.rvUsers,
                        ContextCompat.getColor(requireContext(), R.color.pink_light),
                        R.dimen._6sdp
                    )
                )
            } catch (e: Exception) { /* ignore */
            }
        }
    }

    private fun buildSpaceAndDividerDecoration(
        rv: RecyclerView,
        dividerColor: Int,
        space: Int? = null,
        isSpaceRes: Boolean = true
    ) = object : RecyclerView.ItemDecoration() {
        // Gap below each row in px; space is a dimen resource when isSpaceRes is set
        private val spacePx = space?.let { if (isSpaceRes) rv.resources.getDimensionPixelSize(it) else it } ?: 0
        private val dividerPaint = Paint().apply { color = dividerColor }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = spacePx
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Density equals one dp in pixels, so the divider is 1dp thick, for example 2px at
            // density 2.0.
            val thickness = rv.resources.displayMetrics.density
            // The loop stops one short of the last visible child, so no divider is drawn under the
            // bottom row.
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                // Centers the line in the gap. With spacePx 12 and thickness 2, top is
                // child.bottom + 5 and the line ends at +7.
                val top = child.bottom + (spacePx - thickness) / 2f
                c.drawRect(
                    parent.paddingLeft.toFloat(),
                    top,
                    (parent.width - parent.paddingRight).toFloat(),
                    top + thickness,
                    dividerPaint
                )
            }
        }
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Request code 131 is the ranking fetch, and its users are added to the list.
            131 -> (clsGson as? GiftedUserResModel)?.users?.let {
                rvUserHelper?.addBindingData(it)
            }

            else -> {
                // Any other code is treated as a follow reply. Code 8 sets favorited to true, and
                // any other code sets it to false. The row at selectedPos is then rebound.
                rvUserHelper?.let {
                    it.itemChanged(
                        selectedPos,
                        (it.getDataList() as List<GiftedUser>)[selectedPos].apply { favorited = (requestCode == 8) })
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Errors for every request are shown as a toast, and the list data is left as it was.
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall = apiCall
}
