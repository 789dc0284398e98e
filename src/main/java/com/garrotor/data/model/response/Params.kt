package com.garrotor.data.model.response

data class Params(
    val distance: Int = 0,
    val ethnicity: ArrayList<String> = arrayListOf(),
    val body_type: ArrayList<String> = arrayListOf(),
    val education: ArrayList<String> = arrayListOf(),
    val has_photo: Boolean = false,
    val sort_by: String = "",
    val keywords: String = "",
    val marital_status: ArrayList<String> = arrayListOf(),
    val drink: ArrayList<String> = arrayListOf(),
    val languages: ArrayList<String> = arrayListOf(),
    val smoke: ArrayList<String> = arrayListOf(),
    val income: ArrayList<String> = arrayListOf(),
    val age_arrived: ArrayList<String> = arrayListOf(),
    val has_children: ArrayList<String> = arrayListOf(),
    val faith: ArrayList<String> = arrayListOf(),
    val interests: ArrayList<String> = arrayListOf(),
    val sports: ArrayList<String> = arrayListOf(),
    val height_from: String = "0",
    val height_to: String = "0",
    val age_high: String = "0",
    val age_low: String = "0"
)
