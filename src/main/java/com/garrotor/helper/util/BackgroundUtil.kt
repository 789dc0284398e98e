/*
 * Builds GradientDrawable rounded rectangles with a fill, an optional stroke and its own radius
 * for each corner. Every corner radius defaults to topLeft, so one radius rounds all four corners.
 * The String overloads convert colours with parseHexColor and call the Int versions, and the
 * stroke version adds its stroke on top of the plain background.
 */
package com.garrotor.helper.util

import android.graphics.drawable.GradientDrawable

/** Rounded rectangle backgrounds built in code. Colours are ints or "#RRGGBB" strings. */
object BackgroundUtil {

    fun getBackgroundWithStroke(
        bgColor: Int,
        strokeColor: Int,
        strokeWidth: Int,
        topLeft: Float,
        topRight: Float = topLeft,
        bottomLeft: Float = topLeft,
        bottomRight: Float = topLeft
    ): GradientDrawable = getBackground(bgColor, topLeft, topRight, bottomLeft, bottomRight).apply {
        setStroke(strokeWidth, strokeColor)
    }

    fun getBackgroundWithStroke(
        bgColor: String,
        strokeColor: String,
        strokeWidth: Int,
        topLeft: Float,
        topRight: Float = topLeft,
        bottomLeft: Float = topLeft,
        bottomRight: Float = topLeft
    ): GradientDrawable = getBackgroundWithStroke(
        parseHexColor(bgColor), parseHexColor(strokeColor), strokeWidth, topLeft, topRight, bottomLeft, bottomRight
    )

    fun getBackground(bgColor: Int, topLeft: Float, topRight: Float = topLeft, bottomLeft: Float = topLeft, bottomRight: Float = topLeft) =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            // cornerRadii takes x and y radius pairs clockwise from top-left, so bottom-right
            // comes before bottom-left.
            cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }

    fun getBackground(bgColor: String, topLeft: Float, topRight: Float = topLeft, bottomLeft: Float = topLeft, bottomRight: Float = topLeft) =
        getBackground(parseHexColor(bgColor), topLeft, topRight, bottomLeft, bottomRight)
}
