/*
 * Shows a bottom sheet whose Compose content gets a boolean and a visibility type from the
 * fragment arguments. Each audience change goes to the optional listener, and the close callback
 * dismisses the sheet. Without arguments, both fields keep their defaults: false and
 * PUBLIC_VIDEO_HIGHLIGHTS.
 */
package com.garrotor.main.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.garrotor.base.BaseBsd
import com.garrotor.helper.custom.bottomsheet.PrivacySettingsBsdClickListener
import com.garrotor.main.livestreaming.model.VideoHighlightVisibilityType
import com.garrotor.main.profile.view.compose_view.MomentsPrivacySettingAudienceView

class MomentPrivacySettingsAudienceBsd : BaseBsd() {

	companion object {
		const val privacy_surprise_mode = "138"
		const val privacy_surprise_audience_types = "139"
	}

	var privacySettingsBsdClickListener: PrivacySettingsBsdClickListener? = null

	private var isPublic = false
	/**
	 * Kept only when arguments are null; otherwise getArgs replaces it.
	 */
	private var visibilityType = VideoHighlightVisibilityType.PUBLIC_VIDEO_HIGHLIGHTS

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		getArgs()

		val context = requireContext()
		val view = ComposeView(context).apply {
			setContent {
				MomentsPrivacySettingAudienceView(
					isPublic = isPublic,
					visibilityType = visibilityType,
					onAction = { model ->
						privacySettingsBsdClickListener?.onPrivacySettingAudienceChanged(model)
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
			// Bundle.getBoolean without a default yields false when the key is absent.
			isPublic = getBoolean(privacy_surprise_mode)

			// A missing string entry is passed to fromString as an empty string. The type that
			// value maps to depends on fromString.
			visibilityType = VideoHighlightVisibilityType.fromString(getString(privacy_surprise_audience_types) ?: "")
		}
	}
}
