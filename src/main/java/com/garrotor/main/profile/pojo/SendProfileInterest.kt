package com.garrotor.main.profile.pojo

/**
 * Profile fields to save; null fields are left out of the request.
 */
data class SendProfileInterest(
    var about: String? = null,
    var age: Int? = null,
    var age_arrived: Int? = null,
    var height: Int? = null,
    var school: String? = null,
    var body_type: String? = null,
    var drink: String? = null,
    var education: String? = null,
    var faith: String? = null,
    var has_children: String? = null,
    var like_kids_in_future: String? = null,
    var income: String? = null,
    var marital_status: String? = null,
    var smoke: String? = null,
    var ethnicity: Any? = null,
    var ethnicities: List<String>? = null,
    var preferred_ethnicities: List<String>? = null,
    var interests: List<String>? = null,
    var languages: List<String>? = null,
    var sports: List<String>? = null
)
