package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.InstaPicResModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.data.model.response.SettingsResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.profile.pojo.GifterUser
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.pojo.PictureLikeResModel
import com.garrotor.main.profile.pojo.PicturesPojo
import com.garrotor.main.profile.pojo.ProfileAnnouncement
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter, HideReportBsdClickListener,
    View.OnFocusChangeListener, View.OnKeyListener, InfoMessageDialFrag.InfoDialButtonClickListener,
    ProfileLikedListener {

    var otherUserId = ""
    lateinit var profileData: User
    lateinit var mPresenter: ProfileActVTMPresenter
    lateinit var binding: FragProfileNewBinding
    /**
     * One Intent is reused, so follow and unfollow overwrite the same "47" extra and the last
     * result set wins.
     */
    private val resultIntent = Intent()
    internal var isOtherUser = false

    internal var rvMomentsHelper: RecyclerViewHelper? = null
    private var rvMomentsDateHelper: RecyclerViewHelper? = null
    private lateinit var instaRvHelper: RecyclerViewHelper

    private var messagePopup: MessagePopUp? = null
    private var streamerDetails: User? = null
    private var communityProfile: CommunityProfileUserResModel? = null
    private var userCommunities: CommunityListResModel? = null
    private var achievements: AchievementsData? = null
    private var gifterUser: GifterUser? = null
    private var profileShareLink: String? = null

    /**
     * When true, the next 1043 response clears the collected dates before adding its own.
     */
    private var isVHMomentRefresh = false
    private var vhAllDates: MutableList<String> = ArrayList()

    /**
     * -1 until a 64 response reports a restriction.
     */
    private var availableLikes = -1

    /**
     * Branches that cast with "as" throw on an unexpected payload type; those using "as?" skip
     * quietly.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            65 -> {
                profileData = (clsGson as ProfilePojo).user
                setData(true)
                // Only the user's own profile loads settings and broadcasts "profile_updated".
                if (!isOtherUser) {
                    mPresenter.getSettings()
                    CoroutineScope(Dispatchers.Main).launch {
                        getAnnouncer().announce("profile_updated", ProfileAnnouncement(clsGson as ProfilePojo))
                    }
                }
            }

            3 -> {
                mLiveStream = clsGson as LiveStreamListModel
                // firstOrNull never calls the lambda on an empty list, so toInt() only runs when
                // streams exist; then otherUserId must be numeric or it throws.
                binding.isLiveUser = mLiveStream.live_streams.firstOrNull {
                    it.user_id == otherUserId.toInt()
                } != null
            }

            62 -> {
                // Reads liked_as_target from the profile loaded earlier; profileData must already
                // be set or lateinit access throws.
                closeAndSendSuccess(profileData.liked_as_target)
            }

            91 -> {
                communityProfile = clsGson as? CommunityProfileUserResModel
                communityProfile?.user?.achievement_badge?.let {
                    binding.badge = it
                }
            }

            63 -> {
                closeAndSendSuccess()
            }

            172 -> {
                (clsGson as? SettingsResModel)?.let {
                    setProfileCompletionContent(it.setting)
                }
            }

            175 -> {
                (clsGson as? MessageSuggestionsResModel)?.let { model ->
                    if (model.message_suggestions.isNotEmpty()) {
                        // The popup is updated only if it already exists; an empty list leaves its
                        // previous content in place.
                        messagePopup?.setPredefinedMessages(model.message_suggestions.map { it.message })
                    }
                    if (model.commons.isNotEmpty()) {
                        messagePopup?.setCommonThings(model.commons)
                    }
                }
            }

            92 -> {
                userCommunities = clsGson as CommunityListResModel
                updateCommunitiesList()
            }

            1001 -> {
                setProfile((clsGson as ProfilePojo).user)
                if (!isOtherUser) {
                    CoroutineScope(Dispatchers.Main).launch {
                        getAnnouncer().announce("profile_updated", ProfileAnnouncement(clsGson as ProfilePojo))
                    }
                }
                binding.shimmer.visibility = View.GONE
                binding.clProfile.visibility = View.VISIBLE
            }

            1111 -> {
                profileData.setSmiled(true)
                binding.fabSmile.applyTint(R.color.colorAccent)
                // Falls back to false when the response has no target user.
                profileData.smiled_as_target = (clsGson as? SmileResModel)?.target_user?.smiled_as_target
                    ?: false
                closeAndSendSuccess(profileData.smiled_as_target, true)
            }

            1113 -> {
                profileData.setSmiled(false)
                binding.fabSmile.applyTint(R.color.black)
            }

            1024 -> {
                updateUserPictures((clsGson as PicturesPojo).pictures)
            }

            116 -> {
                (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                    profileShareLink = it
                    shareProfile()
                }
            }

            173 -> {
                val questionsResponse = clsGson as? ProfileQuestionsResModel

                questionsResponse?.let {
                    binding.profileQuestions = it
                    val unAnsweredQuestion = it.questions.find { question ->
                        question.answer?.body.isNullOrEmpty()
                    }
                    // Ask for an unanswered question at most once a week
                    if (unAnsweredQuestion != null && System.currentTimeMillis() - getPrefs().profileQuestionPopupTimestamp > 604800000L) {
                        showProfileQuestionPopup(unAnsweredQuestion)
                        // Stored only when the popup is shown, so the 604800000 ms gap (7 × 24 ×
                        // 3600 × 1000) counts from the last popup.
                        getPrefs().profileQuestionPopupTimestamp = System.currentTimeMillis()
                    }
                }
            }

            38 -> {
                (clsGson as? ProfilePojo)?.let { gender ->
                    getPrefs().setUserInfo(gender)
                }
                // The toast shows even when the payload is not a ProfilePojo and prefs are left
                // unchanged.
                successToast(getString("gender_change_requested"))
            }

            174 -> {
                // Questions and settings are refetched so that answered questions and completion
                // content reflect the change.
                mPresenter.getProfileQuestions("me")
                mPresenter.getSettings()
            }

            53 -> {
                onInstaFlagToggled(true)
            }

            55 -> {
                hideProgress()
                // Only IMAGE media are kept; other media types are dropped.
                instaRvHelper.addBindingData((clsGson as InstaPicResModel).instagram_pictures.filter {
                    it.media_type == "IMAGE"
                }.map {
                    it.media_url
                }, true)
            }

            8 -> {
                streamerDetails?.let {
                    // The follower count changes locally at once, then the profile is fetched
                    // again.
                    it.followers += 1
                }
                profileData.favorited = true
                binding.streamerDetails = streamerDetails
                activity?.let {
                    resultIntent.putExtra("47", true)
                    it.setResult(Activity.RESULT_OK, resultIntent)
                }
                mPresenter.getUserProfile(otherUserId)
            }

            83 -> {
                streamerDetails = (clsGson as? ProfilePojo)?.user
                binding.streamerDetails = streamerDetails
            }

            1005 -> {
                streamerDetails?.let {
                    it.followers -= 1
                }
                profileData.setFavorited(false)
                binding.streamerDetails = streamerDetails
                activity?.let {
                    resultIntent.putExtra("47", false)
                    it.setResult(Activity.RESULT_OK, resultIntent)
                }
                mPresenter.getUserProfile(otherUserId)
            }

            82 -> {
                val helper = RecyclerViewHelper()
                helper.init(binding.rvCommunitiesFollowing, hideViews = listOf(binding.llCommunities))
                userCommunities = clsGson as CommunityListResModel
                helper.setAdapter(
                    BindingRecyclerAdapter(
                        R.layout.row_display_community,
                        BR.community,
                        clsGson.activeCommunities
                    ) { view: View, community: Community, _: Int ->
                        view.clickAnimation(object : AnimationListener {
                            override fun onAnimationEnd() {
                                openCommunityDetails(community)
                            }
                        })
                    }
                )
                helper.setDecoration(RvItemDecoration.buildDecoration(requireContext(), R.dimen._5sdp))
            }

            1052 -> {
                // The protector flag changes only after the server confirms.
                profileData.set_protector(true)
                successToast(getString("set_livestrean_bouncer_x", arrayOf(profileData.profile.first_name)))
            }

            1053 -> {
                profileData.set_protector(false)
                successToast(getString("remove_livestrean_bouncer_x", arrayOf(profileData.profile.first_name)))
            }

            1025 -> {
                mPresenter.getUserPictures(otherUserId)
                // Pictures are refetched before opening the conversation returned by the like.
                navigateToMessageList((clsGson as PictureLikeResModel).conversation_id)
            }

            1043 -> {
                binding.layVhMoments.llLoadMore.hideView()
                (clsGson as? VideoHighlightsResModel)?.let { videoHighlights ->
                    if (videoHighlights.video_highlights.isNotEmpty() || !isOtherUser && vhAllDates.isEmpty()) {

                        val current = videoHighlights.video_highlights.map {
                            // A null date, or one changeDatePattern cannot convert, becomes an
                            // empty-string header.
                            it.date?.changeDatePattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yy").orEmpty()
                        }
                        if (isVHMomentRefresh) {
                            vhAllDates.clear()
                        }
                        vhAllDates.addAll(current)
                        // distinct() keeps the first occurrence, so headers stay in the order the
                        // pages arrived.
                        vhAllDates = vhAllDates.run { distinct() }.toMutableList()
                        // Add unique date headers to dataList in dateHelper
                        rvMomentsDateHelper?.apply {
                            // Only dates that are not in the dataList yet are added
                            addBindingData(
                                vhAllDates - (dataList ?: emptyList()).toSet(),
                                isVHMomentRefresh
                            )
                        }

                        // showing server moments on UI with animation after processing them
                        lifecycleScope.launch {
                            // With lifecycleScope's immediate main dispatcher this line runs
                            // before the page is appended below, so it holds the offset of this
                            // page's first row.
                            var loadMoreNumberItemsCount = rvMomentsHelper?.dataList?.size ?: 0
                            // Each highlight is processed off the main thread, then its row is
                            // updated on main, one at a time and in server order.
                            videoHighlights.video_highlights.forEachIndexed { index, videoHighlight ->
                                withContext(Dispatchers.Default) {
                                    processVideoHighlight(videoHighlight)
                                }
                                withContext(Dispatchers.Main) {
                                    updateMomentsPosition(loadMoreNumberItemsCount, index)
                                }

                            }
                        }

                        // showing server moments on UI
                        rvMomentsHelper?.addBindingData(
                            videoHighlights.video_highlights.map { it.apply { setTimeInDescription() } },
                            isVHMomentRefresh
                        )

                        // showing layout that contains moments recycler view if moments have data or it's the user's own profile
                        if (rvMomentsHelper?.dataList?.isNotEmpty() == true || !isOtherUser) {
                            binding.grMoments.showView()
                        }
                    }
                }
                // Cleared after every 1043 response, even a skipped one, so later pages append to
                // the collected dates.
                isVHMomentRefresh = false
            }

            64 -> {
                val response = (clsGson as JsonElement).asJsonObject
                // -1 means likes are not restricted; otherwise it is today's remaining count. Both
                // keys must be present, since a missing one is null and asBoolean throws.
                availableLikes = if (response["sendability_restricted"].asBoolean) response["today_remaining"].asInt else -1
            }

            1006 -> {
                achievements = clsGson as AchievementsData
            }

            120 -> {
                (clsGson as? GifterUserResModel)?.let {
                    gifterUser = it.user
                    binding.gifterUser = it.user
                }

            }

            9, 1011 -> {
                closeAndSendSuccess()
            }
        }
    }

}
