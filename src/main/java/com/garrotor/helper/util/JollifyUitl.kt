package com.garrotor.helper.util

import com.smokelaboratory.jollify.fade
import com.smokelaboratory.jollify.together
import com.smokelaboratory.jollify.translateX
import com.smokelaboratory.jollify.translateY

object JollifyUitl {

    /**
     * The move-and-fade of the battle-mode winner pieces: from (x1, y1) to (x2, y2) while the
     * alpha goes from 1 to [opacity]. The translation* names set the same bounds.
     */
    fun getBattleModeWinnerJollify(
        x1: Float = 0f,
        y1: Float = 0f,
        x2: Float = 0f,
        y2: Float = 0f,
        opacity: Float = 1f,
        duration: Long = 1500L,
        translationXFrom: Float? = null,
        translationXTo: Float? = null,
        translationYFrom: Float? = null,
        translationYTo: Float? = null
    ) = together(
        translateX {
            begin = translationXFrom ?: x1
            end = translationXTo ?: x2
            this.duration = duration
        },
        translateY {
            begin = translationYFrom ?: y1
            end = translationYTo ?: y2
            this.duration = duration
        },
        fade {
            begin = 1f
            end = opacity
            this.duration = duration
        }
    )
}
