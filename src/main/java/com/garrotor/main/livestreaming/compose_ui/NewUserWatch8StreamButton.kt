/*
 * Draws the count as white text on a rounded gradient pill; the gradient colours come from
 * getBgColor, called with the level's own count.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Pill showing a new viewer's progress towards watching 8 streams ("3/8"), on the gradient of the
 * level reached; a tap runs onClick.
 */
@Composable
fun NewUserWatch8StreamButton(
    modifier: Modifier = Modifier,
    level: User8StreamLevel,
    onClick: () -> Unit
) {
    // Modifier order matters: clip before background keeps the gradient inside the fully rounded
    // shape (50 percent corners), and clickable before padding makes the whole padded pill
    // tappable.
    Text(
        text = "${level.level}/8",
        color = Color.White,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(Brush.horizontalGradient(level.getBgColor(level.level)))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp)
    )
}
