/*
 * Callback contract for API results, contravariant in T, so a listener for a supertype can receive
 * subtypes. Only onResponseComplete must be implemented. Every other callback has an empty default
 * body, so implementers override just the id-, page- or error-specific variants they use.
 */
package com.garrotor.api

import java.io.IOException
import java.security.NoSuchAlgorithmException
import org.json.JSONException

interface OnApiResponseListener<in T> {
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun onResponseComplete(clsGson: T?, requestCode: Int,responseCode: Int)

    fun onResponseCompleteWithId(clsGson: T?, requestCode: Int,responseCode: Int, requestId: String? = null) {
    }


    fun onResponseCompleteWithPage(clsGson: T?, requestCode: Int,responseCode: Int, requestPage: Int? = null) {
    }

    fun onResponseError(errorMessage : String ,requestCode: Int,responseCode: Int) {
    }

    /**
     * A three-argument call binds to the overload above, because Kotlin prefers the candidate that
     * needs no default values. This one runs only when errorBody is passed.
     */
    @Throws(JSONException::class)
    fun onResponseError(errorMessage : String ,requestCode: Int,responseCode: Int, errorBody: Any? = null) {
    }

    fun onResponseErrorWithId(errorMessage : String ,requestCode: Int,responseCode: Int, requestId: String? = null) {
    }

    fun onResponseErrorWithPage(errorMessage: String, requestCode: Int, responseCode: Int, requestPage: Int? = null) {
    }
}
