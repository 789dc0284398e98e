/*
 * Draws a vertical list of question cards, each with the question title above its answer body and
 * an optional heart button layered on the card's bottom-right corner. The heart appears only when
 * the like settings accept the stored environment flag and the user's test group from
 * CustomBindingAdapter.prefs. Tapping it changes nothing here: it hands the toggled value and the
 * question to the listener, so the caller must update the questions for the icon to change.
 */
package com.garrotor.helper.binding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garrotor.R
import com.garrotor.compose.borderLavender
import com.garrotor.data.model.response.Question
import com.garrotor.main.livestreaming.model.ProfileLikeSettings
import com.garrotor.main.profile.view.ProfileLikedListener

/**
 * Keeps no state of its own and rebuilds from questions on each recomposition; a null onLiked
 * still shows the heart, but taps do nothing.
 */
@Composable
fun ProfileQuestionList(
    questions: List<Question>,
    settings: ProfileLikeSettings,
    onLiked: ProfileLikedListener?
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each question gets its own Box so the heart can sit over its card without moving the
        // card's text.
        questions.forEachIndexed { index, question ->

            Box(Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // Padding comes last in the chain, so it insets only the text and not the border
                // or background.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color(0xFFFFFDFD))
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            1.5.dp,
                            borderLavender,
                            RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 30.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = question.title,
                        style = MaterialTheme.typography.body1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                    )
                    Spacer(Modifier.height(10.dp))

                    // A null answer shows a dash in place of its body.
                    Text(
                        text = question.answer?.body ?: "-",
                        style = MaterialTheme.typography.body2,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                    )
                    Spacer(Modifier.height(4.dp))


                }

                // Both preference values are read again on every recomposition, so a changed
                // preference shows only once this composable recomposes.
                if(settings.isQALikeEligible(CustomBindingAdapter.prefs.isStagingEnvironment, CustomBindingAdapter.prefs.userInfo.user.ab_test_group_v2)) {
                    // The icon reads answer once, while the click handler reads question.answer
                    // again and sends its negation: liked true sends false, and false or null
                    // sends true.
                    val answer = question.answer
                    // Modifier order sets the sizes: a 45dp box, then 8dp of padding on each side,
                    // so the shadow and the click area cover only the inner 29dp.
                    Image(
                        painter = painterResource(if (answer?.liked == true) {
                            // The filled heart shows only when liked is exactly true; a null
                            // answer or a false liked gets the grey one.
                            R.drawable.ic_heart_original_rounded
                        } else {
                            R.drawable.ic_heart_rounded_grey
                        }),
                        contentDescription = "",
                        modifier = Modifier
                            .size(45.dp)
                            .align(Alignment.BottomEnd)
                            .padding(8.dp)
                            .shadow(
                                elevation = 5.dp, shape = RoundedCornerShape(20.dp)
                            )
                            .clickable(
                                onClick = {
                                    onLiked?.onProfileAnswerLiked(
                                        question.answer?.liked != true,
                                        question
                                    )
                                }
                            ),
                    )
                }
            }

            // Adds a 12dp gap between cards but none after the last one.
            if (index < questions.size - 1) {
                Spacer(Modifier.height(12.dp))
            }
        }

    }
}
