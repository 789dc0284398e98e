/*
 * Draws a poll card for a live stream: a close button, a rounded card holding the question, and
 * either two answer buttons or a two-column results bar, with the user's avatar overlapping the
 * card's top edge. PollCard holds no state of its own: the caller passes whether the poll is
 * answered and each option's share as a fraction, and gets taps back through dismissClick and
 * pollAnsClick. The shares are animated, so bar widths ease toward new values while the labels and
 * colours switch at once. PollShadowButton draws each unanswered option. The two preview functions
 * wrap an empty theme.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrotor.R
import com.garrotor.compose.EmeTheme
import com.garrotor.compose.cardBG
import com.garrotor.compose.pollGreen
import com.garrotor.compose.textGreen
import com.garrotor.compose.textRed
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.profile.pojo.User
import com.google.accompanist.glide.rememberGlidePainter

/**
 * Shows answer buttons while isPollAnswered is false and results once it is true. pollOpt1Percent
 * and pollOpt2Percent are read as fractions, because the label multiplies them by 100 (0.4 shows
 * 40). pollAnsClick receives the text of the tapped option, not an index.
 */
@Composable
fun PollCard(
    user: User,
    pollQuestion: String,
    pollOptions: Pair<String, String>,
    isPollAnswered: Boolean,
    pollOpt1Percent: Float,
    pollOpt2Percent: Float,
    dismissClick: () -> Unit,
    pollAnsClick: (String) -> Unit,
    modifier: Modifier = Modifier,
){
    val context = LocalContext.current
    // The animated values only drive the column weights below. Text, colours and the divider read
    // the raw parameters, so they update on the first frame while widths catch up.
    val opt1Animate by animateFloatAsState(
        targetValue = pollOpt1Percent,
        label = "Poll Option 1 Progress"
    )
    val opt2Animate by animateFloatAsState(
        targetValue = pollOpt2Percent,
        label = "Poll Option2 Progress"
    )

    // The close button sits at the top, centred by CenterHorizontally. Tapping it only forwards to
    // dismissClick; hiding the card is left to the caller.
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        IconButton(
            onClick = {
                dismissClick.invoke()
            }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cross),
                tint = Color.White,
                contentDescription = "Cross Icon"
            )
        }

        Spacer(modifier = Modifier.height(22.dp))

        // The avatar is drawn over the card here. The card starts 30dp down and the 60dp avatar is
        // aligned TopCenter, so half of it overlaps the card. The card's inner 46dp top padding
        // keeps the question clear of that 30dp overlap.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Card(
                modifier = Modifier.padding(top = 30.dp),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = cardBG
            ) {
                Column(
                    modifier = Modifier.padding(top = 46.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = pollQuestion,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(6.dp))

                    // The results bar replaces the buttons once answered, so the caller must flip
                    // isPollAnswered after pollAnsClick, or the buttons stay visible.
                    if (isPollAnswered) {
                        Card(
                            modifier = Modifier
                                .padding(horizontal = 36.dp)
                                .height(56.dp),
                            shape = RoundedCornerShape(12.dp)
                        ) {
                            // The clip rounds the coloured column backgrounds to match the 12dp
                            // card corners. Without it the green fill would show square corners.
                            Row(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(12.dp)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Weight has a floor of 0.25 so a small share still leaves room
                                // for its label, and the weight stays positive, since Compose
                                // rejects a zero weight. Example: shares 0.1 and 0.9 give weights
                                // 0.25 and 0.9, so this column takes 0.25/1.15, about 22% of the
                                // width. It gets 1f only when opt1Animate <= 0 and opt2Animate <
                                // 0. Only a strictly larger share turns green, so on a tie both
                                // columns stay white.
                                Column(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(
                                            weight = if (opt1Animate <= 0 && opt2Animate < 0)
                                                1f
                                            else if (opt1Animate <= 0.25) 0.25f
                                            else opt1Animate
                                        )
                                        .background(
                                            color = if (pollOpt1Percent > pollOpt2Percent)
                                                pollGreen else Color.White
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ){
                                    Text(
                                        text = pollOptions.first,
                                        modifier = Modifier
                                            .padding(horizontal = 3.dp),
                                        fontSize = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.body2
                                    )
                                    // toInt truncates, so 0.666 shows 66, and two shares of 0.5
                                    // and 0.499 can show 50 and 49. The text colour uses >=, so on
                                    // a tie both labels are green even though both backgrounds are
                                    // white.
                                    Text(
                                        text = context.getConfigString(
                                            key = "x_percentage",
                                            args = arrayOf(((pollOpt1Percent * 100).toInt()).toString()), isArgKey = false
                                        ),
                                        color = if (pollOpt1Percent >= pollOpt2Percent) textGreen else textRed,
                                        fontSize = 16.sp,
                                        style = MaterialTheme.typography.body2
                                    )
                                }

                                // The divider appears only on an exact float tie. That is the one
                                // case where both columns are white and would otherwise merge. Any
                                // tiny difference in the passed values hides it.
                                if (pollOpt1Percent == pollOpt2Percent) {
                                    Box(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .fillMaxHeight()
                                            .background(Color.LightGray)
                                    )
                                }

                                // This mirrors the first column with the roles of the two shares
                                // swapped. It uses the same 0.25 weight floor and the same strict
                                // greater-than test for the green background.
                                Column(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(
                                            weight = if (opt2Animate <= 0 && opt1Animate < 0)
                                                1f
                                            else if (opt2Animate <= 0.25f) 0.25f
                                            else opt2Animate
                                        )
                                        .background(
                                            color = if (pollOpt2Percent > pollOpt1Percent)
                                                pollGreen else Color.White
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ){
                                    Text(
                                        text = pollOptions.second,
                                        modifier = Modifier
                                            .padding(horizontal = 3.dp),
                                        fontSize = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.body2
                                    )
                                    // The test uses <= with the operands swapped, which matches
                                    // the first label's >=. A tie colours both labels with
                                    // textGreen.
                                    Text(
                                        text = context.getConfigString(
                                            key = "x_percentage",
                                            args = arrayOf(((pollOpt2Percent * 100).toInt()).toString()), isArgKey = false
                                        ),
                                        color = if (pollOpt1Percent <= pollOpt2Percent) textGreen else textRed,
                                        fontSize = 16.sp,
                                        style = MaterialTheme.typography.body2
                                    )
                                }
                            }
                        }
                    }
                    else {
                        // Both buttons have weight 1f with a 6dp gap, so they split the row evenly
                        // whatever their text length.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 36.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The option string itself is the answer payload. If both options have
                            // identical text, the caller cannot tell which one was tapped.
                            PollShadowButton(
                                text = pollOptions.first,
                                onClick = {
                                    pollAnsClick.invoke(pollOptions.first)
                                },
                                modifier = Modifier.weight(1f)
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            PollShadowButton(
                                text = pollOptions.second,
                                onClick = {
                                    pollAnsClick.invoke(pollOptions.second)
                                },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }
            }

            // The avatar comes after the Card in the Box, so it draws on top of it. It is loaded
            // through Glide from the user's medium picture URL, then clipped to a circle.
            Image(
                painter = rememberGlidePainter(user.picture.url_for_medium),
                contentDescription = "Profile Image",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(60.dp)
                    .align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * The theme block is empty, so this preview renders no poll content.
 */
@Preview
@Composable
fun PollCardPreview() {
    EmeTheme {

    }
}

/**
 * The caller's modifier is applied first, so a Row weight from the caller sizes the whole button.
 * The 42dp grey box forms the shadow layer.
 */
@Composable
fun PollShadowButton(
    text: String,
    onClick: (() -> Unit),
    modifier: Modifier = Modifier
){
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .height(42.dp)
            .background(color = Color(0xFF797979)),
        contentAlignment = Alignment.TopStart
    ) {
        // The button fills the grey box except for 3dp at the bottom. That uncovered strip reads
        // as a drop shadow under the white face. The border uses the same grey as the box.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 3.dp),
            shape = RoundedCornerShape(6.dp),
            border = BorderStroke(0.5.dp, color = Color(0xFF797979)),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        ) {
            // The text is always black regardless of theme, matching the white button face set in
            // buttonColors.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = Color(0xFF000000),
                fontSize = 18.sp,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

/**
 * Like the poll card preview, this passes no content to the theme, so nothing from
 * PollShadowButton is shown.
 */
@Preview
@Composable
fun PollShadowButtonPreview() {
    EmeTheme {

    }
}
