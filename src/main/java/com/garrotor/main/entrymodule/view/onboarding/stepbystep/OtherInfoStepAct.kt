/*
 * Runs a sign-up questionnaire as pages in a pager that cannot be swiped, checking the visible
 * page on each Done tap and moving forward only when it passes. Name, email and birthday values in
 * the launch intent fill their pages and remove them from the pager, so fillFBDetails must run
 * before setStepsVp builds the adapter. Ethnicity choices come back through onActivityResult and
 * are held in activity fields that the Done handler checks. When the location page is valid, one
 * of three presenter calls submits everything. The presenter answers through onResponseComplete,
 * which stores the token, loads the profile, opens the photo step and sends registration
 * analytics, or through onResponseError.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SocialLoginSuccess
import com.garrotor.databinding.ActOtherInfoStepBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.HeaderUtilities
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getAgeFromString
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.isEmailValid
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.model.OtherInfoActModel
import com.garrotor.main.entrymodule.presenter.OtherInfoActVTMPresenter
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.SendProfileInterest
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar

/**
 * The activity is its own presenter callback target: the model created in initPresenter receives
 * this instance and calls back into the progress, response and error overrides below.
 */
class OtherInfoStepAct : BaseAct(), BasePresenter {

    /**
     * Filled as a side effect while trackingData is built in initTask, from the "61" extra or an
     * empty string.
     */
    private var signUpType = ""

    lateinit var dBinding: ActOtherInfoStepBinding
    lateinit var mPresenter: OtherInfoActVTMPresenter
    /**
     * Chooses the submit call. When it is empty, saveUserDetails is used. Otherwise isPhoneAuth
     * picks between phoneLogin and googleSignUp.
     */
    lateinit var firebaseUid: String
    var isPhoneAuth: Boolean = false
    var referenceLink: Uri? = null
    var reference: String? = null
    /**
     * Set from the result of request 18. While it is null or empty, the preferred-ethnicity page
     * will not pass.
     */
    var preferredEthnicity: List<String>? = null
    /**
     * Built once in initTask and attached to every Amplitude event this screen sends, including
     * the "onboarding_user_created" event on success.
     */
    lateinit var trackingData: JSONObject
    val otherInfoStepBirthday = OtherInfoStepBirthday()
    val otherInfoStepName = OtherInfoStepName()
    val otherInfoStepEmail = OtherInfoStepEmail()
    val otherInfoStepOccupation = OtherInfoStepOccupation()
    private val otherInfoStepEthnicity = OtherInfoStepEthnicity()
    private val otherInfoStepPrefEthnicity = OtherInfoStepPrefEthnicity()
    val otherInfoStepGender = OtherInfoStepGender()
    val otherInfoStepSeeking = OtherInfoStepSeeking()
    val otherInfoStepLocation = OtherInfoStepLocation()

    /**
     * Copied from the gender page only when that page passes, and sent with the submission.
     */
    var selectedGender: String = ""
    /**
     * The seeking page holds a single choice, which is wrapped into a one-element list here.
     */
    var selectedSeeking: List<String> = emptyList()

    /**
     * Sets the page order in the pager. The Done handler picks its checks by fragment type, not by
     * index, so reordering changes the flow but not the checks.
     */
    private val allSteps: List<BaseFrag> = listOf(
        otherInfoStepName,
        otherInfoStepEmail,
        otherInfoStepGender,
        otherInfoStepSeeking,
        otherInfoStepBirthday,
        otherInfoStepEthnicity,
        otherInfoStepPrefEthnicity,
        otherInfoStepOccupation,
        otherInfoStepLocation
    )

    /**
     * Holds the "completed" event names already sent. Going back and forward again therefore sends
     * each one at most once per activity instance.
     */
    val trackedOnboardingEvents = mutableListOf<String>()
    /**
     * Pages left out of the pager because the intent already supplied their value. It is filled by
     * fillFBDetails before setStepsVp reads it.
     */
    private val skippedSteps = mutableListOf<Fragment>()
    private val calendar = Calendar.getInstance()

