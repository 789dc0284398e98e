/*
 * Mutable active flag with Java-style isActive and setActive accessors.
 */
package com.garrotor.data.model.local

data class DailyDiamondsModel(
    @JvmField var active: Boolean
) {
    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }
}
