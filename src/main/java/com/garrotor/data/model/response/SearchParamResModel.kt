/*
 * Response with a Search wrapping a Params and an integer next_tier.
 */
package com.garrotor.data.model.response

data class SearchParamResModel(
    val search: Search = Search(),
    val next_tier: Int = 0
) {
    data class Search(
        val params: Params = Params()
    )
}
