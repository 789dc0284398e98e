/*
 * Fetches the device's last known location and reports it through OnLocationInteraction.
 * Construction and refresh run the same sequence: build a high-accuracy LocationRequest, wrap it
 * in a LocationSettingsRequest, then check the fine-location permission. Without permission only
 * onReqPermission is called. With permission the settings are checked: on success the fused
 * provider's cached location is read, retried once if null, and passed on as latitude and
 * longitude. On settings failure the resolution dialog may be started, a previously stored
 * location reused, or onLocationError reported.
 */
package com.garrotor.helper.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.util.Log
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

class GetLastLocation(private val context: Activity, val onLocationInteraction: OnLocationInteraction) {

    /**
     * Stays null until createLocationCallback obtains the client; it is replaced on each read.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    private val mSettingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    private var mLocationRequest: LocationRequest? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Holds the last non-null location read, kept across refresh so the settings-failure path can
     * report it again.
     */
    private var mCurrentLocation: Location? = null


    /**
     * Set after the single retry and never reset, not even by refresh, so any later null location
     * goes straight to onLocationError.
     */
    private var locationRetried = false
    companion object {
        private val TAG = GetLastLocation::class.java.simpleName
        /**
         * Request code passed to startResolutionForResult; the activity receives the dialog's
         * result with this code.
         */
        val REQUEST_CHECK_SETTINGS = 1
    }


    /**
     * createLocationRequest must run first, because buildLocationSettingsRequest dereferences
     * mLocationRequest with !!.
     */
    init {
        createLocationRequest()
        buildLocationSettingsRequest()
        if (checkPermissions()) {
            startLocationUpdates()
        } else if (!checkPermissions()) {
            onLocationInteraction.onReqPermission()
        }
    }


    /**
     * Does nothing while no location has been stored.
     */
    private fun updateLocationUI() {
        mCurrentLocation?.let {
            onLocationInteraction.onLocationUpdate(
                it.latitude,
                it.longitude
            )
        }
    }




    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Reads the cached last location once; it does not subscribe to continuous updates.
     */
    @SuppressLint("MissingPermission")
    private fun createLocationCallback() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationClient!!.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    mCurrentLocation = location
                    updateLocationUI()
                }else{
                    // Retry once before reporting an error
                    if (!locationRetried){
                        // The flag is set after this call returns but before its asynchronous
                        // result arrives, so a second null result reports onLocationError.
                        createLocationCallback()
                        locationRetried = true
                    }else{
                        onLocationInteraction.onLocationError()
                    }
                }
            }
    }

    private fun buildLocationSettingsRequest() {

        val builder = LocationSettingsRequest.Builder()
        // Throws NullPointerException if createLocationRequest has not run yet.
        builder.addLocationRequest(mLocationRequest!!)
        mLocationSettingsRequest = builder.build()
    }

    private fun createLocationRequest() {
        // Each call builds a new request; only the priority is set, so other request values keep
        // their defaults.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }



    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (mLocationSettingsRequest != null) {
            // Begin by checking if the device has the necessary location settings.


            mSettingsClient.checkLocationSettings(mLocationSettingsRequest!!)
                .addOnSuccessListener(context) {
                    Log.e(TAG, "All location settings are satisfied.")

                    createLocationCallback()
                }
                .addOnFailureListener(context) { e ->
                    var resolutionStarted = false
                    if (e is ResolvableApiException) {
                        if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {

                                // Show the dialog by calling startResolutionForResult().
                                e.startResolutionForResult(context,
                                    REQUEST_CHECK_SETTINGS
                                )
                                // Set only if startResolutionForResult did not throw.
                                resolutionStarted = true
                            } catch (sie: IntentSender.SendIntentException) {
                                Log.e(TAG, "PendingIntent unable to execute request.")
                            }
                        }
                    } else if (e is ApiException) {
                        if (e.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                            val errorMessage = "Location settings are inadequate, and cannot be " +
                                    "fixed here. Fix in Settings."
                            Log.e(TAG, errorMessage)
                        } else {
                            Log.e(TAG, "Unknown error when checking location settings", e)
                        }
                    } else {
                        Log.e(TAG, "Unknown error type when checking location settings", e)
                    }
                    // After any failure, only a previously cached location is reported. Without
                    // one, onLocationError is reported unless the settings dialog was shown.
                    if (mCurrentLocation != null) {
                        updateLocationUI()
                    } else if (!resolutionStarted) {
                        onLocationInteraction.onLocationError()
                    }
                }
        }

    }
    /**
     * Repeats the construction sequence; for example, call it after permission is granted or after
     * the settings dialog returns.
     */
    fun refresh() {
        createLocationRequest()
        buildLocationSettingsRequest()
        if (checkPermissions()) {
            startLocationUpdates()
        } else if (!checkPermissions()) {

            onLocationInteraction.onReqPermission()
        }

    }

    /**
     * Callbacks to the owner; this class never asks for permission itself and only signals the
     * need through onReqPermission.
     */
    interface OnLocationInteraction{
        fun onReqPermission()
        fun onLocationUpdate(lat:Double,lng:Double)
        fun onLocationError()
    }

}