    val genderOptions = arrayOf("Male", "Female")

    var token: String = ""
    private var first_name: String = ""
    private var email: String = ""
    /**
     * Read by isValidAge in preference to the birthday page, so an intent-supplied birthday
     * decides the age check.
     */
    private var birth_date: String = ""
    /**
     * Built in onActivityResult as one ",\"value\"" piece per selection. For selections A and B it
     * becomes ,"A","B", with a leading comma. While it is empty, the ethnicity page will not pass.
     */
    var selectedEthnicity: String = ""


    private var bundle: Bundle? = null

    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun getSimpleClassName(): String = javaClass.simpleName

    override fun getLayout(): Int = R.layout.act_other_info_step

    /**
     * The call order matters. getIntData sets firebaseUid and the other intent fields, initTask
     * builds the pager and trackingData, and the listeners come next. mPresenter is assigned last
     * and is read only inside click and response callbacks that run later.
     */
    override fun initViews(view: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = view as ActOtherInfoStepBinding
        getIntData()
        initTask()
        setListeners()
        initPresenter()
    }

    /**
     * firebaseUid falls back to an empty string and isPhoneAuth to false. reference comes from
     * stored preferences rather than from the intent.
     */
    private fun getIntData() = intent.run {
        firebaseUid = getStringExtra("22") ?: ""
        isPhoneAuth = getBooleanExtra("49", false)
        referenceLink = getParcelableExtra("54")
        reference = getPrefs().getDeepLinkingRef()
    }

    private fun initTask() {
        calendar.add(Calendar.YEAR, -18)
        fillFBDetails()

        // The also block stores the sign-up type in signUpType while putting the same value into
        // the JSON.
        trackingData = JSONObject()
            .put("user_group",getPrefs().getClientTestGroup())
            .put("signup_type", (intent.extras?.getString("61") ?: "").also { signUpType = it })
            .put("new_eme", getPrefs().isNewEme().toString())

        setStepsVp()

        // The label text is set to part1 only. part2 and part3 become highlighted, clickable spans
        // only where they occur inside that text.
        this.dBinding.tvTerms.let { tvTerms ->
            val part1 = getString("terms_and_privacy")
            val part2 = getString("tnc")
            val part3 = getString("privacy")
            tvTerms.text = "$part1"

            val listToHighlight = listOf<String>(part2, part3)
            // A tap on the highlighted privacy label opens the privacy policy. Any other
            // highlighted part opens the terms of service.
            tvTerms.highlightSubStrings(listToHighlight, true, false, null, { clickedText ->
                val bundle = Bundle()
                // The match ignores case, so a clicked span whose text contains the privacy label
                // in any case opens the privacy page.
                if (clickedText.contains(part3, ignoreCase = true)) {
                    bundle.putString("title", getString("privacy"))
                    bundle.putString("url", AppConstants.Api.EndUrl.PRIVACY_POLICY)
                } else {
                    bundle.putString("title", getString("tnc"))
                    bundle.putString("url", AppConstants.Api.EndUrl.TERMS_OF_SERVICE)
                }
                startActivity(WebViewAct::class.java, bundle)
            })
        }
    }

    /**
     * The adapter gets allSteps minus skippedSteps. offscreenPageLimit equals the full step count,
     * so every page is kept around. Swiping is off, so only Done and the toolbar arrow change the
     * page, and a page cannot be skipped without passing its check.
     */
    private fun setStepsVp() {
        dBinding.vpSteps.apply {
            adapter = VpAdapter(supportFragmentManager, (allSteps - skippedSteps) as ArrayList<Fragment>)
            offscreenPageLimit = allSteps.size
            enableSwiping(false)
        }
        dBinding.circleIndicator.setViewPager(dBinding.vpSteps)
    }

