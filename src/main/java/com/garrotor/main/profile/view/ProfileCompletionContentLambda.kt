/*
 * Composable body that draws the profile completion card for a ProfileNewFrag from the fragment's
 * profile data, its current user picture and the completion settings passed in.
 */
package com.garrotor.main.profile.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garrotor.data.model.response.Settings
import com.garrotor.main.profile.view.compose_view.ProfileCompletionView

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ProfileCompletionContentLambda(
    private val frag: ProfileNewFrag,
    private val settings: Settings
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the change flags show nothing changed and the composer may skip, the previous
        // output is kept and the card is not rebuilt.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Trace start and end sit behind the same check so that they stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                -144815448,
                i,
                -1,
                "com.garrotor.main.profile.view.ProfileNewFrag.setProfileCompletionContent.<anonymous>.<anonymous> (ProfileNewFrag.kt:2048)"
            )
        }
        // Fragment state is read at each composition, and stage clicks go back to the fragment
        // through StageSettingClickHandler.
        ProfileCompletionView(
            frag.profileData,
            frag.userPicture.value,
            settings.profile_completion,
            StageSettingClickHandler(frag),
            Modifier
                .fillMaxWidth()
                .padding(vertical = 17.dp),
            composer,
            25096,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
