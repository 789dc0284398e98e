package com.garrotor.main.search.pojo

/**
 * The filter as stored by older versions, where faith was a single value.
 */
data class LegacyFilterValue(
    var distance: String = "",
    var ethnicity: ArrayList<String>? = arrayListOf(),
    var bodyType: String = "",
    var education: String = "",
    var hasPhoto: String = "",
    var sortBy: String = "",
    var keyword: String = "",
    var maritialStatus: String = "",
    var drink: String = "",
    var language: ArrayList<String>? = arrayListOf(),
    var smoke: String = "",
    var income: String = "",
    var ageArrive: String = "",
    var hasChildren: String = "",
    var faith: String = "",
    var interests: ArrayList<String>? = arrayListOf(),
    var sport: ArrayList<String>? = arrayListOf(),
    var heightFrom: Int = 0,
    var heightTo: Int = 0,
    var ageHigh: Int = 0,
    var ageLow: Int = 0
)
