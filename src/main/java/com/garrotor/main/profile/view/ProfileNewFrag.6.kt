package com.garrotor.main.profile.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.databinding.LayHintBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.custom.bottomsheet.PrivacySettingsBsdClickListener
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.profile.pojo.ProfileAnnouncement
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.ProfileTag
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter,
    HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener, InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {
    var isOtherUser: Boolean = false
    lateinit var profileData: User
    private var isHiddenUser = false
    private var mCity = ""
    private var mCountry = ""
    private var mCountryCode: String? = null
    private var zip = ""
    lateinit var binding: FragProfileNewBinding
    lateinit var mPresenter: ProfileActVTMPresenter

    private var profileShareLink: String? = null

    private var profileTags: MutableList<ProfileTag> = arrayListOf()
    private var popUpWindow: PopupWindow? = null
    private var profileTagHintShown: Boolean = false
    private var isFromChatQuestions: Boolean = false
    private var isFtuiShown: Boolean = false

    private var showDatingProfile: Boolean = false

    private fun showProfileTagHint(show: Boolean) {
        if (!isAdded || isDetached || isRemoving) return
        // The hint needs all three: no FTUI on screen, the caller asking for it, and the first
        // like not yet done; in every other case an open hint is closed.
        if (!isFtuiShown && show && !prefs.getDidCompleteFirstLike()) {
            if (!profileTagHintShown) {
                // The flag is set before the popup is built, so the hint is created at most once
                // per fragment instance, even if a later step returns early.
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
                // The view is measured with no limits, so it has its natural size before it goes
                // into a WRAP_CONTENT popup.
                layPopupBinding.root.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // The popup is not focusable, so the fragment underneath keeps taking input while
                // the hint is up.
                popUpWindow = PopupWindow(
                    layPopupBinding.root,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    false
                )
                // State is checked again right before showing, because anchoring a popup to a view
                // of a fragment that is no longer added would fail.
                if (!isAdded || isDetached || isRemoving) return
                popUpWindow?.showAsDropDown(binding.ivBtnProfileTag)
            }
        } else {
            popUpWindow?.dismiss()
        }
    }

    fun manageProfileTagButtonVisibility(
        pictureStatus: String?
    ) {
        val imageView = binding.ivBtnProfileTag
        // The button is hidden whenever the dating profile is off, whatever the picture status;
        // only Show, Locked and Liked make it visible.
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
            // The hint is for pictures not yet liked; a liked picture only swaps to the coloured
            // heart.
            if (pictureStatus != AppConstants.App.PictureLikeStatus.Liked.value) {
                showProfileTagHint(true)
            }
        } else {
            imageView.visibility = View.GONE
        }
    }


    fun manageProfileTagChipsVisibility(show: Boolean) {
        if (show) {
            binding.clProfileTags.visibility = View.VISIBLE
            binding.ivBtnProfileTag.visibility = View.GONE
        } else {
            binding.clProfileTags.visibility = View.GONE
            binding.ivBtnProfileTag.visibility = View.VISIBLE
        }
    }

    private fun setProfileTags(isMale: Boolean) {
        try {
            // With no stored config the method returns before clearing, so existing chips stay as
            // they are.
            if (!prefs.isKeyPresent("10")) return
            val remoteConfig = prefs.getAppRemoteConfig()
            if (!remoteConfig.asJsonObject.has("other_settings")) return
            val otherSettings = remoteConfig.asJsonObject.getAsJsonObject("other_settings")
            if (otherSettings.has("profile_tags")) {
                val profileTagsSettings = otherSettings.getAsJsonObject("profile_tags")
                val tagsKeyName = if (
                    isMale
                ) "male_tags" else "female_tags"
                if (profileTagsSettings.has(tagsKeyName)) {
                    // The list is replaced only when the gender's key exists; otherwise the
                    // previous list, empty at first, is reused.
                    profileTags = Gson().fromJson(
                        profileTagsSettings.getAsJsonArray(tagsKeyName),
                        object : TypeToken<ArrayList<ProfileTag>>() {}.type
                    )
                }
            }
            // Chips are cleared first so repeated calls rebuild the group instead of adding
            // duplicates.
            binding.cgProfileTags.removeAllViews()
            profileTags.forEach { profileTag ->
                if (!profileTag.message.isNullOrEmpty()) {
                    val chip = Chip(context)
                    // Each chip gets a unique id, which the ChipGroup needs to track checked
                    // chips.
                    chip.id = View.generateViewId()
                    chip.text = profileTag.name
                    chip.isClickable = true
                    chip.isCheckable = true
                    chip.isCheckedIconVisible = false
                    chip.isFocusable = true
                    chip.chipBackgroundColor =
                        ColorStateList.valueOf(chip.resources.getColor(R.color.white))
                    // Only checking acts; unchecking does nothing.
                    chip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            clickAnimation(chip, object : AnimationListener {
                                override fun onAnimationEnd() {

                                    // The chip is removed once the animation ends, so a tag can be
                                    // sent only once per build of the group.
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
                                        mPresenter.picture
                                    )
                                    val openChat = openChat(
                                        profileData,
                                        messageBundle
                                    )
                                    // If no chat can be opened, nothing happens, but the chip
                                    // stays removed.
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

    private fun shareProfile() {
        // Does nothing until a share link has been set.
        profileShareLink?.let {
            Util.shareDeepLink(
                requireActivity(),
                getString("share_profile_message", prefs.getUserInfo().user.profile.first_name, it),
                getString("share_profile_message_subject", prefs.getUserInfo().user.profile.first_name)
            )
        }
    }

    private fun openPrivacySettingsBsd() {
        // profileData is lateinit; opening the sheet before it is set would throw.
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
        // Unchecked cast is needed to fit the Class<Any> return type.
        return javaClass as Class<Any>
    }


    private fun setData(showToast: Boolean = false) {
        // Placeholder is swapped for content before binding, so it stays hidden even if binding
        // fails.
        binding.shimmer.visibility = View.GONE
        binding.clProfile.visibility = View.VISIBLE
        if (showToast) {
            successToast(getString("profile_updated_successfully"))
        }
        setUserData()
        managePremiumButtonVisibility()
    }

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
            // The own profile is saved to prefs and announced; another user's profile is only
            // cached by the presenter.
            if (!isOtherUser) {
                prefs.setUserInfo(ProfilePojo(null, profileData))
                // This scope is not tied to the fragment's lifecycle, so the announcement still
                // runs if the fragment goes away.
                CoroutineScope(Dispatchers.IO).launch {
                    getAnnouncer().announce(
                        "profile_updated",
                        ProfileAnnouncement(ProfilePojo(null, profileData))
                    )
                }
                prefs.setDiamonds(profileData.gift_credit_balance)
            } else {
                lifecycleScope.launch {
                    mPresenter.saveProfileInCache(profileData)
                }
            }
            // Counts as fetched if there is either a picture list or a single picture.
            binding.isPicturesFetched =
                profileData.pictures.isNotEmpty() || profileData.picture != null
            binding.user = profileData
            binding.isNewEme = prefs.isNewEme()
            binding.isCurrentUser = !isOtherUser
            binding.isHiddenUser = isHiddenUser
            if (isOtherUser) {
                binding.interestAbout.setShowLike(
                    profileData.profile.about_liked,
                    this@ProfileNewFrag
                )
                if (!isFromChatQuestions) {
                    applyTint(
                        binding.fabSmile, if (this.profileData.smiled) R.color.colorAccent else R.color.black,
                    )
                    binding.llSmileMessage.visibility = View.VISIBLE
                }
                binding.profileView.tvFbVerified.visibility =
                    if (profileData.facebook_verified) View.VISIBLE else View.GONE
                if (showDatingProfile) {
                    // Tags come from the male or female list depending on the viewed profile's
                    // gender.
                    setProfileTags(profileData.profile.isMale)
                } else {
                    binding.tvFollow.visibility = View.VISIBLE
                }
            }
            // FTUI appears only on other users' profiles, while the counter is below 3 and not
            // already shown in this fragment.
            if (isOtherUser && prefs.getDatingFtuiCounter() < 3 && !isFtuiShown)
                showFtui()
        } catch (_: Exception) {

        }
    }


}
