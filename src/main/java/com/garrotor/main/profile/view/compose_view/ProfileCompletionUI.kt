/*
 * Renders a profile-completion card: a header row with the user's picture, the completion
 * percentage and a title, followed by one tappable row per stage only while the profile is
 * incomplete. ProfileCompletionView reads everything from ProfileCompletionSetting and hands each
 * StageSetting to StageSettings, which draws it and returns the same stage object through
 * onStageClick when tapped. Apart from one remembered interaction source per stage row, no state
 * is kept, so the card is rebuilt entirely from its arguments on each recomposition.
 */
package com.garrotor.main.profile.view.compose_view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrotor.R
import com.garrotor.compose.VIOLET
import com.garrotor.compose.VIOLET_16
import com.garrotor.data.model.response.ProfileCompletionSetting
import com.garrotor.data.model.response.StageSetting
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.widgets.ProfileWithPercent
import com.garrotor.main.profile.pojo.User
import com.google.accompanist.glide.rememberGlidePainter

@Composable
fun ProfileCompletionView(
    user: User,
    userPicture: Pair<String, Int>,
    settings: ProfileCompletionSetting,
    onStageClick: (StageSetting) -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is used only to look up the two title strings through getConfigString.
    val context = LocalContext.current

    // Clip comes before border and background so the gradient is cut to the 12dp corners; with
    // five evenly spaced colours the gradient stays white up to half the width, blends to the
    // translucent blue by three quarters, then stays blue to the right edge.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(BorderStroke(1.dp, Color(0xFFB9CEF0)), shape = RoundedCornerShape(12.dp))
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color.White,
                        Color.White,
                        Color.White,
                        Color(0x80B9CEF0),
                        Color(0x80B9CEF0)
                    )
                )
            )
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The percentage is passed to ProfileWithPercent as a fraction, so 75 becomes 0.75f, while
        // the text beside it shows the raw value as "75 %".
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Falls back to the placeholder when the user has no usable picture
            ProfileWithPercent(
                Modifier.size(50.dp),
                66.dp,
                settings.percentage / 100f,
                rememberGlidePainter(
                    if (user.isNoPictures() || userPicture.first.isEmpty())
                        { userPicture.second } else { userPicture.first }
                )
            )
            Spacer(modifier = Modifier.width(15.dp))
            Text(
                text = "${settings.percentage} %",
                fontSize = 28.sp,
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Draws a 2dp by 30dp grey vertical divider between the percentage and the title.
            Box(modifier = Modifier.height(30.dp).width(2.dp).background(Color(0xFF979797)))
            Spacer(modifier = Modifier.width(16.dp))
            // The title depends only on the completed flag, not on the percentage, so a percentage
            // of 100 with completed false still shows the incomplete text.
            Text(
                text = if (settings.completed)
                    context.getConfigString("completed_profile_progress_title_text") else
                {
                    context.getConfigString("incomplete_profile_progress_title_text")
                },
                fontSize = 14.sp,
                style = MaterialTheme.typography.body2
            )
        }

        // Once the profile is completed, the stage list and its spacing are left out and the card
        // shrinks to the header row.
        if (!settings.completed) {
            Spacer(modifier = Modifier.height(12.dp))
            // Each stage is followed by a 12dp spacer, so the last stage also gets a gap below it;
            // an empty stage list leaves only the first spacer.
            settings.stages.forEach { stage ->
                StageSettings(
                    stage = stage,
                    onClick = onStageClick,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

@Composable
fun StageSettings(
    onClick: (StageSetting) -> Unit,
    stage: StageSetting,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition; together with a null
    // indication, taps produce no ripple or pressed highlight.
    val mutableInteractionSource = remember { MutableInteractionSource() }

    // Because clickable comes before the padding modifiers, the whole pill, padding included,
    // responds to taps, and the padding sits inside the border.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(36.dp))
            .background(Color.White)
            .border(
                1.dp,
                if (stage.completed) VIOLET_16 else {
                    VIOLET
                },
                shape = RoundedCornerShape(36.dp)
            )
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                onClick = { onClick(stage) }
            )
            .padding(start = 20.dp, end = 2.dp)
            .padding(vertical = 1.dp)
    ) {
        // weight(1f) gives the text all the width the spacer and icon leave, which pushes the icon
        // to the end of the row.
        Text(
            text = stage.text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 6.dp),
            color = if (stage.completed) Color(0xFF5B5B5B) else Color.Black,
            fontSize = 16.sp,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.width(20.dp))
        // A completed stage shows its icon at 38dp and a pending one at 34dp; FillBounds stretches
        // the drawable to that square before it is clipped to a circle.
        Image(
            painter = if (stage.completed) painterResource(R.drawable.ic_completed_profile) else {
                painterResource(R.drawable.ic_do_complete_profile)
            },
            modifier = Modifier
                .size(if (stage.completed) 38.dp else 34.dp)
                .clip(CircleShape),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}
