/*
 * Lists the user's joined and unjoined communities in two recycler lists and moves a community
 * between them when its row is tapped. initViews builds both list helpers and then asks the
 * presenter for data. The "67" response only stores the full list. The "66" response, or its
 * error, fills both lists from whatever is stored at that moment. Both lists share the same row
 * layout and are told apart only by the isJoined binding value.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.databinding.ActCommunitiesBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.profile.model.CommunitiesActModel
import com.garrotor.main.profile.presenter.CommunitiesPresenter

class CommunitiesAct : BaseAct(), BasePresenter {
    lateinit var rvUnjoinedCommunities: RecyclerViewHelper
    lateinit var rvJoinedCommunities: RecyclerViewHelper
    lateinit var model: CommunitiesPresenter
    private lateinit var binding: ActCommunitiesBinding
    /**
     * The adapters are given these starting empty lists; later reassignment points the property at
     * new lists, so rows reach the screen only through addBindingData.
     */
    private var allCommunities: List<Community> = mutableListOf()
    private var joinedCommunities: List<Community> = mutableListOf()

    override val className = javaClass.simpleName
    override fun getLayout() = R.layout.act_communities

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActCommunitiesBinding
        model = CommunitiesActModel(this)

        // The helpers must exist before the request, because the response handlers write into
        // them.
        setRv()
        model.getAllCommunities()
    }

    private fun setRv() {
        rvUnjoinedCommunities = RecyclerViewHelper().apply {
            init(binding.rvUnjoinedCommunities, viewsToHide = listOf(binding.tvJoinCommunities))

            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_community, BR.community, allCommunities,
                    mapOf(BR.isJoined to false)
                ) { view, item, i ->
                    view.clickAnimation(object : AnimationListener {
                        // Tapping an unjoined row adds it to the joined list and then removes it
                        // at the adapter position the row was bound with.
                        override fun onAnimationEnd(v: View) {
                            rvJoinedCommunities.addBindingData(listOf(item))
                            rvUnjoinedCommunities.itemRemoved(i)
                        }
                    })
                }, true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    this@CommunitiesAct,
                    1,
                    R.color.light_blue,
                    drawLast = false
                )
            )
        }

        rvJoinedCommunities = RecyclerViewHelper().apply {
            init(binding.rvJoinedCommunities, viewsToHide = listOf(binding.tvMyCommunities))

            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_community, BR.community, joinedCommunities,
                    mapOf(BR.isJoined to true)
                ) { view, item, i ->
                    view.clickAnimation(object : AnimationListener {
                        // With dataList null the size test is false, so the community is moved
                        // rather than refused.
                        override fun onAnimationEnd(v: View) {
                            // The last joined community can't be left
                            if (rvJoinedCommunities.dataList?.size == 1) {
                                errorToast(getString("cant_leave_last_community"))
                            } else {
                                rvJoinedCommunities.itemRemoved(i)
                                rvUnjoinedCommunities.addBindingData(listOf(item))
                            }
                        }
                    })
                }, true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    this@CommunitiesAct,
                    1,
                    R.color.sky_blue,
                    drawLast = false
                )
            )
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // all communities
            67 -> {
                clsGson as CommunityListResModel

                // Only stored here; nothing is shown until the joined response arrives, so this
                // one must come first for the unjoined list to be filled.
                allCommunities = clsGson.activeCommunities.toMutableList()
            }
            // joined communities
            66 -> {
                clsGson as CommunityListResModel

                joinedCommunities = clsGson.activeCommunities.toMutableList()
                // This response ends loading, so progress hides here and not after the full list.
                hideProgress()
                populateCommunities()
            }
        }
    }

    private fun populateCommunities() {
        rvJoinedCommunities.addBindingData(joinedCommunities)
        // Kotlin's minus drops every element equal to one in joinedCommunities: all of [A, B, C]
        // with joined [B] gives [A, C].
        rvUnjoinedCommunities.addBindingData(allCommunities - joinedCommunities)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when (requestCode) {
            // On error joinedCommunities keeps its starting empty list, so every stored community
            // shows as unjoined.
            66 -> {
                hideProgress()
                populateCommunities()
            }
        }
    }

    override fun provideApiCall() = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun showProgress() {
        // Shown over the lists while requests are pending and hidden again by hideProgress.
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }
}
