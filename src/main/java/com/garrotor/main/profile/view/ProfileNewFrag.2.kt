package com.garrotor.main.profile.view

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import kotlinx.coroutines.launch

// This file shows part 2 of 11 of the ProfileNewFrag class. This part sets up the
// profile screen's views, loads the arguments and profile data, calls the presenter
// for the right kind of profile, and reads the selected ethnicity.
// Members used here, declared in other parts:
//   fun getMEthnicity(): Array<String>
//   private fun getVhMoments(page: Int)
//   fun setData(z: Boolean = false)
//   private fun setProfile(user: User)
class ProfileNewFrag : BaseFrag(),
    View.OnClickListener,
    BasePresenter,
    HideReportBsdClickListener,
    View.OnFocusChangeListener,
    View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {

    private var showDatingProfile: Boolean = false
    var isOtherUser: Boolean = false
    var otherUserId: String = ""
    var recommendationSource: String? = null
    lateinit var binding: FragProfileNewBinding
    lateinit var mPresenter: ProfileActVTMPresenter
    var profileData: User? = null
    private var mCountryCode: String? = null
    private var rvcChannelName: String? = null
    private var isFromChatQuestions: Boolean = false
    private var isProfileBroadcasting: Boolean = false
    private var blockedUserProfile: ProfilePojo? = null
    private var streamerId: String? = null
    private var showProtector: Boolean = false
    private lateinit var mCommunityPointsPresenter: CommunityPointsPresenter
    private var popUpWindow: PopupWindow? = null
    private lateinit var ethnicityValue: Array<String>
    private var hideSource: AppConstants.App.HideSource? = null
    private var isHiddenUser = false


    private fun setUi() {

        binding.composeView.setContent {
            ProfileScreen()
        }


        if (isOtherUser) {
            binding.toolbar.setRightIcon(R.drawable.ic_more)
            binding.toolbar.setLeftIcon(R.drawable.ic_arrow_back)
            // The live flag is only ever set to true here, never cleared.
            if (isProfileBroadcasting)
                binding.isLiveUser = true
            binding.interestEthnicity.setTitle("ethnicity")
        } else {
            binding.toolbar.setLeftIcon(R.drawable.ic_arrow_back)
            binding.interestEthnicity.setTitle("my_ethnicity")
        }
    }

    private fun getArgs() {
        val args = arguments
        // Without arguments this is always the signed-in user's own profile from prefs; every
        // other flag keeps its default.
        if (args == null) {
            profileData = prefs.userInfo.user
            setData()
            setProfile(profileData!!)
            return
        }

        rvcChannelName = args.getString("76")
        val userId = args.getString("user_id")
        // isOtherUser stays false when "user_id" is absent, and is true only if the id differs
        // from the signed-in user's id compared as strings.
        if (userId != null)
            isOtherUser = prefs.userInfo.user.id.toString() != userId
        // Empty when no "user_id" was passed, so cache lookups and calls below then use "".
        otherUserId = userId ?: ""
        isProfileBroadcasting = args.getBoolean("3", false)
        isFromChatQuestions = args.getBoolean("42", false)
        showDatingProfile = args.getBoolean("show_dating_profile", false)
        showProtector = args.getBoolean("134", false)
        recommendationSource = args.getString("142")
        streamerId = args.getString("9")
        // Cached profile wins over the "user" argument; if neither yields one, profileData stays
        // as it was and setData/setProfile are skipped.
        hideSource = args.getSerializable("16") as AppConstants.App.HideSource?
        lifecycleScope.launch {
            if (!mPresenter.isProfileCached(otherUserId)) {
                if (args.containsKey("user")) {
                    profileData = args.getSerializable("user") as User
                }
            } else {
                mPresenter.getCachedProfile(otherUserId)?.let {
                    profileData = it
                }
            }


            if (profileData != null) {
                setData()
                setProfile(profileData!!)
            }
        }

        if (args.containsKey("user_details")) {
            blockedUserProfile =
                ProfilePojo(
                    "",
                    args.getSerializable("user_details") as User
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the popup does not outlive the fragment's view.
        popUpWindow?.dismiss()
    }

    private fun callApi() {
        // setProfile returns Unit, so the branch after ?: runs only when blockedUserProfile is
        // null; a passed "user_details" profile skips every network call.
        blockedUserProfile?.let {
            // The protector flag is set on the user before setProfile; without it the user is
            // treated as hidden.
            if (showProtector)
                it.user.set_protector(true)
            else
                isHiddenUser = true
            setProfile(it.user)
        } ?: if (isOtherUser) {
            mPresenter.getUserProfile(otherUserId, true)
            // The dating profile view skips level, community and moment requests.
            if (!showDatingProfile) {
                mPresenter.getStreamerLevelDetails(otherUserId)
                mPresenter.getGifterLevelDetails(otherUserId)
                mCommunityPointsPresenter.getUserCommunities(otherUserId)
            }
            mPresenter.getAvailableLikes()
            mPresenter.getLiveStreamUser()
            mPresenter.getCommunityUserProfile(otherUserId)
            mPresenter.getProfileQuestions(otherUserId)
            if (!showDatingProfile)
                getVhMoments(1)

        } else {
            mPresenter.getMyProfile(false)
            mPresenter.getAchievements("")
            mCommunityPointsPresenter.getUserCommunities()
            // The own profile is requested with "me" instead of an id.
            mPresenter.getCommunityUserProfile("me")
            mPresenter.getProfileQuestions("me")
            mPresenter.getSettings()
            if (!showDatingProfile)
                getVhMoments(1)
        }
    }

    private fun isSummaryValid(): Boolean {
        // Null and empty country codes both fail, showing the "location_required" toast.
        if (mCountryCode == null || mCountryCode!!.isEmpty()) {
            errorToast(getString("location_required"))
            return false
        }
        return true
    }


    private fun saveProfileSummary() {
        try {
            hideSoftKeyboard(
                binding.root, requireContext()
            )
            // On failed validation SHOULD_REFRESH_SEARCH is left unchanged.
            if (!isSummaryValid()) return
            AppConstants.App.SHOULD_REFRESH_SEARCH = true
        } catch (e: Exception) {
        }
    }

    private fun toggleVhPrivacy(isPublic: Boolean) {
        try {
            hideSoftKeyboard(
                binding.root, requireContext()
            )
            mPresenter.toggleVhPrivacy(isPublic)
        } catch (e: Exception) {
        }
    }


    private fun getSelectedEthnicity(): String {
        val position = getSelectedEthnicityIndex()
        // The index comes from getMEthnicity() but is applied to ethnicityValue, so both arrays
        // must list the same entries in the same order.
        return ethnicityValue[position]
    }

    private fun getSelectedEthnicityIndex(): Int {
        return try {
            val ethnicity = profileData!!.profile.ethnicity
            // "Native American" is matched against its resource string rather than the raw stored
            // value.
            getMEthnicity().indexOf(if (ethnicity == "Native American") getString("ethnicity_native_american") else ethnicity)
        } catch (e: Exception) {
            // Falls back to the first partial match, or the first entry if none matches
            getMEthnicity().indexOfFirst { it.contains(profileData!!.profile.ethnicity, true) }.coerceAtLeast(0)
        }
    }

}
