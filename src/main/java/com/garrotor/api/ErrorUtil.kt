/*
 * Turns the error body of a failed Retrofit response into an ErrorResponse, using whatever body
 * converter the Koin-provided Retrofit was built with.
 */
package com.garrotor.api

import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

object ErrorUtil: KoinComponent {
    private val retrofit: Retrofit by inject()

    fun parseError(response: Response<*>): ErrorResponse {
        val converter: Converter<ResponseBody, ErrorResponse> =
            retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOfNulls<Annotation>(0))

        // Any exception thrown during conversion, or a null result, falls back to an empty
        // ErrorResponse, so callers never receive null.
        val error: ErrorResponse = try {
            converter.convert(response.errorBody())!!
        } catch (e: Exception) {
            ErrorResponse()
        }

        return error
    }
}
