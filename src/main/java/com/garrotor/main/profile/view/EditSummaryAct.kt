/*
 * Lets the signed-in user edit the summary part of their profile (name, birthday, gender, seeking,
 * location, ethnicity, occupation) and sends the edits through a presenter. Fields start from the
 * profile stored in prefs. Location comes either from device coordinates turned into an address by
 * Geocoder or from a country picker, and both paths end in mCountryCode and mCity. Gender and
 * seeking open InterestSelectAct with a config parcel under key "30" and read the answer under key
 * "31" in onActivityResult. The update button validates the form and calls saveUserDetails, and
 * onResponseComplete stores a returned profile in prefs and finishes with RESULT_OK.
 */
package com.garrotor.main.profile.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActEditSummaryBinding
import com.garrotor.helper.location.GetLastLocation
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.OnDatePickListner
import com.garrotor.helper.util.ToastUtil
import com.garrotor.helper.util.getAgeFromString
import com.garrotor.helper.util.hideKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util_lib.UtilLib
import com.garrotor.main.profile.model.EditProfileAboutFragModel
import com.garrotor.main.profile.model.GenderOption
import com.garrotor.main.profile.model.GenderOptionsRepository
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import java.util.Locale

class EditSummaryAct : BaseAct(), BasePresenter, OnCountryPickListner {

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    companion object {
        /**
         * Builds an instance with profileData preset. initViews later replaces profileData with
         * the profile from prefs when the views are set up.
         */
        fun newInstance(profile: Profile): EditSummaryAct {
            return EditSummaryAct().apply {
                profileData = profile
            }
        }

        /**
         * Takes element 0 of each option array read for path, so the result lines up index by
         * index with convertAssetsForValue for the same path. For example, options
         * [["A","a"],["B","b"]] give ["A","B"]. mContext must be an Activity, or the cast throws
         * ClassCastException.
         */
        fun convertAssetsForName(path: String, mContext: Context): Array<String> {
            val options = BottomSheetUtil.getModel(mContext as Activity, path).options
            val convertedArray = Array(options.size) { "" }
            for (index in options.indices) {
                convertedArray[index] = options[index][0]
            }
            return convertedArray
        }

        /**
         * Takes element 1 of each option array, so value[i] belongs to name[i] from
         * convertAssetsForName. For example, [["A","a"],["B","b"]] give ["a","b"].
         */
        fun convertAssetsForValue(path: String, mContext: Context): Array<String> {
            val options = BottomSheetUtil.getModel(mContext as Activity, path).options
            val convertedArray = Array(options.size) { "" }
            for (index in options.indices) {
                convertedArray[index] = options[index][1]
            }
            return convertedArray
        }
    }

    lateinit var mBinding: ActEditSummaryBinding
    lateinit var profileData: Profile
    private lateinit var mPresenter: EditProfileAboutVTMPresenter
    private lateinit var genderOptions: List<GenderOption>
    private lateinit var selectedGender: String

    /**
     * Starts as the profile's country in initData, then is replaced by a geocoded country code or
     * a picked one. It is null only before initData runs.
     */
    private var mCountryCode: String? = null
    /**
     * Stays null until the seeking picker returns. At update time null is sent as an empty list.
     */
    private var selectedSeeking: List<String>? = null
    private var zip: String = ""
    /**
     * mEthnicity holds display names and ethnicityValue holds codes. Both are filled from the same
     * asset by getData, so one index addresses both arrays.
     */
    lateinit var mEthnicity: Array<String>
    private lateinit var ethnicityValue: Array<String>
    private var mCity = ""
    private var mCountry = ""

    private var TAG = "EditProfileUserFrag"

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getLayout(): Int {
        return R.layout.act_edit_summary
    }

