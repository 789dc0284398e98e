/*
 * Runs a one-to-one chat screen: it loads the partner's profile or conversation, pages message
 * history into a RecyclerView, sends text and gift messages, and reacts to realtime signals that
 * arrive as local broadcasts. Requests go out through the MessageWindowModel presenter, and their
 * results come back through onResponseComplete, onResponseCompleteWithId or the error callbacks,
 * each dispatched on a numeric request code. An outgoing message is shown at once under a random
 * localId, kept in mPendingMessages while in flight and moved to mFailedMessageIds on failure; the
 * row binder reads both lists to draw its status. Typing state is published on the partner's
 * Centrifuge channel, read state is reported to the server, and gift tabs are fetched one after
 * another into giftsByTabs for the gift bottom sheet.
 */
package com.garrotor.main.message.view.act

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.ConversationTypingStatusNotification
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.MessageNotification
import com.garrotor.data.model.local.MessageReadNotification
import com.garrotor.data.model.local.MessageSignals
import com.garrotor.data.model.response.AvailablePrivateStreamsResModel
import com.garrotor.data.model.response.Conversation
import com.garrotor.data.model.response.ConversationResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.Message
import com.garrotor.data.model.response.MessageListResModel
import com.garrotor.data.model.response.MessageResModel
import com.garrotor.data.model.response.MessageSuggestion
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.garrotor.databinding.FragMessageBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.bottomsheet.DeleteMessageBsd
import com.garrotor.helper.custom.bottomsheet.GiftBsdClickListener
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.recyclerViewUtil.stickyheader.RecyclerSectionChatDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.convertDateFromStandardTimeZone
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.view.PrivateStream1O1CallAct
import com.garrotor.main.message.model.MessageWindowModel
import com.garrotor.main.message.presenter.MessageWindowActVTMPresenter
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.settingmodule.view.DiamondAct
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.github.centrifugal.centrifuge.PublishResult
import io.github.centrifugal.centrifuge.ReplyCallback
import io.github.centrifugal.centrifuge.ReplyError
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.json.JSONObject

/**
 * Acts as its own presenter callback, click handler, hide/report sheet listener and paging
 * listener, so every server reply, button tap, sheet action and scroll-to-top request for the chat
 * ends up in one of this class's methods.
 */
