/*
 * Shows a vertical, timeline-style list of gifter stages in a Compose view that sits inside a
 * data-binding layout, where tapping a stage opens a grid of its perk levels. Data comes in
 * through setUi, which writes to a plain backing list and, once the UI has been composed, also to
 * a snapshot state list. Root seeds that state list from the backing list on its first composition
 * and keeps a reference to it in a field, so setUi works whether it is called before or after the
 * view exists. Each stage becomes a GifterPerkRow, and each perk level inside it becomes a
 * GiftPerkItem.
 */
package com.garrotor.main.profile.view.fragment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.compose.EmeTheme
import com.garrotor.compose.gray
import com.garrotor.databinding.FragGifterLevelPerksBinding
import com.garrotor.main.profile.pojo.GifterPerk
import com.garrotor.main.profile.pojo.PerkLevel
import kotlin.math.ceil

class GifterLevelPerksFrag : BaseFrag() {

    /**
     * Stays null until initViews casts the binding handed in by the base class.
     */
    private var binding: FragGifterLevelPerksBinding? = null
    /**
     * Null until Root first composes. After that it points at the remembered state list, so setUi
     * can change what is on screen.
     */
    private var gifterPerksState: SnapshotStateList<GifterPerk>? = null
    /**
     * Holds the latest perks whether or not the UI exists. Root reads it only once, when it first
     * creates its state list.
     */
    private val gifterPerks: MutableList<GifterPerk> = ArrayList()
    override val className: String = javaClass.simpleName
    /**
     * Starts as true and is only changed through setPartOfViewPager.
     */
    private var partOfViewPager: Boolean = true

