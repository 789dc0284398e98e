/*
 * Shows three community-points leaderboards (daily, weekly and lifetime) as tabs over a ViewPager2
 * that the user cannot swipe, scoped either to all communities or to one community depending on
 * the fragment arguments. On resume it asks the presenter for the user's communities when none is
 * known yet, and the response with request code 92 stores the primary community and chooses
 * between the join popup, the onboarding dialog and the weekly share popup. Sharing reads that
 * stored primary community and gets a link in one of two ways: from ReferralHelper inside a
 * coroutine, or from the presenter, whose response arrives with request code 116. Both routes end
 * in shareDeepLink.
 */
package com.garrotor.main.communities.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.BaseVpFragAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.databinding.DialInfoBinding
import com.garrotor.databinding.DialShareCommunityBinding
import com.garrotor.databinding.FragCommunityLeaderboardSubBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.ReferralHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Also acts as the BasePresenter handed to its own CommunityPointsModel, so API results come back
 * through onResponseComplete.
 */
class CommunityLeaderboardSubFrag : BaseFrag(), View.OnClickListener, InfoMessageDialFrag.InfoDialButtonClickListener,
    BasePresenter {

    override val className: String = this::class.java.simpleName
    private val referralHelper by inject<ReferralHelper>()

    /**
     * Defaults to true; the overridden accessors below let the base class read and change it.
     */
    private var isPartOfViewPager: Boolean = true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getLayout(): Int {
        return R.layout.frag_community_leaderboard_sub
    }

    /**
     * Created in initViews, so onClick, onResume and the share path must not run before that.
     */
    private lateinit var model: CommunityPointsPresenter
    /**
     * Set only in all-communities mode; it stays null for a single community, which is why
     * onDestroyView checks it before unregistering.
     */
    private var communityPointLeaderboardCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Read from argument key "43" and passed unchanged to every child leaderboard.
     */
    private var selectedCommunity: Community? = null
    /**
     * Filled only by the request-92 response; until then handleShareClick does nothing and
     * shareDeepLink falls back to an empty community name.
     */
    private var userPrimaryCommunity: Community? = null
    private lateinit var mBinding: FragCommunityLeaderboardSubBinding
    private var isFromGlobalLeaderboard: Boolean = false

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragCommunityLeaderboardSubBinding
        // Passing this as the presenter routes every response to onResponseComplete below.
        model = CommunityPointsModel(this)

        mBinding.click = this

        // Must come after mBinding is assigned, because the pager setup writes through it.
        initTasks()
    }

    private fun initTasks() {
        arguments?.let {
            // A missing key means all-communities mode; with no arguments bundle at all, neither
            // pager setup runs and the pager gets no adapter.
            val isCommunities = it.getBoolean("51", true)
            selectedCommunity = it.getParcelable("43")
            if (isCommunities) {
                setAllCommunitiesVp(selectedCommunity)
            } else {
                setCommunityVp(selectedCommunity)
            }
            // Only consulted in onResume, to log the global-leaderboard open event.
            isFromGlobalLeaderboard = it.getBoolean("85", false)
        }
    }

    private fun setAllCommunitiesVp(selectedCommunity: Community?) {
        mBinding.isCommunities = true
        val fragments = mutableListOf<Fragment>()

        with(mBinding.vpCommunityPointLeaderboards) {
            communityPointLeaderboardCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Position 2 is the lifetime page, so the level label shows only there. For
                    // example, choosing tab 1 hides it and choosing tab 2 shows it.
                    mBinding.tvCpLevel.visibility = if (position == 2) View.VISIBLE else View.GONE
                }
            }
            this.registerOnPageChangeCallback(communityPointLeaderboardCallback!!)

            // Disable scrolling
            isUserInputEnabled = false

            // With three pages, a limit of 3 keeps every leaderboard page alive while switching
            // tabs.
            offscreenPageLimit = 3

            // Each child gets its own Bundle holding the same community, and the constructor
            // string selects the leaderboard scope and period.
            fragments.add(CommunityPointsLeaderboardFrag("all_communities_daily").apply {
                arguments = Bundle().apply { putParcelable("43", selectedCommunity) }
            })
            fragments.add(CommunityPointsLeaderboardFrag("all_communities_weekly").apply {
                arguments = Bundle().apply { putParcelable("43", selectedCommunity) }
            })
            fragments.add(CommunityPointsLeaderboardFrag("all_communities_lifetime").apply {
                arguments = Bundle().apply { putParcelable("43", selectedCommunity) }
            })

            adapter = BaseVpFragAdapter(requireActivity(), fragments)
            // Must follow the adapter assignment, because TabLayoutMediator.attach throws when the
            // ViewPager2 has no adapter.
            setTabLayoutMediator()
        }
    }

    /**
     * Registers no page callback, so the level label's visibility is not changed per tab in this
     * mode.
     */
    private fun setCommunityVp(selectedCommunity: Community?) {
        mBinding.isCommunities = false
        val fragments = mutableListOf<Fragment>()

        with(mBinding.vpCommunityPointLeaderboards) {
            // Disable scrolling
            isUserInputEnabled = false

            offscreenPageLimit = 3

            fragments.add(CommunityPointsLeaderboardFrag("community_daily").apply {
                arguments = Bundle().apply { putParcelable("43", selectedCommunity) }
            })
            fragments.add(CommunityPointsLeaderboardFrag("community_weekly").apply {
                arguments = Bundle().apply { putParcelable("43", selectedCommunity) }
            })
            fragments.add(CommunityPointsLeaderboardFrag("community_lifetime").apply {
                arguments = Bundle().apply { putParcelable("43", selectedCommunity) }
            })

            adapter = BaseVpFragAdapter(requireActivity(), fragments)
            setTabLayoutMediator()
        }
    }

    private fun setTabLayoutMediator() {
        mBinding.run {
            // Tab positions follow the order in which the fragments were added: 0 is daily, 1 is
            // weekly and 2 is lifetime.
            TabLayoutMediator(tab, vpCommunityPointLeaderboards) { tab, position ->
                tab.text = getString(
                    when (position) {
                        0 -> "daily"
                        1 -> "weekly"
                        2 -> "lifetime"
                        else -> ""
                    }
                )
            }.attach()
        }
    }

    override fun onClick(view: View) {
        // Only the info icon is handled; clicks on any other view are ignored.
        when (view.id) {
            mBinding.ivLeaderboardComInfo.id -> {
                showInfoMessageDialog(
                    getString("user_communities"), getString("user_communities_description")
                )
            }
        }
    }

    private fun showCommunitySharePopup() {
        // Shown at most once a week
        val hasPassed = DateTimeUtil.hasTimePassed(
            prefs.communitySharePopupTimestamp,
            (7 * 24 * 60 * 60 * 1000).toLong()
        )
        // The window is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an Int
        // before toLong. The timestamp is saved before the dialog is built, so a failed build
        // still uses up the week.
        if (hasPassed) {
            prefs.communitySharePopupTimestamp = System.currentTimeMillis()
            trackEventAmplitude("share_community_popup_shown")
            val context: Context = requireActivity()
            // Any exception while building the dialog yields null and nothing is shown, although
            // the shown event has already been tracked.
            val dialogPair: Pair<Dialog, ViewDataBinding>? = try {
                val dialog = Dialog(context, R.style.AlertDialogStyle)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.dial_share_community, null, false
                )
                dialog.setContentView(binding.root)
                dialog.setCancelable(true)
                try {
                    // Tapping anywhere on the dialog's root view dismisses it.
                    binding.root.setOnClickListener { dialog.dismiss() }
                } catch (e: Exception) {
                }
                Pair(dialog, binding)
            } catch (e: Exception) {
                null
            }
            if (dialogPair != null) {
                val metadata = JSONObject().apply {
                    put("screen", "community")
                }

                trackEventAmplitude("invite_friend_shown", metadata)

                (dialogPair.second as DialShareCommunityBinding).run {
                    // The "invite_friends_text_v2" feature switch selects the alternate string
                    // keys, and it is checked separately for the title and the body.
                    setTitle(getString(if(prefs.userInfo.user.getEnabledFeatureSwitches().any { it.id == "invite_friends_text_v2" }) {
                        "bc_test_share_popup_title"
                    } else {
                        "share_popup_title"
                    }))
                    setBody(getString(if(prefs.userInfo.user.getEnabledFeatureSwitches().any { it.id == "invite_friends_text_v2" }) {
                        "bc_test_share_popup_description"
                    } else {
                        "share_popup_description"
                    }))

                    // Dismissal waits for the click animation to finish.
                    ivClose.setOnClickListener { view ->
                        view.clickAnimation(object : AnimationListener {
                            override fun onAnimationEnd() {
                                dialogPair.first.dismiss()
                            }
                        })
                    }
                    // Logs two events, starts the share and dismisses the dialog at once, without
                    // waiting for a link.
                    tvShare.setOnClickListener {
                        trackEventAmplitude("share_community_popup_tap_share")
                        val sharedPref = JSONObject().apply {
                            put("screen", "community")
                        }

                        trackEventAmplitude("invite_friend_tapped", sharedPref)

                        handleShareClick()
                        dialogPair.first.dismiss()
                    }
                }
                dialogPair.first.show()
            }
        }
    }

    private fun handleShareClick() {
        // Does nothing while no primary community has been loaded.
        userPrimaryCommunity?.let { community ->
            if (isShareOneLinkEnabled()) {
                showProgress()
                // The progress indicator shown above is hidden once getShareableLink returns; if
                // the link is null, nothing is shared.
                lifecycleScope.launch {
                    val generatedLink = referralHelper.getShareableLink(
                        requireActivity(),
                        "communities",
                        community.id
                    )
                    hideProgress()
                    generatedLink?.let {
                        shareDeepLink(it)
                    }
                }
            } else {
                // The link for this route comes back later in onResponseComplete under request
                // code 116.
                model.share("communities", community.id)
            }
        }
    }

    private fun isShareOneLinkEnabled(): Boolean {
        val appRemoteConfig = prefs.appRemoteConfig
        // Reads the nested path other_settings → share_onelink_setting from the remote config,
        // then picks the staging or production Android flag.
        val shareOneLinkSetting = appRemoteConfig.asJsonObject.get("other_settings").asJsonObject
            .get("share_onelink_setting").asJsonObject
        val envKey = if (prefs.isStagingEnvironment)
            "staging_android_enabled"
        else
            "production_android_enabled"

        return shareOneLinkSetting.get(envKey).asBoolean
    }

    /**
     * Fills the message with the user's first name, the primary community's hashName (or "" when
     * it is null) and the link; the subject uses only the first name.
     */
    private fun shareDeepLink(link: String) {
        Util.shareDeepLink(
            requireActivity(),
            getString(
                "share_community_message",
                arrayOf(
                    prefs.userInfo.user.profile.first_name,
                    userPrimaryCommunity?.hashName ?: "",
                    link
                )
            ),
            getString(
                "share_community_message_subject",
                arrayOf(prefs.userInfo.user.profile.first_name)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The communities list is fetched only when neither community is known. Opening with a
        // selected community therefore skips all popups, and after a primary community is stored,
        // later resumes stop refetching. When the response has no primary community, every resume
        // fetches again.
        if (selectedCommunity == null && userPrimaryCommunity == null) {
            model.getUserCommunities()
        }
        // Logged on every resume, not only the first one.
        if (isFromGlobalLeaderboard) {
            trackEventAmplitude("community_level_global_leaderboard_open")
        }
    }

    private fun showInfoMessageDialog(title: String, message: String) {
        val createMessageDialog = InfoMessageDialFrag(title, message, getString("okay"))
        // The button callback is onInfoDialFragButtonClicked, which does nothing.
        createMessageDialog.setListeners(this, false)
        createMessageDialog.show(childFragmentManager, "")
    }

    override fun onInfoDialFragButtonClicked() = Unit

    internal fun showCommunityOnboarding() {
        val communityOnboardingDialog = OnBoardingCommunityDf()
        val bundle = Bundle()
        // Flag "81" is set to true for the onboarding dialog's arguments.
        bundle.putBoolean("81", true)
        communityOnboardingDialog.arguments = bundle
        communityOnboardingDialog.show(childFragmentManager, "")
    }

    private fun showJoinCommunityPopup() {
        // The flag is saved before the dialog is built, so this popup appears at most once; later
        // responses without a primary community go straight to onboarding.
        prefs.isJoinCommunityPopupShown = true
        val context: Context = requireActivity()
        val dialogPair: Pair<Dialog, ViewDataBinding>? = try {
            val dialog = Dialog(context, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dial_info, null, false)
            dialog.setContentView(binding.root)
            // Not cancelable, so only the close icon or the button can dismiss it.
            dialog.setCancelable(false)
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }
        dialogPair?.let {
            (it.second as DialInfoBinding).run {
                tvTitle.text = getString("join_community_popup_title")
                tvDescription.text = getString("join_community_popup_description")
                tvButton.text = getString("join_community_popup_button_text")
                ivClose.setOnClickListener { view ->
                    view.clickAnimation(object : AnimationListener {
                        override fun onAnimationEnd() {
                            it.first.dismiss()
                        }
                    })
                }
                tvButton.setOnClickListener { view ->
                    view.clickAnimation(object : AnimationListener {
                        override fun onAnimationEnd() {
                            it.first.dismiss()
                            // The button dismisses the popup and then opens community onboarding,
                            // once the click animation has ended.
                            showCommunityOnboarding()
                        }
                    })
                }
            }
            it.first.show()
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters only if the callback was set, which happens in all-communities mode.
        communityPointLeaderboardCallback?.let {
            mBinding.vpCommunityPointLeaderboards.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Request 92 carries the communities list; a result that is not a CommunityListResModel is
        // ignored by the safe cast.
        if (requestCode == 92) {
            (clsGson as? CommunityListResModel)?.let {
                userPrimaryCommunity = it.primaryCommunity
                // With no primary community, a user who has already seen the join popup gets
                // onboarding and anyone else gets the join popup. With a primary community, only
                // the share popup is attempted, and it stays subject to its weekly limit.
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
        } else if (requestCode == 116) {
            // Request 116 expects a JSON object with a "link" field; if the cast fails or the
            // field is missing, nothing is shared.
            val link = ((clsGson as? JsonElement)?.asJsonObject)?.get("link")
            link?.asString?.let { shareDeepLink(it) }
        }
    }

}
