/*
 * Shows one community's overview: a strip of community statistics, a paged member list with follow
 * buttons, the community's live streams, and a list of privileges whose gift entry can expand into
 * a gift list. It also handles sharing the community and changing its thumbnail. initViews binds
 * the layout, creates the presenter with this fragment as its callback, and sends the requests.
 * Each answer comes back through onResponseComplete or onResponseError, keyed by an integer
 * request code, and is written into one of the RecyclerViewHelper lists. Shared fields tie the
 * steps together: a queue matches follow answers to rows, currentPage and shouldLoadMore gate
 * paging, and communityShareLink caches the share link.
 */
package com.garrotor.main.communities.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.CommunityPointLocalModel
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.FragCommunityOverviewBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.bottomsheet.ImageSelectBsd
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.ReferralHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.createSubLists
import com.garrotor.helper.util.pretty
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.livestreaming.model.StreamListFragModel
import com.garrotor.main.livestreaming.presenter.StreamListVTMPresenter
import com.garrotor.main.profile.pojo.CommunityLevel
import com.garrotor.main.profile.pojo.CommunityPrivilege
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Receives presenter callbacks as BasePresenter and handles the layout's clicks as
 * View.OnClickListener. It implements the info dialog's button listener with an empty handler.
 */
class CommunityOverviewFrag : BaseFrag(), BasePresenter, View.OnClickListener,
    InfoMessageDialFrag.InfoDialButtonClickListener {

    override val className: String = javaClass.simpleName

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getLayout() = R.layout.frag_community_overview

    override fun provideApiCall() = apiCall

    /**
     * Defaults to true until the host calls setPartOfViewPager.
     */
    private var isPartOfViewPager: Boolean = true
    private lateinit var binding: FragCommunityOverviewBinding
    private lateinit var rvUsers: RecyclerViewHelper
    private var rvPoints: RecyclerViewHelper? = null
    private var rvStreamHelper: RecyclerViewHelper? = null
    /**
     * Adapter position of the member row last tapped; for follow and unfollow answers it is
     * replaced by the oldest queued position before the row is updated.
     */
    private var selectedUserPos = -1
    /**
     * FIFO of row positions for follow or unfollow requests still waiting for an answer. Each
     * follow-icon tap adds one entry, and each success or error for codes 8 and 1005 removes the
     * oldest one.
     */
    private val pendingUserPositions = mutableListOf<Int>()
    private var communityDetails: Community? = null
    /**
     * Starts at 1, goes up by one on each load-more, and is reset to 1 before a full reload so
     * getCommunityUsers asks for the first page again.
     */
    private var currentPage = 1
    /**
     * Becomes true only after a non-empty member page arrives, and is cleared before the next page
     * is requested, so repeated scroll events cannot send a second request for the same page.
     */
    private var shouldLoadMore = false
    private lateinit var model: CommunityPointsPresenter
    private lateinit var streamModel: StreamListVTMPresenter
    private lateinit var rvCommunityPrivileges: RecyclerViewHelper
    /**
     * Filled by response 115; while it is empty, tapping the gifts privilege does not expand
     * anything.
     */
    private var privilegeGifts: List<GiftParent> = arrayListOf()
    private var selectedPos = -1
    private val referralHelper: ReferralHelper by inject()
    /**
     * Null until the first share fetch succeeds; after that, share taps reuse it without another
     * request.
     */
    private var communityShareLink: String? = null

    /**
     * When true, a stream tap hands the stream back to the calling activity instead of opening it
     * in the host.
     */
    private var isFromLiveStream = false

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragCommunityOverviewBinding

        binding.click = this

        // Gives the layout a non-null gift list before response 115 arrives.
        binding.giftList = emptyList()

        // Both presenters get this fragment as their callback, so their answers arrive in
        // onResponseComplete and onResponseError.
        model = CommunityPointsModel(this)
        streamModel = StreamListFragModel(this)

        getArgData()
        initTasks()
    }

    private fun getArgData() {
        // Missing arguments or a missing key both give false.
        isFromLiveStream = arguments?.getBoolean("110", false) ?: false
    }

    private fun initTasks() {
        // The lists must exist before any request is sent, because the answers write into
        // rvPoints, rvUsers and rvStreamHelper.
        setRv()
        // Without a Community under "43", no request is sent and only the privileges list is set
        // up.
        arguments?.getParcelable<Community>("43")?.let {
            this.communityDetails = it
            callApi()
            binding.community = it

            // A null or empty description hides both the text and its divider.
            if (it.description.isNullOrEmpty()) {
                binding.tvDescription.visibility = View.GONE
                binding.divDescription.visibility = View.GONE
            } else {
                binding.tvDescription.text = it.description
            }

            // Both requests are keyed by the community id; their answers come back through
            // onResponseComplete.
            model.getCommunityProgressUser(it.id.toString())
            model.getCommunityPrivilegeGiftsList(it.id.toString())
        }
        setPrivilegesRv()
    }

    /**
     * Used for the first load and again after activity result 1; it does nothing while
     * communityDetails is null.
     */
    private fun callApi() {
        val id = communityDetails?.id ?: return

        // Requests the page in currentPage, so callers that want a fresh list must reset it to 1
        // first.
        getCommunityUsers()

        model.getCommunityDetails(id.toString())
        model.getCommunityLiveStreamList(communityDetails?.id.toString())
    }

    private fun setRv() {
        // Horizontal statistics strip, filled by response 100 with seven entries in a fixed order.
        rvPoints = RecyclerViewHelper().apply {
            init(binding.rvPoints)
            setAdapter(
                BindingRecyclerAdapter<CommunityPointLocalModel>(
                    R.layout.row_cl_item,
                    BR.communityPoint,
                    arrayListOf()
                ),
                true
            )

            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext, R.dimen._34sdp,
                    isHorizontal = true
                )
            )
        }

        // Paged member list; tvNoData is passed to the helper as its empty-state view.
        rvUsers = RecyclerViewHelper().apply {
            init(binding.rvUsers, tvNoData = binding.tvNoData)

            // The second lambda adds an isCurrentUser binding to each row, true when the row's
            // user id equals the signed-in user's id.
            setAdapter(
                BindingRecyclerAdapter<User>(
                    R.layout.row_community_user,
                    BR.user,
                    arrayListOf(),
                    { v: View, item: User, position: Int ->
                        selectedUserPos = position
                        // A follow-icon tap queues the row position and sends follow or unfollow
                        // depending on the current favorited flag. The flag itself changes only
                        // when the success answer arrives. Any other tap on the row opens that
                        // user's profile.
                        if (v.id == R.id.iv_follow) {
                            pendingUserPositions.add(position)
                            if (item.favorited) {
                                model.unFollow(item.id.toString())
                            } else {
                                model.follow(item.id.toString())
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("user_id", item.id.toString())
                            openProfile(bundle)
                        }
                    },
                    { item: User, _: Int ->
                        listOf(Pair(BR.isCurrentUser, item.id == prefs.userInfo.user.id))
                    }
                ), true
            )

            setDecoration(
                RvItemDecoration.buildDecoration(
                    mContext,
                    1,
                    R.color.cp_divider_pink_light,
                    isHorizontal = false
                )
            )

            // Example: page 1 returns users, so shouldLoadMore is true. Reaching the end clears
            // the flag, sets currentPage to 2 and requests that page. If page 2 comes back empty,
            // the flag stays false and further scrolling sends nothing.
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(page: Int, totalItemCount: Int) {
                    if (shouldLoadMore) {
                        shouldLoadMore = false
                        currentPage++
                        getCommunityUsers()
                    }
                }
            })
        }

        rvStreamHelper = RecyclerViewHelper().apply {
            // tvLive is passed as a view to hide together with the stream list.
            init(binding.rvStream, tvNoData = binding.tvNoDataStream, toBeHiddenWithRecyclerView = listOf(binding.tvLive))
            setAdapter(
                BaseAdapter(
                    R.layout.row_community_streamer,
                    arrayListOf(),
                    { holder: RecyclerView.ViewHolder, data: LiveStream ->
                        val runningStreamImage =
                            holder.itemView.findViewById<ImageView>(R.id.iv_streamer_profile_pic)
                        // Loads the streamer's small profile picture, with the user's placeholder
                        // as the fallback.
                        CustomBindingAdapter.loadUrlImage(
                            runningStreamImage,
                            data.user.picture.url_for_small,
                            data.user.getProfilePlaceHolder(holder.itemView.context)
                        )
                    },
                    R.id.root,
                    { view: View, item: LiveStream, position: Int ->
                        if (!prefs.userInfo.user.isLiveStreamViewingBanned()) {
                            // Users banned from viewing live streams get no reaction. Otherwise,
                            // when opened from a live stream, the channel name, user id and the
                            // stream itself go back as the activity result and the activity
                            // finishes. In every other case the host, which must be a
                            // CommunityDetailsAct, opens the stream.
                            if (isFromLiveStream) {
                                activity?.let {
                                    val intent = Intent()
                                    intent.putExtra("76", item.channel_name)
                                    intent.putExtra("9", item.user_id)
                                    intent.putExtra("100", item as android.os.Parcelable)
                                    it.setResult(Activity.RESULT_OK, intent)
                                }

                                activity?.finish()
                            } else {
                                (activity as CommunityDetailsAct).openLiveStream(
                                    item.channel_name,
                                    item.user_id,
                                    item
                                )
                            }
                        }
                    }
                ), true
            )

            setDecoration(
                RvItemDecoration.buildDecoration(requireContext(), R.dimen._8sdp)
            )
        }
    }

    /**
     * Entry point for the host to push a stream list; it makes the same addData call as response
     * 102.
     */
    fun onStreamListUpdated(list: List<LiveStream>) {
        rvStreamHelper?.addData(list, true)
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        trackEventAmplitude("community_level_tab_overview_open")
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        // A failed follow or unfollow drops the oldest queued position, so the queue stays aligned
        // with the requests still waiting for an answer.
        if (requestCode == 8 || requestCode == 1005) pendingUserPositions.removeFirstOrNull()
        when (requestCode) {
            // privilege gifts: no error toast
            115 -> {
            }
            else -> errorToast(errorMessage)
        }
    }

    /**
     * Groups community levels and gives each group a title. A group whose size is a multiple of
     * five gets a range title: group index 1 gives from 6 and to 10. Any other group gets an open
     * title starting at cList.size - list.size + 1, so 12 levels with a final group of 2 give 11.
     * A null result from createSubLists returns an empty list.
     */
    private fun getCommunityLevelPoints(cList: List<CommunityLevel>): List<User.CommunityLevelMerged> {
        val mergedList: MutableList<User.CommunityLevelMerged> = mutableListOf()
        createSubLists(cList, 5)?.forEachIndexed { index, list ->
            val title = if (list.size % 5 == 0) {
                val from = index * 5 + 1
                val to = (index + 1) * 5
                getString(
                    "community_level_points_x_y_title",
                    arrayOf(from.toString(), to.toString()),
                    true
                )
            } else {
                val from = cList.size - list.size + 1
                getString("community_level_points_x_title", arrayOf(from.toString()), true)
            }
            val merged = User.CommunityLevelMerged(title, list)
            mergedList.add(merged)
        }
        return mergedList
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Each follow answer belongs to the row of the oldest follow tap still unanswered.
        if ((requestCode == 8 || requestCode == 1005) && pendingUserPositions.isNotEmpty()) selectedUserPos = pendingUserPositions.removeAt(0)
        when (requestCode) {
            // community details
            100 -> {
                // A null community, or an answer of another type, stops here and nothing is
                // updated.
                val community = (clsGson as? CommunityDetailsResModel)?.community ?: return

                // For a primary community the make-primary button is hidden without notifying the
                // host; otherwise it is shown.
                if (community.primary)
                    setJoinCommunityUi(false)
                else
                    setUnJoinCommunityUi()

                binding.community = community

                rvPoints?.addBindingData(
                    listOf(
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_members,
                            community.totalMembersString,
                            getString("members")
                        ),
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_points,
                            community.prettyPointsCount,
                            getString("points")
                        ),
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_diamonds,
                            community.earned_diamonds.pretty(),
                            getString("diamonds")
                        ),
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_comments,
                            community.prettyStreamCommentsCount,
                            getString("comments")
                        ),
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_stream,
                            community.prettyTotalStreamsCount,
                            getString("streams")
                        ),
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_hours_streamed,
                            community.formattedStreamHours,
                            getString("hours_streamed")
                        ),
                        CommunityPointLocalModel(
                            R.drawable.ic_cl_beam_in,
                            community.prettyTotalBeamInsCount,
                            getString("beam_ins"),
                        ),
                    )
                )
            }
            // follow
            8 -> {
                // Marks the user as followed and redraws that row. This indexes the current list
                // by position, so it depends on rows not moving between the tap and the answer.
                hideProgress()
                (rvUsers.getDataList() as List<User>)[selectedUserPos].apply {
                    favorited = true
                    rvUsers.itemChanged(selectedUserPos, this)
                }
            }
            // unfollow
            1005 -> {
                // Same as follow, but clears favorited.
                hideProgress()
                (rvUsers.getDataList() as List<User>)[selectedUserPos].apply {
                    favorited = false
                    rvUsers.itemChanged(selectedUserPos, this)
                }
            }
            // community users
            98 -> {
                hideProgress()
                // The hard cast expects a CommunityUsersResModel for this code.
                val data = (clsGson as CommunityUsersResModel)
                // An empty page ends paging, because onLoadMore only acts while this flag is true.
                shouldLoadMore = data.community_users.isNotEmpty()
                rvUsers.addBindingData(data.community_users)
            }
            // joined community
            94 -> {
                // Tells the host the user has now joined, and hides the make-primary button.
                setJoinCommunityUi(true)
            }
            // privilege gifts
            115 -> {
                val giftModel = clsGson as? GiftModel
                // A missing gift list keeps the previous one. The adapter is refreshed either way,
                // so rows rebind with privilegeGifts through the privilege adapter's second
                // lambda.
                giftModel?.gifts?.let { privilegeGifts = it }
                rvCommunityPrivileges.notifyAdapter()
            }
            // community live streams
            102 -> {
                rvStreamHelper?.addData((clsGson as LiveStreamListModel).live_streams, true)
            }
            // profile
            105 -> {
                // Builds the grouped level list before binding. A null user binds null and leaves
                // the privileges list unchanged.
                val user = (clsGson as? ProfilePojo)?.user
                user?.communityLevelMergedList =
                    user?.community_levels?.let { getCommunityLevelPoints(it) } ?: listOf()
                binding.user = user
                user?.community_privileges?.let { rvCommunityPrivileges.addBindingData(it) }
            }
            // left the community
            1115 -> setUnJoinCommunityUi()
            // share link
            116 -> {
                // Expects a JSON object with a string "link"; if it is absent, nothing is cached
                // or shared. When it is present, the link is cached and shared at once.
                val jsonData = clsGson as? JsonElement ?: return

                communityShareLink = jsonData.asJsonObject?.get("link")?.asString ?: return

                shareCommunity()
            }
        }
    }

    /**
     * Request code 1 reloads the statistics and members from page 1. Any other code is handled as
     * an image-picker result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                // Both lists are emptied before callApi, so the reload does not append to the old
                // rows.
                rvPoints?.reset()
                rvUsers.reset()
                currentPage = 1
                callApi()
            }
            else -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val fileUri: Uri? = data?.data

                        // The chosen image is shown before the upload request goes out, and only a
                        // non-null uri is uploaded.
                        binding.flImage.ivProPic.setImageURI(fileUri)
                        if (fileUri != null) {
                            model.updateCommunityThumbnail(
                                communityDetails?.id.toString(),
                                fileUri
                            )
                        }
                    }
                    ImagePicker.RESULT_ERROR -> {
                        errorToast(ImagePicker.getError(data))
                    }
                }
            }
        }
    }

    /**
     * The host is notified only when the join has just happened; the make-primary button is hidden
     * in both cases.
     */
    private fun setJoinCommunityUi(joinedNow: Boolean) {
        if (joinedNow) (activity as CommunityDetailsAct).setJoinCommunity()
        binding.tvMakePrimary.visibility = View.GONE
    }

    fun setUnJoinCommunityUi() {
        binding.tvMakePrimary.visibility = View.VISIBLE
    }

    /** Called when the user leaves from the report sheet; response 1115 shows the community as not joined. */
    fun leaveCommunity(community: Community?) {
        // A null community sends nothing.
        community?.let { model.leaveCommunity(it.id.toString()) }
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.tvShare.id -> {
                // The share action runs only when the click animation ends; tvShareGo below
                // follows the same path.
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        trackEventAmplitude("share_community_tap_share")
                        handleShareClick()
                    }
                })
            }
            binding.flImage.ivProPic.id -> {
                // The bottom sheet picks camera or gallery, and the picker result comes back
                // through onActivityResult under a request code other than 1.
                ImageSelectBsd().apply {
                    setOnImageTypeSelectionListener {
                        val builder = ImagePicker.with(this@CommunityOverviewFrag)
                            .cropSquare()
                            .compress(500)
                        when (it) {
                            ImageSelectBsd.ImageSelectionType.CAMERA -> builder.cameraOnly()
                            ImageSelectBsd.ImageSelectionType.GALLERY -> builder.galleryOnly()
                        }
                        builder.start()
                    }
                }.show(childFragmentManager, "")
            }
            binding.tvMakePrimary.id -> {
                // Nothing is sent while communityDetails is null.
                communityDetails?.let {
                    model.updatePrimaryCommunity(it.id.toString())
                }
            }
            binding.tvShareGo.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        trackEventAmplitude("share_community_tap_share")
                        handleShareClick()
                    }
                })
            }
            // Each info button opens the same dialog with its own title and description strings.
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
        }
    }

    // region share community
    private fun shareCommunity() {
        // Without a cached link nothing is shared. The message uses the user's first name, the
        // community hashName or "" when it is missing, and the link.
        val shareLink = communityShareLink ?: return

        Util.shareDeepLink(
            requireActivity(),
            getString("share_community_message", arrayOf(prefs.userInfo.user.profile.first_name, communityDetails?.hashName ?: "", shareLink)),
            getString("share_community_message_subject", arrayOf(prefs.userInfo.user.profile.first_name))
        )
    }

    /**
     * Does nothing without a community. A cached link is shared directly. Otherwise the
     * remote-config flag picks the path: fetch the link through referralHelper in a coroutine, or
     * ask the presenter with the same "communities" kind and id.
     */
    private fun handleShareClick() {
        communityDetails?.let { communityDetails ->
            if (communityShareLink == null) {
                if (isShareOneLinkEnabled()) {
                    showProgress()

                    // lifecycleScope cancels this coroutine if the fragment's lifecycle is
                    // destroyed before the link arrives.
                    lifecycleScope.launch {
                        communityShareLink = referralHelper.getShareableLink(
                            requireActivity(),
                            "communities",
                            communityDetails.id,
                        )

                        hideProgress()
                        // If no link came back, shareCommunity returns without sharing.
                        shareCommunity()
                    }
                } else {
                    model.share("communities", communityDetails.id)
                }
            } else {
                shareCommunity()
            }
        }
    }
    // endregion

    private fun isShareOneLinkEnabled(): Boolean {
        // Reads other_settings, then share_onelink_setting, then the staging or production Android
        // key, chosen by the staging flag.
        return prefs
            .appRemoteConfig
            .asJsonObject["other_settings"]
            .asJsonObject["share_onelink_setting"]
            .asJsonObject[if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled"]
            .asBoolean
    }

    private fun showInfoMessageDialog(title: String, message: String) {
        InfoMessageDialFrag(
            title,
            message,
            getString("okay")
        ).also {
            // The fragment is the dialog's button listener, and its handler is empty, so pressing
            // okay only closes the dialog.
            it.setListeners(this, false)
            it.show(childFragmentManager, "")
        }
    }

    // region rv community privileges
    private fun setPrivilegesRv() {
        // The same adapter both opens privilege info and toggles the gift list.
        rvCommunityPrivileges = RecyclerViewHelper().apply {
            init(binding.rvCommunityPrivileges)
            setAdapter(
                BindingRecyclerAdapter<CommunityPrivilege>(
                    R.layout.row_community_privilege,
                    BR.privilege,
                    arrayListOf(),
                    { v: View, item: CommunityPrivilege, position: Int ->
                        this@CommunityOverviewFrag.selectedPos = position
                        // findViewById returns the view itself when its own id matches, so this
                        // branch runs when the tapped view is the info icon. An expanded privilege
                        // collapses and hides the gifts; a collapsed one opens its info dialog.
                        if (v == v.findViewById<View>(R.id.iv_action_info)) {
                            if (item.isExpanded) {
                                item.isExpanded = false
                                notifyAdapter()
                                binding.isPrivilegesGiftVisible = item.isExpanded
                            } else {
                                showInfoMessageDialog(
                                    item.name.toString(),
                                    item.description.toString()
                                )
                            }
                        } else {
                            // Only a privilege of kind "gifts" toggles, and only when the gift
                            // list is not empty. The item's own expanded flag drives the single
                            // gift section shared by all rows.
                            if (!item.kind.isNullOrEmpty() && item.kind == "gifts" && privilegeGifts.isNotEmpty()) {
                                binding.giftList = privilegeGifts
                                item.isExpanded = !item.isExpanded
                                binding.isPrivilegesGiftVisible = item.isExpanded
                                notifyAdapter()
                            }
                        }
                    },
                    { item: CommunityPrivilege, _: Int ->
                        listOf(
                            Pair(BR.privilege, item),
                            Pair(BR.giftList, privilegeGifts),
                        )
                    }
                ), true
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    requireContext(),
                    R.dimen._8sdp
                )
            )
        }
    }
    // endregion

    private fun getCommunityUsers() {
        // Asks for the page in currentPage; nothing is sent while communityDetails is null.
        communityDetails?.let { model.getCommunityUsers(it.id.toString(), currentPage) }
    }

    override fun onInfoDialFragButtonClicked() {
    }
}
