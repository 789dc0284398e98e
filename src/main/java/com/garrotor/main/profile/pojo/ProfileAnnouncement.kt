/*
 * An Announcement subclass that carries a ProfilePojo as its data.
 */
package com.garrotor.main.profile.pojo

import com.smokelaboratory.announcer.Announcement

data class ProfileAnnouncement(
    val data: ProfilePojo
) : Announcement()
