/*
 * Closed set of request states, so a Kotlin when over it needs no else branch.
 */
package com.garrotor.common

sealed class ApiRenderState {
    object Loading : ApiRenderState()
    data class ApiError<out T>(val error: T) : ApiRenderState()
    data class ApiSuccess<out T>(val result: T?) : ApiRenderState()
    data class ValidationError(val message: Int?) : ApiRenderState()
    object Idle : ApiRenderState()
}
