/*
 * Holds hidden users as a User list in hides, empty by default.
 */
package com.garrotor.main.settingmodule.pojo

import com.garrotor.main.profile.pojo.User

data class HiddenUser(
    val hides: List<User> = emptyList()
)
