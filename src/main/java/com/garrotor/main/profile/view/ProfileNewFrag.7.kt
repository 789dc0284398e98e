/*
 * Shows a profile screen for either the signed-in user or another user picked by otherUserId, and
 * keeps it in step with presenter callbacks. init binds the profile, hides owner-only controls for
 * other users, starts a shimmer placeholder and asks for pictures. Results come back through
 * onChange, which swaps in the loaded User, runs setData and reveals the content. A
 * CommunityPointsPresenter feeds community lists through a listener into userCommunities, which
 * updateCommunitiesList renders. onResume fetches data again, and a smile-then-message showcase
 * sequence runs while prefs.datingFtuiCounter is below 2.
 */
package com.garrotor.main.profile.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.ShowcaseUtil
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import java.util.Date

/**
 * Acts as the click, focus, key, bottom-sheet, info-dialog and liked listener for its own views,
 * so taps arrive in onClick and bottom-sheet choices arrive in clicked.
 */
class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter,
    HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {

    lateinit var mPresenter: ProfileActVTMPresenter
    /**
     * Read in init before any fetch, so the creator must assign it before the view is built or the
     * lateinit access throws.
     */
    lateinit var profileData: User
    lateinit var binding: FragProfileNewBinding

    private lateinit var mCommunityPointsPresenter: CommunityPointsPresenter

    private var isFtuiShown = false

    var otherUserId = ""
    /**
     * isOtherUser switches the whole screen between own-profile and other-profile behaviour, and
     * otherUserId is the id sent with each request about the viewed user.
     */
    var isOtherUser = false

    /**
     * Stays null until the first community callback, and updateCommunitiesList returns early until
     * then.
     */
    private var userCommunities: CommunityListResModel? = null

    override fun layoutRes() = R.layout.frag_profile_new
    override fun getViewModel() = ProfileActVTMPresenter(activity as BaseAct, this)

    override fun init(view: View) {
        binding = viewDataBinding as FragProfileNewBinding
        binding.profileData = profileData
        // Only the isNewEme config supplies an animation URL; otherwise an empty URL is bound.
        if (prefs.isNewEme) {
            binding.setIvFirstLikesSvgaUrl(prefs.newEmeData.firstLikesSvgaUrl)
        } else {
            binding.setIvFirstLikesSvgaUrl("")
        }
        // When the fragment is opened with the notification key, a tap on the settings icon is
        // simulated.
        if (arguments?.get(Const.KEY) == Const.NOTIFICATION) {
            binding.ivSettings.performClick()
        }
        if (isOtherUser) {
            binding.ivNewSettings.gone()
            binding.ivShare.gone()
            binding.ivRemoveFromStory.gone()
        }
        // The shimmer runs until the USER_SINGLE callback stops it and shows layContent.
        binding.shimmer.startShimmer()
        mPresenter.getUserPictures(otherUserId)
        // The listener stores the received list before rendering it, so a later resume or
        // USER_SINGLE can render it again.
        mCommunityPointsPresenter = CommunityPointsPresenter(activity as BaseAct,
            this, object : CommunityListener {
                override fun onCommunitiesUpdated(communities: CommunityListResModel?) {
                    userCommunities = communities
                    updateCommunitiesList()
                }
            })

        if (prefs.isNewEme) {
            binding.setFabMessageSvgaUrl(prefs.newEmeData.messageButtonSvgaUrl)
            binding.setFabSmileSvgaUrl(prefs.newEmeData.smileButtonSvgaUrl)
        } else {
            binding.setFabMessageSvgaUrl("")
            binding.setFabSmileSvgaUrl("")
        }

        // Counter 0 runs the smile showcase and then the message one, counter 1 runs only the
        // message showcase, and 2 or more runs neither.
        if (prefs.datingFtuiCounter < 2) {
            startMainHandlerTask {
                showFtui()
            }
        }
    }

    private fun showFtui() {
        isFtuiShown = true
        when (prefs.datingFtuiCounter) {
            0 -> {
                val button = binding.fabSmile
                try {
                    // The completion callback logs the event, tints the smile button with the
                    // accent colour and chains straight into the message showcase.
                    ShowcaseUtil.showProfileSmileDatingFtui(activity as BaseAct, button) {
                        trackEventAmplitude("dating_newuser_ftui_smile_sent")
                        button.applyTint(R.color.colorAccent)
                        showMessageFtui()
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                showMessageFtui()
            }
        }
    }

    private fun showMessageFtui() {
        val button = binding.fabMessage
        try {
            // When this showcase completes, the message window opens.
            ShowcaseUtil.showProfileMessageDatingFtui(activity as BaseAct, button) {
                trackEventAmplitude("dating_newuser_ftui_message_shown")
                openMessageWindow()
            }
        } catch (e: Exception) {
        }
    }


    private fun setData(reload: Boolean = false) {
        try {
            // With isNewEme the mini-games row is always hidden; otherwise it shows only when the
            // profile's isMale is true.
            if (prefs.isNewEme) {
                binding.setProfileInMiniGames(View.GONE)
            } else {
                binding.setProfileInMiniGames(
                    if (profileData.profile.isMale) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
            }
            managePremiumButtonVisibility()
            mPresenter?.let {
                val currentTime = Date().time.toDouble()
            }
            if (!profileData.matchSelfie) {
            }
            Handler(Looper.getMainLooper()).postDelayed({
            }, 500)
        } catch (e: Exception) {
        }
    }


    /**
     * Applies only to the own profile; for another user grPremium keeps whatever visibility it
     * already has. With isNewEme, premium shows only without an active subscription. Otherwise, a
     * male profile without an active subscription gives VISIBLE, and a female profile or an active
     * subscription gives GONE.
     */
    private fun managePremiumButtonVisibility() {
        if (!isOtherUser) {
            if (prefs.isNewEme) {
                binding.grPremium.visibility = if (prefs.subscriptionInfo.subscription.active) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                binding.grPremium.visibility =
                    if (profileData.profile.isMale && !prefs.subscriptionInfo.subscription.active) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun onChange(vararg values: Any?) {
        if (values[0] is String) {
            when ((values[0] as String?)?.lowercase()) {
                Const.TUT_NEED_EXPLICIT_TIMESLOT -> startActivity<PostAdvActivity>()

                Const.TUT_NEED_TIMEZONE_PICK -> {
                    // The user's calendar is placed in the shared PickedData instance before the
                    // picker activity opens.
                    PickedData.newIns.calInstance = (prefs.userInfo.user.tutorInfo.calendar)
                    startActivity<TimeSlotPickerActivity>()
                }

                Const.ACTIVATE_PREMIUM -> {

                }

                Const.USER_SINGLE -> {
                    // For another user this only requests data, and the User is bound later when
                    // the UserProfileResponse branch runs. For the own profile the cached prefs
                    // user is bound at once. Both paths then end the shimmer and show the content.
                    if (isOtherUser) {
                        mPresenter.getUserData(otherUserId)
                    } else {
                        profileData = prefs.userInfo.user
                        binding.profileData = profileData
                        setData()
                    }
                    binding.shimmer.stopShimmer()
                    binding.shimmer.gone()
                    binding.vShimmerBg.gone()
                    binding.layContent.visible()

                    updateCommunitiesList()
                }
            }
        } else if (values[0] is UserProfileResponse) {
            profileData = (values[0] as UserProfileResponse).user
            binding.profileData = profileData
            setData()
        }
    }

    /**
     * Receives bottom-sheet choices. obBsd carries the report reason, which is used both to open
     * the next sheet and to build the event name, e.g. a reason "spam" gives
     * dating_report_reason_spam.
     */
    override fun clicked(view: View, obBsd: Any?) {
        when (view.id) {
            R.id.tvUnblock -> mPresenter.hideOrUnHideUser(otherUserId, false)
            R.id.tvHide -> mPresenter.hideOrUnHideUser(otherUserId, true)
            R.id.tvReport -> {
                openBottomSheet(obBsd.toString())
                trackEventZaraz("dating_report_reason_${obBsd}")
            }
        }
    }

    override fun onClick(view: View) {
        // Every tapped ImageView is tinted before the id is dispatched.
        if (view is ImageView) {
            applyTint(view)
        }
        when (view.id) {
            R.id.ivBlock -> mPresenter.setProfileBottomSheetForType(
                this,
                if (activity is EliteHostActivity) 5 else 3,
                false
            )

            R.id.ivReport -> mPresenter.setProfileBottomSheetForType(this, 0, false)
            R.id.ivPager -> {
                val intent = Intent(requireContext(), UserDataActivity::class.java)
                intent.putExtra(Const.UID, otherUserId)
                intent.putExtra(Const.categoryType, Const.MYBOOST)
                intent.putExtra(Const.isMyPlaceLiveFeed, true)
                intent.putExtra(Const.POST_NOT_FOUND, false)
                intent.putExtra(Const.RESET, true)
                requireActivity().startActivity(intent)
            }

            R.id.ivNewSettings -> viewFromShifter {
                startAct(
                    Intent(requireContext(), SettingActivity::class.java).apply {
                        // The fragment's arguments are forwarded to settings, with an empty Bundle
                        // when there are none.
                        putExtras(arguments ?: Bundle())
                    }
                )
            }

            R.id.ivShare -> Functions.shareProfile(
                requireContext(),
                profileData.id.toString(),
                requireActivity()
            )

            R.id.btnSelfieHint -> MatchSelfieHintBSDialFrag.showBSD(this)

            // A level of 0 makes the tap do nothing.
            R.id.ivStreamer -> if (profileData.profile.level != 0) {
                showLevels(otherUserId)
            }
            R.id.ivFirstLikesSvgaView -> {
                val intent = Intent(requireContext(), UserListActivity::class.java)
                intent.putExtra(Const.listType, Const.INVITED_USER_LIST)
                intent.putExtra(Const.id, otherUserId)
                intent.putExtra(Const.name, profileData.profile.name)
                intent.putExtra(Const.IS_ANIMATING, profileData.profile.isAnimatingLike)
                startActivity(intent)
            }

            R.id.ivLinkWeb -> {
                var url = profileData.profile.link
                // A non-blank link containing no "http" in any case gets the string resource plus
                // "://" prepended, e.g. "site.org" becomes that scheme followed by "://site.org".
                // A link that already contains "http" is passed unchanged.
                if (!url.contains("http", true) && !StringUtils.isBlank(url)) {
                    url = getString(R.string.render_http_link) + "://" + url
                }
                openWebAct(requireActivity(), url.toString(), false)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding?.let {
            // The shimmer restarts only if it is still on screen, so content that has already
            // loaded keeps it hidden.
            if (it.shimmer.isVisible) {
                it.shimmer.startShimmer()
            }
        }
        if (!isOtherUser) {
            var isUpdated = false
            // If the gender stored in prefs changed while the screen was away, it is copied into
            // profileData and setData runs at once. getMyProfile is then told whether that update
            // happened.
            if (::profileData.isInitialized) {
                if (profileData.profile.gender != prefs.userInfo.user.profile.gender) {
                    profileData.profile.gender = prefs.userInfo.user.profile.gender
                    isUpdated = true
                    setData()
                }
            }
            mPresenter.getMyProfile(isUpdated)
        } else {
            mPresenter.getUserPictures(otherUserId)
        }

        // Fetch user communities when the fragment is resumed
        getMyCommunities()
    }

    override fun onPause() {
        // Stops the shimmer animation while the fragment is not visible; onResume restarts it if
        // needed.
        super.onPause()
        binding?.let {
            it.shimmer.stopShimmer()
        }
    }

    private fun getMyCommunities() {
        // For another user nothing is fetched here. For the own profile, streamer and gifter
        // levels are requested for "me" along with the community list.
        if (!isOtherUser) {
            mPresenter.getStreamerLevelDetails("me")
            mPresenter.getGifterLevelDetails("me")
            mCommunityPointsPresenter.getUserCommunities()
        }
    }

    private fun updateCommunitiesList() {
        // A new RecyclerViewHelper, adapter and decoration are built on every call, so each
        // callback redraws the owned list from scratch.
        val communities = userCommunities ?: return
        binding.llCommunities.visibility = View.VISIBLE
        val ownedCommunities = communities.ownedCommunities
        val primaryCommunity = communities.primaryCommunity

        if (ownedCommunities.isNullOrEmpty()) {
            binding.clCommunitiesOwned.visibility = View.GONE
        } else {
            binding.clCommunitiesOwned.visibility = View.VISIBLE
            RecyclerViewHelper().apply {
                init(
                    binding.rvCommunitiesOwned,
                    emptyViewHolder = listOf(
                        binding.clCommunitiesOwned
                    ),
                )
                setAdapter(
                    BindingRecyclerAdapter(
                        R.layout.row_display_community,
                        BR.community,
                        ownedCommunities,
                        clickAnimation = { view: View, community: Community, position: Int ->
                            view.clickAnimation(object : AnimationListener {
                                override fun onAnimationEnd() {
                                    // Navigation waits for the click animation to finish, so the
                                    // tap feedback is seen first.
                                    CommunityTabActivity.startActivity(this@ProfileNewFrag, community)
                                }
                            })
                        }),
                )
                setDecoration(
                    RvItemDecoration.buildDecoration(
                        requireContext(),
                        R.dimen._5sdp
                    )
                )
            }
        }

        // The primary community is bound even when the owned list is hidden, and it may be null.
        binding.primaryCommunity = primaryCommunity
    }

    fun onPrimaryCommunityClick(view: View) {
        // Does nothing when no primary community is bound.
        binding.primaryCommunity?.let { CommunityTabActivity.startActivity(this, it) }
    }

}
