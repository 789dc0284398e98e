/*
 * Builds the audience sheet for one moment: a title row with a close icon, then a radio row for
 * each VideoHighlightVisibilityType in allValues order, each labelled by the config string under
 * its API value. A pick sets the local selection and goes to onAction. While isPublic is false,
 * every row and radio is disabled and only the close icon responds.
 */
package com.garrotor.main.profile.view.compose_view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.livestreaming.model.VideoHighlightVisibilityType

/**
 * Sheet content for one moment's audience: one row per VideoHighlightVisibilityType, the current
 * one selected. The rows can be changed only while the moments are public (isPublic); a pick is
 * reported through onAction, and the close icon calls onCloseClick.
 */
@Composable
fun MomentsPrivacySettingAudienceView(
    isPublic: Boolean,
    visibilityType: VideoHighlightVisibilityType,
    onAction: (VideoHighlightVisibilityType) -> Unit,
    onCloseClick: () -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so a new visibilityType from the caller does not reset the selection
    // while the sheet is shown.
    var selected by remember { mutableStateOf(visibilityType) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(context.getConfigString("moments_audience_title"), Modifier.weight(1f))
            IconButton(onClick = onCloseClick, content = MomentsPrivacySettingAudienceUIComposableSingletons.lambda1)
        }
        // One pick lambda per type serves both the row and its radio, so a tap on either runs the
        // same two steps.
        VideoHighlightVisibilityType.allValues.forEach { type ->
            val pick = {
                selected = type
                onAction(type)
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = isPublic, onClick = pick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // enabled is set here as well as on the row. With only one of them set, the other
                // would still accept taps.
                RadioButton(selected = selected == type, onClick = pick, enabled = isPublic)
                Text(context.getConfigString(type.getApi_value()))
            }
        }
    }
}
