/*
 * Shows the signed-in user's progress in one community: level points in groups, a list of
 * community privileges with their gifts, info dialogs for each progress item, and a way to share
 * the community. initViews binds the layout and creates a CommunityPointsModel that reports back
 * to this fragment as its presenter. initTasks then reads the community from the arguments,
 * requests the progress and the privilege gifts by community id, and builds the privileges list.
 * Results come back through onResponseComplete, keyed by request code: 105 for progress, 115 for
 * gifts and 116 for a share link. The share link is cached in communityShareLink, so only the
 * first share tap fetches it.
 */
package com.garrotor.main.communities.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.databinding.FragCommunityProgressBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.ReferralHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.createSubLists
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.profile.pojo.CommunityLevel
import com.garrotor.main.profile.pojo.CommunityPrivilege
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CommunityProgressFrag : BaseFrag(), BasePresenter, View.OnClickListener,
    InfoMessageDialFrag.InfoDialButtonClickListener {
    companion object {
        /**
         * Size of each level-points group, used both to split the levels and to number each
         * group's title.
         */
        const val COMMUNITY_PROGRESS_LEVEL_POINT_SIZE: Int = 5
    }

    override fun getClassName() = javaClass
    private lateinit var binding: FragCommunityProgressBinding
    override val className = javaClass.simpleName
    private var community: Community? = null
    private var isPartOfViewPager = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    /**
     * Null until a link is fetched, either by ReferralHelper or by the 116 response; once set,
     * taps share at once.
     */
    private var communityShareLink: String? = null
    private lateinit var model: CommunityPointsPresenter
    override fun getLayout(): Int = R.layout.frag_community_progress
    override fun provideApiCall(): ApiCall = apiCall
    private lateinit var rvCommunityPrivileges: RecyclerViewHelper
    private var selectedPos = -1

    /**
     * Starts empty and is replaced when the 115 response arrives; the row binder reads this field
     * each time a row is bound, so rows rebound after notifyAdapter see the new gifts.
     */
    private var privilegeGifts: List<GiftParent> = ArrayList()

    private val referralHelper: ReferralHelper by inject()

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragCommunityProgressBinding
        binding.click = this
        // Must be created before initTasks, which sends its requests through this model.
        model = CommunityPointsModel(this)
        initTasks()
    }

    private fun initTasks() {
        // The community is passed in the fragment arguments under key "43"
        community = arguments?.getParcelable("43")
        // Without a community argument no request is made, but the privileges list is still set up
        // empty.
        community?.let {
            model.getCommunityProgressUser(it.id.toString())
            model.getCommunityPrivilegeGiftsList(it.id.toString())
        }
        // The privileges adapter is a lateinit that the 105 and 115 handlers use, so it must exist
        // before either response is handled.
        setPrivilegesRv()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.tvShareGo.id -> {
                // The share flow starts only when the click animation ends, not on the tap itself.
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(view: View) {
                        trackEventAmplitude("share_community_tap_share")
                        handleShareClick()
                    }
                })
            }

            binding.ivBtnInfoStream.id -> {
                showInfoMessageDialog(
                    getString("stream"),
                    getString("stream_description")
                )
            }

            binding.ivBtnInfoWatching.id -> {
                showInfoMessageDialog(
                    getString("watching"),
                    getString("watching_description")
                )
            }

            binding.ivBtnInviteToCommunity.id -> {
                showInfoMessageDialog(
                    getString("invite_to_community"),
                    getString("invite_to_community_description")
                )
            }

            binding.ivBtnRechargeDiamonds.id -> {
                showInfoMessageDialog(
                    getString("recharge_diamonds"),
                    getString("recharge_diamonds_description")
                )
            }

            binding.ivBtnSendReceiveGift.id -> {
                showInfoMessageDialog(
                    getString("send_receive_gift"),
                    getString("send_receive_gift_description")
                )
            }

            binding.ivBtnCommenting.id -> {
                showInfoMessageDialog(
                    getString("commenting"),
                    getString("commenting_description")
                )
            }

            binding.ivBtnMembershipMilestones.id -> {
                showInfoMessageDialog(
                    getString("membership_milestones"),
                    getString("membership_milestones_description")
                )
            }

            binding.ivWonHelp.id -> {
                showInfoMessageDialog(
                    getString("won"),
                    getString("won_description")
                )
            }
        }
    }

    /**
     * Logs the open event on every resume, so returning to this tab logs it again.
     */
    override fun onResume() {
        super.onResume()
        trackEventAmplitude("community_level_tab_progress_open")
    }

    /**
     * Does nothing while no link is cached; the message is filled with the user's first name, the
     * community's hash name (empty if the community is null) and the link.
     */
    private fun shareCommunity() {
        communityShareLink?.let {
            Util.shareDeepLink(
                requireActivity(),
                getString(
                    "share_community_message",
                    arrayOf(
                        prefs.userInfo.user.profile.first_name,
                        community?.hashName ?: "",
                        it
                    )
                ),
                getString("share_community_message_subject", arrayOf(prefs.userInfo.user.profile.first_name))
            )
        }
    }

    /**
     * Reads a nested remote-config flag and picks the staging or production key from the current
     * environment.
     */
    private fun isShareOneLinkEnabled() =
        prefs.appRemoteConfig.asJsonObject.get("other_settings").asJsonObject
            .get("share_onelink_setting").asJsonObject
            .get(if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled").asBoolean

    /**
     * Takes one of three paths: a cached link is shared at once; with the flag on, a link is
     * fetched in a coroutine while progress shows and is shared when it returns; otherwise
     * model.share asks the server, whose answer arrives as request 116. Nothing happens without a
     * community.
     */
    private fun handleShareClick() {
        community?.let { community ->
            if (communityShareLink == null) {
                if (isShareOneLinkEnabled()) {
                    showProgress()
                    // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                    // destroyed, so hideProgress and the share are skipped in that case.
                    lifecycleScope.launch {
                        communityShareLink =
                            referralHelper.getShareableLink(
                                requireActivity(),
                                "communities",
                                community.id
                            )
                        hideProgress()
                        shareCommunity()
                    }
                } else model.share("communities", community.id)
            } else shareCommunity()
        }
    }

    private fun showInfoMessageDialog(title: String, message: String) {
        val frag = InfoMessageDialFrag(title, message, getString("okay"))
        frag.setListeners(this, false)
        frag.show(childFragmentManager, "")
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onInfoDialFragButtonClicked() {
        // Nothing to do when the info dialog button is pressed
    }

    /**
     * Progress is hidden for every failed request, including a failed share request.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        // Errors while loading privilege gifts are not shown to the user
        if (requestCode != 115)
            errorToast(errorMessage)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Community progress of the user
            105 -> {
                // If the response is not a ProfilePojo, user is null and the layout is bound to
                // null.
                val user = (clsGson as? ProfilePojo)?.user
                user?.let { u ->
                    u.communityLevelMergedList =
                        u.community_levels?.let { getCommunityLevelPoints(it) } ?: listOf()
                }
                binding.user = user
                user?.community_privileges?.let {
                    rvCommunityPrivileges.addBindingData(it)
                }
            }

            // Share link of the community
            116 -> (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                communityShareLink = it
                shareCommunity()
            }

            // Gifts shown with the community privileges
            115 -> {
                (clsGson as? GiftModel)?.gifts?.let {
                    privilegeGifts = it
                }
                // The adapter is refreshed even when no gifts came back, so rows rebind with the
                // current gift list.
                rvCommunityPrivileges.notifyAdapter()
            }
        }
    }

    /**
     * Turns the levels into titled groups, one per sublist from createSubLists; a null result from
     * it gives an empty list. A sublist whose size is a multiple of five gets a range title from
     * its index; for example, index 1 gives 6 to 10. Any other sublist gets a single start number,
     * cList.size minus its own size plus 1. For 12 levels split into 5, 5 and 2, the titles use
     * 1–5, 6–10 and 11.
     */
    private fun getCommunityLevelPoints(cList: List<CommunityLevel>): List<User.CommunityLevelMerged> {
        val mList = ArrayList<User.CommunityLevelMerged>()
        createSubLists(cList, COMMUNITY_PROGRESS_LEVEL_POINT_SIZE)?.forEachIndexed { index, list ->
            mList.add(
                User.CommunityLevelMerged(
                    if (list.size % COMMUNITY_PROGRESS_LEVEL_POINT_SIZE == 0) {
                        getString(
                            "community_level_points_x_y_title",
                            arrayOf(
                                ((index * COMMUNITY_PROGRESS_LEVEL_POINT_SIZE) + 1).toString(),
                                ((index + 1) * COMMUNITY_PROGRESS_LEVEL_POINT_SIZE).toString()
                            ),
                            true
                        )

                    } else {
                        getString(
                            "community_level_points_x_title",
                            arrayOf((cList.size - list.size + 1).toString()),
                            true
                        )
                    }, list
                )
            )
        }
        return mList
    }

    private fun setPrivilegesRv() {
        rvCommunityPrivileges = RecyclerViewHelper()
        rvCommunityPrivileges.init(this.binding.rvCommunityPrivileges)
        rvCommunityPrivileges.setAdapter(
            BindingRecyclerAdapter<CommunityPrivilege>(
                R.layout.row_community_privilege,
                BR.privilege,
                mutableListOf<CommunityPrivilege>(),
                { view, data, pos -> data ?: return@BindingRecyclerAdapter
                    selectedPos = pos
                    when (view.id) {
                        view.findViewById<View>(R.id.iv_action_info).id -> {
                            // On the info icon, an expanded row is collapsed and the list
                            // refreshed; a collapsed row opens a dialog with the privilege's name
                            // and description instead.
                            if (data.isExpanded) {
                                data.isExpanded = false
                                rvCommunityPrivileges.notifyAdapter()
                            } else showInfoMessageDialog(
                                data.name.toString(),
                                data.description.toString()
                            )
                        }
                    }
                },
                { data, index ->
                    listOf(
                        BR.privilege to data, BR.giftList to privilegeGifts
                    )

                }), true
        )
        rvCommunityPrivileges.setDecoration(
            RvItemDecoration.buildDecoration(mContext, 3)
        )
    }


}
