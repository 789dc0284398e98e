/*
 * Turns one live-room chat item into views inside a recycled RecyclerView row, choosing the layout
 * from the item's runtime type. LiveRoomMessageBinder is called as a two-argument function with
 * the holder and the item. It first resets the parts of the row that any branch may change, then
 * walks a single if/else-if chain. Card-like items hide llRoot and inflate a fresh binding into
 * flContainer; plain comments, broadcaster and join items reuse llComment. The remaining types,
 * including mystery and regular gifts, set local style variables that one shared tail applies to
 * llMessageRoot. The tv_comment tag ties a deferred comment update to the item that scheduled it.
 */
package com.garrotor.main.livestreaming.viewmodels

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
import com.garrotor.data.model.local.BeamInJoinNotification
import com.garrotor.data.model.local.InviteFriendsNotification
import com.garrotor.data.model.local.LiveRoomAnnouncementNotification
import com.garrotor.data.model.local.LiveRoomAnnouncementToBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomComboGiftCommentNotification
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomFavoriteNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomMysteryGiftNotification
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.LiveRoomVsBattleNotification
import com.garrotor.data.model.local.PublicAnnouncementKey
import com.garrotor.data.model.local.QuestionOfTheDayCommentNotification
import com.garrotor.data.model.local.VideoHighlightsSystemNotification
import com.garrotor.databinding.ComboGiftChatRow
import com.garrotor.databinding.LayAListRankBinding
import com.garrotor.databinding.LayDexGiftMessageBinding
import com.garrotor.databinding.LayFanRankBinding
import com.garrotor.databinding.LayGifterRankBinding
import com.garrotor.databinding.LayInviteFriendsCommentBinding
import com.garrotor.databinding.LayRoseMessageBinding
import com.garrotor.databinding.LayVhMessageBinding
import com.garrotor.databinding.LayVsBattleBinding
import com.garrotor.databinding.RowCommentLoveNoteBinding
import com.garrotor.databinding.RowCommentQotdNotificationBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.livestreaming.model.LiveRoomActModel
import com.garrotor.main.livestreaming.view.LiveRoomAct
import org.json.JSONObject

/**
 * Binder for the live room message list. Renders each `LiveRoomDataTask` row:
 * comments, gift messages (DEX, V2, combo, mystery), follow/join notifications, announcement boxes, rose
 * sent, and Vs-Battle comments.
 */
