/*
 * Holds a list of users named protectors, and nothing else.
 */
package com.garrotor.main.settingmodule.pojo

import com.garrotor.main.profile.pojo.User

data class ProtectorUser(
    val protectors: List<User>
)
