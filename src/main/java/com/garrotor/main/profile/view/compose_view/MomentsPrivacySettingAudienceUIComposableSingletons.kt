/*
 * Holds one shared composable lambda that draws the filled Close icon, so one instance can be
 * passed to any composable that takes a content slot.
 */
package com.garrotor.main.profile.view.compose_view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object MomentsPrivacySettingAudienceUIComposableSingletons {
  // Close icon without a content description
  internal val lambda1: @Composable () -> Unit = {
    Icon(Icons.Default.Close, contentDescription = "")
  }
}
