package com.garrotor.main.profile.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garrotor.data.model.response.Settings
import com.garrotor.main.profile.view.compose_view.ProfileCompletionView

/**
 * The profile-completion card of the fragment's own profile; a tap on an unfinished stage goes to
 * that stage's editor through StageSettingClickHandler.
 */
@Composable
fun ProfileCompletionContent(fragment: ProfileNewFrag, settings: Settings) {
    ProfileCompletionView(
        fragment.profileData,
        fragment.userPicture.value,
        settings.profile_completion,
        StageSettingClickHandler(fragment),
        Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp)
    )
}
