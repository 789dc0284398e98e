/*
 * Shows the user's referral status with a list of referred users, and lets them share an invite
 * link. initViews binds the layout, creates the presenter, builds the list and then requests the
 * status. Replies come back through onResponseComplete, where the request code picks the handler.
 * The share link is kept in generalShareLink. A click reuses it if present, or fetches it through
 * referralHelper first, and shareGeneral then opens the share sheet with it.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.ReferralStatusResModel
import com.garrotor.data.model.response.ReferralUser
import com.garrotor.databinding.ActReferralBinding
import com.garrotor.databinding.RowReferralBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.settingmodule.model.ReferralActModel
import com.garrotor.main.settingmodule.presenter.ReferralActVTMPresenter
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import org.json.JSONObject

class ReferralAct : BaseAct(), BasePresenter, View.OnClickListener {

  override val className = javaClass.name

  override fun getLayout() = R.layout.act_referral

  private lateinit var binding: ActReferralBinding
  private lateinit var model: ReferralActVTMPresenter
  private lateinit var rvHelper: RecyclerViewHelper

  override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
    // binding must be set before setRv, which reads binding.rvReferrals. setRv must run before the
    // status request, because the 157 handler uses the lateinit rvHelper.
    with(viewDataBinding as ActReferralBinding) {
      setClick(this@ReferralAct)
      binding = this
    }

    model = ReferralActModel(this)
    setRv()

    model.getReferralStatus("me")
  }

  private fun setRv() {

    val helper = RecyclerViewHelper()
    helper.init(binding.rvReferrals, tvNoData = binding.tvNoData)
    // Tapping a row opens that user's profile, passing the row's id as a string under "user_id".
    helper.setAdapter(BindingRecyclerAdapter<ReferralUser>(
        R.layout.row_referral, BR.user, mutableListOf()
    ) { _, item, _ ->
      val data = Bundle()
      data.putString("user_id", "${item.id}")
      openProfile(data)
    }, true)
    helper.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._8sdp))
    rvHelper = helper
  }

  override fun provideApiCall(): ApiCall {
    return getApiCall()
  }

  override fun getClassName(): Class<Any?> {
    return javaClass as Class<Any?>
  }

  override fun showProgress() {
    binding.progress.showView()
  }

  override fun hideProgress() {
    binding.progress.hideView()
  }

  /**
   * Unknown request codes are ignored. A response of the wrong type makes its branch return
   * without changing anything.
   */
  override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
    when (requestCode) {
      // shareable link response
      156 -> {
        val response = clsGson as? JsonElement
        // If the object has no "link", the branch returns and nothing is shared.
        val link = response?.asJsonObject?.get("link")?.asString ?: return
        // The link is cached, so later clicks share it without another request.
        generalShareLink = link
        shareGeneral()
      }
      // referral status response
      157 -> {
        val response = clsGson as? ReferralStatusResModel ?: return
        binding.referralStatus = response.referral
        rvHelper.addBindingData(response.referral.links)
      }
    }
  }

  override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) =
      errorToast(errorMessage)

  override fun onClick(v: View) {
    // Tracking and sharing start only after the click animation ends. The coroutine runs in
    // lifecycleScope, so it is cancelled if the activity is destroyed.
    v.clickAnimation(object : AnimationListener {
      override fun onAnimationEnd(v: View) {
        trackEventAmplitude("invite_friend_referral_button_tapped")
        val json = JSONObject().apply {
          put("screen", "settings")
        }
        trackEventAmplitude("invite_friend_tapped", json)
        lifecycleScope.launch {
          // The link is fetched only when none is cached, with progress shown around the
          // suspending call. If the fetch yields null, shareGeneral does nothing.
          if (generalShareLink == null) {
            showProgress()
            generalShareLink = referralHelper.getShareableLink(this@ReferralAct)
            trackEventAmplitude("invite_friend_link_generated")
            hideProgress()
          }
          shareGeneral()
        }
      }
    })
  }

  /**
   * This field is shared by the 156 response branch and the click handler, and it starts as null.
   */
  var generalShareLink: String? = null

  /**
   * Does nothing while no link is cached. The user's first name fills both the message and the
   * subject strings.
   */
  fun shareGeneral() {
    generalShareLink?.let {
      Util.shareDeepLink(this, getString("share_invite_friend_message", prefs.userInfo.user.profile.first_name, it),
          getString("share_invite_friend_message_subject", prefs.userInfo.user.profile.first_name,))
    }
  }
}
