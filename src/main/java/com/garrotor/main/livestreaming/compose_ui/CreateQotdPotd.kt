/*
 * Builds the panels for writing a question (CreateQotd) or a two-option poll (CreatePotd), with an
 * optional list of suggestions to pick from. CreatePotd reuses CreateQotd and hands it a row of
 * two PotdOptions fields as its middle content. Having middle content changes both the spacing and
 * which suggestion title is shown. All text and selection state belongs to the caller: each field
 * shows the value it is given and reports edits through its callback. The keyboard's Next action
 * moves focus from the question field to the first option and then to the second, whose Send
 * action submits.
 */
package com.garrotor.main.livestreaming.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garrotor.R
import com.garrotor.compose.EmeTheme
import com.garrotor.compose.blue
import com.garrotor.compose.bluePinkGradient
import com.garrotor.compose.grayText
import com.garrotor.compose.redYellowGradient
import com.garrotor.compose.transparentWhite
import com.garrotor.compose.whiteText
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.helper.util.getConfigString
import io.iamjosephmj.flinger.bahaviours.StockFlingBehaviours

/**
 * Poll editor that adds two equal-width option fields under the question field. The caller's
 * modifier goes on the outer Column, and CreateQotd gets a bare Modifier. CreateQotd's own Done
 * button stays hidden because isCreateButtonVisible is not passed on, so this function draws the
 * only Done button.
 */
@Composable
fun CreatePotd(
    placeHolder: String,
    text: String,
    onTextChange: (String) -> Unit,
    suggestions: List<QotdAndPotdSuggestion.Suggetion> = emptyList(),
    pollOpt1Txt: String,
    pollOpt2Txt: String,
    pollOpt1Hint: String,
    pollOpt2Hint: String,
    pollOpt1Change: (String) -> Unit,
    pollOpt2Change: (String) -> Unit,
    closeClick: () -> Unit,
    onSendClick: () -> Unit,
    isCreateButtonVisible: Boolean = false,
    isSuggestionsVisible: Boolean,
    onSuggestionClick: ((QotdAndPotdSuggestion.Suggetion) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Captured here so the shared Next action can move focus between the question field and the
    // first option.
    val focusManager: FocusManager = LocalFocusManager.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // These options are shared by the question field and the first option. Next moves focus
        // to the following field. The second option uses Send instead, which calls onSendClick directly.
        val keyboardOptions =
            KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        val keyboardActions =
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
        // Because middleContent is not null, CreateQotd uses the poll suggestion title and the
        // 4dp/6dp spacing around the options instead of its single 10dp gap.
        CreateQotd(
            placeHolder, text, onTextChange,
            suggestions, middleContent = {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) on both fields splits the row width evenly after the 12dp spacer
                    // is taken out.
                    PotdOptions(
                        modifier = Modifier.weight(1f),
                        text = pollOpt1Txt,
                        onTextChange = pollOpt1Change,
                        placeHolder = pollOpt1Hint,
                        borderColor = bluePinkGradient.reversed(),
                        options = keyboardOptions,
                        actions = keyboardActions
                    )
                    Spacer(Modifier.width(12.dp))
                    // The second option gets its own Send options rather than the shared Next
                    // options, so pressing the key action submits instead of moving focus.
                    PotdOptions(
                        modifier = Modifier.weight(1f),
                        text = pollOpt2Txt,
                        onTextChange = pollOpt2Change,
                        placeHolder = pollOpt2Hint,
                        borderColor = redYellowGradient.reversed(),
                        options = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Send
                        ),
                        actions = KeyboardActions(onSend = { onSendClick() })
                    )
                }
            },
            closeClick = closeClick,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isSuggestionsVisible = isSuggestionsVisible,
            onSuggestionClick = onSuggestionClick,
            modifier = Modifier
        )
        // With the button shown, 10dp plus 12dp gives a 22dp gap above it. With it hidden, only
        // this 10dp spacer remains.
        Spacer(Modifier.height(10.dp))
        if (isCreateButtonVisible) {
            Spacer(Modifier.height(12.dp))
            // onSendClick is passed as the button's onClick, so tapping Done and pressing Send on
            // the second option do the same thing.
            OrangeWhiteBorderButton(
                text = getConfigString(context, "done"),
                onSendClick, modifier = Modifier
                    .height(30.dp)
                    .width(100.dp)
            )
        }
    }
}

/**
 * Question panel. A Box capped at 150dp tall holds the framed editor, with the close icon laid
 * over its top-end corner. The 4dp top and side padding on the frame pulls it in so the icon
 * overlaps the corner. middleContent being null or not decides the spacing and the suggestion
 * title. The Done button is drawn below the Box only when isCreateButtonVisible is true, and it
 * does nothing if onCreateClick is null.
 */
