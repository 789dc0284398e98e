/*
 * Wraps a single integer count, with no other fields.
 */
package com.garrotor.main.settingmodule.pojo

data class Meta(
    val count: Int
)
