/*
 * Draws a compact two-option poll result, with each option in its own column showing its
 * percentage label, an animated vertical bar and the first character of its text. PollResultCard
 * takes fractions (0.3 means 30%) and multiplies them by 100 before handing them to
 * VerticalProgress. VerticalProgress expects 0 to 100 and divides back down before animating. The
 * bar fills from the bottom by splitting the track's height by weight between an empty top box and
 * a gradient box.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrotor.compose.EmeTheme
import com.garrotor.compose.bluePinkGradient
import com.garrotor.compose.redYellowGradient
import com.garrotor.compose.transparentGray
import com.garrotor.helper.util.getConfigString

/**
 * Both percent arguments are fractions. If one falls outside 0 to 1, its bar draws nothing at all,
 * while its label still shows the scaled number.
 */
@Composable
fun PollResultCard(
    pollOpt1Text: String,
    pollOpt2Text: String,
    pollOpt1Percent: Float,
    pollOpt2Percent: Float,
    modifier: Modifier = Modifier,
){
    val context = LocalContext.current
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(transparentGray)
            .padding(4.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // toInt truncates rather than rounds, so 0.299f becomes 29.9 and is shown as "29". The
            // number is passed as the argument of the "x_percentage" config string.
            Text(
                text = context.getConfigString(
                    "x_percentage",
                    (pollOpt1Percent*100).toInt().toString()
                ),
                fontSize = 6.sp,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
            // weight(1f) gives the bar whatever height is left after the two labels, so its length
            // depends on the height the caller's modifier gives the card.
            VerticalProgress(
                progress = pollOpt1Percent*100f,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 1.dp),
                gradientColor = bluePinkGradient
            )
            // Only the first character of the option text is shown. Empty text yields an empty
            // label, because calling first() on an empty string would throw.
            Text(
                text = if(pollOpt1Text.isNotEmpty()){
                    pollOpt1Text.first().toString()
                }else{
                    ""
                },
                fontSize = 6.sp,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
        // Mirrors the first column for option 2, using the red-yellow gradient.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = context.getConfigString(
                    "x_percentage",
                    (pollOpt2Percent*100).toInt().toString()
                ),
                fontSize = 6.sp,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
            VerticalProgress(
                progress = pollOpt2Percent*100f,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 1.dp),
                gradientColor = redYellowGradient
            )
            Text(
                text = if(pollOpt2Text.isNotEmpty()){
                    pollOpt2Text.first().toString()
                }else{
                    ""
                },
                fontSize = 6.sp,
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PollResultCardPreview() {
    EmeTheme {
        PollResultCard(
            pollOpt1Text = "My name",
            pollOpt2Text = "My name",
            pollOpt1Percent = 0.3f,
            pollOpt2Percent = 0.5f
        )
    }
}

/**
 * A progress value outside 0 to 100, including NaN, makes this emit nothing, so no gray track is
 * drawn either.
 */
@Composable
fun VerticalProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    gradientColor: List<Color>,
){
    if(progress !in 0.0..100.0){
        return
    }
    // Animates the fraction so that changes to progress glide instead of jumping; 50f animates
    // toward 0.5.
    val progressState = animateFloatAsState(
        targetValue = progress/100,
        label = "Poll Progress"
    )

    // The caller's modifier is applied first, so its size constraints come before the fixed 8 dp
    // width and the gray track background.
    val modifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(Color.Gray)
        .width(8.dp)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights must be positive, so an empty part falls back to a tiny weight
        Box(
            modifier = Modifier
                .weight((1 - progressState.value).takeIf { it > 0 } ?: 0.001f)
                .fillMaxWidth()
        )
        // This lower box is the filled part. With a value of 0.3 the top box weighs 0.7 and this
        // one 0.3, so the gradient covers the bottom 30%. At 0 or 1 the empty side falls back to
        // 0.001, which leaves a sliver.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .weight((progressState.value).takeIf { it > 0 } ?: 0.001f)
                .fillMaxWidth()
                .background(Brush.verticalGradient(gradientColor))
        )
    }

}

/**
 * A progress of 50f fills the bottom half of the track.
 */
@Preview(showBackground = true)
@Composable
fun VerticalProgressPreview() {
    EmeTheme {
        VerticalProgress(
            progress = 50f,
            gradientColor = bluePinkGradient
        )
    }
}
