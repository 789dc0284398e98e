/*
 * Shared Compose colors written as ARGB hex, so the first byte after 0x is alpha and FF means
 * opaque.
 */
package com.garrotor.compose

import androidx.compose.ui.graphics.Color

val pinkPrimary = Color(0xFFFF00BA)
val bgGray = Color(0xFFF7F7F7)
/**
 * Alpha 0x80 is 128 of 255, about half opacity.
 */
val transparentWhite = Color(0x80FFFFFF)


val gray = Color(0xFFE8E8E8)
val grayText = Color(0xFFAAAAAA)
val grayIcon = Color(0xFFAAAAAA)
val transparentGray = Color(0x99AAAAAA)

val dividerColor = Color(0xFFE2E2E2)
val whiteText = Color(0xFFFFFFFF)
val Black = Color(0xFF000000)
val OrangeIcon = Color(0xFFFF7A00)

// Poll Color
val pollGreen = Color(0xFFB9C3B5)
val textGreen = Color(0xFF1D8035)
val TextGreenLight = Color(0xFF00D834)
val textRed = Color(0xFFFF0000)
val cardBG = Color(0xFFFFFFFF)
val blue = Color(0xFF00AFFF)
/**
 * Alpha 0x6E is 110 of 255, roughly 43 percent.
 */
val black_43 = Color(0x6E000000)
/**
 * Alpha 0x29 is 41 of 255, about 16 percent.
 */
val VIOLET_16 = Color(0x29875FE7)
val VIOLET = Color(0xFF875FE7)
val borderLavender = Color(0xFFE4CDFF)
val redYellowGradient = listOf(
    Color(0xFFFF0000),
    Color(0xFFFFCD00)
)

val bluePinkGradient = listOf(
    Color(0xFF0080FF),
    Color(0xFFFF00D3)
)
