/*
 * Shows another user's dating profile and lets the viewer smile, message, favourite, like pictures
 * through tags, open the user's live stream, and see streaming, gifting and community details.
 * initViews reads the launch intent, builds the video moment lists, creates the two presenters and
 * sends the profile requests. Replies are handled in onResponseComplete by request code: each
 * branch stores the result in a field and rebinds the view. onClick runs most actions after the
 * click animation ends, and results for the caller build up in one shared resultIntent. Like
 * buttons are matched to pictures by position, so updateUserPictures and the click handler must
 * use the same order.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.InstaPicResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.databinding.ActDatingProfileBinding
import com.garrotor.databinding.LayBadgeInfoBinding
import com.garrotor.databinding.LayHintBinding
import com.garrotor.databinding.LayInfoPopupArrowUpBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.ShowcaseUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.view.FanRankingBsd
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.VideoHighlightsPlayAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.model.ProfileActModel
import com.garrotor.main.profile.pojo.GifterUser
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.PictureLikeResModel
import com.garrotor.main.profile.pojo.PicturesPojo
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.ProfileTag
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.smokelaboratory.freedom.freedom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the view for both presenters, which are built with this, and as the click handler
 * wired into the layout through binding.click.
 */
class DatingProfileAct : BaseAct(), BasePresenter, View.OnClickListener {

    lateinit var binding: ActDatingProfileBinding

    var hideSource: AppConstants.App.HideSource? = null

    /**
     * Starts as the user passed in the intent, if any, so the screen can draw before the network
     * reply. The 1001 reply replaces it.
     */
    var profileData: User? = null

    /**
     * Picture whose tag panel is open, stored by manageProfileTagChipsVisibility; it is not
     * cleared when the panel closes.
     */
    var targetPicture: Picture? = null

    /**
     * Created in initViews after getIntData and setRv; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: ProfileActVTMPresenter

    lateinit var mCommunityPointsPresenter: CommunityPointsModel

    /**
     * Helper for the paged moments list. Its dataList also supplies the list handed to the player
     * and the index base for thumbnail refreshes.
     */
    var rvMomentsHelper: RecyclerViewHelper? = null

    /**
     * When true, setProfile leaves the smile button and the smile/message bar as laid out instead
     * of tinting and showing them.
     */
    private var isFromChatQuestions: Boolean = false

    /**
     * Id of the profile owner as a string. Requests receive it as it is, while stream matching and
     * the highlight request convert it with toInt.
     */
    var otherUserId: String? = null

    /**
     * Compared with the profile id to decide whether block and report options are offered in the
     * toolbar sheet.
     */
    var streamerId: String? = null

    private var rvMomentsDateHelper: RecyclerViewHelper? = null

    private var messagePopup: MessagePopUp? = null

    private var gifterUser: GifterUser? = null

    /**
     * Latest live stream list. It marks the user as live and is searched for the stream to open.
     */
    private var liveStreamData: LiveStreamListModel? = null

    /**
     * When set, tapping the live badge finishes this screen instead of opening a stream.
     */
    private var isProfileBroadcasting: Boolean = false

    /**
     * Gates the streamer sections: moments, community profile, streamer and gifter levels and
     * communities are requested only when this is true.
     */
    private var showLiveStreamProfile: Boolean = false

    var rvcChannelName: String? = null

    /**
     * Initial selection for the moments list, passed to setSelectedPos in setRv.
     */
    private var currentSelectedVhMomentIndex = 0
    private var streamerUser: User? = null

    /**
     * Kept so the badge popup can name the badge tier and the primary community.
     */
    private var communityProfile: CommunityProfileUserResModel? = null

    /**
     * Passed to the hide/report sheet together with the current protector state.
     */
    private var showProtector: Boolean = false
    /**
     * Tags parsed from remote config. A later call that finds no tags for the gender rebuilds the
     * chips from this earlier list.
     */
    private var profileTags: MutableList<ProfileTag> = mutableListOf()
    /**
     * One-time like hint. It is held so that its close button and a later like can dismiss it.
     */
    private var likeHintPopUpWindow: PopupWindow? = null
    /**
     * Like button hidden while the tag panel is open and shown again when the panel closes.
     */
    private var targetLikeButton: ImageView? = null
    /**
     * First visible, not yet liked button; the hint drops below it.
     */
    private var likeHintAnchor: ImageView? = null
    /**
     * Limits the like hint to one showing per activity instance.
     */
    private var profileTagHintShown: Boolean = false

    override fun getSimpleClassName() = javaClass.simpleName

    override fun getLayout() = R.layout.act_dating_profile

