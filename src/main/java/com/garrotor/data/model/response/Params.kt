package com.garrotor.data.model.response

data class Params(
    val distance: String = "",
    val ethnicity: ArrayList<String> = arrayListOf(),
    val body_type: String = "",
    val education: String = "",
    val has_photo: String = "",
    val sort_by: String = "",
    val keywords: String = "",
    val marital_status: String = "",
    val drink: String = "",
    val languages: ArrayList<String> = arrayListOf(),
    val smoke: String = "",
    val income: String = "",
    val age_arrived: String = "",
    val has_children: String = "",
    val faith: ArrayList<String> = arrayListOf(),
    val interests: ArrayList<String> = arrayListOf(),
    val sports: ArrayList<String> = arrayListOf(),
    val height_from: String = "0",
    val height_to: String = "0",
    val age_high: String = "0",
    val age_low: String = "0"
)