    /**
     * For each of name, email and birthday, a non-empty value drops its page and is also pushed
     * into that fragment. getName, getEmail and getBirthday therefore still return it at
     * submission. If an exception is thrown, the values and skips made up to that point are kept.
     */
    private fun fillFBDetails() {
        try {
            bundle = intent.extras
            bundle?.let {
                token = it.getString("token") ?: ""
                first_name = it.getString("userName") ?: ""
                if (first_name.isNotEmpty()) {
                    skippedSteps.add(otherInfoStepName)
                    otherInfoStepName.setName(first_name)
                }
                email = it.getString("email") ?: ""
                if (email.isNotEmpty()) {
                    skippedSteps.add(otherInfoStepEmail)
                    otherInfoStepEmail.setEmail(email)
                }
                birth_date = it.getString("birthday") ?: ""
                if (birth_date.isNotEmpty()) {
                    skippedSteps.add(otherInfoStepBirthday)
                    otherInfoStepBirthday.setBirthday(birth_date)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun setListeners() {
        // The toolbar arrow moves one page back. On the first page it falls through to the
        // activity's default back handling.
        dBinding.toolbar.setOnLeftIconClick {
            if (dBinding.vpSteps.currentItem != 0) {
                dBinding.vpSteps.currentItem = dBinding.vpSteps.currentItem - 1
            } else {
                super@OtherInfoStepAct.onBackPressed()
            }
        }

        // The check runs only after the click animation ends. It takes the fragment at the current
        // index from the adapter, which already has the skipped pages removed.
        dBinding.tvDone.setOnClickListener { view ->
            view.clickAnimation(object : AnimationListener {
                override fun onAnimationEnd(view: View) {
                    val vpAdapter = dBinding.vpSteps.adapter as? VpAdapter
                    val currentFrag = vpAdapter?.getItem(dBinding.vpSteps.currentItem)
                    // Set when the last (location) step is valid, which submits the sign-up
                    var isAllStepsCompleted = false
                    // Each page branch yields true to advance. The location branch yields false
                    // and sets isAllStepsCompleted instead, so the last page never advances and
                    // submits instead. An unknown fragment yields false with no flag, so nothing
                    // happens.
                    val isCurrentCompleted = when (currentFrag) {
                        is OtherInfoStepName -> {
                            if (TextUtils.isEmpty(otherInfoStepName.getName())) {
                                currentFrag.showError("enter_first_name")
                                false
                            } else {
                                if (!trackedOnboardingEvents.contains("onboarding_name_completed")) {
                                    trackEventAmplitude("onboarding_name_completed", trackingData)
                                    trackedOnboardingEvents.add("onboarding_name_completed")
                                }
                                true
                            }
                        }

                        is OtherInfoStepEmail -> {
                            val emailText = otherInfoStepEmail.getEmail()
                            if (TextUtils.isEmpty(emailText)) {
                                currentFrag.showError("enter_email")
                                false
                            } else if (isEmailValid(emailText)) {
                                if (!trackedOnboardingEvents.contains("onboarding_email_completed")) {
                                    trackEventAmplitude("onboarding_email_completed", trackingData)
                                    trackedOnboardingEvents.add("onboarding_email_completed")
                                }
                                true
                            } else {
                                currentFrag.showError("enter_valid_email")
                                false
                            }
                        }

                        is OtherInfoStepGender -> {
                            if (!TextUtils.isEmpty(otherInfoStepGender.selectedGender)) {
                                selectedGender = otherInfoStepGender.selectedGender
                                if (!trackedOnboardingEvents.contains("onboarding_gender_completed")) {
                                    trackEventAmplitude("onboarding_gender_completed", trackingData)
                                    trackedOnboardingEvents.add("onboarding_gender_completed")
                                }
                                true
                            } else {
                                currentFrag.showError("select_gender")
                                false
                            }
                        }

                        is OtherInfoStepSeeking -> {
                            // The seeking page exposes its choice through a field named
                            // selectedGender. It is kept apart from the activity's selectedGender.
                            if (!TextUtils.isEmpty(otherInfoStepSeeking.selectedGender)) {
                                selectedSeeking = listOf(otherInfoStepSeeking.selectedGender)
                                if (!trackedOnboardingEvents.contains("onboarding_seeking_completed")) {
                                    trackEventAmplitude("onboarding_seeking_completed", trackingData)
                                    trackedOnboardingEvents.add("onboarding_seeking_completed")
                                }
                                true
                            } else {
                                currentFrag.showError("select_seeker")
                                false
                            }
                        }

                        is OtherInfoStepBirthday -> {
                            if (!TextUtils.isEmpty(otherInfoStepBirthday.getBirthday())) {
                                if (!trackedOnboardingEvents.contains("onboarding_birthday_completed")) {
                                    trackEventAmplitude("onboarding_birthday_completed", trackingData)
                                    trackedOnboardingEvents.add("onboarding_birthday_completed")
                                }
                                true
                            } else {
                                currentFrag.showError("select_birthday")
                                false
                            }
                        }

                        is OtherInfoStepEthnicity -> {
                            // This page is checked against the activity field set in
                            // onActivityResult, not against the fragment. The same holds for the
                            // preferred-ethnicity page below.
                            if (TextUtils.isEmpty(selectedEthnicity)) {
                                currentFrag.showError("select_ethnicity")
                                false
                            } else {
                                if (!trackedOnboardingEvents.contains("onboarding_ethnicity_completed")) {
                                    trackEventAmplitude("onboarding_ethnicity_completed", trackingData)
                                    trackedOnboardingEvents.add("onboarding_ethnicity_completed")
                                }
                                true
                            }
                        }

                        is OtherInfoStepPrefEthnicity -> {
                            if (preferredEthnicity.isNullOrEmpty()) {
                                currentFrag.showError("select_preferred_ethnicity")
                                false
                            } else {
                                if (!trackedOnboardingEvents.contains("onboaring_preferred_ethnicity_completed")) {
                                    trackEventAmplitude("onboaring_preferred_ethnicity_completed", trackingData)
                                    trackedOnboardingEvents.add("onboaring_preferred_ethnicity_completed")
                                }
                                true
                            }
                        }

                        is OtherInfoStepOccupation -> {
                            if (TextUtils.isEmpty(otherInfoStepOccupation.getOccupation())) {
                                currentFrag.showError("select_occupation")
                                false
                            } else {
                                if (!trackedOnboardingEvents.contains("onboaring_occupation_completed")) {
                                    trackEventAmplitude("onboaring_occupation_completed", trackingData)
                                    trackedOnboardingEvents.add("onboaring_occupation_completed")
                                }
                                true
                            }
                        }
                        is OtherInfoStepLocation -> {
                            // The country code is checked first. An empty country shows the
                            // address error even when a zip code is filled in.
                            if (TextUtils.isEmpty(otherInfoStepLocation.mCountryCode)) {
                                currentFrag.showLocationError("address_cant_be_blank")
                                false
                            }else{
                                if (TextUtils.isEmpty(otherInfoStepLocation.getZipCode())) {
                                    currentFrag.showLocationError("enter_zipcode")
                                    false
                                }
                                else {
                                    if (!trackedOnboardingEvents.contains("onboarding_location_completed")) {
                                        trackEventAmplitude("onboarding_location_completed", trackingData)
                                        trackedOnboardingEvents.add("onboarding_location_completed")
                                    }
                                    isAllStepsCompleted = true
                                    false
                                }
                            }

                          }

                        else -> false
                    }

                    // Advances by exactly one index. With pages skipped, indexes refer to the
                    // reduced adapter list.
                    if (isCurrentCompleted) {
                        dBinding.vpSteps.currentItem = dBinding.vpSteps.currentItem + 1
                    } else if (isAllStepsCompleted) {
                        // Current UTC time in whole seconds. It is sent as a string and also
                        // encoded with HeaderUtilities.encode. The non-null assertion means a null
                        // encode result throws before any request is made.
                        val j = DateTimeUtil.getCurrentUTCinMillis() / 1000

                        // Name, birthday and occupation are lowercased before sending, while
                        // email, zip code and the location fields go as entered.
                        if (firebaseUid.isEmpty()) {
                            mPresenter.saveUserDetails(
                                token,  "YOUR_API_REQUEST_TYPE",
                                j.toString(),HeaderUtilities.encode("YOUR_HEADER_SECRET", j.toString())!!, otherInfoStepEmail.getEmail(),selectedGender, selectedSeeking,
                                otherInfoStepName.getName().lowercase(),
                                otherInfoStepBirthday.getBirthday().lowercase(),
                                selectedEthnicity,
                                preferredEthnicity,
                                otherInfoStepOccupation.getOccupation().lowercase(),
                                otherInfoStepLocation.latitude,
                                otherInfoStepLocation.longitude,
                                otherInfoStepLocation.mCountryCode,
                                otherInfoStepLocation.getZipCode(),
                              otherInfoStepLocation.state,
                                otherInfoStepLocation.mCity,
                            reference,
                                referenceLink?.toString(),)
                        } else {
                            // Phone sign-in passes firebaseUid along with the same profile fields
                            // as saveUserDetails.
                            if (isPhoneAuth) {
                                mPresenter.phoneLogin(
                                    token,
                                    firebaseUid,  "YOUR_API_REQUEST_TYPE",
                                    j.toString(),HeaderUtilities.encode("YOUR_HEADER_SECRET", j.toString())!!, otherInfoStepEmail.getEmail(),selectedGender, selectedSeeking,
                                    otherInfoStepName.getName().lowercase(),
                                    otherInfoStepBirthday.getBirthday().lowercase(),
                                    selectedEthnicity,
                                    preferredEthnicity,
                                    otherInfoStepOccupation.getOccupation().lowercase(),
                                    otherInfoStepLocation.latitude,
                                    otherInfoStepLocation.longitude,
                                    otherInfoStepLocation.mCountryCode,
                                    otherInfoStepLocation.getZipCode(),
                                    otherInfoStepLocation.state,
                                    otherInfoStepLocation.mCity,
                                   reference,
                                    referenceLink?.toString(),
                                )
                            } else {
                                // Same arguments as phoneLogin, sent through googleSignUp when
                                // firebaseUid is set but isPhoneAuth is false.
                                mPresenter.googleSignUp(
                                    token,
                                    firebaseUid,
                                     "YOUR_API_REQUEST_TYPE",
                                    j.toString(),HeaderUtilities.encode("YOUR_HEADER_SECRET", j.toString())!!, otherInfoStepEmail.getEmail(),selectedGender, selectedSeeking,
                                    otherInfoStepName.getName().lowercase(),
                                    otherInfoStepBirthday.getBirthday().lowercase(),
                                    selectedEthnicity,
                                    preferredEthnicity,
                                    otherInfoStepOccupation.getOccupation().lowercase(),
                                    otherInfoStepLocation.latitude,
                                    otherInfoStepLocation.longitude,
                                    otherInfoStepLocation.mCountryCode,
                                    otherInfoStepLocation.getZipCode(),
                                    otherInfoStepLocation.state,
                                    otherInfoStepLocation.mCity,
                                    reference,
                                    referenceLink?.toString(),
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Request 17 carries ethnicity and 18 carries preferred ethnicity. Both read an
     * InterestSelectionConfigModel from the "31" extra. A missing extra, or one of another type,
     * becomes null through the safe cast and leaves the fields unchanged. selectedTitles joined
     * with ", " fills the visible text on the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            17->{
                SendProfileInterest()?.apply {
                    val dataConfig = data?.getParcelableExtra<Parcelable>("31") as? InterestSelectionConfigModel
                    dataConfig?.apply {
                        try {
                            this.selectedValues?.apply {
                                // Builds the quoted, comma-led string held in selectedEthnicity. A
                                // null selectedValues leaves the previous value in place.
                                this@OtherInfoStepAct.selectedEthnicity = this.joinToString(separator = "") { option ->
                                    ",\"${option}\""
                                }
                            }
                            otherInfoStepEthnicity.setEthnicity(this.selectedTitles?.joinToString(
                                ", ") ?:"")
                        }catch (e:Exception){}
                    }
                }
            }
            18->{
                SendProfileInterest()?.apply {
                    val dataConfig = data?.getParcelableExtra<Parcelable>("31") as? InterestSelectionConfigModel
                    dataConfig?.apply {
                        try {
                            // Stores the raw value list as it is, unlike selectedEthnicity, which
                            // is reformatted into a string.
                            this@OtherInfoStepAct.preferredEthnicity = this.selectedValues
                            otherInfoStepPrefEthnicity.setPrefEthnicity(this.selectedTitles?.joinToString(
                                ", ") ?:"")
                        }catch (e:Exception){}
                    }
                }
            }
        }

    }

    /**
     * Called at the end of onResponseComplete, after the other registration events.
     */
    private fun registrationForCJ(){
        // Sent only for a "male" selection, compared ignoring case, combined with the age
        // check.
        if (otherInfoStepGender.selectedGender.equals("male", ignoreCase = true) && isValidAge()) {
            val eventValues = HashMap<String, Any>()
            eventValues["af_content_type"] = "Registration for CJ"
            trackEventAppsFlyer("af_content_view", eventValues)

        }
    }

    private fun isValidAge(): Boolean {
        // getAgeFromString works on the intent birthday if present, otherwise on the value from
        // the birthday page.
        val age = getAgeFromString(birth_date.ifEmpty { otherInfoStepBirthday.getBirthday() })
        // The range is inclusive: ages 23 and 40 pass, 22 and 41 do not. The age is read from
        // birth_date, set from the "birthday" extra, or else from the birthday step.
        return age in 23..40
    }


    /**
     * Casts the result to SocialLoginSuccess and saves its access token first. The coroutine then
     * loads the profile, marks the sign-up flow, opens OtherInfoStepPhoto and calls finishAffinity
     * to clear this task. On any exception it shows "login_failed" and clears the prefs, including
     * the token just saved. The analytics below run straight away without waiting for the
     * coroutine.
     */
    override fun onResponseComplete(result: Any?, requestCode: Int) {
        getPrefs().setAuthToken((result as SocialLoginSuccess).accessToken)
        trackEventAmplitude("onboarding_user_created", trackingData)
        lifecycleScope.launch {
            try {
                getPrefs().setUserInfo(mPresenter.getMyProfile())
                getPrefs().setSignupFlow(true)
                // The order of puts matters. putAll runs after "15" is set, so an intent extra
                // with that key would replace it. "60" and "62" are set after putAll and always
                // win. The photo step gets every original extra plus the chosen gender.
                val bundle = Bundle().apply {
                    putBoolean("15", true)
                    intent.extras?.let { putAll(it) }
                    putBoolean("60", true)
                    putString("62", otherInfoStepGender.selectedGender)
                }
                startActivity(
                    OtherInfoStepPhoto::class.java,
                    bundle
                )
                finishAffinity()
            } catch (_: Exception) {
                errorToast(getString("login_failed"))
                getPrefs().clearPrefs()
            }
        }

        val fbEventValues = hashMapOf<String, Any>()
        // An empty firebaseUid is reported as "sms". Any uid, phone or not, is reported as
        // "facebook".
        fbEventValues["registration_method"] = if (firebaseUid.isEmpty()) "sms" else "facebook"

        val gender = otherInfoStepGender.selectedGender.lowercase()
        // The presenter checks the lowercased selectedEthnicity string, which still carries its
        // quote-and-comma format.
        val isAsian = mPresenter.isAsianEthnicity(selectedEthnicity.lowercase())

        // Sends gender-specific events to Facebook, AppsFlyer and Firebase, plus an "_asian"
        // variant when isAsian holds. A gender matching none of the three values sends only the
        // generic events below.
        when {
            gender.equals("male", ignoreCase = true) -> {
                trackFacebookAdEvent("fb_complete_registration_male", fbEventValues)
                trackEventAppsFlyer("af_complete_registration_male", fbEventValues)
                trackFirebaseAnalyticsEvent("complete_registration_male", fbEventValues)

                if (isAsian) {
                    trackFacebookAdEvent("fb_complete_registration_male_asian", fbEventValues)
                    trackEventAppsFlyer("af_complete_registration_male_asian", fbEventValues)
                    trackFirebaseAnalyticsEvent("complete_registration_male_asian", fbEventValues)
                }
            }
            gender.equals("female", ignoreCase = true) -> {
                trackFacebookAdEvent("fb_complete_registration_female", fbEventValues)
                trackEventAppsFlyer("af_complete_registration_female", fbEventValues)
                trackFirebaseAnalyticsEvent("complete_registration_female", fbEventValues)

                if (isAsian) {
                    trackFacebookAdEvent("fb_complete_registration_female_asian", fbEventValues)
                    trackEventAppsFlyer("af_complete_registration_female_asian", fbEventValues)
                    trackFirebaseAnalyticsEvent("complete_registration_female_asian", fbEventValues)
                }
            }
            gender.equals("Non-Binary", ignoreCase = true) -> {
                trackFacebookAdEvent("fb_complete_registration_non_binary", fbEventValues)
                trackEventAppsFlyer("af_complete_registration_non_binary", fbEventValues)
                trackFirebaseAnalyticsEvent("complete_registration_non_binary", fbEventValues)

                if (isAsian) {
                    trackFacebookAdEvent("fb_complete_registration_non_binary_asian", fbEventValues)
                    trackEventAppsFlyer("af_complete_registration_non_binary_asian", fbEventValues)
                    trackFirebaseAnalyticsEvent("complete_registration_non_binary_asian", fbEventValues)
                }
            }
        }

        // Generic registration events, sent on every successful response whatever the gender.
        trackFacebookAdEvent("fb_mobile_complete_registration", fbEventValues)
        trackEventAppsFlyer("af_complete_registration", fbEventValues)
        trackFirebaseAnalyticsEvent("sign_up", fbEventValues)

        registrationForCJ()//cj track
    }

    /**
     * An error text containing "zip" (a case-sensitive match) makes the zip code field editable
     * again so the user can correct it. The error is then shown and logged to Amplitude with
     * "onboarding" as its source.
     */
    override fun onResponseError(error: String, requestCode: Int) {
        if(error.contains("zip")){
            otherInfoStepLocation.setZipCodeEnable(true)
        }
        showError(error)
        trackEventAmplitude("login_error", JSONObject()
            .put("message", error)
            .put("source", "onboarding"))
    }

    /**
     * The model gets this activity so its callbacks arrive here. It is then cast to the presenter
     * interface that the Done handler and onResponseComplete call.
     */
    private fun initPresenter() {
        mPresenter = OtherInfoActModel(this) as OtherInfoActVTMPresenter
    }

    override fun provideApiCall(): ApiCall = getApiCall()

    /**
     * Called by the presenter around requests to show the progress bar.
     */
    override fun showProgress() {
        dBinding.progressBar.showView()
    }

    override fun hideProgress() {
        dBinding.progressBar.hideView()
    }

    /**
     * Presenter errors appear as a toast whatever the request code.
     */
    override fun showError(error: String, requestCode: Int) {
        errorToast(error)
    }

    /**
     * Success messages from the presenter are ignored. Completion is handled only in
     * onResponseComplete.
     */
    override fun showSuccess(success: String, requestCode: Int) {}

    override fun onDestroy() {
        super.onDestroy()
    }

}
