/*
 * Gold, silver and bronze badge kinds, each with its string value.
 */
package com.garrotor.data.model.local

enum class BattleModeGifterBadgeType(val value: String) {
    Gold("gold"), Silver("silver"), Bronze("bronze")
}
