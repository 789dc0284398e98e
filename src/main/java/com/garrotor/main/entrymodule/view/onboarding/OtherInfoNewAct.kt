/*
 * Collects the remaining profile fields for a new account during onboarding, checks them, and
 * submits them through the presenter, then loads the new profile and opens the photo step.
 * initViews reads the launching intent's extras and prefills name, email and birthday. It then
 * loads the ethnicity lists, wires the listeners, creates the presenter, and starts a location
 * lookup that fills the country, city, state and zip. Gender, seeking and preferred ethnicity are
 * picked in InterestSelectAct under request code 2 and come back through onActivityResult.
 * Ethnicity comes from a single-choice dialog whose chosen index is kept in the field's tag. The
 * join button picks one of four sign-up calls from appleUid, firebaseUid and isPhoneAuth, and the
 * presenter answers through onResponseComplete or onResponseError.
 */
package com.garrotor.main.entrymodule.view.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SocialLoginSuccess
import com.garrotor.databinding.ActOtherInfoNewBinding
import com.garrotor.helper.location.GetLastLocation
import com.garrotor.helper.location.LocationUtils
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.ToastUtil
import com.garrotor.helper.util.getAgeFromString
import com.garrotor.helper.util.getAgeFromStringMMDDYYYY
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.isEmailValid
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.presenter.OtherInfoActVTMPresenter
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.profile.view.InterestSelectAct
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import com.garrotor.main.profile.view.fragment.EditProfileUserFrag
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar
import java.util.Locale

