/*
 * Wraps one Badge. getBadge returns the field, which @JvmField also exposes directly to Java.
 */
package com.garrotor.data.model.response

data class BadgeResModel(
    @JvmField val badge: Badge
) {
    fun getBadge(): Badge = badge
}
