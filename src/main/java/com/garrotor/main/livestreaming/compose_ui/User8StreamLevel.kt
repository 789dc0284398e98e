/*
 * Maps a stream level to a pair of Compose colors, with light gray for unknown levels.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.ui.graphics.Color

data class User8StreamLevel(val level: Int) {
     /**
      * Switches on its argument, not the level property. Any value outside 1 to 8, including zero
      * or negatives, yields two LightGray entries.
      */
     fun getBgColor(level: Int): List<Color> {
        return  when (level) {
            1 -> listOf(Color(0xffff99e1), Color(0xffd6298c))
            2 -> listOf(Color(0xff0048ff), Color(0xff29ced6))
            3 -> listOf(Color(0xffffc199), Color(0xffd62020))
            4 -> listOf(Color(0xffffb199), Color(0xffd6c329))
            5 -> listOf(Color(0xff99ffa1), Color(0xff29bdd6))
            6 -> listOf(Color(0xffee00ff), Color(0xffd6298c))
            7 -> listOf(Color(0xff000000), Color(0xff7a7a7a))
            8 -> listOf(Color(0xff99acff), Color(0xff294cd6))
            else -> listOf(Color.LightGray, Color.LightGray)
        }
    }
}
