// Stand-in for the smokelaboratory freedom library: asks for runtime permissions through the
// Android permission API and reports the outcome per permission. When a permission is refused for
// good and the settings popup is wanted, a dialog built from the caller's popup configuration
// offers the app's settings screen; the answer is checked again when the user comes back.
package com.smokelaboratory.freedom


import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

enum class FreedomStatus { GRANTED, DENIED, PERMANENTLY_DENIED }

/** Builds a Freedom for the activity (and the fragment that receives the results, if any), applies [block] and asks. */
fun freedom(activity: FragmentActivity, fragment: Fragment? = null, block: Freedom.() -> Unit): Freedom =
    Freedom(activity, fragment).apply(block).also { it.start() }

/** The same, for this activity. */
@JvmName("freedomOf")
fun FragmentActivity.freedom(fragment: Fragment? = null, block: Freedom.() -> Unit): Freedom =
    freedom(this, fragment, block)

class Freedom internal constructor(private val activity: FragmentActivity, private val fragment: Fragment?) {

    class PopupConfigurations {
        var title: String? = null
        var message: String? = null
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var popupLayoutRes: Int? = null
        var positiveButtonPopupListener: View.OnClickListener? = null
        internal var cancelable = true
        internal var onDismissAttempt: (() -> Unit)? = null

        /** Makes the popup undismissable by back or outside touches; [onAttempt] runs when one is tried. */
        fun withDisabledDismissListeners(onAttempt: () -> Unit) {
            cancelable = false
            onDismissAttempt = onAttempt
        }

        /** The popup's message and positive button text, under the names some callers use. */
        var subtitle: String?
            get() = message
            set(value) { message = value }
        var positiveCtaText: String?
            get() = positiveButtonText
            set(value) { positiveButtonText = value }

        /** Runs [block] to set the popup's button listeners for [freedom]. */
        fun withActionListeners(freedom: Freedom, block: PopupConfigurations.() -> Unit) {
            block()
        }
    }

    var permissions: Array<String> = emptyArray()
        @JvmName("assignPermissions") set
    var userResponse: (Boolean, Map<String, FreedomStatus>) -> Unit = { _, _ -> }
        @JvmName("assignUserResponse") set
    var shouldShowSettingsPopup = false
        @JvmName("assignShouldShowSettingsPopup") set
    private val popup = PopupConfigurations()

    fun setPermissions(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun setPermissions(permission: String) {
        permissions = arrayOf(permission)
    }

    fun setUserResponse(response: (Boolean, Map<String, FreedomStatus>) -> Unit) {
        userResponse = response
    }

    fun setShouldShowSettingsPopup(show: Boolean) {
        shouldShowSettingsPopup = show
    }

    fun popupConfigurations(block: PopupConfigurations.() -> Unit) {
        popup.block()
    }

    internal fun start() {
        if (statuses().values.all { it == FreedomStatus.GRANTED }) respond() else requestPermissions()
    }

    /** Asks the system for the permissions not granted yet. */
    fun requestPermissions() {
        val missing = permissions.filter { !granted(it) }.toTypedArray()
        if (missing.isEmpty()) return respond()
        @Suppress("DEPRECATION")
        if (fragment != null) fragment.requestPermissions(missing, REQUEST_PERMISSIONS)
        else ActivityCompat.requestPermissions(activity, missing, REQUEST_PERMISSIONS)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSIONS) return
        val statuses = statuses()
        if (shouldShowSettingsPopup && statuses.values.any { it == FreedomStatus.PERMANENTLY_DENIED }) showSettingsPopup()
        else respond()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SETTINGS) respond()
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun statuses(): Map<String, FreedomStatus> = permissions.associateWith {
        when {
            granted(it) -> FreedomStatus.GRANTED
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it) -> FreedomStatus.DENIED
            else -> FreedomStatus.PERMANENTLY_DENIED
        }
    }

    private fun respond() {
        val statuses = statuses()
        userResponse(statuses.values.all { it == FreedomStatus.GRANTED }, statuses)
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        @Suppress("DEPRECATION")
        if (fragment != null) fragment.startActivityForResult(intent, REQUEST_SETTINGS)
        else activity.startActivityForResult(intent, REQUEST_SETTINGS)
    }

    private fun showSettingsPopup() {
        if (activity.isFinishing) return respond()
        val builder = AlertDialog.Builder(activity)
            .setCancelable(popup.cancelable)
            .setNegativeButton(popup.negativeButtonText ?: activity.getString(android.R.string.cancel)) { _, _ -> respond() }
        popup.popupLayoutRes?.let { builder.setView(LayoutInflater.from(activity).inflate(it, null)) }
            ?: builder.setTitle(popup.title ?: "Permission required")
                .setMessage(popup.message ?: "Allow the permission from the app settings to continue.")
        val dialog = builder.setPositiveButton(popup.positiveButtonText ?: "Settings", null).create()
        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positive.setOnClickListener { view ->
                dialog.dismiss()
                popup.positiveButtonPopupListener?.onClick(view) ?: openSettings()
            }
        }
        dialog.setOnCancelListener { respond() }
        if (!popup.cancelable) dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) popup.onDismissAttempt?.invoke()
            keyCode == KeyEvent.KEYCODE_BACK
        }
        dialog.show()
    }

    private companion object {
        const val REQUEST_PERMISSIONS = 7301
        const val REQUEST_SETTINGS = 7302
    }
}

