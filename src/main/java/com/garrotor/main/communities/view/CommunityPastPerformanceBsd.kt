/*
 * Shows a bottom sheet that summarises a community's past performance, using a notification passed
 * in through the fragment arguments. onCreateView first inflates the data-bound layout and
 * registers this sheet as its click handler. It then reads the notification and only afterwards
 * builds the UI, because setUI and setRV read that field. Topped notifications that carry rewards
 * get a list of reward labels in a RecyclerView. The close button dismisses the sheet, and any
 * other bound click opens the details screen for the notification's primary community.
 */
package com.garrotor.main.communities.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseBsd
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.DialCommunityPastPerformanceBinding
import com.garrotor.databinding.RowCommunityPerformaceRewardBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification

class CommunityPastPerformanceBsd : BaseBsd(), BasePresenter,
    View.OnClickListener {

    private lateinit var notification: CommunityPastPerformanceNotification
    private lateinit var rvToppedRewards: RecyclerViewHelper
    private lateinit var mBinding: DialCommunityPastPerformanceBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the binding root is returned to the fragment, not added to
        // the container here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dial_community_past_performance, container, false)
        // Every view bound to click reaches onClick below, which tells the close button apart only
        // by its id.
        mBinding.click = this
        getArgData()
        setUI()
        return mBinding.root
    }

    private fun getArgData() {
        // Requires arguments holding a serializable notification under this key. With no arguments
        // or no entry, the non-null cast throws and the sheet cannot be built.
        notification = arguments?.getSerializable("69") as CommunityPastPerformanceNotification
    }

    private fun setUI() {
        mBinding.pojo = notification
        mBinding.llHowToRankHigher.background = BackgroundUtil.getBackgroundWithStroke(
            "#ffffff", "#FFE7E7", 10, 50f
        )
        // When topped is false, the rewards container keeps the visibility set in the layout, and
        // rvToppedRewards is never initialised.
        if (notification.topped) {
            mBinding.llToppedRewards.background = BackgroundUtil.getBackgroundWithStroke(
                "#ffffff", "#FFE7E7", 10, 50f
            )
            if (!notification.rewards.isNullOrEmpty()) {
                setRV()
                mBinding.llToppedRewards.visibility = View.VISIBLE
            }
            else mBinding.llToppedRewards.visibility = View.GONE
        }
    }

    private fun setRV() {
        // The adapter starts with an empty list and no-op callbacks, and each row binds one String
        // to the rewardLabel variable.
        rvToppedRewards = RecyclerViewHelper().also {
            val claimRewardsRow =
                BindingRecyclerAdapter<String>(
                    R.layout.row_community_performace_reward,
                    BR.rewardLabel, ArrayList(),
                    { _, _, _ -> },
                    { _, _ -> emptyList() }
                )
            it.init(mBinding.rvToppedRewards)
            it.setAdapter(claimRewardsRow, true)
            it.setDecoration(
                RvItemDecoration.buildDecoration(
                    requireContext(), 1,
                    R.color.cp_divider_pink_light, false
                )
            )
        }

        // Repeats the caller's null-or-empty check, so addBindingData only ever receives a
        // non-empty rewards list.
        if (!notification.rewards.isNullOrEmpty()) rvToppedRewards.addBindingData(
            notification.rewards, true
        )
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_btn_close) dismiss()
        else startActivity(CommunityDetailsAct::class.java, Bundle().apply {
            // The details screen gets the primary community's id as a string under this key.
            putString("37", notification.primary_community.id.toString())
        })
    }

    /**
     * Returns this sheet's runtime class with an unchecked cast to Class<Any>, the form the API
     * layer takes with each request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun provideApiCall(): ApiCall = getApiCall()
}