internal class LiveRoomMessageBinder(
    private val act: LiveRoomAct,
    private val vm: LiveRoomActVM
) : Function2<RecyclerView.ViewHolder, LiveRoomDataTask, Unit> {
    /**
     * Fetches every sub-view it may touch before branching, and later code dereferences them
     * without null checks, so the row layout must contain each of these ids; only ll_user_name is
     * fetched as nullable further down. Branch order matters: the love-note check must come before
     * the plain LiveRoomCommentNotification branch, because both match the same type and only the
     * first match runs.
     */
    override fun invoke(holder: RecyclerView.ViewHolder, obj: LiveRoomDataTask) {
        val tvMessage = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_message)
        val ivUserPic = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_user_pic)
        val flRoot = holder.itemView.findViewById<FrameLayout>(R.id.fl_root)
        val flUserPic = holder.itemView.findViewById<FrameLayout>(R.id.fl_user_pic)
        val llMessage = holder.itemView.findViewById<LinearLayout>(R.id.ll_message)
        val llComment = holder.itemView.findViewById<LinearLayout>(R.id.ll_comment)
        val tvComment = holder.itemView.findViewById<TextView>(R.id.tv_comment)
        val llRanks = holder.itemView.findViewById<LinearLayout>(R.id.ll_ranks)
        val llRoot = holder.itemView.findViewById<LinearLayout>(R.id.ll_root)
        val flContainer = holder.itemView.findViewById<FrameLayout>(R.id.fl_container)
        val tvName = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_name)
        val ivGift = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_gift)
        val rvTopSerias = holder.itemView.findViewById<RecyclerView>(R.id.rv_top_series)
        val rvBottomSerias = holder.itemView.findViewById<RecyclerView>(R.id.rv_bottom_series)
        val tvWeeklyRank = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_weekly_rank)
        val tvDailyRank = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_daily_rank)
        val flGifterLevelChat = holder.itemView.findViewById<FrameLayout>(R.id.fl_gifter_level_chat)
        val llMessageRoot = holder.itemView.findViewById<LinearLayout>(R.id.ll_message_root)

        // Restores the default split between llRoot and flContainer, since an earlier bind of this
        // holder may have swapped them for a card layout.
        showView(llRoot)
        hideView(flContainer)
        // The comment and V2 gift branches switch to RTL when the item is not for the current
        // stream, so a recycled holder would keep that direction unless it is reset to LTR on
        // every bind.
        flRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Badges and icons are appended to llRanks during a bind, so the views left from the
        // previous item are cleared first.
        llRanks.removeAllViews()
        // Stores the item on tvComment so the deferred block in the comment branch can check that
        // the holder still shows this same item when the block finally runs.
        tvComment.setTag(R.id.tv_comment, obj)

        // Vs-Battle card: tapping anywhere on it opens the battle popup, and it shows only the
        // sender's picture. The placeholder comes from the user object so that an empty URL still
        // renders something.
        if (obj is LiveRoomVsBattleNotification) {
            showView(flContainer)
            hideView(llRoot)

            // Each card branch inflates a new binding with a null parent, so the previous card
            // must be removed from flContainer or the two would stack.
            flContainer.removeAllViews()

            val inflater = LayoutInflater.from(act)
            val viewBinding: LayVsBattleBinding =
                DataBindingUtil.inflate(inflater, R.layout.lay_vs_battle, null, false)
            viewBinding.root.setOnClickListener { act.showBattleModePopupFromComment() }
            CustomBindingAdapter.loadUrlImage(
                viewBinding.ivUserPic,
                obj.user.iconImageURL,
                obj.user.getProfilePlaceHolder(act)
            )
            flContainer.addView(
                viewBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // The early return skips the rest of the chain; branches that lack a return still end
            // the method, because nothing follows the chain.
            return
        } else if (obj is LiveRoomRoseSentNotification) {
            showView(flContainer)
            hideView(llRoot)

            flContainer.removeAllViews()

            val inflater = LayoutInflater.from(act)
            val viewBinding: LayRoseMessageBinding =
                DataBindingUtil.inflate(inflater, R.layout.lay_rose_message, null, false)

            val tvMessage = viewBinding.tvMessage
            // A broadcaster sees their own first name from prefs; a viewer sees the streamer
            // profile's first name, or an empty string when no profile is loaded yet.
            val streamerName = if (act.isBroadcasterUser) {
                act.prefs.userInfo.user.profile.first_name
            } else {
                act.streamerProfile?.user?.profile?.first_name ?: ""
            }
            // The resource key takes the streamer name first and the sender name second; both
            // names are then passed to highlightSubStrings so they render bold and white inside
            // the translated sentence.
            tvMessage.text = vm.getString(
                "x_y_sent_rose",
                streamerName,
                (obj as LiveRoomRoseSentNotification).user.name
            )
            tvMessage.highlightSubStrings(
                listOf(streamerName, (obj as LiveRoomRoseSentNotification).user.name),
                isBold = true,
                color = R.color.white
            )

            flContainer.addView(
                viewBinding.root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            return
        } else if (obj is VideoHighlightsSystemNotification) {
            showView(flContainer)
            hideView(llRoot)

            flContainer.removeAllViews()

            val inflater = LayoutInflater.from(act)
            val viewBinding: LayVhMessageBinding =
                DataBindingUtil.inflate(inflater, R.layout.lay_vh_message, null, false)

            // The whole message is set first and then obj.boldText is emphasized inside it, so
            // boldText must occur within message for the emphasis to appear.
            viewBinding.tvMessage.text = obj.message
            viewBinding.tvMessage.highlightSubStrings(
                listOf(obj.boldText),
                isBold = true
            )


            flContainer.addView(
                viewBinding.root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )


        } else if (obj is InviteFriendsNotification) {
            showView(flContainer)
            hideView(llRoot)

            flContainer.removeAllViews()

            val inflater = LayoutInflater.from(act)
            val viewBinding: LayInviteFriendsCommentBinding =
                DataBindingUtil.inflate(inflater, R.layout.lay_invite_friends_comment, null, false)

            viewBinding.tvMessage.text = obj.message
            // The "shown" event is sent every time this binder runs for such an item, including
            // rebinds of the same row, and not once per notification.
            act.trackEventAmplitude("invite_friend_shown", JSONObject().apply {
                put("screen", "auction_comment")
            })

            // The click handler records the tap with the same screen property before calling
            // inviteFriends, so the two events can be paired.
            viewBinding.root.setOnClickListener {
                act.trackEventAmplitude("invite_friend_tapped", JSONObject().apply {
                    put("screen", "auction_comment")
                })
                act.inviteFriends()
            }

            flContainer.addView(
                viewBinding.root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )


        } else if (obj is QuestionOfTheDayCommentNotification) {
            showView(flContainer)
            hideView(llRoot)

            flContainer.removeAllViews()

            val inflater = LayoutInflater.from(act)
            val viewBinding: RowCommentQotdNotificationBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.row_comment_qotd_notification,
                    null,
                    false
                )

            // A single listener is bound to the layout's click variable and dispatches on the id
            // of the clicked view: the card root opens the QOTD popup, and the picture opens the
            // sender's profile.
            viewBinding.click = View.OnClickListener {
                if (it.id == viewBinding.root.id) {
                    act.showQotdPopup()
                } else if (it.id == viewBinding.ivUserPic.id) {
                    act.openStreamerProfile((obj as QuestionOfTheDayCommentNotification).user.id)
                }

            }


            // Builds the text with the sender's name tinted. For example, with text "Ann answered"
            // and name "Ann", indexOf gives 0 and end gives 3, so only "Ann" is colored.
            val s = SpannableString(obj.text)
            val colorNam = obj.user.name
            val highlight = ForegroundColorSpan(Color.parseColor("#80ffffff"))
            // The span starts at the first occurrence of the user's name in obj.text and runs for
            // the name's length. It is skipped when the name does not occur.
            val start = s.indexOf(colorNam)
            val end = start + colorNam.length
            if (start >= 0) s.setSpan(highlight, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            viewBinding.tvMessage.text = s

            CustomBindingAdapter.loadUrlImage(
                viewBinding.ivUserPic,
                obj.user.iconImageURL,
                obj.user.getProfilePlaceHolder(act)
            )

            // A custom background is applied only when the item's style carries a backgroundColor
            // string, which must be in a form Color.parseColor accepts; otherwise the layout's own
            // background stays.
            obj.style?.backgroundColor?.let { viewBinding.root.background = BackgroundUtil.getBackgroundWithStroke(
                Color.parseColor(it),
                ContextCompat.getColor(act, R.color.white),
                act.resources.getDimensionPixelOffset(R.dimen._1sdp),
                act.resources.getDimension(R.dimen._10sdp)
            ) }
            flContainer.addView(
                viewBinding.root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            return
        } else if (obj is LiveRoomCommentNotification && obj.love_note) {
            showView(flContainer)
            hideView(llRoot)

            flContainer.removeAllViews()

            val inflater = LayoutInflater.from(act)
            val viewBinding: RowCommentLoveNoteBinding =
                DataBindingUtil.inflate(inflater, R.layout.row_comment_love_note, null, false)

            // The love-note layout reads the whole comment through data binding; here only the
            // picture tap is handled, and it opens the profile of the comment's user, whose id may
            // be null.
            viewBinding.loveNoteComment = obj
            viewBinding.click = View.OnClickListener {
                if (it.id == viewBinding.ivUserPic.id) {
                    act.openStreamerProfile((obj as LiveRoomCommentNotification).user?.id)
                }
            }

            flContainer.addView(
                viewBinding.root, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            return

        } else if (obj is LiveRoomCommentNotification) {
            // Switches the shared row to comment mode. The picture and both series lists are
            // hidden here and turned back on only for the watch-perk case, because a recycled
            // holder may still show them.
            llMessageRoot.visibility = View.GONE
            llComment.visibility = View.VISIBLE
            flUserPic.visibility = View.GONE
            rvTopSerias.visibility = View.GONE
            rvBottomSerias.visibility = View.GONE

            val user = obj.user
            // Comments from another stream are mirrored to RTL, which the reset at the top of the
            // method undoes for the next bind.
            flRoot.layoutDirection =
                if (obj.isForCurrentStream) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
            // The watch-comment perk overrides every other label: when it is set, no rank badges
            // are built and the stroke is yellow_dark.
            val isViewerWatchPrek = obj.highlight_labels?.viewer_watch_comment_perk == true
            var strokeColor = R.color.transparent
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // One LayoutParams instance with a 3sdp right margin is shared by every badge added
            // below, which spaces them apart.
            params.setMargins(0, 0, act.resources.getDimensionPixelOffset(R.dimen._3sdp), 0)

            // The perk style shows the user's picture and fills both series lists via
            // CustomBindingAdapter; the picture loads only when the comment has a user.
            if (isViewerWatchPrek) {
                showView(flUserPic)
                showView(rvTopSerias)
                showView(rvBottomSerias)
                CustomBindingAdapter.setChatMessageSeries(rvTopSerias)
                CustomBindingAdapter.setChatMessageSeries(rvBottomSerias)
                strokeColor = R.color.yellow_dark
                if (user != null) {
                    CustomBindingAdapter.loadUrlImage(ivUserPic, user.iconImageURL, user.getProfilePlaceHolder(act))
                }
            } else {
                // Badges are appended in a fixed order: fan rank, global gifter rank, gifter
                // level, QOTD icon, rose icon. A later label overwrites strokeColor, so rose beats
                // QOTD, which beats fan rank; for example, fan rank 1 plus rose_perk gives a
                // pink_glow stroke.
                if (obj.highlight_labels?.fan_ranking != null) {
                    val fan_ranking = obj.highlight_labels?.fan_ranking
                    // Ranks 1 to 3 map to gold, silver and bronze; any other rank, such as 7, gets
                    // black for both the badge and the stroke.
                    val fanRankColor = when (fan_ranking) {
                        1 -> {
                            R.color.gold
                        }

                        2 -> {
                            R.color.silver
                        }

                        3 -> {
                            R.color.bronze
                        }

                        else -> {
                            R.color.black
                        }
                    }

                    strokeColor = fanRankColor
                    val inflater = LayoutInflater.from(act)
                    val viewBinding: LayFanRankBinding =
                        DataBindingUtil.inflate(inflater, R.layout.lay_fan_rank, null, false)

                    viewBinding.color = ContextCompat.getColor(act, fanRankColor)
                    viewBinding.rank = fan_ranking.toString()

                    llRanks.addView(viewBinding.root, params)
                }
                // The global gifter badge uses the same rank-to-color mapping but, unlike the fan
                // rank, leaves strokeColor unchanged.
                if (obj.highlight_labels?.global_gifter_ranking != null) {
                    val ranking = obj.highlight_labels?.global_gifter_ranking
                    val globalGifterRankColor = when (ranking) {
                        1 -> {
                            R.color.gold
                        }

                        2 -> {
                            R.color.silver
                        }

                        3 -> {
                            R.color.bronze
                        }

                        else -> {
                            R.color.black
                        }
                    }

                    val inflater = LayoutInflater.from(act)
                    val viewBinding: LayGifterRankBinding =
                        DataBindingUtil.inflate(inflater, R.layout.lay_gifter_rank, null, false)
                    viewBinding.color = ContextCompat.getColor(act, globalGifterRankColor)
                    viewBinding.rank = ranking.toString()

                    llRanks.addView(viewBinding.root, params)
                }
                if ((obj.highlight_labels?.gifter_level) != null) {
                    // highlight_labels is smart-cast as non-null here because the check above
                    // already read gifter_level through it.
                    val gifterLevel = obj.highlight_labels.gifter_level
                    val inflater = LayoutInflater.from(act)
                    val viewBinding: LayAListRankBinding =
                        DataBindingUtil.inflate(inflater, R.layout.lay_a_list_rank, null, false)
                    // The gifter-level badge takes its color directly from hashUIColor as a color
                    // int, not through a resource lookup.
                    viewBinding.color = gifterLevel.hashUIColor
                    viewBinding.rank = gifterLevel.rank
                    viewBinding.aListTitle = gifterLevel.short_name
                    llRanks.addView(viewBinding.root, params)
                }

                // A QOTD answer gets a circled icon that is padded by 3sdp and sized 15sdp square.
                // The poll-answer flag chooses the poll icon instead of the question icon.
                if (obj.highlight_labels?.isQotdAnswer() == true) {
                    strokeColor = R.color.glow_green
                    val iv = ImageView(act)
                    iv.background = ContextCompat.getDrawable(act, R.drawable.bg_circle)
                    val p = act.resources.getDimensionPixelOffset(R.dimen._3sdp)
                    iv.setPadding(p, p, p, p)
                    val drawable =
                        if (obj.highlight_labels?.isPollAns() == true) {
                            R.drawable.ic_potd
                        } else {
                            R.drawable.ic_qotd_change_question
                        }
                    iv.setImageResource(drawable)
                    val widthParam = act.resources.getDimensionPixelOffset(R.dimen._15sdp)
                    llRanks.addView(iv, ViewGroup.LayoutParams(widthParam, widthParam))

                }
                // The rose perk adds a 15sdp icon without the circle background and makes the
                // stroke pink_glow.
                if (obj.highlight_labels != null && obj.highlight_labels?.rose_perk == true) {
                    strokeColor = R.color.pink_glow
                    val iv = ImageView(act)
                    iv.setImageResource(R.drawable.ic_rose_comment)

                    val widthParam = act.resources.getDimensionPixelOffset(R.dimen._15sdp)
                    llRanks.addView(iv, ViewGroup.LayoutParams(widthParam, widthParam))
                }
            }
            // The bubble background is rebuilt on every bind from black_43 and the strokeColor
            // resource chosen above, together with the 1sdp and 10sdp dimensions.
            llComment.background = BackgroundUtil.getBackgroundWithStroke(
                ContextCompat.getColor(act, R.color.black_43),
                ContextCompat.getColor(act, strokeColor),
                act.resources.getDimensionPixelOffset(R.dimen._1sdp),
                act.resources.getDimension(R.dimen._10sdp)
            )
            // Deferred so the rank badges are measured before the comment text is indented past them.
            act.handler({
                // If the holder has been rebound to another item before this runs, the tag no
                // longer refers to obj and the stale text is dropped.
                if (tvComment.getTag(R.id.tv_comment) !== obj) return@handler
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the natural width of
                // all badges added above, regardless of the parent.
                llRanks.measure(0, 0)

                val qotdPrifix =
                    if (obj.highlight_labels?.isQotdAnswer() == true) vm.getString(
                        "qotd_reply_prefix"
                    ) else ""
                // The prefix is built only when the user has a name. For example, name "Ann" with
                // an empty prefix gives "Ann : ", and the full text becomes "Ann :  hello".
                val userName = if (obj.user?.name != null) {
                    "${obj.user?.name} $qotdPrifix: "
                } else {
                    ""
                }
                val s = SpannableString("$userName ${obj.text}")
                // The first line is indented by the badge width plus 5 px, and later lines by 0.
                // For example, badges measuring 60 px give a 65 px first-line indent. The span
                // covers only the first character, which is enough for LeadingMarginSpan to affect
                // its paragraph.
                val shrinkCnt = llRanks.measuredWidth + 5
                s.setSpan(LeadingMarginSpan.Standard(shrinkCnt, 0), 0, 1, 0)

                // The name is tinted up to the first ":" in the string, which lies inside
                // userName. Yellow is used for the perk, pink_glow for rose, and a fixed grey
                // otherwise. In the "Ann : " example the span covers indexes 0 to 4.
                if (obj.user?.name != null) {
                    val color = if (isViewerWatchPrek) {
                        ContextCompat.getColor(act, R.color.yellow_dark)
                    } else {
                        if (obj.highlight_labels?.rose_perk == true) {
                            ContextCompat.getColor(act, R.color.pink_glow)
                        } else {
                            Color.parseColor("#C6C6C6")
                        }
                    }
                    s.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        s.indexOf(":"),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // The prefix is tinted glow_green at its first occurrence. When the prefix is
                // empty, indexOf returns 0 and the span has zero length, so nothing changes.
                val qotdLabelStartIndex = s.indexOf(qotdPrifix)
                s.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(act, R.color.glow_green)),
                    qotdLabelStartIndex,
                    qotdLabelStartIndex + qotdPrifix.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvComment.text = s
            }, 40)
        } else if (obj is LiveRoomBroadcasterNotification) {
            // Broadcaster notices reuse the comment bubble. The stroke comes from the item's color
            // resource, and its drawable sits in llRanks at 15sdp square.
            llMessageRoot.visibility = View.GONE
            llComment.visibility = View.VISIBLE
            flUserPic.visibility = View.GONE
            rvTopSerias.visibility = View.GONE
            rvBottomSerias.visibility = View.GONE

            llComment.background = BackgroundUtil.getBackgroundWithStroke(
                ContextCompat.getColor(act, R.color.black_43),
                ContextCompat.getColor(act, obj.color),
                act.resources.getDimensionPixelOffset(R.dimen._1sdp),
                act.resources.getDimension(R.dimen._10sdp)
            )
            val imageView = ImageView(act)
            imageView.setImageDrawable(obj.imageDrawable)
            val widthParam = act.resources.getDimensionPixelOffset(R.dimen._15sdp)
            llRanks.addView(imageView, ViewGroup.LayoutParams(widthParam, widthParam))
            // Unlike the comment branch, measuring happens immediately, and the indent is 70 plus
            // the measured width. For example, an icon measuring 40 px gives a 110 px first-line
            // indent.
            llRanks.measure(0, 0)
            val s = SpannableString(obj.message)
            s.setSpan(
                LeadingMarginSpan.Standard(70 + llRanks.measuredWidth, 0),
                0,
                1,
                0
            )
            tvComment.text = s
        } else if (obj is LiveRoomJoinNotification) {
            // Join notices also use the comment bubble, with a transparent stroke and the picture
            // shown at the end of the branch.
            llMessageRoot.visibility = View.GONE
            hideView(rvBottomSerias)
            hideView(rvTopSerias)
            llComment.visibility = View.VISIBLE
            val user = obj.user
            if (user != null) {
                CustomBindingAdapter.loadUrlImage(ivUserPic, user.iconImageURL, user.getProfilePlaceHolder(act))
            }
            // Join rows center their content vertically in llRoot; the generic branch sets llRoot
            // gravity again from its own variables.
            llRoot.gravity = Gravity.CENTER_VERTICAL
            llComment.background = BackgroundUtil.getBackgroundWithStroke(
                ContextCompat.getColor(act, R.color.black_43),
                ContextCompat.getColor(act, R.color.transparent),
                act.resources.getDimensionPixelOffset(R.dimen._1sdp),
                act.resources.getDimension(R.dimen._10sdp)
            )
            // If the lookup gives back the key text itself, an English sentence is built from the
            // name instead.
            val message =
                act.getString("x_just_joined", obj.user?.name ?: "", isTranslation = false)
            val s =
                if (message == "x_just_joined") SpannableString("${obj.user?.name ?: ""} just joined!")
                else SpannableString(message)
            // The first name-length characters are tinted; in the English fallback the name starts
            // the sentence, so exactly the name is colored.
            if (obj.user?.name != null) {
                s.setSpan(
                    ForegroundColorSpan(Color.parseColor("#C6C6C6")),
                    0,
                    obj.user?.name?.length ?: 0,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvComment.text = s
            flUserPic.visibility = View.VISIBLE
        } else {
            // Generic message mode. The local variables below hold the defaults that every later
            // type-specific block may override, and the shared tail after the chain applies them.
            hideView(rvTopSerias)
            hideView(rvBottomSerias)
            flUserPic.visibility = View.VISIBLE
            llMessageRoot.visibility = View.VISIBLE
            llComment.visibility = View.GONE
            // tvMessageColored and strokeColor normally hold color resource ids resolved later
            // through ContextCompat; for PublicAnnouncementKey, strokeColor instead holds an
            // already parsed color int.
            var tvMessageColored = R.color.black_43
            var strokeColor = R.color.white
            var llUserNameGravity = Gravity.TOP
            var llRootGravity = Gravity.TOP
            var containerWeight = 0f
            var userPicLeftPadding = 0f
            var isTextComplicated = false
            var isTranaulated = false
            var isSmallsized = true
            var userName = ""
            var msg = ""
            var user: LiveRoomUser? = null
            // The gifter-level frame and the root background are reset for each bind.
            flGifterLevelChat.visibility = View.GONE
            llMessageRoot.background = ColorDrawable(Color.parseColor("#00000000"))
            // Mystery gifts show a gift image and white text on black. A first gift picks the her
            // or his sentence by a case-insensitive "female" check, and any other gender value
            // gets the his form.
            if (obj is LiveRoomMysteryGiftNotification) {
                flUserPic.visibility = View.VISIBLE
                strokeColor = R.color.black
                tvMessageColored = R.color.white
                userName = obj.user?.name ?: ""
                user = obj.user
                if (obj.isFirst) {
                    msg =
                        if (obj.user?.gender.equals("female", true)) act.getString(
                            "x_sent_her_first_gift",
                            obj.user?.name ?: "",
                            isTranslation = false
                        ) else act.getString(
                            "x_sent_his_first_gift",
                            obj.user?.name ?: "",
                            isTranslation = false
                        )
                } else {
                    // For a repeat mystery gift, the sentence names the parent mystery gift and
                    // the gift that was won, both looked up as NAME details through vm. A
                    // "no_screenshots" line is appended when vm reports the won gift as animated.
                    msg = "${
                        act.getString(
                            "x_sent_y_gift_spun_wheel_to_get_z",
                            obj.user?.name ?: "",
                            vm.getGiftDetail(
                                obj.mysteryGift.id.toString(),
                                isRequestForParent = true,
                                requiredGiftDetail = LiveRoomActModel.GiftDetailType.NAME
                            ) ?: "",
                            vm.getGiftDetail(
                                obj.selectedGift.id.toString(),
                                obj.mysteryGift.id,
                                hasParent = true,
                                requiredGiftDetail = LiveRoomActModel.GiftDetailType.NAME
                            ) ?: "",
                            isTranslation = false
                        )
                    }${
                        if (vm.isAnimatedGift(
                                obj.selectedGift.id.toString(),
                                obj.mysteryGift.id,
                                hasParent = true
                            )
                        ) "\n${act.getString("no_screenshots")}" else ""
                    }"
                }
                // The gift image is looked up as an IMAGE detail of the won gift under its mystery
                // parent, with no placeholder.
                CustomBindingAdapter.loadUrlImage(
                    ivGift,
                    vm.getGiftDetail(
                        obj.selectedGift.id.toString(),
                        obj.mysteryGift.id, false, true,
                        LiveRoomActModel.GiftDetailType.IMAGE
                    ), null
                )
                // These settings apply to both gift branches: the gift image becomes visible, the
                // text takes layout weight 1, the name and rank row are skipped, and llRoot is
                // vertically centered.
                isTextComplicated = true
                containerWeight = 1f
                userPicLeftPadding = 0f
                isSmallsized = false
                llRootGravity = Gravity.CENTER_VERTICAL
                llUserNameGravity = Gravity.CENTER
            } else if (obj is LiveRoomComboGiftCommentNotification) {
                showView(flContainer)
                hideView(llRoot)

                flContainer.removeAllViews()

                val inflater = LayoutInflater.from(act)
                val viewBinding: ComboGiftChatRow =
                    DataBindingUtil.inflate(inflater, R.layout.lay_combo_gift_comment, null, false)
                viewBinding.setUser(obj.user)
                viewBinding.setGiftImg(obj.selected_gift.imageUrl)
                userName = obj.user?.name ?: ""

                // Tapping the card's comment area opens the sender's bottom sheet through vm.
                viewBinding.commentContainer.setOnClickListener {
                    vm.showUserBsd(act, obj.user)
                }

                // The streamer-targeted sentence is used only during a battle and only when the
                // battle model returns a non-empty streamer name for this stream id. Otherwise the
                // plain sentence is used, plus a "no_screenshots" line when the gift has an
                // animation URL.
                val isBattleModeInProgress = vm.state.isBattleModeInProgress
                val headerContText =
                    if (isBattleModeInProgress &&
                        !vm.state.mBattleMode?.getStreamerName(obj.live_stream_id).isNullOrEmpty()
                    ) {
                        act.getString(
                            "x_sent_y_gift_to_streamer", obj.user?.name ?: "",
                            obj.selected_gift?.name ?: "",
                            vm.state.mBattleMode?.getStreamerName(obj.live_stream_id) ?: "",
                            isTranslation = false
                        )
                    } else {
                        "${
                            act.getString(
                                "x_sent_y_gift",
                                obj.user?.name ?: "",
                                obj.selected_gift?.name ?: "",
                                isTranslation = false
                            )
                        }${
                            if (!obj.selected_gift?.animationUrl.isNullOrEmpty()) {
                                "\n${
                                    act.getString(
                                        "no_screenshots"
                                    )
                                }"
                            } else {
                                ""
                            }
                        }"
                    }
                viewBinding.tvGifterAndGift.text = headerContText

                // The counter's color cycles every three combos. For example, counts 4, 5 and 6
                // give remainders 1, 2 and 0, which map to comboTextColor1, comboTextColor2 and
                // comboTextColor3. A negative count leaves a negative remainder and falls to the
                // else branch.
                viewBinding.tvTimes.text =
                    obj.combo_counter.toString()
                viewBinding.tvTimes.setTextColor(
                    when (obj.combo_counter % 3) {
                        1 -> {
                            ContextCompat.getColor(act, R.color.comboTextColor1)
                        }

                        0 -> {
                            ContextCompat.getColor(act, R.color.comboTextColor3)
                        }

                        2 -> {
                            ContextCompat.getColor(act, R.color.comboTextColor2)
                        }

                        else -> {
                            ContextCompat.getColor(act, R.color.comboTextColor2)
                        }
                    }
                )

                flContainer.addView(viewBinding.root)
            } else if (obj is LiveRoomGiftNotificationV2) {
                // A gift flagged as DEX in its meta gets its own card in flContainer; like the
                // combo card it does not return, so the shared tail still runs.
                val isDexGift = obj.meta?.dex == true
                if (isDexGift) {
                    showView(flContainer)
                    hideView(llRoot)

                    flContainer.removeAllViews()

                    val inflater = LayoutInflater.from(act)
                    val viewBinding: LayDexGiftMessageBinding =
                        DataBindingUtil.inflate(
                            inflater,
                            R.layout.lay_dex_gift_message,
                            null,
                            false
                        )
                    CustomBindingAdapter.loadUrlImage(
                        viewBinding.ivUserPic,
                        obj.user?.iconImageURL,
                        null
                    )
                    CustomBindingAdapter.loadUrlImage(
                        viewBinding.ivGift,
                        obj.selected_gift.imageUrl,
                        null
                    )

                    // The key is chosen from two flags, battle mode and first DEX gift, giving
                    // four keys. The battle keys take an extra streamer-name argument, so the
                    // spread array has two elements in battle mode and one otherwise.
                    viewBinding.tvMessage.text = vm.getString(
                        if (vm.state.isBattleModeInProgress) {
                            if (obj.meta?.first_dex_gift == true) "x_sent_new_dex_gift_to_streamer" else "x_sent_dex_gift_to_streamer"
                        } else {
                            if (obj.meta?.first_dex_gift == true) "x_sent_new_dex_gift" else "x_sent_dex_gift"
                        },
                        *(if (vm.state.isBattleModeInProgress) {
                            arrayOf(
                                obj.user?.name ?: "",
                                vm.state.mBattleMode?.getStreamerName(obj.live_stream_id) ?: ""
                            )
                        } else {
                            arrayOf(obj.user?.name ?: "")
                        })
                    )

                    flContainer.addView(
                        viewBinding.root, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                } else {
                    // Regular V2 gifts use the generic row. As with comments, they are mirrored to
                    // RTL when the gift is not for the current stream.
                    isTextComplicated = true
                    flUserPic.visibility = View.VISIBLE
                    strokeColor = R.color.black
                    tvMessageColored = R.color.white
                    userName = obj.user?.name ?: ""
                    user = obj.user
                    flRoot.layoutDirection =
                        if (obj.isForCurrentStream) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL

                    // A free gift is reported as the sender's first gift, with a gendered key. The
                    // streamer-targeted variant is used only when a battle is running and the
                    // streamer name is non-empty.
                    if (obj.free) {
                        if (vm.state.isBattleModeInProgress && !vm.state.mBattleMode?.getStreamerName(
                                obj.live_stream_id
                            ).isNullOrEmpty()
                        ) {
                            msg = act.getString(
                                if (obj.user?.gender.equals(
                                        "female",
                                        true
                                    )
                                ) "x_sent_her_first_gift_to_streamer" else "x_sent_his_first_gift_to_streamers",
                                obj.user?.name ?: "",
                                obj.selected_gift.name ?: "",
                                vm.state.mBattleMode?.getStreamerName(obj.live_stream_id) ?: "",
                                isTranslation = false
                            )
                        } else {
                            msg =
                                if (obj.user?.gender.equals("female", true)) act.getString(
                                    "x_sent_her_first_gift",
                                    obj.user?.name ?: "",
                                    isTranslation = false
                                ) else act.getString(
                                    "x_sent_his_first_gift",
                                    obj.user?.name ?: "",
                                    isTranslation = false
                                )
                        }
                    } else {
                        // A paid gift without a parent gift gets the plain "sent" sentence. With a
                        // parent, the sentence names the parent as the spun wheel and the selected
                        // gift as the prize. Outside battle mode, either sentence gets a
                        // "no_screenshots" line when the selected gift has an animation URL.
                        if (obj.parent_gift == null) {
                            msg =
                                if (vm.state.isBattleModeInProgress && !vm.state.mBattleMode?.getStreamerName(
                                        obj.live_stream_id
                                    )
                                        .isNullOrEmpty()
                                ) {
                                    act.getString(
                                        "x_sent_y_gift_to_streamer",
                                        obj.user?.name ?: "",
                                        obj.selected_gift?.name ?: "",
                                        vm.state.mBattleMode?.getStreamerName(obj.live_stream_id)
                                            ?: "",
                                        isTranslation = false
                                    )
                                } else {
                                    "${
                                        act.getString(
                                            "x_sent_y_gift",
                                            obj.user?.name ?: "",
                                            obj.selected_gift?.name ?: "",
                                            isTranslation = false
                                        )
                                    }${
                                        if (!obj.selected_gift?.animationUrl.isNullOrEmpty()) {
                                            "\n${
                                                act.getString(
                                                    "no_screenshots"
                                                )
                                            }"
                                        } else {
                                            ""
                                        }
                                    }"
                                }
                        } else {
                            msg =
                                if (vm.state.isBattleModeInProgress && !vm.state.mBattleMode?.getStreamerName(
                                        obj.live_stream_id
                                    )
                                        .isNullOrEmpty()
                                ) {
                                    act.getString(
                                        "x_sent_y_gift_spun_wheel_to_get_z_to_streamer",
                                        obj.user?.name ?: "",
                                        obj.parent_gift?.name ?: "",
                                        vm.state.mBattleMode?.getStreamerName(obj.live_stream_id)
                                            ?: "",
                                        obj.selected_gift.name ?: "",
                                        isTranslation = false
                                    )
                                } else {
                                    "${
                                        act.getString(
                                            "x_sent_y_gift_spun_wheel_to_get_z",
                                            obj.user?.name ?: "",
                                            obj.parent_gift?.name ?: "",
                                            obj.selected_gift.name ?: "",
                                            isTranslation = false
                                        )
                                    }${
                                        if (!obj.selected_gift?.animationUrl.isNullOrEmpty()) {
                                            "\n${
                                                act.getString(
                                                    "no_screenshots"
                                                )
                                            }"
                                        } else {
                                            ""
                                        }
                                    }"
                                }
                        }
                    }
                    CustomBindingAdapter.loadUrlImage(ivGift, obj.selected_gift.imageUrl, null)
                    containerWeight = 1f
                    userPicLeftPadding = 0f
                    isSmallsized = false
                    llUserNameGravity = Gravity.CENTER
                    llRootGravity = Gravity.CENTER_VERTICAL
                }
            } else {
                if ((obj is LiveRoomJoinNotification) || (obj is BeamInJoinNotification) || (obj is LiveRoomFavoriteNotification)) {
                    tvMessageColored = R.color.transparent
                    // Beam-in notices have no picture and a white stroke. The name comes from the
                    // item itself, not from a user object.
                    if (obj is BeamInJoinNotification) {
                        strokeColor = R.color.white
                        msg = act.getString(
                            "x_now_beaming_in",
                            obj.name,
                            isTranslation = false
                        )
                        userName = obj.name
                        flUserPic.visibility = View.GONE
                        llUserNameGravity = Gravity.CENTER
                        llRootGravity = Gravity.TOP
                        isSmallsized = false
                    } else if (obj is LiveRoomFavoriteNotification) {
                        strokeColor = R.color.yellow
                        userName = obj.user?.name ?: ""
                        user = obj.user
                        msg = act.getString(
                            "x_started_following_y",
                            obj.user?.nameAndAge ?: "",
                            obj.targetUserName,
                            isTranslation = false
                        )
                        flUserPic.visibility = View.VISIBLE

                        llUserNameGravity = Gravity.CENTER
                        isSmallsized = false
                        llRootGravity = Gravity.CENTER_VERTICAL
                    } else {
                        llUserNameGravity = Gravity.CENTER
                        llRootGravity = Gravity.TOP
                        isSmallsized = false
                    }
                } else {
                    // Any other type reaching this point hides the picture frame.
                    flUserPic.visibility = View.GONE
                }
                // ll_user_name is looked up as nullable, and the announcement text and senders are
                // filled in only when the row contains it; otherwise msg stays empty for those
                // types.
                val llUserName: LinearLayout? = holder.itemView.findViewById(R.id.ll_user_name)
                if (llUserName != null) {
                    if (obj is PublicAnnouncementKey) {
                        isTranaulated = true
                        // Builds the text color from the announcement's hex digits with a "#"
                        // prefix, so a value such as FF0000 becomes "#FF0000". A malformed value
                        // makes Color.parseColor throw. isTranaulated marks that strokeColor now
                        // holds a color int.
                        strokeColor = Color.parseColor("#${obj.textColorHex}")

                        msg = obj.text
                        isSmallsized = false
                    } else if (obj is LiveRoomAnnouncementNotification) {
                        msg = obj.text
                        userName = obj.senderName
                        isSmallsized = false
                    } else if (obj is LiveRoomAnnouncementToBroadcasterNotification) {
                        msg = obj.text
                        userName = obj.sender_name
                        isSmallsized = false
                    }
                    // All three announcement types hide the user-name row; every other type shows
                    // it.
                    llUserName.visibility =
                        if (obj is PublicAnnouncementKey || obj is LiveRoomAnnouncementNotification || obj is LiveRoomAnnouncementToBroadcasterNotification) View.GONE else View.VISIBLE
                }
            }

            // The gift image stays visible only for mystery gifts and non-DEX V2 gifts, the two
            // places that set isTextComplicated.
            ivGift.visibility =
                if (isTextComplicated) View.VISIBLE else View.GONE

            // The text color normally comes from the strokeColor resource, which for mystery and
            // regular gifts is black. A parsed announcement color is used as is, because passing
            // an int color to ContextCompat.getColor would not resolve it as a resource.
            tvMessage.setTextColor(if (isTranaulated) strokeColor else ContextCompat.getColor(act, strokeColor))
            tvMessage.text = msg
            // Gift rows give the message weight 1 so it fills the remaining width; other rows keep
            // weight 0 and wrap their content.
            tvMessage.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                containerWeight
            )
            llMessage.applyTint(tvMessageColored)

            // A transparent bubble, used for beam-in and follow rows, drops the padding so the
            // text sits flush; all other rows get 7sdp horizontal and 5sdp vertical padding.
            if (tvMessageColored == R.color.transparent) {
                llMessage.setPadding(0, 0, 0, 0)
            } else {
                llMessage.setPadding(
                    act.resources.getDimension(R.dimen._7sdp).toInt(),
                    act.resources.getDimension(R.dimen._5sdp).toInt(),
                    act.resources.getDimension(R.dimen._7sdp).toInt(),
                    act.resources.getDimension(R.dimen._5sdp).toInt()
                )
            }


            // The picture loads only when a branch assigned a user; beam-in, combo, DEX and
            // announcement rows leave it unset.
            if (user != null) {
                CustomBindingAdapter.loadUrlImage(ivUserPic, user.iconImageURL, user.getProfilePlaceHolder(act))
            }

            // isDaily is a val assigned exactly once on every path below, which Kotlin checks at
            // compile time; isWeekly starts false because one path never touches it.
            val isDaily: Boolean
            var isWeekly = false
            // Only rows still marked small-sized show the white name and a rank pill. A positive
            // daily rank wins; the weekly rank is shown only when no daily pill is shown. Either
            // pill forces top gravity for llRoot.
            if (isSmallsized) {
                tvName.visibility = View.VISIBLE
                tvName.text = userName
                tvName.setTextColor(Color.parseColor("#ffffff"))
                if (user != null) {
                    val daily_rank = user.dailyRank
                    if (daily_rank > 0) {
                        flUserPic.visibility = View.VISIBLE
                        tvDailyRank.visibility = View.VISIBLE
                        tvDailyRank.text =
                            act.getString(
                                "daily_x",
                                daily_rank.toString(),
                                isTranslation = false
                            )
                        // The tint color is built by prefixing "#" to the text returned by
                        // vm.getDailyColor for this rank, and must therefore be hex digits that
                        // Color.parseColor accepts.
                        tvDailyRank.applyTint(Color.parseColor("#${vm.getDailyColor(daily_rank)}"), false)
                        llRootGravity = Gravity.TOP
                        isDaily = true
                    } else {
                        tvDailyRank.visibility = View.GONE
                        isDaily = false
                    }
                } else {
                    isDaily = false
                }

                if (user != null) {
                    val weekly_rank = user.weeklyRank
                    if (!isDaily && weekly_rank > 0) {
                        flUserPic.visibility = View.VISIBLE
                        tvWeeklyRank.visibility = View.VISIBLE
                        tvWeeklyRank.text =
                            act.getString(
                                "weekly_x",
                                weekly_rank.toString(),
                                isTranslation = false
                            )
                        // The weekly pill is tinted the same way, from vm.getWeeklyColor, and
                        // hidden when a daily pill is already showing.
                        tvWeeklyRank.applyTint(Color.parseColor("#${vm.getWeeklyColor(weekly_rank)}"), false)
                        llRootGravity = Gravity.TOP
                        isWeekly = true
                    } else {
                        tvWeeklyRank.visibility = View.GONE
                        isWeekly = false
                    }
                }
            } else {
                // Rows that are not small-sized hide the name and both rank pills, so a recycled
                // holder never keeps pills from an earlier item.
                tvName.visibility = View.GONE
                tvDailyRank.visibility = View.GONE
                tvWeeklyRank.visibility = View.GONE
                isDaily = false
            }

            llMessage.gravity = llUserNameGravity
            llRoot.gravity = llRootGravity
            val flUserPicParams = flUserPic.layoutParams as ViewGroup.MarginLayoutParams
            // The picture's top margin is converted from dp to px: 15dp when a rank pill is shown,
            // otherwise userPicLeftPadding, which every branch leaves at 0. For example, on a
            // density-3 screen 15dp becomes 45 px.
            flUserPicParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                if (isDaily || isWeekly)
                    15f
                else
                    userPicLeftPadding,
                act.resources.displayMetrics
            ).toInt()
            flUserPic.layoutParams = flUserPicParams

            val ivCpLeaves = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_cp_leaves)
            // The badge view is made INVISIBLE rather than GONE, so the row keeps its space
            // whether or not a badge is shown.
            ivCpLeaves.visibility = View.INVISIBLE
            if (user != null && user.achievement_badge != null) {
                ivCpLeaves.visibility = View.VISIBLE
                // "gold" and "silver" get their own drawables, and any other non-null badge value
                // falls back to the bronze leaves.
                ivCpLeaves.setImageResource(
                    when (user.achievement_badge) {
                        ("gold") -> {
                            R.drawable.ic_cp_leaves_gold
                        }

                        "silver" -> {
                            R.drawable.ic_cp_leaves_silver
                        }

                        else -> {
                            R.drawable.ic_cp_leaves_bronze
                        }
                    }
                )

            }

            if ((obj is LiveRoomCommentNotification || obj is LiveRoomJoinNotification) && user != null) {
                val currentGifterLevel = user.current_gifter_level
                if (currentGifterLevel != null) {
                    tvName.setTextColor(currentGifterLevel.hashUIColor)
                    llMessage.applyTint(R.color.transparent)
                    flGifterLevelChat.visibility = View.VISIBLE
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_gifter_level_primary_bg)
                        .backgroundTintList = ColorStateList.valueOf(currentGifterLevel.hashUIColor)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_gifter_level_secondary_bg).backgroundTintList =
                        ColorStateList.valueOf(currentGifterLevel.hashUIColor)
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_gifter_level_label).text =
                        currentGifterLevel.id.toString()
                    val llMessage = holder.itemView.findViewById<LinearLayout>(R.id.ll_message_root)

                    llMessage.background = BackgroundUtil.getBackgroundWithStroke(
                        "#6E000000",
                        currentGifterLevel.hashColor ?: "#FFFFFF", 4, 50f
                    )
                    llMessage.setPadding(15, 15, 40, 10)
                }
            }
        }
    }
}
