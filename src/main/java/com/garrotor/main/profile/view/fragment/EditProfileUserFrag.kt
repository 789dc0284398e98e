/*
 * Lets the user edit their profile's name, birth date, ethnicity, gender, sought gender and
 * location through a data-bound layout. initViews loads the Profile, then fills the binding and
 * the local location copies, creates the presenter, wires the click handlers and loads the
 * ethnicity name/value arrays, in that order. Location comes from GetLastLocation, whose
 * coordinates are written into profileData and reverse-geocoded in getLocation, or from
 * CountryCodeFrag through onCountrySelect; both set mCountryCode, which isValid requires.
 * Presenter responses arrive in onResponseComplete, which stores the returned ProfilePojo and
 * pushes it to the host ProfileOldAct.
 */
package com.garrotor.main.profile.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.AsyncTask
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragEditProfileUserBinding
import com.garrotor.helper.location.GetLastLocation
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.OnDatePickListner
import com.garrotor.helper.util.ToastUtil
import com.garrotor.helper.util.getTextTrim
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.EditProfileAboutFragModel
import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.ProfileOldAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import java.util.Locale

class EditProfileUserFrag : BaseFrag(), BasePresenter, OnCountryPickListner {

    companion object {
        /**
         * Sets profileData on the instance only. initViews reads the profile again from the
         * arguments bundle and casts it to a non-null Profile, so that bundle must also hold it or
         * the cast throws.
         */
        fun newInstance(profile: Profile): EditProfileUserFrag {
            val frag = EditProfileUserFrag()
            frag.profileData = profile
            return frag
        }

        /**
         * Takes the first element of each option row from the asset model at path, keeping row
         * order; for example, rows [[A, a], [B, b]] give [A, B]. mContext must be an Activity or
         * the cast throws, and every row needs at least one element.
         */
        fun convertAssetsForName(path: String, mContext: Context): Array<String> {
            val listData: List<List<String>> = BottomSheetUtil.getModel(
                mContext as Activity, path
            ).options
            val names = Array(listData.size) { "" }
            var i = 0
            for (listDatum in listData) {
                val strTarget = listDatum[0]
                names[i] = strTarget
                i++
            }
            return names
        }

        /**
         * Takes the second element of each row in the same order; the rows from the previous
         * example give [a, b]. Because both arrays come from the same rows, position i here pairs
         * with position i of the name array.
         */
        fun convertAssetsForValue(path: String, mContext: Context): Array<String> {
            val listData: List<List<String>> = BottomSheetUtil.getModel(
                mContext as Activity, path
            ).options
            val values = Array(listData.size) { "" }
            var i = 0
            for (listDatum in listData) {
                val strTarget = listDatum[1]
                values[i] = strTarget
                i++
            }
            return values
        }

    }

    override val className: String
        get() = javaClass.simpleName


    lateinit var mBinding: FragEditProfileUserBinding
    lateinit var profileData: Profile
    lateinit var mProfileAct: ProfileOldAct
    private var mCity = ""
    private var mCountry = ""
    private var zip = ""
    /**
     * Display names; ethnicityValue holds the matching values at the same indices, and both are
     * filled by getData.
     */
    lateinit var mEthnicity: Array<String>
    private lateinit var genderOptions: Array<String>
    private lateinit var apiGenderList: Array<String>
    private lateinit var ethnicityValue: Array<String>
    private lateinit var selectedGender: String

    /**
     * Null or empty makes isValid fail. It starts from the profile's country field and is later
     * replaced by the geocoder's country code or the code picked in CountryCodeFrag.
     */
    private var mCountryCode: String? = null


    override fun getLayout(): Int {
        return R.layout.frag_edit_profile_user
    }

