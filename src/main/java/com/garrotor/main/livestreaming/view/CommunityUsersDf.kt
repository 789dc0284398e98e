/*
 * A dialog fragment that lists a community's members in a paged list, lets the viewer follow or
 * unfollow each member, join the community and report it. initViews binds the layout and creates a
 * CommunitiesActModel with this fragment as its callback, then initTasks reads the Community
 * argument and requests the first member page and the community details. Every response comes back
 * through onResponseComplete, keyed by an integer api code. The flags shouldLoadMore,
 * selectedUserPos and isCommunityJoined carry state between a request and its response. On
 * dismissal the join state is passed to the listener set through setListeners.
 */
package com.garrotor.main.livestreaming.view

import android.content.DialogInterface
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseDialFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.databinding.DfCommunityUsersBinding
import com.garrotor.helper.custom.bottomsheet.ReportCommunityBsd
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.main.profile.model.CommunitiesActModel
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.CommunitiesPresenter

class CommunityUsersDf : BaseDialFrag(), BasePresenter, View.OnClickListener {

    override val className: String = javaClass.simpleName

    private lateinit var binding: DfCommunityUsersBinding
    private lateinit var rvUsers: RecyclerViewHelper

    private var communityDetails: Community? = null
    /**
     * Goes true only when a page comes back non-empty, and is cleared before the next page is
     * requested, so repeated scroll callbacks send only one request at a time.
     */
    private var shouldLoadMore = false
    /**
     * Row index of the last clicked user; the follow and unfollow responses update the row at this
     * index, so it must still point to the row that sent the request.
     */
    private var selectedUserPos = -1
    private val pendingUserPositions = mutableListOf<Int>()
    /**
     * First page is 1 and rises by one before each load-more request.
     */
    private var currentPage = 1
    private var onDismiss: ((isCommunityJoined: Boolean) -> Unit)? = null
    /**
     * Set on join or when the details report a primary community; cleared by setUnJoinCommunityUi.
     */
    private var isCommunityJoined = false
    private lateinit var model: CommunitiesPresenter
    lateinit var onReportSuccess: () -> Unit

    override fun getLayout(): Int {
        return R.layout.df_community_users
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DfCommunityUsersBinding
        binding.click = this
        // The model must exist before initTasks, because initTasks sends requests through it.
        model = CommunitiesActModel(this)
        initTasks()
        listeners()
    }

    private fun listeners() {
        binding.toolbar.setOnLeftIconClick {
        }
        binding.toolbar.setOnRightIconClick {
            // Reporting works only once the Community argument has been read.
            if (communityDetails != null) {
                ReportCommunityBsd().apply {
                    arguments = Bundle().apply {
                        // The report sheet receives the current join state.
                        putBoolean("45", isCommunityJoined)
                    }
                    setListeners({ this@CommunityUsersDf.onReportSuccess() }, { })
                }.show(childFragmentManager, "")
            }
        }
    }

    fun setListeners(onReportSuccess: () -> Unit, onDismiss: (isCommunityJoined: Boolean) -> Unit) {
        this.onReportSuccess = onReportSuccess
        this.onDismiss = onDismiss
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller learns the final join state whenever the dialog closes, however it was
        // dismissed.
        onDismiss?.invoke(isCommunityJoined)
    }

