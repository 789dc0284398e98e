package com.garrotor.main.profile.pojo

data class ProfileAnnouncement(
    val profile: ProfilePojo
)
