/*
 * Collects a new user's sign-up profile (name, gender, seeking, ethnicity, preferred ethnicity,
 * location, zip, birthday, occupation, email) and submits it through an OtherInfoActModel
 * presenter. initViews reads the fragment arguments, prefills fields, wires listeners, creates the
 * presenter and starts a coarse-location permission request, while getCurrentLocation geocodes a
 * fetched position into city, state, zip and country code. Gender, seeking and preferred-ethnicity
 * pickers return through onActivityResult under request code 2, and the ethnicity dialog keeps its
 * chosen index in a view tag. Join runs isValid and then updateProfile, and the presenter answers
 * with onResponseComplete, which caches the profile and feature switches in prefs, opens
 * EditPhotoAct and sends analytics, or with onResponseError.
 */
package com.garrotor.main.entrymodule.view.phone_sign_up_flow

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.databinding.FragOtherInfoBinding
import com.garrotor.helper.location.LocationUtils
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.DialogUtils.openDialog
import com.garrotor.helper.util.ToastUtil.OnSandbarActionListener
import com.garrotor.helper.util.ToastUtil.errorSnackbarAction
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.getAgeFromString
import com.garrotor.helper.util.getAgeFromStringMMDDYYYY
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.isEmailValid
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.presenter.OtherInfoActVTMPresenter
import com.garrotor.main.entrymodule.view.FragManager
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.profile.view.InterestSelectAct
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag.Companion.ETHNICITY_JSON
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag.Companion.GENDER_JSON
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag.Companion.PREFERRED_ETHNICITY_JSON
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag.Companion.SEEKING_JSON
import com.garrotor.main.profile.view.fragment.EditProfileUserFrag.Companion.convertAssetsForName
import com.garrotor.main.profile.view.fragment.EditProfileUserFrag.Companion.convertAssetsForValue
import com.google.android.material.snackbar.Snackbar
import com.smokelaboratory.freedom.freedom
import com.smokelaboratory.whereabouts.WhereAbouts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar

class OtherInfoFrag : BaseFrag(), BasePresenter, OnCountryPickListner, View.OnClickListener {
    private lateinit var dBinding: FragOtherInfoBinding
    var fragManager: FragManager? = null
    private var partOfViewPager = false
    /**
     * Amplitude properties built in getIntData and reused by onResponseComplete, so getIntData
     * must run first.
     */
    private var trackingData: JSONObject? = null
    /**
     * Declared lateinit and assigned only in getIntData when arguments exist; onResponseComplete
     * reads it to label the registration method.
     */
    private lateinit var firebaseUid: String
    private var appleUid: String? = null
    private var isPhoneAuth = false
    private var isTeleSignVerification = false
    private var telesignSmsOtp = ""
    private var telesignRefId = ""
    private var phoneNumber = ""
    private var phoneCountryCode = ""
    private var signUpType = ""
    private val calendar = Calendar.getInstance()
    private var genderOptions = arrayOf("Male", "Female")
    private var whereAbouts: WhereAbouts? = null
    private lateinit var mPresenter: OtherInfoActVTMPresenter
    /**
     * Kept as text because updateProfile takes them as strings; both stay empty until
     * getCurrentLocation stores a fix.
     */
    private var latitude = ""
    private var longitude = ""
    private var mCity = ""
    private var mCountryCode = ""
    private var token = ""
    private var referenceLink: Uri? = null
    private var reference: String? = null
    private var state = ""
    private var preferredEthnicity: List<String>? = null
    /**
     * Default used until a geocoded postal code or typed text replaces it; the request itself
     * sends the zip field's text.
     */
    private var zip = "00000"
    /**
     * Option values joined by onActivityResult for the API, separate from the localized titles
     * shown in the gender field.
     */
    private var selectedGender = ""
    private var selectedSeeking: List<String> = listOf()
    private var bundle: Bundle? = null
    private var email: String = ""
    private var mCountry: String = ""
    private var first_name: String = ""
    /**
     * Localized ethnicity names shown in the dialog, parallel to ethnicityValue: a dialog index
     * picks the name here and the API value there.
     */
    lateinit var mEthnicity: Array<String>
    private lateinit var ethnicityValue: Array<String>
    /**
     * Held so getLastLocation can dismiss it before asking for location again, which keeps
     * snackbars from stacking.
     */
    private var locationSnackbar: Snackbar? = null
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    /**
     * Sends an extra AppsFlyer event only for users whose gender field reads male and whose age
     * passes isValidAge.
     */
    private fun registrationForCJ(){
        // The comparison ignores case, like the gender checks in
        // onResponseComplete.
        if(dBinding.etGender.etText.equals("male", ignoreCase = true) && isValidAge()){
            val extraParam: MutableMap<String, String> = HashMap<String, String>()
            extraParam["af_content_type"] = "Registration for CJ"
            trackEventAppsFlyer("af_content_view", extraParam)
        }
    }
    /**
     * Inclusive range: an age of 22 gives false, while 23 and 40 both give true.
     */
    private fun isValidAge():Boolean
    {
        val age:Int= getAgeFromString(dBinding.etBirthday.etText)
        return (age in 23..40 )
    }

