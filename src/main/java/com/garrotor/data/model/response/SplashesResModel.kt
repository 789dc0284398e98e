/*
 * Response wrapping a list of splashes, empty when none are given.
 */
package com.garrotor.data.model.response

data class SplashesResModel(
    val splashes: List<Splash> = emptyList()
)