    override fun getSimpleClassName() = className
    override fun isPartOfViewPager() = partOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        this.partOfViewPager = partOfViewPager
    }

    override fun getLayout(): Int {
        return R.layout.frag_gifter_level_perks
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragGifterLevelPerksBinding
        // The Compose content goes into the composeView of the inflated layout, so Root only runs
        // after initViews.
        binding?.composeView?.setContent {
            EmeTheme {
                Root()
            }
        }
    }

    @Composable
    fun Root() {
        // remember runs the copy only on the first composition. Later changes to gifterPerks reach
        // the screen only through setUi writing into this state list.
        val gifterPerksState = remember {
            mutableStateListOf(
                *gifterPerks.toTypedArray()
            )
        }
        // Runs on every recomposition, but always stores the same remembered instance, so setUi
        // writes to the list that this composition observes.
        this.gifterPerksState = gifterPerksState

        Column(
            modifier = Modifier
                .background(Color(0xFFF8F8F8))
                .padding(top = 20.dp)
                .fillMaxHeight()
                .verticalScroll(state = rememberScrollState())
        ) {
            // Iterates over a copy, so the loop and listSize both use one fixed snapshot even if
            // setUi clears and refills the state list.
            val gifterPerksCopy = gifterPerksState.toList()
            gifterPerksCopy.forEachIndexed { index, gifterPerk ->
                GifterPerkRow(
                    gifterPerk = gifterPerk,
                    itemIndex = index,
                    listSize = gifterPerksCopy.size
                )
            }
        }
    }

    @Composable
    fun GifterPerkRow(gifterPerk: GifterPerk, itemIndex: Int, listSize: Int) {
        // Each row keeps its own expanded flag, which starts collapsed and is reset if the row
        // leaves the composition.
        val showPerkList = remember { mutableStateOf(false) }
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(
                    color = if (showPerkList.value) Color.White else Color(
                        0xFFF8F8F8
                    )
                )
                .padding(start = 25.dp)
                .height(IntrinsicSize.Min)
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = null) {
                    // Rows with no perk levels ignore taps, so they can never open an empty grid.
                    if (gifterPerk.perk_levels.isNotEmpty()) {
                        showPerkList.value = !showPerkList.value
                    }
                }
        ) {
            // These two stacked dividers form the timeline line down the left side. The top one
            // links to the row above and the bottom one links to the row below.
            Column(modifier = Modifier.fillMaxHeight()) {
                // Turned fully transparent for the first row, so the line does not reach above the
                // first stage. It keeps its 27 dp height so the layout stays the same.
                Divider(
                    modifier = Modifier
                        .padding(start = 9.5.dp)
                        .width(1.5.dp)
                        .height(27.dp)
                        .alpha(
                            if (itemIndex == 0) 0f else 1f
                        ),
                    color = Color(
                        if (gifterPerk.isActivated()) 0xFFF88017 else 0xFFE8E8E8
                    )
                )
                // Fills the rest of the row height, which IntrinsicSize.Min on the Box allows, and
                // is hidden on the last row so the line ends there. Both segments turn orange when
                // the stage is activated.
                Divider(
                    modifier = Modifier
                        .padding(start = 9.5.dp)
                        .width(1.5.dp)
                        .weight(1f)
                        .alpha(
                            if (itemIndex == listSize - 1) 0f else 1f
                        ),
                    color = Color(
                        if (gifterPerk.isActivated()) 0xFFF88017 else 0xFFE8E8E8
                    )
                )
            }
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .wrapContentSize()
            ) {

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A stage that is not activated gets its icon tinted gray. An activated stage
                    // shows the drawable in its own colors.
                    Image(
                        painter = painterResource(R.drawable.ic_stage_reached),
                        contentDescription = "",
                        modifier = Modifier.size(21.dp),
                        colorFilter = if (gifterPerk.isActivated()) null else ColorFilter.tint(gray)
                    )
                    Text(
                        text = gifterPerk.stage_name,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 35.dp),
                        fontSize = 15.sp,
                        style = MaterialTheme.typography.body1
                    )
                    // Passes the 1-based position of the row, so the first row asks for stage 1.
                    Image(
                        painter = painterResource(
                            gifterPerk.getStageLogoId(
                                context = LocalContext.current,
                                itemIndex + 1
                            )
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 45.dp)
                            .size(32.dp),
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                AnimatedVisibility(visible = showPerkList.value) {
                    Column {
                        Canvas(
                            modifier = Modifier
                                .padding(start = 72.dp)
                                .height(10.dp)
                                .width(22.dp)
                        ) {
                            // Draws a small triangle with its tip at the top center and its base
                            // along the bottom edge. It points up at the stage header and uses the
                            // stage color.
                            val trianglePath = Path().apply {
                                moveTo(size.width / 2f, 0f)
                                lineTo(size.width, size.height)
                                lineTo(0f, size.height)
                            }
                            drawPath(trianglePath, color = Color(gifterPerk.getStageColor()))
                        }
                        // Rows are rounded up to fill three columns. For example, 4 perks give
                        // ceil(1.33) = 2 rows, so the grid is 2 * 106 + 30 + 1 * 10 = 252 dp tall.
                        // The 106 must stay equal to the height of GiftPerkItem.
                        val rowsCount: Float = ceil(gifterPerk.perk_levels.size / 3f)
                        // Height is fixed because this grid sits inside a vertically scrolling
                        // Column. With 3 rows: 3 * 106 + 30 (15 dp top and bottom content padding)
                        // + 2 * 10 (row spacing) = 368 dp.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier
                                // fixed height: item rows, content padding and row spacing
                                .height(
                                    (rowsCount * 106 + 30 + (rowsCount - 1) * 10).dp
                                )
                                .padding(start = 35.dp, end = 20.dp)
                                .border(1.dp, Color(gifterPerk.getStageColor()), RoundedCornerShape(10.dp))
                                .background(Color.White, RoundedCornerShape(10.dp)),
                            contentPadding = PaddingValues(18.dp, 15.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Each perk level becomes one grid cell, in list order, filling three
                            // per row.
                            gifterPerk.perk_levels.forEach {
                                item {
                                    GiftPerkItem(perkLevel = it)
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
                // A separator indented 70 dp, drawn under every row whether it is expanded or not.
                Divider(
                    color = Color(0xFFE8E8E8),
                    startIndent = 70.dp
                )
            }
        }
    }

    /**
     * Always 106 dp tall, because the grid height formula in GifterPerkRow depends on this value.
     */
    @Composable
    fun GiftPerkItem(perkLevel: PerkLevel) {
        Column(
            modifier = Modifier.height(106.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // A locked perk is drawn at half opacity and fully desaturated, turning its logo
                // grayscale.
                Image(
                    painter = painterResource(perkLevel.getPerkLogoId(LocalContext.current)),
                    contentDescription = "",
                    modifier = Modifier
                        .alpha(if (perkLevel.locked) 0.5f else 1f)
                        .size(60.dp),
                    colorFilter = if (perkLevel.locked)
                        ColorFilter.colorMatrix(
                            ColorMatrix().apply { setToSaturation(0f) }
                        ) else null
                )
                // The lock badge sits in the top-start corner of the Box, on top of the logo, and
                // appears only for locked perks.
                if (perkLevel.locked)
                    Image(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = "",
                        modifier = Modifier.size(25.dp)
                    )
            }
            Spacer(modifier = Modifier.height(7.dp))
            // Shows the level name as a small pill with a gray border and light gray fill.
            Text(
                text = perkLevel.level_name,
                modifier = Modifier
                    .border(1.dp, Color(0xFFE8E7E7), RoundedCornerShape(20.dp))
                    .background(
                        Color(0xFFF8F8F8),
                        RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                fontSize = 8.sp,
                style = MaterialTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(3.dp))
            // The perk name is centered and capped at two lines so that it fits inside the fixed
            // item height.
            Text(
                text = perkLevel.perk_name,
                fontSize = 9.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.body1
            )
        }
    }

    @Preview
    @Composable
    fun GiftPerkPreview() {
        GiftPerkItem(
            perkLevel = PerkLevel(
                "Tester",
                true,
                "TestPerk",
                "exclusive_gift_2"
            )
        )
    }

    @Preview
    @Composable
    fun GifterPerkRowPreview() {
        // Uses index 1 out of 10, so the row is neither the first nor the last and both timeline
        // segments are drawn.
        GifterPerkRow(
            gifterPerk = GifterPerk(
                0,
                "test",
                listOf(0),
                "336699",
                listOf(
                    PerkLevel(
                        "Tester",
                        true,
                        "TestPerk",
                        "exclusive_gift_2"
                    )
                )
            ),
            1,
            10
        )
    }

    @Preview
    @Composable
    fun RootPreview() {
        // Renders whatever gifterPerks holds when Root first composes, which is nothing unless
        // setUi was called first.
        Root()
    }

    /**
     * Can be called before or after the view is built. Before Root composes, only the backing list
     * changes and Root picks it up later. After that, the state list is also cleared and refilled,
     * which makes Root recompose with the new stages.
     */
    fun setUi(gifterPerks: List<GifterPerk>) {
        // The parameter has the same name as the field, so the field is reached through this.
        this.gifterPerks.clear()
        this.gifterPerks.addAll(gifterPerks)

        gifterPerksState?.apply {
            clear()
            addAll(gifterPerks)
        }
    }

}
