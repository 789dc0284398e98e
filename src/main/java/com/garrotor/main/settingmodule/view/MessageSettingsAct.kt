/*
 * Lets the user toggle two message-setting switches and saves each change through the presenter.
 * initViews creates the EditProfileAboutFragModel presenter with this activity as callback,
 * attaches click listeners, then requests the current settings; a response for request code 172
 * binds setting.message to the layout. Each switch click records that switch and sends both
 * states, and if a request errors, the recorded switch is flipped back.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.SettingsResModel
import com.garrotor.databinding.ActMessageSettingsBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.EditProfileAboutFragModel
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter
import com.google.android.material.switchmaterial.SwitchMaterial

class MessageSettingsAct : BaseAct(), BasePresenter,
    View.OnClickListener {

    private lateinit var mBinding: ActMessageSettingsBinding
    private lateinit var mPresenter: EditProfileAboutVTMPresenter
    /**
     * Last switch clicked, or null before any click or when the clicked view is not a
     * SwitchMaterial; onResponseError flips this one back.
     */
    private var prevSwitchToggled: SwitchMaterial? = null

    override fun getSimpleClassName(): String = javaClass.simpleName
    override fun getLayout(): Int = R.layout.act_message_settings

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActMessageSettingsBinding
        initPresenter()
        setListeners()
        mPresenter.getSettings()
    }

    private fun setListeners() {
        mBinding.switchAsians.setOnClickListener(this)
        mBinding.switchOthers.setOnClickListener(this)
    }

    private fun initPresenter() {
        mPresenter = EditProfileAboutFragModel(this)
    }

    private fun saveStates() {
        val asian = mBinding.switchAsians.isChecked
        val others = mBinding.switchOthers.isChecked
        // Both current values go out together, so every save carries the full pair, not just the
        // switch that changed.
        mPresenter.updateMessageSettings(asian, others)
    }

    override fun showProgress() = mBinding.progress.showView()

    override fun hideProgress() = mBinding.progress.hideView()
    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Only the settings fetch is handled here; other request codes are ignored, and a
            // payload that is not a SettingsResModel makes the safe cast return null so nothing is
            // bound.
            172 -> {
                (clsGson as? SettingsResModel)?.apply {
                    mBinding.messageSettings = setting.message
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
        // Revert the switch whose change failed to save
        prevSwitchToggled?.let {
            it.isChecked = !it.isChecked
        }
    }

    override fun provideApiCall(): ApiCall = getApiCall()

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
    /*End Of View And Model Interactions*/

    override fun onClick(view: View?) {
        // A SwitchMaterial has already toggled itself before its click listener runs, so the
        // isChecked values read in saveStates are the new ones.
        prevSwitchToggled = view as? SwitchMaterial
        saveStates()
    }
}
