/*
 * Binds one live-room chat row from a SignalCommonModel by routing on its taskName. Comment
 * notifications take a separate path. The message row is hidden and rank and gifter-level badges
 * are inflated into ll_ranks. The comment text is then built after a short delay, so its first
 * line can be indented by the measured badge width. Every other task name fills the message row:
 * its branch picks a text, text and bubble colors, alignment and gift image, then shared code
 * applies them along with the name, a daily or weekly rank, achievement leaves and, for join rows
 * with a gifter level, a stroked chip background. Because RecyclerView holders are recycled, each
 * pass resets visibility, backgrounds and rank labels before setting them.
 */
package com.garrotor.main.livestreaming.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garrotor.R
import com.garrotor.data.model.local.SignalCommonModel
import com.garrotor.databinding.LayAListRankBinding
import com.garrotor.databinding.LayFanRankBinding
import com.garrotor.databinding.LayGifterRankBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.applyTint
import com.garrotor.main.livestreaming.view.LiveRoomAct

/**
 * Implements the (ViewHolder, SignalCommonModel) -> Unit function type, so an instance can be
 * handed to anything that takes a row-binding lambda. act supplies resources, strings, inflation
 * and the delayed handler; model supplies gift names, images, animation flags and rank colors.
 */
private class MessageItemBinder(
    private val act: LiveRoomAct,
    private val model: LiveRoomActModel
) :
    (RecyclerView.ViewHolder, SignalCommonModel) -> Unit {
    /**
     * Looks up every view by id on each call rather than caching them. In the non-comment path,
     * the task-specific branches set the local flags below, and these are applied together
     * afterwards.
     */
    override fun invoke(holder: RecyclerView.ViewHolder, signalCommonModel: SignalCommonModel) {
        val tvMessageText =
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_message)
        val iv_user_pic = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_user_pic)
        val fl_user_pic = holder.itemView.findViewById<FrameLayout>(R.id.fl_user_pic)
        val ll_message = holder.itemView.findViewById<LinearLayout>(R.id.ll_message)
        val ll_comment = holder.itemView.findViewById<LinearLayout>(R.id.ll_comment)
        val tv_comment = holder.itemView.findViewById<TextView>(R.id.tv_comment)
        val ll_ranks = holder.itemView.findViewById<LinearLayout>(R.id.ll_ranks)
        val llRoot = holder.itemView.findViewById<LinearLayout>(R.id.ll_root)
        val tv_name = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name)
        val ivGift = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_gift)
        val tv_weekly_rank =
            holder.itemView.findViewById<AppCompatTextView>(R.id.tv_weekly_rank)
        val tv_daily_rank = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_daily_rank)
        val fl_gifter_level_chat =
            holder.itemView.findViewById<FrameLayout>(R.id.fl_gifter_level_chat)
        val ll_message_root = holder.itemView.findViewById<LinearLayout>(R.id.ll_message_root)
        val taskName = signalCommonModel.taskName
        var text = signalCommonModel.text
        // Defaults for the non-comment path: no name header, colors given as resource ids,
        // centered text, a vertically centered row, no extra picture margin, no gift image, text
        // weight 0 and no rank label.
        var showName = false
        var showTextOnly = false
        var textCenterAlign = Gravity.CENTER
        var llAlign = Gravity.CENTER_VERTICAL
        var userTopMargin = 0f
        var showGiftImage = false
        var fontWeight = 0f
        var hasRank = false
        // Task names are tested with the literal's contains, so the branch is taken when taskName
        // occurs inside the literal; every task name below uses the same test form.
        if ("LiveRoomCommentNotificationV2".contains(taskName)) {
            // Comment rows switch to the ll_comment layout and hide the message row and the
            // profile picture entirely.
            ll_message_root.visibility = View.GONE
            ll_comment.visibility = View.VISIBLE
            fl_user_pic.visibility = View.GONE
            // Starts transparent and is replaced only when a fan rank exists; it also becomes the
            // stroke color of the comment background below, so a comment with no fan rank gets a
            // transparent stroke.
            var fanRankColorRes = R.color.transparent
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // One params object is shared by every badge, giving each a right margin of _3sdp so
            // the badges sit apart in ll_ranks.
            params.setMargins(0, 0, act.resources.getDimensionPixelOffset(R.dimen._3sdp), 0)
            // Clears badges left by an earlier bind of this recycled row; without this, badges
            // would pile up on every rebind.
            ll_ranks.removeAllViews()
            if (signalCommonModel.highlight_labels.fan_ranking != null) {
                // Ranks 1 to 3 map to gold, silver and bronze; any other number, for example 7,
                // gets black.
                fanRankColorRes = when (signalCommonModel.highlight_labels.fan_ranking) {
                    1 -> R.color.gold
                    2 -> R.color.silver
                    3 -> R.color.bronze
                    else -> R.color.black
                }
                // Inflated with no parent and attachToParent false, then added to ll_ranks with
                // the shared params.
                DataBindingUtil.inflate<LayFanRankBinding>(
                    LayoutInflater.from(act), R.layout.lay_fan_rank, null, false
                ).run {
                    setColor(ContextCompat.getColor(act, fanRankColorRes))
                    setRank(signalCommonModel.highlight_labels.fan_ranking.toString())
                    ll_ranks.addView(root, params)
                }
            }
            if (signalCommonModel.highlight_labels.global_gifter_ranking != null) {
                // Same color mapping as the fan rank, but kept in a local, so the gifter rank
                // never changes the comment stroke color.
                val gifterRankColorRes = when (signalCommonModel.highlight_labels.global_gifter_ranking) {
                    1 -> R.color.gold
                    2 -> R.color.silver
                    3 -> R.color.bronze
                    else -> R.color.black
                }
                DataBindingUtil.inflate<LayGifterRankBinding>(
                    LayoutInflater.from(act), R.layout.lay_gifter_rank, null, false
                ).run {
                    setColor(ContextCompat.getColor(act, gifterRankColorRes))
                    setRank(signalCommonModel.highlight_labels.global_gifter_ranking.toString())
                    ll_ranks.addView(root, params)
                }
            }
            // The gifter-level badge is added last, so the badge order is fan rank, global gifter
            // rank, then gifter level, each only when present.
            signalCommonModel.highlight_labels.gifter_level?.let {
                DataBindingUtil.inflate<LayAListRankBinding>(
                    LayoutInflater.from(act), R.layout.lay_a_list_rank, null, false
                ).apply {
                    // Uses the level's own hashUIColor, rank and short_name instead of the podium
                    // color mapping.
                    setColor(it.hashUIColor)
                    setRank(it.rank)
                    setAListTitle(it.short_name)
                }.run {
                    ll_ranks.addView(root, params)
                }
            }
            // Passes black_43, the fan rank color, _1sdp as a pixel offset and _10sdp as a
            // dimension to getBackgroundWithStroke, tying the comment's outline to the fan rank.
            ll_comment.background = BackgroundUtil.getBackgroundWithStroke(
                ContextCompat.getColor(act, R.color.black_43), ContextCompat.getColor(
                    act, fanRankColorRes
                ), act.resources.getDimensionPixelOffset(R.dimen._1sdp), act.resources.getDimension(
                    R.dimen._10sdp
                )
            )
            // Delayed so the rank badges are laid out before their width is used as the text indent
            act.handler(
                {
                    // measure(0, 0) passes UNSPECIFIED specs, because 0 encodes
                    // MeasureSpec.UNSPECIFIED with size 0, so measuredWidth becomes the badges'
                    // natural width whatever the parent's size.
                    ll_ranks.measure(0, 0)
                    // Builds the name, " : ", a space and the message, or just a space and the
                    // message when there is no name, so the span below always has a first
                    // character to cover. Example: name Ann and text hi give "Ann :  hi".
                    val commentText = SpannableString(
                        ((if (signalCommonModel.user?.name != null) signalCommonModel.user!!.name + " : " else "") + " " + text)
                    )
                    // LeadingMarginSpan.Standard indents only the first line of its paragraph,
                    // here by the badge width plus 5 px, while wrapped lines use a rest margin of
                    // 0; the text therefore starts after the badges and later lines run the full
                    // width.
                    commentText.setSpan(
                        LeadingMarginSpan.Standard(ll_ranks.measuredWidth + 5, 0),
                        0,
                        1,
                        0
                    )
                    // Grays the name up to but not including the colon; for "Ann :  hi"
                    // indexOf(":") is 4, so characters 0 to 3, "Ann ", are gray.
                    if (signalCommonModel.user?.name != null)
                        commentText.setSpan(
                            ForegroundColorSpan(Color.parseColor("#C6C6C6")),
                            0,
                            commentText.indexOf(":"),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    tv_comment.text = commentText
                },
                40
            )
        }

        else {
            // Non-comment rows show the message layout and profile picture and hide the comment
            // layout, undoing an earlier comment bind of this holder.
            fl_user_pic.visibility = View.VISIBLE
            ll_message_root.visibility = View.VISIBLE
            ll_comment.visibility = View.GONE
            val ivProfilePicture: ImageView = iv_user_pic
            // Loads the sender's icon URL with the sender's placeholder; both arguments are null
            // when the model has no user.
            CustomBindingAdapter.loadUrlImage(
                ivProfilePicture,
                signalCommonModel.user?.iconImageURL,
                signalCommonModel.user?.getProfilePlaceHolder(act)
            )
            // Default bubble and text colors, given as resource ids; branches overwrite them and
            // they are resolved later, except for public announcements.
            var msgColorRes = R.color.black_43
            var textColorRes = R.color.white
            val senderUser = signalCommonModel.user
            // Holds the same reference as senderUser; senderUser itself is read again by the
            // gifter-level block at the end.
            var originalSenderUser = senderUser
            // The gifter-level chip and the stroked root background are set only by the block at
            // the end, so both are reset here for recycled rows.
            fl_gifter_level_chat.visibility = View.GONE
            ll_message_root.background = ColorDrawable(Color.parseColor("#00000000"))
            if ("GarroTor.LiveStream.LiveRoomMysteryGiftNotification".contains(
                    taskName
                )
            ) {
                // Mystery-gift rows show the gift image and end with a white bubble, black text
                // and text weight 1.
                showGiftImage = true
                textCenterAlign = Gravity.CENTER
                fl_user_pic.visibility = View.VISIBLE
                silentSenderUser@ run {
                    // A first gift picks the her or his first-gift string by the sender's gender,
                    // compared with female ignoring case, so any other or null gender gives the
                    // his form. Otherwise the text names the mystery gift and the gift it resolved
                    // to, plus a newline and no_screenshots when that gift is animated.
                    text = if (signalCommonModel.isFirst) {
                        if (originalSenderUser?.gender.equals("female", true)) {
                            act.getString(
                                "x_sent_her_first_gift",
                                arrayOf(originalSenderUser?.name ?: ""),
                                false
                            )
                        } else {
                            act.getString(
                                "x_sent_his_first_gift",
                                arrayOf(originalSenderUser?.name ?: ""),
                                false
                            )
                        }
                    } else {
                        ("${
                            act.getString(
                                "x_sent_y_gift_spun_wheel_to_get_z", arrayOf(
                                    originalSenderUser?.name ?: "",
                                    model.getGiftDetail(
                                        "${signalCommonModel.mysteryGift.id}", 0,
                                        true,
                                        false,
                                        LiveRoomActModel.GiftDetailType.NAME
                                    ) ?: "",
                                    model.getGiftDetail(
                                        "${signalCommonModel.selectedGift.id}",
                                        signalCommonModel.mysteryGift.id,
                                        false,
                                        true,
                                        LiveRoomActModel.GiftDetailType.NAME
                                    ) ?: ""
                                ),
                                false
                            )
                        }" + "${
                            if (model.isAnimatedGift(
                                    "${signalCommonModel.selectedGift.id}",
                                    signalCommonModel.mysteryGift.id,
                                    false,
                                    true
                                )
                            ) "\n" + act.getString("no_screenshots") else ""
                        }")
                    }
                    // Shows the image of the selected gift, looked up with the mystery gift id as
                    // the second argument, with no placeholder.
                    CustomBindingAdapter.loadUrlImage(
                        ivGift, model.getGiftDetail(
                            "${signalCommonModel.selectedGift.id}",
                            signalCommonModel.mysteryGift.id,
                            false,
                            true,
                            LiveRoomActModel.GiftDetailType.IMAGE
                        ), null
                    )
                }
                msgColorRes = R.color.white
                textColorRes = R.color.black
                fontWeight = 1f
            } else if ("GarroTor.LiveStream.LiveRoomGiftNotification".contains(
                    taskName
                )
            ) {
                // Regular gift rows choose among three texts: the gendered first-gift text, the
                // spun-wheel text when parentId names a parent gift, or the plain sent-gift text.
                fl_user_pic.visibility = View.VISIBLE
                // parentId counts as set only when it is non-null, non-empty and not the string
                // "null"; it is then converted with toInt(), so it must hold digits. Example:
                // parentId "12" with giftId "40" names 12 as the wheel gift and 40 as the result,
                // while parentId "null" falls through to x_sent_y_gift.
                text =
                    if (signalCommonModel.isFirst) if (originalSenderUser?.gender.equals(
                            "female",
                            true
                        )
                    ) {
                        act.getString(
                            "x_sent_her_first_gift",
                            arrayOf(originalSenderUser?.name ?: ""),
                            false
                        )
                    } else {
                        act.getString(
                            "x_sent_his_first_gift",
                            arrayOf(originalSenderUser?.name ?: ""),
                            false
                        )
                    } else if (signalCommonModel.parentId != null && signalCommonModel.parentId.isNotEmpty() && signalCommonModel.parentId != "null") "${
                        act.getString(
                            "x_sent_y_gift_spun_wheel_to_get_z", arrayOf(
                                originalSenderUser?.name
                                    ?: "",
                                model.getGiftDetail(
                                    signalCommonModel.parentId, 0,
                                    true,
                                    false,
                                    LiveRoomActModel.GiftDetailType.NAME
                                ) ?: "",
                                model.getGiftDetail(
                                    signalCommonModel.giftId,
                                    signalCommonModel.parentId.toInt(),
                                    false,
                                    true,
                                    LiveRoomActModel.GiftDetailType.NAME
                                ) ?: ""
                            ),
                            false
                        )
                    }" + "${
                        if (model.isAnimatedGift(
                                signalCommonModel.giftId,
                                signalCommonModel.parentId.toInt(),
                                false,
                                true
                            )
                        ) "\n" + act.getString("no_screenshots") else ""
                    }" else "${
                        act.getString(
                            "x_sent_y_gift", arrayOf(
                                originalSenderUser?.name
                                    ?: "",
                                model.getGiftDetail(
                                    signalCommonModel.giftId, 0,
                                    false,
                                    false,
                                    LiveRoomActModel.GiftDetailType.NAME
                                ) ?: ""
                            ),
                            false
                        )
                    }" + "${
                        if (model.isAnimatedGift(
                                signalCommonModel.giftId,
                                0,
                                false,
                                false
                            )
                        ) "\n" + act.getString("no_screenshots") else ""
                    }"

                // The image lookup reuses the parentId test: with a parent, the second argument is
                // parentId as an int and the fourth is true; otherwise they are -1 and false,
                // unlike the 0 passed for the plain sent-gift text above.
                CustomBindingAdapter.loadUrlImage(
                    ivGift,
                    model.getGiftDetail(
                        signalCommonModel.giftId,
                        if (signalCommonModel.parentId != null && signalCommonModel.parentId.isNotEmpty() && signalCommonModel.parentId != "null") signalCommonModel.parentId.toInt() else -1,
                        false,
                        signalCommonModel.parentId != null && signalCommonModel.parentId.isNotEmpty() && signalCommonModel.parentId != "null",
                        LiveRoomActModel.GiftDetailType.IMAGE
                    ),
                    null
                )
                // Same look as the mystery branch: gift image shown, text weight 1, white bubble
                // and black text.
                showGiftImage = true
                fontWeight = 1f
                textCenterAlign = Gravity.CENTER
                textColorRes = R.color.black
                msgColorRes = R.color.white
            } else {
                // Comment and announcement task names drop the picture, top-align both the text
                // and the row, and request the name header.
                if ("LiveRoomCommentNotificationV2".contains(signalCommonModel.taskName) || "PublicAnnouncementKey".contains(
                        signalCommonModel.taskName
                    ) || "GarroTor.LiveStream.LiveRoomAnnouncementNotification".contains(
                        signalCommonModel.taskName
                    ) || "LiveRoomAnnouncementToBroadcasterNotification".contains(
                        signalCommonModel.taskName
                    )
                ) {
                    fl_user_pic.visibility = View.GONE
                    textCenterAlign = Gravity.TOP
                    showName = true
                    llAlign = Gravity.TOP
                } else {
                    // Other notifications get a transparent bubble, which later also removes the
                    // bubble padding.
                    msgColorRes = R.color.transparent
                    // Join texts are green and use the sender's name. Beam-in uses
                    // signalCommonModel.userName instead of the user object. Follow rows are
                    // yellow and combine the sender's nameAndAge with userName.
                    if ("GarroTor.LiveStream.LiveRoomJoinNotification".contains(taskName) || "GarroTor.LiveStream.LiveRoomNewUserJoinNotification".contains(
                            taskName
                        )
                    ) {
                        textColorRes = R.color.green
                        text = act.getString("x_just_joined", arrayOf(originalSenderUser?.name ?: ""), false)
                        fl_user_pic.visibility = View.VISIBLE
                    } else if ("GarroTor.LiveStream.BeamInJoinNotification".contains(
                            taskName
                        )
                    ) {
                        textColorRes = R.color.white
                        text = act.getString("x_now_beaming_in", arrayOf(signalCommonModel.userName), false)
                        fl_user_pic.visibility = View.GONE
                        llAlign = Gravity.TOP
                    } else if ("GarroTor.LiveStream.LiveRoomFavoriteNotification".contains(taskName)) {
                        textColorRes = R.color.yellow
                        text = act.getString(
                            "x_started_following_y",
                            arrayOf(originalSenderUser?.nameAndAge ?: "", signalCommonModel.userName),
                            false
                        )
                        fl_user_pic.visibility = View.VISIBLE
                    } else {
                        // Unrecognized task names keep the model's own text and the default colors
                        // and are only top-aligned.
                        llAlign = Gravity.TOP
                    }
                }
                // Announcements hide the inline user name row and the name header
                val userNameInnerLL =
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_user_name)
                // Only acts when the row has an ll_user_name view; if findViewById returns null,
                // the announcement color and the text-only mode below are skipped.
                if (userNameInnerLL != null) {
                    if ("PublicAnnouncementKey".contains(taskName)) {
                        // Unlike the other branches, this stores a parsed color int rather than a
                        // resource id and sets showTextOnly, so the int is applied directly.
                        // textColorHex must be hex digits without the hash, for example FF0000.
                        textColorRes = Color.parseColor("#" + signalCommonModel.textColorHex)
                        userNameInnerLL.visibility = View.GONE
                        showTextOnly = true
                        showName = false
                    } else if ("GarroTor.LiveStream.LiveRoomAnnouncementNotification".contains(
                            taskName
                        ) || "LiveRoomAnnouncementToBroadcasterNotification".contains(taskName)
                    ) {
                        userNameInnerLL.visibility = View.GONE
                        showName = false
                    } else {
                        userNameInnerLL.visibility = View.VISIBLE
                    }
                }
            }
            ivGift.visibility = if (showGiftImage) View.VISIBLE else View.GONE
            // showTextOnly decides whether textColorRes is already a color int or a resource id
            // that ContextCompat must resolve.
            tvMessageText.setTextColor(
                if (showTextOnly) textColorRes else ContextCompat.getColor(act, textColorRes)
            )
            tvMessageText.text = text
            // With weight 1, as gift rows use, the text takes the remaining width inside the
            // LinearLayout; with 0 it just wraps its content.
            tvMessageText.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                fontWeight
            )
            // applyTint receives a resource id here. Transparent bubbles also lose their padding
            // so the text sits flush, while the others get _7sdp horizontal and _5sdp vertical
            // padding, truncated to whole pixels.
            ll_message.applyTint(msgColorRes)
            if (msgColorRes == R.color.transparent)
                ll_message.setPadding(0, 0, 0, 0)
            else
                ll_message.setPadding(
                    act.resources.getDimension(R.dimen._7sdp).toInt(),
                    act.resources.getDimension(R.dimen._5sdp).toInt(),
                    act.resources.getDimension(R.dimen._7sdp).toInt(),
                    act.resources.getDimension(R.dimen._5sdp).toInt()
                )
            // The rank labels are hidden first, so a recycled row keeps no earlier message's rank.
            tv_daily_rank.visibility = View.GONE
            tv_weekly_rank.visibility = View.GONE
            // The name header is drawn in white and may carry one rank label.
            if (showName) {
                tv_name.visibility = View.VISIBLE
                tv_name.text = signalCommonModel.user?.name
                tv_name.setTextColor(Color.parseColor("#ffffff"))
                // A positive daily rank shows the daily label, tinted with getDailyColor's result
                // prefixed by a hash, top-aligns the row and sets hasRank; zero or a negative rank
                // hides the label.
                signalCommonModel.user?.dailyRank?.let {
                    if (it > 0) {
                        fl_user_pic.visibility = View.VISIBLE
                        tv_daily_rank.visibility = View.VISIBLE
                        tv_daily_rank.text = act.getString("daily_x", arrayOf(it.toString()), false)
                        tv_daily_rank.applyTint(Color.parseColor("#${model.getDailyColor(it)}"), false)
                        llAlign = Gravity.TOP
                        hasRank = true
                    } else {
                        tv_daily_rank.visibility = View.GONE
                    }
                }
                signalCommonModel.user?.weeklyRank?.let {
                    // Daily wins over weekly: the weekly label shows only when the daily label is
                    // hidden. Example: daily 3 and weekly 5 show only the daily label, while daily
                    // 0 and weekly 2 show the weekly one.
                    if (tv_daily_rank.visibility != View.VISIBLE && it > 0) {
                        fl_user_pic.visibility = View.VISIBLE
                        tv_weekly_rank.visibility = View.VISIBLE
                        tv_weekly_rank.text = act.getString(
                            "weekly_x",
                            arrayOf(it.toString()),
                            false
                        )
                        tv_weekly_rank.applyTint(Color.parseColor("#${model.getWeeklyColor(it)}"), false)
                        hasRank = true
                        llAlign = Gravity.TOP
                    } else {
                        tv_weekly_rank.visibility = View.GONE
                    }
                }
            } else {
                tv_name.visibility = View.GONE
            }
            // Applies the alignments chosen above; a shown rank label always leaves the row at
            // TOP, because both rank branches set llAlign.
            ll_message.gravity = textCenterAlign
            llRoot.gravity = llAlign
            val fl1 =
                fl_user_pic.layoutParams as ViewGroup.MarginLayoutParams
            // The picture's top margin is 15dp when a rank label shows, otherwise userTopMargin,
            // which stays 0. At density 2.0, 15dp becomes 30 px after toInt().
            fl1.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (hasRank) 15f else userTopMargin,
                act.resources.displayMetrics
            ).toInt()
            fl_user_pic.layoutParams = fl1

            val iv_cp_leaves = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_cp_leaves)
            // INVISIBLE rather than GONE keeps the leaves' space reserved, and it also clears a
            // badge left by an earlier bind.
            iv_cp_leaves.visibility = View.INVISIBLE

            if (signalCommonModel.user?.achievement_badge != null) {
                iv_cp_leaves.visibility =
                    View.VISIBLE // show leaves colored by the achievement badge
                // gold and silver pick the matching leaves; any other non-null badge string gets
                // bronze.
                when (signalCommonModel.user?.achievement_badge) {
                    "gold" -> iv_cp_leaves.setImageResource(R.drawable.ic_cp_leaves_gold)
                    "silver" -> iv_cp_leaves.setImageResource(R.drawable.ic_cp_leaves_silver)
                    else -> iv_cp_leaves.setImageResource(R.drawable.ic_cp_leaves_bronze) // bronze
                }
            }
            // Proceeds only for comment and join task names whose sender has a
            // current_gifter_level; each return@gifterLevel leaves the row as already styled.
            run gifterLevel@{
                if (!"LiveRoomCommentNotificationV2".contains(taskName) && !"GarroTor.LiveStream.LiveRoomJoinNotification".contains(
                        taskName
                    ) && !"GarroTor.LiveStream.LiveRoomNewUserJoinNotification".contains(
                        taskName
                    )
                ) return@gifterLevel
                if (senderUser == null) return@gifterLevel
                val gifterLevel = senderUser.current_gifter_level ?: return@gifterLevel
                // The level color replaces the white name color, and the bubble tint is cleared so
                // the stroked root background carries the look.
                tv_name.setTextColor(gifterLevel.hashUIColor)
                ll_message.applyTint(R.color.transparent)
                fl_gifter_level_chat.visibility = View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.ll_gifter_level_primary_bg)
                    .backgroundTintList =
                    ColorStateList.valueOf(gifterLevel.hashUIColor)
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_gifter_level_secondary_bg)
                    .backgroundTintList =
                    ColorStateList.valueOf(gifterLevel.hashUIColor)
                // The chip label shows the level id as text.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_gifter_level_label).text =
                    "${gifterLevel.id}"
                holder.itemView.findViewById<LinearLayout>(R.id.ll_message_root).also {
                    // Passes colors as strings here: a fixed ARGB fill and the level's hashColor,
                    // or white when it is null, plus 4 and 50f. Each non-comment bind first resets
                    // this background to transparent.
                    it.background = BackgroundUtil.getBackgroundWithStroke(
                        "#6E000000",
                        gifterLevel.hashColor ?: "#FFFFFF",
                        4,
                        50f
                    )
                    // setPadding takes pixels, so the values 15, 15, 40 and 10 are not scaled by
                    // screen density.
                    it.setPadding(
                      15,
                        15,
                        40,
                        10
                    )
                }
            }
        }
    }
}
