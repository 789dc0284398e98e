// Stand-in for the flinger library (io.iamjosephmj.flinger): ready-made fling behaviours for
// Compose lists; smoothScroll decays a fling more gently than the platform default.
package io.iamjosephmj.flinger.bahaviours

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs

object StockFlingBehaviours {
    @Composable
    fun smoothScroll(): FlingBehavior = remember { DecayFling(frictionMultiplier = 0.6f) }

    private class DecayFling(private val frictionMultiplier: Float) : FlingBehavior {
        override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
            if (abs(initialVelocity) < 1f) return initialVelocity
            var velocityLeft = initialVelocity
            var lastValue = 0f
            AnimationState(0f, initialVelocity).animateDecay(exponentialDecay(frictionMultiplier)) {
                val delta = value - lastValue
                val consumed = scrollBy(delta)
                lastValue = value
                velocityLeft = velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
            return velocityLeft
        }
    }
}