    /**
     * The binding must be assigned first because initData writes the profile into it. The click
     * handlers set in listeners read mEthnicity only when clicked, so getData may run after them.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActEditSummaryBinding
        profileData = prefs.userInfo.user.profile
        initData()
        initPresenter()
        listeners()
        getData()
    }

    private fun initData() {
        // The profile's stored country seeds mCountryCode, so an unchanged profile that already
        // has a country passes the location check without a new lookup.
        mBinding.profile = profileData
        mCity = profileData.city
        mCountry = profileData.country

        mCountryCode = profileData.country
        zip = profileData.zip_code

        // Used in onActivityResult to turn a returned gender value into its display text.
        genderOptions = GenderOptionsRepository.loadGenderOptions(this)

        // A location update stores the coordinates and reverse-geocodes them. A permission request
        // routes to requestPermissions. A location error falls back to the manual country
        // snackbar.
        lastLocation = GetLastLocation(this, object : GetLastLocation.OnLocationInteraction {
            override fun onLocationUpdate(lat: Double, lng: Double) {
                try {
                    // The coordinates are stored here and then looked up to refresh city, country
                    // and zip.
                    profileData.latitude = lat.toString()
                    profileData.longitude = lng.toString()
                    Log.e(TAG, "$lat   $lng")
                    getLocation()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onReqPermission() {
                requestPermissions()
            }

            override fun onLocationError() {
                showCountryPickSnackbar()
            }
        })

    }

    lateinit var lastLocation: GetLastLocation
    /**
     * Asks for fine location. When it is granted, updates are started again so the pending lookup
     * goes ahead. When it is refused, the dialog only informs, since both of its handlers do
     * nothing.
     */
    private fun requestPermissions() {
        UtilLib.getPermission(
            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        ).enqueue { permissionResult ->
            if (permissionResult.isAllGranted) {
                lastLocation.startLocationUpdates()
            } else {
                DialogUtils.openDialog(
                    this, "" + getString("please_enable_location_service"),
                    "" + getString("ok"), "", object : DialogUtils.OnDialogClickListener {
                        override fun onPositiveClick() {
                        }

                        override fun onNegativeClick() {
                        }
                    }
                )
            }
        }
    }

