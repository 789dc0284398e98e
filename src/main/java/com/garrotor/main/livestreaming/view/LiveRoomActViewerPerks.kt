/*
 * Reacts to a viewer-perk notification by choosing one of two reward dialogs, or none, filling it
 * in and showing it. A perk dialog is built when the star-comment or star-entrance flag is set and
 * counter_updated is true. Otherwise a diamond-only dialog is built when bonus_diamonds_given is
 * positive. Both paths create the Dialog and its data-bound layout inside a try, then fill in
 * texts, attach a two-column stream grid when live_streams has items, and hand a confetti burst to
 * handler. The chosen Dialog is shown as the very last step, and any path that yields null shows
 * nothing.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.garrotor.BR
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomPerksNotification
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.DialDiamondRewardBinding
import com.garrotor.databinding.DialStarCommentOrStarEntranceRewardBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.GridItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

fun LiveRoomAct.showViewerPerks(
    liveStreamListModel: LiveStreamListModel,
    viewerPerksNotification: LiveRoomPerksNotification
) {
    // The same stream list drives the span lookup, the odd-count check and the adapter, so all
    // three always agree on the item count.
    var pair = liveStreamListModel.live_streams
    // Built once before the branch choice but attached to rvStream only when there are streams to
    // show.
    val layoutManager = GridLayoutManager(this, 2).apply {
        spanSizeLookup = LiveStreamSpanSizeLookup(pair)
    }

    // Branch choice: with entrance_effect_perk true but counter_updated false, the result is null
    // and no dialog appears, even if 50 bonus diamonds were given, because the diamond-only branch
    // is never reached.
    val dialogPair = if (viewerPerksNotification.current_state.entrance_effect_perk || viewerPerksNotification.current_state.comment_box_perk) {
        if (viewerPerksNotification.current_state.counter_updated) {
            // build a no-title dialog around the data-bound reward layout
            (try {
                // Any exception while building the dialog or inflating the layout makes the whole
                // expression null, so nothing is shown.
                val dialog = Dialog(this, R.style.AlertDialogStyle)
                // Must run before setContentView, which Android requires for window features.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Inflated with no parent and attach set to false, because setContentView supplies
                // the parent afterwards.
                val binding = DataBindingUtil.inflate<DialStarCommentOrStarEntranceRewardBinding>(
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                    R.layout.dial_star_comment_or_star_entrance_reward,
                    null,
                    false
                )
                dialog.setContentView(binding.root)
                dialog.setCancelable(true)
                try {
                    // Tapping anywhere on the layout closes the dialog, in addition to the close
                    // icon wired below.
                    binding.root.setOnClickListener { dialog.dismiss() }
                } catch (e: Exception) {
                }
                Pair(dialog, binding)
            } catch (e: Exception) {
                null
            }).let { dialogPairLocal ->
                if (dialogPairLocal != null) {
                    val dialBinding = dialogPairLocal.second
                    val dialog = dialogPairLocal.first
                    // Gives the layout's user variable the activity's current user for its
                    // bindings.
                    dialBinding.run { user = userInfo.user }
                    dialBinding.ivClose.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The earned-diamonds row is shown only for a positive bonus, so a bonus of 0
                    // hides it.
                    if (viewerPerksNotification.bonus_diamonds_given > 0) {
                        // The formatted amount is built first and then inserted as the argument of
                        // the earned-diamonds sentence.
                        val diamondTxt = getString(
                            "x_diamonds",
                            arrayOf(viewerPerksNotification.bonus_diamonds_given.toString()),
                            false
                        )
                        dialBinding.tvDiamondEarned.text = getString(
                            "watch_perks_unlocked_popup_earned_diamonds",
                            arrayOf(diamondTxt),
                            false
                        )
                        showView(dialBinding.llDiamondEarned)
                    } else hideView(dialBinding.llDiamondEarned)
                    // The comment perk is checked first, so when both perk flags are true the
                    // comment text wins and the entrance layout is hidden.
                    if (viewerPerksNotification.current_state.comment_box_perk) {
                        hideView(dialBinding.layEntrance.root)
                        // The key is chosen by whether any streams exist, so the text can differ
                        // when the grid below stays empty.
                        dialBinding.tvInfo.text = getString(
                            if (pair.isNotEmpty()) "watch_perks_unlocked_popup_star_comment_perk_text"
                            else "watch_perks_unlocked_popup_star_comment_perk_no_streams_text"
                        )
                    } else if (viewerPerksNotification.current_state.entrance_effect_perk) {
                        // The entrance case hides the comment section by looking up the view with
                        // id root inside lay_comment, rather than through the binding.
                        hideView(dialog.findViewById<View>(R.id.lay_comment).findViewById<View>(R.id.root))
                        dialBinding.tvInfo.text = getString(
                            if (pair.isNotEmpty()) "watch_perks_unlocked_popup_star_entrance_perk_text"
                            else "watch_perks_unlocked_popup_star_entrance_perk_no_streams_text"
                        )
                    }
                    //setup live streams
                    if (pair.isNotEmpty()) {
                        // Streams exist, so the shared grid manager is attached before the helper
                        // is set up on the same RecyclerView.
                        dialBinding.rvStream.layoutManager = layoutManager
                        // init binds the helper to rvStream before setDecoration runs, and the
                        // later setAdapter call goes through this same helper.
                        val helper = RecyclerViewHelper().apply {
                            init(dialBinding.rvStream)
                            setDecoration(
                                RvItemDecoration.buildDecoration(
                                    this@showViewerPerks,
                                    R.dimen._2sdp,
                                    R.color.light_blue,
                                    vertical = true
                                )
                            )
                        }

                        // Decoration and adapter are attached in a posted runnable, so they run
                        // after this setup code returns. With 3 streams the odd count adds
                        // GridItemDecoration; with 4 streams it does not.
                        dialBinding.rvStream.post {
                            // Add grid item decoration when the item count is odd.
                            if (pair.size % 2 != 0) dialBinding.rvStream.addItemDecoration(
                                GridItemDecoration(
                                    dialBinding.rvStream
                                )
                            )

                            //setup adapter
                            if (pair.isEmpty()) hideView(dialBinding.rvStream)
                            else helper.setAdapter(
                                BindingRecyclerAdapter(
                                    R.layout.row_live_stream_listing,
                                    BR.liveStream,
                                    pair, LiveStreamItemBinder(this)
                                )
                            )
                        }
                    }
                    // display confetti when diamonds were given
                    if (viewerPerksNotification.bonus_diamonds_given > 0) {
                        // In the perk dialog, confetti plays only when diamonds were actually
                        // given.
                        handler({
                            try {
                                // The burst is wrapped in its own try, so a failing drawable
                                // lookup (the !! on getDrawable) or a view error is swallowed and
                                // the dialog stays up.
                                dialBinding.viewConfetti.build()
                                    .setDirection(0.0, 500.0)
                                    .setSpeed(1f, 8f)
                                    .setFadeOutEnabled(true)
                                    .setTimeToLive(5000L)
                                    .addShapes(
                                        Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_diamond_gold)!!, false),
                                        Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_diamond_blue)!!, false),
                                        Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_diamond_primary)!!, false),
                                        Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_perl)!!, false)
                                    )
                                    .addSizes(Size(40), Size(20), Size(10))
                                    .setPosition(
                                        dialBinding.viewConfetti.x + dialBinding.viewConfetti.width / 2,
                                        dialBinding.viewConfetti.y + dialBinding.viewConfetti.height / 8
                                    )
                                    .burst(30)
                            } catch (e: Exception) {
                            }
                        }, 1000)
                    }
                }
                // The pair, or null, is returned from let and becomes dialogPair.
                dialogPairLocal
            }
        } else null
    }
    else if (viewerPerksNotification.bonus_diamonds_given > 0) {
        // build a no-title dialog around the data-bound reward layout
        (try {
            // Same construction as the perk dialog, but with the diamond-only layout; a failure
            // again yields null.
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<DialDiamondRewardBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_diamond_reward,
                null,
                false
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            try {
                binding.root.setOnClickListener { dialog.dismiss() }
            } catch (e: Exception) {
            }
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }).let { dialogPairLocal ->
            if (dialogPairLocal != null) {
                val dialBinding = dialogPairLocal.second
                val dialog = dialogPairLocal.first
                // Gives the layout's user variable the activity's current user.
                dialBinding.user = userInfo.user
                dialBinding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }

                val diamondTxt = getString(
                    "x_diamonds",
                    arrayOf(viewerPerksNotification.bonus_diamonds_given.toString()),
                    false
                )
                // This branch is entered only when bonus_diamonds_given is above 0, so the earned
                // sentence is always set here.
                dialBinding.tvInfo.text = getString(
                    "new_watch_perks_unlocked_popup_just_earned_diamonds",
                    arrayOf(diamondTxt),
                    false
                )
                // The same diamondTxt string used in the sentence is passed in, so the highlighted
                // substring matches exactly and is drawn bold at 1.1 times the size.
                dialBinding.tvInfo.highlightSubStrings(listOf(diamondTxt), true, true, isBold = true, sizeMultiplier = 1.1F)
                //setup live stream
                if (pair.isNotEmpty()) {
                    // When the list is empty, the else branch below hides tvCheckoutOtherStream
                    // instead of building the grid.
                    dialBinding.rvStream.layoutManager = layoutManager
                    val helper = RecyclerViewHelper().apply {
                        init(dialBinding.rvStream)
                        setDecoration(
                            RvItemDecoration.buildDecoration(
                                this@showViewerPerks,
                                R.dimen._2sdp,
                                R.color.light_blue,
                                vertical = true
                            )
                        )
                    }

                    // Posted for the same reason as in the perk dialog; an odd count, such as 5
                    // streams, adds GridItemDecoration.
                    dialBinding.rvStream.post {
                        // Add grid item decoration when the item count is odd.
                        if (pair.size % 2 != 0) dialBinding.rvStream.addItemDecoration(
                            GridItemDecoration(
                                dialBinding.rvStream
                            )
                        )

                        //setup adapter
                        if (pair.isEmpty()) hideView(dialBinding.rvStream)
                        else helper.setAdapter(
                            BindingRecyclerAdapter(
                                R.layout.row_live_stream_listing,
                                BR.liveStream,
                                pair, LiveStreamItemBinder(this)
                            )
                        )
                    }
                } else hideView(dialBinding.tvCheckoutOtherStream)
                //start confetti animation
                handler({
                    // Runs on every pass through this branch, because the bonus is positive here.
                    // The position is the horizontal centre and one eighth down: a 400 by 800 view
                    // at (0, 0) gives (200, 100), with 30 particles.
                    try {
                        dialBinding.viewConfetti.build()
                            .setDirection(0.0, 500.0)
                            .setSpeed(1f, 8f)
                            .setFadeOutEnabled(true)
                            .setTimeToLive(5000L)
                            .addShapes(
                                Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_diamond_gold)!!, false),
                                Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_diamond_blue)!!, false),
                                Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_diamond_primary)!!, false),
                                Shape.DrawableShape(ContextCompat.getDrawable(this, R.drawable.ic_perl)!!, false)
                            )
                            .addSizes(Size(40), Size(20), Size(10))
                            .setPosition(
                                dialBinding.viewConfetti.x + dialBinding.viewConfetti.width / 2,
                                dialBinding.viewConfetti.y + dialBinding.viewConfetti.height / 8
                            )
                            .burst(30)
                    } catch (e: Exception) {
                    }
                }, 1000)
            }
            // Passes the pair, or null after a failed build, out as dialogPair.
            dialogPairLocal
        }
    }
    else null
    // Shown only if a dialog was built; the null branch and failed builds both skip this call.
    dialogPair?.first?.show()
}
