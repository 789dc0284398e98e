/*
 * Wraps composable content in a MaterialTheme that uses the shared typography and a light palette.
 */
package com.garrotor.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Only primary is overridden; all other colors keep the lightColors defaults.
 */
private val LightColorPalette = lightColors(
    primary = pinkPrimary
)

@Composable
fun EmeTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = LightColorPalette,
        typography = typography,
        content = content
    )
}
