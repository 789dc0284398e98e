/*
 * Runs the launch screen: it loads gender options, starts a remote config fetch, assigns a client
 * test group once, and then opens the next activity. The flavor sets the timing. EmeHive waits for
 * its animation to end, LatinoHive waits three seconds, and other flavors never navigate from
 * here. Login and photo-step state are read from prefs before that point, and a deep link from the
 * announcer is held until navigation. If the window has no focus when the wait ends,
 * isNavigationPending defers navigation until onWindowFocusChanged sees focus return.
 */
package com.garrotor.main.entrymodule.view

import android.animation.Animator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.AppsflyerDeepLinkModel
import com.garrotor.databinding.ActSplashBinding
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.appVariant
import com.garrotor.helper.util.hideView
import com.garrotor.main.entrymodule.model.PreLoginActModel
import com.garrotor.main.entrymodule.presenter.PreLoginActVTMPresenter
import com.garrotor.main.profile.model.GenderOptionsRepository
import com.garrotor.main.profile.view.EditPhotoAct
import java.util.UUID
import kotlinx.coroutines.launch

class SplashActivity : BaseAct(), BasePresenter {

    override val className: String = SplashActivity::class.java.simpleName
    /**
     * Read by navigateActivity to choose the destination. EmeHive sets it at each animation start
     * and LatinoHive sets it once in setListeners.
     */
    private var isLoggedIn: Boolean = false
    private var hasPhotoStepPassed: Boolean = false
    lateinit var model: PreLoginActVTMPresenter
    private lateinit var binding: ActSplashBinding
    private var deepLinkUri: Uri? = null
    /**
     * Mirrors the absence of window focus. isNavigationPending records that the splash finished
     * while focus was away, so navigation can happen later.
     */
    private var isUpdatePopupShowing = false
    private var isNavigationPending = false
    /**
     * Filled only for a logged-in user when the new signup flow is enabled and the profile loads.
     * While it is null, navigateActivity skips the resume-signup branch.
     */
    var incompleteStageName: String? = null

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstance: Bundle?) {
        binding = viewDataBinding as ActSplashBinding
        // Must be set before setListeners, because the EmeHive start callback calls
        // model.getMyProfile.
        model = PreLoginActModel(this)

        // Initialize gender options repository
        GenderOptionsRepository.loadGenderOptions(this)

        // First app open: store the flag and track the event
        if (!prefs.isKeyPresent("37")) {
            prefs.setAppFistTimeOpen(false)
            trackEventAmplitude("app_first_open")
        }

        setListeners()

        // Trigger Firebase Remote Config fetch on app open
        (application as BaseApp).getRemoteConfig()

        // Generate random group if not saved
        generateClientTestGroup()
    }

    private fun setListeners() {

        // Only the latest announced link is kept. navigateActivity prefers it over the launching
        // intent's data.
        getAnnouncer().listenAnnouncement(
            eventName = "appsflyer_deep_link",
            scope = lifecycleScope
        ) { announcement: AppsflyerDeepLinkModel ->
            val data = announcement.uri
            deepLinkUri = data
        }
        when (appVariant) {
            ProductFlavor.EmeHive -> {
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The animation replays on every onResume, so this callback runs again on
                        // each return and re-reads state from prefs.
                        isNavigationPending = false

                        isLoggedIn = getPrefs().isKeyPresent("1")
                                && !getPrefs().getAuthToken()
                            .isNullOrEmpty()
                        hasPhotoStepPassed =
                            getPrefs().isKeyPresent("33")
                        if (isLoggedIn) {
                            // The profile fetch runs asynchronously and navigation does not wait
                            // for it. If the animation ends first, incompleteStageName is still
                            // whatever it held before.
                            lifecycleScope.launch {
                                try {
                                    getPrefs().setUserInfo(
                                        model.getMyProfile()
                                    )
                                    if (isNewSignupFlowEnabled()){
                                            // A missing user or login_flow, or any exception here,
                                            // leaves the stage null, so the user falls back to the
                                            // photo-step or main-screen choice.
                                            incompleteStageName = try { getPrefs().getUserInfo()?.user?.login_flow?.name } catch (e: Exception) { null }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            // A launch without both the "1" key and a non-empty auth token wipes
                            // stored prefs before routing to pre-login.
                            getPrefs().clearPrefs()
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isUpdatePopupShowing) {
                            checkGoogleServices()
                        } else {
                            isNavigationPending = true
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }

            ProductFlavor.LatinoHive -> {
                isLoggedIn = getPrefs().isKeyPresent("1")
                        && !getPrefs().getAuthToken()
                    .isNullOrEmpty()
                hasPhotoStepPassed =
                    getPrefs().isKeyPresent("33")
                if (isLoggedIn) {

                } else {
                    getPrefs().clearPrefs()
                }

                // Fixed 3000 ms wait in place of the animation, which onResume hides for this
                // flavor.
                delayedExecutor(
                    3_000
                ) {
                    if (!isUpdatePopupShowing) {
                        checkGoogleServices()
                    } else {
                        isNavigationPending = true
                    }
                }

            }

            else -> {}
        }
    }

    private fun checkGoogleServices() {
        navigateActivity()
    }
    
    
    /**
     * Generate random test group and save to prefs.
     */
    private fun generateClientTestGroup() {
        try {
            // Assigned once only; later launches keep the stored group, so users never switch
            // groups. A logged-out launch's clearPrefs writes back an empty group, so the value is
            // checked, not the key.
            if (getPrefs().getClientTestGroup().isEmpty()) {
                // Each assignment uses a fresh random UUID, so the group depends on chance and not
                // on any account.
                val userId = UUID.randomUUID().toString()
                val hash = kotlin.math.abs(userId.hashCode())
                // Example: a hash of 1234567 gives remainder 7, so the group is "C". If hashCode
                // is Int.MIN_VALUE, abs keeps it negative, the remainder is -8, and the else
                // branch picks "D".
                val testGroup = when (hash % 10) {
                    0, 1, 2 -> "A"   // 30%
                    3, 4, 5 -> "B"   // 30%
                    6, 7, 8 -> "C"   // 30%
                    else    -> "D"   // 10%
                }
                getPrefs().setClientTestGroup(testGroup)
            }
        } catch (e: Exception) {
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Losing focus is treated as a popup covering the splash. While it holds, navigation is
        // deferred until focus returns.
        isUpdatePopupShowing = !hasFocus
        // Covers both orders: if focus returns before the wait ends, the pending flag is never set
        // and the normal callback navigates.
        if (hasFocus && isNavigationPending) {
            isNavigationPending = false
            checkGoogleServices()
        }

    }

    override fun onResume() {
        super.onResume()

        // Restore the fullscreen theme and system UI flags
        setTheme(R.style.FullScreenTheme)
        // Only exactly API 30 uses setDecorFitsSystemWindows. Every other version, older or newer,
        // gets the systemUiVisibility flags.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) { // Android 11 specific
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        when (appVariant) {
            ProductFlavor.EmeHive -> {
                // Restarting here fires onAnimationStart again, which resets the pending flag and
                // reloads login state.
                binding.animationView.playAnimation()
            }

            ProductFlavor.LatinoHive -> {
                hideView(binding.animationView)
            }

            else -> {

            }
        }
    }

    override fun getLayout(): Int = R.layout.act_splash

    override fun provideApiCall() = apiCall

    override fun getClassName() = this::class.java

    override fun getSimpleClassName(): String = className

    override fun onPause() {
        super.onPause()
        when (appVariant) {
            ProductFlavor.EmeHive -> {
                // Stops the animation while the screen is not visible. The next onResume plays it
                // again from the start.
                binding.animationView.cancelAnimation()
            }

            else -> {

            }
        }
    }

    private fun navigateActivity(link: Uri? = null) {
        if (link != null) {
            deepLinkUri = link
        }
        val bundle = Bundle()
        // May store null when neither an announced link nor intent data exists.
        bundle.putParcelable("54", deepLinkUri ?: intent.data)

        val destClass = if (isLoggedIn) {
            when {
                // The resume-signup branch is taken ahead of the photo check. For example, stage
                // "integration" passes 3 and any other non-null stage passes 4.
                incompleteStageName != null && isNewSignupFlowEnabled() -> {
                    bundle.putInt("115", if (incompleteStageName == "integration") 3 else 4)
                    PreLoginNewAct::class.java
                }
                hasPhotoStepPassed -> InitMainAct::class.java
                else -> {
                    // Set to true for the photo-edit route and for every logged-out route.
                    bundle.putBoolean("60", true)
                    EditPhotoAct::class.java
                }
            }
        } else {
            bundle.putBoolean("60", true)
            if (isNewSignupFlowEnabled()) PreLoginNewAct::class.java
            else PreLoginAct::class.java
        }

        startActivity(destClass, bundle)
        // Finishes the splash and any activities beneath it in the task, so Back from the
        // destination does not return here.
        finishAffinity()
    }
}