    /**
     * Runs after the profile update succeeds. The launched block fetches the saved profile and
     * feature switches, stores both in prefs, marks the signup flow and opens EditPhotoAct with
     * the incoming arguments plus extra flags. Any exception there shows a login error and clears
     * prefs. The tracking below runs in this method whether or not that block succeeds.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Read before the block and the tracking, and lowercased, so the same value goes into the
        // EditPhotoAct bundle and the gender checks.
        val gender = dBinding.etGender.etText.lowercase()
        trackEventAmplitude("onboarding_user_created", trackingData)
        lifecycleScope.launch {
            try {
                showProgress()
                val clsUserNew = mPresenter.getMyProfile() as ProfilePojo
                val clsFeatureSwitch = mPresenter.getUserFeatureSwitches() as FeatureSwitchResModel
                val featureSwitches = clsFeatureSwitch.feature_switches
                prefs.setTeleSignFeatureSwitch(featureSwitches)
                prefs.setUserInfo(clsUserNew)
                prefs.setSignupFlow(true)
                val bundle = Bundle()
                bundle.putBoolean("15", true)
                // The fragment's own arguments are copied in after the first flag, so an argument
                // with the same key replaces it.
                val argument = arguments
                if (argument != null) {
                    bundle.putAll(argument)
                }
                bundle.putBoolean("60",true)
                bundle.putString("62",gender)
                startActivity(EditPhotoAct::class.java, bundle)
                activity?.finishAffinity()
                activity?.finishAffinity()
            }catch (error:Exception){
                errorToast(getString("login_failed"))
                prefs.clearPrefs()
            }
        }
        val extraParam: MutableMap<String, String> = HashMap<String, String>()
        // An empty firebaseUid is reported as "sms", any other value as "facebook".
        extraParam["registration_method"] =
            if (firebaseUid.isEmpty()) "sms" else "facebook"
        val ethinicity=getSelectedEthnicity().lowercase()
        // The Asian-ethnicity check only adds the extra events inside each gender branch; it never
        // replaces the gender events.
        val isAsianEthnicity:Boolean=mPresenter.isAsianEthnicity(ethinicity)
        // Lowercased gender compared ignoring case, so "Non-Binary" still matches; any other text
        // fires only the general events after this block.
        when{
            gender.equals("male", ignoreCase = true) -> {
                trackFacebookAdEvent("fb_complete_registration_male", extraParam)
                trackEventAppsFlyer("af_complete_registration_male", extraParam)
                trackFirebaseAnalyticsEvent("complete_registration_male", extraParam)
                if (isAsianEthnicity){
                    trackFacebookAdEvent("fb_complete_registration_male_asian", extraParam)
                    trackEventAppsFlyer("af_complete_registration_male_asian", extraParam)
                    trackFirebaseAnalyticsEvent("complete_registration_male_asian", extraParam)
                }

            }
            gender.equals("female", ignoreCase = true) -> {
                trackFacebookAdEvent("fb_complete_registration_female", extraParam)
                trackEventAppsFlyer("af_complete_registration_female", extraParam)
                trackFirebaseAnalyticsEvent("complete_registration_female", extraParam)
                if (isAsianEthnicity){
                    trackFacebookAdEvent("fb_complete_registration_female_asian", extraParam)
                    trackEventAppsFlyer("af_complete_registration_female_asian", extraParam)
                    trackFirebaseAnalyticsEvent("complete_registration_female_asian", extraParam)
                }
            }
            gender.equals("Non-Binary", ignoreCase = true) -> {
                trackFacebookAdEvent("fb_complete_registration_non_binary", extraParam)
                trackEventAppsFlyer("af_complete_registration_non_binary", extraParam)
                trackFirebaseAnalyticsEvent("complete_registration_non_binary", extraParam)
                if (isAsianEthnicity){
                    trackFacebookAdEvent("fb_complete_registration_non_binary_asian", extraParam)
                    trackEventAppsFlyer("af_complete_registration_non_binary_asian", extraParam)
                    trackFirebaseAnalyticsEvent("complete_registration_non_binary_asian", extraParam)
                }
            }
        }
        // Sent for every gender, after the gender-specific events.
        trackFacebookAdEvent("fb_mobile_complete_registration", extraParam)
        trackEventAppsFlyer("af_complete_registration", extraParam)
        trackFirebaseAnalyticsEvent("sign_up", extraParam)
        registrationForCJ()
    }

    /**
     * Re-enables the zip field when the error text contains "zip" (case-sensitive), since
     * getCurrentLocation locks it after filling in a geocoded postal code.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        if(errorMessage.contains("zip"))
            dBinding.etZipcode.setEnability(true)
        showError(errorMessage)
        trackEventAmplitude(
            "login_error",
            JSONObject().put("message", errorMessage).put("source", "onboarding")
        )
    }

    override fun getSimpleClassName(): String {
        return this::class.java.simpleName
    }

    override fun isPartOfViewPager(): Boolean {
        return partOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.partOfViewPager = isPartOfViewPager
    }

    override fun getLayout(): Int {
        return R.layout.frag_other_info
    }

    /**
     * Order matters: dBinding must be assigned before initTask and setListeners touch the views,
     * and initTask creates whereAbouts, which getCurrentLocation needs. Without it, that method's
     * let block is skipped.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragOtherInfoBinding
        dBinding.click = this
        getIntData()
        initTask()
        setListeners()
        initPresenter()
        getLastLocation()
    }

    /**
     * Missing string arguments become empty strings through orEmpty or the elvis default; without
     * arguments every field keeps its initial value and firebaseUid stays unassigned.
     */
    private fun getIntData() {
        if (arguments != null) {
            firebaseUid = requireArguments().getString("22").orEmpty()
            phoneNumber = requireArguments().getString("21").orEmpty()
            phoneCountryCode = requireArguments().getString("103").orEmpty()
            telesignRefId = requireArguments().getString("telesign_ref_id").orEmpty()
            telesignSmsOtp = requireArguments().getString("105").orEmpty()
            appleUid = requireArguments().getString("101").orEmpty()
            isPhoneAuth = requireArguments().getBoolean("49", false)
            isTeleSignVerification =
                requireArguments().getBoolean("106", false)
           referenceLink = requireArguments().getParcelable("54")
           reference = prefs.getDeepLinkingRef()
            signUpType = requireArguments().getString("61") ?: ""
        }
        // Built even when there are no arguments, in which case signup_type is an empty string.
        trackingData = JSONObject()
            .put("user_group", prefs.getClientTestGroup())
            .put("signup_type", signUpType)
            .put("new_eme", prefs.isNewEme().toString())
    }

