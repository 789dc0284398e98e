/*
 * Shows one community's details in two tabs, overview and leaderboards, and drives the share, join
 * and onboarding popups around them. initViews binds whatever community arrived in the intent,
 * requests its details by id, and requests the user's communities. Each Community that arrives
 * goes through updateCommunity, which rebuilds the ViewPager, its tabs and the toolbar listener,
 * so this can happen more than once. Responses come back through onResponseComplete by request
 * code. The user-communities response decides which popup, if any, appears.
 */
package com.garrotor.main.communities.view

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActCommunityDetailsBinding
import com.garrotor.databinding.DialInfoBinding
import com.garrotor.databinding.DialShareCommunityBinding
import com.garrotor.helper.custom.bottomsheet.ReportCommunityBsd
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.profile.view.dialfrag.ReportCommunityDialFrag
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonElement
import com.smokelaboratory.freedom.freedom
import kotlinx.coroutines.launch

class CommunityDetailsAct : BaseAct(), BasePresenter {

    override val className: String = this.javaClass.simpleName

    private lateinit var mBinding: ActCommunityDetailsBinding
    /**
     * Holds a CommunityPointsModel; every request made through it answers to this activity's
     * onResponseComplete or onResponseError.
     */
    private lateinit var model: CommunityPointsPresenter
    /**
     * Set only in updateCommunity. setVp and the toolbar listener read it, and both run only after
     * that assignment.
     */
    private lateinit var communityDetails: Community
    /**
     * Starts from community.joined and can later be set to true by setJoinCommunity. The report
     * sheet reads it when it is opened.
     */
    private var communityJoined = false
    /**
     * Stays null until the user-communities response arrives. While it is null, handleShareClick
     * does nothing.
     */
    private var userPrimaryCommunity: Community? = null
    /**
     * Points at the overview fragment from the most recent setVp call, so that leaving the
     * community goes to the fragment currently shown.
     */
    private var communityOverviewFrag: CommunityOverviewFrag? = null
    /**
     * Kept so that the next setVp call can detach the old mediator before it attaches a new one to
     * the replaced adapter.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getLayout() = R.layout.act_community_details

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActCommunityDetailsBinding
        model = CommunityPointsModel(this)
        // A community passed in the intent is shown at once, before the network request below
        // returns. The response to that request calls updateCommunity a second time.
        intent?.getParcelableExtra<Community>("43")?.let {
            updateCommunity(it)
        }

        intent?.getStringExtra("37")?.let { communityId ->
            model.getCommunityDetails(communityId)
        }

        // The progress shown here is hidden in the 92 branch of onResponseComplete or in
        // onResponseError.
        showProgress()
        model.getUserCommunities()
    }

    private fun showCommunitySharePopup() {
        // Check if it's the right time to popup (Run once every 7 days)
        if (DateTimeUtil.hasTimePassed(prefs.communitySharePopupTimestamp, 604800000)) {
            // The timestamp is saved before the dialog is built. If building the dialog fails, the
            // popup is still held back for the whole interval.
            prefs.communitySharePopupTimestamp = System.currentTimeMillis()
            trackEventAmplitude("share_community_popup_shown")

            var popup: Pair<Dialog, DialShareCommunityBinding>? = null
            // An exception while building the dialog is swallowed and popup stays null, so the
            // apply block below is skipped and nothing is shown.
            try {
                val dialog = Dialog(this, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val popupInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = DataBindingUtil.inflate<DialShareCommunityBinding>(
                    popupInflater, R.layout.dial_share_community, null, false
                )
                dialog.setContentView(binding.root)
                dialog.setCancelable(true)
                try {
                    binding.root.setOnClickListener { dialog.dismiss() }
                } catch (e: Exception) {
                }
                popup = Pair(dialog, binding)
            } catch (e: Exception) {
            }

            popup?.apply {
                second.apply {
                    // The enabled feature switch "invite_friends_text_v2" chooses between two sets
                    // of string keys, one for the title and one for the body.
                    title = getString(
                        if (prefs.userInfo.user.getEnabledFeatureSwitches().any { it.id == "invite_friends_text_v2" }) "bc_test_share_popup_title"
                        else "share_popup_title"
                    )
                    body = getString(
                        if (prefs.userInfo.user.getEnabledFeatureSwitches().any { it.id == "invite_friends_text_v2" }) "bc_test_share_popup_description"
                        else "share_popup_description"
                    )

                    ivClose.setOnClickListener {
                        clickAnimation(it, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                trackEventAmplitude("share_community_popup_tap_close")
                                first.dismiss()
                            }

                        })
                    }

                    tvShare.setOnClickListener {
                        clickAnimation(it, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                handleShareClick()
                                first.dismiss()
                            }
                        })
                    }
                }

                first.show()
            }
        }
    }

    internal fun handleShareClick() {
        // Copied into a local so the null check also holds inside the coroutine.
        val community = userPrimaryCommunity
        if (community != null) {
            // The link is built in one of two ways. On the OneLink path it comes from
            // referralHelper inside a lifecycle-bound coroutine. Otherwise the request goes
            // through the model.
            if (isShareOneLinkEnabled()) {
                showProgress()
                lifecycleScope.launch {
                    val link = referralHelper.getShareableLink(this@CommunityDetailsAct, "communities", community.id)
                    hideProgress()

                    // When the helper returns a null link, the progress is hidden and nothing is
                    // shared.
                    link?.let { shareDeepLink(it) }
                }
            } else {
                model.share("communities", community.id)
            }
        }
    }

    private fun isShareOneLinkEnabled(): Boolean {
        val rc = prefs.appRemoteConfig.asJsonObject
        // Reads other_settings, then share_onelink_setting, then either the staging or the
        // production Android flag, chosen by prefs.isStagingEnvironment. No default is supplied
        // for any level of this path.
        return rc["other_settings"].asJsonObject["share_onelink_setting"].asJsonObject[if (prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled"].asBoolean
    }

    private fun shareDeepLink(link: String) {
        // The message is filled with the user's first name, the primary community's hashName (or
        // an empty string when there is none) and the link. The subject is filled with the first
        // name only.
        Util.shareDeepLink(this, getString(
            "share_community_message",
            arrayOf(prefs.userInfo.user.profile.first_name, userPrimaryCommunity?.hashName ?: "", link)
        ), getString("share_community_message_subject", arrayOf(prefs.userInfo.user.profile.first_name)))
        trackEventAmplitude("share_community_popup_tap_share")
    }

    private fun showJoinCommunityPopup() {
        // The flag is set as soon as the popup is shown, so the next time there is no primary
        // community the onboarding dialog opens directly instead.
        prefs.isJoinCommunityPopupShown = true

        var popup: Pair<Dialog, DialInfoBinding>? = null
        try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val popupInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DataBindingUtil.inflate<DialInfoBinding>(popupInflater, R.layout.dial_info, null, false)
            dialog.setContentView(binding.root)
            // The dialog cannot be cancelled, so only the close icon or the button dismisses it.
            dialog.setCancelable(false)
            popup = Pair(dialog, binding)
        } catch (e: Exception) {
        }

        popup?.apply {
            second.apply {
                tvTitle.text = getString("join_community_popup_title")
                tvDescription.text = getString("join_community_popup_description")
                tvButton.text = getString("join_community_popup_button_text")

                ivClose.setOnClickListener {
                    clickAnimation(it, object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            first.dismiss()
                        }
                    })
                }

                tvButton.setOnClickListener {
                    clickAnimation(it, object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            showCommunityOnboarding()
                            trackEventAmplitude("join_community_popup_tap_cta")
                            first.dismiss()
                        }
                    })
                }
            }

            first.show()
        }
    }

    private fun showCommunityOnboarding() {
        // Opens the onboarding dialog with boolean argument "81" set to true.
        OnBoardingCommunityDf().apply {
            arguments = Bundle().apply {
                putBoolean("81", true)
            }
        }.show(supportFragmentManager, "")
    }

    private fun updateCommunity(community: Community) {
        communityDetails = community
        mBinding.community = community

        // Taken from the new community every time, which overwrites any value set earlier by
        // setJoinCommunity.
        communityJoined = community.joined

        // initTasks has to follow the binding because setVp reads communityDetails to build the
        // fragment arguments.
        initTasks()
        listeners()
    }

    private fun initTasks() {
        setVp()
        // This runs after setVp has attached the mediator, so the tabs already exist and carry
        // their text. Each tab gets a TextView from tab_tv that copies that text.
        for (i in 0 until mBinding.tlCommunityDetails.tabCount) {
            mBinding.tlCommunityDetails.getTabAt(i)?.apply {
                this.customView = LayoutInflater.from(this@CommunityDetailsAct).inflate(
                    R.layout.tab_tv,
                    null
                ) as TextView
                //update custom view params
                (this.customView as TextView).text = this.text
            }
        }
    }

    private fun setVp() {
        // Without this detach, a second updateCommunity would leave the old mediator bound to the
        // ViewPager.
        tabLayoutMediator?.detach()
        val vp = mBinding.vpCommunityDetails
        // Swiping is turned off, so pages change only through the tabs. With two pages and an
        // offscreen limit of 2, both fragments stay alive.
        vp.isUserInputEnabled = false
        vp.offscreenPageLimit = 2
        vp.adapter = BaseVpFragAdapter(
            this@CommunityDetailsAct,
            arrayOf(
                CommunityOverviewFrag().apply {
                    communityOverviewFrag = this
                    // The boolean "110" is passed through from the intent extras and defaults to
                    // false when it is absent.
                    arguments = bundleOf("43" to communityDetails, "110" to (intent.extras?.getBoolean("110", false) ?: false))
                },
                CommunityLeaderboardsFrag().apply {
                    arguments = bundleOf("43" to communityDetails)
                }
        ).toList())

        TabLayoutMediator(
            mBinding.tlCommunityDetails,
            vp
        ) { tab, position ->
            tab.text = getString(
                when (position) {
                    // Position 0 takes the "overview" string and position 1 the "leaderboards"
                    // string, matching the order of the fragments in the adapter array.
                    0 -> "overview"
                    1 -> "leaderboards"
                    else -> ""
                }
            )
        }.also { tabLayoutMediator = it }.attach()
    }

    private fun listeners() {
        mBinding.toolbar.rightBtn.setOnClickListener {
            // Captures the community current at the time of the click. An update that arrives
            // later is not applied to a sheet that is already open.
            val c = communityDetails
            ReportCommunityBsd().apply {
                // The first callback opens the report dialog with the community id as a string.
                // The second asks the current overview fragment to leave the community.
                setListeners({
                    ReportCommunityDialFrag().apply {
                        arguments = Bundle().apply { putString("37", c.id.toString()) }
                        setListeners {}
                    }.show(supportFragmentManager, "")
                }, { communityOverviewFrag?.leaveCommunity(c) })
                arguments = Bundle().apply {
                    // The sheet receives the joined state held by this activity and the
                    // community's primary flag as arguments.
                    putBoolean("45", communityJoined)
                    putBoolean("52", c.primary)
                }
            }.show(supportFragmentManager, "")
        }
    }

    fun setJoinCommunity() {
        // Changes only the local flag and not communityDetails.joined, and the next
        // updateCommunity overwrites it.
        communityJoined = true
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun getClassName(): Class<Any> = (javaClass as java.lang.Class<Any>)

    override fun onBackPressed() {
        // Always reports RESULT_OK to the caller, whether or not anything changed.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    fun openLiveStream(channelName: String, userId: Int, liveStream: LiveStream?) {
        // On API level S and above, BLUETOOTH_CONNECT is requested first. The userResponse
        // callback ignores both of its arguments, so the live room opens whatever the user
        // answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            freedom = freedom {
                permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                popupConfigurations {
                    title = getString("permission_title")
                    subtitle = getString("permission_bluetooth_subtitle")
                    positiveCtaText = getString("ok")
                }
                shouldShowSettingsPopup = true
                userResponse = { _, _ ->
                    openLive(channelName, userId, liveStream)
                }
            }
        } else {
            openLive(channelName, userId, liveStream)
        }
    }

    internal fun openLive(channelName: String, userId: Int, liveStream: LiveStream?) {
        val bundle = Bundle().apply {
            putInt("C_Role", 2)
            putString("ecHANEL", channelName)
            putInt("9", userId)
            // When liveStream is null, isAgora defaults to true.
            putBoolean("120", liveStream?.isAgora ?: true)
            try {
                putParcelable("100", liveStream)
            } catch (e: Exception) {
            }
        }
        // Starts LiveRoomAct with request code 1, carrying the role, the channel, the user id and
        // the stream.
        startActivityForResult(LiveRoomAct::class.java, 1, bundle)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            100 -> {
                (clsGson as? CommunityDetailsResModel)?.community?.let {
                    updateCommunity(it)
                }
            }
            92 -> {
                hideProgress()
                (clsGson as? CommunityListResModel)?.let {
                    userPrimaryCommunity = it.primaryCommunity
                    // No primary community: the user sees onboarding if the join popup was shown
                    // before, and the join popup otherwise. With a primary community, the share
                    // popup is offered, subject to its own time gate.
                    if (userPrimaryCommunity == null) {
                        if (prefs.isJoinCommunityPopupShown) {
                            showCommunityOnboarding()
                        } else {
                            showJoinCommunityPopup()
                        }
                    } else {
                        showCommunitySharePopup()
                    }
                }
            }

            116 -> {
                (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                    shareDeepLink(it)
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        // Handles errors from every request code the same way, by hiding progress and showing the
        // message in a toast.
        hideProgress()
        errorToast(errorMessage)
    }

}
