/*
 * Shows a bottom sheet with a grid of live room option tiles and, for broadcasters only, a face
 * filter slider. The host fills liveRoomOptionsList and sets isBroadcaster and the callbacks
 * before the view is created, because setUi reads them once from onCreateView. The Compose grid
 * draws each pojo through the LiveRoomOptions composable, and a tap goes back through
 * onOptionClick together with the sheet itself. Closing the sheet is forwarded to onDismiss.
 */
package com.garrotor.helper.custom.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.compose.EmeTheme
import com.garrotor.databinding.BsdLiveRoomOptionsBinding
import com.garrotor.helper.util.hideView

class LiveRoomOptions : BaseBsd() {

    /**
     * painterId and isEnabled are MutableState, so setting their value after the sheet is shown
     * recomposes that tile with a new icon or tint.
     */
    data class LiveRoomOptionsPojo(
        val type: OptionTypes,
        val text: String,
        val painterId: MutableState<Int>,
        var isEligible: Boolean = true,
        var isEnabled: MutableState<Boolean> = mutableStateOf(true)
    )

    enum class OptionTypes {
        MIC, VIDEO, POLL, QUESTION, FLIP, BATTLE, VIEWERS, REPORT, BLOCK, ROSE,
    }

    lateinit var dBinding: BsdLiveRoomOptionsBinding
    /**
     * Read only in setUi, so changing it after the view exists does not show or hide the slider.
     */
    var isBroadcaster = false
    /**
     * The grid reads this list when it composes. It is a plain list that Compose does not observe,
     * so adding or removing items later is not redrawn. Only state changes inside existing items
     * are.
     */
    val liveRoomOptionsList = mutableListOf<LiveRoomOptionsPojo>()
    /**
     * Receives the sheet along with the tapped item, so the caller can update the item's state or
     * dismiss the sheet.
     */
    var onOptionClick : ((LiveRoomOptions, LiveRoomOptionsPojo)-> Unit)? = null
    var onDismiss : (()->Unit)? = null
    /**
     * Handed to the slider once in setUi, so it must be assigned before onCreateView. Assigning it
     * later never reaches the slider.
     */
    var onProgressChanged : ((Int)-> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BsdThemeV2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container. The fragment attaches the returned root itself.
        dBinding = DataBindingUtil.inflate(inflater, R.layout.bsd_live_room_options, container, false)
        setUi()
        return dBinding.root
    }


    private fun setUi(){
        // Non-broadcasters lose both the slider and its label. Broadcasters start the slider at
        // the level stored in prefs.
        if(!isBroadcaster){
            hideView(dBinding.cFaceFilterSlider)
            hideView(dBinding.tvFilter)
        }else {
            dBinding.cFaceFilterSlider.setCurrentProgress(
                prefs.faceFilterLevel.toInt()
            )
        }

        dBinding.composeView.setContent {
            EmeTheme {
                // Adaptive fits as many columns of at least 55dp as the width allows. For example,
                // 360dp wide minus 28dp of padding leaves 332dp, and (332 + 12) / (55 + 12) gives
                // 5 columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(55.dp),
                    modifier = Modifier.fillMaxWidth(), // Ensure the grid itself takes full width
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Reading painterId.value and isEnabled.value here subscribes each tile to
                    // those states.
                    items(liveRoomOptionsList) { item ->
                        this@LiveRoomOptions.LiveRoomOptions(
                            painter = painterResource(item.painterId.value),
                            text = item.text,
                            isEnabled = item.isEnabled.value,
                            type = item.type,
                            onClick = { onOptionClick?.invoke(this@LiveRoomOptions, item) }
                        )
                    }
                }
            }
        }


        // Copies the current callback reference, so a later reassignment of onProgressChanged is
        // not seen by the slider.
        dBinding.cFaceFilterSlider.afterProgressChanged = onProgressChanged

    }


    /**
     * Draws one tile: a 44dp shadowed circle with the icon over it and a small label below. It is
     * clickable with no ripple. It shares the class name, so the grid calls it through
     * this@LiveRoomOptions.
     */
    @Composable
    fun LiveRoomOptions(
        painter: Painter, text: String, type: OptionTypes, isEnabled: Boolean, onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val source = remember { MutableInteractionSource() }
        // Mic and video icons are drawn at 38dp instead of 22dp and are never tinted, so any
        // disabled look for them has to come from the drawable in painterId.
        val isVideoOrMic = type == OptionTypes.VIDEO || type == OptionTypes.MIC
        Column(
            modifier = modifier.clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(R.drawable.bg_circle_bottom_shadow),
                    contentDescription = null, modifier = Modifier.size(44.dp)
                )
                // Disabled options other than mic and video are tinted grey
                Image(painter = painter, contentDescription = null,
                    modifier = Modifier.size(if (isVideoOrMic) 38.dp else 22.dp),
                    colorFilter = when {
                        isEnabled || isVideoOrMic -> {
                            null
                        }
                        else -> {
                            ColorFilter.tint(Color.Gray)
                        }
                    }
                )
            }

            Spacer(Modifier.height(1.5.dp))
            Text(text = text, style = MaterialTheme.typography.body2, color = colorResource(R.color.grey_medium_3), fontSize = 10.sp)
        }
    }

    /**
     * Runs the normal dismissal first, then notifies the host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
