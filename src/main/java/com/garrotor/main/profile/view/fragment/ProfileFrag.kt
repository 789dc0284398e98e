/*
 * Shows another user's profile. It reads the requested user id from the fragment arguments, asks
 * the presenter for that profile, and fills the binding and a picture pager when the answer
 * arrives in onResponseComplete, which routes each result by its request code. The data fields are
 * lateinit, so most click handlers check isInitialized and do nothing until the matching response
 * has arrived. The toolbar's more button opens a hide/report bottom sheet whose callbacks come
 * back to this fragment. Entering a live stream first asks for camera and audio permissions, and
 * activity results either refresh the pictures or re-fetch the viewer's own profile.
 */
package com.garrotor.main.profile.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.FragProfileBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.getGenderResDrawable
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.invisibleView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.leaderboard.user.view.UserLeaderBoardAct
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.model.ProfileActModel
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.settingmodule.view.CashOutAct
import com.garrotor.main.settingmodule.view.DiamondAct
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.smokelaboratory.freedom.freedom

class ProfileFrag : BaseFrag(), BasePresenter, HideReportBsdClickListener {
    /**
     * Read from argument "3". When true, openLiveStream finishes the host activity instead of
     * opening a live room.
     */
    private var isProfileBroadcasting: Boolean = false
    /**
     * Id of the profile being viewed, kept as a string. It goes through toInt() for live-stream
     * matching and report dialogs, so a non-numeric value throws.
     */
    private var reqUserId = ""

    private lateinit var mPresenter: ProfileActVTMPresenter
    lateinit var mBinding: FragProfileBinding
    lateinit var mProfileData: ProfilePojo
    lateinit var mLiveStream: LiveStreamListModel
    lateinit var mAchievement: AchievementsData

    override fun getSimpleClassName(): String {
        return this::class.java.simpleName
    }

    override fun getLayout(): Int = R.layout.frag_profile

    /**
     * The binding must be assigned first because initData and listeners touch mBinding.
     * initPresenter runs last because it fires the profile request, and the response writes to the
     * binding.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        this.mBinding = viewDataBinding as FragProfileBinding
        initData()
        listeners()
        initPresenter()
    }


    private var partOfViewPager = false
    override fun isPartOfViewPager(): Boolean {
        return partOfViewPager
    }

    override fun setPartOfViewPager(value: Boolean) {
        partOfViewPager = value
    }

    private fun listeners() {
        mBinding.toolbar.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        mBinding.toolbar.rightBtn.setOnClickListener {
            // The favorited flag passed to the sheet comes from the loaded profile, so taps before
            // the profile response arrives are ignored.
            if (!::mProfileData.isInitialized) return@setOnClickListener
            BottomSheetUtil.openHideReportBsdFromProfile(
                getString("hide"),
                mProfileData.user.favorited,
                false,
                false,
                true,
                true,
                childFragmentManager,
                this
            )
        }
    }

    private fun initData() {

        // AppsFlyer
        hashMapOf<String, Any>().let {
            it["af_content_type"] = "profile"
            trackEventAppsFlyer("af_content_view", it)
        }

        // Precondition: the fragment must be created with arguments that hold "user_id", or the !!
        // operators throw.
        this.reqUserId = arguments!!.getString("user_id")!!
        this.isProfileBroadcasting = arguments!!.getBoolean("3", false)
        // Edit controls are hidden on this screen, and the right toolbar button gets the more icon
        // that opens the hide/report sheet.
        mBinding.btnEditPhoto.hideView()
        mBinding.linAddressEdit.invisibleView()
        mBinding.linEdit.invisibleView()
        mBinding.linOtherEdit.hideView()
        mBinding.toolbar.rightDrawable = R.drawable.ic_more
    }

    /**
     * The model receives this fragment as its callback target, and the profile request is sent
     * immediately.
     */
    private fun initPresenter() {
        this.mPresenter = ProfileActModel(this)
        checkUserData()
    }

    private fun checkUserData() {
        mPresenter.getUserProfile(reqUserId)
    }

    /**
     * Called only after the 1001 response has reordered the pictures, so the pager shows them in
     * that order.
     */
    private fun setData() {
        mBinding.profile = mProfileData.user.profile
        mBinding.user = mProfileData.user
        setViewPagerAdapter(mProfileData.user.pictures)
    }