    /**
     * Configures the freedom helper with the coarse-location permission and a LastLocationResponse
     * bound to this fragment to receive the user's answer.
     */
    fun getLastLocation() {
        locationSnackbar?.dismiss()
        freedom = freedom(requireActivity(), this) {
            setPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
            setUserResponse(LastLocationResponse(this@OtherInfoFrag))
        }
    }

    /**
     * Fetches the position on an IO coroutine, geocodes it on the AsyncTask executor, then applies
     * the address on the UI thread. A null address list changes nothing; an empty list throws on
     * address[0] and lands in the inner catch, which shows the country-pick snackbar.
     */
    fun getCurrentLocation() {
        CoroutineScope(Dispatchers.IO).launch {
            whereAbouts?.let {
                try {
                    val location = it.fetchLocation()
                    latitude = location.latitude.toString() + ""
                    longitude = location.longitude.toString() + ""
                    AsyncTask.execute(Runnable {
                        // Returns without geocoding when the fragment no longer has a context.
                        val ctx = context ?: return@Runnable
                        try {
                            val address: List<Address>? = LocationUtils.getAddress(
                                Pair(
                                    location.latitude,
                                    location.longitude
                                ), ctx
                            )
                            if (address != null) {
                                activity?.runOnUiThread(Runnable {
                                    try {
                                        mCountryCode = address[0].countryCode ?: ""
                                        // A blank country code cannot fill mCountryCode, which
                                        // isValid requires, so the user is asked to pick a country
                                        // instead.
                                        if (mCountryCode == "") {
                                            showCountryPickSnackbar()
                                        } else {
                                            mCity = address[0].locality ?: ""
                                            state = address[0].adminArea ?: ""
                                            // Only a non-empty postal code is written, and the zip
                                            // field is then disabled; otherwise the "00000"
                                            // default and an editable field remain.
                                            if (!(address[0].postalCode.isNullOrEmpty())) {
                                                zip = address[0].postalCode
                                                dBinding.etZipcode.setEtText(address[0].postalCode)
                                                dBinding.etZipcode.setEnability(false)
                                            }
                                            mCountry = address[0].countryName ?: ""
                                            // With locality "Austin" and country "United States"
                                            // this shows "Austin, United States"; with an empty
                                            // locality it shows only the country.
                                            dBinding.etLocation.setEtText(if (mCity.length > 0) "$mCity, $mCountry" else mCountry)
                                        }
                                    } catch (e: Exception) {
                                        showCountryPickSnackbar()
                                    }
                                })
                            }
                        } catch (e: IOException) {
                            // A geocoder I/O failure moves back to the UI thread before showing
                            // the snackbar.
                            activity?.runOnUiThread { showCountryPickSnackbar() }
                        }
                    })
                } catch (e: Exception) {
                    showCountryPickSnackbar()
                }
            }
        }
    }

