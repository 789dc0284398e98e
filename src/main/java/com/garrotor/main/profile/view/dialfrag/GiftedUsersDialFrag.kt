/*
 * Shows a dialog that lists, page by page, the users for the user id passed in the arguments. It
 * supports pull-to-refresh, load-more, and follow or unfollow on each row. Page requests go
 * through one presenter and follow calls through another. Both presenters report back through
 * onResponseComplete and onResponseError, which tell replies apart by request code. Page state is
 * kept in currentPage, reachedEnd, pageInFlight and refreshPending, so a refresh made while a page
 * request is out waits for that reply. Follow taps are queued in two lists, oldest first, so each
 * reply updates the row that was tapped.
 */
package com.garrotor.main.profile.view.dialfrag

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseDialFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.GiftedUser
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.databinding.DfGiftedUsersBinding
import com.garrotor.databinding.RowGiftedUserBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.GiftedUserDialFragModel
import com.garrotor.main.profile.presenter.GiftedUserPresenter
import com.garrotor.main.settingmodule.model.FollowFrgModel
import com.garrotor.main.settingmodule.presenter.FollowFrgVTMPresenter
import com.fondesa.recyclerviewdivider.DividerDecoration

class GiftedUsersDialFrag : BaseDialFrag(), BasePresenter, View.OnClickListener {

    // Variables
    override val className: String = this.javaClass.simpleName
    private lateinit var mBinding: DfGiftedUsersBinding
    private var rvUserHelper: RecyclerViewHelper? = null
    /**
     * Set in initViews before the first page request, which uses it.
     */
    private lateinit var model: GiftedUserPresenter
    private lateinit var modelFollow: FollowFrgVTMPresenter

    private var userId: String? = null

    /**
     * 1-based page number that is sent with each page request.
     */
    private var currentPage = 1
    private val perPage = 10
    /**
     * Set when a page comes back shorter than perPage. Load-more stops until a refresh clears it.
     */
    private var reachedEnd = false
    /**
     * True from sending a page request until its reply or error arrives.
     */
    private var pageInFlight = false
    private var refreshPending = false
    /**
     * Items whose follow or unfollow request was sent. Replies are matched to them in the order
     * the requests were sent.
     */
    private val pendingFollows = mutableListOf<GiftedUser>()
    private val pendingUnfollows = mutableListOf<GiftedUser>()

    override fun getLayout(): Int
        = R.layout.df_gifted_users

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as DfGiftedUsersBinding
        mBinding.click = this

        dialog?.window
            ?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_43)))

        model = GiftedUserDialFragModel(this)
        modelFollow = FollowFrgModel(this)
        getArgData()
        initRv()
        listeners()
        callGiftedUsersApi()
    }

    private fun getArgData() {
        arguments?.let {
            userId = it.getString("user_id")
        }
    }

    private fun listeners() {
        mBinding.srl.setOnRefreshListener {
            // The pull spinner is cleared at once, and showProgress shows loading with progressBar
            // instead.
            mBinding.srl.isRefreshing = false
            reachedEnd = false
            currentPage = 1
            // A reply still on its way would be read as page 1, so the new request waits for it.
            if (pageInFlight) refreshPending = true else callGiftedUsersApi()
        }

    }

    private fun initRv() {
        rvUserHelper = RecyclerViewHelper().also {
            // Shadows the argument field and holds the logged-in user's id. It is used only to
            // hide that user's follow icon.
            val userId = getPrefs().userInfo.user.id
            it.init(mBinding.rvUsers, noDataView = mBinding.tvNoData,
                viewsToHide = listOf(mBinding.rvUsers, mBinding.grHeader))
            it.setAdapter(
                    BindingRecyclerAdapter(R.layout.row_gifted_user, BR.user, emptyList<GiftedUser>(),
                        { view, item, pos ->
                            when (view.id) {
                                R.id.iv_pro_pic -> openProfile(bundleOf("user_id" to item.id.toString()))

                                R.id.iv_follow -> {
                                    // The tapped item is queued so the follow reply can update its row.
                                    if (item.favorited) { pendingUnfollows.add(item); modelFollow.unFollow(item.id.toString(), pos) }
                                    else { pendingFollows.add(item); modelFollow.follow(item.id.toString(), pos) }
                                }
                            }
                        },
                        { binding: ViewDataBinding, item: GiftedUser ->
                            // No follow button on the logged-in user's own row
                            (binding as RowGiftedUserBinding).ivFollow.visibility =
                                if (item.id == userId) View.GONE else View.VISIBLE
                        }), true)
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(page: Int, totalItemCount: Int) {
                        // Skipped while a refresh is waiting, so the page counter is not moved off
                        // 1 before the refresh goes out.
                        if (!reachedEnd && !refreshPending) {
                            currentPage++
                            callGiftedUsersApi()
                        }
                    }
                })
            it.setDecoration(DividerDecoration.builder(requireContext())
                    .colorRes(R.color.pink_light)
                    .build())
        }
    }

    private fun callGiftedUsersApi() {
        // With no user id, nothing is sent and pageInFlight stays as it was.
        val userId = userId ?: return
        pageInFlight = true
        model.getGiftedUsers(userId, currentPage, perPage)
    }

    override fun showProgress() {
        showView(mBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(mBinding.progressBar)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // 130: gifted users list
        if (requestCode == 130) {
            pageInFlight = false
            // A reply to a request sent before a refresh is dropped, and the refresh is sent now.
            if (refreshPending) {
                refreshPending = false
                callGiftedUsersApi()
                return
            }
            (clsGson as? GiftedUserResModel)?.apply {
                this.users?.let {
                    // A short page marks the end: for example, 7 items with perPage 10. A full
                    // page of 10 still allows one more load-more, even if that next page turns out
                    // empty.
                    if (it.size < perPage) reachedEnd = true
                    // The flag is true only for page 1.
                    rvUserHelper?.addBindingData(it, currentPage == 1)
                }
            }
        } else {
            // 8: follow, anything else: unfollow
            val pending = if (requestCode == 8) pendingFollows else pendingUnfollows
            if (pending.isEmpty()) return
            // The oldest queued item for this kind of request is taken, matching send order.
            val item = pending.removeAt(0)
            rvUserHelper?.apply {
                // Looks up the row of the tapped item, which a refresh may have removed.
                val pos = (dataList as List<GiftedUser>).indexOfFirst { it === item }
                if (pos >= 0) itemChanged(pos,
                    item.apply {
                        // Becomes true after a follow reply and false after an unfollow reply.
                        this.favorited = requestCode == 8
                    })
            }
        }
    }

    /**
     * Errors show a toast. A failed page is asked for again on the next load-more.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
        if (requestCode == 130) {
            pageInFlight = false
            // The refresh was waiting for this failed page, so it is sent now.
            if (refreshPending) {
                refreshPending = false
                callGiftedUsersApi()
            } else if (currentPage > 1) currentPage--
        } else (if (requestCode == 8) pendingFollows else pendingUnfollows).let { if (it.isNotEmpty()) it.removeAt(0) }
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun onClick(v: View) {
        // Any view bound to this listener dismisses the dialog once its click animation ends.
        v.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                dismiss()
            }
        })
    }

}
