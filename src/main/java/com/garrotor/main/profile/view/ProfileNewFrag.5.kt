package com.garrotor.main.profile.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.databinding.DialOutOfLikesBinding
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.databinding.LayBadgeInfoBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.leaderboard.user.view.UserLeaderBoardAct
import com.garrotor.main.livestreaming.view.FanRankingBsd
import com.garrotor.main.profile.pojo.GifterUser
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.settingmodule.view.CashOutAct
import com.garrotor.main.settingmodule.view.DiamondAct
import com.garrotor.main.settingmodule.view.FollowerAct
import com.garrotor.main.settingmodule.view.FollowingAct
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.Serializable

/**
 * Profile screen for both the signed-in user and other users. isOtherUser decides which taps act.
 * All taps go through onClick, which dispatches on view id.
 */
class ProfileNewFrag : BaseFrag(),
    View.OnClickListener,
    BasePresenter,
    HideReportBsdClickListener,
    View.OnFocusChangeListener,
    View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {


    /**
     * Every branch of onClick reads views through this binding, so it must be set before any
     * listener fires.
     */
    lateinit var binding: FragProfileNewBinding
    /**
     * Must be initialized before tapping message, smile, like, dislike, follow or height. Only the
     * fan-ranking branch checks ::profileData.isInitialized first.
     */
    lateinit var profileData: User

    /**
     * Smile calls send this id, while like, dislike and follow send profileData.id.
     */
    var otherUserId = ""
    var recommendationSource: String? = null

    var isOtherUser = false
    var mCurrentPicture: Picture? = null
    lateinit var mPresenter: ProfileActVTMPresenter
    private var achievements: AchievementsData? = null
    /**
     * -1 means the like count is not known yet. A like is then sent as if likes remained.
     */
    private var availableLikes = -1
    private var messagePopup: MessagePopUp? = null

    private var streamerDetails: User? = null
    private var userCommunities: CommunityListResModel? = null
    private var communityProfile: CommunityProfileUserResModel? = null
    private var showDatingProfile = false
    /**
     * While null, tapping the gifter level does nothing, not even the click animation.
     */
    private var gifterUser: GifterUser? = null


    /**
     * The when takes the first branch whose id matches. Ids not listed above fall to the
     * own-profile-only block at the end.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.layVhMoments.flPrivacyEdit.id -> {
                openPrivacySettingsBsd()
            }

            binding.layStatsFans.root.id -> {
                if (!isOtherUser) {
                    startActivity(FollowerAct::class.java)
                }
            }

            binding.layStatsFollowing.root.id -> {
                if (!isOtherUser) {
                    startActivity(FollowingAct::class.java)
                }
            }

           binding.layProfileQa.ivEdit.id -> {
                val bundle = Bundle()
                val questions = binding.profileQuestions?.questions?.toTypedArray() ?: arrayOf()
                // An empty array is passed when there are no questions, so the editor never gets a
                // null extra.
                bundle.putParcelableArray("98", questions)
                startActivityForResult(
                    EditProfileQaAct::class.java,
                    23,
                    bundle
                )
            }


            binding.btCommunity.root.id -> {
                // clickAnimation runs the action in onAnimationEnd, so navigation waits for the
                // animation to finish.
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        val bundle = Bundle()
                        bundle.putString("48", "primary")
                        startActivity(CommunitiesNewAct::class.java, bundle)
                    }
                })
            }



            binding.ivBtnProfileTag.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        // Marking the first like as done, the tracking event and hiding the hint
                        // all happen before the null check, even with no current picture.
                        prefs.didCompleteFirstLike = true
                        trackEventAmplitude("profile_tag_icon_tapped")

                        showProfileTagHint(false)

                        // A null picture, or a like_status other than Show, Liked or Locked, does
                        // nothing.
                        mCurrentPicture?.let { picture ->
                            when (picture.like_status) {
                                AppConstants.App.PictureLikeStatus.Show.value -> {
                                    manageProfileTagChipsVisibility(true)

                                }

                                AppConstants.App.PictureLikeStatus.Liked.value -> {
                                    showProfileTagAlreadyLikedPopUp(view)
                                }

                                AppConstants.App.PictureLikeStatus.Locked.value -> {
                                    // Not cancelable, so the dialog closes only through its two
                                    // buttons. The positive one reuses request code 5, as the
                                    // premium membership tap does.
                                    MaterialAlertDialogBuilder(requireContext())
                                        .setCancelable(false)
                                        .setTitle(getString("profile_tag_subscription_popup_title"))
                                        .setMessage(getString("profile_tag_subscription_popup_message"))
                                        .setPositiveButton(getString("profile_tag_subscription_popup_positive_label")) { dialog, _ ->
                                            startActivityForResult(
                                                MembershipAct::class.java,
                                                5
                                            )
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton(getString("profile_tag_subscription_popup_negative_label")) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        .show()
                                }
                            }
                        }
                    }
                })
            }

            binding.ivCloseTags.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        manageProfileTagChipsVisibility(false)
                    }
                })
            }

             binding.profileView.ivFanRanking.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        if (::profileData.isInitialized) {
                            val bsd = FanRankingBsd()
                            val args = Bundle()
                            args.putString("user_id", profileData.id.toString())
                            args.putString("89", "api/v2/users/%s/leaderboards/%s/fans")
                            args.putString("70", profileData.id.toString())
                            bsd.arguments = args
                            bsd.show(childFragmentManager, "")
                        }
                    }
                })
            }

            binding.profileView.layStreamerLevel.flRootStreamerLevel.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        val bundle = Bundle()
                        bundle.putSerializable("user_details", streamerDetails)
                        startActivity(StreamerLevelAct::class.java, bundle)
                    }
                })
            }

            binding.profileView.ivUserCommunityBadge.id -> {
                // This local binding shadows the fragment's binding inside this branch.
                val binding = DataBindingUtil.inflate<LayBadgeInfoBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.lay_badge_info,
                    null,
                    false
                )
                // If communityProfile or its user is null, the text keeps the layout's default,
                // but the popup still shows. An unknown badge name gives an empty badge label.
                communityProfile?.user?.let { badge ->
                    binding.tvInfo.text = getString(
                        "achievement_badge_info", arrayOf(
                            when (badge.achievement_badge) {
                                "bronze" -> getString("bronze")
                                "silver" -> getString("silver")
                                "gold" -> getString("gold")
                                else -> ""
                            },
                            badge.primary_community?.hashName ?: ""
                        )
                    )
                }
                val win = binding.root
                // measure(0, 0) uses UNSPECIFIED specs and yields the content's natural size. The
                // offsets below need that size before the popup is shown.
                win.measure(0, 0)
                val popup = PopupWindow(win, WRAP_CONTENT, WRAP_CONTENT).apply {
                    isOutsideTouchable = true
                    // Focusable together with outside-touchable lets a tap outside, or the back
                    // key, dismiss the popup.
                    isFocusable = true
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // showAsDropDown anchors at the badge's bottom-left. The x offset centers the
                // popup on the badge, and the y offset lifts it above. Example: popup 200x80 over
                // a 40x40 badge gives x = -(100 - 20) = -80 and y = -(80 + 40) = -120.
                popup.showAsDropDown(view, -(win.measuredWidth / 2 - view.width / 2), -(win.measuredHeight + view.height))
            }

            binding.profileView.tvBtnGifterLevel.root.id -> {
                if (gifterUser != null)
                    clickAnimation(view, object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            val bundle = Bundle()
                            // GifterUser must implement Serializable, or this cast throws.
                            bundle.putSerializable("gifter_user", this@ProfileNewFrag.gifterUser as Serializable)
                            startActivity(GifterLevelAct::class.java,bundle)
                        }
                    })
            }

            binding.ivCommunitiesFollowing.id -> {
                if (!isOtherUser) {
                    val bundle = Bundle()
                    bundle.putString("48", "follow")
                    startActivity(CommunitiesNewAct::class.java, bundle)
                }
            }

            // These three views share one action.
            binding.ivCommunitiesPrimary.id, binding.ivCommunitiesPrimaryEdit.id, binding.flCommunitiesPrimaryEdit.id -> {
                if (!isOtherUser) {
                    val bundle = Bundle()
                    bundle.putString("48", "primary")
                    startActivity(CommunitiesNewAct::class.java, bundle)
                }
            }

            binding.fabMessage.id -> {
                val data = profileData

                // Any failure reading the feature switches counts as no say_hi feature, so the
                // message window opens directly.
                val feature = try {
                    prefs.userInfo.user.feature_switches.find { it.id == "say_hi" }
                } catch (e: Exception) {
                    null
                }
                // The say-hi popup only shows on first contact with the feature enabled. If either
                // side has already messaged, the chat opens straight away.
                if (feature == null || !feature.enabled || data.messaged || data.messaged_as_target) {
                    openMessageWindow()
                    return
                }
                messagePopup = MessagePopUp()
                messagePopup?.show(requireContext(), profileData, this, !showDatingProfile)
            }

            binding.fabSmile.id -> {
                // FLAG_IGNORE_GLOBAL_SETTING makes the vibration fire even when touch feedback is
                // turned off system-wide.
                binding.fabSmile.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // Smile toggles: an existing smile is deleted. A new one is posted only if the
                // picture pre-feature check returns true.
                if (profileData.smiled) {
                    mPresenter.deleteSmiles(otherUserId)
                } else {
                    // If the host is not a BaseAct, no smile is sent.
                    val baseAct = activity as? BaseAct ?: return
                    if (baseAct.showPicturePopupPreFeature("alert_title_sub_text_photo_upload_smile_pre_feature", "alert_title_message_photo_upload_smile_pre_feature")) {
                        mPresenter.postSmiles(otherUserId, recommendationSource)
                    }
                }
            }

            binding.ivDislike.id -> {
                mPresenter.sendDislike(profileData.id.toString())
            }

            binding.ivLike.id -> {
                // The dialog shows only when the count is known and at or below zero. In that path
                // no like is sent.
                if (availableLikes != -1 && availableLikes <= 0) {
                    // Out-of-likes dialog paired with its binding, or null if it could not be built
                    val ctx = requireContext()
                    // If building the dialog throws, result is null and the tap has no effect.
                    val result = try {
                        val dialog = Dialog(ctx, R.style.AlertDialogStyle)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val inflater = ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.dial_out_of_likes,
                            null,
                            false
                        )
                        dialog.setContentView(dialogBinding.root)
                        dialog.setCancelable(false)
                        Pair(dialog, dialogBinding)
                    } catch (e: Exception) {
                        null
                    }
                    // The cast holds only while dial_out_of_likes generates DialOutOfLikesBinding.
                    // Another layout here would throw ClassCastException.
                    result?.let {
                        (it.second as DialOutOfLikesBinding).setClick(View.OnClickListener { view ->
                            clickAnimation(
                                view,
                                OutOfLikesAnimationListener(it, this)
                            )
                        })
                        (it.first.show())
                    }
                } else {
                    mPresenter.sendLike(profileData.id.toString())
                }
            }

            binding.btStreamingStatus.root.id -> {
                openLiveStream()
            }

            binding.tvFollow.id -> {
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        // Follow toggles on the favorited flag read when the animation ends, not
                        // when the tap happens.
                        if (profileData.favorited) {
                            mPresenter.unfollow(profileData.id.toString())
                        } else {
                            mPresenter.follow(profileData.id.toString())
                        }
                    }
                })
            }

            binding.flBtnPrimaryCommunity.llChipRoot.id -> {
                // With no primary community, nothing happens, not even the click animation.
                userCommunities?.primaryCommunity?.let { community ->
                    clickAnimation(view, object : AnimationListener {
                        override fun onAnimationEnd(v: View) {
                            openCommunityDetails(community)
                        }
                    })
                }
            }

            binding.ivInfoCommunityOwner.id -> {
                showInfoMessageDialog(getString("community_owner"), getString("community_owner_description"))
            }

            binding.ivInfoPrimaryCommunity.id -> {
                showInfoMessageDialog(getString("primary_community"), getString("primary_community_description"))
            }

            binding.ivInfoFollowingCommunity.id -> {
                showInfoMessageDialog(getString("following"), getString("following_community_description"))
            }

            binding.layProfileAbout.ivEditAbout.id -> {
                startActivityForResult(
                    EditSummaryAct::class.java,
                    4
                )
            }

            else -> {
                // Every id from here on edits or opens the signed-in user's own data, so taps on
                // another user's profile stop here.
                if (isOtherUser) {
                    return
                }
                when (view.id) {
                    binding.tvConnectInsta.id -> {
                        startActivityForResult(
                            InstagramAct::class.java,
                            2123
                        )
                    }

                    binding.interestHeight.id -> {
                        val bundle = Bundle()
                        bundle.putString("34", profileData.profile.height)
                        startActivityForResult(
                            EditHeightAct::class.java,
                            8,
                            bundle
                        )
                    }

                    binding.interestAgeArrived.id -> {
                        startActivityForResult(
                            EditAgeAct::class.java,
                            6
                        )
                    }

                    binding.interestSchool.id -> {
                        startActivityForResult(
                            EditSchoolAct::class.java,
                            7
                        )
                    }

                    binding.btDiamonds.root.id -> {
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                startActivityForResult(
                                    DiamondAct::class.java,
                                    22
                                )
                            }
                        })
                    }

                    binding.btGifts.root.id -> {
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                startActivity(CashOutAct::class.java)
                            }
                        })
                    }

                    binding.btLeaderboard.root.id -> {
                        clickAnimation(view, object : AnimationListener {
                            override fun onAnimationEnd(v: View) {
                                // If achievements have not loaded, the tap plays the animation and
                                // then does nothing.
                                if (achievements != null) {
                                    trackEventAppsFlyer("profile_leaderboard_wins_tapped")
                                    val bundle = Bundle()
                                    bundle.putSerializable("achieve", achievements)
                                    startActivity(UserLeaderBoardAct::class.java, bundle)
                                }
                            }
                        })
                    }

                    binding.tvPremiumMembership.id -> {
                        startActivityForResult(
                            MembershipAct::class.java,
                            5
                        )
                    }

                    binding.interestAbout.id -> {
                        startActivityForResult(
                            EditAboutAct::class.java,
                            3
                        )
                    }

                    binding.tvEdit.id -> {
                        startActivityForResult(
                            EditPhotoAct::class.java,
                            9
                        )
                    }

                    // Same activity and request code 4 as the about-edit icon in the main block,
                    // but only for the signed-in user's own profile.
                    binding.profileView.clDetails.id -> {
                        startActivityForResult(
                            EditSummaryAct::class.java,
                            4
                        )
                    }
                }
            }
        }
    }

}