    private fun initTask() {
        // Moves the shared calendar back 18 years from the current date.
        calendar.add(Calendar.YEAR, -18)
        fillFBDetails()
        // Both arrays come from the same asset file, which keeps name and value indices aligned
        // for the dialog and getSelectedEthnicity.
        mEthnicity = convertAssetsForName(ETHNICITY_JSON, requireContext())
        ethnicityValue = convertAssetsForValue(ETHNICITY_JSON, requireContext())
        whereAbouts = WhereAbouts(this)
    }

    /**
     * Prefills name, email and birthday from the arguments; name and email fields are hidden once
     * a value is present, so the user cannot edit them, while birthday stays visible. Exceptions
     * are swallowed and leave any fields set so far.
     */
    private fun fillFBDetails() {
        try {
            bundle = this.arguments
            if (bundle != null) {
                token = bundle!!.getString("token") ?: ""
                first_name = bundle!!.getString("userName") ?: ""
                dBinding.etName.setEtText(first_name)
                if (first_name.isNotEmpty())
                    hideView(dBinding.etName)
                email = bundle!!.getString("email") ?: ""
                dBinding.etEmail.setEtText(email)
                if (email.isNotEmpty())
                    hideView(dBinding.etEmail)
                dBinding.etBirthday.setEtText(bundle!!.getString("birthday") ?: "")
            }
        } catch (e: Exception) {

        }
    }

   /**
    * The action button opens the country picker, whose result comes back through onCountrySelect.
    */
   fun showCountryPickSnackbar() {
        locationSnackbar =  errorSnackbarAction(
            getString("failed_to_fetch_location"),
            getString("select_country"),
            dBinding.tvJoin,
            object : OnSandbarActionListener {
                override fun onActionClick() {
                    openCountryFrag()
                }
            })
    }

