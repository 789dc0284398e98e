/*
 * Callbacks for audience visibility and global public changes. Their empty defaults let
 * implementers override only one.
 */
package com.garrotor.helper.custom.bottomsheet

import com.garrotor.main.livestreaming.model.VideoHighlightVisibilityType

interface PrivacySettingsBsdClickListener {
    fun onPrivacySettingAudienceChanged(visibilityType: VideoHighlightVisibilityType) {}
    fun onPrivacySettingGlobalChanged(isPublic: Boolean) {}
}
