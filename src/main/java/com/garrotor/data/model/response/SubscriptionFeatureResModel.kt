/*
 * Holds a subscription feature's titles and asset references.
 */
package com.garrotor.data.model.response

data class SubscriptionFeatureResModel(
    val asset_name: String,
    val replacement_asset_url: String,
    val id: Int,
    val subtitle: String,
    val title: String
) {
    /**
     * Body values start empty and fall outside equals and copy.
     */
    val title_highlight: String = ""
    val title_highlight_color: String = ""
}
