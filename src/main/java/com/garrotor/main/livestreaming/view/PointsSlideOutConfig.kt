/*
 * Sets the slide-out of the points layout, from x 20 to minus deviceEnd, the reverse of the
 * slide-in.
 */
package com.garrotor.main.livestreaming.view

import com.smokelaboratory.jollify.TranslateX

internal class PointsSlideOutConfig(private val deviceEnd: Float) : (TranslateX) -> Unit {
    override fun invoke(translateXOut: TranslateX) {
        translateXOut.begin = 20f
        translateXOut.end = -deviceEnd
    }
}
