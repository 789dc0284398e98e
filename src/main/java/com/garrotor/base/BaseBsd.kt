/*
 * A base bottom-sheet dialog fragment that gives subclasses shared helpers. onCreate applies the
 * sheet theme and creates the ApiCall instance, so the helpers run only after that. Navigation
 * goes two ways: some calls pass through to the hosting BaseAct, and others start activities or
 * add child fragments with slide transitions. Other helpers force the sheet open, send analytics
 * events in the background, look up configured strings and show error snackbars.
 */
package com.garrotor.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.transition.Slide

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.data.Prefs
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.appVariant
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.util.logE
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import org.koin.android.ext.android.getKoinScope

import kotlin.LazyThreadSafetyMode

open class BaseBsd : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiCall: ApiCall
    @JvmName("apiCallOf") fun getApiCall(): ApiCall = apiCall

    /**
     * Prefs is resolved from the global Koin container on first access. SYNCHRONIZED makes
     * concurrent first reads share one initializer run.
     */
    val prefs by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        org.koin.java.KoinJavaComponent.get<Prefs>(Prefs::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to apply.
        this.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BsdTheme
        )


        initTasks()
    }

    private fun initTasks() {
        apiCall = ApiCall()
    }

    fun openProfile(bundle: Bundle? = null, requestCode: Int? = null) {
        // If the host is not a BaseAct, this call does nothing.
        val act = activity as? BaseAct
        act?.openProfile(bundle, requestCode)
    }

    fun startActivity(
        act: Class<*>,
        bundle: Bundle? = null,
        flags: List<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(requireContext(), act).apply {
            bundle?.let {
                putExtras(it)
            }
            flags?.let {
                // Each flag is added on top of the intent's existing flags. A null or empty list
                // leaves them unchanged.
                for (flag in it) {
                    addFlags(flag)
                }
            }
        }

        if (animate) {
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    requireContext(),
                    R.anim.slide_in,
                    R.anim.slide_out
                ).toBundle()
            )
        } else
            startActivity(intent)
    }

    fun addFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean = false,
        bundle: Bundle? = null,
        allowingStateLoss: Boolean = false
    ) {
        // Locking on this fragment serializes concurrent calls to addFrag on the same sheet.
        synchronized(this) {
            try {
                fragment.apply {
                    enterTransition = Slide(Gravity.END)
                    exitTransition = Slide(Gravity.START)
                }

                childFragmentManager.beginTransaction().apply {
                    if (addToBackStack) {
                        addToBackStack(null)
                    }
                    if (bundle != null) {
                        // Arguments are attached before the fragment is added in this transaction.
                        fragment.arguments = bundle
                    }

                    add(container, fragment)
                    // commit() throws IllegalStateException once the host state is saved;
                    // commitAllowingStateLoss() does not. Failures of either kind are only logged,
                    // so a failed add is silent to the caller.
                    if (allowingStateLoss) commitAllowingStateLoss() else commit()
                }
            } catch (ise: IllegalStateException) {
                ise.message?.let { logE(it) }
            } catch (e: Exception) {
                e.message?.let { logE(it) }
            }
        }
    }

    protected fun expandBsd() {
        try {
            val dialog = dialog
            if (dialog != null) {
                // This looks up the container view that Material uses for the sheet. If the dialog
                // is not created yet or the view is absent, the state is left alone.
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        } catch (e: Exception) {
            e.message?.let { logE(it) }
        }
    }

    fun trackEventAmplitude(eventName: String, property: JSONObject? = null) {
        // Each call makes a new scope that is not tied to this fragment's lifecycle. If the
        // activity is gone by the time the coroutine runs, the event is dropped.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only the EmeHive variant forwards events to BaseApp. Other variants do nothing,
                // and any exception is swallowed.
                when (appVariant) {
                    ProductFlavor.EmeHive -> {
                        (activity?.applicationContext as? BaseApp)?.trackAmplitudeEvent(eventName, property)
                    }

                    else -> {}
                }
            } catch (_: Exception) {

            }
        }
    }

    fun getString(
        key: String,
        args: Array<String>? = null,
        isArgKey: Boolean = true
    ): String {
        return getConfigString(requireContext(), key, args, isArgKey)
    }
    /**
     * This packs the varargs into an array and passes isTranslation as isArgKey. For example,
     * getString("k", "a", "b") forwards args ["a", "b"] with isArgKey true.
     */
    @JvmName("getStringWithArgs") fun getString(key: String, vararg args: String, isTranslation: Boolean = true) = getString(key, arrayOf(*args), isTranslation)

    /** Shows this text as an error snackbar over the sheet. */
    fun String.snack() {
        // The dialog window's decor view is preferred. The fragment's view is used when the dialog
        // or its window is null.
        com.garrotor.helper.util.ToastUtil.errorSnackbar(this, dialog?.window?.decorView ?: view)
    }
}
