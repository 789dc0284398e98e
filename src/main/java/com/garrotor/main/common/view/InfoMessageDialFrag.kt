/*
 * Shows a dialog with a caller-given title, message and button label, and routes its two controls.
 * The close icon always just dismisses. The button plays its click animation and then either
 * dismisses or hands the tap to a listener, depending on the flag set through setListeners.
 */
package com.garrotor.main.common.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DialInfoMessageBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation

class InfoMessageDialFrag(val title: String = "", val message: String = "", val buttonLabel: String = "") :
		BaseDialFrag(),
		View.OnClickListener {

	/**
	 * Every method has a default, so a caller overrides only what it needs; a button tap that
	 * reaches an unoverridden listener ends in the no-op onPosAction.
	 */
	interface InfoDialButtonClickListener {
		fun onInfoDialFragButtonClicked() = onPosAction()
		// The button is the positive action; the dialog has no negative one of its own.
		fun onPosAction() {}
		fun onNegAction() {}
	}

	private lateinit var binding: DialInfoMessageBinding
	var infoDialButtonClickListener: InfoDialButtonClickListener? = null

	override val className = javaClass.simpleName

	override fun getSimpleClassName() = className

	override fun getLayout() = R.layout.dial_info_message

	override fun initViews(viewDataBinding: ViewDataBinding) {
		this.binding = viewDataBinding as DialInfoMessageBinding
		binding.click = this

        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.tvButton.text = buttonLabel

		dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_43)))
	}

	/**
	 * Stays false unless setListeners passes true, so assigning infoDialButtonClickListener
	 * directly still leaves the button only dismissing. When it is true, the fragment does not
	 * dismiss itself after a button tap.
	 */
	private var onDialResultEnabled : Boolean = false
	fun setListeners(infoDialButtonClickListener: InfoDialButtonClickListener, isResultRequired: Boolean) {
		this.infoDialButtonClickListener = infoDialButtonClickListener
		this.onDialResultEnabled = isResultRequired
	}

	override fun onClick(v: View) {
		when (v.id) {
			binding.tvButton.id -> {
				v.clickAnimation(object : AnimationListener {
					override fun onAnimationEnd(view: View) {
						if (!onDialResultEnabled) {
							dismiss()
						} else {
							infoDialButtonClickListener?.onInfoDialFragButtonClicked()
						}
					}
				})
			}

			binding.ivClose.id -> {
				dismiss()
			}
		}
	}
}
