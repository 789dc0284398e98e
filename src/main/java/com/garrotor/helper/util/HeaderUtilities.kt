package com.garrotor.helper.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The signed headers of the sign-in requests: a client time and its HMAC-SHA256 digest. */
object HeaderUtilities {

    private const val CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER"

    /** The lower-case hex HMAC-SHA256 of [data] under [key]; null when it cannot be computed. */
    fun encode(key: String, data: String): String? = try {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        mac.doFinal(data.toByteArray()).toHex()
    } catch (e: Exception) {
        null
    }

    /** [client time in seconds, its digest]. */
    @JvmStatic
    fun getClientTimeDigest(): ArrayList<String> {
        val time = (System.currentTimeMillis() / 1000).toString()
        return arrayListOf(time, encode(CLIENT_SECRET, time) ?: "")
    }

    @get:JvmName("clientTimeDigestValue") val clientTimeDigest: ArrayList<String>
        get() = getClientTimeDigest()
}
