/*
 * Adapts a Retrofit callback to an OnApiResponseListener, routing each response by the caller's
 * request code. Every response first passes through isSuccess, which reacts to some failing
 * statuses with an update alert, a logout or a direct completion. onResponse then takes either the
 * success path or the error path. On success it saves a device status header, writes selected
 * request codes to a cache file with an expiry time, and fires the matching completion callback.
 * On failure it builds a message from the JSON error body or parses the body into a typed error
 * model. The shared companion activity supplies preferences, the cache directory and screens to
 * launch, so several steps are skipped or throw while it is null.
 */
package com.garrotor.api

import android.os.Bundle
import com.garrotor.base.BaseAct
import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.CashOutValidationResModel
import com.garrotor.data.model.response.WiseRecipientFormErrorRes
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.firstCapital
import com.garrotor.main.common.view.NoInternetAct
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileWriter
import java.net.HttpURLConnection
import java.util.Locale

/**
 * requestId reaches only the 150 and 151 callbacks, and requestPage reaches only the 1043
 * callbacks; every other code uses the plain callbacks. A null listener silently drops every
 * callback except the ones in isSuccess that use !!.
 */
@Suppress("UNCHECKED_CAST")
class APICallBack<T>(
    private val listener: OnApiResponseListener<T & Any>?,
    private val requestCode: Int = 1000,
    private val requestId: String? = null,
    private val requestPage: Int? = null
) : Callback<T> {
    companion object {
        /**
         * Shared by all instances, so it holds whichever activity was assigned last. Safe calls on
         * it become no-ops while it is null, but unauthorized and updateRequired dereference it
         * with !!.
         */
        var activity: BaseAct? = null
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // isSuccess may already call the listener for some status codes. When it returns false,
        // the error callback below still runs. A 204 on request 14 is reported by isSuccess alone.
        if (isSuccess(response)) {
            try {
                // Read on every successful response, not only on cached ones, and stored as the
                // raw header text.
                val headerValue = response.headers()["Disabled-Status"]
                if (headerValue != null) {
                    activity?.prefs?.setDeviceBanStatus(headerValue)
                }
                when (requestCode) {
                    // Only these codes are cached. cacheResponse swallows its own failures, so the
                    // listener below is still called.
                    3, 10, 26, 73, 79, 80, 83, 88, 108, 120, 129, 139, 142, 159, 1001, 1039 -> {
                        var cacheFileName = "${requestCode}"
                        // getCacheFileName may throw, including when activity is null. Request 73
                        // would then be cached under the file name "73".
                        try{
                            cacheFileName = Util.getCacheFileName(activity!!, requestCode, call)
                        }catch (e:Exception) {
                            // Falls back to the request code as file name
                        }
                        cacheResponse(
                            reqCode = requestCode,
                            fileName = cacheFileName,
                            response = response
                        )
                    }
                }
                // Each branch makes exactly one listener call, so request 14 with a 204 is not
                // completed a second time here.
                when (requestCode) {
                    150, 151 -> listener?.onResponseCompleteWithId(
                        response.body(),
                        requestCode,
                        response.code(),
                        requestId
                    )
                    1043 -> listener?.onResponseCompleteWithPage(
                        response.body(),
                        requestCode,
                        response.code(),
                        requestPage
                    )
                    else -> if (requestCode != 14 || response.code() != HttpURLConnection.HTTP_NO_CONTENT) listener?.onResponseComplete(
                        response.body(),
                        requestCode,
                        response.code()
                    )
                }
            } catch (e: Exception) {
                // A listener that throws is only logged. It does not cause an error callback.
                e.printStackTrace()
            }
        } else {
            // For most codes a 410 yields an empty message, because isSuccess has already shown
            // the update alert for it. Request 47 always builds a message.
            val statusCode = response.code()
            when (requestCode) {
                31 -> {
                    // A 400 for request 31 is parsed into CashOutValidationResModel and passed
                    // with an empty message. A missing body is handed to Gson as an empty string.
                    if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST ) {
                        listener?.onResponseError(
                            "",
                            requestCode,
                            statusCode,
                            Gson().fromJson(
                                response.errorBody()?.string() ?: "",
                                CashOutValidationResModel::class.java
                            )
                        )
                    }else {
                        listener?.onResponseError(
                            if (statusCode != 410) getErrorMessages(response) else "",
                            requestCode,
                            statusCode
                        )
                    }
                }
                135, 137 -> {
                    // A 422 for requests 135 and 137 carries a form-error body, which is parsed
                    // into WiseRecipientFormErrorRes.
                    if (statusCode == 422) {
                        listener?.onResponseError(
                            "",
                            requestCode,
                            statusCode,
                            Gson().fromJson(
                                response.errorBody()?.string() ?: "",
                                WiseRecipientFormErrorRes::class.java
                            )
                        )
                    } else {
                        listener?.onResponseError(
                            if (statusCode != 410) getErrorMessages(response) else "",
                            requestCode,
                            statusCode
                        )
                    }
                }
                // Returns requestId with the error so the caller can match the failure to its
                // request.
                151, 150 -> listener?.onResponseErrorWithId(
                    if (statusCode != 410) getErrorMessages(response) else "",
                    requestCode,
                    statusCode,
                    requestId
                )
                // Returns requestPage so the caller knows which page failed.
                1043 -> listener?.onResponseErrorWithPage(
                    if (statusCode != 410) getErrorMessages(response) else "",
                    requestCode,
                    statusCode,
                    requestPage
                )
                47 -> {
                    // A 403 whose body is JSON with a status field is reported as 4030 instead of
                    // 403. For example, {"status":"x"} gives 4030, while a non-JSON body gives
                    // 403. The check consumes the one-shot error body, so the message is left
                    // empty.
                    if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                        listener?.onResponseError("", requestCode,
                            if (getErrorMessageFromErrorBody(response)!=null) 4030 else statusCode)
                    }else {
                        listener?.onResponseError(
                            getErrorMessages(response),
                            requestCode,
                            statusCode
                        )
                    }
                }
                else -> listener?.onResponseError(
                    if (statusCode != 410) getErrorMessages(response) else "",
                    requestCode,
                    statusCode
                )
            }
            
        }
    }
    
    /**
     * Replaces the cache file with JSON holding the body, the status code and an expiry time in
     * epoch millis, equal to now plus the limit in seconds. For example, request 83 gets a limit
     * of 60, so its expiry is now + 60000 ms.
     */
    private fun cacheResponse(
        reqCode : Int ,
        fileName : String ,
        response: Response<T>
    ) {
        try{
            activity?.let {
                var limit = 15.0f
                try{
                    // A missing key or a non-object anywhere along this path throws and resets the
                    // limit to 15 seconds. This reset applies even to codes with fixed limits
                    // below, because the path is read before the when.
                    val interval = it.prefs.appRemoteConfig.asJsonObject
                        .get("other_settings").asJsonObject
                        .get("api_request_intervals").asJsonObject
                    limit = when(reqCode) {
                        // A missing config key falls back to 15 seconds. Cached codes 26, 79, 80,
                        // 88 and 108 fall to else and also get 15.
                        3 -> interval.get("livestreams_list") ?. asFloat ?: 15.0f
                        10 -> interval.get("liveroom_viewers") ?. asFloat ?: 15.0f
                        
                        73 -> interval.get("badges") ?. asFloat ?: 15.0f
                        129 -> interval.get("leaderboard_event_banner_detail") ?. asFloat ?: 15.0f
                        139 -> interval.get("livestream_tabs") ?. asFloat ?: 15.0f
                        
                        83, 120 -> 60f
                        
                        // 86400 seconds is one day.
                        142, 159 ->  86400f
                        
                        // 15 minutes, or 900 seconds.
                        1039 -> 15.0f * 60.0f
                        1001 -> 30f
                        else -> 15.0f
                    }
                }catch (e: Exception) {
                    limit = 15.0f
                }
                val cacheDir = it.cacheDir
                val cacheFile = File(cacheDir, fileName)
                if (cacheFile.exists()) cacheFile.delete()
                cacheFile.createNewFile()
                // limit.toInt() drops the fraction, so a config value of 2.5 gives 2000 ms.
                FileWriter(cacheFile).use { cacheFileWriter ->
                cacheFileWriter.write(
                    Gson().toJson(
                        ApiCacheModel(
                            (System.currentTimeMillis() + (limit.toInt() * 1000)),
                            response.body(),
                            response.code()
                        )
                    )
                )
                }
            }
        }catch (e:Exception) {
            // Caching is best effort
        }
    }

    /**
     * Transport failures are recognised by their exception message, lowercased with Locale.ROOT.
     * Each branch reports status 0 to the listener before any screen opens. A host lookup failure
     * opens NoInternetAct plainly, while a refused connection opens it with maintenance_mode set
     * to true.
     */
    override fun onFailure(call: Call<T>, throwable: Throwable) {
        when {
            throwable.message?.lowercase(Locale.ROOT)?.contains("no address associated with hostname")==true -> {
                listener?.onResponseError("", requestCode, 0)
                activity?.startActivity(NoInternetAct::class.java)
            }
            throwable.message?.lowercase(Locale.ROOT)?.contains("failed to connect to")==true -> {
                listener?.onResponseError("Cannot connect to server", requestCode, 0)
                activity?.let {
                    val bundle = Bundle()
                    bundle.putBoolean("maintenance_mode", true)
                    it.startActivity(NoInternetAct::class.java, bundle)
                }
            }
            else -> listener?.onResponseError("", requestCode, 0)
        }
    }

    /**
     * Returns response.isSuccessful, but first handles some non-2xx codes. 410 shows the update
     * alert, and 401 logs out unless the request code has its own case. Selected codes are also
     * forwarded as completions. An exception from these steps is logged, and the method still
     * returns false.
     */
    private fun isSuccess(
        response: Response<T>
    ): Boolean {

        if (!response.isSuccessful) {
            try {
                when (response.code()) {
                    HttpURLConnection.HTTP_GONE -> {
                        updateRequired()
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        when (requestCode) {
                            // Request 1 gets a user-not-found error with status 0 here. It then
                            // gets a second onResponseError with 401 from the error path in
                            // onResponse.
                            1 -> listener!!.onResponseError("User doesn't exist", requestCode, 0)
                            141 -> listener?.onResponseError("", requestCode, 0)
                            14 -> listener!!.onResponseComplete(
                                response.body(),
                                response.code(),
                                response.code()
                            )
                            else -> unauthorized()
                        }
                    }
                    HttpURLConnection.HTTP_NO_CONTENT -> {
                        when (requestCode) {
                            14, 19 -> listener!!.onResponseComplete(
                                response.body(),
                                response.code(),
                                response.code()
                            )
                        }
                    }
                    // Requests 2, 50 and 180 receive this completion and also the onResponseError
                    // that follows in onResponse.
                    422 ->
                        when (requestCode) {
                            2, 50, 180 -> listener!!.onResponseComplete(
                                response.body(),
                                422,
                                response.code()
                            )
                        }
                    402 -> {
                        when (requestCode) {
                            151 -> listener!!.onResponseComplete(
                                response.body(),
                                HttpURLConnection.HTTP_PAYMENT_REQUIRED,
                                response.code()
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        // A 204 carries no body, so response.body() is null in this completion.
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            when (requestCode) {
                14 -> listener!!.onResponseComplete(
                    response.body(),
                    response.code(),
                    response.code()
                )
            }
        }

        return true
    }

    /**
     * Collects messages from the JSON error body in a fixed order. First come all nonempty
     * descriptions in the errors array, then detail, message, error_description and error, then
     * user only if it contains "banned". An array value adds each nonempty item, but a string
     * value is added only while the list is still empty. For example,
     * {"detail":"bad","message":"worse"} keeps only the detail text. Messages are joined with ",
     * ", and a non-JSON body keeps the generic text.
     */
    private fun getErrorMessages(response: Response<T>) : String {
        var error = "Something went wrong"
        try {
            val json = JSONObject(response.errorBody()?.string() ?: "")
            val errorList = mutableListOf<String>()
            fun tryAddErrorMessage ( key : String , filterListener : (String) -> Boolean = { true }) {
                val keyValue = json.opt(key)
                when(keyValue) {
                    is JSONArray -> {
                        for (i in 0 until keyValue.length()) {
                            val detail = keyValue.optString(i)
                            if (detail.length>0 && filterListener(detail)) {
                                errorList.add(firstCapital(detail))
                            }
                        }
                    }
                    is String -> {
                        if (keyValue.length>0 && filterListener(keyValue)) {
                            if (errorList.isEmpty()) errorList.add(firstCapital(keyValue))
                        }
                    }
                }
            }
            // Read array style validation messages
            json.optJSONArray("errors")?.let {
                for (i in 0 until it.length()) {
                    // getJSONObject throws on an item that is not an object. That discards every
                    // collected message and returns the generic text.
                    it.getJSONObject(i).optString("description")?.let { desc ->
                       if (desc.length>0) errorList.add(firstCapital(desc))
                    }
                }
            }
            for (key in listOf("detail" , "message" , "error_description" , "error")) {
                tryAddErrorMessage(key)
            }
            tryAddErrorMessage("user") { it.contains("banned") }
            error = if (errorList.isNotEmpty()) {
                errorList.joinToString(", ")
            }else {
                "Something went wrong"
            }
        }catch (e: Exception) {
            // Keeps the generic message
        }
        return error
    }

    /**
     * Returns the status field as text, or null when the body is missing, is not JSON or has no
     * status. Calling it consumes the error body.
     */
    private fun getErrorMessageFromErrorBody(response: Response<T>): String? {
        return response.errorBody()?.string()?.let {
            try {
                JSONObject(it)["status"].toString()
            }catch (e : Exception) {
                null
            }
        }
    }

    /**
     * Dereferences activity with !!, so a null activity throws here. isSuccess catches and logs
     * that exception, as it does for updateRequired.
     */
    private fun unauthorized() {
        Util.logout(activity!!, true)
    }

    private fun updateRequired() {
        Util.showUpdateAlert(activity!!)
    }
}