    private fun initTasks() {
        dialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_43))
        )
        // The list is built before any request is sent, so rvUsers is set when the first page
        // arrives.
        setRv()
        arguments?.run {
            getParcelable<Community>("43")?.let {
                communityDetails = it
                getCommunityUsers()
                // The details response decides whether the join controls are shown.
                model.getCommunityDetails(id = it.id.toString())
                binding.apply {
                    toolbar.setTitle(it.hashName)
                    tvMemberCount.text = it.totalMembersString
                    // Both the description text and its divider are hidden when the description is
                    // null or empty.
                    if (it.description.isNullOrEmpty()) {
                        tvDescription.visibility = View.GONE
                        divDescription.visibility = View.GONE
                    } else {
                        tvDescription.text = it.description
                    }
                }
            }
        }
    }

    private fun setRv() {
        val mList = ArrayList<User>()
        val helper = RecyclerViewHelper()
        helper.init(binding.rvUsers, emptyView = binding.tvNoData)
        // Besides the user, each row gets isCurrentUser, true when the row's id equals the
        // signed-in user's id from prefs.
        helper.setAdapter(
            BindingRecyclerAdapter<User>(R.layout.row_community_user, BR.user,
                mList, { view, user, pos ->
                    selectedUserPos = pos
                    // The follow icon picks follow or unfollow from the row's current favorited
                    // value; a tap on any other view opens that user's profile.
                    when (view.id) {
                        R.id.iv_follow -> {
                            pendingUserPositions.add(pos)
                            if (user.favorited) {
                                model.unFollow(toUserId = user.id.toString())
                            } else {
                                model.follow(toUserId = user.id.toString())
                            }
                        }

                        else -> openProfile(Bundle().apply {
                            putString("user_id", user.id.toString())
                        })
                    }
                }, { user, _ ->
                    listOf(
                        BR.isCurrentUser to (user.id == prefs.userInfo.user.id)
                    )
                }), true
        )
        helper.setDecoration(
            RvItemDecoration.buildDecoration(
                mContext,
                1,
                R.color.yellow
            )
        )
        helper.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(pageNumber: Int, totalItemCount: Int) {
                // For example, page 1 returns users, so the flag is true and a scroll loads page
                // 2; if page 3 returns an empty list, the flag stays false and paging stops.
                if (shouldLoadMore) {
                    shouldLoadMore = false
                    currentPage++
                    getCommunityUsers()
                }
            }
        })
        rvUsers = helper
    }

    private fun getCommunityUsers() {
        showProgress()
        // Sends the current page number; load-more raises it first.
        model.getCommunityUsers(communityDetails?.id.toString(), currentPage)
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onResponseError(error: String, apiCode: Int) {
        hideProgress()
        if (apiCode == 8 || apiCode == 1005) pendingUserPositions.removeFirstOrNull()
        errorToast(error)
    }

    override fun onResponseComplete(response: Any?, apiCode: Int) {
        when (apiCode) {
            76 -> {
                hideProgress()
                val data = (response as CommunityUsersResModel).community_users
                // An empty page ends paging; otherwise the next scroll may load more.
                shouldLoadMore = data.isNotEmpty()
                // The new users are appended to the rows already shown.
                rvUsers.addBindingData(data)
            }

            81 -> {
                if (response is CommunityDetailsResModel) {
                    // A primary community counts as joined; otherwise the join controls are shown.
                    if (response.community?.primary == true) {
                        isCommunityJoined = true
                    } else {
                        setUnJoinCommunityUi()
                    }
                }
            }

            69 -> {
                setUnJoinCommunityUi()
            }

            94 -> {
                binding.grJoin.visibility = View.GONE
            }

            // follow (8) and unfollow (1005) results
            8, 1005 -> {
                hideProgress()
                if (pendingUserPositions.isNotEmpty()) selectedUserPos = pendingUserPositions.removeAt(0)
                rvUsers.itemChanged(
                    selectedUserPos,
                    (rvUsers.dataList as List<User>)[selectedUserPos].apply {
                        // Code 8 sets favorited to true and 1005 sets it to false; the changed row
                        // is then redrawn in place.
                        favorited = apiCode == 8
                    }
                )
            }
        }
    }

    private fun setUnJoinCommunityUi() {
        // Shows the join controls and resets the animated icon to its first frame, so the next
        // join plays from the start.
        binding.grJoin.visibility = View.VISIBLE
        try {
            (binding.ivJoin.drawable as AnimatedVectorDrawable).reset()
        } catch (e: Exception) {
        }
        isCommunityJoined = false
    }

    /**
     * Wired to the layout through binding.click; it marks the community joined as soon as the
     * update request is sent, without waiting for the response.
     */
    override fun onClick(v: View?) {
        communityDetails?.let { community ->
            model.updatePrimaryCommunity(community.id.toString())
            isCommunityJoined = true

            // join animation
            (binding.ivJoin.drawable as AnimatedVectorDrawable).run {
                start()
                // The block given to handler with 2000 hides the join controls and resets the icon
                // after the animation starts.
                handler({
                    binding.grJoin.visibility = View.GONE
                    reset()
                }, 2000)
            }
        }
    }
}