@Composable
fun CreateQotd(
    placeHolder: String,
    text: String,
    onTextChange: (String) -> Unit,
    suggestions: List<QotdAndPotdSuggestion.Suggetion> = emptyList(),
    middleContent: (@Composable () -> Unit)? = null,
    closeClick: () -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onCreateClick: (() -> Unit)? = null,
    isCreateButtonVisible: Boolean = false,
    isSuggestionsVisible: Boolean,
    onSuggestionClick: ((QotdAndPotdSuggestion.Suggetion) -> Unit)? = null,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The 150dp cap covers the editor, any middle content and the suggestions together. When
        // there are many suggestions, the lazy list scrolls instead of the panel growing.
        Box(
            modifier = modifier
                .heightIn(max = 150.dp)
                .wrapContentHeight(), contentAlignment = Alignment.TopStart
        ) {
            // The frame comes from modifier order. Clip and a transparentWhite background, then
            // 2.5dp padding, leave a 2.5dp light ring. The next clip and background fill the
            // inside, and the last 8dp padding insets the content.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(transparentWhite)
                    .padding(2.5.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xA3000000))
                    .padding(8.dp)
            ) {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0x40292929)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontStyle = MaterialTheme.typography.body1.fontStyle
                    )
                    // maxLines = 3 limits how many lines are shown. In CreatePotd the caller's
                    // keyboard options make Next move focus to the first poll option.
                    BasicTextField(
                        value = text,
                        onValueChange = onTextChange,
                        modifier = Modifier
                            .border(1.dp, grayText, RoundedCornerShape(8.dp))
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 14.dp, vertical = 4.dp),
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        maxLines = 3,
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            // Placeholder and edit icon are shown only while the field is empty
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // An empty string is used instead of dropping the Text, so the
                                // weighted slot is still laid out once the user has typed
                                // something.
                                Text(
                                    text = if (text.isEmpty()) placeHolder else "",
                                    modifier = Modifier.weight(1f),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Start,
                                    style = MaterialTheme.typography.body1
                                )
                                if (text.isEmpty()) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_edit),
                                        contentDescription = "Edit",
                                        modifier = Modifier
                                            .padding(horizontal = 4.dp, vertical = 2.dp)
                                            .size(10.dp)
                                    )
                                }
                            }
                            innerTextField()
                        }
                    )
                    // Exactly one of these two branches runs. With middle content there are 4dp
                    // above and 6dp below it; without it there is a single 10dp gap before the
                    // suggestions.
                    if (middleContent != null) {
                        Spacer(Modifier.height(4.dp))
                        middleContent()
                        Spacer(Modifier.height(6.dp))
                    }
                    if (middleContent == null)
                        Spacer(Modifier.height(10.dp))
                    // Only the flag is checked, not the list. An empty suggestions list still
                    // shows the bordered box with its title and an empty padded list.
                    if (isSuggestionsVisible) {
                        Column(
                            modifier = Modifier
                                .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null middleContent picks the question title key, and any middle
                            // content picks the poll title key. So a panel built by CreatePotd
                            // always shows the poll title.
                            Text(
                                text = if (middleContent == null)
                                    getConfigString(context, "qotd_suggestion_title")
                                else
                                    getConfigString(context, "potd_suggestion_title"),
                                modifier = Modifier.padding(
                                    start = 26.dp,
                                    top = 4.dp,
                                    end = 8.dp,
                                    bottom = 1.dp
                                ),
                                color = Color.LightGray,
                                fontSize = 12.sp,
                                style = MaterialTheme.typography.body1,
                            )
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                flingBehavior = StockFlingBehaviours.smoothScroll()
                            ) {
                                // Rows are built by index. Inside the onClick lambda, it is the
                                // suggestion that Suggestions passes back, not the index, and that
                                // suggestion is forwarded. If onSuggestionClick is null, tapping
                                // does nothing.
                                items(suggestions.size) {
                                    Suggestions(
                                        suggestion = suggestions[it],
                                        onClick = { onSuggestionClick?.invoke(it) }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The icon sits at TopEnd of the outer Box. clickable comes after clip and size, so
            // the tap area is the 18dp circle. The later 2dp padding and white background draw a
            // light ring around a white disc, and the icon is tinted black on top.
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .size(18.dp)
                    .clickable(onClick = closeClick)
                    .background(transparentWhite)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .padding(4.dp),
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }
        // This Done button is 80dp wide, while the one CreatePotd draws is 100dp.
        if (isCreateButtonVisible) {
            Spacer(Modifier.height(12.dp))
            OrangeWhiteBorderButton(
                getConfigString(context, "done"),
                onClick = { onCreateClick?.invoke() }, modifier = Modifier
                    .height(30.dp)
                    .width(80.dp)
            )
        }
    }
}

/**
 * Pill button with a white 2.5dp edge around an orange horizontal gradient. indication = null
 * removes the press ripple. The interaction source is remembered so the same instance is kept
 * across recompositions.
 */
@Composable
fun OrangeWhiteBorderButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes first in the chain, so the whole area, white edge included, responds to
    // taps. Width and height come from the caller, for example 100dp by 30dp in CreatePotd.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null, onClick = onClick
            )
            .background(Color.White, RoundedCornerShape(28.5.dp))
            .padding(2.5.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFC4A2B),
                        Color(0xFFFC4A2B),
                        Color(0xFFFF320E)
                    )
                ), RoundedCornerShape(28.5.dp)
            )
            .padding(vertical = 4.dp), contentAlignment = Alignment.Center
    ) {
        Text(
            text = text, modifier = Modifier,
            color = whiteText, fontSize = 12.sp,
            textAlign = TextAlign.Center, style = MaterialTheme.typography.button
        )
    }
}


