/*
 * Wraps the single earned-credits count carried by this response.
 */
package com.garrotor.data.model.response

data class EarnedCreditsResModel(
    val earned_credits: Int
)
