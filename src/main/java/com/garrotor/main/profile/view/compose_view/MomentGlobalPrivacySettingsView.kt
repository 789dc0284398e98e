/*
 * Builds the moments' privacy sheet from a title row and two radio rows, public then private, with
 * labels read from config strings through the current Context. The selection is held here and
 * moves as soon as a row is tapped. Each tap also goes to onAction, so the caller decides what to
 * save.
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

/**
 * Sheet content for the moments' global privacy: public or private. Picking a row reports the new
 * value through onAction; the close icon calls onCloseClick.
 */
@Composable
fun MomentGlobalPrivacySettingsView(
    isPublic: Boolean,
    onAction: (Boolean) -> Unit,
    onCloseClick: () -> Unit
) {
    val context = LocalContext.current
    // remember has no key, so a later isPublic from the caller does not reset the selection while
    // the sheet stays on screen.
    var selected by remember { mutableStateOf(isPublic) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the title take the spare width, which pushes the close icon to the
            // end of the row.
            Text(context.getConfigString("moments_privacy_title"), Modifier.weight(1f))
            IconButton(onClick = onCloseClick, content = MomentGlobalPrivacySettingsUIComposableSingletons.lambda1)
        }
        listOf(true to "moments_privacy_public", false to "moments_privacy_private").forEach { (value, key) ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        selected = value
                        onAction(value)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The radio repeats the row's action, so a tap on either one selects and reports.
                // Tapping the row that is already chosen reports the same value again.
                RadioButton(selected = selected == value, onClick = {
                    selected = value
                    onAction(value)
                })
                Text(context.getConfigString(key))
            }
        }
    }
}
