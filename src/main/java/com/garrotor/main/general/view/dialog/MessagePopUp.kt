/*
 * The "say hi" popup shown before a first message: search rows, recommended users and profiles
 * open it when neither side has written yet. It asks the server for message suggestions and
 * things in common (request 175, answered to the presenter, which passes them back through
 * predefinedMessages and commonThings) and sends the typed text, or the first suggestion when
 * nothing was typed, as the first message (request 25, answered to the presenter too).
 */
package com.garrotor.main.general.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.PopUpMessageBinding
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.profile.pojo.User

class MessagePopUp {

    private var dialog: Dialog? = null
    private var binding: PopUpMessageBinding? = null

    /**
     * Suggested first messages; the first one becomes the hint and is sent when the field is left
     * empty.
     */
    var predefinedMessages: List<String> = emptyList()
        @JvmName("updatePredefinedMessages") set(value) {
            field = value
            binding?.run { etMessage.hint = value.firstOrNull() ?: root.context.getConfigString("enter_message") }
        }

    /**
     * Things the two users share, listed under the common-things title.
     */
    var commonThings: List<String> = emptyList()
        @JvmName("updateCommonThings") set(value) {
            field = value
            binding?.run {
                tvCommonThings.text = if (value.isEmpty()) "" else
                    root.context.getConfigString("predefined_messages_common_things_title") + "\n" + value.joinToString("\n")
            }
        }

    fun setPredefinedMessages(messages: List<String>) {
        predefinedMessages = messages
    }

    fun setCommonThings(things: List<String>) {
        commonThings = things
    }

    /**
     * showTargetUser shows the user's name at the top of the popup.
     */
    fun show(context: Context, user: User, presenter: BasePresenter, showTargetUser: Boolean = true) {
        val listener = object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                presenter.onResponseComplete(clsGson, requestCode)
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                presenter.onResponseError(errorMessage, requestCode, responseCode)
            }
        }
        val popupBinding = PopUpMessageBinding.inflate(LayoutInflater.from(context))
        binding = popupBinding
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(popupBinding.root)
        }
        popupBinding.tvName.text = if (showTargetUser) user.profile.first_name else ""
        popupBinding.tvSend.text = context.getConfigString("send")
        predefinedMessages = predefinedMessages
        commonThings = commonThings
        popupBinding.ivClose.setOnClickListener { dialog?.dismiss() }
        popupBinding.tvSend.setOnClickListener {
            val text = popupBinding.etMessage.text.toString().trim().ifEmpty { predefinedMessages.firstOrNull().orEmpty() }
            if (text.isEmpty()) {
                Toast.makeText(context, context.getConfigString("plz_enter_message"), Toast.LENGTH_SHORT).show()
            } else {
                presenter.provideApiCall().postMessage(user.id.toString(), text, null, listener, presenter.getClassName())
                dialog?.dismiss()
            }
        }
        presenter.provideApiCall().getMessageSuggestions(user.id, listener, presenter.getClassName())
        dialog?.show()
    }
}
