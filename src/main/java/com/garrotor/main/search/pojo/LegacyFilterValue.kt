package com.garrotor.main.search.pojo

/**
 * The filter as stored by older versions, where faith was a single value.
 */
data class LegacyFilterValue(
    var distance: String? = null,
    var ethnicity: ArrayList<String> = arrayListOf(),
    var bodyType: String? = null,
    var education: String? = null,
    var hasPhoto: String? = null,
    var sortBy: String = "",
    var keyword: String = "",
    var maritialStatus: String? = null,
    var drink: String? = null,
    var language: ArrayList<String> = arrayListOf(),
    var smoke: String? = null,
    var income: String? = null,
    var ageArrive: String? = null,
    var hasChildren: String? = null,
    var faith: String? = null,
    var interests: ArrayList<String> = arrayListOf(),
    var sport: ArrayList<String> = arrayListOf(),
    var heightFrom: Int = 0,
    var heightTo: Int = 0,
    var ageHigh: Int = 0,
    var ageLow: Int = 0
)
