package com.garrotor.main.profile.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * What the profile's compose slot shows before the profile data arrives: an empty, full-width
 * area that setProfileCompletionContent later replaces with the completion card.
 */
@Composable
fun ProfileScreen() {
    Box(Modifier.fillMaxWidth())
}
