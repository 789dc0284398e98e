/*
 * One country entry with a name, a code and a dial code, all non-null strings.
 */
package com.garrotor.data.model.local

data class CountryListLocalModel(
    val name: String,
    val code: String,
    val dial_code: String
)
