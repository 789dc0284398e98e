/*
 * Shows the signed-in user's conversations, loads them in pages through the presenter and keeps
 * the rows current from local broadcasts. A refresh first asks for the global communication entry,
 * and only after that reply or its error asks for page one of conversations. Replies come back
 * through onResponseComplete keyed by request code; the global entry is merged into refreshed
 * first pages only. Later pages are requested on scroll until a page comes back empty, while a
 * receiver registered in initViews patches typing flags and last-message fields in place.
 */
package com.garrotor.main.message.view.frag

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.ConversationTypingStatusNotification
import com.garrotor.data.model.local.MessageNotification
import com.garrotor.data.model.local.MessageSignals
import com.garrotor.data.model.response.Conversation
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.databinding.FragMessageListBinding
import com.garrotor.helper.recyclerViewUtil.OnLoadMoreListener
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showDialog
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.message.adapter.MessageListAdapter
import com.garrotor.main.message.model.MessageListFragModel
import com.garrotor.main.message.presenter.MessageListVTMPresenter
import com.garrotor.main.message.presenter.OnMessageListClick
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.message.view.act.OfficialCommunicationsAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.settingmodule.view.SettingAct
import org.json.JSONObject

class MessageListFrag : BaseFrag(), OnMessageListClick, BasePresenter, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built once in onResume and reused; its finish only re-arms shouldRefresh, so resumes within
     * 30 seconds of an automatic refresh do not reload.
     */
    private var apiTimer: CountDownTimer? = null
    private lateinit var dBinding: FragMessageListBinding
    lateinit var mPresenter: MessageListVTMPresenter
    private lateinit var rvHelper: RecyclerViewHelper
    private var mMessageAdapter: MessageListAdapter? = null
    /**
     * Recomputed from every conversation page reply, including the first page after a refresh;
     * while true, onLoadMore sends nothing.
     */
    private var isLoadComplete = false
    /**
     * Last page requested: onRefresh resets it to 1 and onLoadMore pre-increments it, so requests
     * run 1, 2, 3 whatever page value the listener passes.
     */
    private var currentPage = 1
    /**
     * True while the pending page belongs to a refresh, which makes the adapter replace its rows
     * instead of appending and lets globalComm be merged.
     */
    private var isRefreshed = false
    private var globalComm: Conversation? = null
    /**
     * Stored just before the hide request so the reply for request code 9 knows which row to
     * remove; the handler relies on it being set first.
     */
    private lateinit var hiddenConversation: Conversation
    /**
     * Stored in the dialog's positive click so the reply for request code 1035 can remove the same
     * row.
     */
    private lateinit var softDeleteConversation: Conversation
    private var isPartOfViewPager = true
    /**
     * Starts true so the first onResume loads the list; opening a conversation sets it again so
     * returning reloads.
     */
    private var shouldRefresh = true
    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    // region Real time Message
    private lateinit var realtimeMessageBroadcastReceiver: BroadcastReceiver
    // endregion

    // region Overrides - BaseFrag
    override fun getLayout(): Int {
        return R.layout.frag_message_list
    }

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // Cast holds because getLayout supplies frag_message_list.
        this.dBinding = viewDataBinding as FragMessageListBinding

        setUi()
        initPresenter()
        // initViews can run again on the same fragment, so the receiver from the earlier call is
        // unregistered before listeners() replaces it; otherwise both would keep handling events.
        if (this::realtimeMessageBroadcastReceiver.isInitialized)
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(realtimeMessageBroadcastReceiver)
        // Must precede registration, because listeners() is what assigns
        // realtimeMessageBroadcastReceiver.
        listeners()
        initRv()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            realtimeMessageBroadcastReceiver,
            IntentFilter("RealtimeMessageStateNotification")
        )
        dBinding.profile = prefs.userInfo.user
    }

    override fun onResume() {
        super.onResume()
        if (apiTimer==null)
            // Interval equals duration, so onTick does no work and only onFinish, after 30000 ms,
            // matters.
            apiTimer = object : CountDownTimer(30000, 30000) {
                override fun onTick(millisUntilFinished: Long) {
                }
                override fun onFinish() {
                    shouldRefresh = true
                }
            }
        // Example: a resume at 0 s refreshes and starts the timer, a resume at 10 s skips, and
        // after onFinish at 30 s the next resume refreshes again.
        if(shouldRefresh) {
            onRefresh()
            shouldRefresh=false
            apiTimer?.start()
        }
    }

    // endregion

    // region SetUI
    private fun setUi() {
        val newEme = prefs.isNewEme
        dBinding.isNewEme = newEme

        dBinding.toolbar.setTitleStyle(if (newEme)
            R.style.TextViewNewStyle else R.style.TextViewStyle)
    }
    // endregion

    // region Listeners
    private fun listeners() {
        dBinding.toolbar.profileViewBtn.setOnClickListener { openProfile() }

        dBinding.toolbar.rightBtn.setOnClickListener {
            startActivity(SettingAct::class.java)
        }

        dBinding.srl.setOnRefreshListener(this)

        // region Broadcast Receiver
        realtimeMessageBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                try {
                    if (intent == null) return

                    // The event is a JSON string in this extra; a missing extra ends handling.
                    val event = intent.getStringExtra("65") ?: return
                    val jsonObject = JSONObject(event)

                    if (!jsonObject.has("taskName") && !jsonObject.has("task_name") && !jsonObject.has("event")) return

                    // Keys are tried in the order taskName, task_name, event, so an object holding
                    // both task_name and event uses task_name.
                    val taskName = if (jsonObject.has("taskName")) {
                        jsonObject.getString("taskName")
                    } else if (jsonObject.has("task_name")) {
                        jsonObject.getString("task_name")
                    } else {
                        jsonObject.getString("event")
                    }
                    // Returns a typed notification or null; null and unrecognised types are
                    // ignored.
                    val message = MessageSignals.parseMessage(taskName, event)

                    if (message != null) {
                        if (message is ConversationTypingStatusNotification) {
                            // Matched by conversation id, so events for conversations not yet
                            // loaded into the adapter change nothing.
                            val conversation = mMessageAdapter?.conversationList?.find { conversation ->
                                conversation.id == message.conversationId
                            }
                            if (conversation != null) {
                                // A null typing status counts as not typing.
                                conversation.isTyping = message.typingStatus ?: false
                                rvHelper.notifyAdapter()
                                val index =
                                    mMessageAdapter?.conversationList?.indexOf(conversation)
                                        ?: return
                                mMessageAdapter?.notifyItemChanged(index)
                            }
                        } else if (message is MessageNotification) {
                            val chatMessage = message.message ?: return

                            val conversation = mMessageAdapter?.conversationList?.find { conv ->
                                conv.id == chatMessage.conversation_id
                            }

                            if (conversation != null) {
                                // Each assignment is skipped when the conversation has no
                                // last_message.
                                conversation.last_message?.text = chatMessage.text
                                conversation.last_message?.speaker_id = chatMessage.user_id
                                conversation.last_message?.created_at =
                                    if (chatMessage.created_at.isEmpty()) {
                                        DateTimeUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                    } else {
                                        chatMessage.created_at
                                    }

                                conversation.last_message?.gift_master = chatMessage.gift_master
                                conversation.last_message?.deleted = chatMessage.deleted
                                conversation.last_message?.free_message = chatMessage.free_message

                                // Move the conversation with the new message to the top
                                if (!chatMessage.deleted) {
                                    // Remove then insert at 0 moves the row while keeping a single
                                    // copy in the list.
                                    mMessageAdapter?.conversationList?.remove(conversation)
                                    mMessageAdapter?.conversationList?.add(0, conversation)
                                    rvHelper.notifyAdapter()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // endregion
    }
    // endregion

    // region Init Presenter
    private fun initPresenter() {
        mPresenter = MessageListFragModel(this)
    }
    // endregion

    // region RecyclerView
    private fun initRv() {
        rvHelper = RecyclerViewHelper()
        // No-data view is shown by the helper when the list is empty.
        rvHelper.init(dBinding.rvMessages, null, dBinding.viewNoData)

        // Starts empty; rows arrive only through onResponseComplete.
        mMessageAdapter = MessageListAdapter(requireContext(), ArrayList(), this)
        rvHelper.setAdapter(mMessageAdapter!!, true)

        rvHelper.setOnLoadMoreListener(this)
    }
    // endregion

    // region Pull To Load
    override fun onRefresh() {
        // onResume can call this before initViews has set the binding, so it returns early then.
        if (!this::dBinding.isInitialized) return
        // The swipe spinner is cleared at once; loading is shown through showProgress instead.
        dBinding.srl.isRefreshing = false
        rvHelper.reset()
        isRefreshed = true
        currentPage = 1
        // Page one is requested only from the reply or error of this call, which keeps globalComm
        // set before the first page is mapped.
        mPresenter.getGlobalCommsList()
    }
    // endregion

    // region OnLoad More Listener
    override fun onLoadMore(page: Int, totalItemCount: Int) {
        // Example: with currentPage 1 this requests page 2 and leaves currentPage at 2.
        if (!isLoadComplete) {
            isRefreshed = false
            mPresenter.getConversations(page = ++currentPage)
        }
    }
    // endregion

    // region Set Fragment Data
    fun updateMyProfileData(data: ProfilePojo) {
        // Called from outside the fragment; it does nothing when not attached, and any failure
        // setting the binding is dropped.
        if (!isAdded) return

        try {
            dBinding.profile = data.user
        } catch (_: Exception) {
        }
    }
    // endregion

    // region Click Listeners
    override fun onItemClick(conversation: Conversation) {
        val bundle = Bundle()
        bundle.putString(
            "partner_id",
            conversation.partner?.id.toString()
        )
        bundle.putBoolean(
            "partner_read_status",
            mPresenter.isLastMessageRead(conversation, prefs.userInfo.user)
        )
        bundle.putInt("partner_conversation_id", conversation.id)
        bundle.putString(
            "partner_image",
            conversation.partner?.picture?.url_for_small.toString()
        )
        bundle.putString(
            "partner_name",
            conversation.partner?.profile?.first_name.toString()
        )
        bundle.putString(
            "partner_gender",
            conversation.partner?.profile?.gender.toString()
        )
        bundle.putBoolean(
            "partner_favorited",
            conversation.partner?.favorited ?: false
        )
        // Request code 16; the result comes back through onActivityResult.
        startActivityForResult(MessageWindowAct::class.java, reqCode = 16, bundle = bundle)
        shouldRefresh = true
    }

    override fun onHideClick(conversation: Conversation) {
        hiddenConversation = conversation
        // A missing partner sends id 0.
        mPresenter.hideUser(conversation.partner?.id ?: 0)
    }

    override fun onSoftDelete(conversation: Conversation) {
        // Only the positive button records the conversation, sends the delete and closes the open
        // swipe.
        requireContext().showDialog(
            title = getString("conversation_delete_alert_title"),
            message = getString("conversation_delete_alert_description"),
            positiveText = getString("conversation_delete_alert_yes_button_text"),
            negativeText = getString("conversation_delete_alert_no_button_text"),
            positiveClick = { dialog ->
                softDeleteConversation = conversation
                mPresenter.softDeleteUser(conversation.id)
                mMessageAdapter?.closeSwipe()
                dialog.dismiss()
            },
            negativeClick = ({
                it.dismiss()
            }))
    }
    // endregion

    // region ProgressBar
    override fun showProgress() {
        dBinding.progress.showView()
    }

    override fun hideProgress() {
        dBinding.progress.hideView()
    }
    // endregion

    // region Override - Communicator
    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun onResponseComplete(response: Any?, requestCode: Int) {
        // Replies are routed by request code; every code not listed is treated as a conversation
        // page.
        when (requestCode) {
            9 -> {
                // Removed by equality with the stored conversation.
                mMessageAdapter?.conversationList?.remove(hiddenConversation)
                rvHelper.notifyAdapter()
            }

            193 -> {
                // A reply of another type leaves globalComm null; the current page, 1 during a
                // refresh, is requested next.
                globalComm = (response as? ConversationsResModel)?.gcomm
                mPresenter.getConversations(page = currentPage)
            }

            1035 -> {
                mMessageAdapter?.conversationList?.remove(softDeleteConversation)
                rvHelper.notifyAdapter()
                successToast(getString("conversation_deleted_successfully"))
            }

            else -> {
                // The global entry is passed only for a refreshed page, so appended pages never
                // repeat it.
                val responseList = mPresenter.getMappedConversations(response as ConversationsResModel, if (isRefreshed) globalComm else null)
                mMessageAdapter?.addData(responseList, isRefreshed)
                rvHelper.notifyAdapter()

                // An empty page marks the end and stops further load-more requests.
                isLoadComplete = responseList.isEmpty()
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when(requestCode) {
            193 -> {
                // If the global request fails, conversations still load and globalComm keeps
                // whatever value it had.
                mPresenter.getConversations(page = currentPage)
            }
        }
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }
    // endregion

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any?> {
        return javaClass as Class<Any?>
    }

    // region Handle On Activity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is forwarded to whichever of the three host activity types holds this
        // fragment, after it updates its badges.
        activity?.let {
            if (it is MainNewAct) {
                it.updateBadges()
                it.onActivityResult(requestCode, resultCode, data)
            } else if (it is MainOldFreshAct) {
                it.updateBadges()
                it.onActivityResult(requestCode, resultCode, data)
            } else if (it is MainAct) {
                it.updateBadges()
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Returning from request code 20, started by onEmeMessageClick, redraws the list.
        if (requestCode == 20) rvHelper.notifyDataSetChanged()
    }
    // endregion

    // region On Image Click
    override fun onImageClick(conversation: Conversation) {
        val bundle = Bundle()

        bundle.putString("user_id", conversation.partner?.id.toString())
        // Tells the profile screen which source opened it.
        bundle.putSerializable("16", AppConstants.App.HideSource.CONVERSATION)
        bundle.putBoolean("show_dating_profile", true)

        openProfile(bundle)
    }
    // endregion

    // region On Message Click
    override fun onEmeMessageClick() {
        startActivityForResult(OfficialCommunicationsAct::class.java, reqCode = 20)
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration done in initViews.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(realtimeMessageBroadcastReceiver)
    }
}
