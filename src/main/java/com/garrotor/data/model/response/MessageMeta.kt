/*
 * Carries one flag saying whether partner messages are locked.
 */
package com.garrotor.data.model.response

data class MessageMeta (
    val lock_partner_messages   : Boolean
)
