/*
 * Sets the slide-in of the points layout, from x deviceEnd to x 20.
 */
package com.garrotor.main.livestreaming.view

import com.smokelaboratory.jollify.TranslateX

internal class PointsSlideInConfig(private val deviceEnd: Float) : (TranslateX) -> Unit {
    override fun invoke(translateX: TranslateX) {
        translateX.begin = deviceEnd
        translateX.end = 20f
    }
}
