/*
 * Shows official communications taken from global conversations. On setup it binds the layout,
 * builds the model with itself as the listener, sets up the toolbar and list, registers a local
 * broadcast receiver, and requests the communications. While the screen is alive, a
 * "GlobalCommNotification" broadcast repeats that request. Each ConversationsResModel response is
 * reduced to its globalComm entries and added to the list, and errors show a toast. onDestroy
 * unregisters the receiver.
 */
package com.garrotor.main.message.view.act

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.data.model.response.OfficialCommunitcation
import com.garrotor.databinding.ActOfficalCommunicationsBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.message.model.MessageWindowModel
import com.garrotor.main.message.presenter.MessageWindowActVTMPresenter

class OfficialCommunicationsAct : BaseAct(), BasePresenter {

    private lateinit var dBinding: ActOfficalCommunicationsBinding
    private lateinit var rvCommsHelper: RecyclerViewHelper

    private lateinit var model: MessageWindowActVTMPresenter
    /**
     * This field keeps the receiver so that onDestroy can unregister the same instance.
     */
    private var globalCommsNotificationReceiver: BroadcastReceiver? = null

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout() = R.layout.act_offical_communications

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        dBinding = viewDataBinding as ActOfficalCommunicationsBinding
        // The model has to exist before registerReceivers and getGlobalComms, because both call
        // it.
        model = MessageWindowModel(this)

        listeners()
        // rvCommsHelper is lateinit, so setRV has to run before getGlobalComms can lead to
        // onResponseComplete writing to it.
        setRV()
        registerReceivers()

        model.getGlobalComms()
        // Opened, the official messages count as read: the main screens' message badge stops adding one for them.
        prefs.lastCommReadMessageID = AppConstants.App.LAST_OFFICIAL_MESSAGE_ID
    }

    private fun registerReceivers() {
        globalCommsNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                model.getGlobalComms()
            }
        }
        // The receiver is registered with the local broadcast manager, so only in-process
        // broadcasts sent through that manager trigger a refetch.
        LocalBroadcastManager.getInstance(this@OfficialCommunicationsAct)
            .registerReceiver(globalCommsNotificationReceiver!!, IntentFilter("GlobalCommNotification"))
    }

    private fun listeners() {
        dBinding.toolbar.backBtn.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // The shared toolbar's avatar is hidden, and its name field is reused to show the screen
        // title.
        dBinding.toolbar.findViewById<View>(R.id.iv_pro_pic).visibility = View.GONE
        dBinding.toolbar.findViewById<TextView>(R.id.tv_name_age).text =
            getString("eme_comm_screen_title")

    }

    private fun setRV() {
        rvCommsHelper = RecyclerViewHelper()
        // Only the RecyclerView and the empty-state text are passed; the other slots are left
        // null.
        rvCommsHelper.init(
            dBinding.rvComms,
            null, dBinding.tvNoData,
            null,null,null,null
        )
        rvCommsHelper.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_official_communication, BR.communication, ArrayList<OfficialCommunitcation>()
            ), true
        )
        rvCommsHelper.setDecoration(
            RvItemDecoration.buildDecoration(
                context = BaseApp.context,
                spacing = 50,
                backgroundColor = R.color.bg_grey,
            )
        )
        // Rows are anchored to the bottom of the list, as in a chat.
        rvCommsHelper.setStackFromEnd()
        // The progress indicator is hidden once the empty list is ready.
        hideProgress()
    }

    override fun showProgress() {
        showView(dBinding.progress)
    }

    override fun hideProgress() {
        hideView(dBinding.progress)
    }

    override fun provideApiCall() = apiCall

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (clsGson) {
            is ConversationsResModel -> {
                // Conversations whose globalComm() is null are dropped, and a null conversations
                // list adds nothing.
                clsGson.conversations
                    ?.mapNotNull { it.globalComm() }
                    ?.let { list -> rvCommsHelper.addBindingData(list, true) }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is null only if initViews never ran, and this check skips unregistering in
        // that case.
        globalCommsNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }
}