    private fun setListeners() {
        // The first two gender options go in an untitled group, minus any whose first entry
        // matches the current gender text; the last three sit under a "more" heading. The current
        // text is passed as the preselection.
        dBinding.etGender.setClickListener {
            val bundle = Bundle().apply {
                putParcelable("30", InterestSelectionConfigModel(
                    this@OtherInfoFrag.getString("gender"),
                    listOf((null to BottomSheetUtil.getModel(requireContext(), GENDER_JSON).options.take(2).filter { it[0] != dBinding.etGender.etText }),
                        (this@OtherInfoFrag.getString("more") to BottomSheetUtil.getModel(requireContext(), GENDER_JSON).options.takeLast(3))),
                    GENDER_JSON,
                    false,
                    listOf(dBinding.etGender.etText),
                    isRegisterBottomSheet = true
                ))
            }
            // All three pickers share request code 2; onActivityResult tells them apart by the
            // returned config type.
            startActivityForResult(InterestSelectAct::class.java, 2, bundle)
        }
        dBinding.etSeeking.setClickListener {
            val bundle = Bundle().apply {
                putParcelable("30", InterestSelectionConfigModel(
                    this@OtherInfoFrag.getString("seeking"),
                    listOf((null to BottomSheetUtil.getModel(requireContext(), SEEKING_JSON).options.take(2)),
                        (this@OtherInfoFrag.getString("more") to BottomSheetUtil.getModel(requireContext(), SEEKING_JSON).options.takeLast(3))),
                    SEEKING_JSON,
                    true, dBinding.etSeeking.etText.split(", "),
                    isRegisterBottomSheet = true
                ))
            }
            startActivityForResult(InterestSelectAct::class.java, 2, bundle)
        }
        dBinding.etEthnicity.setClickListener {
            // A null tag preselects index 0; once a choice is made, the tag holds the chosen index
            // as a string for getSelectedEthnicity.
            DialogUtils.showSingleChoiceDialog(
                requireContext(),
                mEthnicity,
                getString("select_ethnicity"),
                (dBinding.etEthnicity.binding?.etField?.tag ?: 0).toString().toInt()
            ) { _: DialogInterface?, which: Int ->
                dBinding.etEthnicity.binding?.etField?.tag = which.toString() + ""
                // The display text is looked up by a key built from the API value at the same
                // index, e.g. value "asian" gives key "ethnicity_asian".
                dBinding.etEthnicity.setEtText (getString("ethnicity_${ethnicityValue[which]}"))
            }
        }
        dBinding.etEthnicityPreferred.setClickListener {
            val bundle = Bundle().apply {
                putParcelable("30", InterestSelectionConfigModel(
                    // localized title read from the fragment's strings
                    this@OtherInfoFrag.getString("preferred_ethnicity"),
                    listOf(null to BottomSheetUtil.getModel(requireContext(), PREFERRED_ETHNICITY_JSON).options),
                    PREFERRED_ETHNICITY_JSON,
                    true, dBinding.etEthnicityPreferred.etText.split(", ")
                ))
            }
            startActivityForResult(InterestSelectAct::class.java, 2, bundle)
        }
        dBinding.tvJoin.setOnClickListener {
            // Nothing is sent unless every check in isValid passes; name and occupation are
            // lowercased and the birthday is reformatted before sending.
            if (isValid()) {
                val ethinictiy=getSelectedEthnicity().lowercase()
                mPresenter.updateProfile(
                    dBinding.etEmail.etText,
                    selectedGender,
                    selectedSeeking,
                    dBinding.etName.etText.lowercase(),
                    getDobForApi(),
                    ethinictiy,
                    preferredEthnicity,
                    dBinding.etOccupation.etText.lowercase(),
                    latitude,
                    longitude,
                    mCountryCode,
                    dBinding.etZipcode.etText,
                    state,
                    mCity
                )
                hideSoftKeyboard(dBinding.root, requireContext())
            }
        }
        // Asks whether to use the current location; LocationDialogClickListener receives the
        // yes/no answer.
        dBinding.etLocation.setClickListener {
            openDialog(requireContext(), getString("set_the_current_location"),
                getString("yes"),
                getString("no"),
                LocationDialogClickListener(this))
        }
        // Keeps zip in step with whatever the user types into the zip field.
        dBinding.etZipcode.getTextChangeEvent{zip = it}
    }

    /**
     * Passes the birthday text with source pattern MM/dd/yyyy and target pattern yyyy-MM-dd, so
     * 07/04/1995 reads as 1995-07-04.
     */
    private fun getDobForApi(): String {
        return changeDatePattern(
            dBinding.etBirthday.etText,
            "MM/dd/yyyy",
            "yyyy-MM-dd"
        )
    }