class OtherInfoNewAct : BaseAct(), BasePresenter,
    OnCountryPickListner {
    /**
     * Empty when the "22" extra is absent. Its emptiness both chooses the sign-up call in the join
     * handler and sets the registration_method sent with the completion events.
     */
    private lateinit var firebaseUid: String
    /**
     * Stays null until a preferred-ethnicity result arrives. isValid rejects null or empty, and
     * the list is passed unchanged to every sign-up call.
     */
    private var preferredEthnicity: List<String>? = null
    /**
     * Display names shown in the ethnicity dialog. The chosen dialog position is stored and later
     * used as an index into ethnicityValue, so both arrays are read by the same index.
     */
    lateinit var mEthnicity: Array<String>
    private lateinit var ethnicityValue: Array<String>
    private lateinit var dBinding: ActOtherInfoNewBinding
    /**
     * Built once in getIntData and sent only with the onboarding_user_created event.
     */
    private var trackingData: JSONObject? = null
    private var reference: String? = null
    private var referenceLink: Uri? = null
    private lateinit var appleUid: String
    private var signUpType: String = ""

    private var isTeleSignVerification = false
    private var isPhoneAuth: Boolean = false
    private var telesignSmsOtp = ""
    private var telesignRefId = ""
    private var phoneNumber: String = ""
    private var phoneCountryCode: String = ""

    /**
     * Holds the intent extras as read by fillFBDetails.
     */
    private var bundle: Bundle? = null
    /**
     * Assigned by initPresenter during initViews. Listeners use it only when clicked, which
     * happens after initViews has returned.
     */
    private lateinit var mPresenter: OtherInfoActVTMPresenter

    /**
     * Unchecked cast of the runtime class.
     */
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    /**
     * Runs after any of the four sign-up calls succeeds. The result is cast to SocialLoginSuccess
     * and its access token is stored before the coroutine requests the profile and feature
     * switches.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        prefs.setAuthToken((clsGson as SocialLoginSuccess).accessToken)
        // The gender used for events is the lowercased display text of the field, not
        // selectedGender, so "Female" shown in the field becomes "female" here.
        val userGender = dBinding.etGender.etText.lowercase()
        trackEventAmplitude("onboarding_user_created", trackingData)
        val gender = userGender
        // launch returns at once, so the tracking code after this block runs before the profile
        // requests finish.
        lifecycleScope.launch {
            try {
                showProgress()
                // The two suspend calls run in order. If either throws, the catch hides progress,
                // shows login_failed and clears all prefs, including the token just stored.
                val userData = mPresenter.getMyProfile()
                val featureSwitches = mPresenter.getUserFeatureSwitches()
                prefs.setTeleSignFeatureSwitch(featureSwitches.feature_switches)
                prefs.setUserInfo(userData)
                prefs.setSignupFlow(true)

                // This local bundle hides the field of the same name. "15" is put before the
                // intent extras are copied, so an extra with that key replaces it. "60" and "62"
                // are put after the copy, so they always keep these values.
                val bundle = Bundle()
                bundle.putBoolean("15", true)
                intent.extras?.also { bundle.putAll(it) }
                bundle.putBoolean("60", true)
                bundle.putString("62", gender)
                startActivity(EditPhotoAct::class.java, bundle)
                // finishAffinity closes this activity and those below it in the task, so pressing
                // back from the photo step does not return to onboarding.
                finishAffinity()
                finishAffinity()
            } catch (ex: Exception) {
                hideProgress()
                errorToast(getString("login_failed"))
                prefs.clearPrefs()
            }
        }

        // The method value depends only on whether firebaseUid is empty, not on which sign-up call
        // was made.
        val eventData = HashMap<String, Any>().apply {
            put(
                "registration_method",
                if (firebaseUid.isEmpty()) "sms" else "facebook"
            )
        }
        // isAsianEthnicity receives the lowercased stored value from ethnicityValue, not the
        // dialog's display text.
        val malay =
            mPresenter.isAsianEthnicity(
                getSelectedEthnicity().lowercase(Locale.ROOT)
            )

        // Each of the three gender texts gets one base event per tracker, plus a second set when
        // malay is true. Text matching none of the three, compared ignoring case, gets only the
        // generic events below.
        if (userGender.equals("male", true)) {
            trackFacebookAdEvent("fb_complete_registration_male", eventData)
            trackEventAppsFlyer("af_complete_registration_male", eventData)
            trackFirebaseAnalyticsEvent("complete_registration_male", eventData)
            if (malay) {
                trackFacebookAdEvent("fb_complete_registration_male_asian", eventData)
                trackEventAppsFlyer("af_complete_registration_male_asian", eventData)
                trackFirebaseAnalyticsEvent("complete_registration_male_asian", eventData)
            }
        } else if (userGender.equals("female", true)) {
            trackFacebookAdEvent("fb_complete_registration_female", eventData)
            trackEventAppsFlyer("af_complete_registration_female", eventData)
            trackFirebaseAnalyticsEvent("complete_registration_female", eventData)
            if (malay) {
                trackFacebookAdEvent("fb_complete_registration_female_asian", eventData)
                trackEventAppsFlyer("af_complete_registration_female_asian", eventData)
                trackFirebaseAnalyticsEvent("complete_registration_female_asian", eventData)
            }
        } else if (userGender.equals("Non-Binary", true)) {
            trackFacebookAdEvent("fb_complete_registration_non_binary", eventData)
            trackEventAppsFlyer("af_complete_registration_non_binary", eventData)
            trackFirebaseAnalyticsEvent("complete_registration_non_binary", eventData)
            if (malay) {
                trackFacebookAdEvent("fb_complete_registration_non_binary_asian", eventData)
                trackEventAppsFlyer("af_complete_registration_non_binary_asian", eventData)
                trackFirebaseAnalyticsEvent("complete_registration_non_binary_asian", eventData)
            }
        }

        // Sent on every successful registration whatever the gender.
        trackFacebookAdEvent("fb_mobile_complete_registration", eventData)
        trackEventAppsFlyer("af_complete_registration", eventData)
        trackFirebaseAnalyticsEvent("sign_up", eventData)
        registrationForCJ()
    }

    /**
     * Adds one extra attribution event, only when the gender text equals male ignoring case and
     * isValidAge holds.
     */
    private fun registrationForCJ() {
        if (dBinding.etGender.etText.equals("male", true)) {
            if (isValidAge()) {
                val eventData = HashMap<String, Any>().apply {
                    put("af_content_type", "Registration for CJ")
                }
                trackEventAppsFlyer("af_content_view", eventData)
            }
        }
    }

    /**
     * Lower bound inclusive and upper bound exclusive, so an age of 23 or 40 passes and 22 or 41
     * fails.
     */
    private fun isValidAge(): Boolean {
        val age = getAgeFromString(dBinding.etBirthday.etText)
        return age >= 23 && age < 41
    }

    /**
     * A message containing "zip" re-enables the zipcode field, which a successful location lookup
     * locks after filling it, so the user can edit the value. Every error is also shown as a toast
     * and tracked with source onboarding.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        if (errorMessage.contains("zip"))
            dBinding.etZipcode.setEnability(true)

        showError(errorMessage)
        trackEventAmplitude(
            "login_error",
            JSONObject().put("message", errorMessage)
                .put("source", "onboarding")
        )
    }

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int {
        return R.layout.act_other_info_new
    }

    /**
     * dBinding must be assigned first because every later step reads or writes it. The location
     * lookup starts last, once the fields it fills are set up.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = viewDataBinding as ActOtherInfoNewBinding
        getIntData()

        initTask()
        setListeners()
        initPresenter()
        getLastLocation()
    }

    /**
     * Replaced on every getLastLocation call. onRequestPermissionsResult starts updates on
     * whichever helper was created most recently.
     */
    lateinit var lastLocation: GetLastLocation
    /**
     * Missing string extras become empty strings and missing boolean extras become false.
     * referenceLink stays null when absent, and reference comes from prefs rather than from the
     * intent.
     */
    private fun getIntData() {
        intent.apply {
            firebaseUid = getStringExtra("22") ?: ""
            phoneNumber = getStringExtra("21") ?: ""
            phoneCountryCode = getStringExtra("103") ?: ""
            telesignRefId =
                getStringExtra("telesign_ref_id") ?: ""
            telesignSmsOtp = getStringExtra("105") ?: ""
            appleUid = getStringExtra("101") ?: ""
            isPhoneAuth = getBooleanExtra("49", false)
            isTeleSignVerification =
                getBooleanExtra("106", false)
            referenceLink = getParcelableExtra("54")
            reference = prefs.getDeepLinkingRef()
            signUpType =
                getStringExtra("61") ?: ""

            // user_group, signup_type and new_eme are fixed here at launch and not refreshed
            // later.
            trackingData = JSONObject()
                .put("user_group", prefs.getClientTestGroup())
                .put(
                    "signup_type",
                    signUpType
                )
                .put(
                    "new_eme",
                    prefs.isNewEme().toString()
                )
        }
    }

    /**
     * Dismisses any country-pick snackbar still showing, then builds a new helper. The helper then
     * either asks for permission, delivers coordinates, or reports an error that offers the manual
     * country picker. Called from initViews, from the yes button of the location dialog, and from
     * the rationale dialog's OK button.
     */
    fun getLastLocation() {
        locationSnackbar?.dismiss()
        lastLocation = GetLastLocation(this, object : GetLastLocation.OnLocationInteraction {
            override fun onReqPermission() {
                // The answer arrives in onRequestPermissionsResult under LOCATION_REQUEST_CODE.
                ActivityCompat.requestPermissions(
                    this@OtherInfoNewAct,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    LOCATION_REQUEST_CODE
                )
            }

            override fun onLocationUpdate(lat: Double, lng: Double) {
                // Kept as strings because the sign-up calls take them that way. They stay empty if
                // no fix ever arrives.
                latitude = "" + lat
                longitude = "" + lng

                // address lookup runs off the main thread, the views are updated on it
                AsyncTask.execute {
                    // Only IOException is caught around the lookup itself. It is sent back to the
                    // main thread to offer the manual country picker.
                    try {
                        val getAddress = LocationUtils.getAddress(Pair(lat, lng), this@OtherInfoNewAct)
                        // A null result changes nothing and shows no snackbar.
                        getAddress?.let {
                            this@OtherInfoNewAct.runOnUiThread {
                                try {
                                    val d = getAddress
                                    // Only the first address is used. An empty list throws on
                                    // d[0], and the catch below turns that into the country-pick
                                    // prompt.
                                    mCountryCode = d[0].countryCode ?: ""
                                    // An empty country code is treated as a failed lookup, since
                                    // isValid would reject it anyway.
                                    if (mCountryCode == "") {
                                        showCountryPickSnackbar()
                                    } else {
                                        mCity = d[0].locality ?: ""
                                        state = d[0].adminArea ?: ""
                                        val zip = d[0].postalCode
                                        // The zip is copied and the field locked only when the
                                        // address has a non-empty postal code. Otherwise the user
                                        // types one.
                                        if (zip != null && zip.isNotEmpty()) {
                                            this@OtherInfoNewAct.zip = zip
                                            dBinding.etZipcode.etText = zip
                                            dBinding.etZipcode.setEnability(false)
                                        }
                                        mCountry = d[0].countryName ?: ""
                                        // City "A" and country "B" give "A, B". With no city the
                                        // field shows the country name alone.
                                        dBinding.etLocation.etText = if (mCity.isNotEmpty())
                                            "$mCity, $mCountry" else mCountry

                                    }
                                } catch (e: Exception) {
                                    showCountryPickSnackbar()
                                }
                            }

                        }

                    } catch (e: IOException) {
                        this@OtherInfoNewAct.runOnUiThread {
                            showCountryPickSnackbar()
                        }
                    }
                }
            }

            override fun onLocationError() {
                showCountryPickSnackbar()
            }
        })
    }

    /**
     * Prefills fields from the extras, loads both ethnicity arrays from the same asset, and turns
     * the terms and privacy substrings of tvTerms into links.
     */
    private fun initTask() {
        calendar.add(Calendar.YEAR, -18)


        fillFBDetails()

        mEthnicity = EditProfileUserFrag.convertAssetsForName(
            EditProfileInterestFrag.ETHNICITY_JSON, this
        )
        ethnicityValue =
            EditProfileUserFrag.convertAssetsForValue(
                EditProfileInterestFrag.ETHNICITY_JSON,
                this
            )
        dBinding.tvTerms.apply {
            text = getString("terms_and_privacy")
            // Matching of the two substrings is case-sensitive. Inside onClick, any title
            // containing the privacy string, ignoring case, opens the privacy URL, and every other
            // title opens the terms URL.
            highlightSubStrings(
                listOf(getString("tnc"), getString("privacy")),
                caseSensitive = true,
                onClick = { title ->
                    val bundle = Bundle()
                    if (title.contains(getString("privacy"), ignoreCase = true)) {
                        bundle.putString("title", getString("privacy"))
                        bundle.putString("url", AppConstants.Api.EndUrl.PRIVACY_POLICY)
                    } else {
                        bundle.putString("title", getString("tnc"))
                        bundle.putString("url", AppConstants.Api.EndUrl.TERMS_OF_SERVICE)
                    }
                    startActivity(WebViewAct::class.java, bundle)
                },
            )

        }
    }


    /**
     * Name and email fields are hidden when prefilled, so those values cannot be edited here. The
     * birthday is filled but stays visible. Any exception is swallowed and leaves the fields as
     * far as they got.
     */
    private fun fillFBDetails() {
        try {
            bundle = intent.extras
            bundle?.apply {
                token = getString("token") ?: ""
                first_name = getString("userName") ?: ""
                dBinding.etName.etText = first_name
                if (first_name.isNotEmpty()) {
                    hideView(dBinding.etName)
                }
                email = getString("email") ?: ""
                dBinding.etEmail.etText = email
                if (email.isNotEmpty())
                    hideView(dBinding.etEmail)
                dBinding.etBirthday.etText = getString("birthday") ?: ""
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Kept so that getLastLocation can dismiss it before a retry.
     */
    private var locationSnackbar: Snackbar? = null
    /**
     * Anchored at tvJoin. The action opens the country picker, whose choice arrives in
     * onCountrySelect.
     */
    fun showCountryPickSnackbar() {
        locationSnackbar = ToastUtil.errorSnackbarAction(
            getString("failed_to_fetch_location"),
            getString("select_country"),
            dBinding.tvJoin,
            object : ToastUtil.OnSandbarActionListener {
                override fun onActionClick() {
                    openCountryFrag()
                }
            })
    }

    private fun setListeners() {
        // The first group holds the first two options minus the one whose first element equals the
        // current field text. The "more" group holds the last three options. With exactly five
        // options the groups do not overlap. Selection is single (false) and preselects the
        // current text.
        dBinding.etGender.setClickListener {
            val intent = Bundle().apply {
                val type = EditProfileInterestFrag.GENDER_JSON
                val title = this@OtherInfoNewAct.getString("gender")
                val options = BottomSheetUtil.getModel(this@OtherInfoNewAct, type).options
                val model = InterestSelectionConfigModel(
                    title,
                    listOf(
                        null to options.take(2).filter { it[0] != dBinding.etGender.etText },
                        this@OtherInfoNewAct.getString("more") to options.takeLast(3)
                    ),
                    type,
                    false,
                    listOf(dBinding.etGender.etText),
                    hasOthers = true
                )
                putParcelable("30", model)
            }
            // All three pickers share request code 2. onActivityResult tells them apart by the
            // type in the returned config.
            startActivityForResult(InterestSelectAct::class.java, 2, intent)
        }

        // Multi-select. The current choices are rebuilt by splitting the display text on ", ", the
        // same separator onActivityResult joins with.
        dBinding.etSeeking.setClickListener {
            val intent = Bundle().apply {
                val type = EditProfileInterestFrag.SEEKING_JSON
                val title = this@OtherInfoNewAct.getString("seeking")
                val options = BottomSheetUtil.getModel(this@OtherInfoNewAct, type).options
                val model = InterestSelectionConfigModel(
                    title,
                    listOf(
                        null to options.take(2),
                        this@OtherInfoNewAct.getString("more") to options.takeLast(3)
                    ),
                    type,
                    true,
                    dBinding.etSeeking.etText.split(", "),
                    hasOthers = true
                )
                putParcelable("30", model)
            }
            startActivityForResult(InterestSelectAct::class.java, 2, intent)
        }


        // The dialog preselects the position stored in the field's tag, or 0 when there is none.
        // On selection the position is stored back as a string for getSelectedEthnicity.
        dBinding.etEthnicity.setClickListener {
            DialogUtils.showSingleChoiceDialog(
                this, mEthnicity, getString("select_ethnicity"),
                (dBinding.etEthnicity.binding?.etField?.tag ?: 0).toString().toInt(),
                { _, position ->
                    dBinding.etEthnicity.binding?.etField?.tag = "" + position
                    dBinding.etEthnicity.etText = getEthnicity(position)
                }
            )
            // Runs right after the dialog is shown, not after a choice. An empty field is
            // prefilled with index 0, so it has a value even if the dialog is dismissed.
            try {
                if (dBinding.etEthnicity.etText.isEmpty()) {
                    dBinding.etEthnicity.binding?.etField?.tag = "0"
                    dBinding.etEthnicity.etText = getEthnicity(0)
                }
            } catch (e: Exception) {
            }
        }


        // A multi-select picker with every option in one unnamed group, no "more" group and no
        // hasOthers.
        dBinding.etEthnicityPreferred.setClickListener {
            val intent = Bundle().apply {
                val type = EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON
                // read from the activity's strings, not from this bundle
                val title = this@OtherInfoNewAct.getString("preferred_ethnicity")
                val model = InterestSelectionConfigModel(
                    title,
                    listOf(
                        null to BottomSheetUtil.getModel(this@OtherInfoNewAct, type).options
                    ),
                    type,
                    true,
                    dBinding.etEthnicityPreferred.etText.split(", ")
                )
                putParcelable("30", model)
            }
            startActivityForResult(InterestSelectAct::class.java, 2, intent)
        }

        // Nothing is sent unless isValid passes. HeaderUtilities.encode is given X_APP_KEY and the
        // seconds timestamp, and the !! throws a NullPointerException if it returns null.
        dBinding.tvJoin.setOnClickListener {
            if (isValid()) {
                val currentUTCTime = DateTimeUtil.getCurrentUTCinMillis()
                // Milliseconds to whole seconds, e.g. 123456789 becomes 123456.
                val currentUTCinEpoch = currentUTCTime / 1000
                val selectedEthnicity = getSelectedEthnicity()
                    .lowercase()
                // A non-empty appleUid wins. Otherwise an empty firebaseUid goes to
                // saveUserDetails, and a non-empty one goes to phoneLogin or googleSignUp
                // depending on isPhoneAuth. All four send the same profile fields. appleSignUp
                // passes null where the last two pass firebaseUid.
                if (appleUid.isNotEmpty()) {
                    mPresenter.appleSignUp(
                        token,
                        null,
                        P_KEY, currentUTCinEpoch.toString(),
                        HeaderUtilities.encode(X_APP_KEY, currentUTCinEpoch.toString())!!,
                        dBinding.etEmail.etText,
                        selectedGender,
                        selectedSeeking,
                        dBinding.etName.etText.lowercase(),
                        getDobForApi(),
                        selectedEthnicity,
                        preferredEthnicity,
                        dBinding.etOccupation.etText.lowercase(),
                        latitude,
                        longitude,
                        mCountryCode,
                        dBinding.etZipcode.etText,
                        state,
                        mCity,
                        reference,
                        referenceLink?.toString(),
                    )
                } else if (firebaseUid.isEmpty()) {
                    mPresenter.saveUserDetails(
                        token,
                        P_KEY, currentUTCinEpoch.toString(),
                        HeaderUtilities.encode(X_APP_KEY, currentUTCinEpoch.toString())!!,
                        dBinding.etEmail.etText,
                        selectedGender,
                        selectedSeeking,
                        dBinding.etName.etText.lowercase(),
                        getDobForApi(),
                        selectedEthnicity,
                        preferredEthnicity,
                        dBinding.etOccupation.etText.lowercase(),
                        latitude,
                        longitude,
                        mCountryCode,
                        dBinding.etZipcode.etText,
                        state,
                        mCity,
                        reference,
                        referenceLink?.toString(),
                    )
                } else {
                    if (isPhoneAuth){
                        mPresenter.phoneLogin(
                            token,
                            firebaseUid,
                            P_KEY, currentUTCinEpoch.toString(),
                            HeaderUtilities.encode(X_APP_KEY, currentUTCinEpoch.toString())!!,
                            dBinding.etEmail.etText,
                            selectedGender,
                            selectedSeeking,
                            dBinding.etName.etText.lowercase(),
                            getDobForApi(),
                            selectedEthnicity,
                            preferredEthnicity,
                            dBinding.etOccupation.etText.lowercase(),
                            latitude,
                            longitude,
                            mCountryCode,
                            dBinding.etZipcode.etText,
                            state,
                            mCity,
                            reference,
                            referenceLink?.toString(),
                        )
                    } else {
                        mPresenter.googleSignUp(
                            token,
                            firebaseUid,
                            P_KEY, currentUTCinEpoch.toString(),
                            HeaderUtilities.encode(X_APP_KEY, currentUTCinEpoch.toString())!!,
                            dBinding.etEmail.etText,
                            selectedGender,
                            selectedSeeking,
                            dBinding.etName.etText.lowercase(),
                            getDobForApi(),
                            selectedEthnicity,
                            preferredEthnicity,
                            dBinding.etOccupation.etText.lowercase(),
                            latitude,
                            longitude,
                            mCountryCode,
                            dBinding.etZipcode.etText,
                            state,
                            mCity,
                            reference,
                            referenceLink?.toString(),
                        )
                    }
                }
                // The keyboard is hidden once the call is dispatched, not when the response
                // arrives.
                hideSoftKeyboard(dBinding.root, this)
            }
        }

        // Yes retries the automatic lookup, and No opens the manual country picker.
        dBinding.etLocation.setClickListener {
            DialogUtils.openDialog(
                this,
                getString("set_the_current_location"),
                "" + getString("yes"),
                "" + getString("no"),
                object : DialogUtils.OnDialogClickListener {
                    override fun onYesClick() {
                        getLastLocation()
                    }

                    override fun onNoClick() {
                        openCountryFrag()
                    }

                    override fun onSettingClick() {
                    }
                })
        }

        // zip mirrors the field text, but the sign-up calls read etZipcode directly.
        dBinding.etZipcode.getTextChangeEvent {
            zip = it
        }
    }

    /**
     * Builds a string resource name from the stored value: value x gives "ethnicity_x", or
     * "ethnicity_latino_x" for the flavor checked here. An index outside ethnicityValue throws.
     */
    private fun getEthnicity(index: Int): String {
        val ethnic_ =
            ("ethnicity_" + (if (getAppVariant() == ProductFlavor.LatinoHive) "latino_" else "")) + ethnicityValue[index]
        return getString(ethnic_)
    }

    /**
     * Reorders the birthday text from MM/dd/yyyy into the yyyy-MM-dd form the sign-up calls
     * receive.
     */
    private fun getDobForApi(): String {
        return changeDatePattern(
            dBinding.etBirthday.etText, "MM/dd/yyyy", "yyyy-MM-dd"
        )
    }

    /**
     * result joins the selected values with no separator. name joins the non-empty titles with the
     * default ", ", which the listeners split on when the picker reopens. Missing data leaves the
     * type null, so no branch matches and nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2) {
            SendProfileInterest()
            val selectedConfig = data?.getParcelableExtra<InterestSelectionConfigModel>("31")
            val result = selectedConfig?.selectedValues?.joinToString("") { it } ?: ""
            val resultName = selectedConfig?.selectedTitles?.filter {
                it.isNotEmpty()
            }?.joinToString { it }
            val name = resultName ?: ""


            if (selectedConfig?.type == EditProfileInterestFrag.GENDER_JSON) {
                // The gender picker is single-select, so the joined result is that one value, e.g.
                // ["g"] gives "g".
                selectedGender = result
                dBinding.etGender.etText = name
            } else if (selectedConfig?.type == EditProfileInterestFrag.SEEKING_JSON) {
                // Seeking drops empty values, while preferred ethnicity below keeps the list
                // exactly as returned.
                selectedSeeking = selectedConfig.selectedValues.filter {
                    it.isNotEmpty()
                }
                dBinding.etSeeking.etText = name
            } else if (selectedConfig?.type == EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON) {
                preferredEthnicity = selectedConfig.selectedValues
                dBinding.etEthnicityPreferred.etText = name
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initPresenter() {
        mPresenter = OtherInfoActModel(this)
    }


    /**
     * Checks run in a fixed order and only the first failing message is shown. The country code
     * must come from the location lookup or the country picker. The birthday is parsed as
     * MM/DD/YYYY, and an age under 18 is rejected.
     */
    private fun isValid(): Boolean {
        val email = dBinding.etEmail.etText
        if (TextUtils.isEmpty(dBinding.etName.etText)) {
            showError(getString("enter_first_name"))
            return false
        } else if (TextUtils.isEmpty(dBinding.etGender.etText)) {
            showError(getString("select_gender"))
            return false
        } else if (TextUtils.isEmpty(dBinding.etSeeking.etText)) {
            showError(getString("select_seeker"))
            return false
        } else if (TextUtils.isEmpty(getSelectedEthnicity())) {
            showError(getString("select_ethnicity"))
            return false
        } else if (preferredEthnicity.isNullOrEmpty()) {
            showError(getString("select_preferred_ethnicity"))
            return false
        } else if (TextUtils.isEmpty(mCountryCode)) {
            showError(getString("address_cant_be_blank"))
            return false
        } else if (TextUtils.isEmpty(dBinding.etZipcode.etText)) {
            showError(getString("enter_zipcode"))
            return false
        } else if (TextUtils.isEmpty(dBinding.etBirthday.etText)) {
            showError(getString("select_birthday"))
            return false
        } else if (getAgeFromStringMMDDYYYY(dBinding.etBirthday.etText) < 18) {
            showError(getString("invalid_birthday"))
            return false
        } else if (TextUtils.isEmpty(dBinding.etOccupation.etText)) {
            showError(getString("select_occupation"))
            return false
        } else if (TextUtils.isEmpty(email)) {
            showError(getString("enter_email"))
            return false
        } else if (!isEmailValid(email)) {
            showError(getString("enter_valid_email"))
            return false
        }
        return true
    }

    /**
     * Granted starts updates on the current helper. A denial that still allows a rationale shows a
     * dialog whose OK calls getLastLocation again, which can ask again. Any other denial offers
     * the app's system settings page instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST_CODE) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                lastLocation.startLocationUpdates()
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    val builder = MaterialAlertDialogBuilder(this).setCancelable(false)
                    builder.setTitle(getString("location_permissions_denied_title"))
                        .setMessage(getString("location_permissions_denied_message"))
                        .setPositiveButton(getString("ok")) { dialog, _ ->
                            dialog.dismiss()
                            getLastLocation()
                        }.show()
                } else {
                    val builder = MaterialAlertDialogBuilder(this).setCancelable(false)
                    builder.setTitle(getString("location_permissions_denied_title"))
                        .setMessage(getString("location_permissions_denied_forever_message"))
                        .setPositiveButton(getString("settings")) { dialog, _ ->
                            dialog.dismiss()
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:$packageName")
                            )
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // NEW_TASK makes the settings screen open as its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }.show()
                }
            }
        }
    }

    private val calendar = Calendar.getInstance()

    /**
     * This activity is the listener, so the picked country arrives in onCountrySelect.
     */
    private fun openCountryFrag() {
        val cFrag = CountryCodeFrag()
        cFrag.setListener(this)
        cFrag.show(supportFragmentManager, "")
    }

    /**
     * City and state are set only by the location lookup.
     */
    private var mCity: String = ""
    private var mCountryCode: String = ""
    private var mCountry: String = ""
    private var token: String = ""
    private var state: String = ""
    private var zip: String = "00000"
    private var first_name: String = ""
    private var email: String = ""
    /**
     * Sets the code that isValid requires. The location field shows only the country name.
     */
    override fun onCountrySelect(
        countryName: String,
        countryCode: String
    ) {
        mCountryCode = countryCode
        mCountry = countryName
        dBinding.etLocation.etText = mCountry
    }

    /**
     * A null tag becomes the string "null", which is not blank, so toInt throws and the catch
     * returns "". A tag of "-1" also means no choice. The result is the stored value, not the
     * display text.
     */
    private fun getSelectedEthnicity(): String {
        var ethnicity = ""
        try {
            if (dBinding.etEthnicity.binding?.etField?.tag.toString().isNotBlank() &&
                dBinding.etEthnicity.binding?.etField?.tag.toString() != "-1"
            ) {
                ethnicity =
                    ethnicityValue[dBinding.etEthnicity.binding?.etField?.tag.toString()
                        .toInt()]
            }
        } catch (e: Exception) {
        }
        return ethnicity
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    // genders
    private var genderOptions = arrayOf("Male", "Female")
    /**
     * Filled only from picker results. The field texts shown to the user are kept separately in
     * the bindings.
     */
    private var selectedGender = ""
    private var selectedSeeking = emptyList<String>()
    private var latitude: String = ""
    private var longitude: String = ""

    /**
     * Shown only inside the post-registration coroutine, and hidden only on its failure path.
     */
    override fun showProgress() {
        showView(dBinding.progressBar)

    }

    override fun hideProgress() {
        hideView(dBinding.progressBar)
    }

    /**
     * type is ignored, so every error is a toast.
     */
    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult. P_KEY is sent as is with each sign-up call, and
         * X_APP_KEY is used only as input to HeaderUtilities.encode.
         */
        private const val LOCATION_REQUEST_CODE = 1009
        private const val P_KEY = "YOUR_P_KEY"
        private const val X_APP_KEY = "YOUR_X_APP_KEY"
    }
}
