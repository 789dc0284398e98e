/*
 * Shows one user's profile: the signed-in user's own profile with its edit entry points, or
 * another user's profile with like, dislike, smile, message, follow and the hide, report and block
 * menu. initViews wires the bindings and presenters, reads the arguments, builds the UI and lists,
 * then callApi sends the presenter requests for the chosen mode. Results come back through the
 * onResponse overrides, keyed by request code; they replace profileData, fill the binding and feed
 * the RecyclerView helpers. Edit screens are started for a result, and onActivityResult turns
 * their output into save calls. profileData is lateinit and is filled from several sources at
 * different times, so code that can run early first checks that it is initialized; resultIntent
 * gathers the extras that the host activity receives when the fragment closes.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ViewDataBinding
import androidx.transition.Fade
import androidx.transition.Transition
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.LocationFetchUtil
import com.garrotor.helper.util.ReferralHelper
import com.garrotor.helper.util.getAddress
import com.garrotor.helper.util.showView
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.view.VideoHighlightsPlayAct
import com.garrotor.main.profile.model.ProfileActModel
import com.garrotor.main.profile.pojo.GifterUser
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.ProfileTag
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import com.google.android.gms.maps.model.LatLng
import org.koin.android.ext.android.inject
import androidx.lifecycle.lifecycleScope
import com.garrotor.helper.util.hideSoftKeyboard
import kotlinx.coroutines.launch
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.garrotor.helper.util.ToastUtil
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.garrotor.main.settingmodule.view.SettingAct
import android.app.Activity
import com.garrotor.base.BaseAct
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.showUploadPhotoBottomPopUp
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.SendProfileInterest
import org.json.JSONObject
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.garrotor.databinding.DialOutOfLikesBinding
import com.garrotor.databinding.LayBadgeInfoBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.leaderboard.user.view.UserLeaderBoardAct
import com.garrotor.main.livestreaming.view.FanRankingBsd
import com.garrotor.main.settingmodule.view.CashOutAct
import com.garrotor.main.settingmodule.view.DiamondAct
import com.garrotor.main.settingmodule.view.FollowerAct
import com.garrotor.main.settingmodule.view.FollowingAct
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable
import android.content.res.ColorStateList
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.garrotor.api.ApiCall
import com.garrotor.databinding.LayHintBinding
import com.garrotor.helper.custom.bottomsheet.PrivacySettingsBsdClickListener
import com.garrotor.helper.util.applyTint
import com.garrotor.main.profile.pojo.ProfileAnnouncement
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.InstaPicResModel
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.data.model.response.SettingsResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.hideView
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.pojo.PictureLikeResModel
import com.garrotor.main.profile.pojo.PicturesPojo
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.google.gson.JsonElement
import kotlinx.coroutines.withContext
import android.os.Build
import android.view.WindowInsets
import com.garrotor.compose.EmeTheme
import com.garrotor.data.model.response.Answer
import com.garrotor.data.model.response.Question
import com.garrotor.data.model.response.Settings
import com.garrotor.databinding.DialProfileQaBinding
import android.Manifest
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.garrotor.data.model.response.LiveStream
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.smokelaboratory.freedom.freedom
import android.view.KeyEvent
import com.garrotor.databinding.DialProfileLikeBinding
import com.garrotor.databinding.LayInfoPopupArrowUpBinding
import com.garrotor.helper.util.ShowcaseUtil

/**
 * The binding, the toolbar bottom sheet, the info dialog and the like toggles all call back into
 * this class through these interfaces. Both presenters are built with this fragment, and their
 * results arrive in the onResponse overrides below.
 */
