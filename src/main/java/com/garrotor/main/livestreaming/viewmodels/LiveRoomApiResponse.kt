/*
 * Pairs a live-room API result body, stored untyped and replaceable, with its codes.
 */
package com.garrotor.main.livestreaming.viewmodels

data class LiveRoomApiResponse(
    var clsGson: Any?,
    val requestCode: Int,
    val responseCode: Int
)
