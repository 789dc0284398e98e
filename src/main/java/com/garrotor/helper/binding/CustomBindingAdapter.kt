/*
 * Supplies the data binding adapters and helpers that turn values from layouts into view state:
 * localized text, colors, tints, images, backgrounds, visibility, and RecyclerView or pager
 * setups. Most adapters are extension functions marked @BindingAdapter and @JvmStatic, so
 * generated binding code can call them statically on the object with the view as the first
 * argument. Localized strings come from a BaseAct found through the view's context, either
 * directly or one ContextWrapper level down, so those adapters need a view hosted in such an
 * activity. Remote-config flags are read from injected Prefs. Each list binding builds a fresh
 * RecyclerViewHelper, and the view-first wrappers at the end expose the extension forms under
 * plain function calls.
 */
package com.garrotor.helper.binding

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseMethod
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.garrotor.BR
import com.garrotor.R
import com.garrotor.AppConstants
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseVpPagerAdapter
import com.garrotor.compose.EmeTheme
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.ProfileAboutData
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.Conversation
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.OfficialCommunitcation
import com.garrotor.data.model.response.Question
import com.garrotor.data.model.response.Ranking
import com.garrotor.data.model.response.StreamerUser
import com.garrotor.data.model.response.SubscriptionFeatureResModel
import com.garrotor.helper.custom.CustomEditText
import com.garrotor.helper.custom.DatingInterestFlowView
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationUtil
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.convertDateFromStandardTimeZone
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clearTint
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.openWebPage
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.textColor
import com.garrotor.helper.widgets.CustomButton
import com.garrotor.helper.widgets.Toolbar
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.profile.pojo.CommunityLevel
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.StreamLevel
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.ProfileLikedListener
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.search.view.custom.NestedSearchStreamView
import com.garrotor.main.search.view.frag.SearchOldFreshFrag
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A Koin component so that prefs can be injected, and an object so that every adapter and helper
 * shares one instance and one injected Prefs.
 */
object CustomBindingAdapter : KoinComponent {
    /**
     * Resolved from Koin on first access; the remote-config checks below read appRemoteConfig and
     * isStagingEnvironment through it.
     */
    val prefs by inject<Prefs>()

    /*GENERIC*/
    @BindingAdapter("selectable")
    @JvmStatic
    fun View.isVisible(isSelect: Boolean) {
        // The "selectable" attribute sets the activated state rather than visibility, which
        // state-list drawables and colors keyed on activated react to.
        isActivated = isSelect
    }


    /**
     * Only the exact string "bold" gives bold; null or any other value gives normal.
     */
    @BindingAdapter("typeface")
    @JvmStatic
    fun TextView.setTypeface(
        style: String?
    ) {
        // A null typeface with a style makes TextView use the default family in that style, so a
        // custom font set earlier on this view is replaced.
        when (style) {
            "bold" -> setTypeface(null, Typeface.BOLD)
            else -> setTypeface(null, Typeface.NORMAL)
        }

    }

