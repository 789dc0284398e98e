package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garrotor.helper.util.getConfigString

/**
 * The go-live preview's menu for the question of the day and the poll of the day: while expanded
 * it shows a chip for each (the poll chip only when polls are enabled) and, once the poll is
 * chosen, a chip to create its options.
 */
@Composable
fun QotdPotdHorizontalMenu(
    expanded: Boolean,
    onQotdSelected: () -> Unit,
    onPotdSelected: () -> Unit,
    onCreateSelected: () -> Unit,
    isQotdSelected: Boolean,
    isPotdSelected: Boolean,
    enabledPotd: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    AnimatedVisibility(visible = expanded, modifier = modifier) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = isQotdSelected,
                onClick = onQotdSelected,
                label = { Text(getConfigString(context, "qotd_title")) }
            )
            if (enabledPotd) {
                FilterChip(
                    selected = isPotdSelected,
                    onClick = onPotdSelected,
                    label = { Text(getConfigString(context, "potd_title")) }
                )
                if (isPotdSelected) {
                    FilterChip(
                        selected = false,
                        onClick = onCreateSelected,
                        label = { Text(getConfigString(context, "potd_answers_options_hint")) }
                    )
                }
            }
        }
    }
}
