package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * DEX Gift Mystery contender animation.
 *
 *   - Cycles through the contender frames, 50 ms per frame: once when there are at least
 *     60 frames, otherwise twice. Frames without a bitmap are skipped.
 *   - Then shows the highlighted frame (second == true).
 *   - Hides flDexGiftMystery after 2 s.
 */
internal suspend fun CoroutineScope.animateDexGiftMystery(act: LiveRoomAct) {
    if (!isActive) return

    showView(act.mBinding.flDexGiftMystery)

    // One pass takes about size × 50 ms, so 60 frames already run 3 s; shorter lists are played
    // twice.
    val repeatCount = if (act.dexGiftBitmapList.size >= 60) 1 else 2

    for (i in 0 until repeatCount) {
        for (pair in act.dexGiftBitmapList) {
            if (!isActive) return
            // A null bitmap is skipped before the delay, so it adds no time to the pass.
            val bitmap = pair.first ?: continue
            act.mBinding.ivDexGiftContender.setImageBitmap(bitmap)
            delay(50)
        }
    }

    // Show the highlighted frame as the final image
    synchronized(act.dexGiftBitmapList) {
        // If no pair is marked, the last cycled frame stays on screen.
        act.dexGiftBitmapList.firstOrNull { it.second }?.first?.let { bitmap ->
            if (isActive) {
                act.mBinding.ivDexGiftContender.setImageBitmap(bitmap)
            }
        }
    }

    delay(2000)

    hideView(act.mBinding.flDexGiftMystery)
}
