package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.showUploadPhotoBottomPopUp
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import org.json.JSONObject

class ProfileNewFrag: BaseFrag(), View.OnClickListener, BasePresenter,
    HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener , ProfileLikedListener {

    private var currentSelectedVhMomentIndex = 0
    var isOtherUser = false
    lateinit var mPresenter: ProfileActVTMPresenter
    lateinit var profileData: User
    var rvMomentsHelper: RecyclerViewHelper? = null
    private var selectedSeeking:List<String>? = null
    var otherUserId = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests 22 and 26 are handled whatever the result code; every branch below needs
        // RESULT_OK.
        if (requestCode == 22) {
            val activity = requireActivity()

            if (activity is BaseAct) {
                activity.showInviteFriendsPopup()
            }
        }

        if (requestCode == 26) {
            getVhMoments(1)
        }
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> onInstaFlagToggled(false)
                4 -> callApi()
                3 -> {
                    val obj = SendProfileInterest()
                    obj.about = data?.getStringExtra("35")
                    mPresenter.saveAllProfile(obj)
                }
                8 -> {
                    val obj = SendProfileInterest()
                    obj.height = data?.getIntExtra("34", 0);
                    mPresenter.saveAllProfile(obj)
                }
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
                2 -> {
                    val obj = SendProfileInterest()
                    val configModel = data?.getParcelableExtra<InterestSelectionConfigModel>("31")
                    // Each value is wrapped in double quotes and joined with no separator, so
                    // ["a", "b"] becomes "a""b" with the quotes included; a null model or list
                    // gives "".
                    val selectedIdsString = configModel?.selectedValues?.joinToString(separator = "") { "\"" + it + "\"" } ?: ""
                    val selectedTitlesString = configModel?.selectedTitles?.joinToString(separator = "") { "\"" + it + "\"" } ?: ""
                    val type = configModel?.type

                    when (type) {
                        EditProfileInterestFrag.DRINK_JSON -> obj.drink = selectedIdsString
                        EditProfileInterestFrag.EDUCATION_JSON -> obj.education = selectedIdsString
                        // Sports, languages, preferred ethnicities and interests take the raw list
                        // rather than the quoted string.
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
                        EditProfileInterestFrag.GENDER_JSON ->{
                            mPresenter.saveGender(selectedIdsString)
                            // Gender goes through its own presenter call, and the return skips the
                            // shared saveAllProfile below.
                            return
                        }
                        EditProfileInterestFrag.SMOKE_JSON -> obj.smoke = selectedIdsString
                        EditProfileInterestFrag.ETHNICITY_JSON -> obj.ethnicity = selectedIdsString
                        EditProfileInterestFrag.SEEKING_JSON -> {
                            // Always update selectedSeeking, even if empty
                            selectedSeeking = configModel?.selectedValues?.filter { it.isNotEmpty() }
                            saveProfileSummary()
                            // Seeking is saved by saveProfileSummary, and the return keeps
                            // saveAllProfile from also running.
                            return
                        }
                    }
                    // A null or unmatched type still reaches here with no field set on obj.
                    mPresenter.saveAllProfile(obj)
                }
                9 -> {
                    // A missing extra defaults to true, so the popup shows only when the result
                    // explicitly reports false.
                    val isRequiredPhotoUploaded = data?.getBooleanExtra("is_required_photo_uploaded", true)!!
                    if (!isRequiredPhotoUploaded) {
                        showPhotoPopup()
                    }
                }
                2123 -> {
                    val bundle = data?.extras
                    if (bundle != null) {
                        // Extract parameters using keys
                        val state = bundle.getString("25") ?: ""
                        val code = bundle.getString("24") ?: ""
                        mPresenter.connectInsta(code,state)
                    }
                }
                23 -> {
                    mPresenter.getProfileQuestions("me")
                    mPresenter.getSettings()
                }
                2001 ->{
                    setData()
                    // Same check as request 9, made after setData has refreshed the screen.
                    val isRequiredPhotoUploaded = data?.getBooleanExtra("is_required_photo_uploaded", true)!!
                    if (!isRequiredPhotoUploaded) {
                        showPhotoPopup()
                    }
                }
            }
        }
    }

    private fun showPhotoPopup() {
        // profileData is lateinit, and reading it before assignment would throw.
        if (!::profileData.isInitialized) return

        // Check if photo_mandatory_at_login feature is enabled
        val hasPhotoMandatoryFeature = profileData.enabledFeatureSwitches.any {
            it.id == "photo_mandatory_at_login"
        }

        if (!hasPhotoMandatoryFeature) return

        // In the signup flow the launch counter must exceed 1, otherwise 0, so a signup user on
        // launch 1 is not prompted.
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
                    // The result returns as 2001, which runs this check again and can show the
                    // popup again while photos are still missing.
                    startActivityForResult(EditPhotoAct::class.java, 2001)
                    it.dismiss()
                },
                {
                    it.dismiss()
                },
                true,
                null
            )

            // A tracking failure is swallowed so it cannot break the popup, and a missing user id
            // is sent as "".
            try {
                trackEventAmplitude("minimum_photo_popup_appeared", JSONObject().put("user_id", try {
                    getPrefs().userInfo.user.id.toString()
                } catch (_:Exception){""}))
            }catch (_:Exception){
            }
        }
    }

    private fun openMessageWindow() {
        val profileData = this@ProfileNewFrag.profileData
        val userPrefs = getPrefs().userInfo.user

        val bundle = Bundle()
        bundle.putString("partner_id", profileData.id.toString())
        bundle.putBoolean("partner_read_status", userPrefs.isLastMessageRead)
        bundle.putInt("partner_conversation_id", -1)
        // A failing picture lookup falls back to "" so the chat still opens.
        bundle.putString("partner_image", try {
            profileData.picture.url_for_small
        }catch (_:Exception){""})
        bundle.putString("partner_name", profileData.profile.first_name)
        bundle.putString("partner_gender", profileData.profile.gender)
        bundle.putBoolean("partner_favorited", profileData.favorited)



        // This result arrives as request code 1 in onActivityResult.
        startActivityForResult(MessageWindowAct::class.java, 1, bundle)
    }

    private fun saveVh(){
        // A null rvMomentsHelper gives a null moment and nothing is saved; the index must lie
        // within dataList or get throws.
        val moment = rvMomentsHelper?.dataList?.get(currentSelectedVhMomentIndex) as VideoHighlightModel?
        if (moment != null) {
            Util.saveVh(requireActivity() as BaseAct,model = moment)
        }
    }

}