    /**
     * Order matters. getIntData must run first, because the id and the live stream flag it reads
     * decide which requests go out. setRv must build the moment helpers before getVhMoments can
     * deliver data into them. setProfile then draws any user taken from the intent while the
     * requests are still pending.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActDatingProfileBinding
        // Routes taps from views bound in the layout to onClick.
        binding.click = this
        getIntData()
        setRv()
        binding.isLiveStreamProfile = showLiveStreamProfile
        mPresenter = ProfileActModel(this)
        mCommunityPointsPresenter = CommunityPointsModel(this)
        // Only this first profile request passes true as the second argument; the refreshes after
        // favourite changes use the one-argument form.
        mPresenter.getUserProfile(otherUserId ?: "", true)
        mPresenter.getUserPictures(otherUserId ?: "")
        mPresenter.getProfileQuestions(otherUserId ?: "")
        mPresenter.getLiveStreamUser()
        if (showLiveStreamProfile) {
            // Highlight pages start at 1; the load-more listener then asks for currentPage + 1.
            getVhMoments(1)
            mPresenter.getCommunityUserProfile(otherUserId ?: "")
            mPresenter.getStreamerLevelDetails(otherUserId ?: "")
            mPresenter.getGifterLevelDetails(otherUserId ?: "")
            mCommunityPointsPresenter.getUserCommunities(otherUserId ?: "")
        }
        setProfile()
        setListeners()
    }

    /**
     * Every formatted date seen across all loaded pages, kept distinct so that each page adds only
     * its new dates to the date strip.
     */
    private var vhAllDates: MutableList<String> = mutableListOf()
    /**
     * Builds the two moment lists: video cards, which open the player, and a date strip, where a
     * tap only moves the highlighted selection.
     */
    private fun setRv() {
        rvMomentsHelper = RecyclerViewHelper().let {
            it.init(binding.layVhMoments.rvMoments)
            it.setAdapter(
                BindingRecyclerAdapter<VideoHighlightModel>(
                    R.layout.row_video_highlights_list,
                    BR.videoData,
                    emptyList(),
                    { view, moment, position ->
                        when (view.id) {
                            R.id.root, R.id.iv_play -> {
                                trackEventAmplitude("moments_video_tapped")
                                // The player gets the tapped position and a copy of every moment
                                // loaded so far, so it can move past the tapped item. If the
                                // helper's data is not a list of highlights, an empty list is
                                // sent.
                                startActivity(
                                    VideoHighlightsPlayAct::class.java,
                                    Bundle().apply {
                                        putInt("107", position)
                                        putBoolean("109", false)
                                        putParcelableArrayList(
                                            "99",
                                            ArrayList(
                                                (rvMomentsHelper?.dataList as? List<VideoHighlightModel>)
                                                    ?: listOf()
                                            )
                                        )
                                    }
                                )
                            }

                        }
                    },
                    { _, _ -> emptyList() }
                )
            )
            it.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._10sdp))
            // Shows the loading row and asks for the next page; the 1043 reply hides the row
            // again.
            it.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(currentPage: Int, dataItemCount: Int) {
                    binding.layVhMoments.llLoadMore.showView()
                    getVhMoments(currentPage + 1)
                }
            })
            currentSelectedVhMomentIndex.let { position ->
                it.setSelectedPos(position)
            }
            it
        }
        rvMomentsDateHelper = RecyclerViewHelper().let {
            it.init(binding.layVhMoments.rvDate)
            it.avoidRecycling()
            it.setAdapter(
                BindingRecyclerAdapter<String>(
                    R.layout.row_vh_date,
                    BR.date,
                    listOf(),
                    { view, date, position ->
                        when (view.id) {
                            R.id.tv_out_black, R.id.tv_out_white -> {
                                // Selecting a date only changes which date is highlighted; the
                                // moments list is not filtered here.
                                it.setSelectedPos(position)
                            }
                        }
                    }
                )
            )
            it.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._20sdp))
            it.setSelectedPos(0)
            it
        }
    }

    /**
     * Shared by the favourite branches and closeAndSendSuccess. Extras set earlier, such as the
     * favourite flag, are still present when the screen later closes with a smile result.
     */
    private val resultIntent = Intent()

    private fun setListeners() {
        // showBlock is false only when a streamer id was passed and it equals this profile's id.
        // For example, streamerId "42" with profile id 42 gives false, while a missing streamerId
        // gives true.
        binding.toolbar.setOnRightIconClick {
            val showBlock = streamerId == null || streamerId != profileData?.id.toString()
            BottomSheetUtil.openHideReportBsdFromProfile(
                getString("hide"),
                profileData?.favorited == true,
                profileData?.is_protector == true,
                showProtector,
                showBlock,
                showBlock,
                supportFragmentManager,
                hideReportClickListener(
                    this
                )
            )
        }
    }

    fun isShareOneLinkEnabled(): Boolean {
        // Walks other_settings, then share_onelink_setting, then picks the staging or production
        // Android flag according to the current environment.
        return prefs.appRemoteConfig.asJsonObject.get("other_settings").asJsonObject
            .get("share_onelink_setting").asJsonObject.get(
                if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled"
            ).asBoolean
    }

    /**
     * Fills screen state from the launch intent. Every value is optional: missing strings stay
     * null and missing flags default to false.
     */
    private fun getIntData() {
        intent?.apply {
            otherUserId = getStringExtra("user_id")
            isProfileBroadcasting = getBooleanExtra("3", false)
            profileData = (getSerializableExtra("user") as? User)
            isFromChatQuestions = getBooleanExtra("42", false)
            showLiveStreamProfile = getBooleanExtra("133", false)
            rvcChannelName = getStringExtra("76")
            hideSource = getSerializableExtra("16") as AppConstants.App.HideSource?
            showProtector = getBooleanExtra("134", false)
            streamerId = getStringExtra("9")
        }
    }

    /**
     * Draws profileData if present. It binds the user, builds tag chips for the user's gender,
     * orders the pictures and their like buttons, and, unless opened from chat questions, tints
     * the smile button by smiled state and shows the smile/message bar. Runs from initViews and
     * again on each 1001 reply.
     */
    private fun setProfile() {
        profileData?.let { user ->
            binding.user = user
            setProfileTags(user.profile.isMale)
            updateUserPictures(user.pictures)

            if (!isFromChatQuestions) {
                binding.fabSmile.applyTint(
                    if (user.smiled) R.color.colorAccent else R.color.black
                )
                binding.llSmileMessage.visibility = View.VISIBLE
            }
        }
    }

    private fun getVhMoments(page: Int) {
        // A null user id is sent as null; the page number is passed through unchanged.
        mPresenter.getVideoHighlights(page, otherUserId?.toInt())
    }

    /**
     * Finishing returns to the screen that opened this profile while broadcasting. Otherwise it
     * opens the stream owned by this user from the loaded list; with no matching stream nothing
     * happens.
     */
    private fun openLiveStream() {
        if (isProfileBroadcasting) {
            finish()
        } else {
            val stream = liveStreamData?.live_streams?.find {
                otherUserId != null && it.user_id == otherUserId?.toInt()
            }
            stream?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Ask for the bluetooth permission before joining the stream
                    freedom = freedom(this@DatingProfileAct) {
                        permissions = arrayOf("android.permission.BLUETOOTH_CONNECT")
                        popupConfigurations { }
                        shouldShowSettingsPopup = true
                        // The callback ignores both of its arguments, so the stream opens whatever
                        // the user answers to the permission request.
                        userResponse = { _, _ -> openLive(it) }
                    }
                } else
                    openLive(it)
            }
        }
    }

    /**
     * Sends results back and closes. is_liked copies profileData.smiled, and the whole profile is
     * attached only when addUserData is true.
     */
    private fun closeAndSendSuccess(
        addUserData: Boolean = false,
        isLiked: Boolean = false,
    ) {
        resultIntent.apply {
            if (isLiked) putExtra(
                "is_liked",
                profileData?.smiled
            )
            if (addUserData) putExtra("39", profileData)
        }
        // takeIf drops the intent only when it holds an extras bundle that is empty. An intent
        // that never received extras has a null bundle, which makes the check true, so that intent
        // is still returned.
        setResult(Activity.RESULT_OK, resultIntent.takeIf { it.extras?.isEmpty != true })
        finish()
    }

    fun openLive(liveStream: LiveStream) {
        // Does nothing if the viewer is banned from watching streams. Otherwise it copies every
        // loaded stream into the shared LiveStreamList, starts the first-use timer and opens the
        // room for result with request code 1.
        if (prefs.userInfo.user.isLiveStreamViewingBanned().not()) {
            LiveStreamList.streamList.apply {
                clear()
                addAll(liveStreamData?.live_streams ?: listOf())
            }
            // If the isV2EUser check throws, the timer starts as it does for a non-V2E user.
            LiveStreamFtuiTimer.initTimer(try {
                prefs.userInfo.user.isV2EUser()
            } catch (_: Exception) {false})
            startActivityForResult(
                LiveRoomAct::class.java,
                1,
                Bundle().apply {
                    putInt("C_Role", 2)
                    putString("ecHANEL", liveStream.channel_name)
                    putInt("11", liveStream.id)
                    putInt("9", liveStream.user_id)
                    putBoolean("120", liveStream.isAgora)
                }
            )
        }
    }

    /**
     * Shows the owned list only when it has items, and the primary community as a one-item list
     * only when present. A section without data keeps its layout visibility. Every call builds
     * fresh helpers for the two lists.
     */
    private fun updateCommunitiesList(communityListResModel: CommunityListResModel) {

        val ownedCommunities = communityListResModel.ownedCommunities
        val primaryCommunity = communityListResModel.primaryCommunity

        if (!ownedCommunities.isNullOrEmpty()) {
            binding.layCommunityOwner.root.showView()

            RecyclerViewHelper().let {
                it.init(binding.layCommunityOwner.rvCommunities)
                it.setAdapter(
                    BindingRecyclerAdapter<Community>(
                        R.layout.row_display_community,
                        BR.community,
                        ownedCommunities
                    ) { view, data, _ ->
                        clickAnimation(view, communityClickListener(data))
                    }
                )
                it.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._5sdp))
            }
        }

        if (primaryCommunity != null) {
            binding.layCommunityPrimary.root.showView()

            RecyclerViewHelper().let {
                it.init(binding.layCommunityPrimary.rvCommunities)
                it.setAdapter(
                    BindingRecyclerAdapter<Community>(
                        R.layout.row_display_community,
                        BR.community,
                        listOf(primaryCommunity)
                    ) { view, data, _ ->
                        clickAnimation(view, primaryCommunityClickListener(data))
                    }
                )
                it.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._5sdp))
            }
        }

    }

    /**
     * Opens community details for result with request code 14; onActivityResult in this class
     * handles only code 16.
     */
    fun openCommunityDetails(community: Community) {
        startActivityForResult(
            CommunityDetailsAct::class.java,
            14,
            Bundle().apply {
                putParcelable("43", community)
            })
    }

    /**
     * Handles presenter replies by request code. Most branches cast with as?, so a reply of the
     * wrong type is skipped, but 1001 and 92 use a plain cast.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // user profile
            1001 -> {
                // Replacing profileData and calling setProfile redraws the screen from the server
                // copy, including picture order and like buttons.
                profileData = (clsGson as ProfilePojo).user
                setProfile()
                if (profileData?.instagram_connected == true) {
                    mPresenter.getInstaPics(otherUserId ?: "")
                }
                // isFtuiShown allows one walkthrough start per activity, even though the profile
                // is reloaded after favourite changes. A counter of 3 or more skips the
                // walkthrough.
                if (prefs.datingFtuiCounter < 3 && !isFtuiShown)
                    showFtui()
            }

            // user pictures
            1024 -> {
                // A reply that is not a PicturesPojo passes null, which empties the picture list.
                updateUserPictures((clsGson as? PicturesPojo)?.pictures)
            }

            91 -> {
                communityProfile = clsGson as? CommunityProfileUserResModel
                // The badge is bound only when present, so a reply without one keeps the earlier
                // binding.
                communityProfile?.user?.achievement_badge?.let {
                    binding.communityBadge = it
                }
            }

            92 -> {
                updateCommunitiesList(clsGson as CommunityListResModel)
            }

            // smile sent
            1111 -> {
                profileData?.smiled = true
                binding.fabSmile.applyTint(R.color.colorAccent)

                // The target's smile-back state comes from the reply, defaulting to false. The
                // screen then closes with the liked flag, and with the profile attached when the
                // target had smiled back.
                profileData?.smiled_as_target =
                    (clsGson as? SmileResModel)?.target_user?.smiled_as_target ?: false
                closeAndSendSuccess(
                    addUserData = profileData?.smiled_as_target ?: false,
                    isLiked = true
                )
            }

            // picture liked
            1025 -> {
                // Pictures are reloaded to refresh their like states, and the conversation named
                // in the reply is opened straight away.
                otherUserId?.let { mPresenter.getUserPictures(it) }
                (clsGson as? PictureLikeResModel)?.let {
                    navigateToMessageList(it.conversation_id)
                }
            }

            173 -> {
                (clsGson as? ProfileQuestionsResModel)?.let {
                    binding.profileQuestions = it
                }
            }

            // smile removed
            1113 -> {
                profileData?.smiled = false
                binding.fabSmile.applyTint(R.color.black)
            }

            // added to favourites
            8 -> {
                profileData?.favorited = true
                // The result is set without closing, so leaving with back still reports the new
                // favourite state. The profile is then fetched again.
                resultIntent.putExtra("47", true)
                setResult(RESULT_OK, resultIntent)
                otherUserId?.let { mPresenter.getUserProfile(it) }
            }

            // removed from favourites
            1005 -> {
                profileData?.favorited = false
                resultIntent.putExtra("47", false)
                setResult(RESULT_OK, resultIntent)
                otherUserId?.let { mPresenter.getUserProfile(it) }
            }

            9, 1011 -> {
                // With default arguments no extras are added here; the result carries whatever
                // resultIntent already holds.
                closeAndSendSuccess()
            }

            // instagram pictures
            55 -> {
                (clsGson as? InstaPicResModel)?.instagram_pictures?.let { pics ->
                    val imgUrl = pics.filter { it.media_type == "IMAGE" }.map { it.media_url }
                    // Only entries with media type IMAGE are kept, so a reply with only videos
                    // leaves the grid unset.
                    if (imgUrl.isNotEmpty()) {
                        RecyclerViewHelper().let {
                            it.init(binding.rvInstaPics)
                            it.setAdapter(
                                BindingRecyclerAdapter<String>(
                                    R.layout.row_insta_pic, BR.image, imgUrl
                                )
                            )
                            // A three-column grid with a _5sdp gap between cells.
                            val decoration = DividerItemDecoration(
                                this,
                                isGrid = true,
                                spanCount = 3
                            )
                            decoration.setSpace(this.resources.getDimension(R.dimen._5sdp).toInt())
                            it.setDecoration(decoration)
                        }
                    }
                }
            }

            1052 -> {
                // The protector flag changes only locally, and the toast names the user. If no
                // profile is loaded, nothing happens.
                profileData?.apply {
                    is_protector = true
                }?.let {
                    successToast(getString("set_livestrean_bouncer_x", arrayOf(it.name ?: "")))
                }
            }

            1053 -> {
                profileData?.apply {
                    is_protector = false
                }?.let {
                    successToast(getString("remove_livestrean_bouncer_x", arrayOf(it.name ?: "")))
                }
            }

            // live streams
            3 -> {
                (clsGson as? LiveStreamListModel)?.let { model ->
                    liveStreamData = model
                    // Becomes true when any loaded stream has the viewed user's id; with a null id
                    // the comparison gives false.
                    binding.isLiveUser = liveStreamData?.live_streams?.any {
                        otherUserId != null && it.user_id == otherUserId?.toInt()
                    } == true
                }
            }

            83 -> {
                // also runs even when the cast fails, so the streamer binding can be set to null.
                streamerUser = (clsGson as? ProfilePojo)?.user.also {
                    binding.streamerUser = it
                }
            }

            120 ->
                (clsGson as? GifterUserResModel)?.let {
                    gifterUser = it.user
                    binding.gifterUser = gifterUser
                }

            // video highlights
            1043 -> {
                // The loading row is hidden before the content check, so it also clears when a
                // page comes back empty.
                binding.layVhMoments.llLoadMore.hideView()

                (clsGson as? VideoHighlightsResModel)?.let { res ->
                    if (res.video_highlights.isNotEmpty()) {
                        // Converts each ISO timestamp to MM/dd/yy; a missing date becomes an empty
                        // entry.
                        vhAllDates.addAll(res.video_highlights.map {
                            it.date?.changeDatePattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yy") ?: ""
                        })
                        vhAllDates = vhAllDates.distinct().toMutableList()
                        // Only dates missing from the strip are appended. Example: the strip holds
                        // A and B, and a new page has B and C. vhAllDates becomes A, B, C, and the
                        // difference adds only C.
                        rvMomentsDateHelper?.let { it.addBindingData(vhAllDates.minus(it.dataList?.toSet() ?: emptySet())) }

                        // When this runs on the main thread, lifecycleScope starts the block at
                        // once, so listDataSize is read before addBindingData below appends the
                        // page. Each thumbnail is then loaded on a background dispatcher, and its
                        // row is refreshed on the main thread. Example: 10 loaded items and a page
                        // of 5 refresh positions 10 to 14.
                        lifecycleScope.launch {
                            val listDataSize = rvMomentsHelper?.dataList?.size ?: 0
                            res.video_highlights.forEachIndexed { i, it ->
                                withContext(Dispatchers.Default) {
                                    loadHighlightBitmap(it)
                                }
                                withContext(Dispatchers.Main) {
                                    rvMomentsHelper?.notifyItemChanged(listDataSize + i)
                                }
                            }
                        }

                        rvMomentsHelper?.let {
                            // Description times are set before the items are appended, so the rows
                            // bind with them.
                            res.video_highlights.forEach { it.setTimeInDescription() }
                            it.addBindingData(res.video_highlights)
                        }
                        // Reduces to "dataList has items" (or(false) leaves the value unchanged).
                        // The moments group stays hidden until the first non-empty page arrives.
                        if (rvMomentsHelper?.dataList.isNullOrEmpty().or(false).not()) {
                            binding.grMoments.showView()
                        }
                    }
                }
            }

            // share link
            116 -> {
                (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                    // Stored so that shareProfile can build the message; sharing starts as soon as
                    // the link arrives.
                    profileShareLink = it
                    shareProfile()
                }
            }
        }
    }

    override fun provideApiCall() = apiCall

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    /**
     * Builds checkable chips from remote config tags for the profile's gender. Parsing happens
     * only when prefs key "10" exists and the config has other_settings. If profile_tags or the
     * gender key is missing, the chips are rebuilt from the previously parsed list. Any exception
     * is caught and ignored, which leaves the chip group as it stood at that point.
     */
    private fun setProfileTags(isMale: Boolean) {
        try{
            if (prefs.isKeyPresent("10")) {
                val configJsonObject = prefs.appRemoteConfig.asJsonObject
                if (configJsonObject.has("other_settings")) {
                    val otherSettings = configJsonObject.getAsJsonObject("other_settings")
                    if (otherSettings.has("profile_tags")) {
                        // This local JSON object shadows the profileTags field, which is why the
                        // field is written through this.
                        val profileTags = otherSettings.getAsJsonObject("profile_tags")
                        val key = if (isMale) "male_tags" else "female_tags"
                        if (profileTags.has(key)) {
                            val tagsList: List<ProfileTag> =
                                Gson().fromJson(
                                    profileTags.getAsJsonArray(key),
                                    object : TypeToken<List<ProfileTag>>() {}.type
                                )

                            this.profileTags = tagsList.toMutableList()
                        }
                    }

                    binding.cgProfileTags.removeAllViews()
                    this.profileTags.forEach { tag ->
                        if (tag.message.isNullOrEmpty())
                            return@forEach

                        val chip = Chip(this)
                        chip.apply {
                            id = View.generateViewId()
                            text = tag.name
                            isClickable = true
                            isCheckable = true
                            isCheckedIconVisible = false
                            isFocusable = true
                            chipBackgroundColor =
                                ColorStateList.valueOf(resources.getColor(R.color.white))
                            // Only checking a chip runs the tag action; unchecking it does nothing
                            // here.
                            setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked)
                                    clickAnimation(this, chipClickListener(tag))
                            }
                        }
                        binding.cgProfileTags.addView(chip)
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    /**
     * Puts non-denied pictures first, sorted by primary_status as text, and denied ones last. It
     * writes that order into profileData.pictures in place, then sets the first seven like
     * buttons. Example: pending, approved, denied, approved become approved, approved, pending,
     * denied. compareBy places a null status ahead of any text.
     */
    private fun updateUserPictures(
        picturesList: List<Picture>?,
    ) {
        val finalList = ArrayList<Picture>()

        // Approved pictures first, denied ones last
        if (!picturesList.isNullOrEmpty()) {

            finalList.addAll(picturesList.filter { item ->
                item.primary_status != "denied"
            }
                .sortedWith(compareBy { item -> item.primary_status }).toMutableList())
            finalList.addAll(picturesList.filter { item ->
                item.primary_status == "denied"
            }
                .sortedWith(compareBy { item -> item.primary_status }).toMutableList())

            // The existing list object is refilled, so if profileData has no list yet, the new
            // order is not stored there. With no pictures at all, the list is replaced by an empty
            // one.
            profileData?.pictures?.apply {
                clear()
                addAll(finalList)
            }

        } else {
            profileData?.pictures = finalList
        }

        binding.user = profileData


        // Positions 0 to 6 map to the seven picture layouts; later pictures get no like button.
        for ((index, item) in finalList.withIndex()) {
            val targetLikeButton: ImageView? = when (index) {
                0 -> binding.layProPic1.ivProfileTag
                1 -> binding.layProPic2.ivProfileTag
                2 -> binding.layProPic3.ivProfileTag
                3 -> binding.layProPic4.ivProfileTag
                4 -> binding.layProPic5.ivProfileTag
                5 -> binding.layProPic6.ivProfileTag
                6 -> binding.layProPic7.ivProfileTag
                else -> null
            }

            manageProfileTagButtonVisibility(item.like_status, targetLikeButton)
        }
    }

    /**
     * Request code 16; when that screen returns RESULT_OK, onActivityResult reloads the pictures.
     */
    private fun navigateToMessageList(conversationId: Int) {
        startActivityForResult(
            MessageWindowAct::class.java,
            16, Bundle().apply {
                putString("partner_id", otherUserId)
                putInt("partner_conversation_id", conversationId)
            }
        )
    }

    private fun manageProfileTagButtonVisibility(
        status: String?,
        targetLikeButton: ImageView?
    ) {
        // Show, Locked and Liked make the button visible, with the filled heart only for Liked.
        // Any other status, including null, hides it. Each visible button that is not yet liked
        // may trigger the one-time hint, which is anchored to the first such button.
        targetLikeButton?.let { button ->
            if (status == AppConstants.App.PictureLikeStatus.Show.value
                || status == AppConstants.App.PictureLikeStatus.Locked.value
                || status == AppConstants.App.PictureLikeStatus.Liked.value
            ) {
                button.visibility = View.VISIBLE
                button.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (status == AppConstants.App.PictureLikeStatus.Liked.value)
                            R.drawable.ic_heart_original_rounded
                        else
                            R.drawable.ic_heart_rounded_grey
                    )
                )

                if (status != AppConstants.App.PictureLikeStatus.Liked.value) {
                    if (likeHintAnchor == null) likeHintAnchor = button
                    showProfileTagHint(true)
                }
            } else button.visibility = View.GONE
        }
    }

    var profileShareLink: String? = null

    /**
     * Does nothing until the 116 reply has stored a link. The message and subject use the viewer's
     * own first name.
     */
    fun shareProfile() {
        profileShareLink?.let {
            Util.shareDeepLink(
                this,
                getString(
                    "share_profile_message",
                    arrayOf(prefs.userInfo.user.profile.first_name, it)
                ),
                getString(
                    "share_profile_message_subject",
                    arrayOf(prefs.userInfo.user.profile.first_name)
                )
            )
        }
    }

    /**
     * Opening stores the picture and button that the tags apply to, and hides that button behind
     * the panel. Closing shows the stored button again but keeps both references.
     */
    fun manageProfileTagChipsVisibility(
        shown: Boolean,
        targetPicture: Picture? = null,
        targetLikeButton: ImageView? = null
    ) {
        if (shown) {
            this.targetPicture = targetPicture
            this.targetLikeButton = targetLikeButton
            binding.clProfileTags.showView()
            this.targetLikeButton?.hideView()
        } else {
            binding.clProfileTags.hideView()
            this.targetLikeButton?.showView()
        }
    }

    /**
     * Set when the walkthrough starts. It blocks a second start and also stops the like hint from
     * appearing.
     */
    private var isFtuiShown = false

    /**
     * A counter of 0 starts with the smile step and chains to the message step when it finishes; 1
     * starts at the message step. A counter of 2 passes the caller's check but matches neither
     * branch, so it only sets the flag. Exceptions from the showcase are caught and ignored.
     */
    private fun showFtui() {
        isFtuiShown = true
        when (prefs.datingFtuiCounter) {
            0 -> binding.fabSmile.let {
                try {
                    ShowcaseUtil.showProfileSmileDatingFtui(this, it) {
                        trackEventAmplitude("dating_newuser_ftui_smile_sent")
                        // Only tints the button; no smile request is sent from this step.
                        it.applyTint(R.color.colorAccent)
                        showMessageFtui()
                    }
                } catch (e: Exception) {
                }

            }

            1 -> showMessageFtui()
        }
    }

    /**
     * Finishing this step opens the message window.
     */
    private fun showMessageFtui() {
        val view = binding.fabMessage
        try {
            ShowcaseUtil.showProfileMessageDatingFtui(this, view) {
                trackEventAmplitude("dating_newuser_ftui_message_shown")
                openMessageWindow()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the chat for result with request code 1 and conversation id -1, taking partner details
     * from profileData. The image is null when no profile is loaded, and empty if reading the
     * small picture URL throws.
     */
    private fun openMessageWindow() {
        val data = profileData
        val user = prefs.userInfo.user

        val bundle = Bundle().apply {

            putString("partner_id", "${data?.id}")

            putBoolean(
                "partner_read_status", user.isLastMessageRead()
            )
            putInt("partner_conversation_id", -1)
            putString(
                "partner_image", if (data != null) {
                    try {
                        data.picture?.url_for_small
                    } catch (_: Exception) {
                        ""
                    }
                } else null
            )

            putString("partner_name", data?.profile?.first_name)
            putString("partner_gender", data?.profile?.gender)
            putBoolean("partner_favorited", data?.favorited ?: false)

        }
        startActivityForResult(
            MessageWindowAct::class.java,
            1,
            bundle
        )
    }

    /**
     * Does nothing once the walkthrough has started. With show true, the hint appears once per
     * activity and only before the viewer's first like; with show false it is dismissed. The
     * window is created non-focusable.
     */
    private fun showProfileTagHint(show: Boolean) {
        val tag = "profile_tag_hint_message"
        if (isFtuiShown.not()) {
            if (show && prefs.didCompleteFirstLike.not()) {
                if (profileTagHintShown.not()) {
                    profileTagHintShown = true

                    val hintBinding: LayHintBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(this),
                            R.layout.lay_hint,
                            null,
                            false
                        )

                    hintBinding.text = getString(tag)
                    hintBinding.ivCloseHint.setOnClickListener {
                        likeHintPopUpWindow?.dismiss()
                    }

                    val popupView = hintBinding.root
                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                    likeHintPopUpWindow = PopupWindow(
                        popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false
                    )

                    // No hint appears if no anchor button has been recorded.
                    likeHintAnchor?.apply {
                        likeHintPopUpWindow?.showAsDropDown(this)
                    }
                }

            } else
                likeHintPopUpWindow?.dismiss()
        }
    }

    /**
     * Drops a popup below the tapped button and shifts it left by 70% of its measured width. For
     * example, a 200 px wide popup gets an x offset of -140. Touches outside dismiss it.
     */
    private fun showProfileTagAlreadyLikedPopUp(anchorView: View) {
        val hintBinding: LayInfoPopupArrowUpBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.lay_info_popup_arrow_up,
                null,
                false
            )

        hintBinding.tvInfo.text = getString("profile_tag_already_liked_message")

        val popupView = hintBinding.root
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val alreadyLikedPopupWindow = PopupWindow(
            popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        alreadyLikedPopupWindow.isOutsideTouchable = true
        alreadyLikedPopupWindow.isFocusable = true
        alreadyLikedPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alreadyLikedPopupWindow.showAsDropDown(
            anchorView,
            -(popupView.measuredWidth * 0.7).toInt(),
            0
        )
    }

    /**
     * Marks the first like as done before acting, so the hint does not come back, then acts on the
     * picture's status. Show opens the tag panel for it, Liked shows the already-liked popup, and
     * Locked offers membership in a dialog that back and outside taps cannot cancel. Any other
     * status does nothing.
     */
    private fun likeProPic(targetPic: Picture?, targetLikeButton: ImageView?) {
        prefs.didCompleteFirstLike = true
        this.trackEventAmplitude("profile_tag_icon_tapped")
        showProfileTagHint(false)
        targetPic?.let { picture ->
            when (picture.like_status) {
                AppConstants.App.PictureLikeStatus.Show.value -> {
                    manageProfileTagChipsVisibility(
                        true,
                        picture,
                        targetLikeButton
                    )
                }

                AppConstants.App.PictureLikeStatus.Liked.value -> {
                    targetLikeButton?.let { button ->
                        showProfileTagAlreadyLikedPopUp(button)
                    }
                }

                AppConstants.App.PictureLikeStatus.Locked.value -> {
                    MaterialAlertDialogBuilder(
                        this
                    ).setCancelable(false)
                        .setTitle(getString("profile_tag_subscription_popup_title"))
                        .setMessage(getString("profile_tag_subscription_popup_message"))
                        .setPositiveButton(
                            getString("profile_tag_subscription_popup_positive_label")
                        ) { dialog, _ ->
                            startActivityForResult(
                                MembershipAct::class.java,
                                5
                            )
                            dialog.dismiss()
                        }.setNegativeButton(
                            getString("profile_tag_subscription_popup_negative_label")
                        ) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.showView()
    }

    override fun hideProgress() {
        binding.progressBar.hideView()
    }

    /**
     * Handles only RESULT_OK with request code 16, reloading the pictures after the chat screen
     * opened by a picture like returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            16 -> {
                otherUserId?.let { mPresenter.getUserPictures(it) }
            }
        }
    }

    /**
     * Shows a one-button dialog with the given title and body.
     */
    private fun showInfoMessageDialog(title: String, body: String) {
        InfoMessageDialFrag(title, body, getString("okay")).apply {
            setListeners(infoDialButtonClickListener(), false)
        }.show(this@DatingProfileAct.supportFragmentManager, "")
    }

    override fun onClick(v: View) {
        // Closing the tag panel skips the animation. Every other tap runs clickAnimation first,
        // and the real action happens in onAnimationEnd.
        when (v.id) {
            binding.clProfileTags.id -> {
                manageProfileTagChipsVisibility(false)
            }
            else -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        when (v.id) {
                            binding.ivUserCommunityBadge.id -> {
                                // The badge popup names the tier (bronze, silver or gold; any
                                // other value gives empty text) and the user's primary community.
                                val binding1 = DataBindingUtil.inflate<ViewDataBinding>(
                                    LayoutInflater.from(this@DatingProfileAct),
                                    R.layout.lay_badge_info,
                                    null,
                                    false
                                )

                                (binding1 as LayBadgeInfoBinding).apply {
                                    communityProfile?.user?.let { dt ->
                                        tvInfo.text = getString(
                                            "achievement_badge_info",
                                            arrayOf(
                                                when (dt.achievement_badge) {
                                                    "bronze" -> getString("bronze")
                                                    "silver" -> getString("silver")
                                                    "gold" -> getString("gold")
                                                    else -> ""
                                                },
                                                dt.primary_community?.hashName ?: ""
                                            )
                                        )
                                    }

                                    val popupView = root
                                    popupView.measure(
                                        View.MeasureSpec.UNSPECIFIED,
                                        View.MeasureSpec.UNSPECIFIED
                                    )

                                    val infoPopupWindow = PopupWindow(
                                        popupView,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )

                                    infoPopupWindow.isOutsideTouchable = true
                                    infoPopupWindow.isFocusable = true
                                    infoPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                    // Centres the popup over the badge and lifts it above.
                                    // showAsDropDown starts at the anchor's bottom, so y moves up
                                    // by the popup height plus the badge height. Example: a
                                    // 300×100 popup and a 40×40 badge give x -130 and y -140.
                                    infoPopupWindow.showAsDropDown(
                                        v,
                                        -(((popupView.measuredWidth / 2) - (v.width / 2))),
                                        -(popupView.measuredHeight + v.height)
                                    )
                                }

                            }
                            // Opens only once a profile is loaded; the sheet receives the user id
                            // under two keys and a path template with two placeholders.
                            binding.ivFanRanking.id -> profileData?.also { user ->
                                FanRankingBsd().apply {
                                    arguments = Bundle().apply {
                                        putString("user_id", user.id.toString())
                                        putString("89", "api/v2/users/%s/leaderboards/%s/fans")
                                        putString("70", user.id.toString())
                                    }
                                }.show(supportFragmentManager, "")
                            }

                            // streamerUser is still null if the 83 reply has not arrived yet.
                            binding.layStreamerLevel.flRootStreamerLevel.id -> startActivity(
                                StreamerLevelAct::class.java,
                                Bundle().apply {
                                    putSerializable(
                                        "user_details",
                                        streamerUser
                                    )
                                }
                            )

                            // Opens only after the 120 reply has stored the gifter details.
                            binding.tvBtnGifterLevel.root.id -> gifterUser?.let {
                                startActivity(
                                    GifterLevelAct::class.java,
                                    Bundle().apply {
                                        putSerializable(
                                            "gifter_user",
                                            it
                                        )
                                    }
                                )
                            }

                            binding.layCommunityOwner.ivInfoCommunity.id -> {
                                showInfoMessageDialog(
                                    getString("community_owner"),
                                    getString("community_owner_description")
                                )
                            }

                            binding.layCommunityPrimary.ivInfoCommunity.id -> {
                                showInfoMessageDialog(
                                    getString("primary_community"),
                                    getString("primary_community_description")
                                )
                            }


                            binding.fabMessage.id -> {
                                val profile = profileData
                                val userInfo = prefs.userInfo.user
                                // The message popup is shown only while "say_hi" is enabled and no messages were exchanged
                                val isPaywallEnable = try {
                                    // If the switch list has no "say_hi" entry, indexing [0]
                                    // throws, and the catch treats the popup as off, so the chat
                                    // opens directly.
                                    userInfo.feature_switches.filter { featureSwitches -> featureSwitches.id == "say_hi" }[0].enabled == true && profile?.messaged != true && profile?.messaged_as_target != true
                                } catch (e: Exception) {
                                    false
                                }

                                if (!isPaywallEnable) {
                                    openMessageWindow()

                                } else {
                                    // A new popup is created on each tap, and it is shown only
                                    // when a profile is loaded.
                                    messagePopup = MessagePopUp()
                                    profile?.let {
                                        messagePopup?.show(this@DatingProfileAct, it, this@DatingProfileAct, false)
                                    }
                                }
                            }

                            binding.fabSmile.id -> {
                                binding.fabSmile.performHapticFeedback(
                                    HapticFeedbackConstants.VIRTUAL_KEY,
                                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                )
                                // Works as a toggle: a smiled profile has its smile deleted;
                                // otherwise the smile is posted only when
                                // showPicturePopupPreFeature returns true. Both requests need a
                                // non-null id.
                                if (profileData?.smiled == true) {
                                    otherUserId?.let { mPresenter.deleteSmiles(it) }

                                } else if (showPicturePopupPreFeature(
                                        "alert_title_sub_text_photo_upload_smile_pre_feature",
                                        "alert_title_message_photo_upload_smile_pre_feature"
                                    )
                                ) {
                                    otherUserId?.let { mPresenter.postSmiles(it) }
                                }
                            }

                            binding.ivCloseTags.id -> {
                                manageProfileTagChipsVisibility(false)
                            }

                            binding.flLiveNow.id -> {
                                openLiveStream()
                            }

                            in listOf(
                                binding.layProPic1.ivProfileTag.id,
                                binding.layProPic2.ivProfileTag.id,
                                binding.layProPic3.ivProfileTag.id,
                                binding.layProPic4.ivProfileTag.id,
                                binding.layProPic5.ivProfileTag.id,
                                binding.layProPic6.ivProfileTag.id,
                                binding.layProPic7.ivProfileTag.id
                            ) -> {
                                // Repeats the list from the case above so that the tapped button's
                                // position can be found. Position n maps to pictures[n] in the
                                // order set by updateUserPictures.
                                val ids = listOf(
                                    binding.layProPic1.ivProfileTag.id,
                                    binding.layProPic2.ivProfileTag.id,
                                    binding.layProPic3.ivProfileTag.id,
                                    binding.layProPic4.ivProfileTag.id,
                                    binding.layProPic5.ivProfileTag.id,
                                    binding.layProPic6.ivProfileTag.id,
                                    binding.layProPic7.ivProfileTag.id
                                )
                                val index = ids.indexOf(v.id)

                                val targetPic = if (index >= 0)
                                    profileData?.pictures?.get(index)
                                else null

                                likeProPic(
                                    targetPic, v as? ImageView
                                )
                            }
                        }
                    }
                })
            }
        }
    }
}