    /**
     * The work is posted straight back to the UI thread, so the Geocoder call and the binding
     * update both run there. Any exception is caught and ignored, leaving the previous location
     * values in place.
     */
    fun getLocation() {
        AsyncTask.execute {
            runOnUiThread {
                try {
                    val geocoder = Geocoder(this, Locale.getDefault())
                    // Missing coordinates fall back to 0.0, and only the first matching address is
                    // requested.
                    val addresses = geocoder.getFromLocation(
                        profileData.latitude?.toDouble() ?: 0.0,
                        profileData.longitude?.toDouble() ?: 0.0,
                        1
                    )

                    // A null or empty result changes nothing.
                    if (addresses?.isNotEmpty() == true) {
                        mCountryCode = addresses[0].countryCode ?: ""
                        // With no country code, mCountryCode is left as "", so isSummaryValid
                        // rejects the form until a country is picked from the snackbar.
                        if (mCountryCode.isNullOrEmpty()) {
                            showCountryPickSnackbar()
                        } else {
                            mCity = addresses[0].locality ?: ""
                            mCountry = addresses[0].countryName ?: ""
                            zip = addresses[0].postalCode ?: ""
                            mCity = addresses[0].locality ?: ""
                            mCountry = addresses[0].countryName ?: ""

                            // Locality "Lyon" and country "France" show as "Lyon, France". A
                            // missing locality shows as ", France".
                            mBinding.etLocation.etText = "$mCity, $mCountry"
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onCountrySelect(countryName: String, countryCode: String) {
        // The code and the shown text change; mCity is cleared, as it belonged to the previous
        // location.
        mCountryCode = countryCode
        mCity = ""
        mBinding.etLocation.etText = countryName
    }

    private fun initPresenter() {
        // EditProfileAboutFragModel must implement EditProfileAboutVTMPresenter, or this cast
        // throws at startup.
        mPresenter = EditProfileAboutFragModel(this) as EditProfileAboutVTMPresenter
    }

    private fun getData() {
        mEthnicity = convertAssetsForName(EditProfileInterestFrag.ETHNICITY_JSON, this)
        ethnicityValue = convertAssetsForValue(EditProfileInterestFrag.ETHNICITY_JSON, this)
    }

    private fun listeners() {
        // The picker opens on the date currently shown and writes the chosen string back. The age
        // rule is checked only on update.
        mBinding.etBirthday.setClickListener {
            DateTimeUtil.openBatePicker(
                this,
                mBinding.etBirthday.etText,
                true, object : OnDatePickListner {
                    override fun onDatePick(date: String) {
                        mBinding.etBirthday.etText = date
                    }
                }
            )
        }
        mBinding.etGender.setClickListener {
            // The current text is captured before the confirmation dialog so that onActivityResult
            // can tell whether the gender actually changed.
            selectedGender = mBinding.etGender.etText

            // The positive button is labelled with the cancel string and only closes the dialog.
            // The picker opens only from the negative, "yes" button.
            MaterialAlertDialogBuilder(this).setCancelable(false)
                .setTitle(getString("alert_gender_change_title"))
                .setMessage(getString("alert_gender_change_message"))
                .setPositiveButton(getString("cancel")) { dialog, _ ->
                    dialog.dismiss()
                }.setNegativeButton(getString("alert_gender_change_action_yes")) { dialog, _ ->
                    dialog.dismiss()

                    val bundle = Bundle()
                    val modelJson = EditProfileInterestFrag.GENDER_JSON
                    val title = getString("gender")
                    val model = BottomSheetUtil.getModel(this@EditSummaryAct, modelJson)

                    val options = model.options
                    // With five options, the first two form an untitled group and the last three a
                    // group titled with the "more" string.
                    val basicOptions = options.take(2)
                    val extraOptions = options.takeLast(3)

                    val categorizedOptions = listOf(
                        null to basicOptions,
                        getString("more") to extraOptions
                    )

                    bundle.putParcelable(
                        "30", InterestSelectionConfigModel(
                            title = title,
                            categorizedOptions = categorizedOptions,
                            type = modelJson,
                            isMultipleSelection = false,
                            defaultSelections = listOf(selectedGender),
                            isRowLayout = true
                        )
                    )
                    // Gender and seeking share request code 2. onActivityResult tells them apart
                    // by the type returned in the parcel.
                    startActivityForResult(InterestSelectAct::class.java, 2, bundle)
                }.show()
        }

        mBinding.etSeeking.setClickListener {
            val bundle = Bundle()
            val modelJson = EditProfileInterestFrag.SEEKING_JSON
            val title = getString("seeking")

            val model = BottomSheetUtil.getModel(this, modelJson)
            val options = model.options
            val basicOptions = options.take(2)
            val extraOptions = options.takeLast(3)
            val categorizedOptions = listOf(
                null to basicOptions,
                getString("more") to extraOptions
            )

            // Splits on the same ", " separator that onActivityResult uses to join titles, so
            // "Men, Women" preselects ["Men","Women"]. An empty field gives [""].
            val defaultSelections = mBinding.etSeeking.etText.split(", ")

            bundle.putParcelable(
                "30",
                InterestSelectionConfigModel(
                    title = title,
                    categorizedOptions = categorizedOptions,
                    type = modelJson,
                    isMultipleSelection = true,
                    defaultSelections = defaultSelections,
                    isRowLayout = true
                )
            )
            startActivityForResult(InterestSelectAct::class.java, 2, bundle)
        }

        // "Yes" restarts location updates, whose callbacks later fill the field. "No" opens the
        // country picker.
        mBinding.etLocation.setClickListener {
            DialogUtils.openDialog(
                this, getString("set_the_current_location")
                , getString("yes"), getString("no"), object : DialogUtils.OnDialogClickListener {
                    override fun onPositiveClick() {
                        lastLocation.startLocationUpdates()
                    }

                    override fun onNegativeClick() {
                        openCountryFrag()
                    }
                }
            )
        }

        mBinding.etEthnicity.setClickListener {
            DialogUtils.showSingleChoiceDialog(
                this, // Context
                mEthnicity, // Items list
                getSelectedEthnicityIndex().let { getString("select_ethnicity") }, // Title
                getSelectedEthnicityIndex(), // Initially selected index
                { dialog, selectedIndex ->
                    mBinding.etEthnicity.etText = getString("ethnicity_${ethnicityValue[selectedIndex]}")
                }
            )
        }

        mBinding.tvUpdate.setOnClickListener {
            // A visible progress bar marks a save in flight, so repeated taps are ignored until a
            // response hides it.
            if (mBinding.progressBar.isShown) return@setOnClickListener
            showProgress()
            hideKeyboard(this)

            // Progress is shown before validation, so a failed check must hide it again. A sent
            // request relies on the response callbacks to hide it.
            if (isSummaryValid()) {
                // isSummaryValid has just rejected a null or empty mCountryCode, which the
                // non-null assertion below depends on.
                mPresenter.saveUserDetails(
                    mBinding.etName.etText.trim(),
                    mBinding.etBirthday.etText,
                    selectedSeeking ?: emptyList(),
                    getSelectedEthnicity(),
                    null,
                    mCountryCode!!,
                    mBinding.etOccupation.etText.trim(),
                    mCity,
                    profileData.latitude ?: "",
                    profileData.longitude ?: "",
                )
                // The flag is set as soon as the request is issued, whatever the response turns
                // out to be.
                AppConstants.App.SHOULD_REFRESH_SEARCH = true
            } else {
                hideProgress()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            val interest = SendProfileInterest()

            val data_m =
                data?.getParcelableExtra<InterestSelectionConfigModel>("31")
            // Values are joined with no separator, so a single-choice answer yields its one value.
            // Multi-choice types below use the selectedValues list instead.
            val selectedValue =
                data_m?.selectedValues?.joinToString("") { it } ?: ""
            val selectedTitle =
                data_m?.selectedTitles?.joinToString(", ") { it } ?: ""
            val jsonModelType = data_m?.type

            // Gender is saved at once and only when the matched option's display text differs from
            // the one captured on click. Returning here skips saveAllProfile.
            if (jsonModelType == EditProfileInterestFrag.GENDER_JSON) {

                val selectedOption = genderOptions.firstOrNull {
                    it.matches(selectedValue)
                }
                if (selectedOption != null) {
                    if (selectedGender != selectedOption.displayText) {
                        selectedGender = selectedOption.displayText
                        mBinding.etGender.etText = selectedOption.displayText
                        mPresenter.saveGender(selectedValue)
                    }
                }
                return
            } else if (jsonModelType == EditProfileInterestFrag.SEEKING_JSON) {
                // Seeking is kept locally with empty entries dropped, and is sent with the next
                // update rather than saved now.
                selectedSeeking = data_m!!.selectedValues.filter { it.isNotEmpty() }
                mBinding.etSeeking.etText = selectedTitle
                return
            } else if (jsonModelType == EditProfileInterestFrag.DRINK_JSON) {
                interest.drink = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.EDUCATION_JSON) {
                interest.education = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.SPORT_JSON) {
                interest.sports = data_m!!.selectedValues
            } else if (jsonModelType == EditProfileInterestFrag.LANGUAGE_JSON) {
                interest.languages = data_m!!.selectedValues
            } else if (jsonModelType == EditProfileInterestFrag.PREFERRED_ETHNICITY_JSON) {
                interest.preferred_ethnicities = data_m!!.selectedValues
            } else if (jsonModelType == EditProfileInterestFrag.CHILDREN_JSON) {
                interest.has_children = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.LIKE_KIDS_IN_FUTURE_JSON) {
                interest.like_kids_in_future = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.FAITH_JSON) {
                interest.faith = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.INCOME_JSON) {
                interest.income = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.BODY_TYPE_JSON) {
                interest.body_type = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.INTEREST_JSON) {
                interest.interests = data_m!!.selectedValues
            } else if (jsonModelType == EditProfileInterestFrag.MARITAL_JSON) {
                interest.marital_status = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.SMOKE_JSON) {
                interest.smoke = selectedValue
            } else if (jsonModelType == EditProfileInterestFrag.ETHNICITY_JSON) {
                interest.ethnicity = selectedValue
            }

            // Each branch above sets one field of the interest object. A missing extra or an
            // unlisted type reaches this call with no field set.
            mPresenter.saveAllProfile(interest)
        }
    }

    // Offers manual country selection when the location lookup fails
    private fun showCountryPickSnackbar() {
        // The snackbar is anchored to the progress bar view, and its action opens the same country
        // picker as the location dialog.
        ToastUtil.errorSnackbarAction(getString("failed_to_fetch_location")
            , getString("select_country"), mBinding.progressBar, object :
                ToastUtil.OnSandbarActionListener {
                override fun onActionClick() {
                    openCountryFrag()
                }
            })
    }

    private fun openCountryFrag() {
        val frag = CountryCodeFrag()
        // Registers this activity so that the picker's choice arrives in onCountrySelect.
        frag.setListener(this)
        frag.show(supportFragmentManager, "")
    }

    /**
     * Checks run in order (name, then age of at least 18, then country code), and the first
     * failure shows its message and stops. A birthday giving age 17 fails at the second check.
     */
    private fun isSummaryValid(): Boolean {
        if (TextUtils.isEmpty(mBinding.etName.etText.trim())) {
            errorToast(getString("enter_first_name"))
            return false
        }

        val age = getAgeFromString(mBinding.etBirthday.etText)
        if (age < 18) {
            showError(getString("invalid_birthday"))
            return false
        }

        if (mCountryCode.isNullOrEmpty()) {
            errorToast(getString("location_required"))
            return false
        }
        return true
    }

    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(mBinding.etName.etText.trim())) {
            showError(getString("enter_first_name"))
            return false
        }

        if (mCountryCode.isNullOrEmpty()) {
            showError(getString("location_required"))
            return false
        }

        return true
    }

    /**
     * Turns the shown name back into its code through the parallel arrays.
     */
    private fun getSelectedEthnicity(): String {
        return try {
            // An index of -1 (an empty field, or the stored value that the field first shows)
            // throws here and keeps the profile's stored ethnicity.
            ethnicityValue[getSelectedEthnicityIndex()]
        } catch (e: Exception) {
            profileData.ethnicity
        }
    }

    /**
     * Looks for an exact match of the field text in mEthnicity, so a name that is absent gives -1.
     * The literal "Native American" is first swapped for its localized string so that it can
     * match.
     */
    private fun getSelectedEthnicityIndex(): Int {
        return try {
            var selectedEthnicity: String = mBinding.etEthnicity.etText

            if (selectedEthnicity == "Native American")
                selectedEthnicity = getString("ethnicity_native_american")
            mEthnicity.indexOf(selectedEthnicity)
        } catch (e: Exception) {
            // The fallback takes the first name containing the field text, ignoring case, or 0
            // when none does.
            var index = 0
            for (i in mEthnicity.indices) {
                if (mEthnicity[i].contains(mBinding.etEthnicity.etText, true)) {
                    index = i
                    break
                }
            }
            index
        }
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    /**
     * Every response hides progress first. For 1001 the activity finishes with RESULT_OK. For 38 a
     * returned profile is stored but the activity stays open and shows the gender-change toast.
     * For any other code the activity stores the profile and finishes only when the response is a
     * ProfilePojo.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        hideProgress()
        when (requestCode) {
            1001 -> {
                setResult(RESULT_OK)
                finish()
            }

            38 -> {
                (clsGson as? ProfilePojo)?.let {
                    prefs.userInfo = it
                    profileData = it.user.profile
                }

                successToast(getString("gender_change_requested"))
            }

            else -> {
                (clsGson as? ProfilePojo)?.let {
                    prefs.userInfo = it
                    profileData = it.user.profile
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        // For 1001 a fixed localized message replaces the one received.
        errorToast(
            when (requestCode) {
                1001 -> getString("sign_up_prohibited")
                else -> errorMessage
            }
        )
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }
}
