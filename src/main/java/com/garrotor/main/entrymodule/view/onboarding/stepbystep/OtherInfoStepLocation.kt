/*
 * Collects the user's location during onboarding, either from the device or by a manual country
 * pick. On every resume, and when the user says yes in the location field's dialog,
 * getLastLocation builds a GetLastLocation whose callbacks deliver coordinates, ask for the
 * fine-location permission, or report failure. Coordinates are turned into an address through
 * LocationUtils.getAddress on a background thread, and the first address fills the city, state,
 * country, country code and possibly zip fields on the UI thread. Any failure or missing country
 * code shows a snackbar that leads to CountryCodeFrag, whose pick overwrites the country and
 * country code. Permission results under request code 1009 resume updates on the current
 * lastLocation or explain the denial.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragOnboardingLocationBinding
import com.garrotor.helper.location.GetLastLocation
import com.garrotor.helper.location.LocationUtils
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.ToastUtil
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException

class OtherInfoStepLocation : BaseFrag() {

    /**
     * Null until initViews runs. Every view access uses ?., so calls made before binding do
     * nothing.
     */
    private var binding: FragOnboardingLocationBinding? = null

    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className

    /**
     * Coordinates are kept as strings built from the doubles, so 12.5 becomes "12.5". Both stay
     * empty until the first location update.
     */
    var latitude = ""
    var longitude = ""
    var mCity = ""
    var state = ""
    var mCountryCode = ""
    var mCountry = ""
    /**
     * Starts as "00000" and is replaced by each edit of the zip field or by a geocoded postal
     * code. getZipCode reads the field text instead, so the two values can differ.
     */
    var zip = "00000"
    private var isPartOfViewPager = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(isPartOfViewPager: Boolean) { this.isPartOfViewPager = isPartOfViewPager }

    override fun getLayout() = R.layout.frag_onboarding_location

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragOnboardingLocationBinding
        listeners()
    }

    private fun listeners() {
        // Tapping the location field asks yes or no. Yes reruns the device lookup and no goes
        // straight to the manual country pick.
        binding?.etLocation?.setClickListener {
            // ask whether the current location should be used
            getString("set_the_current_location").let {
                DialogUtils.openDialog(
                    requireContext(), it,
                    "" + getString("yes"),
                    "" + getString("no"),
                    object : DialogUtils.OnDialogClickListener {
                        override fun onPositiveClick() {
                            getLastLocation()
                        }

                        override fun onNegativeClick() {
                            openCountryFrag()
                        }
                    }
                )
            }
        }
        // Every text change overwrites zip, so clearing the field leaves zip as "".
        binding?.etZipcode?.getTextChangeEvent { zip = it }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back from the settings screen retries the lookup. Each
        // call replaces lastLocation with a new instance.
        getLastLocation()
    }

    /**
     * Returns "" when the view is not bound.
     */
    fun getZipCode() = binding?.etZipcode?.etText ?: ""

    fun setZipCodeEnable(enable: Boolean){
        binding?.etZipcode?.setEnability(enable)
    }

    lateinit var lastLocation: GetLastLocation
    private fun getLastLocation() {
        // lastLocation is stored so that onRequestPermissionsResult can call startLocationUpdates
        // on the instance created by the latest call.
        lastLocation =
            GetLastLocation(requireActivity(), object : GetLastLocation.OnLocationInteraction {
                override fun onLocationUpdate(lat: Double, lng: Double) {
                    latitude = "" + lat
                    longitude = "" + lng
                    // Address lookup runs off the main thread. Results are applied inside
                    // runOnUiThread because they write to views.
                    AsyncTask.execute {
                        try {
                            // If getAddress returns null, nothing further happens and no snackbar
                            // is shown. An empty list makes address[0] throw inside the inner try,
                            // which shows the snackbar.
                            LocationUtils.getAddress(Pair(lat, lng), context ?: return@execute)?.let { address ->
                                activity?.runOnUiThread {
                                    try {
                                        mCountryCode = address[0].countryCode ?: ""
                                        // An empty country code stops here. City, state, zip and
                                        // the location text keep their earlier values, and only
                                        // the coordinates have changed.
                                        if(mCountryCode == ""){
                                            // show select country pick snackbar
                                            showCountryPickSnackbar()
                                            return@runOnUiThread
                                        }
                                        mCity = address[0].locality ?: ""
                                        state = address[0].adminArea ?: ""
                                        // Only a non-empty postal code replaces zip. The field is
                                        // then disabled so the geocoded code cannot be edited;
                                        // otherwise it stays editable.
                                        if(address[0].postalCode.isNullOrEmpty().not()) {
                                            zip = address[0].postalCode
                                            binding?.etZipcode?.etText = address[0].postalCode
                                            binding?.etZipcode?.setEnability(false)
                                        }
                                        mCountry = address[0].countryName ?: ""
                                        // For example, a city of "Osaka" and a country of "Japan"
                                        // give "Osaka, Japan". An empty locality gives ", Japan".
                                        binding?.etLocation?.etText = "$mCity, $mCountry"
                                    }catch (e: Exception){ showCountryPickSnackbar() }
                                }
                            }
                        } catch (e: IOException) { activity?.runOnUiThread { showCountryPickSnackbar() } }
                    }
                }

                override fun onReqPermission() {
                    // Request code 1009 is the one matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1009
                    )
                }
                override fun onLocationError() {
                    showCountryPickSnackbar()
                }
            })
    }

    private fun showCountryPickSnackbar(){
        // The snackbar is anchored to the zip field, so it is only shown while the view is bound.
        binding?.etZipcode?.let { etZipcode ->
            ToastUtil.errorSnackbarAction(
                getString("failed_to_fetch_location"),
                getString("select_country"),
                etZipcode,
                object: ToastUtil.OnSandbarActionListener{
                    override fun onActionClick() {
                        openCountryFrag()
                    }
                }
            )
        }
    }

    private fun openCountryFrag() {
        // A manual pick sets the country name and code, and the location text shows only the
        // country. City, state, zip and the coordinates are left unchanged.
        val frag = CountryCodeFrag()
        frag.setListener(object : OnCountryPickListner {
            override fun onCountrySelect(countryName: String, countryCode: String) {
                mCountryCode = countryCode
                mCountry = countryName
                binding?.etLocation?.etText = mCountry
            }
        })
        // Shown as a dialog on childFragmentManager with an empty tag.
        frag.show(childFragmentManager, "")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1009 is handled. A grant resumes updates on the existing lastLocation,
        // which getLastLocation has already set.
        if (requestCode == 1009) {
            // resuming the location updates once the Permission granted
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                lastLocation.startLocationUpdates()
            } else {
                // When a rationale should be shown, the OK button reruns the whole lookup. The
                // other branch covers denial with no rationale and sends the user to this app's
                // details page in system settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    MaterialAlertDialogBuilder(
                        requireContext()
                    ).setCancelable(false)
                        .setTitle(getString("location_permissions_denied_title"))
                        .setMessage(getString("location_permissions_denied_message"))
                        .setPositiveButton(getString("ok")) { dialog, _ ->
                            dialog.dismiss()
                            getLastLocation()
                        }.show()
                } else {
                    MaterialAlertDialogBuilder(
                        requireContext()
                    ).setCancelable(false)
                        .setTitle(getString("location_permissions_denied_title"))
                        .setMessage(getString("location_permissions_denied_forever_message"))
                        .setPositiveButton(getString("settings")) { dialog, _ ->
                            dialog.dismiss()
                            val i = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + requireActivity().packageName)
                            )
                            i.addCategory(Intent.CATEGORY_DEFAULT)
                            // NEW_TASK starts the settings screen in its own task.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(i)
                        }.show()
                }
            }
        }
    }

    /**
     * The error key is passed unchanged to the field's showError; both methods do nothing while
     * the view is unbound.
     */
    fun showZipcodeError(errorKey: String){ binding?.etZipcode?.showError(errorKey) }
    fun showLocationError(errorKey: String){ binding?.etLocation?.showError(errorKey) }
}
