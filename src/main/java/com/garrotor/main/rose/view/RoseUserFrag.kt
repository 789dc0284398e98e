/*
 * Shows the users attached to a rose and lets the viewer follow or unfollow each one or open their
 * profile. initViews binds the layout, creates a RoseVM with this fragment as its presenter,
 * builds the list and then requests the users from the fragment arguments. Replies come back
 * through onResponseComplete and are told apart by request code: one code fills the list, two
 * others flip a user's follow state. selectedIndex links a tap on a follow icon to the reply that
 * comes later, so it must be set before the request goes out.
 */
package com.garrotor.main.rose.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.RoseResModel
import com.garrotor.databinding.FragRosesUsersBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.rose.model.RoseVM
import com.garrotor.main.rose.presenter.RosePresenter
import com.fondesa.recyclerviewdivider.DividerDecoration

/**
 * Acts as its own BasePresenter, so RoseVM reports progress, results and errors back to this
 * fragment.
 */
class RoseUserFrag : BaseFrag(), BasePresenter {
    private lateinit var binding: FragRosesUsersBinding
    /**
     * Position of the row whose follow icon was tapped last; onResponseComplete reads it to know
     * which user's favorited flag to flip.
     */
    private var selectedIndex = 0
    private lateinit var rvHelper: RecyclerViewHelper


    /**
     * Set in initViews; it is typed as the presenter interface but holds a RoseVM.
     */
    internal lateinit var model: RosePresenter
    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    /**
     * Stays true until the host calls setPartOfViewPager.
     */
    private var isPartOfViewPager = true

    override fun isPartOfViewPager() = isPartOfViewPager

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        this.isPartOfViewPager = partOfViewPager
    }

    override fun getLayout() = R.layout.frag_roses_users


    override fun initViews(viewDataBinding: ViewDataBinding) {
        // The cast holds because getLayout supplies frag_roses_users.
        binding = viewDataBinding as FragRosesUsersBinding
        model = RoseVM(this)
        // The adapter is set up before the request, since onResponseComplete reaches the list
        // through rvHelper.
        setRv()

        // With no arguments no request is made and the list stays empty; a missing key is sent as
        // an empty string.
        arguments?.apply {
            model.getRoseUser(getString("user_id").orEmpty(), getString("63").orEmpty())
        }

    }

    private fun setRv() {
        rvHelper = RecyclerViewHelper()
        rvHelper.init(
            binding.rvRoseUsers, tvNoData = binding.tvNoData, viewNeedToEnableDisable = listOf(
                binding.rvRoseUsers,
                binding.grTitle
            )
        )
        // Each row binds one User to BR.user; the adapter starts with an empty list and is filled
        // by addBindingData.
        rvHelper.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_roses_user,
                BR.user,
                emptyList<User>(),
                clickListener = { view, user, position ->
                    if (view.id == R.id.iv_follow) {
                        // Recorded before the animation, so it is already set when the follow or
                        // unfollow request is sent at animation end.
                        selectedIndex = position
                        view.clickAnimation(
                            object : AnimationListener {
                                override fun onAnimationEnd() {
                                    // The current favorited value picks the call, so a followed
                                    // user is unfollowed and any other is followed; the flag
                                    // itself changes only in onResponseComplete.
                                    if (user.favorited) model.unfollow(user.id.toString())
                                    else model.follow(user.id.toString())
                                }
                            }
                        )
                    } else {
                        openProfile(user)
                    }
                    rvHelper.setDecoration(
                        DividerDecoration.builder(view.context).colorRes(R.color.pink_light).build()
                    )
                },
                otherBr = { user: User, i: Int ->
                    listOf(Pair(BR.isCurrentUser, user.id == prefs.userInfo.user.id))
                }
            ),
            true
        )

    }

    /**
     * Only the user id goes to the base openProfile, as a string under user_id.
     */
    private fun openProfile(user: User) {
        val bundle = Bundle()
        bundle.putString("user_id", user.id.toString())
        openProfile(bundle)
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

    /**
     * Request codes not listed here are ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            8,
            1005 -> {
                // Toggle the follow state of the user that was tapped
                @Suppress("UNCHECKED_CAST")
                val users = rvHelper.dataList as MutableList<User>
                // For example, a row with favorited true becomes false, and only that row is
                // rebound.
                users[selectedIndex].favorited = !users[selectedIndex].favorited
                binding.rvRoseUsers.adapter!!.notifyItemChanged(
                    selectedIndex
                )
            }
            168 -> {
                // Replies with this code carry a RoseResModel, whose users go to addBindingData.
                val res = clsGson as RoseResModel
                rvHelper.addBindingData(res.users)
            }
        }
    }

    /**
     * Only the message is shown; the request code is not used.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }
}
