/*
 * Pairs a mutable list of option rows, each a list of strings, with a type label that can be
 * reassigned.
 */
package com.garrotor.data.model.local

data class StaticContentModel(
    val options: MutableList<List<String>>,
    var type: String
)
