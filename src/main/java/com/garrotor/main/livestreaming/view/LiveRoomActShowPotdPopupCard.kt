/*
 * A composable that shows the poll-of-the-day popup as a full-screen, translucent, square-cornered
 * card with a PollCard centred inside it. The card's question, options, percentages and answered
 * state are read from values on the activity.
 */
package com.garrotor.main.livestreaming.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garrotor.compose.black_43
import com.garrotor.helper.util.hideView
import com.garrotor.main.livestreaming.compose_ui.PollCard

@Composable
fun LiveRoomActShowPotdPopupCard(act: LiveRoomAct) {
    Card(modifier = Modifier.fillMaxSize(), shape = RoundedCornerShape(0.dp), backgroundColor = black_43) {
        // The 80dp bottom padding shrinks the centring area, so the card sits 40dp above the true
        // centre.
        Box(modifier = Modifier.fillMaxSize().padding(bottom = 80.dp), contentAlignment = Alignment.Center) {
            PollCard(
                user = act.streamerProfile?.user!!,
                pollQuestion = act.pollOrQotdQuestion.value,
                pollOptions = Pair(
                    act.pollOpt1Ans.value,
                    act.pollOpt2Ans.value
                ),
                isPollAnswered = act.isBroadcasterUser || act.isQotdOrPotdAnwerd.value,
                pollOpt1Percent = act.pollOpt1Percent.value,
                pollOpt2Percent = act.pollOpt2Percent.value,
                dismissClick = {
                    act.mBinding.composeViewPopUp.hideView()
                }, pollAnsClick = LiveRoomActShowPotdPopupVoteListener(act),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