class MessageWindowAct : BaseAct(), BasePresenter, View.OnClickListener,
    HideReportBsdClickListener, OnLoadMoreListener {
    private lateinit var dBinding: FragMessageBinding
    lateinit var rvHelper: RecyclerViewHelper
    /**
     * Backing list handed to the message adapter and to the date-section decoration, so both read
     * the same rows.
     */
    var mListMessage = ArrayList<Message>()
    /**
     * Messages sent from this screen whose reply has not arrived yet; an entry is matched by
     * localId, and while it is here the last row shows no delivered/read label.
     */
    var mPendingMessages: MutableList<Message> = mutableListOf()
    /**
     * localIds of sends that failed; the binder shows the retry icon and a red status for these
     * rows, and retrySendingMessage takes an id back out of this list.
     */
    var mFailedMessageIds: MutableList<String> = mutableListOf()
    /**
     * Partner id, display name and picture URL, in that order; it is filled from the intent and
     * later replaced with server values when the profile arrives.
     */
    lateinit var mPartner: Triple<String, String, String>
    private var isFollowing = false
    private lateinit var model: MessageWindowActVTMPresenter
    private var currentConversation: Conversation? = null
    private lateinit var currentUser: User
    /**
     * Stays -1 until initViews sets it from the intent; the response handlers fill it from the
     * first message or sent message while it is still -1.
     */
    private var conversationId = -1
    /**
     * Holds the id chosen in the delete dialog until the delete reply arrives, because that reply
     * carries no id of its own.
     */
    private var selectedMessageId = 0
    /**
     * Flipped only once through compareAndSet, so the in-app review result is set at most once for
     * each instance of this screen, however many messages are sent.
     */
    private val isInAppReviewEligible = AtomicBoolean(false)
    private lateinit var realtimeMessageBroadcastReceiver: BroadcastReceiver
    private var isLastMessageRead = false
    private var userId = 0
    private var isTyping = false
    private var keyBoardHasFocus = false
    private var bannedWords: List<String>? = null
    private var giftTabs: GiftTabsResModel? = null
    private var messageList: List<Message>? = null
    private var sentGift: GiftParent? = null
    private var giftBsd: GiftNewBsd? = null
    private var isUnreadGiftAnimationPlayed = false
    private var isSubscribed = false
    private var availablePrivateStreams: AvailablePrivateStreamsResModel? = null
    private var isFirstTimeAppeared = false
    private var isListReceived = false
    /**
     * Created on the first readConversation call and then reused, so every later call goes through
     * the same debounced function instead of a new one.
     */
    private var readMessageDebounced: ((Unit) -> Unit)? = null
    private var liveRoomConfig: LiveRoomRemoteConfig? = null
    private lateinit var partnerPlaceholder: Drawable
    private lateinit var myPlaceholder: Drawable
    private var subscriptionInfo: SubscriptionPojo? = null
    /**
     * Index of the gift tab whose gifts are being requested; it advances by one per reply in the
     * gift-loading chain.
     */
    private var giftTabCounter = 0
    private val giftsByTabs: MutableList<Pair<String, GiftLocalNewModel>> = mutableListOf()
    /**
     * Decides whether a tap on the send button sends the typed text or opens the gift sheet;
     * updateSendIcon keeps it in step with the icon.
     */
    private var currentButtonType: ButtonType = ButtonType.SEND_MESSAGE
    enum class ButtonType { SEND_MESSAGE, SEND_GIFT }
    private var opponent: User? = null
    /**
     * Local counter used as the temporary id of messages created here, until the server copy
     * replaces them.
     */
    private var tempMessageId = 0

    override fun getLayout(): Int {
        return R.layout.frag_message
    }

    /**
     * The order below matters: listeners() assigns the lateinit broadcast receiver that is
     * registered a few lines later, and currentUser and liveRoomConfig must be set before
     * initPresenter reads them to choose its first requests.
     */
    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = binding as FragMessageBinding
        dBinding.click = this
        bannedWords = Util.getBannedWordsList(this)
        listeners()
        intent?.let {
            mPartner = Triple(
                first = it.getStringExtra("partner_id") ?: "",
                second = it.getStringExtra("partner_name") ?: "",
                third = it.getStringExtra("partner_image") ?: ""
            )

            isFollowing =
                it.getBooleanExtra("partner_favorited", false)
            partnerPlaceholder =
                getGenderPlaceHolder(this, it.getStringExtra("partner_gender") ?: "")
            // The toolbar's own picture is hidden; the partner picture is drawn in ivPartnerPic
            // instead.
            dBinding.toolbar.findViewById<ImageView>(R.id.iv_pro_pic).visibility = View.GONE
            dBinding.toolbar.findViewById<TextView>(R.id.tv_name_age).text = mPartner.second

            // Prefills the input from a text extra of the intent; setting it also fires the
            // TextWatcher, which updates the typing state and the send icon.
            dBinding.etMessage.setText(it.getStringExtra("38"))
            dBinding.etMessage.hint = getString("enter_message")
        }
        val extras = intent.extras
        isLastMessageRead = extras?.getBoolean("partner_read_status") ?: false
        // Bundle.getInt yields 0 for a missing key, and the elvis also gives 0 when there are no
        // extras, so a chat opened without an id starts at 0; the read calls below require a value
        // above 0 and skip it.
        conversationId = extras?.getInt("partner_conversation_id") ?: 0
        currentUser = prefs.userInfo.user
        userId = currentUser.id
        subscriptionInfo = prefs.subscriptionInfo
        myPlaceholder = prefs.userInfo.user.getProfilePlaceHolder(this)
        liveRoomConfig = LiveRoomRemoteConfig(this)
        initPresenter()
        CustomBindingAdapter.loadUrlImage(
            dBinding.ivPartnerPic,
            mPartner.third,
            partnerPlaceholder
        )
        // Registered here and unregistered in onDestroy, so realtime signals reach the screen for
        // as long as it exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            realtimeMessageBroadcastReceiver,
            IntentFilter("RealtimeMessageStateNotification")
        )
        initRv()
        // Suggestions are requested only when the user has the named feature switch enabled; the
        // reply is handled in the MessageSuggestionsResModel branch.
        if (currentUser.getEnabledFeatureSwitches().any { it.id == "show_dating_predefined_message_suggestions" }) {
            model.getMessageSuggestions(mPartner.first.toInt())
        }
    }

    private fun listeners(){
        // Passes the live follow state, preferring the loaded opponent over the intent flag, so
        // the sheet offers follow or unfollow correctly.
        dBinding.toolbar.rightBtn.setOnClickListener {
            BottomSheetUtil.openHideReportBsdFromProfile(
                getString("hide"),
                opponent?.favorited ?: isFollowing,
                fragmentManager = supportFragmentManager,
                hideReportBsdClickListener = this
            )
        }
        dBinding.toolbar.backBtn.setOnClickListener {
            finish()
        }


        // Handles realtime signals delivered as JSON strings in a broadcast extra; any exception
        // while parsing or applying a signal is caught and that signal is dropped.
        realtimeMessageBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                try {
                    val message = intent?.getStringExtra("65")
                    message?.let {
                        val json = JSONObject(it)
                        if(json.has("taskName") || json.has("task_name") || json.has("event")) {
                            // The signal type is read from taskName, then task_name, then event,
                            // whichever key appears first in that order.
                            val taskName = when {
                                json.has("taskName") -> json.getString("taskName")
                                json.has("task_name") -> json.getString("task_name")
                                else -> json.getString("event")
                            }
                            // MessageSignals.parseMessage turns the JSON into one of the typed
                            // notifications handled below, or null, in which case nothing happens.
                            val msg = MessageSignals.parseMessage(taskName, it)
                            msg?.let {
                                "SIGNAL : $msg".logE()
                                when (msg) {
                                    is ConversationTypingStatusNotification -> {
                                        // The indicator shows only for a typing-on signal about
                                        // this conversation; a signal for any other conversation,
                                        // or with the flag off or null, hides it.
                                        dBinding.llTypingLottie.visibility = if (
                                            msg.conversationId != null && msg.conversationId == conversationId
                                            && msg.typingStatus == true
                                        ) View.VISIBLE else View.GONE
                                    }
                                    is MessageReadNotification -> {
                                        // Either receipt id may be updated independently; the list
                                        // is redrawn only when at least one was written, and
                                        // nothing happens while currentConversation is still null.
                                        var isDataUpdated = false
                                        if (msg.conversationId != null && msg.conversationId == conversationId) {
                                            if (msg.readMessageId != null) {
                                                currentConversation?.let {
                                                    it.read_message_id = msg.readMessageId
                                                    isDataUpdated = true
                                                }
                                            }
                                            if (msg.readReceiptMessageId != null) {
                                                currentConversation?.let {
                                                    it.read_receipt_message_id = msg.readReceiptMessageId
                                                    isDataUpdated = true
                                                }
                                            }
                                            if (isDataUpdated) rvHelper.notifyAdapter()
                                        }

                                    }
                                    is MessageNotification -> {
                                        msg.message?.let {
                                            dBinding.rootMessageWindowAct.performHapticFeedback(
                                                HapticFeedbackConstants.VIRTUAL_KEY,
                                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                                            )
                                            // created_at is set to the device's current time in
                                            // the server format rather than taken from the signal.
                                            val newMessage = Message(
                                                id = it.id,
                                                speaker_id = it.user_id,
                                                user_id = it.user_id,
                                                target_user_id = it.target_user_id,
                                                text = it.text,
                                                deleted = it.deleted,
                                                conversation_id = it.conversation_id,
                                                created_at = DateTimeUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                                                picture = it.picture,
                                                gift_master = it.gift_master
                                            )
                                            if (newMessage.conversation_id == conversationId) {
                                                // A signal that marks a message deleted only flags
                                                // the existing row; nothing is appended.
                                                if (newMessage.deleted) {
                                                    deleteMessage(it.id)
                                                } else {
                                                    (rvHelper.rvAdapter as BaseAdapter<Message>).list?.add(
                                                        newMessage
                                                    )
                                                    (rvHelper.rvAdapter as BaseAdapter<Message>).notifyItemChanged(
                                                        rvHelper.rvAdapter!!.itemCount - 1
                                                    )
                                                    // After the item is appended, the adapter is
                                                    // refreshed and the list scrolls to the new last
                                                    // item.
                                                    rvHelper.notifyAdapter()
                                                    dBinding.rvMessages.scrollToPosition(rvHelper.rvAdapter!!.itemCount - 1)
                                                    // Plays the gift animation if the incoming message
                                                    // carries a gift; text-only messages pass through
                                                    // without effect.
                                                    receivedGiftMessage(newMessage)
                                                }
                                                // Only messages from the partner trigger a read
                                                // report; echoes of the user's own messages do not.
                                                if (newMessage.user_id != prefs.userInfo.user.id) readConversation()
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }catch (e: Exception){}
            }
        }
        dBinding.toolbar.profileLayout.setOnClickListener {
            val bundle = Bundle().apply {
                putString("user_id", mPartner.first)
                putBoolean("show_dating_profile", true)
            }
            // Opens the partner profile under request 1056, whose result handler in
            // onActivityResult copies the follow state back.
            openProfile(bundle, 1056)
        }

        // The three callbacks together publish a typing change only at the edges. Typing the first
        // letter of an empty box: before sees "" (false, no change), on sets true and publishes,
        // after sees "a" (true, no change). Deleting the last letter: before and on keep true,
        // after sees "" and publishes false. Keystrokes in between publish nothing, because
        // updateTypingState ignores unchanged values.
        dBinding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                updateTypingState(s.toString().trim().isNotEmpty())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateTypingState(true)
                // An empty box switches the button to the gift icon, as long as gift tabs have
                // loaded; see updateSendIcon.
                updateSendIcon(s?.isEmpty() == true)
            }
            override fun afterTextChanged(s: Editable?) {
                updateTypingState(s.toString().trim().isNotEmpty())
            }
        })
        // Focus is stored so the typing signal can report typing only while the input actually has
        // focus.
        dBinding.etMessage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            keyBoardHasFocus = hasFocus
        }
    }

    /**
     * Sends a read report for the current conversation through the debounced function; with no
     * positive conversation id nothing is sent.
     */
    private fun readConversation() {
        if(conversationId > 0){
            if(readMessageDebounced == null){
                // Built once with a 2000 value and the lifecycle scope; because the same instance
                // is invoked each time, repeated calls from incoming messages, resumes and pauses
                // share its state.
                readMessageDebounced = Util.debounce(2000, lifecycleScope) {
                    model.readConversation("$conversationId")
                }
            }
            readMessageDebounced?.invoke(Unit)
        }
    }

    /**
     * Starts the one-to-one private stream with the loaded opponent; the streamer and block flags
     * come from the last private-stream reply and default to false before one has arrived.
     */
    override fun onClickPrivateStream(){
        opponent?.let {
            PrivateStream1O1CallAct.startActivity(
                this,
                it.datingBattleUser,
                true,
                availablePrivateStreams?.isAsStreamer() ?: false,
                availablePrivateStreams?.isBlock ?: false
            )
        }
    }
    /**
     * Publishes to the partner's notification channel; the flag sent is isTyping combined with
     * keyboard focus, so typing into an unfocused field reports false. Publish failures are
     * ignored.
     */
    private fun sendTypingNotification() {
        (applicationContext as? BaseApp)?.centrifugalClient?.publish(
            "app_notifications_channel_${mPartner.first}",
            Gson().toJson(
                ConversationTypingStatusNotification(
                    "ConversationTypingStatusNotification",
                    conversationId,
                    isTyping && keyBoardHasFocus
                )
            ).toByteArray(AppConstants.Api.CENTRIFUGAL_CHARSET),
            object : ReplyCallback<PublishResult> {
                override fun onFailure(e: Throwable) {}
                override fun onDone(error: ReplyError?, result: PublishResult?) {}
            }
        )
    }
    /**
     * Publishes only when the value changes, which keeps repeated calls from the TextWatcher and
     * the lifecycle methods from flooding the channel.
     */
    private fun updateTypingState(isTyping: Boolean) {
        if (this.isTyping != isTyping) {
            this.isTyping = isTyping
            sendTypingNotification()
        }
    }

    /**
     * Chooses the first requests based on the free private stream remote config; in every case it
     * then requests the first page of messages and the gift tabs.
     */
    private fun initPresenter() {
        model = MessageWindowModel(this)
        // Taken when the config is missing or not enabled for the current environment.
        if(liveRoomConfig?.getFreePrivateStreamConfig() == null || liveRoomConfig?.getFreePrivateStreamConfig()?.isEnabled(
                prefs.isStagingEnvironment
            ) != true){
            // Without a conversation id only the partner profile is fetched; otherwise only the
            // conversation is.
            if (conversationId == -1) (model as MessageWindowModel).getUserDetails(mPartner.first)
            else model.getConversation("$conversationId")
        }else{
            (model as MessageWindowModel).getUserDetails(mPartner.first)

            // With the config enabled the profile is always fetched, and the conversation only
            // when the id is positive.
            if(conversationId > 0) model.getConversation("$conversationId")

            // repeatOnLifecycle runs the block each time the screen reaches RESUMED, so
            // private-stream availability is re-requested on every return to the screen.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    getAvailablePrivateStreams()
                }
            }
        }

        // A null cursor asks for the newest page; onLoadMore later passes the id of the oldest row
        // already shown.
        model.getMessages("${mPartner.first}", null)
        model.getMessageGiftTabs()
    }

    /**
     * Sets up the message list: layout chosen by speaker, the row binder, retry clicks on the
     * failed icon, paging and two decorations.
     */
    private fun initRv() {
        dBinding.tvNoData.text = getString("messages_loading")
        rvHelper = RecyclerViewHelper()
        rvHelper.run {
            init(
                dBinding.rvMessages,
                noDataView = dBinding.tvNoData
            )
            setStackFromEnd()
            // The first lambda picks the received or sent row layout by comparing speaker_id with
            // the current user id, and the second supplies item.id as each row's key.
            setAdapter(
                BaseAdapter(
                    { _: Int, item: Message -> if (item.speaker_id != userId) R.layout.row_message_received else R.layout.row_message_sent },
                    { item -> item.id },
                    mListMessage,
                    { viewHolder, message ->
                        val root = viewHolder.itemView.findViewById<View>(R.id.root)
                        val txtMessage =
                            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.txt_message)
                        val ivPartnerPic =
                            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.iv_pro_pic)
                        val ivQuoteImage =
                            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.iv_liked_picture)
                        val tvConvDate = viewHolder.itemView.findViewById<AppCompatTextView>(
                            R.id.tv_conv_date
                        )
                        val tvDeleteMessage =
                            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.txt_message_delete)
                        val layoutContent =
                            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_message_content)
                        val layoutLikedContent =
                            viewHolder.itemView.findViewById<LinearLayout>(R.id.ll_liked_content)
                        val tvQuestion =
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_liked_title)
                        val tvAttachment =
                            viewHolder.itemView.findViewById<TextView>(R.id.tv_liked_content)
                        val layoutDeleteContent =
                            viewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_delete_message_content)

                        val listM = (rvHelper.rvAdapter as BaseAdapter<Message>).list
                        val ivGiftIcon =
                            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.iv_gift_icon)
                        // Rows are recycled, so every view that is shown conditionally is first
                        // reset to its default state and then set for this message.
                        ivGiftIcon.visibility = View.GONE
                        message.gift_master?.let {
                            CustomBindingAdapter.loadUrlImage(ivGiftIcon, it.image_url, null)
                            ivGiftIcon.visibility = View.VISIBLE
                        }

                        // A deleted message hides its content, picture and date and shows only the
                        // deletion notice.
                        if (message.deleted) {
                            ivQuoteImage.hideView()
                            tvConvDate.hideView()
                            layoutContent.hideView()
                            layoutDeleteContent.showView()
                        } else {
                            ivQuoteImage.showView()
                            tvConvDate.showView()
                            layoutContent.showView()
                            layoutDeleteContent.hideView()
                        }

                        // A quoted item shows either the partner's about-me text or a question
                        // with its answer, depending on isAboutLiked.
                        if (message.quote != null) {
                            layoutLikedContent.showView()
                            if (message.quote.isAboutLiked()) {
                                tvQuestion.text = getString("about_me")
                                tvAttachment.text = message.quote.about_me
                            } else {
                                tvQuestion.text = message.quote.question
                                tvAttachment.text = message.quote.answer
                            }
                        } else layoutLikedContent.hideView()


                        // Messages from the partner are locked behind a subscription: tapping the
                        // text opens the membership screen while the user is not subscribed.
                        if (message.speaker_id != userId) {
                            txtMessage.run {
                                setOnClickListener {
                                    if (!isSubscribed) {
                                        startActivityForResult(MembershipAct::class.java)
                                    }
                                }
                            }
                            tvDeleteMessage.text =
                                getString("message_delete_target_user_text")
                            // Non-free partner messages show a lock and an unlock prompt to
                            // non-subscribers; a gift message always shows the gift sentence, even
                            // when the text would be locked.
                            var text =
                                if (!isSubscribed && !message.isFreeMessage) "🔒 ${getString("unlock_message")}"
                                else message.text
                            message.gift_master?.let {
                                text = getString("gift_message_x_sent_y_gift", arrayOf(mPartner.second ?: "", it.name), false)
                            }
                            txtMessage.apply {
                                this.text = text
                            }
                            CustomBindingAdapter.loadUrlImage(
                                ivPartnerPic,
                                mPartner.third,
                                partnerPlaceholder
                            )
                        } else {
                            tvDeleteMessage.text =
                                getString("message_delete_current_user_text")
                            // The long-press is cleared first so a recycled row cannot keep a
                            // delete action from an earlier message; it is added back only when
                            // soft delete is switched on and the message is not yet deleted.
                            root.setOnLongClickListener(null)
                            if (prefs.userInfo.user.getEnabledFeatureSwitches().any { it.id == "allow_soft_delete_message" }) {
                                if (!message.deleted) {
                                    root.setOnLongClickListener {
                                        showDeleteMessagePopup(message.id)
                                        true
                                    }
                                }
                            }
                            // A sent gift shows a sentence with the gift name instead of the
                            // stored text.
                            txtMessage.text =
                                message.gift_master?.let { getString("gift_message_you_sent_y_gift", arrayOf(it.name), false) }
                                    ?: message.text
                            val tvMessageStatus =
                                viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_message_status)
                            val ivImageFailed = viewHolder.itemView.findViewById<AppCompatImageView>(
                                R.id.iv_message_failed
                            )
                            ivImageFailed.visibility = View.GONE
                            // A failed send replaces the avatar with the retry icon and a red
                            // not-delivered label.
                            if (mFailedMessageIds.any { it == message.localId }) {
                                ivPartnerPic.visibility = View.GONE
                                ivImageFailed.visibility = View.VISIBLE
                                tvMessageStatus.visibility = View.VISIBLE
                                tvMessageStatus.text = getString("message_not_delivered")
                                tvMessageStatus.setTextColor(
                                    tvMessageStatus.resources.getColor(R.color.red_warning)
                                )
                            } else {
                                ivPartnerPic.visibility = View.VISIBLE
                                CustomBindingAdapter.loadUrlImage(
                                    ivPartnerPic,
                                    currentUser.picture.url,
                                    myPlaceholder
                                )
                                // The status label is drawn only on the last row and only after
                                // its send has finished, that is, once its localId is no longer
                                // pending.
                                tvMessageStatus?.let {
                                    tvMessageStatus.setTextColor(
                                        resources.getColor(R.color.grey_medium_3)
                                    )
                                    tvMessageStatus.visibility = View.GONE
                                    if (viewHolder.adapterPosition == rvHelper.rvAdapter!!.itemCount - 1) {
                                        if (!(mPendingMessages.any { it.localId == message.localId })) {
                                            tvMessageStatus.visibility = View.VISIBLE
                                            if (currentConversation != null) {
                                                // The label reads "read" only when the message is
                                                // the user's own, has non-empty text, its id equals
                                                // the conversation's read_receipt_message_id, and
                                                // either the user can see receipts with the
                                                // read_receipt switch enabled or the subscription
                                                // includes read receipts; otherwise it reads
                                                // "delivered". Because && binds tighter than ||, the
                                                // last parenthesised pair is one alternative.
                                                tvMessageStatus.text = getString(
                                                    if (message.speaker_id == currentUser.id && (message.text.orEmpty()).isNotEmpty() &&
                                                        currentConversation!!.read_receipt_message_id != null && currentConversation!!.read_receipt_message_id == message.id
                                                        && (currentUser.can_see_read_receipt && currentUser.feature_switches.firstOrNull { it.id == "read_receipt" }?.enabled == true || subscriptionInfo!!.subscription_features.messages_read_receipts)
                                                    )
                                                        "read" else "delivered"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Linkify marks web URLs inside the text, and the movement method below
                        // decides what a tap on them does.
                        Linkify.addLinks(txtMessage, Linkify.WEB_URLS)

                        val linkClickDetector =
                            BetterLinkMovementMethod.newInstance().apply {
                                // Long presses on a link are consumed so they trigger nothing.
                                setOnLinkLongClickListener { _, url ->
                                    true
                                }
                                // A tap on a non-empty URL opens it in WebViewAct with an empty
                                // title; returning false for an empty URL leaves the tap
                                // unhandled.
                                setOnLinkClickListener { _, url ->
                                    if (url.isNotEmpty()) {
                                        val bundle = Bundle()
                                        bundle.putString("title", "")
                                        bundle.putString("url", url)
                                        startActivity(WebViewAct::class.java, bundle)
                                        return@setOnLinkClickListener true
                                    }
                                    false
                                }
                            }

                        txtMessage.movementMethod = linkClickDetector

                        // The user's own messages also get a long-press on the text itself, which
                        // opens the delete flow without the feature-switch check applied to the
                        // row root.
                        if (message.speaker_id == userId) {
                            txtMessage.setOnLongClickListener {
                                showDeleteMessagePopup(message.id)
                                true
                            }
                        }

                        // The first adapter row gets the date in format 2, every other row in
                        // format 1; the day-change headers come from the section decoration.
                        listM?.let {
                            if (viewHolder.adapterPosition == 0) {
                                tvConvDate.visibility = View.VISIBLE
                                tvConvDate.text =
                                    DateTimeUtil.formatChatDateString(message.created_at_local, 2)
                            } else {
                                tvConvDate.visibility = View.VISIBLE
                                tvConvDate.text =
                                    DateTimeUtil.formatChatDateString(message.created_at_local, 1)
                            }
                        }
                        // The image prefers url_for_medium, falls back to temporary_image_url, and
                        // is hidden when neither is set; img_removed_by_user is the placeholder.
                        if (message.picture != null) {
                            ivQuoteImage?.showView()
                            if (!message.picture.url_for_medium.isNullOrEmpty()) {
                                CustomBindingAdapter.loadUrlImage(
                                    ivQuoteImage,
                                    message.picture.url_for_medium,
                                    ContextCompat.getDrawable(
                                        this@MessageWindowAct,
                                        R.drawable.img_removed_by_user
                                    )
                                )
                                ivQuoteImage.clipToOutline = true
                            } else {
                                if (!message.picture.temporary_image_url.isNullOrEmpty()) {
                                    CustomBindingAdapter.loadUrlImage(
                                        ivQuoteImage,
                                        message.picture.temporary_image_url,
                                        ContextCompat.getDrawable(
                                            this@MessageWindowAct,
                                            R.drawable.img_removed_by_user
                                        )
                                    )
                                } else {
                                    ivQuoteImage?.hideView()
                                }
                            }
                        } else ivQuoteImage?.hideView()
                    },
                    listOf(R.id.iv_message_failed, R.id.iv_liked_picture),
                    { view, message, _ ->
                        view.clickListener(this@MessageWindowAct) {
                            // Both the failed icon and the quoted picture are registered as
                            // clickable, but only the failed icon acts, by resending that message.
                            if (view.id == R.id.iv_message_failed) retrySendingMessage(
                                message
                            )
                        }
                    })
            )
            // Paging calls onLoadMore on this screen.
            setOnLoadMoreListener(this@MessageWindowAct, true)
            setDecoration(
                DividerItemDecoration(
                    this@MessageWindowAct,
                    RecyclerView.VERTICAL,
                    false
                ).apply {
                    setSpace(resources.getDimension(com.intuit.sdp.R.dimen._8sdp).toInt())
                }
            )
            // Draws a day header above each row where isSection is true, using mListMessage, the
            // same list instance passed to the adapter.
            setDecoration(
                RecyclerSectionChatDecoration(
                    resources.getDimensionPixelSize(
                        com.intuit.sdp.R.dimen._30sdp
                    ),
                    false,
                    R.layout.row_message_header,
                    getSectionCallback(mListMessage)
                )
            )
        }
    }

    /**
     * Shows the first suggestion as the input hint, or the default hint when the list is empty.
     */
    private fun setPredefinedMessages(messages: List<MessageSuggestion>) {
        dBinding.etMessage.hint = messages.firstOrNull()?.message ?: getString("enter_message")
    }

    /**
     * Builds a local Conversation from a message and the loaded opponent when none exists yet;
     * without an opponent nothing is built, and the list is redrawn only when messages have
     * already loaded.
     */
    private fun checkConversationExist(message: Message) {
        if (currentConversation == null) {
            opponent?.let { user ->
                currentConversation = Conversation(message, user)
                messageList?.let {
                    if (it.isNotEmpty()) {
                        rvHelper.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Shows both avatars and a horizontal list of shared interests; the placeholder is checked for
     * initialisation because this can run before the intent-based setup has assigned it.
     */
    private fun setCommonThings(commonThings: List<String>) {
        CustomBindingAdapter.loadUrlImage(
            dBinding.ivTargetUser,
            mPartner.third,
            if (::partnerPlaceholder.isInitialized) partnerPlaceholder else null
        )
        CustomBindingAdapter.loadUrlImage(
            dBinding.ivCurrentUser,
            currentUser.picture.url_for_small,
            myPlaceholder
        )
        val helper = RecyclerViewHelper()
        helper.run {
            init(dBinding.rvCommonThings)
            val colorList = listOf("#FFEAEA", "#ECEAFF", "#F6EAFF")
            // The tint cycles through the three colours by position: item 4 gives 4 % 3 = 1 and
            // takes the second colour.
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_common_things,
                    BR.similarity,
                    commonThings,
                    itemBinder = { itemBinding, position ->
                        // Cycle the background tint through the color list
                        itemBinding.root.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(colorList[position % colorList.size]))
                    }
                )
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    this@MessageWindowAct,
                    com.intuit.sdp.R.dimen._5sdp
                )
            )
        }
        dBinding.grCommonThings.showView()
        dBinding.tvCommonInterestTip.showView()
    }

    /**
     * Opens a bottom sheet whose delete action asks for confirmation in a non-cancelable dialog
     * before anything is sent.
     */
    private fun showDeleteMessagePopup(messageId: Int) {
        val frag = DeleteMessageBsd().apply {
            onDeletePressed {
                MaterialAlertDialogBuilder(this@MessageWindowAct).apply {
                    setCancelable(false)
                    setTitle(getString("message_delete_confirmation_title_text"))
                    setMessage(getString("message_delete_confirmation_description_text"))
                    // The id is stored before the request because the delete reply handler reads
                    // selectedMessageId to mark the row.
                    setPositiveButton(getString("message_delete_confirmation_yes_button_text")) { dialog, _ ->
                        this@MessageWindowAct.selectedMessageId = messageId
                        model.deleteMessage(conversationId, this@MessageWindowAct.selectedMessageId)
                        dialog.dismiss()
                    }
                    setNegativeButton(getString("message_delete_confirmation_no_button_text")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }
        }
        frag.show(supportFragmentManager, "")
    }

    /**
     * Supplies section headers from the given list, which must be the list the adapter shows so
     * that positions match.
     */
    private fun getSectionCallback(message: List<Message>): RecyclerSectionChatDecoration.SectionCallback {
        return object : RecyclerSectionChatDecoration.SectionCallback {
            /**
             * A header starts at position 0 and wherever the first ten characters of
             * created_at_local differ from the previous row's; two null timestamps count as equal.
             */
            override fun isSection(position: Int): Boolean =
                position == 0 ||
                    message[position].created_at_local?.take(10) != message[position - 1].created_at_local?.take(10)

            override fun getSectionHeader(position: Int): CharSequence =
                DateTimeUtil.formatChatDateString(message[position].created_at_local, 2) ?: ""
        }
    }

    override fun showProgress() {
        dBinding.progress.showView()
    }

    override fun hideProgress() {
        dBinding.progress.hideView()
        hideProgressBar()
    }

    /**
     * Separate from the layout's progress view; hideProgress hides both.
     */
    fun showProgressBar() {
        dBinding.progressBar.showView()
    }

    fun hideProgressBar() {
        dBinding.progressBar.hideView()
    }


    /**
     * The first resume with a positive conversation id sends a read report right away; until such
     * an id exists the flag stays false and the attempt is repeated on each resume. Later resumes
     * use the debounced path.
     */
    override fun onResume() {
        super.onResume()
        if(!isFirstTimeAppeared){
            if(::model.isInitialized && conversationId > 0){
                isFirstTimeAppeared = true
                model.readConversation("$conversationId")
            }
        }else{
            readConversation()
        }
        // Private streams are re-requested on resume only after a first reply has been stored.
        if(availablePrivateStreams != null) getAvailablePrivateStreams()
    }

    internal fun getAvailablePrivateStreams(){
        model.getAvailablePrivateStreams(mPartner.first)
    }

    /**
     * Dispatches successful replies on their request code; each branch casts the reply to the type
     * it expects.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Finishes the screen with RESULT_OK.
            9 -> {
                refreshAfterFinish()
            }
            // A follow reply marks the partner as followed; the next branch does the reverse for
            // unfollow.
            8 -> {
                hideProgress()
                isFollowing = true
                opponent?.favorited = true
            }
            1005 -> {
                hideProgress()
                isFollowing = false
                opponent?.favorited = false
            }
            // A page of messages: it stores the raw page, derives the subscription state from the
            // lock flag and tries the unread-gift check, which needs the conversation as well.
            24 -> {
                val parsePojo = (clsGson as MessageListResModel).also {
                    messageList = it.messages
                    // Partner messages count as unlocked exactly when the server does not ask to
                    // lock them.
                    isSubscribed = !it.meta.lock_partner_messages
                    checkForUnreadGifts()
                }
                // An empty page means there is no older history, so isListReceived stops further
                // paging in onLoadMore.
                if (parsePojo.messages.isEmpty()) {
                    isListReceived = true
                    rvHelper.notifyDataSetChanged()
                } else {
                    // Pages are added in reverse after local timestamps are attached, so older
                    // history goes in ahead of the rows already shown.
                    rvHelper.addDataInReverse(model.addLocalTimestamp(parsePojo.messages))
                }

                // When the screen was opened without a conversation, the id is taken from the
                // first message of the page, a local conversation is built from the last one, and
                // the real conversation is fetched and marked read.
                if (conversationId == -1 && parsePojo.messages.isNotEmpty()) {
                    conversationId = parsePojo.messages[0].conversation_id
                    checkConversationExist(parsePojo.messages.last())
                    model.getConversation("$conversationId")
                    readConversation()
                }

                if (parsePojo.messages.isEmpty()) dBinding.tvNoData.text = getString("no_messages")
            }

            // Reply to a single sent message: it updates the free-message label, converts the
            // server timestamp to local time, appends the message and scrolls to it.
            25 -> {
                (clsGson as MessageResModel).also {
                    val message = it.message
                    manageFreeMessages(it.free_messages_left)
                    message.created_at_local = message.created_at.convertDateFromStandardTimeZone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    rvHelper.addData(listOf(message))
                    val size = rvHelper.rvAdapter!!.itemCount
                    dBinding.rvMessages.scrollToPosition(size - 1)

                    // Once the list is longer than the review threshold, the result carries a flag
                    // extra; compareAndSet ensures this happens only once.
                    if (size > AppConstants.App.InAppReview.IN_APP_REVIEW_MINIMUM_CONVERSATION_SIZE &&
                        isInAppReviewEligible.compareAndSet(
                            false,
                            true
                        )
                    ) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("57", true))
                    }

                    // The first message sent in a new chat provides the conversation id, after
                    // which the conversation is fetched.
                    if (conversationId == -1) {
                        conversationId = message.conversation_id
                        checkConversationExist(message)
                        model.getConversation("$conversationId")
                    }
                }
            }
            // A loaded conversation replaces the local placeholder, redraws the rows for the read
            // labels and retries the unread-gift check.
            42 -> {
                val responseModel = clsGson as ConversationResModel
                currentConversation = responseModel.conversation
                rvHelper.notifyDataSetChanged()
                checkForUnreadGifts()
                // A missing conversation throws from the !! and is caught, giving 0; a missing
                // partner gives null. Both hide the free-message label.
                val freeMessages = try{
                    responseModel.conversation!!.partner?.free_message
                }catch (e: Exception){0}
                manageFreeMessages(freeMessagesCount = freeMessages)
            }
            // Marks the message chosen in the delete dialog as deleted.
            164 -> {
                deleteMessage(selectedMessageId)
            }
            // Only the common interests of this reply are used, and only when the list is
            // non-empty.
            175 -> {
                (clsGson as? MessageSuggestionsResModel).also {
                    if (it != null) {
                        if(it.commons.isNotEmpty()){
                            setCommonThings(it.commons)
                        }
                    }
                }
            }
            // Stores the private-stream availability, whose presence also enables the refresh in
            // onResume, and shows its badge count, 0 when absent.
            197 -> {
                availablePrivateStreams = clsGson as? AvailablePrivateStreamsResModel
                dBinding.toolbar.showFreePrivateStreamCount(
                    availablePrivateStreams?.getBadgeCount() ?: 0
                )
            }
            // The profile reply replaces the intent-based partner data with server values and
            // updates the free-message label.
            1001 -> {
                (clsGson as? ProfilePojo)?.let { dto ->
                    opponent = dto.user
                    isFollowing = dto.user.favorited
                    mPartner = Triple(
                        first = dto.user.id.toString(),
                        second = dto.user.profile.first_name,
                        third = dto.user.picture.url_for_small
                    )
                    CustomBindingAdapter.loadUrlImage(
                        dBinding.ivPartnerPic,
                        dto.user.picture.url_for_small,
                        partnerPlaceholder
                    )
                    manageFreeMessages(freeMessagesCount = dto.user.free_messages_available)
                }
            }
            // Gift tabs are stored; when at least one exists, the send icon is re-evaluated and
            // gifts are fetched starting at giftTabCounter.
            148 -> {
                (clsGson as GiftTabsResModel).also {
                    giftTabs = it
                    if (it.gift_tabs.isNotEmpty()) {
                        updateSendIcon(dBinding.etMessage.text.isNullOrEmpty())
                        getGiftsByTab()
                    }
                }
            }
            // Gifts arrive one tab at a time: each reply belongs to the tab at giftTabCounter, and
            // the next tab is requested only after it is stored. With three tabs the requests go
            // out for indexes 0, 1 and 2; after the third reply the counter is 3, which is not
            // below the size, and the chain stops.
            149 -> {
                val currentTabData = giftTabs!!.gift_tabs[giftTabCounter]
                val resultPair = Pair(
                    first = currentTabData.name,
                    second = model.arrangeMessageGifts(
                        clsGson as GiftModel,
                        currentTabData.leaderboard_event_banner
                    )
                )
                giftsByTabs.add(resultPair)
                // An already open gift sheet receives the new tab directly, so tabs that finish
                // loading after the sheet opens still appear in it.
                giftBsd?.addTabs(
                    *arrayOf(
                        Triple(
                            resultPair.first,
                            resultPair.second,
                            false
                        )
                    )
                )
                giftTabCounter++
                if (giftTabs!!.gift_tabs.size > giftTabCounter) {
                    getGiftsByTab()
                }
            }
        }
    }

    /**
     * The label shows only for users without an active subscription and a count above zero; null
     * or 0 hides it. With 3 the text reads the localized "messages left" string with "3"
     * highlighted.
     */
    private fun manageFreeMessages(freeMessagesCount: Int?) {
        if (!prefs.subscriptionInfo.subscription.active && freeMessagesCount != null && freeMessagesCount > 0){
            dBinding.flFreeMessageLabel.showView()
            dBinding.tvFreeMessageText.run {
                text = getString("messages_left_x", arrayOf(freeMessagesCount.toString()))
                highlightSubStrings(
                    listOf(freeMessagesCount.toString()),
                    textColor = R.color.vivid_pink
                )
            }
        }else dBinding.flFreeMessageLabel.hideView()
    }

    /**
     * Flags every row with the id as deleted and redraws the first one found; the binder then
     * shows the deletion notice.
     */
    private fun deleteMessage(selectedMessageId: Int) {
        val list = (rvHelper.rvAdapter as BaseAdapter<Message>).list ?: listOf()
        list.forEach { if (it.id == selectedMessageId) it.deleted = true }
        rvHelper.rvAdapter?.apply {
            val index = list.indexOfFirst { it.id == selectedMessageId }
            notifyItemChanged(index)
        }
    }

    /**
     * Requests gifts for the tab at giftTabCounter, so the counter must be valid before this is
     * called.
     */
    private fun getGiftsByTab() {
        model.getMessageGiftsByTab(giftTabs!!.gift_tabs[giftTabCounter].id)
    }

    private fun refreshAfterFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Every failure first changes the empty-list text to the no-messages string, whatever the
     * request was.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        dBinding.tvNoData.text = getString("no_messages")
        when (requestCode) {
            25 -> {
                // A 402 for a send offers the membership screen in a non-cancelable dialog, shown
                // only while the screen is not finishing.
                if(responseCode == 402){
                    if(!isFinishing){
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("subscription_required"))
                            .setMessage(getString("x_wants_to_chat_upgrade", arrayOf(mPartner.second)))
                            .setPositiveButton(getString("buy_now")) { dialog, _ ->
                                startActivityForResult(MembershipAct::class.java)
                                dialog.dismiss()
                            }
                            .setNegativeButton(getString("cancel")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }else{
                    errorToast(getString("failed_to_send_message_try_again"))
                }
            }
            else -> {
                // Other errors are shown as a toast, except the "Not Found" message, which is
                // silent.
                if (errorMessage != "Not Found") {
                    errorToast(errorMessage)
                }
            }
        }
    }

    /**
     * Requests older messages before the oldest row shown, using the first item's id as cursor,
     * until an empty page has set isListReceived.
     */
    override fun onLoadMore(page: Int, totalItemCount: Int) {
        if(!isListReceived){
            model.getMessages(
                "${mPartner.first}",
                (rvHelper.rvAdapter as BaseAdapter<Message>).list!![0].id
            )
        }
    }

    override fun showError(message: String, type: Int) {}

    override fun showSuccess(message: String, type: Int) {}

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }
    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }
    /**
     * Shows the gift icon at 30sdp when the input is empty and gift tabs exist; otherwise the send
     * icon at 48sdp. With tabs loaded and text typed, the button sends text.
     */
    private fun updateSendIcon(gift: Boolean) {
        currentButtonType = if (gift && !giftTabs?.gift_tabs.isNullOrEmpty()) ButtonType.SEND_GIFT else ButtonType.SEND_MESSAGE
        dBinding.tvSend.run {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context, if (currentButtonType == ButtonType.SEND_GIFT) R.drawable.ic_gift_message else R.drawable.ic_send_
                )
            )
            layoutParams.width = resources.getDimension(
                if(currentButtonType == ButtonType.SEND_GIFT) com.intuit.sdp.R.dimen._30sdp else com.intuit.sdp.R.dimen._48sdp
            ).toInt()
        }
    }
    /**
     * Only the send button is handled; its action runs after the click animation ends.
     */
    override fun onClick(v: View) {
        when (v) {
            dBinding.tvSend -> {
                dBinding.tvSend.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                v.clickAnimation(
                    object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            // The first gift tap shows the info dialog, which also records the
                            // onboarding flag; later taps open the gift sheet directly.
                            if (currentButtonType == ButtonType.SEND_GIFT) {
                                val gifMessageSent =
                                    prefs.userInfo.user.onboarding_state?.flags?.contains("gift_message_sent") ?: false
                                if (gifMessageSent) {
                                    openGiftsTab()
                                } else {
                                    showGiftMessageInfoDialog()
                                }
                            } else {
                                // The trimmed text is checked before sending; blank input shows an
                                // error instead.
                                val text = dBinding.etMessage.text?.trim().toString()
                                if (!TextUtils.isEmpty(text)) {
                                    currentFocus?.hideSoftKeyboard(this@MessageWindowAct)
                                    // The text is split on single spaces and each word is compared
                                    // with the banned list, ignoring case; on the first match a
                                    // toast is shown, the text is logged to the server and the
                                    // return leaves onAnimationEnd, since forEach is inline, so
                                    // nothing is sent.
                                    text.split(" ").forEach {
                                        if (bannedWords!!.any { word -> word.equals(it, true) }) {
                                            errorToast(getString("forbidden_words_detected"))
                                            model.sendForbiddenWordsAppLog(text)
                                            return
                                        }
                                    }
                                    sendMessage(text)
                                    // Clearing the box fires the TextWatcher, which reports typing
                                    // off and turns the button back into the gift icon.
                                    dBinding.etMessage.setText("")
                                } else {
                                    showError(getString("plz_enter_message"))
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    internal fun openGiftsTab() {
        // The sheet gets the tabs loaded so far, and later tabs are added by the gift reply
        // branch; the tab bar is hidden when there are fewer than two tabs, and a missing tab list
        // is caught and treated as not hiding.
        giftBsd = BottomSheetUtil.openGiftNewBsd(
            fragmentManager = supportFragmentManager,
            gifts = giftsByTabs,
            giftClickedListener = object : GiftBsdClickListener {
                override fun onRechargeClicked() {
                    goToDiamondsPurchase()
                }

                override fun onGiftClicked(gift: GiftParent) {
                    sendGift(gift = gift)
                }

                override fun onFreeGiftShown(gift: GiftParent) {

                }
                override fun onGiftInviteClicked() {}
                override fun onGiftInviteInfoClicked() {}
            },
            hideTabs = try{ giftTabs!!.gift_tabs.size < 2 }catch (e:Exception) {false}
        )
    }

    /**
     * Shows the disclaimer and hides it again after delayedExecutor's 5000 delay, unless the
     * screen is finishing.
     */
    private fun showDisclaimerText(text: String) {
        dBinding.tvLblDisclaimer.text = text
        dBinding.tvLblDisclaimer.visibility = View.VISIBLE
        delayedExecutor(5000) {
            if (!isFinishing) {
                dBinding.tvLblDisclaimer.visibility = View.GONE
            }
        }
    }

    /**
     * A gift is sent when it is free or affordable; elvis binds tighter than <=, so price is
     * compared with the balance or 0. Price 50 with balance 30 opens the recharge dialog.
     */
    private fun sendGift(gift: GiftParent) {
        if (gift.free || gift.price_in_gift_credit <= prefs.diamonds ?: 0) {
            // Only gifts with no giftables are sent from here; the gift is stored for the
            // animation and the sheet is closed.
            if (gift.giftables == null || gift.giftables.isEmpty()) {
                sentGift = gift
                sendMessage(
                    gift = gift,
                    text = "Gift"
                )
                giftBsd?.dismiss()
            }
        } else {
            MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(getString("gift_message_no_diamonds_alert_title"))
                .setMessage(getString("gift_message_no_diamonds_alert_message"))
                .setPositiveButton(getString("gift_message_no_diamonds_recharge_button")) { dialog, _ ->
                    goToDiamondsPurchase()
                    dialog.dismiss()
                }
                .setNegativeButton(getString("cancel")) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Request code 21 brings the user back to onActivityResult, which refreshes the balance in the
     * gift sheet.
     */
    private fun goToDiamondsPurchase() {
        startActivityForResult(DiamondAct::class.java, 21)
    }

    /**
     * Opens the report dialog for the partner, with the partner id as an integer and MESSAGE as
     * the hide source.
     */
    override fun onReportClicked() {
        val frag = ReportUserDialFrag()
        val args = Bundle().apply {
            putInt("2", mPartner.first.toInt())
            putSerializable(
                "16",
                AppConstants.App.HideSource.MESSAGE
            )
        }
        frag.arguments = args
        frag.show(supportFragmentManager, "")
    }

    /**
     * Routes activity results by request code: the diamond purchase, the partner profile, 25,
     * which is ignored, and all others.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 21) {
            giftBsd?.let {
                if (it.isVisible) it.updateDiamondBalance()
            }
            showInviteFriendsPopup()
        } else if(requestCode == 1056){
            // The profile screen may return a follow state; when it does not, the current value is
            // kept.
            if(resultCode == Activity.RESULT_OK && data != null){
                isFollowing = data.getBooleanExtra("47", opponent?.favorited ?: isFollowing)
                opponent?.favorited = isFollowing
            }

        } else if (requestCode == 25) {
            return
        }
        else {
            // Any other request returning OK, such as a membership purchase from this screen,
            // marks the user subscribed, clears the rows, requests messages again and then
            // finishes with RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                isSubscribed = true
                (rvHelper.rvAdapter as BaseAdapter<Message>).list?.clear()
                model.getMessages("${mPartner.first}", null)
                refreshAfterFinish()
            }
        }
    }

    override fun onBlockClicked() {
        val frag = ReportUserDialFrag()
        val args = Bundle().apply {
            putInt("2", mPartner.first.toInt())
            // Same arguments as the report dialog plus a true flag.
            putBoolean("10", true)
            putSerializable(
                "16",
                AppConstants.App.HideSource.MESSAGE
            )
        }
        frag.arguments = args
        frag.show(supportFragmentManager, "")
    }

    /**
     * Any report or block closes the chat, whatever the arguments.
     */
    fun onUserReported(isBlocked: Boolean, targetUserId: String) {
        finish()
    }

    override fun onHideClicked() {
        model.hideUser(mPartner.first.toInt())
    }

    /**
     * Shows the progress bar and follows or unfollows according to the current state; the reply
     * branches update the flag.
     */
    override fun onFollowClicked() {
        showProgressBar()
        if (opponent?.favorited ?: isFollowing) {
            model.unFollow(mPartner.first)
        } else {
            model.follow(mPartner.first)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initViews and reports typing off.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(realtimeMessageBroadcastReceiver)
        updateTypingState(false)
    }

    /**
     * Leaving the screen reports typing off and queues a read report through the debounced call.
     */
    override fun onPause() {
        super.onPause()
        updateTypingState(false)
        readConversation()
    }

    override fun onStop() {
        super.onStop()
        updateTypingState(false)
    }

    /**
     * Moves the message from failed back to pending and posts it again under the same localId, so
     * the reply can replace the right row; it proceeds only when showPicturePopupPreFeature
     * returns true.
     */
    internal fun retrySendingMessage(msg: Message) {
        if (showPicturePopupPreFeature(
                "alert_title_sub_text_photo_upload_message_pre_feature",
                "alert_title_message_photo_upload_message_pre_feature"
            )
        ) {
            mFailedMessageIds.removeAll { it == msg.localId }
            mPendingMessages.add(msg)
            rvHelper.notifyDataSetChanged()
            postMessage(text = msg.text, localId = msg.localId, gift = msg.gift_master)
        }
    }

    /**
     * Adds a local copy at once so it shows before the server replies; the random localId is both
     * the pending key and the request id that the reply echoes back.
     */
    private fun sendMessage(text: String?, gift: GiftParent? = null, personalizedMessageSent: String? = null) {
        if (showPicturePopupPreFeature(
                "alert_title_sub_text_photo_upload_message_pre_feature",
                "alert_title_message_photo_upload_message_pre_feature"
            )
        ) {
            val message = Message(
                id = tempMessageId++,
                speaker_id = prefs.userInfo.user.id,
                user_id = prefs.userInfo.user.id,
                target_user_id = mPartner.first.toInt(),
                text = text ?: "",
                deleted = false,
                conversation_id = conversationId,
                created_at = DateTimeUtil.getCurrentDateInServerFormat(),
                localId = UUID.randomUUID().toString(),
                gift_master = gift,
                personalizedMessageSent = personalizedMessageSent
            )
            mPendingMessages.add(message)
            rvHelper.addData(listOf(message))

            postMessage(text = text, message.localId, gift)
        }
    }

    /**
     * Scrolls to the newest row, then sends the text or the gift with localId as request id; an
     * empty localId is sent when none is given.
     */
    private fun postMessage(text: String?, localId: String?, gift: GiftParent? = null, personalizedMessageSent: String? = null) {
        val lastPosition = rvHelper.rvAdapter!!.itemCount - 1
        dBinding.rvMessages.scrollToPosition(lastPosition)
        if (gift == null) {
            model.postMessagesWithReqId(
                "${mPartner.first}",
                personalizedMessageSent,
                text ?: "",
                localId ?: ""
            )
        }else{
            model.sendMessageGiftWithReqId(
                mPartner.first.toInt(),
                gift.id,
                localId ?: ""
            )
            // Animates sentGift, which sendGift has just set.
            showGiftAnimation()
        }
    }

    /**
     * Records the onboarding flag on the server and in the stored profile, so the next gift tap
     * skips this dialog; both buttons open the gift sheet.
     */
    private fun showGiftMessageInfoDialog() {
        model.updateOnboardingFlag("gift_message_sent")
        val updatedUser = prefs.userInfo
        updatedUser.user.onboarding_state?.flags?.add("gift_message_sent")
        // Storing the profile sets the diamond balance from it: it carries the balance as it is now.
        updatedUser.user.gift_credit_balance = prefs.diamonds ?: 0
        prefs.userInfo = updatedUser
        
        val dialog = InfoMessageDialFrag(
            getString("gift_message_info_alert_title"),
            getString("gift_message_info_alert_message"),
            getString("gift_message_info_alert_button_label")
        )
        
        dialog.setListeners(object : InfoMessageDialFrag.InfoDialButtonClickListener {
            override fun onPosAction() {
                openGiftsTab()
                dialog.dismiss()
            }
            override fun onNegAction() {
                openGiftsTab()
                dialog.dismiss()
            }
        }, true)
        
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Shows the bitmap after a 1000 delay, fades it out with fade_out_gift and hides the view when
     * the animation ends.
     */
    private fun animateGift(giftBitmap: Bitmap?, isFirst: Boolean = false) {
        dBinding.ivGiftAnimate.setImageBitmap(giftBitmap)
        delayedExecutor(1000) {
            dBinding.ivGiftAnimate.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_out_gift)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    dBinding.ivGiftAnimate.visibility = View.GONE
                }
            })
            dBinding.ivGiftAnimate.startAnimation(animation)
        }
    }

    /**
     * Handles replies that carry the request id given by postMessage; after any such reply the
     * matching pending entry is cleared and the list redrawn.
     */
    override fun onResponseCompleteWithId(clsGson: Any?, requestCode: Int, responseCode: Int, requestId: String?){
        when (requestCode) {
            // A text reply removes the local row by localId and appends the server copy with its
            // converted local timestamp.
            151 -> {
                (clsGson as MessageResModel).also {
                    val message = it.message
                    manageFreeMessages(it.free_messages_left)
                    (rvHelper.rvAdapter as BaseAdapter<Message>).list?.removeAll { pending ->
                        pending.localId == requestId
                    }
                    message.created_at_local = message.created_at.convertDateFromStandardTimeZone(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    rvHelper.addData(listOf(message))
                    val size = rvHelper.rvAdapter!!.itemCount

                    // Same one-time in-app review result as for single sent messages.
                    if (size > AppConstants.App.InAppReview.IN_APP_REVIEW_MINIMUM_CONVERSATION_SIZE &&
                        isInAppReviewEligible.compareAndSet(
                            false,
                            true
                        )
                    ) {
                        setResult(Activity.RESULT_OK, Intent().putExtra("57", true))
                    }
                }
            }

            // A gift reply stores the new diamond balance; the local gift row stays in the list
            // and only its pending mark is cleared below.
            150 -> {
                val balance = (clsGson as? JsonElement)
                    ?.asJsonObject?.get("gift_credit_balance")
                // A value that cannot be read as a number is logged, leaving the stored balance
                // unchanged.
                try {
                    balance?.asInt?.let {
                        prefs.diamonds = it
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                giftBsd?.let { if (it.isVisible) it.updateDiamondBalance() }
            }
        }

        mPendingMessages.removeAll { it.localId == requestId }
        rvHelper.notifyDataSetChanged()
    }

    /**
     * Plays the animation for the newest unread gift once per screen, after both the conversation
     * and a message page are known; the disclaimer is shown on every call until then.
     */
    private fun checkForUnreadGifts(){
        if(isUnreadGiftAnimationPlayed) return
        val disclaimerString = getString("message_screen_disclaimer")
        if(disclaimerString.isNotEmpty()) showDisclaimerText(disclaimerString)
        if(currentConversation != null && messageList != null){
            isUnreadGiftAnimationPlayed = true
            // With message ids 5, 6, 7, 8 and a last_message id of 6, the index is 1, the sublist
            // holds 7 and 8, and the last gift from the partner among them is animated. When the
            // id is not found, indexOfFirst gives -1 and the whole list is scanned.
            val lastMessageOfLastConversation = messageList?.indexOfFirst {
                it.id == currentConversation?.last_message?.id
            }
            val subList = messageList!!.subList(lastMessageOfLastConversation!! + 1, messageList!!.size)
            subList.lastOrNull{it.gift_master != null && it.speaker_id != prefs.userInfo.user.id}?.let {
                receivedGiftMessage(msg = it)
            }
        }
    }

    /**
     * Stores the message's gift as the one to animate; messages without a gift do nothing.
     */
    private fun receivedGiftMessage(msg: Message){
        msg.gift_master?.let { gift ->
            sentGift = gift
            showGiftAnimation()
        }
    }

    /**
     * Loads the gift image as a bitmap and animates it; a missing or empty URL shows nothing.
     */
    private fun showGiftAnimation(){
        sentGift?.let {
            it.image_url?.let { imgUrl ->
                if (imgUrl.isNotEmpty()) {
                    ImageLoader.getBitmap(this, imgUrl, object: ImageLoader.OnBitmapReady{
                        override fun onBitmapReady(bitmap: Bitmap) {
                            animateGift(bitmap)
                        }
                    })
                }
            }
        }
    }

    /**
     * On a failed text or gift send, the localId moves from pending to failed so the binder shows
     * the retry icon, and the error is shown as a subscription dialog for 402 or as a toast
     * otherwise.
     */
    override fun onResponseErrorWithId(errorMessage: String, requestCode: Int, responseCode: Int, requestId: String?){
        when (requestCode) {
            150, 151 -> {
                dBinding.tvNoData.text = getString("no_messages")
                requestId?.let {
                    mPendingMessages.removeAll { pending -> pending.localId == requestId }
                    mFailedMessageIds.add(requestId)
                    rvHelper.notifyAdapter()
                }
                if(responseCode == 402){
                    if(!isFinishing){
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("subscription_required"))
                            .setMessage(getString("x_wants_to_chat_upgrade", arrayOf(mPartner.second)))
                            .setPositiveButton(getString("buy_now")) { dialog, _ ->
                                startActivityForResult(MembershipAct::class.java)
                                dialog.dismiss()
                            }
                            .setNegativeButton(getString("cancel")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }else{
                    errorToast(getString("failed_to_send_message_try_again"))
                }

            }
        }
    }
}