    /**
     * initData must run before listeners because the handlers use lastLocation and genderOptions.
     * getData runs last, which works because the ethnicity arrays are only read inside click
     * handlers.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragEditProfileUserBinding
        profileData = arguments?.getSerializable("21") as Profile

        initData()
        initPresenter()
        listeners()
        getData()
    }

    /**
     * Copies the saved location into local fields so that a geocoder result can replace them
     * without touching the profile.
     */
    private fun initData() {
        mBinding.profile = profileData
        mProfileAct = activity as ProfileOldAct
        mCity = profileData.city
        mCountry = profileData.country
        mCountryCode = profileData.country
        zip = profileData.zip_code

        // Localized labels for display. apiGenderList holds the values sent to the server at the
        // same indices, so index 1 maps the female label to "female".
        genderOptions = arrayOf(getString("male"), getString("female"))

        // Array to store API gender values
        apiGenderList = arrayOf("male", "female")

        // Stores the coordinates as strings in profileData and then geocodes them. A
        // permission request goes through requestPermissions, and a location failure offers the
        // manual country picker.
        lastLocation = GetLastLocation(
            activity!!,
            object : GetLastLocation.OnLocationInteraction {
                override fun onLocationUpdate(lat: Double, long: Double) {
                    try {
                        profileData.latitude = "" + lat
                        profileData.longitude = "" + long
                        Log.e(TAG, "" + lat + "   " + long)
                        getLocation()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onReqPermission() {
                    requestPermissions();
                }

                override fun onLocationError() {
                    showCountryPickSnackbar()
                }
            })

    }

    private var TAG: String = "EditProfileUserFrag"


    /**
     * *********************************************** current location code *********************************************
     */

    lateinit var lastLocation: GetLastLocation

    /**
     * Uses request code 1009, which onRequestPermissionsResult matches before it acts.
     */
    private fun requestPermissions() {
        val shouldProvideRationale = shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (shouldProvideRationale) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1009
            );
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1009
            );
        }

    }

    /**
     * A cancelled request arrives with an empty grantResults array and is handled like a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1009) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Restarts location updates now that permission has been granted.
                lastLocation.startLocationUpdates();
            } else {
                // Informational dialog with only an OK button; neither button callback does
                // anything.
                DialogUtils.openDialog(
                    activity!!, "" + getString("please_enable_location_service"), "" + getString(
                        "ok"
                    ), "", object : DialogUtils.OnDialogClickListener {
                        override fun onPositiveClick() {
                        }

                        override fun onNegativeClick() {
                        }
                    }
                );
            }
        }
    }

    /**
     * Reverse-geocodes the coordinates stored in profileData, using 0.0 for any missing value, and
     * keeps only the first result. The lookup runs on a background thread and the binding update
     * runs inside runOnUiThread.
     */
    fun getLocation() {
        AsyncTask.execute {
            val act = activity ?: return@execute
            val infro =
                Geocoder(act, Locale.getDefault())
            val locationStr = try {
                infro.getFromLocation(
                    profileData.latitude?.toDouble() ?: 0.0,
                    profileData.longitude?.toDouble() ?: 0.0,
                    1
                )
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            activity?.runOnUiThread {
                // A null or empty result list leaves all location state unchanged.
                val len: Int? = locationStr?.size
                if (len != null && len > 0) {
                    mCountryCode = locationStr[0].countryCode ?: ""
                    // A result with no country code counts as a failure and offers the manual
                    // country picker.
                    if (mCountryCode == "") {
                        showCountryPickSnackbar();
                    } else {
                        mCity = locationStr[0].locality ?: ""
                        mCountry = locationStr[0].countryName ?: ""
                        zip = locationStr[0].postalCode ?: ""
                        mCity = locationStr[0].locality ?: ""
                        mCountry = locationStr[0].countryName ?: ""
                        // Shows "city, country", for example "Leeds, United Kingdom"; a missing
                        // part becomes an empty string.
                        mBinding.txtLocation.setText("$mCity, $mCountry")
                    }
                }
            }
        }
    }

    /**
     * ********************************************* location code ends *****************************************
     */

    override fun onCountrySelect(countryName: String, countryCode: String) {
        // CountryCodeFrag calls this with the picked country. Only the code and the displayed text
        // change, while mCity, mCountry and zip keep their earlier values.
        mCountryCode = countryCode
        mBinding.txtLocation.setText(countryName)
    }

    private fun getData() {
        // Uses the same ethnicity asset as EditProfileInterestFrag, so names and values line up by
        // index.
        mEthnicity =
            convertAssetsForName(EditProfileInterestFrag.ETHNICITY_JSON, mContext)
        ethnicityValue =
            convertAssetsForValue(EditProfileInterestFrag.ETHNICITY_JSON, mContext)
    }

    private fun initPresenter() {
        mPresenter = EditProfileAboutFragModel(this)
    }

    private fun listeners() {
        mBinding.txtBirth.setOnClickListener {
            // Opens the picker on the currently shown date and replaces only the text; nothing is
            // saved here.
            DateTimeUtil.openBatePicker(
                activity!!, mBinding.txtBirth.getText().toString(),
                true, object : OnDatePickListner {
                    override fun onDatePick(date: String) {
                        mBinding.txtBirth.text = date
                    }
                }
            )
        }

        mBinding.txtEthnicity.setOnClickListener {
            // Preselects the current ethnicity. The chosen option's value builds a string key such
            // as "ethnicity_<value>", so the field shows the localized label rather than the raw
            // name.
            DialogUtils.showSingleChoiceDialog(
                mContext, mEthnicity,
                getString("select_ethnicity"),
                getSelectedEthnicityIndex(),
                { dialog, option ->
                    mBinding.txtEthnicity.text = getString("ethnicity_" + ethnicityValue[option])
                }
            )
        }
        mBinding.txtGender.setOnClickListener {
            // Starting from the current text means that closing the dialog without a choice leaves
            // the two equal, so no alert appears.
            selectedGender = mBinding.txtGender.text.toString() // Default selected option
            DialogUtils.showSingleChoiceDialog(mContext, genderOptions,
                getString("select_gender"),
                getSelectedGenderIndex(mBinding.txtGender.text.toString()),
                { dialog, option ->
                    selectedGender = genderOptions[option]
                },
                {
                    // The alert opens only when the selection differs from the shown gender. Its
                    // positive button cancels and its negative button confirms.
                    if (mBinding.txtGender.text != selectedGender) {
                        MaterialAlertDialogBuilder(context!!)
                            .setCancelable(false)
                            .setTitle(getString("alert_gender_change_title"))
                            .setMessage(getString("alert_gender_change_message"))
                            .setPositiveButton(getString("cancel")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setNegativeButton(getString("alert_gender_change_action_yes")) { dialog, _ ->
                                mPresenter.saveGender(apiGenderList[genderOptions.indexOf(selectedGender)])
                                // The label is updated right after the request is sent, before any
                                // server response.
                                mBinding.txtGender.text = selectedGender
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            )
        }
        // The sought gender only changes the text locally; no presenter call is made.
        mBinding.txtSeeker.setOnClickListener {
            DialogUtils.showSingleChoiceDialog(mContext, genderOptions,
                getString("interested_in_a"),
                getSelectedGenderIndex(mBinding.txtSeeker.text.toString()),
                { dialog, option ->
                    mBinding.txtSeeker.text = genderOptions[option]
                }
            )
        }
        mBinding.txtLocation.setOnClickListener {
            DialogUtils.openDialog(
                mContext,
                "" + getString("set_the_current_location"),
                "" + getString("yes"),
                "" + getString("no"),
                object : DialogUtils.OnDialogClickListener {
                    // Coordinates arrive later through onLocationUpdate, which geocodes them to
                    // update the location text.
                    override fun onPositiveClick() {
                        // Fetch the device location; permission is requested by GetLastLocation if needed
                        lastLocation.startLocationUpdates()
                    }

                    override fun onNegativeClick() {
                    }
                }
            )
        }
        mBinding.btnEditPhoto.setOnClickListener {
            if (!mBinding.progressBar.isShown) {

            }
        }
    }


    private fun showCountryPickSnackbar() {
        // Shows the failure snackbar anchored on the progress bar; its action opens the country
        // picker.
        ToastUtil.errorSnackbarAction(
            getString("failed_to_fetch_location"),
            getString("select_country"),
            mBinding.progressBar,
            object : ToastUtil.OnSandbarActionListener {
                override fun onActionClick() {
                    openCountryFrag()
                }
            })
    }

    private fun openCountryFrag() {

        // Registers this fragment as the listener so the choice comes back through
        // onCountrySelect.
        val frag = CountryCodeFrag()
        frag.setListener(this)
        frag.show(fragmentManager!!, "")
    }

    /**
     * Checks for a non-blank trimmed name, then a non-empty country code. The first failing check
     * shows its own error and stops.
     */
    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(mBinding.edtName.getTextTrim())) {
            showError(getString("enter_first_name"))
            return false
        }
        if (mCountryCode==null || mCountryCode?.length == 0)
            {
                showError(getString("location_required"));
                return false;
            }

        return true
    }

    /**
     * Maps the shown ethnicity to its value. An unmatched text gives index -1 and falls back to
     * the first value.
     */
    private fun getSelectedEthnicity(): String {
        val index = getSelectedEthnicityIndex()
        return ethnicityValue[if (index < 0) 0 else index]
    }

    /**
     * Looks for an exact match against the display names, after translating the text "Native
     * American" into its localized label. indexOf gives -1 on a miss instead of throwing.
     */
    private fun getSelectedEthnicityIndex(): Int {
        return try {
            val txtEthnicity =
                mBinding.txtEthnicity.text.toString()
            val compareStr =
                if (txtEthnicity == "Native American") getString("ethnicity_native_american") else txtEthnicity
            mEthnicity.indexOf(compareStr)
        } catch (e: java.lang.Exception) {
            // If the lookup throws, searches for the first name that contains the text, ignoring
            // case, and defaults to 0.
            var index = 0
            for (i in mEthnicity.indices) {
                if (mEthnicity[i].contains(mBinding.txtEthnicity.text.toString(), true)) {
                    index = i
                    break
                }
            }
            index
        }
    }

    /**
     * Returns -1 when the text is not one of the labels, for example when it is empty.
     */
    private fun getSelectedGenderIndex(genderString: String): Int {
        // Returns the index of the selected gender based on its text
        return genderOptions.indexOf(genderString)
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    /**
     * Assigned in initPresenter before any click handler can call saveGender.
     */
    private lateinit var mPresenter: EditProfileAboutVTMPresenter

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // For request code 38, a ProfilePojo is stored and pushed to the activity. The
        // gender-change toast is shown even when the response has another type.
        if (requestCode == 38) {
            val res = if (clsGson is ProfilePojo) clsGson else null
            res?.let {
                prefs.userInfo = it
                profileData = it.user.profile
                mProfileAct.mProfileData = it
                mProfileAct.mBinding.profile = it.user.profile
            }
            successToast(getString("gender_change_requested"))
        } else {
            // For other request codes, nothing happens unless the response is a ProfilePojo.
            val res = if (clsGson is ProfilePojo) clsGson else null
            res?.let { it ->
                prefs.userInfo = it
                profileData = it.user.profile
                mProfileAct.mProfileData = it
                mProfileAct.mBinding.profile = it.user.profile
                successToast(getString("profile_updated_successfully"))
                // Waits 1000 ms so the success toast can be seen, then goes back through the
                // activity.
                Handler()
                    .postDelayed({
                        mProfileAct.onBackPressed()
                    }, 1000)
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Request code 1001 shows a fixed localized message; any other code shows the server
        // message.
        errorToast(if (requestCode == 1001) getString("sign_up_prohibited") else errorMessage)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        // An unchecked cast that satisfies the Class<Any> return type.
        return javaClass as Class<Any>
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }


}
