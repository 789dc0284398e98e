/*
 * Wraps Geocoder for reverse lookup, turning coordinates into at most one Address, and forward
 * lookup, turning address text into the first match's latitude and longitude; each returns null
 * instead of a result when the lookup fails.
 */
package com.garrotor.helper.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale

object LocationUtils {
    /**
     * latz.first is used as latitude and latz.second as longitude; any exception is printed and
     * yields null.
     */
    fun getAddress(latz: Pair<Double, Double>, context: Context): MutableList<Address>? {
        val geocoder = Geocoder(context, Locale.getDefault())

        var addresses: MutableList<Address>? = null

        try {
            addresses = geocoder.getFromLocation(
                latz.first,latz.second, 1
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return addresses
    }
    /**
     * Up to five candidates are requested but only the first is used; only IOException is caught,
     * so other exceptions propagate.
     */
    fun getLocationFromAddress(context: Context, strAddress: String): Pair<Double, Double>? {
        val coder = Geocoder(context)
        var p1: Pair<Double,Double>? = null

        try {
            // May throw an IOException
            val address: List<Address> = coder.getFromLocationName(strAddress, 5) ?: return null
            if (address.isNullOrEmpty()) {
                return null
            }
            val location: Address = address[0]
            p1 = location.latitude to location.longitude
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return p1
    }
}
