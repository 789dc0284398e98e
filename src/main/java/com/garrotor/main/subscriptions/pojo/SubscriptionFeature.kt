/*
 * Holds one feature row and turns its two flags into view visibility values for layout binding.
 */
package com.garrotor.main.subscriptions.pojo

import android.view.View

data class SubscriptionFeature(
    val p: Boolean,
    val s: Boolean,
    val text: String
) {
    val primeVisibility: Int
        get() = if (p) View.VISIBLE else View.GONE

    val standredVisibility: Int
        get() = if (s) View.VISIBLE else View.GONE

}
