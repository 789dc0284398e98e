/*
 * Holds three composable lambdas as mutable static fields: a fixed-size "Done" button, an empty
 * content block, and a white full-screen question editor. The editor keeps its text in remembered
 * state and passes it to CreateQotd together with the empty block.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrotor.data.model.response.QotdAndPotdSuggestion

object ComposableSingletonsCreateQotdPotdKt {
    /**
     * Draws the Done button at a fixed 30 dp by 100 dp, with a click handler that does nothing.
     */
    @JvmField
    var lambda_1 : @Composable() () -> Unit = {
        OrangeWhiteBorderButton("Done", {}, Modifier.height(30.dp).width(100.dp))
    }

    // Empty composable content passed to CreateQotd
    @JvmField
    var lambda_2 : @Composable() () -> Unit = {

    }

    /**
     * questionText survives recomposition through remember. Each edit from CreateQotd's change
     * callback writes it back, which recomposes this block with the new text.
     */
    @JvmField
    var lambda_3 : @Composable() () -> Unit = {
        var questionText : String by remember {  mutableStateOf("") }
        Box(Modifier.fillMaxSize().background(Color.White)) {
            // lambda_2 is read from its field each time this block composes, so reassigning that
            // field changes the content handed to CreateQotd. The suggestion list is always empty,
            // and the remaining handlers passed here do nothing.
            CreateQotd("Type your question here",questionText,{questionText = it}, emptyList<QotdAndPotdSuggestion.Suggetion>(), lambda_2, {}, androidx.compose.foundation.text.KeyboardOptions.Default, KeyboardActions(onAny = {}), null, false, true, {}, Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 0.dp))
        }
    }
}
