/*
 * Shows a bottom sheet whose Compose content gets one boolean from the fragment arguments. Each
 * setting change from that content goes to the optional listener, and the close callback dismisses
 * the sheet. The listener can be assigned directly or through setPrivacySettingListener. While it
 * is null, changes are dropped.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garrotor.base.BaseBsd
import com.garrotor.helper.custom.bottomsheet.PrivacySettingsBsdClickListener
import com.garrotor.main.profile.view.compose_view.MomentGlobalPrivacySettingsView

class MomentGlobalPrivacySettingsBsd : BaseBsd() {

	companion object {
		const val privacy_surprise_mode = "138"
	}

	private var isPublic = false
	var privacySettingsBsdClickListener: PrivacySettingsBsdClickListener? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Arguments are read before the content is set up. With no arguments, or no entry under
		// the key, isPublic stays false.
		getArgs()

		val context = requireContext()
		val view = ComposeView(context).apply {
			setContent {
				MomentGlobalPrivacySettingsView(
					isPublic = isPublic,
					onAction = { model ->
						privacySettingsBsdClickListener?.onPrivacySettingGlobalChanged(model)
					},
					onCloseClick = {
						dismiss()
					}
				)
			}
		}
		return view
	}

	fun setPrivacySettingListener(privacySettingsBsdClickListener: PrivacySettingsBsdClickListener) {
		this.privacySettingsBsdClickListener = privacySettingsBsdClickListener
	}

	private fun getArgs() {
		arguments?.apply {
			isPublic = getBoolean(privacy_surprise_mode, false)
		}
	}
}
