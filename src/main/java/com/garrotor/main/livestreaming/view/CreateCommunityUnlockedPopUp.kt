/*
 * Shows a dialog fragment announcing that community creation is unlocked: initViews wires clicks,
 * binds an optional PopupMessage, dims the window and then starts a confetti burst over
 * viewConfetti. The binding field is assigned in initViews, so startConfetti and onClick need
 * initViews to have run first. The create button waits for its click animation, then dismisses and
 * opens CommunitiesNewAct, while the close icon dismisses at once.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DialCreateCommunityUnlockedBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.profile.pojo.PopupMessage
import com.garrotor.main.profile.view.CommunitiesNewAct
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class CreateCommunityUnlockedPopUp : BaseDialFrag(), View.OnClickListener {
    private lateinit var binding: DialCreateCommunityUnlockedBinding
    override val className = javaClass.simpleName

    override fun getSimpleClassName() = className

    override fun getLayout() = R.layout.dial_create_community_unlocked

    override fun initViews(viewDataBinding: ViewDataBinding) {
        val dBinding = viewDataBinding as DialCreateCommunityUnlockedBinding
        dBinding.setClick(this)
        // The safe cast gives null when the "50" entry is missing or has another type, and in that
        // case the binding's popupMessage is left unset.
        val popupMessage =
            arguments?.getSerializable("50") as? PopupMessage

        if(popupMessage != null){
            dBinding.popupMessage = popupMessage
        }

        this.binding = dBinding
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_65
                )
            )
        )
        startConfetti()
    }

    private fun startConfetti() {
        // The block goes to the base handler along with 1000L, and it reads viewConfetti's x, y,
        // width and height, so it relies on the view being laid out by the time it runs.
        handler({
            try {
                // Emits 80 particles at once from the view's centre in any direction from 0 to 359
                // degrees, each fading out within 3000 ms; a view at x 0 with width 1080 gives an
                // origin x of 540.
                binding.viewConfetti.build()
                    .addColors(
                        Color.parseColor("#FDBF00"),
                        Color.parseColor("#FF0059"),
                        Color.parseColor("#FFF000"),
                        Color.parseColor("#0FFE00")
                    )
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(3000L)
                    .addShapes(
                        Shape.DrawableShape(ContextCompat.getDrawable(requireContext(), R.drawable.ic_star)!!),
                        Shape.Circle
                    )
                    .addSizes(Size(20), Size(15), Size(10), Size(5))
                    .setPosition(
                        binding.viewConfetti.x + binding.viewConfetti.width / 2,
                        binding.viewConfetti.y + binding.viewConfetti.height / 2
                    )
                    .burst(80)
            } catch (e: Exception) {
            }    // confetti failures are ignored
        }, 1000L)
    }

    override fun onClick(v: View) {
        // v.id is matched against the two bound views, and clicks from any other id do nothing.
        when(v.id) {
            binding.tvCreateCommunity.id -> {
                // Dismissal and navigation wait until the click animation ends, so the press
                // feedback is seen before the dialog closes.
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        dismiss()
                        val i = Bundle()
                        i.putString("48", "create")
                        startActivity(CommunitiesNewAct::class.java, i)
                    }
                })
            }
            binding.toolbar.ivClose.id ->{
                dismiss()
            }
        }
    }
}
