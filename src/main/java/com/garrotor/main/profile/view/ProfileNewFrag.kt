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

class ProfileNewFrag : BaseFrag(), View.OnClickListener,
    BasePresenter, HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {

    private lateinit var binding: FragProfileNewBinding
    private lateinit var mPresenter: ProfileActVTMPresenter
    private lateinit var mCommunityPointsPresenter: CommunityPointsPresenter
    private val className: String = this::class.java.simpleName

    private var isProfileBroadcasting = false
    private var rvcChannelName: String? = null //rvc-channel name

    private var otherUserId: String = ""
    private var profileData: User? = null
    private var userCommunities: CommunityListResModel? = null
    private var communityProfile: CommunityProfileUserResModel? = null
    private lateinit var mCountryCode: String
    private var isOtherUser = false
    private var streamerId: String? = null

    private var streamerDetails: User? = null
    private var showProtector: Boolean = false
    private var showDatingProfile: Boolean = false
    private var isHiddenUser: Boolean = false
    private var mCurrentPicture: Picture? = null
    /**
     * This starts with an empty image URL and the placeholder drawable.
     */
    private val userPicture: MutableState<Pair<String, Int>> = mutableStateOf("" to R.drawable.ic_placeholder)

    private var currentSelectedVhMomentIndex = 0
    private var gifterUser: GifterUser? = null
    private var profileShareLink: String? = null
    private var blockedUserProfile: ProfilePojo? = null

    private lateinit var communityIconFadeTransition: Transition
    private var achievements: AchievementsData? = null
    private var isFtuiShown = false
    /**
     * A single Intent is kept for the whole fragment, so extras added over time build up on the
     * same object.
     */
    private val resultIntent: Intent = Intent()
    private var isPartOfViewPager = false

    // moments
    private var rvMomentsHelper: RecyclerViewHelper? = null
    private var rvMomentsDateHelper: RecyclerViewHelper? = null

    private var recommendationSource: String? = null

    private var profileTagHintShown = false
    private var currentLikedQuestionId = 0
    lateinit var mLiveStream: LiveStreamListModel
    private var isVHMomentRefresh = false
    private var instaRvHelper: RecyclerViewHelper? = null
    private var profileTags: List<ProfileTag> = ArrayList()
    private var vhAllDates: List<String> = ArrayList()

    /**
     * The value stays at -1 until a real count is assigned.
     */
    private var availableLikes = -1
    private var messagePopup: MessagePopUp? = null
    private var popUpWindow: PopupWindow? = null

    private var selectedGender: String? = null
    private var selectedSeeking: List<String>? = null
    private lateinit var genderValue: List<List<String>>
    private lateinit var ethnicityValue: Array<String>
    lateinit var mEthnicity: Array<String>
    private var mCountry: String = ""
    private var mCity: String = ""
    private var zip: String = ""
    private var hideSource: AppConstants.App.HideSource? = null
    private var isFromChatQuestions = false

    private val referralHelper: ReferralHelper by inject()

    override fun getLayout(): Int {
        return R.layout.frag_profile_new
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getClassName(): String {
        return className
    }

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragProfileNewBinding

        binding.click = this
        binding.onAnswerLiked = this

        // The fade lasts 300 ms and only applies to the following-communities icon.
        communityIconFadeTransition = Fade().setDuration(300).addTarget(binding.ivCommunitiesFollowing)

        initPresenter()

        setLocationFetchUtil(
            LocationFetchUtil(
                requireActivity(), this, getCurrentLoc = true,
                actFrag = true, object : LocationFetchUtil.Callbacks {
                    override fun onSuccess(location: Location) {
                        // Used for getting current location
                        val latLng = LatLng(location.latitude, location.longitude)
                        val address = latLng.getAddress(requireContext())

                        // The address lookup has already run; only the field updates and the save
                        // run on the UI thread, and if the fragment has no activity by then, the
                        // whole block is skipped.
                        activity?.runOnUiThread {
                            if (address != null) {
                                try {
                                    mCountryCode = address.countryCode ?: ""
                                    // Without a country code nothing is saved, and the user is
                                    // asked to pick a country instead.
                                    if (mCountryCode == "") {
                                        showCountryPickSnackbar()
                                        return@runOnUiThread
                                    }
                                    mCity = address.locality ?: ""
                                    mCountry = address.countryName ?: ""
                                    // A missing postal code is saved as "00000", while a missing
                                    // city or country is saved as an empty string.
                                    zip = address.postalCode ?: "00000"
                                    saveProfileSummary()
                                } catch (e: Exception) {
                                    showCountryPickSnackbar()
                                }
                            } else {
                                showCountryPickSnackbar()
                            }
                        }
                    }

                    override fun onFailed(locationFailedEnum: LocationFetchUtil.LocationFailedEnum) {
                        showCountryPickSnackbar()
                    }
                })
        )

        // Arguments are read before the data, UI, list and API steps, so isOtherUser and
        // otherUserId are set before any request uses them.
        getArgs()

        listeners()

        initData()

        setUi()

        setRv()

        callApi()

    }

    private fun initPresenter() {
        mPresenter = ProfileActModel(this)
        mCommunityPointsPresenter = CommunityPointsModel(this)
    }

    private fun setRv() {
        rvMomentsHelper = RecyclerViewHelper().apply {
            // The divider doubles as the progress view, and tvNoData is shown when the list is
            // empty.
            init(binding.layVhMoments.rvMoments, emptyMessageTv = binding.layVhMoments.tvNoData, progressLayouts = listOf(binding.layVhMoments.viewDivider))
            setAdapter(
                BindingRecyclerAdapter(R.layout.row_video_highlights_list, BR.videoData,
                    emptyList(),
                    { view, item: VideoHighlightModel, pos ->
                        when (view.id) {
                            R.id.root, R.id.iv_play -> {
                                trackEventAmplitude("moments_video_tapped")
                                val bundle = Bundle().also {
                                    it.putInt("107", pos)
                                    // Both flags are true only when the profile being viewed is
                                    // the user's own.
                                    it.putBoolean("109", !isOtherUser)
                                    it.putBoolean("140", !isOtherUser)
                                    @Suppress("UNCHECKED_CAST")
                                    it.putParcelableArrayList("99", ArrayList((rvMomentsHelper?.dataList as? List<VideoHighlightModel>) ?: emptyList()))
                                }
                                startActivityForResult(VideoHighlightsPlayAct::class.java, 26, bundle)
                            }
                        }
                    },
                    { _, _ -> }
                )
            )

            setDecoration(RvItemDecoration.buildDecoration(requireContext(), R.dimen._10sdp))

            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(page: Int, totalItemCount: Int) {
                    binding.layVhMoments.llLoadMore.showView()
                    // The request asks for the page after the one the listener reports, so a
                    // report of page 1 loads page 2.
                    getVhMoments(page + 1)
                }
            })

            // This restores the last selected moment, which is 0 when nothing has been selected
            // yet.
            setSelectedPos(currentSelectedVhMomentIndex)

        }

        rvMomentsDateHelper = RecyclerViewHelper().apply {
            init(binding.layVhMoments.rvDate)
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
            // The first date starts selected.
            setSelectedPos(0)

        }

    }

    private fun getVhMoments(page: Int) {
        // Only a request for page 1 sets the refresh flag; later pages leave it unchanged.
        if (page == 1) {
            isVHMomentRefresh = true
        }
        // The own profile sends a null user id; another user's profile sends otherUserId parsed as
        // an Int.
        mPresenter.getVideoHighlights(page, if (isOtherUser) otherUserId.toInt() else null)
    }

    private fun initData() {
        // Gender options, ethnicity names and ethnicity values are loaded once, before the UI and
        // lists are set up.
        genderValue = BottomSheetUtil.getModel(requireContext(), EditProfileInterestFrag.GENDER_JSON).options
        mEthnicity = EditSummaryAct.convertAssetsForName(EditProfileInterestFrag.ETHNICITY_JSON, requireContext())
        // Names and values are read separately from the same ethnicity asset.
        ethnicityValue = EditSummaryAct.convertAssetsForValue(EditProfileInterestFrag.ETHNICITY_JSON, requireContext())
    }

}