class ProfileNewFrag : BaseFrag(), View.OnClickListener,
    BasePresenter, HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {
    /**
     * Assigned in initViews; every view access assumes that initViews has already run.
     */
    lateinit var binding: FragProfileNewBinding
    /**
     * Created in initPresenter before getArgs runs, because getArgs asks it for cached profiles.
     */
    lateinit var mPresenter: ProfileActVTMPresenter
    private lateinit var mCommunityPointsPresenter: CommunityPointsPresenter
    override val className: String = this::class.java.simpleName

    /**
     * Comes from an argument. When true, setUi marks the user as live, and tapping the live status
     * finishes the host activity instead of opening a stream.
     */
    private var isProfileBroadcasting = false
    /**
     * Forwarded unchanged to both report dialogs.
     */
    private var rvcChannelName: String? = null //rvc-channel name

    /**
     * Stays empty when no user_id argument is given. Other-user paths call toInt() on it (live
     * stream matching, report and block dialogs), so on those paths it must hold a numeric id.
     */
    var otherUserId = ""
    /**
     * Filled from prefs, arguments, the profile cache or server responses, in whichever order they
     * arrive. Code that can run before any of them checks ::profileData.isInitialized.
     */
    lateinit var profileData: User
    /**
     * Set by two different community responses; the primary community chip click reads
     * primaryCommunity from it.
     */
    private var userCommunities: CommunityListResModel? = null
    /**
     * Gives the badge info popup its badge level and primary community name; until it arrives, the
     * popup shows its default layout text.
     */
    private var communityProfile: CommunityProfileUserResModel? = null
    /**
     * isSummaryValid requires this to be non-empty. It is filled by the location callback, the
     * country picker or the loaded profile.
     */
    private var mCountryCode: String? = null
    /**
     * True only when a user_id argument exists and differs from the signed-in user's id. Having no
     * arguments, or passing your own id, shows your own profile.
     */
    var isOtherUser = false
    /**
     * When set, the block dialog uses the live stream protector hide source and forwards this id.
     * It also decides whether block and report appear in the menu.
     */
    private var streamerId: String? = null

    /**
     * Refreshed by its own response; follow and unfollow responses adjust its follower count
     * locally before rebinding.
     */
    private var streamerDetails: User? = null
    /**
     * Controls the protector entry in the menu. With a blocked profile argument it marks that user
     * as protector instead of marking the profile hidden.
     */
    private var showProtector: Boolean = false
    /**
     * In dating mode callApi skips community and moment requests, profile tag chips are shown, the
     * follow button stays hidden, and the badge and fan ranking views are hidden.
     */
    private var showDatingProfile: Boolean = false
    /**
     * Chooses between the hide and unhide label, and between hideUser and unHideUser. It is set
     * only when a blocked profile argument is shown without protector mode.
     */
    private var isHiddenUser: Boolean = false
    /**
     * The picture currently shown in the pager for another user; the profile tag button acts on
     * its like_status and tags it in chats.
     */
    var mCurrentPicture: Picture? = null
    /**
     * Compose state holding the medium picture URL (empty when there is none) and the placeholder
     * drawable; updateUserPictures replaces it after each picture load.
     */
    val userPicture: MutableState<Pair<String, Int>> = mutableStateOf("" to R.drawable.ic_placeholder)

    /**
     * Never changed here, so moments selection and saveVh always use the first moment.
     */
    private var currentSelectedVhMomentIndex = 0
    /**
     * Stays null until its response arrives; while null, the gifter level tap does nothing.
     */
    private var gifterUser: GifterUser? = null
    /**
     * Once fetched, the link is kept so later shares reuse it without a new request.
     */
    private var profileShareLink: String? = null
    /**
     * Built from a user_details argument. When present, callApi only shows this profile and sends
     * no requests.
     */
    private var blockedUserProfile: ProfilePojo? = null

    private lateinit var communityIconFadeTransition: Transition
    /**
     * The leaderboard tap is ignored until this arrives.
     */
    private var achievements: AchievementsData? = null
    /**
     * Set by showFtui so the walkthrough runs once per fragment instance; while set, the profile
     * tag hint is also suppressed.
     */
    private var isFtuiShown = false
    /**
     * Extras build up here over the fragment's life (follow state, liked flag, profile) and are
     * returned to the host activity when it closes.
     */
    private val resultIntent: Intent = Intent()
    private var isPartOfViewPager = false

    // moments
    var rvMomentsHelper: RecyclerViewHelper? = null
    /**
     * Holds the distinct moment dates shown as selectable chips above the moments list.
     */
    private var rvMomentsDateHelper: RecyclerViewHelper? = null

    /**
     * Read from the arguments and sent along with smiles, Q&A likes and about likes.
     */
    var recommendationSource: String? = null

    /**
     * Limits the profile tag hint to one showing per fragment instance.
     */
    private var profileTagHintShown = false
    /**
     * Remembered so that a failed Q&A like can be toggled back in onResponseError.
     */
    private var currentLikedQuestionId = 0
    /**
     * Set by the live stream list response; openLiveStream checks isInitialized before reading it.
     */
    lateinit var mLiveStream: LiveStreamListModel
    /**
     * True while a page 1 request is pending, so the next moments response replaces both lists
     * instead of appending. Every moments response resets it.
     */
    private var isVHMomentRefresh = false
    /**
     * Created in setProfile. The insta picture response and its error both use it, so they must
     * not arrive before setProfile has run.
     */
    private lateinit var instaRvHelper: RecyclerViewHelper
    /**
     * Replaced only when remote config holds a tag array for the user's gender; otherwise the
     * previous list, empty at first, is reused.
     */
    private var profileTags: MutableList<ProfileTag> = arrayListOf()
    /**
     * Every moment date received so far, kept distinct in first-seen order, and cleared on a
     * refresh.
     */
    private var vhAllDates: MutableList<String> = ArrayList()

    /**
     * -1 means likes are not restricted or not yet known. Otherwise it holds today's remaining
     * count, and 0 or less opens the out-of-likes dialog.
     */
    private var availableLikes = -1
    /**
     * Kept so message suggestions that arrive after the popup opens can still be pushed into it.
     */
    private var messagePopup: MessagePopUp? = null
    /**
     * The profile tag hint popup; onDestroyView dismisses it so it does not outlive the view.
     */
    private var popUpWindow: PopupWindow? = null
    /**
     * Kept so that, when pictures load again, the old pager callback is unregistered before a new
     * one is added.
     */
    private var picturePageCallback: ViewPager2.OnPageChangeCallback? = null

    private var selectedGender: String? = null
    /**
     * Filled from the seeking selection result with empty strings removed.
     */
    private var selectedSeeking: List<String>? = null
    private lateinit var genderValue: List<List<String>>
    /**
     * Indexed in parallel with mEthnicity: getSelectedEthnicity finds a name's index in mEthnicity
     * and returns the entry at that index here.
     */
    private lateinit var ethnicityValue: Array<String>
    lateinit var mEthnicity: Array<String>
    private var mCountry: String = ""
    private var mCity: String = ""
    /**
     * Defaults to "00000" when a located address has no postal code.
     */
    private var zip: String = ""
    /**
     * Read from the arguments and forwarded to hideUser and to both report dialogs.
     */
    private var hideSource: AppConstants.App.HideSource? = null
    /**
     * When true, back pops this fragment inside ChatQuestionsAct instead of finishing the
     * activity, and the smile and message row stays hidden.
     */
    private var isFromChatQuestions = false

    /**
     * Resolved lazily through Koin on first use in onShareClicked.
     */
    private val referralHelper: ReferralHelper by inject()

    override fun getLayout(): Int {
        return R.layout.frag_profile_new
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    /**
     * Set through setPartOfViewPager, and reported back to the base fragment when it asks.
     */
    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    /**
     * The order of calls matters. The presenter must exist before getArgs reads the cache, getArgs
     * must set isOtherUser before setUi and callApi branch on it, and setRv must create the
     * moments helpers before callApi asks for moments.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragProfileNewBinding

        // click routes every bound click to onClick, and onAnswerLiked lets the Q&A rows call
        // onProfileAnswerLiked.
        binding.click = this
        binding.onAnswerLiked = this

        // A 300 ms fade aimed only at the communities icon, so the scroll listener animates just
        // that icon's visibility.
        communityIconFadeTransition = Fade().setDuration(300).addTarget(binding.ivCommunitiesFollowing)

        initPresenter()

        // Asks for the current location; both callbacks end by saving the summary or by offering
        // the country picker.
        locationFetchUtil = (
            LocationFetchUtil(
                requireActivity(), this, getCurrentLoc = true,
                actFrag = true, object : LocationFetchUtil.Callbacks {
                    override fun onSuccess(location: Location) {
                        // Used for getting current location
                        val latLng = LatLng(location.latitude, location.longitude)
                        // Reverse-geocodes the coordinates; a null address leads to the country
                        // picker snackbar below.
                        val address = latLng.getAddress(requireContext())

                        // Field updates and the snackbar are posted to the UI thread; the address
                        // lookup above runs on whatever thread delivered the location.
                        activity?.runOnUiThread {
                            if (address != null) {
                                try {
                                    // An address without a country code stops here, leaving city,
                                    // country and zip as they were and offering manual country
                                    // selection.
                                    mCountryCode = address.countryCode ?: ""
                                    if (mCountryCode == "") {
                                        showCountryPickSnackbar()
                                        return@runOnUiThread
                                    }
                                    mCity = address.locality ?: ""
                                    mCountry = address.countryName ?: ""
                                    zip = address.postalCode ?: "00000"
                                    // Country, city and zip are all set before this call, so
                                    // isSummaryValid sees the new country code.
                                    saveProfileSummary()
                                } catch (e: Exception) {
                                    // Any failure while reading the address falls back to manual
                                    // country selection.
                                    showCountryPickSnackbar()
                                }
                            } else {
                                showCountryPickSnackbar()
                            }
                        }
                    }

                    // A failed location request also offers manual country selection.
                    override fun onFailed(locationFailedEnum: LocationFetchUtil.LocationFailedEnum) {
                        showCountryPickSnackbar()
                    }
                })
        )

        // Arguments are read before anything that branches on isOtherUser or otherUserId.
        getArgs()

        listeners()

        // Loads the gender and ethnicity assets used by the ethnicity lookups.
        initData()

        setUi()

        // The moments helpers must exist before callApi, because the moments response appends to
        // them.
        setRv()

        callApi()

    }

    /**
     * Both models take this fragment as their callback target.
     */
    private fun initPresenter() {
        mPresenter = ProfileActModel(this)
        mCommunityPointsPresenter = CommunityPointsModel(this)
    }

    /**
     * Builds two lists: the moments grid and the row of date chips above it.
     */
    private fun setRv() {
        rvMomentsHelper = RecyclerViewHelper().apply {
            // The no-data text and the divider shown while loading are managed by the helper.
            init(binding.layVhMoments.rvMoments, emptyMessageTv = binding.layVhMoments.tvNoData, progressLayouts = listOf(binding.layVhMoments.viewDivider))
            setAdapter(
                BindingRecyclerAdapter(R.layout.row_video_highlights_list, BR.videoData,
                    emptyList(),
                    { view, item: VideoHighlightModel, pos ->
                        when (view.id) {
                            // The root view and the play icon both open the player with the whole
                            // loaded list and the tapped position. The two own-profile flags are
                            // true only on your own profile, and request 26 reloads page 1 when
                            // the player returns.
                            R.id.root, R.id.iv_play -> {
                                trackEventAmplitude("moments_video_tapped")
                                val bundle = Bundle().also {
                                    it.putInt("107", pos)
                                    it.putBoolean("109", !isOtherUser)
                                    it.putBoolean("140", !isOtherUser)
                                    @Suppress("UNCHECKED_CAST")
                                    it.putParcelableArrayList("99", ArrayList((rvMomentsHelper?.dataList as? List<VideoHighlightModel>) ?: emptyList()))
                                }
                                startActivityForResult(VideoHighlightsPlayAct::class.java, 26, bundle)
                            }
                        }
                    },
                    { _: ViewDataBinding, _: VideoHighlightModel -> }
                )
            )

            setDecoration(RvItemDecoration.buildDecoration(requireContext(), R.dimen._10sdp))

            setOnLoadMoreListener(object : OnLoadMoreListener {
                // Asks for the page after the one the helper reports and shows the load-more row.
                // The moments response, or its error, hides that row again.
                override fun onLoadMore(page: Int, totalItemCount: Int) {
                    binding.layVhMoments.llLoadMore.showView()
                    getVhMoments(page + 1)
                }
            })

            setSelectedPos(currentSelectedVhMomentIndex)

        }

        rvMomentsDateHelper = RecyclerViewHelper().apply {
            init(binding.layVhMoments.rvDate)
            // Date chips keep their views so their selected state is not lost to recycling.
            avoidRecycling()
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_vh_date, BR.date,
                    emptyList<String>(),
                    { _, _, pos ->
                        setSelectedPos(pos)
                    }
                )
            )
            setDecoration(RvItemDecoration.buildDecoration(requireContext(), R.dimen._20sdp))
            setSelectedPos(0)

        }

    }

    /**
     * Page 1 marks a refresh so the response replaces the lists. Your own profile sends a null
     * user id, and another user's id is sent as an Int.
     */
    private fun getVhMoments(page: Int) {
        if (page == 1) {
            isVHMomentRefresh = true
        }
        mPresenter.getVideoHighlights(page, if (isOtherUser) otherUserId.toInt() else null)
    }

    /**
     * The three lookups read asset files, so this must run before any ethnicity lookup.
     */
    private fun initData() {
        genderValue = BottomSheetUtil.getModel(requireContext(), EditProfileInterestFrag.GENDER_JSON).options
        mEthnicity = EditSummaryAct.convertAssetsForName(EditProfileInterestFrag.ETHNICITY_JSON, requireContext())
        ethnicityValue = EditSummaryAct.convertAssetsForValue(EditProfileInterestFrag.ETHNICITY_JSON, requireContext())
    }

    /**
     * The Compose area starts with ProfileScreen; setProfileCompletionContent replaces it once
     * settings arrive.
     */
    private fun setUi() {

        binding.composeView.setContent {
            ProfileScreen()
        }


        // Only other users get the more icon, and the live badge shows when the arguments mark
        // them as broadcasting.
        if (isOtherUser) {
            binding.toolbar.setRightIcon(R.drawable.ic_more)
            binding.toolbar.setLeftIcon(R.drawable.ic_arrow_back)
            if (isProfileBroadcasting)
                binding.isLiveUser = true
            // The argument is a string key, different for another user and for yourself.
            binding.interestEthnicity.setTitle("ethnicity")
        } else {
            binding.toolbar.setLeftIcon(R.drawable.ic_arrow_back)
            binding.interestEthnicity.setTitle("my_ethnicity")
        }
    }

    /**
     * The profile comes from the signed-in user's prefs when there are no arguments; otherwise
     * from the cache, or failing that a serialized user argument, or later from the server.
     */
    private fun getArgs() {
        val args = arguments
        // Without arguments, your own stored profile is shown at once, and none of the other
        // fields below are set.
        if (args == null) {
            profileData = prefs.userInfo.user
            setData()
            setProfile(profileData!!)
            return
        }

        rvcChannelName = args.getString("76")
        val userId = args.getString("user_id")
        if (userId != null)
            // Only a user id that differs from the signed-in id counts as another user; a missing
            // id leaves isOtherUser false.
            isOtherUser = prefs.userInfo.user.id.toString() != userId
        otherUserId = userId ?: ""
        isProfileBroadcasting = args.getBoolean("3", false)
        isFromChatQuestions = args.getBoolean("42", false)
        showDatingProfile = args.getBoolean("show_dating_profile", false)
        showProtector = args.getBoolean("134", false)
        recommendationSource = args.getString("142")
        streamerId = args.getString("9")
        hideSource = args.getSerializable("16") as AppConstants.App.HideSource?
        lifecycleScope.launch {
            // On a cache miss the serialized user argument is used, if present; on a hit, the
            // cached copy wins over the argument.
            if (!mPresenter.isProfileCached(otherUserId)) {
                if (args.containsKey("user")) {
                    profileData = args.getSerializable("user") as User
                }
            } else {
                mPresenter.getCachedProfile(otherUserId)?.let {
                    profileData = it
                }
            }


            // When neither the cache nor the arguments supply a user, the screen waits for the
            // profile response.
            if (::profileData.isInitialized) {
                setData()
                setProfile(profileData!!)
            }
        }

        // A user_details argument holds a blocked or hidden user's profile; callApi shows it
        // without any requests.
        if (args.containsKey("user_details")) {
            blockedUserProfile =
                ProfilePojo(
                    "",
                    args.getSerializable("user_details") as User
                )
        }
    }

    /**
     * Dismissing the hint here keeps the popup from outliving the view it is anchored to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popUpWindow?.dismiss()
    }

    /**
     * Works in three modes: a blocked profile argument (no requests), another user's profile, or
     * your own profile. Its requests return through the onResponse overrides in any order.
     */
    private fun callApi() {
        // With protector mode the profile is flagged as protector; otherwise it is treated as
        // hidden, which switches the menu to unhide.
        blockedUserProfile?.let {
            if (showProtector)
                it.user.is_protector = true
            else
                isHiddenUser = true
            setProfile(it.user)
        } ?: if (isOtherUser) {
            mPresenter.getUserProfile(otherUserId, true)
            mPresenter.getStreamerLevelDetails(otherUserId)
            mPresenter.getGifterLevelDetails(otherUserId)
            // The dating profile view skips community and moment requests.
            if (!showDatingProfile) {
                mCommunityPointsPresenter.getUserCommunities(otherUserId)
                mPresenter.getUserCommunityList(otherUserId)
            }
            mPresenter.getAvailableLikes()
            mPresenter.getLiveStreamUser()
            mPresenter.getCommunityUserProfile(otherUserId)
            mPresenter.getProfileQuestions(otherUserId)
            if (!showDatingProfile)
                getVhMoments(1) else Unit

        } else {
            // For your own profile, achievements and settings are requested too. getMyProfile is
            // sent with false and getUserProfile with true above.
            mPresenter.getMyProfile(false)
            mPresenter.getStreamerLevelDetails(getPrefs().userInfo.user.id.toString())
            mPresenter.getGifterLevelDetails(getPrefs().userInfo.user.id.toString())
            mPresenter.getAchievements("")
            mCommunityPointsPresenter.getUserCommunities()
            mPresenter.getUserCommunityList()
            mPresenter.getCommunityUserProfile("me")
            mPresenter.getProfileQuestions("me")
            mPresenter.getSettings()
            if (!showDatingProfile)
                getVhMoments(1) else Unit
        }
    }

    /**
     * Fails with an error toast when the country code is null or empty.
     */
    private fun isSummaryValid(): Boolean {
        if (mCountryCode == null || mCountryCode!!.isEmpty()) {
            errorToast(getString("location_required"))
            return false
        }
        return true
    }


    /**
     * Hides the keyboard and validates the location. On success it raises the global search
     * refresh flag, and any exception is swallowed.
     */
    private fun saveProfileSummary() {
        try {
            hideSoftKeyboard(
                binding.root, requireContext()
            )
            if (!isSummaryValid()) return
            AppConstants.App.SHOULD_REFRESH_SEARCH = true
        } catch (e: Exception) {
        }
    }

    /**
     * Hides the keyboard, then sends the global moments visibility chosen in the privacy sheet.
     */
    private fun toggleVhPrivacy(isPublic: Boolean) {
        try {
            hideSoftKeyboard(
                binding.root, requireContext()
            )
            mPresenter.toggleVhPrivacy(isPublic)
        } catch (e: Exception) {
        }
    }


    /**
     * Reads ethnicityValue at the index found by getSelectedEthnicityIndex.
     */
    private fun getSelectedEthnicity(): String {
        val position = getSelectedEthnicityIndex()
        return ethnicityValue[position]
    }

    /**
     * Looks for an exact match in the localized names. The stored value "Native American" is first
     * swapped for its localized string.
     */
    private fun getSelectedEthnicityIndex(): Int {
        return try {
            val ethnicity = profileData!!.profile.ethnicity
            mEthnicity.indexOf(if (ethnicity == "Native American") getString("ethnicity_native_american") else ethnicity)
        } catch (e: Exception) {
            // Falls back to the first partial match, or the first entry if none matches
            mEthnicity.indexOfFirst { it.contains(profileData!!.profile.ethnicity, true) }.coerceAtLeast(0)
        }
    }

    /**
     * Wires the toolbar, the communities scroll, the primary community card and system back; all
     * of them run after getArgs has set isOtherUser.
     */
    private fun listeners() {
        binding.apply {
            binding.toolbar.apply {
                // Back Press Click
                setOnLeftIconClick {
                    // The toolbar back arrow follows the same path as system back.
                    handleBackPress()
                }
                // Menu Click
                setOnRightIconClick {
                    // The menu does nothing until a profile is loaded. Another user gets the hide
                    // and report sheet; your own profile opens settings with request 1, whose OK
                    // result marks insta as disconnected.
                    if (::profileData.isInitialized) {
                        if (isOtherUser) {
                            // Block and report are shown unless streamerId equals this profile's
                            // id. For example, streamerId "5" with otherUserId "5" gives false and
                            // hides both, while a null streamerId gives true.
                            val isClickDisabled =
                                streamerId == null || (streamerId != null && streamerId != otherUserId)
                            BottomSheetUtil.openHideReportBsdFromProfile(
                                getString(if (this@ProfileNewFrag.isHiddenUser.not()) "hide" else "unhide"),
                                profileData.favorited,
                                profileData.is_protector,
                                showProtector = showProtector,
                                showBlock = isClickDisabled,
                                showReport = isClickDisabled,
                                childFragmentManager,
                                this@ProfileNewFrag
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            startActivityForResult(SettingAct::class.java, 1)
                        }
                    }
                }
            }
            // canScrollHorizontally(-1) is true whenever the list is no longer at its first item,
            // so the icon hides as soon as the user scrolls right.
            rvCommunitiesFollowing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val isScrollingLeft = recyclerView.canScrollHorizontally(-1)

                    // Once the list has moved away from its start, hide the icon; at the start, show it
                    if (isScrollingLeft) {
                        // Hide the icon if it is still shown
                        if (binding.ivCommunitiesFollowing.visibility == View.VISIBLE) {
                            invokeFadeTransition()
                            binding.ivCommunitiesFollowing.visibility = View.GONE
                        }
                    } else {
                        // At the start position the fade runs on every scroll callback, even when
                        // the icon is already visible.
                        invokeFadeTransition()
                        binding.ivCommunitiesFollowing.visibility = View.VISIBLE
                    }
                }
            })
            // On your own profile a tap on the card acts like the primary edit button. The check
            // passes whenever flPrimaryCommunity is clPrimaryCommunity itself or nested anywhere
            // inside it.
            clPrimaryCommunity.setOnClickListener {
                if (!isOtherUser && flPrimaryCommunity.isViewOrChildClicked(it)) {
                    onClick(flCommunitiesPrimaryEdit)
                }
            }
        }

        // Registered with this fragment as lifecycle owner, so system back reaches handleBackPress
        // only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }

    /**
     * Returns true when the receiver is clickedView or any view below it. Each recursive call
     * keeps the receiver fixed and moves clickedView one level down.
     */
    private fun ViewGroup.isViewOrChildClicked(clickedView: View): Boolean {
        // Check if the clicked view is the viewGroup itself
        if (clickedView == this) return true

        // Search the clicked view's children for the viewGroup
        if (clickedView is ViewGroup) {
            for (i in 0 until clickedView.childCount) {
                val child = clickedView.getChildAt(i)
                if (isViewOrChildClicked(
                        child
                    )
                )
                    return true
            }
        }
        return false
    }

    /**
     * When opened from chat questions, the fragment pops itself from ChatQuestionsAct, and nothing
     * happens if the host is another activity. Otherwise the host finishes and gets resultIntent.
     */
    private fun handleBackPress() {
        if (isFromChatQuestions) {
            (requireActivity() as? ChatQuestionsAct)?.popFragment()
        } else
            closeAndSendSuccess()
    }

    /**
     * Must be called before the visibility change so that the change animates with the fade.
     */
    private fun invokeFadeTransition() {
        TransitionManager.beginDelayedTransition(
            binding.flRoot,
            communityIconFadeTransition
        )
    }

    /**
     * Results arrive in the callbacks set up in initViews.
     */
    private fun getLocation() {
        locationFetchUtil?.requestLocation()
    }

    /**
     * The snackbar's action opens the country picker; the snackbar is anchored to the progress bar
     * view.
     */
    private fun showCountryPickSnackbar() {
        val errorMsg = getString("failed_to_fetch_location")
        val actionMsg = getString("select_country")

        ToastUtil.errorSnackbarAction(
            errorMsg,
            actionMsg,
            binding.progressBar,
            object : ToastUtil.OnSandbarActionListener {
                override fun onActionClick() {
                    openCountryFrag()
                }
            })
    }

    /**
     * The picked country code replaces mCountryCode before validation; the country name is not
     * kept.
     */
    private fun openCountryFrag() {
        CountryCodeFrag().apply {
            setListener(object : OnCountryPickListner {
                override fun onCountrySelect(countryName: String, countryCode: String) {
                    mCountryCode = countryCode
                    saveProfileSummary()
                }
            })
        }.show(childFragmentManager, "")
    }

    /**
     * Requests 22 and 26 are handled whatever the result code; every other request needs
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the diamonds screen shows the invite popup, but only when the host is a
        // BaseAct.
        if (requestCode == 22) {
            val activity = requireActivity()

            if (activity is BaseAct) {
                activity.showInviteFriendsPopup()
            }
        }

        // Returning from the moments player always reloads moments from page 1.
        if (requestCode == 26) {
            getVhMoments(1)
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Settings, the message window and the live room all use request 1, so an OK
                // result from any of them marks insta as disconnected and rebinds the user.
                1 -> onInstaFlagToggled(false)
                // Re-runs every request for the current mode after the summary editor returns.
                4 -> callApi()
                // Each edit result is saved as a SendProfileInterest with only that one field set.
                3 -> {
                    val obj = SendProfileInterest()
                    obj.about = data?.getStringExtra("35")
                    mPresenter.saveAllProfile(obj)
                }
                8 -> {
                    val obj = SendProfileInterest()
                    // A missing height extra gives 0, and missing data gives null.
                    obj.height = data?.getIntExtra("34", 0);
                    mPresenter.saveAllProfile(obj)
                }
                // After a chat opened from a picture like, the other user's pictures are fetched
                // again.
                16 ->{
                    if(isOtherUser){
                        mPresenter.getUserPictures(otherUserId)
                    }
                }
                5 -> managePremiumButtonVisibility()
                6 -> {
                    val obj = SendProfileInterest()
                    obj.age_arrived = data?.getIntExtra("32", 0);
                    mPresenter.saveAllProfile(obj)
                }
                7 -> {
                    val obj = SendProfileInterest()
                    obj.school = data?.getStringExtra("33");
                    mPresenter.saveAllProfile(obj)
                }
                // Quoted strings are joined with no separator, so the values a and b become
                // "a""b". Sports, languages, preferred ethnicities and interests send the raw list
                // instead.
                2 -> {
                    val obj = SendProfileInterest()
                    val configModel = data?.getParcelableExtra<InterestSelectionConfigModel>("31")
                    val selectedIdsString = configModel?.selectedValues?.joinToString(separator = "") { "\"" + it + "\"" } ?: ""
                    val selectedTitlesString = configModel?.selectedTitles?.joinToString(separator = "") { "\"" + it + "\"" } ?: ""
                    val type = configModel?.type

                    when (type) {
                        EditProfileInterestFrag.DRINK_JSON -> obj.drink = selectedIdsString
                        EditProfileInterestFrag.EDUCATION_JSON -> obj.education = selectedIdsString
                        EditProfileInterestFrag.SPORT_JSON -> obj.sports = configModel?.selectedValues
                        EditProfileInterestFrag.LANGUAGE_JSON -> obj.languages = configModel?.selectedValues
                        EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON -> obj.preferred_ethnicities = configModel?.selectedValues
                        EditProfileInterestFrag.CHILDREN_JSON -> obj.has_children = selectedIdsString
                        EditProfileInterestFrag.LIKE_KIDS_IN_FUTURE_JSON -> obj.like_kids_in_future = selectedIdsString
                        EditProfileInterestFrag.FAITH_JSON -> obj.faith = selectedIdsString
                        EditProfileInterestFrag.INCOME_JSON -> obj.income = selectedIdsString
                        EditProfileInterestFrag.BODY_TYPE_JSON -> obj.body_type = selectedIdsString
                        EditProfileInterestFrag.INTEREST_JSON -> obj.interests = configModel?.selectedValues
                        EditProfileInterestFrag.MARITAL_JSON -> obj.marital_status = selectedIdsString
                        // Gender has its own save call, so it returns before saveAllProfile.
                        EditProfileInterestFrag.GENDER_JSON ->{
                            mPresenter.saveGender(selectedIdsString)
                            return
                        }
                        EditProfileInterestFrag.SMOKE_JSON -> obj.smoke = selectedIdsString
                        EditProfileInterestFrag.ETHNICITY_JSON -> obj.ethnicity = selectedIdsString
                        EditProfileInterestFrag.SEEKING_JSON -> {
                            // Always update selectedSeeking, even if empty
                            selectedSeeking = configModel?.selectedValues?.filter { it.isNotEmpty() }
                            saveProfileSummary()
                            return
                        }
                    }
                    // A type that matches no branch still saves an empty SendProfileInterest.
                    mPresenter.saveAllProfile(obj)
                }
                9 -> {
                    // The extra defaults to true, so the photo popup appears only when the editor
                    // explicitly reports false.
                    val isRequiredPhotoUploaded = data?.getBooleanExtra("is_required_photo_uploaded", true)!!
                    if (!isRequiredPhotoUploaded) {
                        showPhotoPopup()
                    }
                }
                // The code and state extras are handed to connectInsta; a successful connect marks
                // insta as connected through onInstaFlagToggled(true).
                2123 -> {
                    val bundle = data?.extras
                    if (bundle != null) {
                        // Extract parameters using keys
                        val state = bundle.getString("25") ?: ""
                        val code = bundle.getString("24") ?: ""
                        mPresenter.connectInsta(code,state)
                    }
                }
                // After the Q&A editor, both the questions and the settings that drive the
                // completion content are reloaded.
                23 -> {
                    mPresenter.getProfileQuestions("me")
                    mPresenter.getSettings()
                }
                // Returning from the upload started by the photo popup rebinds the user and checks
                // the photo rule again.
                2001 ->{
                    setData()
                    val isRequiredPhotoUploaded = data?.getBooleanExtra("is_required_photo_uploaded", true)!!
                    if (!isRequiredPhotoUploaded) {
                        showPhotoPopup()
                    }
                }
            }
        }
    }

    /**
     * Shows the upload prompt only when the photo_mandatory_at_login feature switch is on, the
     * user has fewer pictures than required, and the launch count is high enough.
     */
    private fun showPhotoPopup() {
        if (!::profileData.isInitialized) return

        // Check if photo_mandatory_at_login feature is enabled
        val hasPhotoMandatoryFeature = profileData.getEnabledFeatureSwitches().any {
            it.id == "photo_mandatory_at_login"
        }

        if (!hasPhotoMandatoryFeature) return

        // In the signup flow the counter must exceed 1, otherwise it must exceed 0. A counter of 1
        // therefore shows the prompt outside signup but not during it.
        val shouldShowPhotoPopup = profileData.isNoPictures(requiredPhotoCount()) && getPrefs().appLaunchCounter > if (getPrefs().isSignupFlow) 1 else 0

        if (shouldShowPhotoPopup) {
            showUploadPhotoBottomPopUp(
                mContext = requireContext(),
                getString("alert_add_a_photo_title_new"),
                getString("alert_title_sub_text_photo_upload_new"),
                getString("alert_photo_upload_message_new"),
                getString("alert_action_upload_photo"),
                getString("alert_action_photo_not_now"),
                {
                    // The upload goes through request 2001, so the check repeats when the editor
                    // returns.
                    startActivityForResult(EditPhotoAct::class.java, 2001)
                    it.dismiss()
                },
                {
                    it.dismiss()
                },
                true,
                null
            )

            // Tracking failures are ignored, and a user id that can't be read is sent as an empty
            // string.
            try {
                trackEventAmplitude("minimum_photo_popup_appeared", JSONObject().put("user_id", try {
                    getPrefs().userInfo.user.id.toString()
                } catch (_:Exception){""}))
            }catch (_:Exception){
            }
        }
    }

    /**
     * Opens the chat with this profile. It sends conversation id -1 and the signed-in user's read
     * status, and the picture URL is empty when it can't be read.
     */
    private fun openMessageWindow() {
        val profileData = this@ProfileNewFrag.profileData
        val userPrefs = getPrefs().userInfo.user

        val bundle = Bundle()
        bundle.putString("partner_id", profileData.id.toString())
        bundle.putBoolean("partner_read_status", userPrefs.isLastMessageRead())
        bundle.putInt("partner_conversation_id", -1)
        bundle.putString("partner_image", try {
            profileData.picture.url_for_small
        }catch (_:Exception){""})
        bundle.putString("partner_name", profileData.profile.first_name)
        bundle.putString("partner_gender", profileData.profile.gender)
        bundle.putBoolean("partner_favorited", profileData.favorited)



        startActivityForResult(MessageWindowAct::class.java, 1, bundle)
    }

    /**
     * The chat gets the partner extras that openMessageWindow sends, on top of the given ones. No
     * chat can be opened while the fragment is detached.
     */
    private fun openChat(user: User, extras: Bundle): Intent? {
        val context = context ?: return null
        // The partner extras are put after extras, so a key present in both ends up with the
        // user's value.
        return Intent(context, MessageWindowAct::class.java).putExtras(extras)
            .putExtra("partner_id", user.id.toString())
            .putExtra("partner_read_status", getPrefs().userInfo.user.isLastMessageRead())
            .putExtra("partner_conversation_id", -1)
            .putExtra("partner_image", try { user.picture.url_for_small } catch (_: Exception) { "" })
            .putExtra("partner_name", user.profile.first_name)
            .putExtra("partner_gender", user.profile.gender)
            .putExtra("partner_favorited", user.favorited)
    }

    // The result arrives as request code 1 in onActivityResult, as for openMessageWindow.
    private fun openClosedChat(chat: Intent) = startActivityForResult(chat, 1)

    /**
     * Saves the moment at currentSelectedVhMomentIndex; nothing happens when the list is null or
     * holds no VideoHighlightModel there.
     */
    private fun saveVh(){
        val moment = rvMomentsHelper?.dataList?.get(currentSelectedVhMomentIndex) as VideoHighlightModel?
        if (moment != null) {
            Util.saveVh(requireActivity() as BaseAct,model = moment)
        }
    }

    /**
     * Every branch before else works on both your own and another user's profile; the else branch
     * is for your own profile only.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.layVhMoments.flPrivacyEdit.id -> {
                openPrivacySettingsBsd()
            }

            // Fans and following lists open only from your own profile.
            binding.layStatsFans.root.id -> {
                if (!isOtherUser) {
                    startActivity(FollowerAct::class.java)
                }
            }

            binding.layStatsFollowing.root.id -> {
                if (!isOtherUser) {
                    startActivity(FollowingAct::class.java)
                }
            }

           // Passes the loaded questions, or an empty array when none are loaded; request 23
           // reloads questions and settings when the editor returns.
           binding.layProfileQa.ivEdit.id -> {
                val bundle = Bundle()
                val questions = binding.profileQuestions?.questions?.toTypedArray() ?: arrayOf()
                bundle.putParcelableArray("98", questions)
                startActivityForResult(
                    EditProfileQaAct::class.java,
                    23,
                    bundle
                )
            }


            // Opens communities in primary mode once the click animation ends, like the primary
            // edit views below.
            binding.btCommunity.root.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        val bundle = Bundle()
                        bundle.putString("48", "primary")
                        startActivity(CommunitiesNewAct::class.java, bundle)
                    }
                })
            }



            // The tap marks the first like as done, which stops the hint for good, and closes the
            // hint. It then acts on the current picture's like_status: Show opens the tag chips,
            // Liked explains, and Locked offers membership.
            binding.ivBtnProfileTag.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        prefs.didCompleteFirstLike = true
                        trackEventAmplitude("profile_tag_icon_tapped")

                        showProfileTagHint(false)

                        mCurrentPicture?.let { picture ->
                            when (picture.like_status) {
                                AppConstants.App.PictureLikeStatus.Show.value -> {
                                    manageProfileTagChipsVisibility(true)

                                }

                                AppConstants.App.PictureLikeStatus.Liked.value -> {
                                    showProfileTagAlreadyLikedPopUp(view)
                                }

                                AppConstants.App.PictureLikeStatus.Locked.value -> {
                                    MaterialAlertDialogBuilder(requireContext())
                                        .setCancelable(false)
                                        .setTitle(getString("profile_tag_subscription_popup_title"))
                                        .setMessage(getString("profile_tag_subscription_popup_message"))
                                        .setPositiveButton(getString("profile_tag_subscription_popup_positive_label")) { dialog, _ ->
                                            startActivityForResult(
                                                MembershipAct::class.java,
                                                5
                                            )
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton(getString("profile_tag_subscription_popup_negative_label")) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                            }
                        }
                    }
                })
            }

            // Closing the chips brings back the tag button.
            binding.ivCloseTags.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        manageProfileTagChipsVisibility(false)
                    }
                })
            }

             // Works only once the profile is loaded; the sheet gets the user id twice, along with
             // a path template that still has its placeholders.
             binding.profileView.ivFanRanking.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        if (::profileData.isInitialized) {
                            val bsd = FanRankingBsd()
                            val args = Bundle()
                            args.putString("user_id", profileData.id.toString())
                            args.putString("89", "api/v2/users/%s/leaderboards/%s/fans")
                            args.putString("70", profileData.id.toString())
                            bsd.arguments = args
                            bsd.show(childFragmentManager, "")
                        }
                    }
                })
            }

            // streamerDetails is sent even while it is still null.
            binding.profileView.layStreamerLevel.flRootStreamerLevel.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        val bundle = Bundle()
                        bundle.putSerializable("user_details", streamerDetails)
                        startActivity(StreamerLevelAct::class.java, bundle)
                    }
                })
            }

            // The local binding shadows the fragment's binding inside this branch. The text is set
            // only after the community profile has loaded, and an unknown badge level leaves its
            // label empty.
            binding.profileView.ivUserCommunityBadge.id -> {
                val binding = DataBindingUtil.inflate<LayBadgeInfoBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.lay_badge_info,
                    null,
                    false
                )
                communityProfile?.user?.let { badge ->
                    binding.tvInfo.text = getString(
                        "achievement_badge_info", arrayOf(
                            when (badge.achievement_badge) {
                                "bronze" -> getString("bronze")
                                "silver" -> getString("silver")
                                "gold" -> getString("gold")
                                else -> ""
                            },
                            badge.primary_community?.hashName ?: ""
                        )
                    )
                }
                val win = binding.root
                // Measuring with 0 and 0 uses UNSPECIFIED for both sides, which gives the popup's
                // natural size for the offsets below.
                win.measure(0, 0)
                val popup = PopupWindow(win, WRAP_CONTENT, WRAP_CONTENT).apply {
                    isOutsideTouchable = true
                    isFocusable = true
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // The popup is centered above the anchor. For a 200 px wide popup over a 40 px
                // icon the x offset is -80, and the y offset lifts it by its own height plus the
                // anchor's.
                popup.showAsDropDown(view, -(win.measuredWidth / 2 - view.width / 2), -(win.measuredHeight + view.height))
            }

            // The gifter level tap is ignored until the gifter response has filled gifterUser.
            binding.profileView.tvBtnGifterLevel.root.id -> {
                if (gifterUser != null)
                    clickAnimation(view, object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            val bundle = Bundle()
                            bundle.putSerializable("gifter_user", this@ProfileNewFrag.gifterUser as Serializable)
                            startActivity(GifterLevelAct::class.java,bundle)
                        }
                    })
            }

            // Communities open in follow mode only from your own profile.
            binding.ivCommunitiesFollowing.id -> {
                if (!isOtherUser) {
                    val bundle = Bundle()
                    bundle.putString("48", "follow")
                    startActivity(CommunitiesNewAct::class.java, bundle)
                }
            }

            binding.ivCommunitiesPrimary.id, binding.ivCommunitiesPrimaryEdit.id, binding.flCommunitiesPrimaryEdit.id -> {
                if (!isOtherUser) {
                    val bundle = Bundle()
                    bundle.putString("48", "primary")
                    startActivity(CommunitiesNewAct::class.java, bundle)
                }
            }

            // When say_hi is missing or off, or either side has already messaged, the chat opens
            // directly. Otherwise the say-hi popup opens, and message suggestions are pushed into
            // it later.
            binding.fabMessage.id -> {
                val data = profileData

                // If the feature list can't be read, it counts as missing, which opens the chat
                // directly.
                val feature = try {
                    prefs.userInfo.user.feature_switches.find { it.id == "say_hi" }
                } catch (e: Exception) {
                    null
                }
                if (feature == null || !feature.enabled || data.messaged || data.messaged_as_target) {
                    openMessageWindow()
                    return
                }
                messagePopup = MessagePopUp()
                messagePopup?.show(requireContext(), profileData, this, !showDatingProfile)
            }

            // The haptic tick ignores the global haptic setting. Smiled profiles get their smile
            // deleted; otherwise the BaseAct photo check must pass before a smile is posted.
            binding.fabSmile.id -> {
                binding.fabSmile.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                if (profileData.smiled) {
                    mPresenter.deleteSmiles(otherUserId)
                } else {
                    // Outside a BaseAct, no smile is posted.
                    val baseAct = activity as? BaseAct ?: return
                    if (baseAct.showPicturePopupPreFeature("alert_title_sub_text_photo_upload_smile_pre_feature", "alert_title_message_photo_upload_smile_pre_feature")) {
                        mPresenter.postSmiles(otherUserId, recommendationSource)
                    }
                }
            }

            binding.ivDislike.id -> {
                mPresenter.sendDislike(profileData.id.toString())
            }

            // availableLikes -1 means no limit is known, so 3 or -1 send the like, while 0 opens
            // the out-of-likes dialog instead.
            binding.ivLike.id -> {
                if (availableLikes != -1 && availableLikes <= 0) {
                    // Out-of-likes dialog paired with its binding, or null if it could not be built
                    val ctx = requireContext()
                    val result = try {
                        val dialog = Dialog(ctx, R.style.AlertDialogStyle)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.dial_out_of_likes,
                            null,
                            false
                        )
                        dialog.setContentView(dialogBinding.root)
                        dialog.setCancelable(false)
                        Pair(dialog, dialogBinding)
                    } catch (e: Exception) {
                        null
                    }
                    // The dialog's clicks are handed to OutOfLikesAnimationListener once their
                    // animation ends; no dialog appears if building it failed.
                    result?.let {
                        (it.second as DialOutOfLikesBinding).setClick(View.OnClickListener { view ->
                            clickAnimation(
                                view,
                                OutOfLikesAnimationListener(it, this)
                            )
                        })
                        (it.first.show())
                    }
                } else {
                    mPresenter.sendLike(profileData.id.toString())
                }
            }

            binding.btStreamingStatus.root.id -> {
                openLiveStream()
            }

            // Follows or unfollows depending on favorited; the responses update follower counts
            // and the result extras.
            binding.tvFollow.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        if (profileData.favorited) {
                            mPresenter.unfollow(profileData.id.toString())
                        } else {
                            mPresenter.follow(profileData.id.toString())
                        }
                    }
                })
            }

            binding.flBtnPrimaryCommunity.llChipRoot.id -> {
                // Nothing happens while the communities response has no primary community.
                userCommunities?.primaryCommunity?.let { community ->
                    clickAnimation(view, object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            openCommunityDetails(community)
                        }
                    })
                }
            }

            binding.ivInfoCommunityOwner.id -> {
                showInfoMessageDialog(getString("community_owner"), getString("community_owner_description"))
            }

            binding.ivInfoPrimaryCommunity.id -> {
                showInfoMessageDialog(getString("primary_community"), getString("primary_community_description"))
            }

            binding.ivInfoFollowingCommunity.id -> {
                showInfoMessageDialog(getString("following"), getString("following_community_description"))
            }

            // Opens the summary editor with request 4, the same as tapping the details area.
            binding.layProfileAbout.ivEditAbout.id -> {
                startActivityForResult(
                    EditSummaryAct::class.java,
                    4
                )
            }

            else -> {
                // Another user's profile gets no edit actions, so the click ends here.
                if (isOtherUser) {
                    return
                }
                when (view.id) {
                    // Request 2123 returns the code and state that connect insta.
                    binding.tvConnectInsta.id -> {
                        startActivityForResult(
                            InstagramAct::class.java,
                            2123
                        )
                    }

                    binding.interestHeight.id -> {
                        // The editor receives the current height string.
                        val bundle = Bundle()
                        bundle.putString("34", profileData.profile.height)
                        startActivityForResult(
                            EditHeightAct::class.java,
                            8,
                            bundle
                        )
                    }

                    binding.interestAgeArrived.id -> {
                        startActivityForResult(
                            EditAgeAct::class.java,
                            6
                        )
                    }

                    binding.interestSchool.id -> {
                        startActivityForResult(
                            EditSchoolAct::class.java,
                            7
                        )
                    }

                    binding.btDiamonds.root.id -> {
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                // On return, request 22 shows the invite popup whatever the
                                // result.
                                startActivityForResult(
                                    DiamondAct::class.java,
                                    22
                                )
                            }
                        })
                    }

                    binding.btGifts.root.id -> {
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                startActivity(CashOutAct::class.java)
                            }
                        })
                    }

                    binding.btLeaderboard.root.id -> {
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                // Leaderboard taps are ignored until achievements have loaded.
                                if (achievements != null) {
                                    trackEventAppsFlyer("profile_leaderboard_wins_tapped")
                                    val bundle = Bundle()
                                    bundle.putSerializable("achieve", achievements)
                                    startActivity(UserLeaderBoardAct::class.java, bundle)
                                }
                            }
                        })
                    }

                    binding.tvPremiumMembership.id -> {
                        startActivityForResult(
                            MembershipAct::class.java,
                            5
                        )
                    }

                    binding.interestAbout.id -> {
                        startActivityForResult(
                            EditAboutAct::class.java,
                            3
                        )
                    }

                    binding.tvEdit.id -> {
                        startActivityForResult(
                            EditPhotoAct::class.java,
                            9
                        )
                    }

                    binding.profileView.clDetails.id -> {
                        startActivityForResult(
                            EditSummaryAct::class.java,
                            4
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the hint only when the walkthrough has not run, a show is requested and no first like
     * is recorded, and at most once per instance. Any other call dismisses it. The attachment
     * check runs again right before showing.
     */
    private fun showProfileTagHint(show: Boolean) {
        if (!isAdded || isDetached || isRemoving) return
        if (!isFtuiShown && show && !prefs.didCompleteFirstLike) {
            if (!profileTagHintShown) {
                profileTagHintShown = true
                val layPopupBinding = DataBindingUtil.inflate<LayHintBinding>(
                    LayoutInflater.from(
                        requireContext()
                    ), R.layout.lay_hint, null, false
                )
                layPopupBinding.text = getString("profile_tag_hint_message")
                layPopupBinding.ivCloseHint.setOnClickListener {
                    popUpWindow?.dismiss()
                }
                // UNSPECIFIED on both sides gives the hint its natural size before the window is
                // made.
                layPopupBinding.root.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // A non-focusable window lets touches outside reach the screen, so the hint stays
                // until its close icon, a tag tap or onDestroyView.
                popUpWindow = PopupWindow(
                    layPopupBinding.root,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    false
                )
                if (!isAdded || isDetached || isRemoving) return
                popUpWindow?.showAsDropDown(binding.ivBtnProfileTag)
            }
        } else {
            popUpWindow?.dismiss()
        }
    }

    /**
     * The tag button appears only in dating mode and only for the Show, Locked and Liked statuses.
     * Liked gets the filled heart, the others the grey heart and the hint; any other status hides
     * the button.
     */
    fun manageProfileTagButtonVisibility(
        pictureStatus: String?
    ) {
        val imageView = binding.ivBtnProfileTag
        if (!showDatingProfile) {
            imageView.visibility = View.GONE
        } else if (pictureStatus == AppConstants.App.PictureLikeStatus.Show.value
            || pictureStatus == AppConstants.App.PictureLikeStatus.Locked.value
            || pictureStatus == AppConstants.App.PictureLikeStatus.Liked.value
        ) {
            imageView.visibility = View.VISIBLE
            val context = imageView.context
            if (context != null)
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        if (pictureStatus == AppConstants.App.PictureLikeStatus.Liked.value)
                            R.drawable.ic_heart_original_rounded
                        else
                            R.drawable.ic_heart_rounded_grey
                    )
                )
            if (pictureStatus != AppConstants.App.PictureLikeStatus.Liked.value) {
                showProfileTagHint(true)
            }
        } else {
            imageView.visibility = View.GONE
        }
    }


    /**
     * The chip group and the tag button are never visible together.
     */
    fun manageProfileTagChipsVisibility(show: Boolean) {
        if (show) {
            binding.clProfileTags.visibility = View.VISIBLE
            binding.ivBtnProfileTag.visibility = View.GONE
        } else {
            binding.clProfileTags.visibility = View.GONE
            binding.ivBtnProfileTag.visibility = View.VISIBLE
        }
    }

    /**
     * Reads male_tags or female_tags from other_settings.profile_tags in remote config and
     * rebuilds the chips. Any failure leaves the chip group as it was, and tags without a message
     * get no chip.
     */
    private fun setProfileTags(isMale: Boolean) {
        try {
            if (!prefs.isKeyPresent("10")) return
            val remoteConfig = prefs.appRemoteConfig
            if (!remoteConfig.asJsonObject.has("other_settings")) return
            val otherSettings = remoteConfig.asJsonObject.getAsJsonObject("other_settings")
            if (otherSettings.has("profile_tags")) {
                val profileTagsSettings = otherSettings.getAsJsonObject("profile_tags")
                val tagsKeyName = if (
                    isMale
                ) "male_tags" else "female_tags"
                if (profileTagsSettings.has(tagsKeyName)) {
                    profileTags = Gson().fromJson(
                        profileTagsSettings.getAsJsonArray(tagsKeyName),
                        object : TypeToken<ArrayList<ProfileTag>>() {}.type
                    )
                }
            }
            // Old chips are removed before adding, so calling this again does not duplicate tags.
            binding.cgProfileTags.removeAllViews()
            profileTags.forEach { profileTag ->
                if (!profileTag.message.isNullOrEmpty()) {
                    val chip = Chip(context)
                    chip.id = View.generateViewId()
                    chip.text = profileTag.name
                    chip.isClickable = true
                    chip.isCheckable = true
                    chip.isCheckedIconVisible = false
                    chip.isFocusable = true
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(chip.resources.getColor(R.color.white))
                    // Checking a chip removes it after its animation, so each tag is sent at most
                    // once per build. The chat then opens with the tag message, its id and the
                    // current picture's small URL.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            clickAnimation(chip, object : AnimationListener {
                                override fun onAnimationEnd() {

                                    binding.cgProfileTags.removeView(chip)

                                    val messageBundle = Bundle()
                                    messageBundle.putBoolean(
                                        AppConstants.App.IntentExtra.IS_PROFILE_TAG,
                                        true
                                    )
                                    messageBundle.putString(
                                        AppConstants.App.IntentExtra.PROFILE_TAG_MESSAGE,
                                        profileTag.message
                                    )
                                    messageBundle.putString(
                                        AppConstants.App.IntentExtra.PROFILE_TAG_ID,
                                        profileTag.id.toString()
                                    )
                                    messageBundle.putBoolean(
                                        AppConstants.App.IntentExtra.IS_ONLY_MESSAGE_TO_OPEN,
                                        true
                                    )
                                    messageBundle.putBoolean(
                                        AppConstants.App.IntentExtra.OPEN_CLOSED_CHAT,
                                        true
                                    )
                                    messageBundle.putString(
                                        AppConstants.App.IntentExtra.PICTURE_TAGGED,
                                        mCurrentPicture?.url_for_small
                                    )
                                    val openChat = openChat(
                                        profileData,
                                        messageBundle
                                    )
                                    // openChat returns null while the fragment is detached, and
                                    // then no chat opens.
                                    if (openChat != null)
                                        openClosedChat(openChat)

                                }
                            })

                        }
                    }
                    binding.cgProfileTags.addView(chip)
                }
            }

        } catch (_: Exception) {

        }
    }

    /**
     * Does nothing without a link; the share text uses the signed-in user's first name, not the
     * viewed profile's.
     */
    private fun shareProfile() {
        profileShareLink?.let {
            Util.shareDeepLink(
                requireActivity(),
                getString("share_profile_message", prefs.userInfo.user.profile.first_name, it),
                getString("share_profile_message_subject", prefs.userInfo.user.profile.first_name)
            )
        }
    }

    /**
     * Needs a loaded profile. The sheet starts from the current global moments flag, and its
     * change is sent through toggleVhPrivacy.
     */
    private fun openPrivacySettingsBsd() {
        if (!this::profileData.isInitialized) return
        val bsd = MomentGlobalPrivacySettingsBsd().apply {
            val bundle = Bundle()
            bundle.putBoolean(
                "138",
                profileData.features_setting.public_video_highlights
            )
            arguments = bundle
            setPrivacySettingListener(object : PrivacySettingsBsdClickListener {
                override fun onPrivacySettingGlobalChanged(
                    isPublic: Boolean
                ) {
                    toggleVhPrivacy(isPublic)
                }
            })
        }
        bsd.show(childFragmentManager, "privacy_settings_bottom_sheet_dialog")
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }


    /**
     * Swaps the shimmer for the content, optionally shows the update toast, then binds the user
     * and updates the premium button.
     */
    private fun setData(showToast: Boolean = false) {
        binding.shimmer.visibility = View.GONE
        binding.clProfile.visibility = View.VISIBLE
        if (showToast) {
            successToast(getString("profile_updated_successfully"))
        }
        setUserData()
        managePremiumButtonVisibility()
    }

    /**
     * Copies location fields from the profile and binds the flags for the current mode. An
     * exception at any step silently skips the rest.
     */
    fun setUserData() {
        try {
            binding.profileView.clBottomPadding.visibility = View.GONE
            // Snapshot of the user, so the coroutines below work on the same data
            val profileData = this.profileData
            val profile = profileData.profile
            mCity = profile.city
            mCountry = profile.country
            mCountryCode = profile.country
            zip = profile.zip_code
            if (!isOtherUser) {
                // Your own profile is written back as the signed-in user and announced on the IO
                // dispatcher; the diamond balance is copied to prefs.
                prefs.userInfo = ProfilePojo(null, profileData)
                CoroutineScope(Dispatchers.IO).launch {
                    getAnnouncer().announce(
                        "profile_updated",
                        ProfileAnnouncement(ProfilePojo(null, profileData))
                    )
                }
                prefs.diamonds = profileData.gift_credit_balance
            } else {
                // Another user's profile is cached so getArgs can show it at once next time.
                lifecycleScope.launch {
                    mPresenter.saveProfileInCache(profileData)
                }
            }
            // Counts as fetched when either the list or the single picture is present.
            binding.isPicturesFetched =
                profileData.pictures.isNotEmpty() || profileData.picture != null
            binding.user = profileData
            binding.isNewEme = prefs.isNewEme
            binding.isCurrentUser = !isOtherUser
            binding.isHiddenUser = isHiddenUser
            if (isOtherUser) {
                binding.interestAbout.setShowLike(
                    profileData.profile.about_liked,
                    this@ProfileNewFrag
                )
                // The smile tint follows the smiled flag; the smile and message row stays hidden
                // when opened from chat questions.
                if (!isFromChatQuestions) {
                    applyTint(
                        binding.fabSmile, if (this.profileData.smiled) R.color.colorAccent else R.color.black,
                    )
                    binding.llSmileMessage.visibility = View.VISIBLE
                }
                binding.profileView.tvFbVerified.visibility =
                    if (profileData.facebook_verified) View.VISIBLE else View.GONE
                // Dating mode builds profile tag chips for the user's gender; other modes show the
                // follow button.
                if (showDatingProfile) {
                    setProfileTags(profileData.profile.isMale)
                } else {
                    binding.tvFollow.visibility = View.VISIBLE
                }
            }
            // showFtui acts only on counters 0 and 1, so with a counter of 2 it only sets
            // isFtuiShown.
            if (isOtherUser && prefs.datingFtuiCounter < 3 && !isFtuiShown)
                showFtui()
        } catch (_: Exception) {

        }
    }


    /**
     * Each branch casts clsGson to the type its request returns and updates fields, the binding or
     * the host activity's result.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // A full profile replaces profileData and shows the updated toast; for your own
            // profile, settings reload and the update is announced.
            65 -> {
                profileData = (clsGson as ProfilePojo).user
                setData(true)
                if (!isOtherUser) {
                    mPresenter.getSettings()
                    CoroutineScope(Dispatchers.Main).launch {
                        getAnnouncer().announce("profile_updated", ProfileAnnouncement(clsGson as ProfilePojo))
                    }
                }
            }

            // The user counts as live when any stream's user_id equals otherUserId.
            3 -> {
                mLiveStream = clsGson as LiveStreamListModel
                binding.isLiveUser = mLiveStream.live_streams.firstOrNull {
                    it.user_id == otherUserId.toInt()
                } != null
            }

            // Finishes with the profile attached only when the other user had already liked this
            // one.
            62 -> {
                closeAndSendSuccess(profileData.liked_as_target)
            }

            91 -> {
                communityProfile = clsGson as? CommunityProfileUserResModel
                communityProfile?.user?.achievement_badge?.let {
                    binding.badge = it
                }
            }

            63 -> {
                closeAndSendSuccess()
            }

            // Settings arrive, and the Compose area switches to the completion content.
            172 -> {
                (clsGson as? SettingsResModel)?.let {
                    setProfileCompletionContent(it.setting)
                }
            }

            175 -> {
                (clsGson as? MessageSuggestionsResModel)?.let { model ->
                    if (model.message_suggestions.isNotEmpty()) {
                        messagePopup?.setPredefinedMessages(model.message_suggestions.map { it.message })
                    }
                    if (model.commons.isNotEmpty()) {
                        messagePopup?.setCommonThings(model.commons)
                    }
                }
            }

            92 -> {
                userCommunities = clsGson as CommunityListResModel
                updateCommunitiesList()
            }

            // The profile response rebuilds the pictures and insta state through setProfile before
            // revealing the content.
            1001 -> {
                setProfile((clsGson as ProfilePojo).user)
                if (!isOtherUser) {
                    CoroutineScope(Dispatchers.Main).launch {
                        getAnnouncer().announce("profile_updated", ProfileAnnouncement(clsGson as ProfilePojo))
                    }
                }
                binding.shimmer.visibility = View.GONE
                binding.clProfile.visibility = View.VISIBLE
            }

            // A successful smile finishes the screen: is_liked carries the new smiled flag, and
            // the profile is attached only when the other user smiled back.
            1111 -> {
                profileData.smiled = true
                binding.fabSmile.applyTint(R.color.colorAccent)
                profileData.smiled_as_target = (clsGson as? SmileResModel)?.target_user?.smiled_as_target
                    ?: false
                closeAndSendSuccess(profileData.smiled_as_target, true)
            }

            1113 -> {
                profileData.smiled = false
                binding.fabSmile.applyTint(R.color.black)
            }

            1024 -> {
                updateUserPictures((clsGson as PicturesPojo).pictures)
            }

            // The link comes from the JSON "link" field and is cached and shared at once.
            116 -> {
                (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                    profileShareLink = it
                    shareProfile()
                }
            }

            173 -> {
                val questionsResponse = clsGson as? ProfileQuestionsResModel

                questionsResponse?.let {
                    binding.profileQuestions = it
                    val unAnsweredQuestion = it.questions.find { question ->
                        question.answer?.body.isNullOrEmpty()
                    }
                    // Ask for an unanswered question at most once a week
                    if (unAnsweredQuestion != null && System.currentTimeMillis() - getPrefs().profileQuestionPopupTimestamp > 604800000L) {
                        showProfileQuestionPopup(unAnsweredQuestion)
                        getPrefs().profileQuestionPopupTimestamp = System.currentTimeMillis()
                    }
                }
            }

            // The returned profile replaces the stored signed-in user before the toast.
            38 -> {
                (clsGson as? ProfilePojo)?.let { gender ->
                    getPrefs().userInfo = gender
                }
                successToast(getString("gender_change_requested"))
            }

            // After an answer is saved, questions and settings reload.
            174 -> {
                mPresenter.getProfileQuestions("me")
                mPresenter.getSettings()
            }

            53 -> {
                onInstaFlagToggled(true)
            }

            // Only IMAGE entries are kept, and their media URLs are appended to the insta grid.
            55 -> {
                hideProgress()
                instaRvHelper.addBindingData((clsGson as InstaPicResModel).instagram_pictures.filter {
                    it.media_type == "IMAGE"
                }.map {
                    it.media_url
                }, true)
            }

            // The follow result extra is set on the activity at once, so the host sees it even if
            // the user leaves without finishing. The profile is then fetched again.
            8 -> {
                streamerDetails?.let {
                    it.followers += 1
                }
                profileData.favorited = true
                binding.streamerDetails = streamerDetails
                activity?.let {
                    resultIntent.putExtra("47", true)
                    it.setResult(Activity.RESULT_OK, resultIntent)
                }
                mPresenter.getUserProfile(otherUserId)
            }

            83 -> {
                streamerDetails = (clsGson as? ProfilePojo)?.user
                binding.streamerDetails = streamerDetails
            }

            1005 -> {
                streamerDetails?.let {
                    it.followers -= 1
                }
                profileData.favorited = false
                binding.streamerDetails = streamerDetails
                activity?.let {
                    resultIntent.putExtra("47", false)
                    it.setResult(Activity.RESULT_OK, resultIntent)
                }
                mPresenter.getUserProfile(otherUserId)
            }

            // A new helper and adapter are built on every response, showing only active
            // communities.
            82 -> {
                val helper = RecyclerViewHelper()
                helper.init(binding.rvCommunitiesFollowing, hideViews = listOf(binding.llCommunities))
                userCommunities = clsGson as CommunityListResModel
                helper.setAdapter(
                    BindingRecyclerAdapter(
                        R.layout.row_display_community,
                        BR.community,
                        clsGson.activeCommunities
                    ) { view: View, community: Community, _: Int ->
                        view.clickAnimation(object : AnimationListener {
                            override fun onAnimationEnd() {
                                openCommunityDetails(community)
                            }
                        })
                    }
                )
                helper.setDecoration(RvItemDecoration.buildDecoration(requireContext(), R.dimen._5sdp))
            }

            // The protector flag is set again from the response, after onProtectorClicked already
            // changed it.
            1052 -> {
                profileData.is_protector = true
                successToast(getString("set_livestrean_bouncer_x", arrayOf(profileData.profile.first_name)))
            }

            1053 -> {
                profileData.is_protector = false
                successToast(getString("remove_livestrean_bouncer_x", arrayOf(profileData.profile.first_name)))
            }

            // After a picture like, pictures reload and the returned conversation opens with
            // request 16, which reloads pictures again on return.
            1025 -> {
                mPresenter.getUserPictures(otherUserId)
                navigateToMessageList((clsGson as PictureLikeResModel).conversation_id)
            }

            1043 -> {
                binding.layVhMoments.llLoadMore.hideView()
                (clsGson as? VideoHighlightsResModel)?.let { videoHighlights ->
                    if (videoHighlights.video_highlights.isNotEmpty() || !isOtherUser && vhAllDates.isEmpty()) {

                        // Each server timestamp becomes MM/dd/yy, and a missing date becomes an
                        // empty string.
                        val current = videoHighlights.video_highlights.map {
                            it.date?.changeDatePattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yy").orEmpty()
                        }
                        if (isVHMomentRefresh) {
                            vhAllDates.clear()
                        }
                        vhAllDates.addAll(current)
                        // distinct keeps the first occurrence, so dates stay in arrival order.
                        vhAllDates = vhAllDates.run { distinct() }.toMutableList()
                        // Add unique date headers to dataList in dateHelper
                        rvMomentsDateHelper?.apply {
                            // Only dates that are not in the dataList yet are added
                            addBindingData(
                                vhAllDates - (dataList ?: emptyList()).toSet(),
                                isVHMomentRefresh
                            )
                        }

                        // showing server moments on UI with animation after processing them
                        lifecycleScope.launch {
                            // lifecycleScope starts on Main immediately, so this size is read
                            // before the append below. With 10 moments loaded and 5 new, the rows
                            // refreshed are 10 to 14.
                            var loadMoreNumberItemsCount = rvMomentsHelper?.dataList?.size ?: 0
                            videoHighlights.video_highlights.forEachIndexed { index, videoHighlight ->
                                withContext(Dispatchers.Default) {
                                    // Each bitmap is prepared off the main thread, then its row is
                                    // refreshed on Main, one highlight at a time in order.
                                    loadHighlightBitmap(videoHighlight)
                                }
                                withContext(Dispatchers.Main) {
                                    notifyMomentItemChanged(this@ProfileNewFrag, loadMoreNumberItemsCount, index)
                                }

                            }
                        }

                        // showing server moments on UI
                        rvMomentsHelper?.addBindingData(
                            videoHighlights.video_highlights.map { it.apply { setTimeInDescription() } },
                            isVHMomentRefresh
                        )

                        // showing layout that contains moments recycler view if moments have data or it's the user's own profile
                        if (rvMomentsHelper?.dataList?.isNotEmpty() == true || !isOtherUser) {
                            // The section is shown when moments exist, or always for your own
                            // profile.
                            binding.grMoments.showView()
                        }
                    }
                }
                // Reset even when the response is skipped, so the next page appends.
                isVHMomentRefresh = false
            }

            64 -> {
                val response = (clsGson as JsonElement).asJsonObject
                // A restricted response with today_remaining 2 gives 2; an unrestricted one gives
                // -1, meaning no limit.
                availableLikes = if (response["sendability_restricted"].asBoolean) response["today_remaining"].asInt else -1
            }

            1006 -> {
                achievements = clsGson as AchievementsData
            }

            120 -> {
                (clsGson as? GifterUserResModel)?.let {
                    gifterUser = it.user
                    binding.gifterUser = it.user
                }

            }

            // Both results close the screen with the current result extras.
            9, 1011 -> {
                closeAndSendSuccess()
            }
        }
    }

    companion object {

        /**
         * Format of the moment date chips.
         */
        const val VIDEO_HIGHLIGHT_DATE_FORMAT = "MM/dd/yy"
    }

    /**
     * Same moments handling as the unpaged branch, except that requestPage 1 also counts as a
     * refresh and a refresh refreshes rows from position 0.
     */
    override fun onResponseCompleteWithPage(clsGson: Any?, requestCode: Int, responseCode: Int, requestPage: Int?) {
        when (requestCode) {
            1043 -> {
                hideView(binding.layVhMoments.llLoadMore)
                val resData = clsGson as? VideoHighlightsResModel
                if (resData != null && (resData.video_highlights.isNotEmpty() || !isOtherUser && vhAllDates.isEmpty())) {
                    val timeStampFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    val dates = resData.video_highlights.map { it.date?.changeDatePattern(timeStampFormat, VIDEO_HIGHLIGHT_DATE_FORMAT) ?: "" }
                    if (isVHMomentRefresh || requestPage == 1) vhAllDates.clear()
                    vhAllDates.addAll(dates)
                    vhAllDates = vhAllDates.distinct().toMutableList()
                    rvMomentsDateHelper?.addBindingData(vhAllDates.minus(rvMomentsDateHelper?.dataList.orEmpty().toSet()), isVHMomentRefresh || requestPage == 1)

                    val replacesMoments = isVHMomentRefresh || requestPage == 1
                    lifecycleScope.launch {
                        // lastItem is 0 when the list is replaced, otherwise the list size read
                        // when the coroutine starts. Adding index to it gives each new
                        // highlight's place in the list.
                        val lastItem = if (replacesMoments) 0 else rvMomentsHelper?.dataList?.size ?: 0
                        resData.video_highlights.forEachIndexed { index, data ->
                            withContext(Dispatchers.Default) { loadHighlightBitmapWithPage(data) }
                            withContext(Dispatchers.Main) { notifyMomentItemChanged(this@ProfileNewFrag, lastItem, index) }
                        }
                    }

                    rvMomentsHelper?.addBindingData(resData.video_highlights.map { it.setTimeInDescription(); it },
                        isVHMomentRefresh || requestPage == 1
                    )
                    if (rvMomentsHelper?.dataList?.isNotEmpty() == true || !isOtherUser) showView(binding.grMoments)
                }
                isVHMomentRefresh = false
            }
        }
    }

    override fun onResponseErrorWithPage(errorMessage: String, requestCode: Int, responseCode: Int, requestPage: Int?) {
        // A failed moments page only hides the load-more row, with no toast.
        if (requestCode == 1043) {
            hideView(binding.layVhMoments.llLoadMore)
        } else errorToast(errorMessage)
    }

    /**
     * Opens a non-cancelable dialog that asks the user to answer one unanswered question. Sending
     * requires a non-empty answer, and the save result reloads questions.
     */
    private fun showProfileQuestionPopup(unAnsweredQuestion: Question) {
        val context: Context = requireActivity()
        val dialogPair = try {
            val dialog = Dialog(context, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_profile_qa, null, false
            )
            dialog.setContentView(dialogBinding.root)
            dialog.setCancelable(false)
            Pair(dialog, dialogBinding)
        } catch (e: Exception) {
            null
        }
        dialogPair?.apply {
            // Keep the dialog content above the keyboard
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.first.window?.decorView?.rootView?.let { mainView ->
                    mainView.setOnApplyWindowInsetsListener { _, insets ->
                        val imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom
                        mainView.setPadding(0, 0, 0, imeHeight)
                        insets
                    }
                }
                this.first.window?.setDecorFitsSystemWindows(false)
            } else {
                this.first.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            (second as DialProfileQaBinding).apply {
                // The answer is replaced on the same Question instance that
                // binding.profileQuestions holds, so the Q&A section sees the new empty answer
                // too.
                unAnsweredQuestion.answer = Answer(null, "")
                question = unAnsweredQuestion
                click = View.OnClickListener {
                    when (it.id) {
                        R.id.iv_close -> first.dismiss()
                        // An empty answer shows a snackbar and keeps the dialog open.
                        R.id.tv_update -> {
                            question?.let { question ->
                                if (question.answer?.body?.isEmpty() == true) {
                                    ToastUtil.errorSnackbar(getString("empty_question_answer_alert_message"), root)
                                    return@OnClickListener
                                }
                                val body = mutableMapOf<String, String>()
                                if (question.answer?.body?.isNotEmpty() == true) {
                                    // The id field is added only when the answer has an id, which
                                    // the Answer(null, "") set above never has.
                                    question.answer?.id?.let { body["user[answers][0][id]"] = question.answer!!.id.toString() }
                                    body["user[answers][0][question_id]"] = question.id.toString()
                                    body["user[answers][0][body]"] = question.answer!!.body
                                }
                                trackEventAmplitude("profile_question_popup_question_sent")
                                mPresenter.setProfileQuestions(body)
                                first.dismiss()
                            }
                        }
                    }
                }
            }

            first.show()
        }
    }

    /**
     * Only runs with a loaded profile, and replaces ProfileScreen with the themed completion
     * content.
     */
    private fun setProfileCompletionContent(settings: Settings) {
        if (::profileData.isInitialized) {
            binding.composeView.setContent {
                EmeTheme {
                    ProfileCompletionContent(
                        fragment = this@ProfileNewFrag,
                        settings = settings
                    )
                }
            }
        }
    }

    /**
     * Adds is_liked and the profile only when asked and when a profile is loaded, then finishes
     * the host activity with RESULT_OK.
     */
    private fun closeAndSendSuccess(addUserData: Boolean = false, isLiked: Boolean = false) {
        resultIntent.apply {
            if (::profileData.isInitialized) {
                if (isLiked) putExtra("is_liked", profileData.smiled)
                if (addUserData) putExtra("39", profileData as Serializable)
            }
        }
        activity?.apply {
            // When nothing was ever put, extras is null, so the empty resultIntent itself is sent;
            // null is sent only when an extras bundle exists but is empty.
            setResult(Activity.RESULT_OK, if (resultIntent.extras?.isEmpty == true) null else resultIntent)
            finish()
        }
    }
    /**
     * Sets the badge and fan ranking visibility for the mode, adopts the user, and rebuilds the
     * insta grid. Pictures are cleared until the pictures response refills them.
     */
    private fun setProfile(
        _User: User,
    ) {
        binding.profileView.ivUserCommunityBadge.isVisible =
            (!showDatingProfile and !_User.achievement_badge.isNullOrEmpty())
        binding.profileView.ivFanRanking.isVisible =
            (if (showDatingProfile) {
                binding.profileView.viewBadge.hideView()
                false
            } else {
                binding.profileView.viewBadge.showView()
                true
            })

        profileData = _User
        profileData.pictures = arrayListOf()


        // Its response goes to updateUserPictures, which rebinds the user.
        mPresenter.getUserPictures(profileData.id.toString())
        /*******
         *  Instagram Images */
        instaRvHelper = RecyclerViewHelper().apply {
            init(
                rv = binding.rvInstaPics,
                invisibleOnEmptyViews = listOf(binding.grInsta)
            )
        }
        instaRvHelper.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_insta_pic,
                BR.image,
                emptyList<String>(),
            ),
            isInnerListContainer = true
        )
        // A three-column grid with 5sdp spacing.
        instaRvHelper.setDecoration(
            DividerItemDecoration(
                requireContext(),
                spanCount = 3,
                isGrid = true
            ).apply { setSpace(resources.getDimension(R.dimen._5sdp).toInt()) }
        )
        // Insta pictures are requested only when the account is connected; otherwise the progress
        // bar is hidden.
        if (profileData.instagram_connected) {
            if (isOtherUser) mPresenter.getInstaPics(otherUserId)
            else mPresenter.getInstaPics()
        } else hideProgress()


    }

    /**
     * Sorts the pictures by position and updates the pager state, the tag button, the bindings and
     * the Compose picture.
     */
    private fun updateUserPictures(allMedia: List<Picture>) {
        var pictures = arrayListOf<Picture>()
        if (allMedia.isNotEmpty()) {
            // A non-empty result is copied into the existing list in place; an empty one replaces
            // it with a new empty list.
            pictures = ArrayList(allMedia.sortedBy { it.position })
            profileData.pictures.run {
                clear()
                addAll(pictures)
            }
        } else profileData.pictures = pictures
        binding.isPicturesFetched = true
        binding.user = profileData

        // For another user, the first picture drives the tag button. The pager callback is swapped
        // so only one reacts to page changes.
        if (isOtherUser) {
            if (pictures.isNotEmpty()) {
                manageProfileTagButtonVisibility(pictures[0].like_status)
                mCurrentPicture = pictures[0]
            }
            picturePageCallback?.let { binding.profileView.vpPicture.unregisterOnPageChangeCallback(it) }
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    manageProfileTagButtonVisibility(pictures[position].like_status)
                    mCurrentPicture = pictures[position]
                }
            }
            picturePageCallback = callback
            binding.profileView.vpPicture.registerOnPageChangeCallback(callback)
        } else manageProfileTagButtonVisibility(AppConstants.App.PictureLikeStatus.Hide.value)

        setData()

        userPicture.value = Pair(
            pictures.firstOrNull()?.url_for_medium ?: "",
            profileData.getProfilePlaceHolderId()
        )
    }

    /**
     * Some failures undo optimistic changes or offer membership; any other code only shows the
     * error toast.
     */
    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int
    ) {
        when (requestCode) {
            55 -> {
                // A failed insta load shows an empty grid with scrolling turned off.
                instaRvHelper.addBindingData(
                    emptyList<Picture>(), disableScroll = true
                )
            }
            1025 -> {
                // A 402 on a picture like offers membership, using the other user's first name in
                // the text.
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(getString("subscription_required"))
                        .setMessage(getString("x_wants_to_chat_upgrade", arrayOf(profileData.profile.first_name)))
                        .setPositiveButton(getString("buy_now")) { dialog, _ ->
                            startActivityForResult(MembershipAct::class.java)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    errorToast(errorMessage)
                }
            }
            1043 -> {
                // A failed moments load only hides the load-more row.
                val dataDecorator = binding.layVhMoments
                dataDecorator.llLoadMore.hideView()
            }
            198 -> {
                // The Q&A like was applied before the request, so it is toggled back first,
                // whatever the error.
                toggleQALike(currentLikedQuestionId)
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(getString("like_subscription_popup_title"))
                        .setMessage(getString("like_qa_subscription_popup_message"))
                        .setPositiveButton(getString("buy_now")) { dialog, _ ->
                            startActivityForResult(MembershipAct::class.java)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    errorToast(errorMessage)
                }
            }
            199 -> {
                // The about like is toggled back the same way before the 402 check.
                toggleAboutLike()
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(getString("like_subscription_popup_title"))
                        .setMessage(getString("like_about_subscription_popup_message"))
                        .setPositiveButton(getString("buy_now")) { dialog, _ ->
                            startActivityForResult(MembershipAct::class.java)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    errorToast(errorMessage)
                }
            }
            else -> {
                errorToast(errorMessage)
            }
        }
    }

    /**
     * Opens the chat by partner id and conversation id with request 16, which reloads pictures on
     * return.
     */
    private fun navigateToMessageList(conversationId: Int) {
        Bundle().apply {
            putString("partner_id", otherUserId)
            putInt("partner_conversation_id", conversationId)
        }.run { startActivityForResult(MessageWindowAct::class.java, 16, this) }

    }

    /**
     * Stores the insta flag on the profile and rebinds the user.
     */
    private fun onInstaFlagToggled(isConnected: Boolean) {
        profileData.instagram_connected = isConnected
        setUserData()
    }

    /**
     * While broadcasting, the host activity finishes. Otherwise only the first stream owned by
     * this user opens; on API 31 and up, only after BLUETOOTH_CONNECT is granted.
     */
    fun openLiveStream() {
        if (isProfileBroadcasting) {
            activity?.finish()
        }
        else if (::mLiveStream.isInitialized) {
            val list = ArrayList(mLiveStream.live_streams.filter {
                it.user_id == otherUserId.toInt()
            })

            // Only the first matching stream is opened
            for (item in list) {
                if (Build.VERSION.SDK_INT >= 31) {
                    freedom = freedom(requireActivity(), this) {
                        permissions = arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                        popupConfigurations {
                            popupLayoutRes = R.layout.lay_profile_write_standard
                            withDisabledDismissListeners {}
                            freedom?.let { freedom ->
                                withActionListeners(freedom) {
                                    positiveButtonPopupListener = View.OnClickListener {
                                        // The popup's positive button starts the permission
                                        // request.
                                        requestPermissions()
                                    }

                                }
                            }
                        }
                        shouldShowSettingsPopup = true
                        userResponse = { isGranted, _ ->
                            if (isGranted) {
                                openLive(item)
                            }
                        }
                    }
                } else {
                    openLive(item)
                }
                break
            }
        }
    }

    /**
     * Does nothing for users banned from viewing. Otherwise it fills the shared stream list with
     * every loaded stream and opens the room with request 1.
     */
    fun openLive(liveStream: LiveStream) {
        if (!prefs.userInfo.user.isLiveStreamViewingBanned()) {
            LiveStreamList.streamList.run {
                clear()
                addAll(mLiveStream.live_streams)
            }
            // The V2E check falls back to false if it throws.
            LiveStreamFtuiTimer.initTimer(
                try {
                    prefs.userInfo.user.isV2EUser()
                } catch (e: Exception) {
                    false
                }
            )
            Bundle().apply {
                putInt("C_Role", 2)
                putString("ecHANEL", liveStream.channel_name)
                putInt("11", liveStream.id)
                putInt("9", liveStream.user_id)
                putBoolean("120", liveStream.isAgora)
            }.run { startActivityForResult(LiveRoomAct::class.java, 1, this) }
        }
    }

    /**
     * Opens community details with request 14.
     */
    fun openCommunityDetails(community: Community) {
        Bundle().apply {
            putParcelable("43", community)
        }.run { startActivityForResult(CommunityDetailsAct::class.java, 14, this) }
    }

    /**
     * Opens the report dialog in block mode. From a live stream it uses the protector hide source
     * and forwards the streamer id; otherwise it uses the hide source from the arguments.
     */
    override fun onBlockClicked() {
        ReportUserDialFrag().apply {
            arguments = Bundle().apply {
                putInt("2", otherUserId.toInt())
                putBoolean("10", true)
                putString("76", rvcChannelName)
                if (streamerId != null) {
                    putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
                    putString("9", streamerId)
                } else {
                    putSerializable("16", hideSource)
                }
            }
        }.show(requireActivity().supportFragmentManager, "")
    }


    /**
     * A cached link is shared at once. Otherwise the remote config switch chooses between
     * referralHelper, with a progress bar, and the presenter share request, whose response caches
     * and shares the link.
     */
    override fun onShareClicked() {
        val shareLink = profileShareLink

        if (shareLink == null) {
            val onelinkEnabled = isShareOneLinkEnabled()

            if (onelinkEnabled) {
                showProgress()
                lifecycleScope.launch {
                    profileShareLink =
                        referralHelper
                            .getShareableLink(requireActivity(), "profiles", profileData.id)
                    hideProgress()
                    shareProfile()
                }
            } else {
                mCommunityPointsPresenter
                    .share("profiles", profileData.id)
            }
        } else {
            shareProfile()
        }
    }

    /**
     * The flag flips locally at once; the matching response sets it again and shows a toast.
     */
    override fun onProtectorClicked() {
        if (profileData.is_protector) {
            mPresenter.removeStreamerProtector(profileData.id.toString())
            profileData.is_protector = false
        } else {
            mPresenter.setStreamerProtector(profileData.id.toString())
            profileData.is_protector = true
        }
    }

    /**
     * Follows other_settings.share_onelink_setting in remote config and reads the staging or
     * production Android key. A missing level throws out of onShareClicked.
     */
    private fun isShareOneLinkEnabled(): Boolean {
        val prefs = getPrefs()
        val remoteConfig = prefs.appRemoteConfig
        val isStaging = prefs.isStagingEnvironment
        return remoteConfig.asJsonObject
            .get("other_settings")
            .asJsonObject
            .get("share_onelink_setting")
            .asJsonObject
            .get(if (isStaging) "staging_android_enabled" else "production_android_enabled")
            .asBoolean
    }

    /**
     * Same follow toggle as the follow button, reached from the menu sheet.
     */
    override fun onFollowClicked() {
        if (profileData.favorited) {
            mPresenter.unfollow(profileData.id.toString())
        } else {
            mPresenter.follow(profileData.id.toString())
        }
    }

    /**
     * Chooses unhide or hide from isHiddenUser; hiding sends the hide source from the arguments.
     */
    override fun onHideClicked() {
        if (isHiddenUser) {
            mPresenter.unHideUser(otherUserId)
        } else {
            mPresenter.hideUser(otherUserId, hideSource)
        }
    }

    /**
     * A block returns RESULT_FIRST_USER with BLOCK and the user id, then finishes. A report sets
     * the same result code without data and keeps the screen open.
     */
    fun onUserReported(isBlock: Boolean, targetUserId: String) {
        if (isBlock) {
            successToast(getString("user_blocked"))
            val data = Intent()
                .putExtra("80", "BLOCK")
                .putExtra("user_id", otherUserId)
            requireActivity().run {
                setResult(Activity.RESULT_FIRST_USER, data)
                finish()
            }
        } else {
            successToast(getString("user_reported"))
            requireActivity().setResult(Activity.RESULT_FIRST_USER)
        }
    }

    /**
     * Opens the report dialog without block mode or streamer details.
     */
    override fun onReportClicked() {
        ReportUserDialFrag().apply {
            arguments = Bundle().apply {
                putInt("2", otherUserId.toInt())
                putString("76", rvcChannelName)
                putSerializable("16", hideSource)
            }
        }.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Losing focus runs the summary validation and save.
     */
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        if (!isFocused) {
            saveProfileSummary()
        }
    }

    /**
     * Any Enter event is consumed: focus moves from the field to the root, which triggers
     * onFocusChange and the save.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            view?.clearFocus()
            binding.root.requestFocus()
            return true
        }
        return false
    }

    private fun showProfileTagAlreadyLikedPopUp(anchorView: View?) {
        val infoPopupViewBinding: LayInfoPopupArrowUpBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.lay_info_popup_arrow_up, null, false
            )
        infoPopupViewBinding.tvInfo.text = getString("profile_tag_already_liked_message")
        val popupView = infoPopupViewBinding.root
        // Measuring with 0 and 0 gives the natural width used for the offset.
        popupView.measure(0, 0)
        val mPopupWindow: PopupWindow = PopupWindow(
            popupView,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, //width
            ViewGroup.MarginLayoutParams.WRAP_CONTENT //height
        )
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isFocusable = true
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The popup shifts left by 70% of its width; a 300 px popup moves 210 px to the left of
        // the anchor.
        mPopupWindow.showAsDropDown(
            anchorView,
            -(popupView.measuredWidth * .7).toInt(), //xoff
            0
        )
    }

    private fun showInfoMessageDialog(title: String, message: String) {
        val dial = InfoMessageDialFrag(title, message, getString("okay"))
        dial.setListeners(this, false)
        dial.show(childFragmentManager, "")
    }

    /**
     * The info dialogs only inform, so their button needs no further action here.
     */
    override fun onInfoDialFragButtonClicked() {

    }

    /**
     * A like needs confirmation first: Send (with a comment) sends it once the button's animation
     * ends, Cancel only closes the dialog, which can't be cancelled otherwise. An unlike is sent
     * at once.
     */
    override fun onProfileAnswerLiked(isLiked: Boolean, question: Question) {
        if (isLiked) {
            val context = requireContext()
            // No dialog is shown when it can't be built
            val popup = try {
                val dialog = Dialog(context, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val dialBinding: DialProfileLikeBinding = DataBindingUtil.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dial_profile_like, null, false
                )
                dialog.setContentView(dialBinding.root)
                dialog.setCancelable(false)
                Pair(dialog, dialBinding)
            } catch (e: Exception) {
                null
            }
            popup?.let {
                it.second.title = question.title
                it.second.content = question.answer?.body
                // The listener gets the dialog pair, this fragment and the question.
                it.second.setClick { v -> clickAnimation(v, ProfileAnswerLikeAnimationListener(it, this, question)) }
                it.first.show()
            }
        } else {
            sendAboutQA(null, question)
        }
    }

    /**
     * The answer id is sent as an empty string when missing. The like is toggled before any
     * result, and the question id is kept so an error can undo it.
     */
    internal fun sendAboutQA(comment: String?, question: Question) {
        mPresenter.likeQA(
            profileData.id.toString(),
            comment,
            question.answer?.id?.toString() ?: "",
            recommendationSource
        )
        currentLikedQuestionId = question.id
        toggleQALike(question.id)
    }

    /**
     * A null liked flag counts as false, so the first toggle sets it to true; the binding is
     * assigned again to redraw.
     */
    private fun toggleQALike(questionId: Int) {
        val profileQuestions = binding.profileQuestions
        profileQuestions?.questions?.firstOrNull { it.id == questionId }?.let {
            it.answer?.liked = !(it.answer?.liked ?: false)
        }
        binding.profileQuestions = profileQuestions
    }

    /**
     * Works like onProfileAnswerLiked, using the about text as the dialog content.
     */
    override fun onProfileAboutLiked(isLiked: Boolean) {
        if (isLiked) {
            val context = requireContext()
            // No dialog is shown when it can't be built
            val popup = try {
                val dialog = Dialog(context, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val dialBinding: DialProfileLikeBinding = DataBindingUtil.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dial_profile_like, null, false
                )
                dialog.setContentView(dialBinding.root)
                dialog.setCancelable(false)
                Pair(dialog, dialBinding)
            } catch (e: Exception) {
                null
            }
            popup?.let {
                it.second.title = getString("about_me")
                it.second.content = profileData.profile.about
                it.second.setClick { v -> clickAnimation(v, ProfileAboutLikeAnimationListener(it, this)) }
                it.first.show()
            }
        } else {
            sendAboutLike(null)
        }
    }

    /**
     * The like is sent and toggled locally before any result; onResponseError toggles it back.
     */
    internal fun sendAboutLike(comment: String?) {
        mPresenter.likeAbout(profileData.id.toString(), comment, recommendationSource)
        toggleAboutLike()
    }

    /**
     * Flips the about like and redraws its like state on the about row.
     */
    private fun toggleAboutLike() {
        profileData.profile.about_liked = !profileData.profile.about_liked
        binding.interestAbout.setShowLike(profileData.profile.about_liked, this)
    }


    /**
     * Counter 0 shows the smile walkthrough, then the message one; counter 1 shows only the
     * message one. Any exception, such as a host that is not a BaseAct, is ignored.
     */
    private fun showFtui() {
        isFtuiShown = true
        when (prefs.datingFtuiCounter) {
            0 -> {
                val button = binding.fabSmile
                try {
                    ShowcaseUtil.showProfileSmileDatingFtui(activity as BaseAct, button) {
                        trackEventAmplitude("dating_newuser_ftui_smile_sent")
                        // Completing the smile step tints the smile button without posting a
                        // smile.
                        button.applyTint(R.color.colorAccent)
                        showMessageFtui()
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                showMessageFtui()
            }
        }
    }

    private fun showMessageFtui() {
        val button = binding.fabMessage
        try {
            // Completing the message step opens the chat directly.
            ShowcaseUtil.showProfileMessageDatingFtui(activity as BaseAct, button) {
                trackEventAmplitude("dating_newuser_ftui_message_shown")
                openMessageWindow()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only your own profile has the premium button. With isNewEme it shows without an active
     * subscription; otherwise only for male users without one.
     */
    private fun managePremiumButtonVisibility() {
        if (!isOtherUser) {
            if (prefs.isNewEme) {
                binding.grPremium.visibility = if (prefs.subscriptionInfo.subscription.active) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                binding.grPremium.visibility =
                    if (profileData.profile.isMale && !prefs.subscriptionInfo.subscription.active) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Does nothing until communities have loaded. The owned list is rebuilt on each call, and the
     * section is hidden when there are no owned communities.
     */
    private fun updateCommunitiesList() {
        val communities = userCommunities ?: return
        binding.llCommunities.visibility = View.VISIBLE
        val ownedCommunities = communities.ownedCommunities
        val primaryCommunity = communities.primaryCommunity

        if (ownedCommunities.isNullOrEmpty()) {
            binding.clCommunitiesOwned.visibility = View.GONE
        } else {
            binding.clCommunitiesOwned.visibility = View.VISIBLE
            RecyclerViewHelper().apply {
                init(binding.rvCommunitiesOwned)
                setAdapter(
                    BindingRecyclerAdapter<Community>(
                        R.layout.row_display_community,
                        BR.community,
                        ownedCommunities
                    ) { view, community, _ ->
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                openCommunityDetails(community)
                            }
                        })
                    }
                )
                setDecoration(
                    RvItemDecoration.buildDecoration(
                        requireContext(),
                        R.dimen._5sdp
                    )
                )
            }
        }

        // This is assigned even when null, and then the primary community click does nothing.
        binding.primaryCommunity = primaryCommunity
    }
}