@Preview
@Composable
fun OrangeWhiteBorderButtonPreview() {
    EmeTheme {
    }
}

@Preview
@Composable
fun CreateQotdPreview() {
    EmeTheme {
    }
}

/**
 * One tappable suggestion chip. Whether it is selected is read from the suggestion's own
 * isSelected value at composition time, not passed in as a parameter. The click hands back the
 * same suggestion object that was passed in.
 */
@Composable
fun Suggestions(
    suggestion: QotdAndPotdSuggestion.Suggetion,
    onClick: (QotdAndPotdSuggestion.Suggetion) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val isSelected = suggestion.isSelected.value
    val styles = MaterialTheme.typography.body1.fontStyle
    // Two styled spans: the suggestion text in white at 12sp, then two spaces and the localized
    // replies label in light gray at 10sp. For total_replies = 5, the string "5" is passed as the
    // only format argument for the x_replies key.
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = Color.White, fontSize = 12.sp,
                fontStyle = styles
            )
        ) {
            append(suggestion.text)
        }
        withStyle(
            SpanStyle(
                color = Color.LightGray,
                fontSize = 10.sp, fontStyle = styles
            )
        ) {
            append(
                "  " + getConfigString(
                    context, "x_replies",
                    arrayOf(suggestion.total_replies.toString())
                )
            )
        }
    }
    Row(
        modifier = modifier
            .clickable { onClick(suggestion) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected chips show a 14dp check mark on a blue circle. Unselected ones get an empty
        // 14dp box, so the chip text starts at the same x position either way.
        if (isSelected) {
            Image(
                painter = painterResource(R.drawable.ic_check_mark_white),
                contentDescription = "Selected!",
                modifier = Modifier
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(blue)
                    .padding(2.4.dp)
            )
        } else {
            Box(Modifier.size(14.dp))
        }
        Spacer(Modifier.width(4.dp))
        // The border turns blue when selected and gray otherwise, matching the check mark's color.
        Text(
            text = text,
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .border(
                    0.8.dp, if (isSelected) blue
                    else Color.Gray, RoundedCornerShape(10.dp)
                )
                .background(Color.Transparent)
                .padding(
                    horizontal = 11.dp,
                    vertical = 5.dp
                ), style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Single-line poll option field whose 1dp border is a horizontal gradient built from the caller's
 * color list. Unlike the question field, the edit icon is always drawn, even after text is
 * entered. Keyboard options and actions come from the caller, which lets CreatePotd chain Next and
 * Send across the fields.
 */
@Composable
fun PotdOptions(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    placeHolder: String,
    borderColor: List<Color>,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Starts from the ambient LocalTextStyle and overrides color, size, alignment and font
        // style. CreateQotd instead builds a fresh TextStyle.
        val textStyle = LocalTextStyle.current.copy(
            color = Color.White, fontSize = 12.sp,
            textAlign = TextAlign.Start,
            fontStyle = MaterialTheme.typography.body1.fontStyle
        )
        // maxLines = 1 keeps each option on one line, and the thin 1.2dp vertical padding keeps
        // the two option fields compact.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .border(
                    1.dp, Brush.horizontalGradient(borderColor),
                    RoundedCornerShape(8.dp)
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 14.dp, vertical = 1.2.dp),
            textStyle = textStyle,
            keyboardOptions = options,
            keyboardActions = actions,
            maxLines = 1,
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField ->
                // Placeholder text with an edit icon, drawn before the input itself
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Blank once text exists, but the weighted Text stays in place so the icon
                    // stays pinned to the right edge.
                    Text(
                        text = if (text.isEmpty()) placeHolder else "",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.body1,
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "Edit",
                        modifier = Modifier
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                            .size(10.dp)
                    )
                }
                innerTextField()
            }
        )
    }
}
