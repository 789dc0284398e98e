/*
 * Shows the onboarding photo step as an activity: tapping the bound view plays a click animation
 * and then opens EditPhotoAct, while the toolbar's right-hand text skips the step. Both paths pass
 * this activity's intent extras on to the next screen. Skipping also marks the signup flow in
 * prefs, logs a skip event and closes this screen.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.ActOtherInfoStepPhotoBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.profile.view.EditPhotoAct
import org.json.JSONObject

class OtherInfoStepPhoto : BaseAct(), View.OnClickListener {
    override val className = javaClass.simpleName
    override fun getSimpleClassName() = className
    private lateinit var binding: ActOtherInfoStepPhotoBinding

    override fun getLayout(): Int {
        return R.layout.act_other_info_step_photo
    }


    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast assumes the layout from getLayout produced this binding type, and binding stays
        // unset until this runs, so listeners must be wired after it.
        binding = viewDataBinding as ActOtherInfoStepPhotoBinding
        binding.click = this

        listeners()
    }

    private fun listeners() {
        binding.toolbar.setOnRightTextClick { openMainScreen() }
    }

    override fun onClick(v: View?) {
        v?.let {
            clickAnimation(v, object : AnimationListener {
                override fun onAnimationEnd(v: View) {
                    // This starts only once the animation ends, so the tap feedback is seen before
                    // the screen changes.
                    startActivity(EditPhotoAct::class.java, intent.extras)
                }
            })
        }
    }

    private fun openMainScreen() {
        prefs.isSignupFlow = true
        val params = JSONObject()
            .put("user_group", prefs.clientTestGroup)
            .put(
                "signup_type",
                intent.extras?.getString("signup_type") ?: ""
            )
        // signup_type falls back to an empty string when the extras lack it, so the event always
        // carries both keys.
        trackEventAmplitude("onboarding_photo_skipped", params)
        startActivity(InitMainAct::class.java, intent.extras)
        // Finishing removes this step from the back stack, so going back from the main screen does
        // not return here.
        finish()
    }

    /**
     * The empty body makes this step ignore the system back action.
     */
    override fun onBackPressed() {
    }
}
