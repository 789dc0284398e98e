package com.garrotor.main.livestreaming.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A tappable label in two parts: the level on a light start part and the text on a dark end part
 * whose outer corners are rounded by endRoundedRadius. endTextHint describes the end part for
 * accessibility.
 */
@Composable
fun TouchableTextLabel(
    level: String,
    endTextHint: String,
    text: String,
    startTextColor: Color,
    endTextColor: Color,
    endRoundedRadius: Dp,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(topEnd = endRoundedRadius, bottomEnd = endRoundedRadius))
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = level,
            color = startTextColor,
            modifier = Modifier.background(Color.White).padding(horizontal = 6.dp, vertical = 2.dp)
        )
        Text(
            text = text,
            color = endTextColor,
            modifier = Modifier
                .background(Color.Black.copy(alpha = 0.6f))
                .padding(horizontal = 6.dp, vertical = 2.dp)
                .semantics { contentDescription = endTextHint }
        )
    }
}
