package com.garrotor.main.search.pojo

/**
 * The filter as stored by older versions, where faith was a single value.
 */
data class LegacyFilterValue(
    var distance: Int = 0,
    var ethnicity: ArrayList<String> = arrayListOf(),
    var bodyType: ArrayList<String> = arrayListOf(),
    var education: ArrayList<String> = arrayListOf(),
    var hasPhoto: Boolean = false,
    var sortBy: String = "",
    var keyword: String = "",
    var maritialStatus: ArrayList<String> = arrayListOf(),
    var drink: ArrayList<String> = arrayListOf(),
    var language: ArrayList<String> = arrayListOf(),
    var smoke: ArrayList<String> = arrayListOf(),
    var income: ArrayList<String> = arrayListOf(),
    var ageArrive: ArrayList<String> = arrayListOf(),
    var hasChildren: ArrayList<String> = arrayListOf(),
    var faith: String = "",
    var interests: ArrayList<String> = arrayListOf(),
    var sport: ArrayList<String> = arrayListOf(),
    var heightFrom: Int = 0,
    var heightTo: Int = 0,
    var ageHigh: Int = 0,
    var ageLow: Int = 0
)
