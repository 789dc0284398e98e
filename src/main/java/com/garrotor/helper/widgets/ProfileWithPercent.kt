package com.garrotor.helper.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garrotor.compose.gray
import com.garrotor.compose.pinkPrimary

/**
 * The profile picture in a ring that fills up to the profile's completion [percent] (0 to 1);
 * [imageSize], when given, sizes the picture, else it fills the ring.
 */
@Composable
fun ProfileWithPercent(modifier: Modifier = Modifier, imageSize: Dp = Dp.Unspecified, percent: Float, painter: Painter) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(progress = 1f, modifier = Modifier.fillMaxSize(), color = gray, strokeWidth = 3.dp)
        CircularProgressIndicator(
            progress = percent.coerceIn(0f, 1f), modifier = Modifier.fillMaxSize(), color = pinkPrimary, strokeWidth = 3.dp
        )
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = (if (imageSize == Dp.Unspecified) Modifier.fillMaxSize() else Modifier.size(imageSize)).padding(5.dp).clip(CircleShape)
        )
    }
}