    /**
     * Null data gives a null config type, which matches no branch, so cancelling a picker leaves
     * the current selection in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            SendProfileInterest()
            val configModel = data?.getParcelableExtra<InterestSelectionConfigModel?>("31")
            // Joined with no separator, so a single-choice gender result becomes its one value.
            val selectedValues = configModel?.selectedValues?.joinToString("") { it } ?: ""
            // Empty titles are dropped before joining with ", ", e.g. ["Men", "", "Women"] becomes
            // "Men, Women".
            val selectedTitles = configModel?.selectedTitles?.filter { it.isNotEmpty() }?.joinToString(", ") { it } ?: ""
            when(configModel?.type){
                GENDER_JSON -> {
                    selectedGender = selectedValues
                    dBinding.etGender.setEtText(selectedTitles)
                }

                SEEKING_JSON -> {
                    // Seeking keeps the non-empty values as a list, while preferred ethnicity
                    // below keeps every returned value.
                    selectedSeeking = configModel.selectedValues.filter { it.isNotEmpty() }
                    dBinding.etSeeking.setEtText(selectedTitles)
                }

                PREFERRED_ETHNICITY_JSON -> {
                    preferredEthnicity = configModel.selectedValues
                    dBinding.etEthnicityPreferred.setEtText(selectedTitles)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initPresenter() {
        mPresenter =
            OtherInfoActModel(this)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows per tap;
     * email format is checked last.
     */
    private fun isValid(): Boolean {
        val email = dBinding.etEmail.etText
        if (TextUtils.isEmpty(dBinding.etName.etText)) {
            showError(getString("enter_first_name"))
            return false
        } else if (TextUtils.isEmpty(dBinding.etGender.etText)) {
            showError(getString("select_gender"))
            return false
        }
        else if (TextUtils.isEmpty(dBinding.etSeeking.etText)) {
            showError(getString("select_seeker"))
            return false
        }
        else if (TextUtils.isEmpty(getSelectedEthnicity())) {
            showError(getString("select_ethnicity"))
            return false
        }
        else if (preferredEthnicity.isNullOrEmpty()) {
            showError(getString("select_preferred_ethnicity"))
            return false
        }
        else if (TextUtils.isEmpty(mCountryCode)) {
            showError(getString("address_cant_be_blank"))
            return false
        }
        else if (TextUtils.isEmpty(dBinding.etZipcode.etText)) {
            showError(getString("enter_zipcode"))
            return false
        }
        else if (TextUtils.isEmpty(dBinding.etBirthday.etText)) {
            showError(getString("select_birthday"))
            return false
        }
        else if (getAgeFromStringMMDDYYYY(dBinding.etBirthday.etText)< 18) {
            showError(getString("invalid_birthday"))
            return false
        }
        else if (TextUtils.isEmpty(dBinding.etOccupation.etText)) {
            showError(getString("select_occupation"))
            return false
        }
        else if (TextUtils.isEmpty(email)) {
            showError(getString("enter_email"))
            return false
        }
        else if (!isEmailValid(email)) {
            showError(getString("enter_valid_email"))
            return false
        }
        return true
    }

    /**
     * Registers this fragment as listener so the picked country reaches onCountrySelect.
     */
    fun openCountryFrag() {
        val countryCodeFrag = CountryCodeFrag()
        countryCodeFrag.setListener(this)
        countryCodeFrag.show(childFragmentManager, "")
    }

    /**
     * Replaces the country code and shows only the country name in the location field.
     */
    override fun onCountrySelect(countryName: String, countryCode: String) {
        mCountryCode = countryCode
        this.mCountry = countryName
        dBinding.etLocation.setEtText(this.mCountry)
    }

    /**
     * Maps the tag index to an API value. Tag "3" returns ethnicityValue[3]. Tag "-1" returns "".
     * A null tag becomes the text "null", fails toInt and is caught, so no choice also gives ""
     * and isValid rejects it.
     */
    private fun getSelectedEthnicity(): String {
        var selectedPos = ""
        try {
            if (dBinding.etEthnicity.binding?.etField?.tag.toString()
                    .isNotBlank() && dBinding.etEthnicity.binding?.etField?.tag.toString() != "-1"
            ) {
                selectedPos =
                    ethnicityValue[dBinding.etEthnicity.binding?.etField?.tag.toString().toInt()]
            }
        } catch (e: Exception) {

        }
        return selectedPos
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    override fun showProgress() {
        showView(dBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(dBinding.progressBar)
    }

    /**
     * Presenter errors are shown as error toasts; the type argument is ignored.
     */
    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {

    }

    /**
     * Only the back icon is handled; it asks the hosting activity, if it is a BaseAct, to confirm
     * leaving the sign-up flow.
     */
    override fun onClick(v: View?) {
        when(v){
            dBinding.ivBack -> (activity as? BaseAct)?.quitSignupFlow("sigup_profile_leave_alert_title")
        }
    }
}
