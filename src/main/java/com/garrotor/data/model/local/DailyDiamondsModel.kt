package com.garrotor.data.model.local

data class DailyDiamondsModel(
    @set:JvmName("assignActive") var active: Boolean
) {
    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }
}