    /**
     * A new adapter is built on every call, and the indicator is attached again so its dot count
     * matches the new page count.
     */
    private fun setViewPagerAdapter(picturesList: List<Picture>) {
        val adapter = VpAdapter(childFragmentManager, getFragments(picturesList))
        mBinding.viewPager.adapter = adapter
        mBinding.circleIndicator.setViewPager(mBinding.viewPager)
    }

    /**
     * Builds one image page per picture, passing the medium URL under "12" and a gender-based
     * drawable under "13". An empty list gives a pager with no pages.
     */
    private fun getFragments(list: List<Picture>): ArrayList<Fragment> {
        val fragsList: ArrayList<Fragment> = ArrayList()
        list.forEach { n ->
            val bundle = Bundle()
            bundle.putString("12", n.url_for_medium)
            bundle.putInt("13", getGenderResDrawable(mProfileData.user.profile.gender))
            val fragImageProfile = ProfileImageFrag()
            fragImageProfile.arguments = bundle
            fragsList.add(fragImageProfile)
        }
        return fragsList
    }

    /**
     * The edited user returns through onActivityResult with request code 2001.
     */
    fun onEditPhoto(view: View) {
        if (!::mProfileData.isInitialized) return
        val bundle = Bundle()
        bundle.putSerializable("user", mProfileData.user)
        startActivityForResult(EditPhotoAct::class.java, 2001, bundle)
    }

