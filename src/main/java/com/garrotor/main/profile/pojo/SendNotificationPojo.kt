/*
 * Three string lists, one each for mobile, email and in-app notifications.
 */
package com.garrotor.main.profile.pojo

data class SendNotificationPojo(
    val mobile: List<String>,
    val email: List<String>,
    val in_app: List<String>
)
