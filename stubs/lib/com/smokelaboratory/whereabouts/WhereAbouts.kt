// Stand-in for the smokelaboratory whereabouts library: the device's last known location through
// the Android LocationManager (the caller asks for the location permission first).
package com.smokelaboratory.whereabouts

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment

class WhereAbouts(private val fragment: Fragment) {

    /** The freshest last known fix of any provider; throws when the device has none. */
    @SuppressLint("MissingPermission")
    fun fetchLocation(): Location {
        val manager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: throw IllegalStateException("No last known location")
    }
}
