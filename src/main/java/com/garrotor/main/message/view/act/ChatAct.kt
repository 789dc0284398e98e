/*
 * Opened by tapping an in-app notification card. Official messages ("official" topic) open
 * OfficialCommunicationsAct; any other message opens the conversation with its sender in
 * MessageWindowAct, addressed by the sender id and name the card carried
 * (AppConstants.Extra.SENDER_ID as a double, AppConstants.Extra.SENDER_NAME).
 */
package com.garrotor.main.message.view.act

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct

class ChatAct : BaseAct() {

    override val className: String
        get() = this::class.java.simpleName

    override fun getLayout(): Int = R.layout.act_chat

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val extras = intent.extras
        if (extras?.getString("topic") == "official") {
            startActivity(OfficialCommunicationsAct::class.java)
        } else {
            startActivity(MessageWindowAct::class.java, Bundle().apply {
                putString("partner_id", extras?.getDouble(AppConstants.Extra.SENDER_ID)?.toLong()?.toString().orEmpty())
                putString("partner_name", extras?.getString(AppConstants.Extra.SENDER_NAME).orEmpty())
                putInt("partner_conversation_id", -1)
            })
        }
        finish()
    }
}
