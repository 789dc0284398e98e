package com.garrotor.main.profile.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragProfileNewBinding
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.ToastUtil
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.OnCountryPickListner
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.garrotor.main.settingmodule.view.SettingAct

class ProfileNewFrag : BaseFrag(), View.OnClickListener, BasePresenter,
    HideReportBsdClickListener, View.OnFocusChangeListener, View.OnKeyListener,
    InfoMessageDialFrag.InfoDialButtonClickListener, ProfileLikedListener {

    internal lateinit var binding: FragProfileNewBinding
    internal var isOtherUser: Boolean = false
    internal var otherUserId: String = ""
    private var streamerId: String? = null
    internal lateinit var profileData: User
    private var isHiddenUser: Boolean = false
    private var showProtector: Boolean = false
    private var isFromChatQuestions: Boolean = false
    private lateinit var communityIconFadeTransition: Transition
    private var mCountryCode: String? = null

    private fun listeners() {
        binding.apply {
            binding.toolbar.apply {
                // Back Press Click
                setOnLeftIconClick {
                    handleBackPress()
                }
                // Menu Click
                setOnRightIconClick {
                    // The menu does nothing until profile data has loaded, because reading the
                    // lateinit profileData earlier would throw
                    // UninitializedPropertyAccessException.
                    if (::profileData.isInitialized) {
                        if (isOtherUser) {
                            // Clicks are disabled unless streamerId is set and equals otherUserId,
                            // so a null streamerId always disables hide and report.
                            val isClickDisabled =
                                streamerId == null || (streamerId != null && streamerId != otherUserId)
                            BottomSheetUtil.openHideReportBsdFromProfile(
                                getString(if (isHiddenUser.not()) "hide" else "unhide"),
                                profileData.favorited,
                                profileData.is_protector,
                                showProtector = showProtector,
                                isClickDisabled = isClickDisabled,
                                disableReportClick = isClickDisabled,
                                childFragmentManager,
                                this@ProfileNewFrag
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            startActivityForResult(SettingAct::class.java, 1)
                        }
                    }
                }
            }
            rvCommunitiesFollowing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollHorizontally(-1) is true whenever the list can still move back
                    // toward its start, meaning it is no longer at the first item.
                    val isScrollingLeft = recyclerView.canScrollHorizontally(-1)

                    // Once the list has moved away from its start, hide the icon; at the start, show it
                    if (isScrollingLeft) {
                        // Hide the icon if it is still shown
                        if (binding.ivCommunitiesFollowing.visibility == View.VISIBLE) {
                            // The delayed transition must begin before the visibility change so
                            // the change is captured and faded rather than applied instantly.
                            invokeFadeTransition()
                            binding.ivCommunitiesFollowing.visibility = View.GONE
                        }
                    } else {
                        invokeFadeTransition()
                        binding.ivCommunitiesFollowing.visibility = View.VISIBLE
                    }
                }
            })
            clPrimaryCommunity.setOnClickListener {
                // Only on the user's own profile, and only when flPrimaryCommunity is the clicked
                // view or lies anywhere beneath it.
                if (!isOtherUser && flPrimaryCommunity.isViewOrChildClicked(it)) {
                    onClick(flCommunitiesPrimaryEdit)
                }
            }
        }

        // Registered against this fragment's lifecycle and enabled from the start, so system back
        // and the toolbar back icon both go through handleBackPress while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }

    /**
     * Depth-first walk down from clickedView; true when the receiver is clickedView itself or one
     * of its descendants at any depth.
     */
    private fun ViewGroup.isViewOrChildClicked(clickedView: View): Boolean {
        // Check if the clicked view is the viewGroup itself
        if (clickedView == this) return true

        // Search the clicked view's children for the viewGroup
        if (clickedView is ViewGroup) {
            for (i in 0 until clickedView.childCount) {
                val child = clickedView.getChildAt(i)
                if (isViewOrChildClicked(
                        child
                    )
                )
                    return true
            }
        }
        return false
    }

    private fun handleBackPress() {
        // If the host is not a ChatQuestionsAct, the safe cast yields null and the back press does
        // nothing.
        if (isFromChatQuestions) {
            (requireActivity() as? ChatQuestionsAct)?.popFragment()
        } else
            closeAndSendSuccess(sendResult = true)
    }

    private fun invokeFadeTransition() {
        TransitionManager.beginDelayedTransition(
            binding.flRoot,
            communityIconFadeTransition
        )
    }

    private fun getLocation() {
        getLocationFetchUtil()?.requestLocation()
    }

    private fun showCountryPickSnackbar() {
        val errorMsg = getString("failed_to_fetch_location")
        val actionMsg = getString("select_country")

        ToastUtil.errorSnackbarAction(
            errorMsg,
            actionMsg,
            binding.progressBar,
            object : ToastUtil.OnSandbarActionListener {
                override fun onActionClick() {
                    openCountryFrag()
                }
            })
    }

    private fun openCountryFrag() {
        CountryCodeFrag().apply {
            setListener(object : OnCountryPickListner {
                override fun onCountrySelect(countryName: String, countryCode: String) {
                    // The code is stored before saving so saveProfileSummary can pick up the
                    // chosen country.
                    mCountryCode = countryCode
                    saveProfileSummary()
                }
            })
        }.show(childFragmentManager, "")
    }

}
