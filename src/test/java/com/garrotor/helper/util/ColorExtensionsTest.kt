package com.garrotor.helper.util

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A leaf of the app: it needs the Android runtime, not the app's own Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ColorExtensionsTest {

    @Test
    fun parsesHexAndFallsBackOnBadInput() {
        assertEquals(Color.RED, parseHexColor("#FF0000"))
        assertEquals(0x80FF0000.toInt(), parseHexColor(" #80FF0000 "))
        assertEquals(Color.BLACK, parseHexColor("#FFF", "#000000"))
        assertEquals(Color.BLACK, parseHexColor(null, "#000000"))
    }
}
