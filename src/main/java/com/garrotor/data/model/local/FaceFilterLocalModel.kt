/*
 * Holds the downloaded face filters as a mutable list of string pairs.
 */
package com.garrotor.data.model.local

data class FaceFilterLocalModel(
    val downloadedFilters: MutableList<Pair<String, String>>
)
