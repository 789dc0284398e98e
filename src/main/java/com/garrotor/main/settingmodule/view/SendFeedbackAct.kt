/*
 * Shows a form for sending a subject and a body as feedback. initViews casts the binding and
 * creates FeedbackActModel as the presenter. onSendFeedback passes the trimmed fields to
 * callFeedBack. Any successful response clears the form, and any error shows a toast.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActSendFeedbackBinding
import com.garrotor.helper.util.getTextTrim
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.settingmodule.model.FeedbackActModel
import com.garrotor.main.settingmodule.presenter.FeedbackVTMPresenter

class SendFeedbackAct : BaseAct(), BasePresenter {

  override val className: String
    get() = this::class.java.simpleName

  override fun getLayout() = R.layout.act_send_feedback

  lateinit var mBinding: ActSendFeedbackBinding
  lateinit var mPresenter: FeedbackVTMPresenter

  override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
    mBinding = viewDataBinding as ActSendFeedbackBinding
    initPresenter()
  }

  private fun initPresenter() {
    mPresenter = FeedbackActModel(this)
  }

  /**
   * Taps are ignored while the progress view is shown. The trimmed subject and body are passed on
   * without any check here, so they may be empty.
   */
  fun onSendFeedback(view: View) {
    if (mBinding.progress.isShown)
      return
    mPresenter.callFeedBack(mBinding.edtSub.getTextTrim(), mBinding.edtBody.getTextTrim())
  }

  override fun provideApiCall(): ApiCall {
    return getApiCall()
  }

  override fun getClassName(): Class<Any?> {
    return this.javaClass as Class<Any?>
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

  /**
   * requestCode is not checked, so any completed response clears both fields, puts focus back on
   * the subject and shows the thank-you message.
   */
  override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
    mBinding.edtSub.setText("")
    mBinding.edtBody.setText("")
    mBinding.edtSub.requestFocus()
    showSuccess(getString("thank_you_for_your_feedback"))
  }

  /**
   * Only a toast is shown, and the typed text stays in place so the user can send it again.
   */
  override fun onResponseError(errorMessage: String, requestCode: Int) {
    errorToast(errorMessage)
  }
}
