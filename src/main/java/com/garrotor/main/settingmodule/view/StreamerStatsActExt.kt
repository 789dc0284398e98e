/*
 * Renders a daily diamond earnings summary inside a ComposeView through a data-binding adapter.
 * The adapter passes the summary's daily list to a composable that draws a card with rounded
 * bottom corners. The card holds one bordered pill row per entry, showing the title, the received
 * diamond count and a diamond icon. Content is only set when the summary is non-null.
 */
@file:JvmName("StreamerStatsActKt")

package com.garrotor.main.settingmodule.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.BindingAdapter

import com.garrotor.compose.EmeTheme
import com.garrotor.data.model.response.DailyDiamondSummary

/**
 * Because requireAll is true, the adapter runs only when the layout sets diamond_stats.
 */
@BindingAdapter(value = ["diamond_stats"], requireAll = true)
fun setDiamondEarningSummary(view: ComposeView, diamondStats: DailyDiamondSummary?) {
    // A null summary skips setContent, so the view keeps whatever it last showed instead of being
    // cleared.
    if (diamondStats != null) {
        view.setContent {
            EmeTheme {
                DiamondsEarningSummary(
                    modifier = Modifier.fillMaxWidth(),
                    statsList = diamondStats.daily,
                )
            }
        }
    }
}

@Composable
fun DiamondsEarningSummary(
    modifier: Modifier = Modifier,
    statsList: List<DailyDiamondSummary.Daily>
) {
    // The top corners stay square and the bottom corners are rounded by 10.dp. The same shape
    // feeds both clip and border so their outlines match.
    val shape =
        RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp, topEnd = 0.dp, topStart = 0.dp)
    // Modifier order matters here. The first 20.dp padding insets the whole card. Clip comes
    // before border and background so the white fill stays inside the rounded corners. The last
    // 12.dp padding spaces the rows inside the border.
    Column(modifier
        .padding(horizontal = 20.dp)
        .clip(shape = shape)
        .border(shape = shape, border = BorderStroke(1.dp, Color(0xFFF0E0FE)))
        .background(color = Color.White)
        .padding(vertical = 12.dp, horizontal = 12.dp), verticalArrangement = Arrangement.Top) {
        statsList.forEachIndexed { index, stats ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(28.dp))
                .border(
                    shape = RoundedCornerShape(28.dp), border = BorderStroke(
                        1.dp, Color(0xFFF0E0FE)
                    )
                )
                .background(color = Color(0xFFFBF7FF))
                .padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                // A null title shows as an empty string, and its row is still drawn.
                Text(text = stats.title ?: "",
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Left,
                    fontSize = 9.sp,
                    modifier = Modifier.weight(1F))
                // Both texts take weight 1F, so they split the width left after the fixed-size
                // icon equally. The count is right-aligned so it sits next to the icon.
                Text(text = "${stats.receivedDiamonds}",
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Right,
                    fontSize = 9.sp,
                    modifier = Modifier.weight(1F))
                Image(painter = painterResource(
                    com.garrotor.R.drawable.ic_diamond_primary
                ),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(10.dp),
                    contentDescription = "Diamond")
            }
            // Spacers go only between rows. With three entries, indexes 0 and 1 get a 6.dp gap and
            // index 2 gets none. An empty list leaves just the padded card.
            if (index < statsList.size - 1) Spacer(modifier = Modifier.height(6.dp))
        }
    }
}