    /**
     * Finds the stream whose user_id equals reqUserId: "42" matches a stream with user_id 42. If
     * the stream list has not loaded or holds no match, nothing happens.
     */
    fun openLiveStream(view: View) {
        if (isProfileBroadcasting) {
            requireActivity().finish()
            return
        }

        if (!::mLiveStream.isInitialized) return
        val liveStreamPojo = mLiveStream.live_streams.firstOrNull { it.user_id == reqUserId.toInt() }

        // PERMISSIONS REQUIRED
        liveStreamPojo?.let { liveStream -> freedom(requireActivity(), this) {
            val permissionsList = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API S), so it is
            // requested only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissions = permissionsList.toTypedArray()
            shouldShowSettingsPopup = true
            popupConfigurations {
                title = getString("permission_title_allow_permission")
                message = getString("permission_msg_allow_permission")
                positiveButtonText = getString("permission_positive_btn")
                negativeButtonText = getString("cancel")
            }
            // The room opens only when the permissions are granted. A denial does nothing further
            // here.
            userResponse = { isGranted, _ ->
                if (isGranted)
                    openLive(liveStream)
            }

        }.also { freedom = it } }
    }

    /**
     * Request code 1 makes the room's result return to the case 1 branch of onActivityResult.
     */
    internal fun openLive(liveStream: LiveStream) {
        val bundle = Bundle()
        bundle.putInt("C_Role", 2)
        bundle.putString("ecHANEL", liveStream.channel_name)
        bundle.putInt("11", liveStream.id)
        bundle.putInt("9", liveStream.user_id)
        bundle.putBoolean("120", liveStream.isAgora)
        startActivityForResult(LiveRoomAct::class.java, 1, bundle)

    }

    fun onClickLeaderBoard(view: View) {
        if (!::mAchievement.isInitialized) return
        trackEventAppsFlyer("profile_leaderboard_wins_tapped")
        val data = Bundle()
        data.putSerializable("achieve", mAchievement)
        startActivity(UserLeaderBoardAct::class.java, data)
    }

    fun onClickGift(view: View) {
        startActivity(CashOutAct::class.java)
    }

    fun onClickDiamond(view: View) {
        startActivity(DiamondAct::class.java)
    }

    fun onClickPremium(view: View) {
        startActivityForResult(MembershipAct::class.java, 2)
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    /**
     * clsGson is cast without a check, so a body of the wrong type for its request code throws
     * ClassCastException.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            9 -> onUserHiddenOrBlocked()
            3 -> {
                this.mLiveStream = clsGson as LiveStreamListModel
                // isLiveUser is only ever set to true here and never reset to false.
                if (mLiveStream.live_streams.any { it.user_id == reqUserId.toInt() })
                    mBinding.isLiveUser = true
            }
            1001 -> {
                this.mProfileData = clsGson as ProfilePojo
                // pictures that are not denied come first, denied ones last
                val picturesList: ArrayList<Picture> = ArrayList()
                // Each group is sorted by id. Pictures with ids 5 (denied), 7 and 2 end up ordered
                // 2, 7, 5.
                picturesList.addAll(mProfileData.user.pictures.filter {
                    it.primary_status != "denied"
                }.sortedBy { it.id })
                picturesList.addAll(mProfileData.user.pictures.filter {
                    it.primary_status == "denied"
                }.sortedBy { it.id })
                // The list inside mProfileData is refilled in place, so setData and later reads
                // see the new order.
                mProfileData.user.pictures.clear()
                mProfileData.user.pictures.addAll(picturesList)
                // The gift credit balance is stored as the local diamond count only when the
                // response is the viewer's own profile (getMyProfile), not the viewed user's.
                if (mProfileData.user.id == prefs.userInfo.user.id)
                    prefs.diamonds = this.mProfileData.user.gift_credit_balance
                setData()
            }
        }
    }

    /**
     * Assumes the host is ChatQuestionsAct: any other activity throws ClassCastException. If
     * chatQuestionsFrag is null, nothing happens.
     */
    private fun onUserHiddenOrBlocked() {
        (activity as ChatQuestionsAct).chatQuestionsFrag?.onSwiped(R.id.fl_reject)
    }

    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    /**
     * Request code 25 is a message send. A 402 response shows an upgrade dialog naming the viewed
     * user, which needs mProfileData to be loaded. Other codes show a generic failure toast, and
     * all other requests toast the server message.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        if (requestCode == 25) {
            when (responseCode) {
                402 -> MaterialAlertDialogBuilder(
                    context!!
                ).setCancelable(false)
                    .setTitle(getString("message_sent"))
                    .setMessage(getString("x_wants_to_chat_upgrade", mProfileData.user.profile.first_name))
                    .setPositiveButton(getString("buy_now")) { di, _ ->
                        startActivityForResult(MembershipAct::class.java)
                        di.dismiss()
                    }
                    .setNegativeButton(getString("cancel")) { di, _ ->
                        di.dismiss()
                    }
                    .show()

                else -> errorToast(getString("failed_to_send_message_try_again"))
            }
        } else errorToast(errorMessage)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    /**
     * Results other than RESULT_OK are ignored. Code 2001 replaces the user with the edited one,
     * saves the whole profile to prefs and rebuilds the pager. Code 1, from the live room, shows a
     * toast and re-fetches the viewer's profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            2001 -> {
                // A null intent means there is no edited user to read, so the current data is
                // kept.
                if (data == null) return
                this.mProfileData.user = data.getSerializableExtra("user") as User
                prefs.userInfo = mProfileData
                setViewPagerAdapter(mProfileData.user.pictures)
            }
            1 -> {
                errorToast(getString("you_have_been_reported"))
                mPresenter.getMyProfile()
            }

        }
    }

    /**
     * Opens the same dialog as onReportClicked, but also sets "10" to true. Key "2" carries the
     * numeric user id.
     */
    override fun onBlockClicked() {
        with(ReportUserDialFrag()) {
            val bundle = Bundle()
            bundle.putInt("2", reqUserId.toInt())
            bundle.putBoolean("10", true)
            arguments = bundle
            show(this@ProfileFrag.childFragmentManager, "")
        }
    }

    override fun onHideClicked() {
        mPresenter.hideUser(this.reqUserId, null)
    }

    override fun onReportClicked() {
        with(ReportUserDialFrag()) {
            val bundle = Bundle()
            bundle.putInt("2", reqUserId.toInt())
            arguments = bundle
            show(this@ProfileFrag.childFragmentManager, "")
        }
    }

    /**
     * A block removes the user through onUserHiddenOrBlocked, while a plain report only shows a
     * confirmation toast.
     */
    fun onUserReported(isBlock: Boolean, targetUserId: String) {
        if (isBlock)
            onUserHiddenOrBlocked()
        else successToast(getString("user_reported"))
    }

    override fun showSuccess(message: String, type: Int) {
    }

    override fun showError(message: String, type: Int) {
    }

    fun onClickEditAbout(view: View) {
    }

    fun onClickEditUser(view: View) {
    }

    fun onClickEditInterest(view: View) {
    }
}
