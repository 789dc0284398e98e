/*
 * Hosts the pre-sign-up screen, which plays a looping video from the app assets behind a fragment
 * container that first shows PreLoginNewFrag. initViews runs a fixed sequence: it reads a page
 * number from the intent, places the first fragment, starts the player, and then pushes a later
 * sign-up step if the page number asks for one. Fragments navigate by calling back into onNextFrag
 * and popAllFrag, which swap the container's content and maintain a back stack. onBackPressed
 * reads that stack's depth to decide whether to show a leave prompt. The player resumes in
 * onResume and is released in onDestroy.
 */
package com.garrotor.main.entrymodule.view

import android.net.Uri
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.Slide

import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.databinding.PreLoginNewActBinding
import com.garrotor.helper.util.logE
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.ConnectSocialFrag
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.OtherInfoFrag
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.PreLoginNewFrag
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

class PreLoginNewAct : BaseAct(), FragManager {
    override fun getSimpleClassName(): String {
        return className
    }

    lateinit var binding:PreLoginNewActBinding

    private var exoPlayer: SimpleExoPlayer? = null
    private var signUpPage: Int = 0
    override val className: String = javaClass.simpleName
    override fun getLayout(): Int = R.layout.activity_pre_login_new

    /**
     * getArgs must run before handleNavigation because it sets signUpPage, and initFrag must also
     * run before it so that any later step replaces the first fragment and Back can bring that
     * fragment back.
     */
    override fun initViews(v: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = v as PreLoginNewActBinding
        getArgs()
        initFrag()
        setExoplayer()
        handleNavigation()
    }

    // Page 3 opens the social connect step, page 4 the other info step
    private fun handleNavigation() {
       // Each step receives a copy of every intent extra. Any page value other than 3 or 4,
       // including the default 0, leaves only the first fragment in place.
       if (signUpPage == 3){
           onNextFrag(ConnectSocialFrag().apply {
               fragManager = this@PreLoginNewAct
           }, Bundle().apply { intent?.extras?.let { putAll(it) } })
       }
        if (signUpPage == 4){
            onNextFrag(OtherInfoFrag().apply {
                fragManager = this@PreLoginNewAct
            }, Bundle().apply { intent?.extras?.let { putAll(it) } })
        }
    }

    private fun getArgs() {
      // A missing extra, a null intent or a thrown exception all give 0, which handleNavigation
      // treats as no jump.
      signUpPage  = try {
            intent?.getIntExtra("115",0)?:0
        }catch (e:Exception){
            0
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback when the screen comes back to the foreground; setExoplayer starts the
        // first playback.
        exoPlayer?.playWhenReady = true
    }

    private fun initFrag() {
        supportFragmentManager.beginTransaction()
            .replace(
                binding.fContainer.id,
                PreLoginNewFrag().apply {
                    showNextFrag = this@PreLoginNewAct
                    arguments = Bundle().apply { intent?.extras?.let { putAll(it) } }
                })
            .commit()
    }

    private fun setExoplayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()

        // REPEAT_MODE_ALL makes the single asset clip loop without end.
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ALL

        //Player view
        binding?.exoPlayer?.requestFocus()
        binding?.exoPlayer?.player = exoPlayer
        exoPlayer?.apply {

            prepare(ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(
                    this@PreLoginNewAct, "user_agent"
                )
            ).createMediaSource(MediaItem.fromUri(Uri.parse("asset:///onboarding_video_blur.mp4")))
            )
            playWhenReady = true
        }


    }

    @Synchronized
    override fun onNextFrag(frag: Fragment,bundle: Bundle) {
        try {
            // The new fragment slides in from the right and slides out to the left when it is
            // replaced.
            frag.enterTransition = Slide(Gravity.RIGHT)
            frag.exitTransition = Slide(Gravity.LEFT)

            // Every replace is added to the back stack under the activity's class name, so Back
            // undoes it.
            supportFragmentManager
                .beginTransaction()
                .replace(binding.fContainer.id,frag).apply {
                    // An empty bundle leaves any arguments the fragment already has untouched.
                    if (!bundle.isEmpty){
                        frag.arguments = bundle
                    }
                }
                .addToBackStack(javaClass.name)
                .commit()

        } catch (e: Exception) {
            logE(e.message.toString())
        }
    }

    @Synchronized
    override fun popAllFrag() {
        try {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, which returns the
            // container to the fragment placed by initFrag, since that fragment was never added to
            // the stack.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } catch (e: Exception) {
            logE(e.message.toString())
        }
    }


    override fun onBackPressed() {
        try {
            // At stack depths 4, 5 and 6, Back calls quitSignupFlow with a depth-specific key
            // instead of popping. Any other depth, or an exception, falls back to the default Back
            // handling.
            when(supportFragmentManager.backStackEntryCount){
                4->{
                    quitSignupFlow("sigup_social_email_leave_alert_title")
                }
                5->{
                    quitSignupFlow("sigup_social_media_leave_alert_title")
                }
                6->{
                    quitSignupFlow("sigup_profile_leave_alert_title")
                }
                else -> super.onBackPressed()
            }
        }catch (e:Exception){
           super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources. The player is not used after this call.
        exoPlayer?.release()
    }

}
