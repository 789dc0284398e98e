/*
 * String values for how a battle ended, as found in end_type.
 */
package com.garrotor.data.model.local

enum class BattleModeEndType(val value: String) {
    Closed("closed"), Timeout("timeout"), Canceled("canceled")
}
