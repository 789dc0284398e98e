/*
 * Fires a burst of heart-shaped confetti from the konfetti view in a winner dialog binding; the
 * fragment only supplies the Context for the drawables. Because it is a Runnable, it can be posted
 * to run after layout, when the view's x, y and width are set.
 */
package com.garrotor.main.livestreaming.view

import androidx.core.content.ContextCompat
import com.garrotor.R
import com.garrotor.databinding.DialHeartGiftWinnerBinding
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

internal class ConfettiRunnable(
    private val binding: DialHeartGiftWinnerBinding,
    private val frag: StreamListNewFrag
) :
    Runnable {
    override fun run() {
        // If the fragment is detached, requireContext throws, and that or any other exception ends
        // the run with no confetti shown.
        try {
            // Particles fly in any direction from 0 to 359 degrees at speed 2 to 3. They fade out
            // without rotating, in sizes 40, 30 and 20. They start at the view's horizontal centre
            // and 50 above its y, and stream at 15 per second for 1500 ms.
            binding.viewConfetti.build()
                .setDirection(0.0, 359.0)
                .setSpeed(2f, 3f)
                .setFadeOutEnabled(true)
                .addShapes(
                    Shape.DrawableShape(
                        ContextCompat.getDrawable(
                            frag.requireContext(),
                            R.drawable.ic_heart_gift
                        )!!, false
                    ),
                    Shape.DrawableShape(
                        ContextCompat.getDrawable(
                            frag.requireContext(),
                            R.drawable.ic_heart_gift_spark_golden
                        )!!, false
                    ),
                    Shape.DrawableShape(
                        ContextCompat.getDrawable(
                            frag.requireContext(),
                            R.drawable.ic_heart_gift_spark_white
                        )!!, false
                    )
                )
                .setRotationEnabled(false)
                .addSizes(Size(40), Size(30), Size(20))
                .setPosition(
                    binding.viewConfetti.x + binding.viewConfetti.width / 2,
                    binding.viewConfetti.y - 50
                )
                .streamFor(15, 1500L)
        } catch (e: Exception) {

        }
    }
}
