/*
 * Shows notification preference switches for three channels: mobile, email and in-app. Any switch
 * click calls saveStates, which reads every switch and sends the full checked set to
 * EditProfileAboutFragModel through saveNotification. The model reports back through the
 * BasePresenter callbacks this activity implements, and a successful response overwrites the
 * stored user info in prefs. initViews must assign mBinding and mPresenter before setListeners,
 * because both are lateinit and the click handlers use them.
 */
package com.garrotor.main.settingmodule.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActNotificationBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.EditProfileAboutFragModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendNotificationPojo
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter

/**
 * Implements BasePresenter so the model it creates can report progress, results and errors back to
 * this screen.
 */
class NotificationAct : BaseAct(), BasePresenter {
    lateinit var mBinding: ActNotificationBinding
    lateinit var mPresenter: EditProfileAboutVTMPresenter
    override fun getLayout() = R.layout.act_notification
    var TAG = "NotificationAct"

    override val className: String
        get() = this::class.java.simpleName

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActNotificationBinding
        // Gives the layout bindings the stored user before any switch can be clicked.
        mBinding.user = prefs.userInfo.user
        // Runs before setListeners so a click can never reach saveStates while mPresenter is still
        // uninitialised.
        initPresenter()
        setListeners()
    }

    private fun setListeners() {
        mBinding.apply {
            // Every switch sends the complete current state, not a single change; e.g. with match
            // and message on, turning smile off sends the mobile list ["mutual_match", "message"].
            switchSmileMobile.setOnClickListener { saveStates() }
            switchMatchMobile.setOnClickListener { saveStates() }
            switchMessageMobile.setOnClickListener { saveStates() }
            switchOtherMobile.setOnClickListener { saveStates() }

            switchSmileEmail.setOnClickListener { saveStates() }
            switchMatchEmail.setOnClickListener { saveStates() }
            switchMarketingEmail.setOnClickListener { saveStates() }
            switchNewUserEmail.setOnClickListener { saveStates() }
            switchNewVisitorEmail.setOnClickListener { saveStates() }
            switchMessageEmail.setOnClickListener { saveStates() }
            switchOneToOneEmail.setOnClickListener { saveStates() }

            switchRvc.setOnClickListener { saveStates() }
        }
    }

    override fun onBackPressed() {
        // Always returns RESULT_OK with an empty Intent, whether or not any save succeeded.
        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
    }

    private fun initPresenter() {
        // Passes this activity as the model's callback target and uses the model through the
        // presenter interface.
        mPresenter = EditProfileAboutFragModel(this as BasePresenter) as EditProfileAboutVTMPresenter
    }

    private fun saveStates() {
        // Argument order is mobile, email, then in-app, matching the SendNotificationPojo
        // constructor.
        mPresenter.saveNotification(
            SendNotificationPojo(
                getMobileSelectedList(),
                getEmailSelectedList(),
                getInAppSelectedList()
            )
        )
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
       // Treats every successful response as a ProfilePojo without checking requestCode, replacing
       // the cached user after each save.
       prefs.userInfo = clsGson as ProfilePojo
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    /**
     * Keys are added in a fixed order, and the list is empty when no mobile switch is checked.
     */
    private fun getMobileSelectedList(): List<String> {
        val list = arrayListOf<String>()
        if (mBinding.switchSmileMobile.isChecked) {
            list.add("smile")
        }
        if (mBinding.switchMatchMobile.isChecked) {
            list.add("mutual_match")
        }
        if (mBinding.switchMessageMobile.isChecked) {
            list.add("message")
        }
        if (mBinding.switchOtherMobile.isChecked) {
            list.add("other")
        }

        return list
    }

    /**
     * Has only one in-app switch, so the list holds zero or one key.
     */
    private fun getInAppSelectedList(): List<String> {
        val list = arrayListOf<String>()

        if (mBinding.switchRvc.isChecked) {
            list.add("random_video_chat")
        }

        return list
    }

    /**
     * Key order here differs from the listener order, and the one-to-one switch sends the key
     * "reengage".
     */
    private fun getEmailSelectedList(): List<String> {
        val list = arrayListOf<String>()
        if (mBinding.switchSmileEmail.isChecked) {
            list.add("smile")
        }

        if (mBinding.switchMatchEmail.isChecked) {
            list.add("mutual_match")
        }

        if (mBinding.switchMessageEmail.isChecked) {
            list.add("message")
        }

        if (mBinding.switchOneToOneEmail.isChecked) {
            list.add("reengage")
        }

        if (mBinding.switchNewUserEmail.isChecked) {
            list.add("new_users")
        }

        if (mBinding.switchNewVisitorEmail.isChecked) {
            list.add("new_visitors")
        }

        if (mBinding.switchMarketingEmail.isChecked) {
            list.add("marketing")
        }

        return list
    }
}
