/*
 * Shows a list of rankers taken from the fragment arguments in a RecyclerView and lets the user
 * follow a ranker or open their profile. A tap on the follow icon stores the row position and
 * starts a click animation with a FollowAnimationListener; any other tap on a row opens that
 * user's profile. The fragment is also the presenter's callback: a completed response flips the
 * stored ranker's favorited flag and redraws only that row, and an error is shown as a toast.
 */
package com.garrotor.main.livestreaming.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Rankers
import com.garrotor.databinding.FragBannerRankerBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.livestreaming.model.BannerRankerModel
import com.garrotor.main.profile.pojo.User

class BannerRankerListFrag : BaseFrag(), BasePresenter {

    private lateinit var binding: FragBannerRankerBinding
    lateinit var presenter: BannerRankerModel
    override val className = this.javaClass.simpleName

    private var rankers: ArrayList<Rankers>? = null
    /**
     * Position of the last follow tap. onResponseComplete reads it to pick which ranker to toggle,
     * so it must be set before the matching response arrives.
     */
    private var selectedIndex = 0

    private var partOfViewPager: Boolean = false

    override fun isPartOfViewPager(): Boolean {
        return partOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.partOfViewPager = isPartOfViewPager
    }

    override fun getSimpleClassName(): String {
        return this.className
    }

    override fun getLayout(): Int {
        return R.layout.frag_banner_ranker
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragBannerRankerBinding
        // The presenter gets this fragment as its callback, so its results come back through
        // onResponseComplete and onResponseError.
        presenter = BannerRankerModel(this)

        // Must run before setRv, because the adapter is built from the rankers list that this call
        // fills.
        getArgData()
        setRv()
    }

    private fun getArgData() {
        rankers = arguments?.getParcelableArrayList("41")
    }

    override fun getClassName(): Class<Any> {
        return this.javaClass as Class<Any>
    }

    override fun provideApiCall(): ApiCall {
        return ApiCall()
    }

    private fun setRv() {
        val rvRanks = RecyclerViewHelper()
        rvRanks.init(binding.rvRanks)
        rvRanks.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_banner_event_rank,
                BR.rank,
                rankers
            ) { view, model, pos ->
                if (view.id == R.id.iv_follow) {
                    // Stored before the animation starts, so a later response toggles this row.
                    selectedIndex = pos
                    clickAnimation(
                        view,
                        FollowAnimationListener(model, this)
                    )
                } else {
                    openProfile(model.user)
                }
            }
        )

        rvRanks.setDecoration(
            RvItemDecoration.buildDecoration(
                mContext,
                1,
                R.color.grey_border,
                showLastDivider = false
            )
        )
    }

    private fun openProfile(user: User) {
        val bundle =
            Bundle().apply {
                putString("user_id", user.id.toString())
                putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM)
            }
        super.openProfile(bundle, null)
    }


    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Inverts the favorited flag of the ranker at selectedIndex, so a user shown as not
        // favorited becomes favorited. requestCode is not checked, so every completed response
        // toggles it.
        rankers?.get(selectedIndex)?.user?.favorited = !rankers?.get(selectedIndex)?.user?.favorited!!
        // Only the changed row is rebound, which leaves the rest of the list untouched.
        binding.rvRanks.adapter!!.notifyItemChanged(selectedIndex)
    }

    /**
     * Assumes the host activity is a BaseAct, which supplies the error toast.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        (activity as BaseAct).errorToast(errorMessage)
    }


}
