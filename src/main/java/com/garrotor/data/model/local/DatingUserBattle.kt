package com.garrotor.data.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatingUserBattle(
    val id: String,
    val gender: String,
    val name: String,
    val ethnicity: String,
    val picture_url: String
) : Parcelable
