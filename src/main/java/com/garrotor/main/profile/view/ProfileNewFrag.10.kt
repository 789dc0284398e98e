package com.garrotor.main.profile.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.smokelaboratory.freedom.freedom

class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter, HideReportBsdClickListener,
    View.OnFocusChangeListener, View.OnKeyListener, InfoMessageDialFrag.InfoDialButtonClickListener,
    ProfileLikedListener {


    private lateinit var binding: FragProfileNewBinding
    private lateinit var instaRvHelper: RecyclerViewHelper


    var isOtherUser: Boolean = false
    var mCurrentPicture: Picture? = null


   private var rvcChannelName: String? = null
    private var hideSource: AppConstants.App.HideSource? = null
    private var streamerId: String? = null
    private var isProfileBroadcasting: Boolean = false
    lateinit var mLiveStream: LiveStreamListModel

    private var showDatingProfile: Boolean = false
    lateinit var profileData: User
    lateinit var mPresenter: ProfileActVTMPresenter

    private var currentLikedQuestionId = 0

    val userPicture: MutableState<Pair<String, Int>> = mutableStateOf(Pair("", 0))

    private fun setProfile(
        _User: User,
    ) {
        // The community badge needs both the non-dating view and a non-empty achievement_badge.
        binding.profileView.ivUserCommunityBadge.isVisible =
            (!showDatingProfile and !_User.achievement_badge.isNullOrEmpty())
        // The fan ranking is visible exactly when the dating profile is not shown, and viewBadge
        // is toggled along with it.
        binding.profileView.ivFanRanking.isVisible =
            (if (showDatingProfile) {
                binding.profileView.viewBadge.hideView()
                false
            } else {
                binding.profileView.viewBadge.showView()
                true
            })

        profileData = _User
        // The list is emptied before the picture request goes out, so the old profile's pictures
        // are not shown until updateUserPictures fills it.
        profileData.pictures = arrayListOf()


        mPresenter.getUserPictures(profileData.id.toString())
        /*******
         *  Instagram Images */
        instaRvHelper = RecyclerViewHelper().apply {
            init(
                rv = binding.rvInstaPics,
                invisibleOnEmptyViews = listOf(binding.grInsta)
            )
        }
        instaRvHelper.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_insta_pic,
                BR.image,
                emptyList(),
            ),
            isInnerListContainer = true
        )
        // Grid spacing uses three spans and skips the first row.
        instaRvHelper.setDecoration(
            DividerItemDecoration.grid(
                requireContext(),
                spanCount = 3,
                skipFirstRow = true
            ).apply { setSpace(resources.getDimension(R.dimen._5sdp).toInt()) }
        )
        // Instagram pictures are requested only for connected accounts. Otherwise hideProgress
        // runs now, because no request is pending.
        if (profileData.instagram_connected) {
            if (isOtherUser) mPresenter.getInstaPics(otherUserId)
            else mPresenter.getInstaPics()
        } else hideProgress()


    }

    var otherUserId: String = ""


    private fun updateUserPictures(allMedia: List<Picture>) {
        var pictures = arrayListOf<Picture>()
        if (allMedia.isNotEmpty()) {
            // Pictures are sorted by position. When the list is not empty, profileData.pictures is
            // cleared and refilled in place rather than replaced.
            pictures = ArrayList(allMedia.sortedBy { it.position })
            profileData.pictures.run {
                clear()
                addAll(pictures)
            }
        } else profileData.pictures = pictures
        binding.isPicturesFetched = true
        binding.user = profileData

        if (isOtherUser) {
            if (pictures.isNotEmpty()) {
                manageProfileTagButtonVisibility(pictures[0].like_status)
                mCurrentPicture = pictures[0]
            }
            // The callback indexes the sorted list captured here by page position, so the pager
            // pages must follow the same position order.
            binding.profileView.vpPicture.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    manageProfileTagButtonVisibility(pictures[position].like_status)
                    mCurrentPicture = pictures[position]
                }
            })
        } else manageProfileTagButtonVisibility(AppConstants.App.PictureLikeStatus.Hide.value)

        setData()

        // With no pictures the URL is an empty string, and the placeholder id is always sent
        // alongside it.
        userPicture.value = Pair(
            pictures.firstOrNull()?.url_for_medium ?: "",
            profileData.profilePlaceHolderId
        )
    }

    override fun onResponseError(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int
    ) {
        when (requestCode) {
            55 -> {
                // A failed Instagram fetch still binds an empty list with scrolling disabled, so
                // the grid ends up in its empty state.
                instaRvHelper.addBindingData(
                    emptyList<Picture>(), disableScroll = true
                )
            }
            1025 -> {
                // A 402 shows a dialog that can't be cancelled and offers the membership screen.
                // Any other code only shows a toast.
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(getString("subscription_required"))
                        .setMessage(getString("x_wants_to_chat_upgrade", arrayOf(profileData.profile.first_name)))
                        .setPositiveButton(getString("buy_now")) { dialog, _ ->
                            startActivityForResult(MembershipAct::class.java)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    errorToast(errorMessage)
                }
            }
            1043 -> {
                val dataDecorator = binding.layVhMoments
                dataDecorator.llLoadMore.hideView()
            }
            198 -> {
                // The like is toggled again on every failure of this request, 402 or not, using
                // the question id stored in currentLikedQuestionId.
                toggleQALike(currentLikedQuestionId)
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(getString("like_subscription_popup_title"))
                        .setMessage(getString("like_qa_subscription_popup_message"))
                        .setPositiveButton(getString("buy_now")) { dialog, _ ->
                            startActivityForResult(MembershipAct::class.java)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    errorToast(errorMessage)
                }
            }
            199 -> {
                // Like the question like above, the about like is toggled again on any failure,
                // before the 402 check.
                toggleAboutLike()
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setCancelable(false)
                        .setTitle(getString("like_subscription_popup_title"))
                        .setMessage(getString("like_about_subscription_popup_message"))
                        .setPositiveButton(getString("buy_now")) { dialog, _ ->
                            startActivityForResult(MembershipAct::class.java)
                            dialog.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialog, _ -> dialog.dismiss() }
                        .show()
                } else {
                    errorToast(errorMessage)
                }
            }
            else -> {
                errorToast(errorMessage)
            }
        }
    }

    private fun navigateToMessageList(conversationId: Int) {
        Bundle().apply {
            putString("partner_id", otherUserId)
            putInt("partner_conversation_id", conversationId)
        }.run { startActivityForResult(MessageWindowAct::class.java, 16, this) }

    }

    private fun onInstaFlagToggled(isConnected: Boolean) {
        profileData.instagram_connected = isConnected
        // The flag is stored on profileData before setUserData redraws it.
        setUserData()
    }

    fun openLiveStream() {
        // When isProfileBroadcasting is set, the host activity is finished instead of a stream
        // being opened.
        if (isProfileBroadcasting) {
            activity?.finish()
        }
        else if (::mLiveStream.isInitialized) {
            val list = ArrayList(mLiveStream.live_streams.filter {
                // otherUserId must hold an integer string here, because toInt throws on its
                // default empty value.
                it.user_id == otherUserId.toInt()
            })

            // Only the first matching stream is opened
            for (item in list) {
                // On API 31 and above the stream opens only after BLUETOOTH_CONNECT is granted. On
                // older versions it opens directly.
                if (Build.VERSION.SDK_INT >= 31) {
                    freedom = freedom(requireActivity(), this) {
                        permissions = arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                        popupConfigurations {
                            popupLayoutRes = R.layout.lay_profile_write_standard
                            withDisabledDismissListeners {}
                            freedom?.let { freedom ->
                                withActionListeners(freedom) {
                                    positiveButtonPopupListener = View.OnClickListener {
                                        requestPermissions()
                                    }

                                }
                            }
                        }
                        shouldShowSettingsPopup = true
                        userResponse = { isGranted, _ ->
                            if (isGranted) {
                                openLive(item)
                            }
                        }
                    }
                } else {
                    openLive(item)
                }
                break
            }
        }
    }

    fun openLive(liveStream: LiveStream) {
        // For users banned from viewing streams, nothing happens.
        if (!prefs.userInfo.user.isLiveStreamViewingBanned) {
            // The shared stream list gets every live stream, not only the one being opened.
            LiveStreamList.streamList.run {
                clear()
                addAll(mLiveStream.live_streams)
            }
            // Any exception while reading isV2EUser falls back to false, so the timer still
            // starts.
            LiveStreamFtuiTimer.initTimer(
                try {
                    prefs.userInfo.user.isV2EUser
                } catch (e: Exception) {
                    false
                }
            )
            Bundle().apply {
                putInt("C_Role", 2)
                putString("ecHANEL", liveStream.channel_name)
                putInt("11", liveStream.id)
                putInt("9", liveStream.user_id)
                putBoolean("120", liveStream.isAgora)
            }.run { startActivityForResult(LiveRoomAct::class.java, 1, this) }
        }
    }

    fun openCommunityDetails(community: Community) {
        Bundle().apply {
            putParcelable("43", community)
        }.run { startActivityForResult(CommunityDetailsAct::class.java, 14, this) }
    }

    override fun onBlockClicked() {
        ReportUserDialFrag().apply {
            arguments = Bundle().apply {
                // Like openLiveStream, this needs otherUserId to parse as an integer.
                putInt("2", otherUserId.toInt())
                putBoolean("10", true)
                putString("76", rvcChannelName)
                // A non-null streamerId overrides hideSource with LIVE_STREAM_PROTECTOR and also
                // passes the streamer id.
                if (streamerId != null) {
                    putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
                    putString("9", streamerId)
                } else {
                    putSerializable("16", hideSource)
                }
            }
        }.show(requireActivity().supportFragmentManager, "")
    }


}
