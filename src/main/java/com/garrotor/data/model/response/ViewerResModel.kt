/*
 * Response wrapping a list of viewers, empty by default.
 */
package com.garrotor.data.model.response

data class ViewerResModel(
    val viewers: List<Viewer> = emptyList()
)
