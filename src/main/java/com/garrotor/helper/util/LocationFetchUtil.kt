/*
 * Fetches the device location once, behind a permission check. requestLocation either fetches at
 * once or raises the permission request. The host must forward its permission and activity results
 * to onRequestPermissionsResult and onActivityResult, which resume the fetch or report failure.
 * The fetch reads either a fresh fix or the last known one, and the outcome reaches the caller
 * through onSuccess or onFailed.
 */
package com.garrotor.helper.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * Fetches the device location once: asks for the permission when needed (through the fragment
 * when [actFrag] is set, else through the activity), then reports the fix or why there is none.
 * [getCurrentLoc] asks for a fresh fix instead of the last known one.
 */
class LocationFetchUtil(
    private val activity: Activity,
    private val fragment: Fragment?,
    private val getCurrentLoc: Boolean = false,
    private val actFrag: Boolean = false,
    private val callbacks: Callbacks
) {

    interface Callbacks {
        fun onSuccess(location: Location)
        fun onFailed(locationFailedEnum: LocationFailedEnum)
    }

    enum class LocationFailedEnum {
        PERMISSION_DENIED,
        LOCATION_UNAVAILABLE
    }

    companion object {
        const val REQUEST_LOCATION_PERMISSION = 4301
    }

    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Holding either permission skips the dialog. The fragment raises the dialog only when actFrag
     * is set and a fragment exists, so the result arrives at that fragment rather than at the
     * activity.
     */
    fun requestLocation() {
        if (hasPermission()) {
            fetch()
        } else if (actFrag && fragment != null) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions, REQUEST_LOCATION_PERMISSION)
        } else {
            activity.requestPermissions(permissions, REQUEST_LOCATION_PERMISSION)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_LOCATION_PERMISSION) return
        // One granted entry is enough, so coarse-only access still fetches. An empty array, as
        // after an interrupted request, counts as denied.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) fetch()
        else callbacks.onFailed(LocationFailedEnum.PERMISSION_DENIED)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK reports the location as unavailable.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) fetch() else callbacks.onFailed(LocationFailedEnum.LOCATION_UNAVAILABLE)
        }
    }

    private fun hasPermission() = permissions.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun fetch() {
        try {
            val client = LocationServices.getFusedLocationProviderClient(activity)
            // The last location may be null when none is cached. The fresh fix uses balanced power
            // accuracy and no cancellation token.
            val task = if (getCurrentLoc) client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            else client.lastLocation
            // A null location and a failed task both end as LOCATION_UNAVAILABLE.
            task.addOnSuccessListener { location ->
                if (location != null) callbacks.onSuccess(location)
                else callbacks.onFailed(LocationFailedEnum.LOCATION_UNAVAILABLE)
            }.addOnFailureListener {
                callbacks.onFailed(LocationFailedEnum.LOCATION_UNAVAILABLE)
            }
        } catch (e: Exception) {
            callbacks.onFailed(LocationFailedEnum.LOCATION_UNAVAILABLE)
        }
    }
}