    /**
     * Has two paths. For HTML messages, every URLSpan is swapped for a ClickableSpan over the same
     * range that opens the URL through openWebPage. For plain messages, Linkify finds the web URLs
     * itself.
     */
    @BindingAdapter("linkify")
    @JvmStatic
    fun TextView.linkify(communication: OfficialCommunitcation) {
        if (communication.isHtml()) {
            val text = SpannableStringBuilder.valueOf(communication.htmlMessage())
            // getSpans returns an array snapshot, so removing spans inside the loop does not
            // disturb the iteration.
            for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url: String = if (span.url.startsWith("http")) {
                            span.url
                        } else {
                            "http://" + span.url
                        }
                        url.openWebPage(context)
                    }

                }, text.getSpanStart(span), text.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The old span is removed only after its start and end were read for the
                // replacement, because getSpanStart and getSpanEnd return -1 for a span that is no
                // longer attached.
                text.removeSpan(span)
            }
            setText(text)
        } else {
            // The plain message is set first so that Linkify has text to scan; it adds its URL
            // spans to this view's current text.
            text = communication.htmlMessage()
            Linkify.addLinks(this, Linkify.WEB_URLS)
        }
        // Without a link movement method, taps never reach the spans, so neither path would be
        // clickable.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Walks the remote config through livestream_settings, list_choose_rewards_setting and then
     * the key for the current environment. A missing key at any level ends the chain as null, and
     * the result falls back to false.
     */
    fun showChooseRewardInList(): Boolean {
        return prefs.appRemoteConfig.asJsonObject
            ?.get("livestream_settings")?.asJsonObject
            ?.get("list_choose_rewards_setting")
            ?.asJsonObject?.get(if (prefs.isStagingEnvironment) "android_staging_enabled" else "android_production_enabled")
            ?.asBoolean ?: false
    }

    /**
     * Same walk as showChooseRewardInList with one more level chosen by flavor: "latino" for
     * LatinoHive and "eme" otherwise. For example, a staging LatinoHive build reads
     * other_settings.instagram_setting.latino.android_staging_enabled, and a missing key gives
     * false.
     */
    @JvmStatic
    fun checkInstagramEnabled(): Boolean {
        return prefs.appRemoteConfig.asJsonObject
            ?.get("other_settings")?.asJsonObject
            ?.get("instagram_setting")?.asJsonObject
            ?.get(if (getAppVariant() == ProductFlavor.LatinoHive) "latino" else "eme")?.asJsonObject
            ?.get(if (prefs.isStagingEnvironment) "android_staging_enabled" else "android_production_enabled")
            ?.asBoolean ?: false
    }

    /**
     * Mirrors checkInstagramEnabled under facebook_setting, with the same flavor and environment
     * keys and the same false fallback.
     */
    @JvmStatic
    fun checkFbEnabled(): Boolean {
        return prefs.appRemoteConfig.asJsonObject
            ?.get("other_settings")?.asJsonObject
            ?.get("facebook_setting")?.asJsonObject
            ?.get(if (getAppVariant() == ProductFlavor.LatinoHive) "latino" else "eme")?.asJsonObject
            ?.get(if (prefs.isStagingEnvironment) "android_staging_enabled" else "android_production_enabled")
            ?.asBoolean ?: false
    }

    @BindingAdapter("managePresence")
    @JvmStatic
    fun ImageView.managePresence(presence: String?) {
        // Only the exact value "offline" hides the image; null or any other presence string shows
        // it.
        visibility = if (presence == "offline") View.GONE else View.VISIBLE
    }


    @BindingAdapter("srcRes")
    @JvmStatic
    fun ImageView.srcRes(res: Int) {
        setImageResource(res)
    }

    /**
     * A null bitmap shows the black color resource instead of leaving whatever image the view had,
     * so a reused view does not keep an earlier picture.
     */
    @BindingAdapter("srcBitmap")
    @JvmStatic
    fun ImageView.srcBitmap(bitmap: Bitmap?) {
        bitmap?.run {
            this@srcBitmap.setImageBitmap(this)
        } ?: run {
            this@srcBitmap.setImageResource(R.color.black)
        }
    }

    @BindingAdapter("srcBitmap")
    @JvmStatic
    fun ImageView.srcBitmap(videoHighlightModel: VideoHighlightModel) {
        // The bitmap is read off the main thread and applied on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // The property is read on the IO dispatcher, so any work its getter does stays off the
            // main thread.
            val bitmap = videoHighlightModel.bitmap
            // Views may only be touched on the main thread, hence the switch before the image is
            // set; null again falls back to black.
            withContext(Dispatchers.Main) {
                bitmap?.run {
                    this@srcBitmap.setImageBitmap(this)
                } ?: run {
                    this@srcBitmap.setImageResource(R.color.black)
                }
            }
        }

    }

    /**
     * The layout params are cast to ConstraintLayout.LayoutParams, so the view must be a direct
     * child of a ConstraintLayout. The value uses that layout's ratio format, such as "16:9".
     */
    @BindingAdapter("aspectRatio")
    @JvmStatic
    fun View.aspectRatio(aspectRatio: String) {
        (this.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = aspectRatio
    }

    @BindingAdapter("manageCommunityType")
    @JvmStatic
    fun View.manageCommunityType(community: Community) {
        // Owned communities show the activated state, so an activated selector can style them
        // apart from the others.
        isActivated = community.owned
    }

    @BindingAdapter("isCaps")
    @JvmStatic
    fun TextView.allCapsText(isCaps: Boolean) {
        this.isAllCaps = isCaps
    }

    /**
     * Official communications always use the regular face; other conversations are bold until
     * seen. A null conversation leaves the typeface unchanged.
     */
    @BindingAdapter("getUnreadTextStyle")
    @JvmStatic
    fun AppCompatTextView.getUnreadTextStyle(conversation: Conversation?) {
        conversation?.let {
            try {
                val unread = if (it.isOfficialComm) {
                    Typeface.DEFAULT
                } else {
                    if (it.seen) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
                }
                this.typeface = unread
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shown while the conversation is unseen and hidden once it is seen; a null conversation
     * leaves visibility as it was.
     */
    @BindingAdapter("setUnreadIndicator")
    @JvmStatic
    fun View.setUnreadMessageIndicator(conversation: Conversation?) {
        conversation?.let {
            try {
                if (it.seen) {
                    hideView()
                } else {
                    showView()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The getReadVisibility attribute supplies the Context, which is cast to BaseAct. The receipt
     * shows only if all of these hold: the conversation is not official; its last message was sent
     * by the current user with non-empty text; read_message_id matches that message; the user
     * can_see_read_receipt; the "read_receipt" feature switch is enabled; and the subscription
     * includes messages_read_receipts. Failing any one of them gives GONE.
     */
    @BindingAdapter(requireAll = true, value = ["getReadVisibility", "conversation"])
    @JvmStatic
    fun AppCompatTextView.getReadVisibility(
        context: Context,
        conversation: Conversation,
    ) {
        val baseAct = context as BaseAct
        val userModel =
            baseAct.prefs.userInfo.user
        val visibility =
            if (!conversation.isOfficialComm && conversation.last_message != null) {
                val lastMessage = conversation.last_message
                if (lastMessage?.speaker_id == userModel.id && !lastMessage.text.isNullOrEmpty()) {
                    val readMessageId = conversation.read_message_id
                    // For example, read_message_id 42 against a last message id of 42 counts as
                    // read, while a null read_message_id always counts as unread.
                    val isRead = readMessageId != null && readMessageId.toInt() == lastMessage.id
                    if (isRead && userModel.can_see_read_receipt) {
                        val readReceiptFeature =
                            userModel.feature_switches.firstOrNull { it.id == "read_receipt" }
                        if (readReceiptFeature?.enabled == true && baseAct.prefs.subscriptionInfo.subscription_features.messages_read_receipts) {
                            VISIBLE
                        } else {
                            GONE
                        }
                    } else {
                        GONE
                    }
                } else {
                    GONE
                }
            } else {
                GONE
            }
        this.visibility = visibility
    }

    /**
     * The icon appears only for a non-official conversation that has no last message yet; each
     * branch sets the drawable as a side effect and yields the visibility. mutual_smile and
     * mixer_match share one icon. smile_message is hidden when the current user's profile is male.
     * top_gifter shows the free message image. Any other cause gives GONE.
     */
    @BindingAdapter(requireAll = true, value = ["setSmileImage", "conversation"])
    @JvmStatic
    fun AppCompatImageView.setSmileImage(
        context: Context,
        conversation: Conversation,
    ) {
        visibility = if (!conversation.isOfficialComm && conversation.last_message == null) {
            when (conversation.cause) {
                "mutual_smile" -> {
                    this.setImageResource(R.drawable.ic_mutual_smile)
                    VISIBLE
                }
                "mixer_match" -> {
                    this.setImageResource(R.drawable.ic_mutual_smile)
                    VISIBLE
                }
                "smile_message" -> {
                    if ((context as BaseAct).prefs.userInfo.user.profile.isMale) GONE
                    else {
                        this.setImageResource(R.drawable.ic_smile_message)
                        VISIBLE
                    }
                }
                "top_gifter" -> {
                    this.setImageResource(R.drawable.im_free_message_2)
                    VISIBLE
                }
                else -> GONE
            }
        } else {
            GONE;
        }
    }

    /**
     * Takes the reference time from the last message's created_at, or from the conversation's
     * created_at only when there is no last message at all. Both are parsed with the same UTC
     * pattern and turned into milliseconds for DateTimeUtil. A missing time or a parse exception
     * leaves an empty string.
     */
    @BindingAdapter("agoTimeString")
    @JvmStatic
    fun AppCompatTextView.getAgoTimeString(conversation: Conversation?) {
        val timeIndicator: CharSequence
        var referenceTimeInMillis: Long? = null
        val lastMessage = conversation?.last_message
        try {
            // A last message that exists but has no created_at yields null here and does not fall
            // back to the conversation's own created_at.
            referenceTimeInMillis = if (lastMessage != null) {
                if (lastMessage.created_at != null) {
                    val date = (lastMessage.created_at ?: "").convertDateFromStandardTimeZone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    date?.getMilliseconds("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                } else {
                    null
                }
            } else {
                if (conversation?.created_at != null) {
                    val date =
                        (conversation.created_at ?: "").convertDateFromStandardTimeZone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    date?.getMilliseconds("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                } else {
                    null
                }
            }
        } catch (e: Exception) {
        }
        timeIndicator = if (referenceTimeInMillis != null) {
            DateTimeUtil.getAgoTimeString(this.context, referenceTimeInMillis)
        } else {
            ""
        }

        text = timeIndicator
    }

    /**
     * The Context comes from the getMessageText attribute and must be a BaseAct. The branches are
     * tried in order: official conversations show empty, highlighted text; a chat question that
     * the partner started comes next; then a last message with text; and otherwise a placeholder
     * chosen by the conversation cause.
     */
    @BindingAdapter("getMessageText", "conversation", requireAll = true)
    @JvmStatic
    fun AppCompatTextView.getMessageText(context: Context, conversation: Conversation) {
        val baseAct = context as BaseAct
        val userModel =
            baseAct.prefs.userInfo.user
        val lastMessage = conversation.last_message
        val messageText = this as TextView
        // The color is reset on every bind, so a row reused from a highlighted conversation does
        // not keep the highlight; the branches below set it again where needed.
        messageText.textColor(context, R.color.not_highlighted_color)
        text = when {
            conversation.isOfficialComm -> {
                messageText.textColor(context, R.color.highlighted_color)
                ""
            }
            // Applies only when the partner created the conversation. A gender of "female", in any
            // case, picks the she-variant; any other value, including null, picks the he-variant.
            conversation.cause == "chat_question" && conversation.partner != null && conversation.created_user_id == conversation.partner!!.id -> {
                messageText.textColor(context, R.color.highlighted_color)
                if (conversation.partner?.profile?.gender.equals(
                        "female",
                        ignoreCase = true
                    )
                ) {
                    baseAct.getString("she_wants_to_chat")
                } else {
                    baseAct.getString("he_wants_to_chat")
                }

            }
            lastMessage != null && !lastMessage.text.isNullOrEmpty() -> {
                // Same object as lastMessage; a deleted message shows one of two deletion strings
                // in the regular serif face, depending on whether the current user spoke it.
                if (conversation.last_message.deleted) {
                    setTypeface(ResourcesCompat.getFont(context, R.font.canela_regular), Typeface.NORMAL)
                    if (lastMessage.speaker_id != userModel.id) baseAct.getString("message_delete_target_user_text") else baseAct.getString("message_delete_current_user_text")

                } else if (conversation.last_message.gift_master != null) {
                    val partnerInformation = conversation.partner
                    val name = partnerInformation?.profile?.first_name ?: ""
                    if (lastMessage.speaker_id == userModel.id) {
                        baseAct.getString("gift_message_you_sent_y_gift_conversation", arrayOf(lastMessage.gift_master?.name ?: ""), false)
                    } else {
                        baseAct.getString("gift_message_x_sent_y_gift_conversation", arrayOf(name, lastMessage.gift_master?.name ?: ""), false)
                    }

                } else {
                    // The text is hidden behind the unlock string only when all three hold: the
                    // partner sent it, it is not a free message, and the conversation locks
                    // partner messages.
                    if (lastMessage.speaker_id != userModel.id && !lastMessage.isFreeMessage && conversation.lock_partner_messages) {
                        "\uD83D\uDD12 " + (baseAct.getString("unlock_message"))
                    } else {
                        lastMessage.text
                    }
                }
            }

            else -> {
                // Reached when there is no last message with text; the cause chooses a highlighted
                // placeholder, and unknown causes give empty text.
                when (conversation.cause) {
                    "mutual_smile" -> {
                        setTypeface(null, Typeface.BOLD)
                        messageText.textColor(context, R.color.highlighted_color)
                        // This getString is the object's own context-based lookup, which finds the
                        // BaseAct the same way setStringByKey does.
                        getString(context, "you_like_each_other")
                    }

                    "top_gifter" -> {
                        messageText.textColor(context, R.color.highlighted_color)
                        if (conversation.partner != null && conversation.partner!!.is_my_top_gifter) {
                            getString(context, "my_top_gifter_wants_to_chat")
                        } else {
                            getString(context, "top_gifter_wants_to_chat")
                        }
                    }
                    "mixer_match" -> {
                        messageText.textColor(context, R.color.highlighted_color)
                        getString(context, "you_mixered_each_other")
                    }
                    else -> ""
                }
            }
        }
    }

    /**
     * True when there is no active subscription and the user is either on the new flag or male, or
     * when the subscription's messages feature is off. For example, an active subscription with
     * messages false is locked, while an inactive female user who is not on the new flag is locked
     * only if messages is false.
     */
    @JvmStatic
    fun isMessageLocked(context: BaseAct): Boolean {
        return (((!context.prefs.subscriptionInfo.subscription.active &&
                (context.prefs.isNewEme ||
                        context.prefs.userInfo.user.profile.isMale))) ||
                !context.prefs.subscriptionInfo.subscription_features.messages)

    }

    /**
     * Resolves the key through BaseAct.getString with optional args, upper-cases it with the
     * default locale when allCaps is set, and then writes it according to the view type. Views of
     * any type not listed are left unchanged.
     */
    @BindingAdapter(requireAll = false, value = ["setStringByKey", "isStringHint", "args", "allCaps"])
    @JvmStatic
    fun View.setStringByKey(
        stringKey: String,
        isStringHint: Boolean = false,
        args: Array<String>? = null,
        allCaps: Boolean = false
    ) {
        // Activity is itself a ContextWrapper, so the BaseAct case must come first; the wrapper
        // case expects its base context to be a BaseAct, and any other context gives empty text.
        val stringToShow = when (this.context) {
            is BaseAct -> (this.context as BaseAct).getString(stringKey, args)
            is ContextWrapper -> {
                ((this.context as? ContextWrapper)?.baseContext as BaseAct)
                        .getString(stringKey, args)
            }
            else -> ""
        }.run {
            if (allCaps) {
                val locale: Locale = Locale.getDefault()
                uppercase(locale)
            } else {
                this
            }
        }
        // Branches are tested in order, so any view that is a TextView takes the first branch and
        // never reaches the later ones. Only an EditText honors isStringHint there; any other
        // TextView always receives text.
        when (this) {
            is TextView -> {
                if (this is EditText && isStringHint) this.hint = stringToShow
                else this.text = stringToShow
            }
            is Toolbar -> this.title = stringToShow
            is CustomButton -> this.setTitle(stringToShow)
            is TextInputLayout -> hint = stringToShow
            is CustomEditText -> {
                if (isStringHint) {
                    setHint(stringToShow)
                } else {
                    setText(stringToShow)
                }
            }
        }
    }

    /**
     * Resolves a string key with the same BaseAct lookup as setStringByKey, and returns empty for
     * a context that is neither a BaseAct nor a ContextWrapper.
     */
    @InverseMethod("getString")
    @JvmStatic
    fun getString(context: Context, key: String) = when (context) {
        is BaseAct -> {
            context.getString(key)
        }
        is ContextWrapper -> {
            (context.baseContext as BaseAct).getString(key)
        }
        else -> {
            ""
        }
    }

    /**
     * 1, 2 and 3 get their own suffixes, and every other value takes "th": 4 gives "4th" and 0
     * gives "0th".
     */
    @InverseMethod("getRankWithSuffix")
    @JvmStatic
    fun getRankWithSuffix(rank: Int): String {
        return when (rank) {
            1 -> "1st"
            2 -> "2nd"
            3 -> "3rd"
            else -> "${rank}th"
        }
    }

    /**
     * The varargs are copied into an array for BaseAct.getString, and isArgKey is passed through
     * unchanged; the context lookup matches getString.
     */
    @InverseMethod("getStringWithArg")
    @JvmStatic
    fun getStringWithArg(context: Context, key: String, isArgKey: Boolean, vararg args: String) = when (context) {
        is BaseAct -> {
            context.getString(key, arrayOf(*args), isArgKey)
        }
        is ContextWrapper -> {
            (context.baseContext as BaseAct).getString(key, arrayOf(*args), isArgKey)
        }
        else -> {
            ""
        }
    }


    /*GENERIC*/

    /*Search View*/
    @BindingAdapter("set_scrollable")
    @JvmStatic
    fun AppCompatTextView.setScrollable(dummy: String?) {
        // The bound value is ignored. Selection is what starts a marquee, and a repeat limit of -1
        // makes it scroll indefinitely.
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSelected = true

    }

    /**
     * Both attributes are needed, since requireAll defaults to true; the call forwards them to the
     * toolbar's manageLikes.
     */
    @BindingAdapter("show_likes", "likes_count")
    @JvmStatic
    fun Toolbar.manageLikes(showLikes: Boolean, likesCount: Int) {
        manageLikes(showLikes, likesCount)
    }

    @BindingAdapter("profile_tool")
    @JvmStatic
    fun Toolbar.showUserProfileWithPercent(profile: User) {
        setLeadingProfileWithPercent(profile)

    }

    @BindingAdapter("setLeaderboardBannerRankStyle")
    @JvmStatic
    fun AppCompatTextView.setLeaderboardBannerRankStyle(rank: Int) {
        // Ranks from 3 up keep these defaults: white text at 8sdp with 5sdp horizontal and 2sdp
        // vertical padding. Rank 1 switches to yellow at 10sdp with 7sdp padding, and rank 2 to
        // white at 9sdp with 6sdp padding.
        var textColorRes = R.color.white
        var textSizePair: Pair<Int, Int> = Pair(R.dimen._5sdp, R.dimen._2sdp)
        var textSizeRes = R.dimen._8sdp
        when (rank) {
            1 -> {
                textColorRes = R.color.yellow
                textSizeRes = R.dimen._10sdp
                textSizePair = Pair(R.dimen._7sdp, R.dimen._2sdp)
            }
            2 -> {
                textColorRes = R.color.white
                textSizeRes = R.dimen._9sdp
                textSizePair = Pair(R.dimen._6sdp, R.dimen._2sdp)
            }
        }
        text = getRankWithSuffix(rank)
        textColor(context, textColorRes)
        // The first value of the pair pads left and right, and the second pads top and bottom.
        setPadding(
            context.resources.getDimension(textSizePair.first).toInt(),
            context.resources.getDimension(textSizePair.second).toInt(),
            context.resources.getDimension(textSizePair.first).toInt(),
            context.resources.getDimension(textSizePair.second).toInt()
        )
        // getDimension already returns pixels, so the size is set in PX units; passing it as SP
        // would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSizeRes))
    }

    @BindingAdapter("setLabelVisibility")
    @JvmStatic
    fun View.setLabelVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the label's space in the layout, so neighbors do not shift when it
        // toggles.
        visibility = if (isVisible) VISIBLE else INVISIBLE
    }


    @BindingAdapter("animateGift")
    @JvmStatic
    fun View.animateGift(isAnimate: Boolean) {
        // Transient state asks adapters not to recycle the view while the shared gift animation
        // runs. The platform counts these calls, so each true bind needs a later false bind to
        // clear it.
        if (isAnimate) {
            this.setHasTransientState(true)
            startAnimation(AppConstants.App.giftAnim)
        } else {
            this.setHasTransientState(false)
            animation = null
        }
    }

    @BindingAdapter("isSelected")
    @JvmStatic
    fun View.setViewSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    /**
     * Both keys are needed. The text is the first string, a space, then the second, and the first
     * string is bolded where highlightSubStrings finds it.
     */
    @BindingAdapter("highlightTextKey", "trailingTextKey", requireAll = true)
    @JvmStatic
    fun AppCompatTextView.setOtSubsFeatureText(textPart1Key: String, textPart2Key: String) {
        val baseAct = context as BaseAct
        val highlightedText = baseAct.getString(textPart1Key)
        val trailingText = baseAct.getString(textPart2Key)
        text = highlightedText + " " + trailingText

        highlightSubStrings(listOf(highlightedText), bold = true)

    }

    /*Search View*/

    /*Tint*/

    @BindingAdapter("tinty")
    @JvmStatic
    fun applyTint(view: View, shouldTint: Boolean = false) {
        // True tints with the accent color resource, and false or a missing value clears the tint.
        if (shouldTint) {
            view.applyTint(R.color.colorAccent)
        } else {
            view.clearTint()
        }
    }

    @BindingAdapter("tintColor")
    @JvmStatic
    fun applyTint(view: View, color: Int) {
        // A color int of 0, which is transparent black, means no tint and clears it, so a fully
        // transparent tint cannot be requested through this attribute.
        if (color != 0) {
            view.applyTint(color, false)
        } else {
            view.clearTint()
        }
    }

    @BindingAdapter("tintBgColor")
    @JvmStatic
    fun applyBgTint(view: ImageView, color: Int) {
        // Sets or clears the background tint list only; the foreground image tint is left alone.
        if (color != 0) {
            view.backgroundTintList = ColorStateList.valueOf(color)
        } else {
            view.backgroundTintList = null
        }
    }

    @BindingAdapter("tintBgColorString")
    @JvmStatic
    fun applyBgTintString(view: View, colorString: String?) {
        // A non-empty string must be a format that Color.parseColor accepts, such as "#RRGGBB" or
        // "#AARRGGBB"; null or empty clears the tint.
        if (!colorString.isNullOrEmpty()) {
            view.applyTint(Color.parseColor(colorString), false)
        } else {
            view.clearTint()
        }
    }

    /*Tint*/

    /*animations*/


    @BindingAdapter("bounceAnimOld")
    @JvmStatic
    fun ImageView.bounceAnimOld(applyBounceAnim: Boolean = false) {
        // False cancels AnimationUtil.animatorSet rather than something owned by this view, so it
        // stops whatever that set is running.
        if (applyBounceAnim) {
            AnimationUtil.animateBounceBall(this)
        } else AnimationUtil.animatorSet.cancel()
    }

    @BindingAdapter("bounceAnim")
    @JvmStatic
    fun ImageView.bounceAnim(applyBounceAnim: Boolean = false) {
        // Each true bind loads a fresh animation from resources; false cancels only the animation
        // on this view.
        if (applyBounceAnim) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.bounce_animation)
            //attach the animation to the ImageView
            this.startAnimation(animation)
        } else {
            this.animation?.cancel()
        }
    }
    /*animations*/

    /*Membership View*/

    @BindingAdapter("subscription_feature")
    @JvmStatic
    fun TextView.loadMembershipTitle(subscription_feature: SubscriptionFeatureResModel) {
        // The try covers only the scheduling of post; setting the text and highlighting the title
        // run later, inside the posted runnable.
        try {
            post {
                text = subscription_feature.title
                // The highlight is applied after the text is set, because highlightSubStrings
                // works on the text already in the view.
                if (!subscription_feature.title_highlight.isNullOrEmpty()) {
                    highlightSubStrings(
                        listOf(subscription_feature.title_highlight),
                        color = R.color.colorAccentNew,
                        withUnderline = true
                    )
                }
            }
        } catch (e: Exception) {
            e.message.toString().logE()
        }
    }

    @BindingAdapter("subscription_feature")
    @JvmStatic
    fun ImageView.loadMembershipImage(subscription_feature: SubscriptionFeatureResModel) {

        try {

            // With no replacement URL, the drawable is looked up by asset_name through
            // getIdentifier, which returns 0 when no drawable has that name.
            if (subscription_feature.replacement_asset_url.isEmpty()) {
                setImageResource(
                    context.resources.getIdentifier(
                        subscription_feature.asset_name,
                        "drawable",
                        context.packageName
                    )
                )
            } else {
                loadUrlImage(subscription_feature.replacement_asset_url)
            }
        } catch (e: Exception) {
        }

    }

    /*Membership View*/


    /*Image View*/

    @BindingAdapter("loadUrlImage", "placeHolder", "cached", requireAll = false)
    @JvmStatic
    fun ImageView.loadUrlImage(
        imageUrl: String?,
        placeholder: Drawable? = null,
        cached: Boolean = false
    ) {
        // A null URL becomes the four-letter string "null" through the template, and that string
        // is what the loader receives.
        val url = "${imageUrl?.trim()}"
        // Loads are skipped for an Activity context that is destroyed or finishing.
        if (isValidContextForGlide(context)) {
            // The cached flag reaches the loader only on the placeholder path; without a
            // placeholder, the two-argument load is used.
            if (placeholder != null) {
                ImageLoader.loadImageFromUrl(context, url, placeholder, this, cached)
            } else {
                ImageLoader.loadImageFromUrl(context, url, this)
            }
        }
    }

    /**
     * Null fails and an Activity must be alive and not finishing; any other context passes, and a
     * ContextWrapper around an Activity is not unwrapped.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            return !context.isDestroyed && !context.isFinishing
        }
        return true
    }

    @BindingAdapter("url", "placeholder", "isBlur", requireAll = false)
    @JvmStatic
    fun ImageView.loadBlurImage(
        imageUrl: String?,
        placeholder: Drawable? = null,
        isBlur: Boolean = false
    ) {
        // Only the non-blur path goes through loadUrlImage and its context check.
        if (isBlur) {
            ImageLoader.blurLoadImage(this, imageUrl, placeholder)
        } else {
            loadUrlImage(imageUrl, placeholder)
        }

    }

    @BindingAdapter("drawable")
    @JvmStatic
    fun ImageView.loadImageRes(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    @BindingAdapter("loadUrlImageNoAnim", "placeHolder", "cached", requireAll = false)
    @JvmStatic
    fun ImageView.loadUrlImageNoAnim(
        imageUrl: String?,
        placeholder: Drawable?,
        cached: Boolean = false
    ) {
        // As in loadUrlImage, null becomes "null". The no-animation load is used only with a
        // placeholder; otherwise this falls back to the regular load, and no context check runs
        // here.
        val url = "${imageUrl?.trim()}"
        if (placeholder != null) {
            ImageLoader.loadImageFromUrlNoAnim(context, url, placeholder, this, cached)
        } else {
            ImageLoader.loadImageFromUrl(context, url, this)
        }
    }

    @BindingAdapter("loadPhotoImage", "placeHolder", requireAll = false)
    @JvmStatic
    fun ImageView.loadPhotoImage(imageUrl: String, placeholder: Drawable?) {
        // Both "http" and "https" URLs start with "http" and are loaded remotely after trimming;
        // any other string is parsed as a local URI, which setImageURI decodes on the calling
        // thread.
        if (imageUrl.startsWith("http")) {
            if (placeholder != null) {
                ImageLoader.loadImageFromUrlNoAnim(
                    context,
                    imageUrl.trim(),
                    placeholder,
                    this
                )
            } else {
                ImageLoader.loadImageFromUrl(context, imageUrl.trim(), this)
            }
        } else {
            this.setImageURI(Uri.parse(imageUrl))
        }
    }

    @BindingAdapter("loadUrlRoundImage", "placeHolder", requireAll = false)
    @JvmStatic
    fun ImageView.loadUrlRoundImage(
        imageUrl: String?,
        placeholder: Drawable?
    ) {
        // Without a bound placeholder, ic_placeholder is used; the !! requires that drawable to
        // resolve.
        val url = "${imageUrl?.trim()}"
        if (placeholder != null) {
            ImageLoader.loadImageCircleFromUrl(context, url, placeholder, this)
        } else {
            ImageLoader.loadImageCircleFromUrl(
                context, url,
                ContextCompat.getDrawable(context, R.drawable.ic_placeholder)!!,
                this
            )
        }
    }

    /*MAIN*/
    /* Row Community*/
    @BindingAdapter("community")
    @JvmStatic
    fun TextView.setCommunityName(community: Community?) {
        // A null community or a null hashName gives empty text.
        this.text = community?.hashName ?: ""
    }

    @BindingAdapter(
        value = ["replies", "isCurrentUser"],
        requireAll = false
    )
    @JvmStatic
    fun TextView.setProfileReplies(
        replies: String?,
        isCurrentUser: Boolean = false
    ) {
        // For the current user the label is always hidden, and replies is not checked at all.
        if (isCurrentUser) {
            this.hideView()
            return
        }

        // Each of the three known values sets its config string and color and shows the label;
        // null or any other value hides it.
        replies?.let {
            when (it) {
                "replies_often" -> {
                    text = context.getConfigString("replies_often")
                    textColor(context, R.color.green_aqua)
                    showView()
                }
                "replies_selectively" -> {
                    text = context.getConfigString("replies_selectively")
                    textColor(context, R.color.orange)
                    showView()
                }
                "replies_very_selectively" -> {
                    text = context.getConfigString("replies_very_selectively")
                    textColor(context, R.color.pink_replies)
                    showView()
                }
                else -> {
                    this.hideView()
                }
            }
        } ?: this.hideView()
    }

    @BindingAdapter(
        value = ["replies_"]
    )
    @JvmStatic
    fun TextView.setProfileRepliesText(
        replies: String?
    ) {
        // Same mapping as setProfileReplies, but without a color and without the current-user
        // check.
        replies?.let {
            when (it) {
                "replies_often" -> {
                    text = context.getConfigString("replies_often")
                    showView()
                }
                "replies_selectively" -> {
                    text = context.getConfigString("replies_selectively")
                    showView()
                }
                "replies_very_selectively" -> {
                    text = context.getConfigString("replies_very_selectively")
                    showView()
                }
                else -> {
                    this.hideView()
                }
            }
        } ?: this.hideView()
    }

    @BindingAdapter(
        value = ["replies"]
    )
    @JvmStatic
    fun ImageView.setProfileRepliesIcon(
        replies: String?
    ) {
        // The tints match the text colors in setProfileReplies, so an icon and a label bound to
        // the same value agree. The attribute name is shared with that adapter, and the view type
        // selects which one runs.
        replies?.let {
            when (it) {
                "replies_often" -> {
                    this.applyTint(R.color.green_aqua)
                    showView()
                }
                "replies_selectively" -> {
                    this.applyTint(R.color.orange)
                    showView()
                }
                "replies_very_selectively" -> {
                    this.applyTint(R.color.pink_replies)
                    showView()
                }
                else -> {
                    this.hideView()
                }
            }
        } ?: this.hideView()
    }

    @BindingAdapter(
        value = ["titleKey", "interest", "interests"], requireAll = false
    )
    @JvmStatic
    fun DatingInterestFlowView.setDatingInterests(
        titleKey: String,
        interest: String? = null,
        interests: List<String>? = null
    ) {
        // A single interest takes priority over the list; with neither, the view is set up with an
        // empty list.
        val list = if (interest != null) {
            listOf(interest)
        } else interests ?: emptyList()
        this.setUp(titleKey, list)
    }

    @BindingAdapter("txtColor")
    @JvmStatic
    fun TextView.setTextColor(colorString: String? = null) {

        // Null leaves the current color; any other string must be in a format Color.parseColor
        // accepts.
        colorString?.let {
            this.setTextColor(Color.parseColor(it))
        }

    }

    @BindingAdapter("strokeColorString", "strokeWidth", requireAll = false)
    @JvmStatic
    fun View.setStrokeColor(colorString: String?, strokeWidth: Float? = null) {

        // The stroke changes only when the background is a GradientDrawable. The width comes from
        // the attribute in pixels, truncated so that 2.7 becomes 2, or defaults to 1sdp; a parse
        // error is logged and nothing changes.
        colorString?.let {
            try {
                val colorInt = Color.parseColor(it)
                (this.background as? GradientDrawable)?.setStroke(
                    strokeWidth?.toInt() ?: this.context.resources.getDimensionPixelOffset(R.dimen._1sdp), colorInt
                )
            } catch (e: Exception) {
                e.message?.let {
                    it.logE()
                }
            }
        }

    }

    /**
     * With requireAll false, an attribute left unset arrives as 0, so binding only the bottom
     * margin also sets the other three margins to 0.
     */
    @BindingAdapter("layoutMarginBottom", "layoutMarginTop", "layoutMarginRight", "layoutMarginLeft", requireAll = false)
    @JvmStatic
    fun setLayoutMarginBottom(view: View, bottom: Float, top: Float, right: Float, left: Float) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).run {
            bottomMargin = bottom.toInt()
            leftMargin = left.toInt()
            rightMargin = right.toInt()
            topMargin = top.toInt()
            // Assigning the params back triggers a layout pass, so the new margins take effect.
            view.layoutParams = this
        }
    }

    @BindingAdapter("bgColorString")
    @JvmStatic
    fun View.setBgColor(colorString: String?) {

        colorString?.let {
            try {
                // Fills a GradientDrawable background with the color and removes its stroke by
                // setting the width to 0; other background types are left alone.
                val colorInt = Color.parseColor(it)
                (this.background as? GradientDrawable)?.setColor(ColorStateList.valueOf(colorInt))
                (this.background as? GradientDrawable)?.setStroke(0, Color.TRANSPARENT)
            } catch (e: Exception) {
                e.message?.let {
                    it.logE()
                }
            }
        }

    }

    @BindingAdapter("clip")
    @JvmStatic
    fun View.clipView(clip: Boolean) {
        clipToOutline = clip
    }

    @BindingAdapter(value = ["progressTint"])
    @JvmStatic
    fun ProgressBar.setProgressColor(colorString: String?) {
        colorString?.let {
            try {
                this.progressTintList = ColorStateList.valueOf(Color.parseColor(it))
            } catch (e: Exception) {
                e.message?.let {
                    it.logE()
                }
            }
        }

    }

    /* Row Community*/

    /* Row Chat Series*/

    fun setChatMessageSeries(view: RecyclerView) {
        // Not a binding adapter. It fills the list with 20 empty items, so the chat highlight row
        // layout appears 20 times with no data variable bound.
        val helper = RecyclerViewHelper()
        helper.init(view)
        helper.setAdapter(BindingRecyclerAdapter(R.layout.row_chat_highlight_series, list = MutableList(20) { }))
    }

    /* Row Chat Series*/

    /* Streamer Level List*/

    @JvmStatic
    @BindingAdapter(value = ["setStreamerLevels"])
    fun RecyclerView.setStreamerLevels(levels: MutableList<StreamLevel>) {
        val helper = RecyclerViewHelper()
        helper.init(this)
        // Each level is bound to BR.level in its row, and showFirstDivider adds a divider above
        // the first row as well.
        helper.setAdapter(BindingRecyclerAdapter(R.layout.row_streamer_level, BR.level, levels))
        helper.setDecoration(
            DividerDecoration.builder(context)
                .colorRes(R.color.colorGrey).showFirstDivider()
                .build()
        )
    }

    /* Streamer Level List*/

    /*Nested Stream*/
    @BindingAdapter(value = ["streams", "streamClick"])
    @JvmStatic
    fun NestedSearchStreamView.setStreams(
        streams: MutableList<LiveStream>?,
        streamClick: SearchOldFreshFrag.OnNestedStreamClicked
    ) {

        // Null streams leave the view as it was; otherwise the list and the click callback go to
        // the view together.
        streams?.let {
            this.setData(it, streamClick)
        }
    }

    @JvmStatic
    @BindingAdapter("profileQuestions")
    fun RecyclerView.setProfileQuestions(
        questions: MutableList<Question>? = null
    ) {
        // Null questions leave the RecyclerView untouched; otherwise a new helper, adapter and
        // divider are set up on every bind.
        questions?.let {
            val helper = RecyclerViewHelper()
            helper.init(this)
            helper.setAdapter(BindingRecyclerAdapter(R.layout.row_profile_qa, BR.questions, it))
            helper.setDecoration(
                DividerDecoration.builder(context)
                    .colorRes(R.color.pattens_blue)
                    .build()
            )
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["renderer"], requireAll = false
    )
    fun FrameLayout.setNestedStreamRenderer(
        renderer: TextureView? = null
    ) {
        // Children are removed first, so a null renderer leaves the frame empty.
        removeAllViews()
        try {
            renderer?.let {
                (it.parent as? ViewGroup)?.removeView(renderer)
                addView(renderer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    @BindingAdapter("profileAbout")
    fun RecyclerView.setProfileAbout(data: MutableList<ProfileAboutData>? = null) {
        // Same pattern as setProfileQuestions: null data leaves the list as it was, and each item
        // is bound to BR.data.
        data?.let {
            val helper = RecyclerViewHelper()
            helper.init(this)
            helper.setAdapter(BindingRecyclerAdapter(R.layout.row_profile_about, BR.data, it))
            helper.setDecoration(
                DividerDecoration.builder(context)
                    .colorRes(R.color.pattens_blue)
                    .build()
            )
        }
    }


    /*Nested Stream*/

    /* Streamer Stats User*/
    @BindingAdapter(
        value = ["setPaidStreamerInfo"]
    )
    @JvmStatic
    fun RecyclerView.setPaidStreamerInfo(user: StreamerUser?) {
        // Builds rows of string key to display value. A null user still sets an adapter, with an
        // empty list, which clears any earlier rows.
        val data = ArrayList<Pair<String, String?>>()
        user?.let {
            // The current timestamp is shown with its time of day, while the contract start
            // further down is shown as a date only.
            data.add(Pair(
                "streamers_stats_today_title",
                changeDatePattern(it.current_timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy hh:mm a")
            ))
            data.add(Pair("streamers_stats_id_title", it.id.toString()))
            data.add(Pair("streamers_stats_email_title", it.email))

            // Paid streamers get up to four extra rows, and each row is added only when its value
            // is not null.
            if (it.isPaidStreamer) {
                it.contract_start_at?.run {
                    data.add(
                        Pair(
                            "streamers_stats_start_date_title",
                            changeDatePattern(this, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd, yyyy")
                        )
                    )
                }
                it.streamer_type_text?.run { data.add(Pair("streamers_stats_streamer_type_title", this)) }
                it.hourly_rate_text?.run { data.add(Pair("streamers_stats_hourly_rate_title", this)) }
                it.max_hour_per_month_text?.run { data.add(Pair("streamers_stats_max_hour_title", this)) }
            }
        }
        val helper = RecyclerViewHelper()
        helper.init(this)
        helper.setAdapter(BindingRecyclerAdapter(R.layout.row_streamer_stats_user, BR.itemData, data))
        helper.setDecoration(
            DividerDecoration.builder(context)
                .colorRes(R.color.colorGrey)
                .showLastDivider()
                .build()
        )

    }

    /* Streamer Stats User*/

    /* Community Level */
    @BindingAdapter(
        value = ["setCommunityLevels"]
    )
    @JvmStatic
    fun setCommunityLevels(view: RecyclerView, levels: MutableList<User.CommunityLevelMerged>?) {
        levels?.let {
            val rv = RecyclerViewHelper()
            (view.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }

            rv.init(view)
            rv.setAdapter(
                BindingRecyclerAdapter(R.layout.row_community_level, BR.level, it) { _: View, model: User.CommunityLevelMerged, position: Int ->
                    model.isExpanded = !model.isExpanded
                    rv.itemChanged(position)
                }
            )
        }

    }

    /* Community Level */

    /* Community Level Progress */
    @BindingAdapter(
        value = ["setCommunityLevelProgress"]
    )
    @JvmStatic
    fun setCommunityLevelProgress(view: RecyclerView, levels: MutableList<CommunityLevel>) {
        val helper = RecyclerViewHelper()
        helper.init(view)
        helper.setAdapter(BindingRecyclerAdapter(R.layout.row_community_level_point, BR.level_point, levels))
        // The divider drawable must resolve, because of the !!.
        helper.setDecoration(DividerItemDecoration(view.context).apply { drawable = ContextCompat.getDrawable(view.context, R.drawable.divider)!! })
    }

    /* Community Level Progress */


    /* Privilege Gift*/

    @BindingAdapter(
        value = ["setPrivilegeGifts"]
    )
    @JvmStatic
    fun RecyclerView.setPrivilegeGifts(gifts: MutableList<GiftParent>) {
        // An empty gift list returns early and leaves any adapter set earlier in place.
        if (gifts.isEmpty()) return
        val helper = RecyclerViewHelper()
        helper.init(this)
        helper.setAdapter(BindingRecyclerAdapter(R.layout.row_privilege_gift, BR.gift, gifts))
    }

    /*Privilege Gift*/

    /*Background*/

    @JvmStatic
    @BindingAdapter(
        value = ["backgroundColor", "strokeColor", "strokeWidth", "topLeftRadii", "topRightRadii", "bottomLeftRadii", "bottomRightRadii"],
        requireAll = false
    )
    /**
     * Colors may be a String, parsed by Color.parseColor, or an Int color; any other value,
     * including null, becomes transparent. The stroke width is truncated to whole pixels, and each
     * corner takes its own radius. A parse failure is logged and the old background stays.
     */
    fun View.setBackground(
        backgroundColor: Any?,
        strokeColor: Any?,
        strokeWidth: Float = 0f,
        topLeftRadii: Float = 0f,
        topRightRadii: Float = 0f,
        bottomLeftRadii: Float = 0f,
        bottomRightRadii: Float = 0f
    ) {
        try {
            val bgColor = when (backgroundColor) {
                is String -> {
                    Color.parseColor(backgroundColor)
                }
                is Int -> {
                    backgroundColor
                }
                else -> {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            }
            val sColor = when (strokeColor) {
                is String -> {
                    Color.parseColor(strokeColor)
                }
                is Int -> {
                    strokeColor
                }
                else -> {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            }
            background = BackgroundUtil.getBackgroundWithStroke(
                bgColor, sColor, strokeWidth.toInt(),
                topLeftRadii, topRightRadii, bottomLeftRadii, bottomRightRadii
            )
        } catch (e: Exception) {
            e.message?.let {
                it.logE()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["backgroundColor", "strokeColor", "strokeWidth", "cornerRadius"],
        requireAll = false
    )
    /**
     * Same color rules as the per-corner form, with one cornerRadius applied to all four corners.
     */
    fun View.setBackground(
        backgroundColor: Any?,
        strokeColor: Any?,
        strokeWidth: Float = 0f,
        cornerRadius: Float = 0f,
    ) {
        try {
            val bgColor = when (backgroundColor) {
                is String -> {
                    Color.parseColor(backgroundColor)
                }
                is Int -> {
                    backgroundColor
                }
                else -> {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            }
            val sColor = when (strokeColor) {
                is String -> {
                    Color.parseColor(strokeColor)
                }
                is Int -> {
                    strokeColor
                }
                else -> {
                    ContextCompat.getColor(context, R.color.transparent)
                }
            }
            background = BackgroundUtil.getBackgroundWithStroke(
                bgColor, sColor, strokeWidth.toInt(),
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
            )
        } catch (e: Exception) {
            e.message?.let {
                it.logE()
            }
        }
    }

    /** The same background for callers that pass the view first, with pixel sizes. */
    @JvmStatic
    fun setBackground(view: View, backgroundColor: Any?, strokeColor: Any?, strokeWidth: Int, cornerRadius: Int) =
        view.setBackground(backgroundColor, strokeColor, strokeWidth.toFloat(), cornerRadius.toFloat())

    /*Background*/

    @JvmStatic
    @BindingAdapter("setStreamerPerkImage")
    fun ImageView.setStreamerPerkImage(resName: String) {
        // The resource is looked up by name in the drawable folder, and getIdentifier returns 0
        // when no drawable has that name.
        setImageResource(
            context.resources.getIdentifier(resName, "drawable", context.packageName)
        )
    }

    @JvmStatic
    @BindingAdapter("setStreamerStage")
    fun ImageView.setStreamerStage(level: Int) {
        // Levels 0 to 3 map to badges 1 to 4, and every other value, including negatives, gets
        // badge 5; for example, level 2 shows badge 3.
        setImageResource(
            when (level) {
                0 -> R.drawable.ic_streamer_badge_1
                1 -> R.drawable.ic_streamer_badge_2
                2 -> R.drawable.ic_streamer_badge_3
                3 -> R.drawable.ic_streamer_badge_4
                else -> R.drawable.ic_streamer_badge_5
            }
        )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["setCommunityRankBg"],
        requireAll = false
    )
    fun TextView.setCommunityRankBg(
        ranking: Ranking? = null
    ) {
        // A null ranking hides the view. Otherwise, the badge color tints the text and a 1sdp
        // stroke around a white background with 5sdp corners; an unknown badge uses black.
        if (ranking == null) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            text = ranking.ranking
            textColor(
                context,
                when (ranking.badge) {
                    "bronze" -> R.color.bronze
                    "silver" -> R.color.silver
                    "gold" -> R.color.gold
                    else -> R.color.black
                }
            )
            background = BackgroundUtil.getBackgroundWithStroke(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(
                    context,
                    when (ranking.badge) {
                        "bronze" -> R.color.bronze
                        "silver" -> R.color.silver
                        "gold" -> R.color.gold
                        else -> R.color.black
                    }
                ),
                resources.getDimensionPixelSize(R.dimen._1sdp),
                resources.getDimension(R.dimen._5sdp)
            )
        }
    }

    /**
     * The seven listed names map to the first seven entries of the color array, so that array
     * needs at least seven items. Any other name picks an index from the sum of its bytes modulo
     * the array size, and if computing the index throws, it stays 0.
     */
    private fun getCommunityColor(context: Context, communityName: String): String {
        val communityColors = context.resources.getStringArray(R.array.community_colors)
        var index = 0
        try {
            index = when (communityName) {
                "#Mingle Hour" -> 0
                "#Flirt-ish" -> 1
                "#Open Talent" -> 2
                "#Asian Chillax" -> 3
                "#Desi Chillax" -> 4
                "#Queer Chillax" -> 5
                "#Gamer4Life" -> 6
                else -> kotlin.run {
                    var sum = 0
                    communityName.toByteArray().forEach { byte ->
                        sum += byte
                    }
                    sum % communityColors.size
                }
            }

        } catch (e: Exception) {
        }
        return communityColors[index]
    }

    @JvmStatic
    @BindingAdapter("badgeIcon")
    fun AppCompatImageView.badgeIcon(kind: String) {
        // Day and week kinds for gifters and streamers share icons by rank; week 2 uses the
        // month-second image, and any unlisted kind falls back to the first-rank icon.
        if (kind == LeaderBoardActModel.GIFTER_DAY_1 || kind == LeaderBoardActModel.STREAMER_DAY_1) {
            setImageResource(R.drawable.ic_rank_first)
        } else if (kind == LeaderBoardActModel.GIFTER_DAY_2 || kind == LeaderBoardActModel.STREAMER_DAY_2) {
            setImageResource(R.drawable.ic_rank_second_day)

        } else if (kind == LeaderBoardActModel.GIFTER_DAY_3 || kind == LeaderBoardActModel.STREAMER_DAY_3) {
            setImageResource(R.drawable.ic_rank_third_day)

        } else if (kind == LeaderBoardActModel.GIFTER_WEEK_1 || kind == LeaderBoardActModel.STREAMER_WEEK_1) {
            setImageResource(R.drawable.ic_rank_first)


        } else if (kind == LeaderBoardActModel.GIFTER_WEEK_2 || kind == LeaderBoardActModel.STREAMER_WEEK_2) {
            setImageResource(R.drawable.rank_month_second)

        } else if (kind == LeaderBoardActModel.GIFTER_WEEK_3 || kind == LeaderBoardActModel.STREAMER_WEEK_3) {
            setImageResource(R.drawable.ic_rank_third)
        } else {
            setImageResource(R.drawable.ic_rank_first)
        }


    }

    /**
     * A null context gives false, and any other context is cast to Activity. A ProfileNewAct
     * instance is built here only to read its className, which is matched against the activity's
     * local class name.
     */
    private fun currentlyOnProfileAct(ctx: Context?): Boolean {
        if (ctx == null) {
            return false
        }
        val act = ctx as Activity
        val topActivity = act.localClassName
        return topActivity.contains(ProfileNewAct().className)
    }

    private fun gotoProfileView(ctx: Context?, user: User) {
        // Opens the profile with the id as a string, the serialized user, and the dating profile
        // flag set; a context that is not a BaseAct does nothing.
        if (ctx != null && !user.id.toString().isNullOrEmpty()) {
            val act = ctx as? BaseAct
            act?.let {
                Bundle().apply {
                    putString("user_id", "${user.id}")
                    putSerializable("user", user)
                    putBoolean("show_dating_profile", true)
                }.run {
                    act?.openProfile(this)
                }
            }


        }
    }


    /**
     * Expects child views with the ids used below, including an indicator RecyclerView with a
     * GridLayoutManager and a ViewPager2 for pictures. Fills the name, location and optional about
     * section, then builds the picture pager, its dot indicator and its tap gestures; the card
     * style depends on isFromProfile.
     */
    @JvmStatic
    @BindingAdapter(value = ["profile", "displayAbout", "isFromProfile"], requireAll = false)
    fun View.setProfileView(profile: User?, displayAbout: Boolean = true, isFromProfile: Boolean = false) {

        profile?.profile?.let {
            findViewById<TextView>(R.id.tv_location).text = profile.profile?.locationAndOccupation
            findViewById<TextView>(R.id.tv_name).text = profile.profile?.first_name
            val about = profile.profile?.about
            findViewById<View>(R.id.gr_about).visibility =
                if (displayAbout && !about.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_about).text = about
                    VISIBLE
                } else {
                    GONE
                }
        }

        profile?.pictures?.run {
            if (isEmpty()) {
                // Adds a blank Picture to the profile's own list, so there is one placeholder page
                // and the span count below is never 0.
                add(Picture())
            }
            // Shared by the indicator binder and the page callback: each page change stores the
            // position here and rebinds the dots, which tint white only at that position.
            var selectedPos = 0
            val size = size
            // Dots appear only for more than one picture: 1 picture gives 0 dots, and 3 pictures
            // give 3 dots across 3 grid columns.
            val indicatorSize = if (size <= 1) 0 else size
            val rv = RecyclerViewHelper()
            findViewById<RecyclerView>(R.id.rv_indicator).run {
                (layoutManager as GridLayoutManager).spanCount = size
                rv.init(this)
                rv.setAdapter(
                    BaseAdapter(
                        R.layout.row_indicator,
                        MutableList(indicatorSize) { },
                        block = { holder, item ->
                            holder.itemView.findViewById<View>(R.id.view_indicator)
                                .applyTint(
                                    if (holder.absoluteAdapterPosition == selectedPos) R.color.white else R.color.white_38
                                )
                        }
                    )
                )
                rv.setDecoration(RvItemDecoration.buildDecoration(context, R.dimen._7sdp))
            }

            // Tapping the right or left half of the picture pager moves to the next or previous picture
            val gesture = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

                // A tap in the right half moves forward and one in the left half moves back;
                // ViewPager2 clamps the item to its range, so a left tap on the first page stays
                // there.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (e.x > findViewById<ViewPager2>(R.id.vp_picture).width / 2) {
                        findViewById<ViewPager2>(R.id.vp_picture).apply {
                            setCurrentItem(currentItem + 1, true)
                        }
                    } else {
                        findViewById<ViewPager2>(R.id.vp_picture).apply {
                            setCurrentItem(currentItem - 1, true)
                        }
                    }
                    return true
                }

                // A double tap opens the profile unless this view is already on a profile screen,
                // in which case the event is not consumed.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (!isFromProfile) {
                        gotoProfileView(context, profile)
                        return true
                    }
                    return false
                }

            })
            // The card styling applies only when this view is a MaterialCardView.
            val mcv = this@setProfileView as? MaterialCardView

            mcv?.run {
                if (isFromProfile) {
                    // The dip values are converted to pixels with the display density: 0 stays 0,
                    // and 15 dip becomes 30 px at density 2.0.
                    radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics)
                    elevation = 0f
                    setPadding(0, 0, 0, 0)
                    findViewById<View>(R.id.ll_like_dislike).visibility = View.GONE
                } else {
                    radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics)
                    setPadding(0, context.resources.getDimension(R.dimen._10sdp).toInt(), 0, 0)
                    (layoutParams as ViewGroup.MarginLayoutParams).run {
                        topMargin = context.resources.getDimension(R.dimen._20sdp).toInt()
                        // The negative bottom margin lets the following view overlap the card by
                        // that amount.
                        bottomMargin = context.resources.getDimension(R.dimen._minus10sdp).toInt()
                    }

                    findViewById<View>(R.id.ll_like_dislike).visibility = View.VISIBLE
                }
            }

            // The first child of a ViewPager2 is its internal RecyclerView, and turning off its
            // overscroll removes the edge glow; a failed cast is ignored.
            try {
                (findViewById<ViewPager2>(R.id.vp_picture).getChildAt(0) as RecyclerView).overScrollMode =
                    View.OVER_SCROLL_NEVER
            } catch (e: Exception) {
            }


            try {
                // Touches on the inner RecyclerView go to the gesture detector, and the value it
                // returns decides whether the RecyclerView still handles the event for swiping.
                findViewById<ViewPager2>(R.id.vp_picture).getChildAt(0).setOnTouchListener { _: View?, event: MotionEvent ->
                    gesture.onTouchEvent(
                        event
                    )
                }
            } catch (e: Exception) {
                e.message?.let {
                    it.logE()
                }
            }
            findViewById<ViewPager2>(R.id.vp_picture).apply {
                // Keeps every picture page alive; the placeholder added above keeps the count at 1
                // or more, which this setter requires.
                offscreenPageLimit = size
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        selectedPos = position
                        rv.notifyAdapter()
                    }
                })
                // Each page loads the medium picture URL with cached set to true and the profile's
                // placeholder.
                adapter = BaseAdapter(
                    R.layout.row_picture,
                    this@run,
                    block = { viewHolder, item ->
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_picture)
                            .loadUrlImage(item.url_for_medium, profile.getProfilePlaceHolder(context), true)
                    }
                )
            }

        }

    }

    @JvmStatic
    @BindingAdapter(
        value = ["app:attachedIndicator", "onClick", "user"],
        requireAll = false
    )
    /**
     * The indicator RecyclerView is found by id from the root view. With one or no pictures, it is
     * hidden and gets no adapter.
     */
    fun ViewPager.setRowProfilePics(indicatorId: Int, onClick: View.OnClickListener, user: User) {
        var selectedPos = 0
        val pictures = user.sortedPictures()
        val rvHelper: RecyclerViewHelper? = rootView.findViewById<RecyclerView>(indicatorId)?.run {
            RecyclerViewHelper().apply {
                // The picture count is read before the placeholder is added below, so an empty
                // list hides the indicator and then still gets one placeholder page.
                pictures.size.let { ss ->
                    if (ss <= 1) {
                        this@run.visibility = View.GONE
                    } else {
                        (layoutManager as GridLayoutManager).spanCount = ss
                        init(this@run)
                        setAdapter(
                            BaseAdapter(
                                R.layout.row_circle_indicator,
                                MutableList(ss) { },
                                block = { holder, item ->
                                    holder.itemView.findViewById<View>(R.id.view_indicator)
                                        .applyTint(
                                            if (holder.absoluteAdapterPosition == selectedPos) R.color.white else R.color.white_38
                                        )
                                }
                            )
                        )
                        setDecoration(RvItemDecoration.buildDecoration(this@setRowProfilePics.context, R.dimen._4sdp))
                    }
                }
            }
        }

        if (pictures.isEmpty()) {
            pictures.add(Picture())
        }

        // At most three pages are kept offscreen: 5 pictures give 3, and 1 picture gives 1.
        offscreenPageLimit = minOf(pictures.size, 3)
        adapter = BaseVpPagerAdapter(pictures) { i, item, parent ->
            LayoutInflater.from(parent.context).inflate(R.layout.row_search_vp_picture, null).apply {
                findViewById<ImageView>(R.id.iv_picture).loadUrlImageNoAnim(item.url_for_medium, user.getProfilePlaceHolder(context), true)
                // A tap on any picture is forwarded to the bound onClick listener.
                findViewById<ImageView>(R.id.iv_picture).setOnClickListener {
                    onClick.onClick(it)
                }
            }
        }
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Stores the page so the indicator binder tints the matching dot white when
                // notifyAdapter rebinds it.
                selectedPos = position
                rvHelper?.notifyAdapter()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }


    @JvmStatic
    @BindingAdapter(value = ["spannableText", "prefixToSearch"], requireAll = false)
    fun TextView.setRefreshText(text: String?, prefixToSearch: String = "Refresh in") {
        text?.run {
            val spannable = SpannableString(this)
            val index: Int = this.indexOf(prefixToSearch, 0, false)
            if (index != -1) {
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + prefixToSearch.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this@setRefreshText.setText(spannable)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["profileQuestionsViewer", "onLiked"], requireAll = true)
    fun ComposeView.setProfileQuestionViewer(
        questions: MutableList<Question>? = null,
        onLiked: ProfileLikedListener? = null
    ) {
        // The like settings are read on every bind, before the null check, so they are read even
        // when there are no questions.
        val settingsConfig = LiveRoomRemoteConfig(context).getProfileLikeSettingsConfig()

        // Null questions keep the previous composition; otherwise the content is replaced inside
        // the app theme with the list, settings and like callback.
        questions?.let {
            setContent {
                EmeTheme {
                    ProfileQuestionList(it, settingsConfig, onLiked)
                }
            }
        }
    }

    /*MAIN*/


    // Kotlin callers also reach these as CustomBindingAdapter.x(view, ...), the form Java sees.
    @JvmName("loadUrlImageOf") fun loadUrlImage(view: ImageView, imageUrl: String?, placeholder: Drawable? = null, cached: Boolean = false) = view.loadUrlImage(imageUrl, placeholder, cached)
    @JvmName("loadUrlRoundImageOf") fun loadUrlRoundImage(view: ImageView, imageUrl: String?, placeholder: Drawable?) = view.loadUrlRoundImage(imageUrl, placeholder)
    @JvmName("loadBlurImageOf") fun loadBlurImage(view: ImageView, imageUrl: String?, placeholder: Drawable? = null, isBlur: Boolean = false) = view.loadBlurImage(imageUrl, placeholder, isBlur)
    @JvmName("badgeIconOf") fun badgeIcon(view: AppCompatImageView, kind: String) = view.badgeIcon(kind)
    /**
     * Repeats the "Refresh in" default of the extension form, so a change to one should be made in
     * both.
     */
    @JvmName("setRefreshTextOf") fun setRefreshText(view: TextView, text: String?, prefixToSearch: String = "Refresh in") = view.setRefreshText(text, prefixToSearch)
}

// Top-level forms of the member extensions above, for callers that import them from this package.
fun ImageView.loadUrlImage(imageUrl: String?, placeholder: Drawable? = null, cached: Boolean = false) = CustomBindingAdapter.loadUrlImage(this, imageUrl, placeholder, cached)
/**
 * Delegates through the object's view-first wrapper, so the placeholder fallback in
 * loadUrlRoundImage applies here as well.
 */
fun ImageView.loadUrlRoundImage(imageUrl: String?, placeholder: Drawable?) = CustomBindingAdapter.loadUrlRoundImage(this, imageUrl, placeholder)
/**
 * setProfileView is a member extension and can only be called with the object in scope as dispatch
 * receiver, hence the with block.
 */
fun View.setProfileView(profile: User?, displayAbout: Boolean = true, isFromProfile: Boolean = false) = with(CustomBindingAdapter) { setProfileView(profile, displayAbout, isFromProfile) }
