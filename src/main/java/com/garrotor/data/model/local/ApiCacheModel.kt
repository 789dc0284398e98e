package com.garrotor.data.model.local

/**
 * @param validityMillis: How long the cached response stays valid, in milliseconds.
 */
data class ApiCacheModel <T>(
    val validityMillis: Long,
    val response: T,
    val code: Int)
