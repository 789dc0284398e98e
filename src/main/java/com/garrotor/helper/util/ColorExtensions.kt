package com.garrotor.helper.util

import android.graphics.Color

/**
 * Utility function to safely parse hex color strings
 * Handles both #RRGGBB and #AARRGGBB formats
 * @param hexColor The hex color string (e.g., "#FF0000" or "#FFFF0000")
 * @param defaultColor The fallback color to use if parsing fails (default: white #FFFFFF)
 * @return Color as Int
 */
fun parseHexColor(hexColor: String?, defaultColor: String = "#FFFFFF"): Int {
    return try {
        val cleanHex = hexColor?.trim()
        if (cleanHex != null) {
            // Color.parseColor also accepts colour names. Requiring '#' and a length of 7 or 9
            // restricts input to hex, e.g. "red" falls back to the default. A blank string after
            // trimming fails the '#' check.
            if (!cleanHex.startsWith("#") || (cleanHex.length != 7 && cleanHex.length != 9)) {
                throw IllegalArgumentException("Invalid hex color format: $hexColor")
            }
            Color.parseColor(cleanHex)
        } else {
            Color.parseColor(defaultColor)
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        Color.parseColor(defaultColor)
    }
}

/**
 * Validates if a string is a valid hex color format
 * Accepts #RRGGBB (6 digits) and #AARRGGBB (8 digits with alpha)
 * @param hexColor The color string to validate
 * @return true if valid hex color format, false otherwise
 */
fun isValidHexColor(hexColor: String?): Boolean {
    // Null, or any length other than 6 or 8 digits, gives false.
    return hexColor?.trim()?.matches(Regex("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$")) == true
}
