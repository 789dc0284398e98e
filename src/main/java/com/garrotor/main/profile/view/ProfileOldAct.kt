/*
 * Shows either the signed-in user's own profile or another user's profile, chosen by whether the
 * launching intent carries a "user_id" extra. initViews sets the mode flags from the intent, and
 * checkUserData then fires presenter requests. Their replies come back through onResponseComplete,
 * keyed by request code, and fill mProfileData, mAchievement, mLiveStream and the Insta picture
 * grid. Toolbar and bottom-sheet actions (hide, report, block, protector) call the presenter and
 * can close the screen with RESULT_OK. Child screens report back through onActivityResult. The
 * binding must be set before anything else, and the presenter must exist before any request is
 * sent.
 */
package com.garrotor.main.profile.view

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.InstaPicResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.databinding.ActProfileBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.bottomsheet.HideReportBsdClickListener
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.applyTint
import com.garrotor.helper.util.clickListener
import com.garrotor.helper.util.getGenderResDrawable
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.invisibleView
import com.garrotor.helper.util.showView
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.leaderboard.user.view.UserLeaderBoardAct
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.model.ProfileActModel
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.main.profile.view.fragment.EditProfileAboutFrag
import com.garrotor.main.profile.view.fragment.EditProfileInterestFrag
import com.garrotor.main.profile.view.fragment.EditProfileUserFrag
import com.garrotor.main.profile.view.fragment.ProfileImageFrag
import com.garrotor.main.settingmodule.view.CashOutAct
import com.garrotor.main.settingmodule.view.DiamondAct
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.smokelaboratory.freedom.freedom

/**
 * Acts as its own presenter callback, data-binding click target and bottom-sheet listener, so
 * every async reply and menu action lands on this one instance.
 */
class ProfileOldAct : BaseAct(), BasePresenter, View.OnClickListener, HideReportBsdClickListener {


    /**
     * Read from the extras at the end of initViews and passed on to hideUser and the report
     * dialogs. It stays null when the extra is absent.
     */
    private var hideSource: AppConstants.App.HideSource? = null
    lateinit var mBinding: ActProfileBinding
    /**
     * Stays unset until handleHideUser or response 1001 assigns it, which is why most click
     * handlers first check isInitialized.
     */
    lateinit var mProfileData: ProfilePojo
    /**
     * Assigned only by response 3. openLiveStream returns early until it exists.
     */
    lateinit var mLiveStream: LiveStreamListModel
    lateinit var mAchievement: AchievementsData
    /**
     * True whenever the intent has a "user_id" extra; the value of that extra is kept separately
     * in reqUserId.
     */
    private var isOtherUser: Boolean = false
    /**
     * Set only by handleHideUser. It switches the sheet label to "unhide" and makes onHideClicked
     * call unHideUser instead of hideUser.
     */
    private var isFromHiddenUser: Boolean = false
    /**
     * Set after the hide or unhide replies (9, 1011), so onBackPressed reports RESULT_OK to the
     * caller.
     */
    private var isChangeHiddenUser: Boolean = false
    private lateinit var mPresenter: ProfileActVTMPresenter
    private lateinit var instaRvHelper: RecyclerViewHelper
    private var showProtector: Boolean = false
    private val REQ_CODE_SETTINGS = 1234
    /**
     * When non-null, onBlockClicked tags the report with LIVE_STREAM_PROTECTOR and forwards this
     * id, ignoring hideSource.
     */
    private var streamerId: String? = null
    /**
     * An empty value means the user's own profile. checkUserData, listeners and response 1001
     * branch on isEmpty().
     */
    private var reqUserId = ""
    /**
     * When true, tapping the live badge just finishes this screen instead of opening a new live
     * room.
     */
    private var isProfileBroadcasting: Boolean = false



    /**
     * The result must be set before super finishes the activity, otherwise the caller would not
     * see RESULT_OK.
     */
    override fun onBackPressed() {
        if(isChangeHiddenUser){
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }


    override fun getClassName(): Class<Any> {
        // BaseAct wants Class<Any>, so the runtime class is cast without a check.
        return javaClass as Class<Any>
    }

    override fun getLayout(): Int = R.layout.act_profile

    /**
     * Order matters. initViews fills reqUserId and the flags that checkUserData reads, and
     * initPresenter must run before checkUserData sends its requests.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        this.mBinding = viewDataBinding as ActProfileBinding
        this.mBinding.click = this
        initViews()
        initPresenter()
        checkUserData()
        listeners()
        val bundle = intent.extras
        hideSource = bundle?.getSerializable("16") as AppConstants.App.HideSource?
    }

    private fun listeners() {
        // On the own profile the right toolbar button opens settings for a result. On another
        // user's profile it opens the hide/report sheet.
        mBinding.toolbar.rightBtn.setOnClickListener {
            if (reqUserId.isEmpty()) {
                startActivityForResult(SettingAct::class.java, REQ_CODE_SETTINGS)
            } else {
                // False only when the viewed user is the streamer this screen was opened from. For
                // example, streamerId "42" and user id 42 give false; a null streamerId gives
                // true. The same value fills two sheet arguments.
                val isStreaming =
                    streamerId == null || streamerId != mProfileData.user.id.toString()
                BottomSheetUtil.openHideReportBsdFromProfile(
                    getString(if (isFromHiddenUser) "unhide" else "hide"),
                    mProfileData.user.favorited,
                    mProfileData.user.is_protector,
                    showProtector,
                    isStreaming, isStreaming, supportFragmentManager, this
                )
            }
        }
    }

    /**
     * The own profile keeps the layout defaults. Another user's profile hides the edit and wallet
     * controls and shows the smile and message buttons.
     */
    private fun initViews() {
        isOtherUser = intent.hasExtra("user_id")
        showProtector = intent.extras?.getBoolean("134", false) ?: false
        streamerId = intent.extras?.getString("9")
        if (isOtherUser) {
            mBinding.btnConnectInstagram.visibility = View.GONE
            trackEventAppsFlyer("af_content_view", HashMap<String, Any>().apply {
                put("af_content_type", "profile")
            })
            // A null extra becomes "", which the rest of the class reads as the own-profile case.
            reqUserId = intent.getStringExtra("user_id") ?: ""
            isProfileBroadcasting = intent.getBooleanExtra("3", false)
            mBinding.btnEditPhoto.hideView()
            mBinding.linAddressEdit.invisibleView()
            mBinding.linEdit.invisibleView()
            mBinding.linOtherEdit.hideView()
            mBinding.fabSmile.showView()
            mBinding.fabMessage.showView()
            mBinding.relDiamonds.visibility = View.GONE
            mBinding.relGift.visibility = View.GONE
        }
    }

    private fun initPresenter() {
        mPresenter = ProfileActModel(this)
    }

    /**
     * The own profile shows the premium button only when the "premium_button_in_profile" switch
     * exists, is enabled and no subscription is active. It then requests the profile, and the
     * achievements with an empty id.
     */
    private fun checkUserData() {
        if (reqUserId.isEmpty()) {
            val switch = prefs.userInfo.user.feature_switches.firstOrNull { it.id == "premium_button_in_profile" }

            if (switch != null && switch.enabled!!) {
                if (!prefs.subscriptionInfo.subscription.active) {
                    mBinding.btnPremiumFeature.visibility = View.VISIBLE
                }
            }

            mPresenter.getMyProfile()
            mPresenter.getAchievements("")
            mBinding.llStreamingStatus.hideView()
        } else {

            mBinding.toolbar.rightDrawable = R.drawable.ic_more
            // With a serialized "user_details" extra the profile is built locally and no request
            // is sent. Otherwise the profile, achievements and live stream list are fetched.
            if (intent.hasExtra("user_details")) {
                handleHideUser()
            } else {
                mPresenter.getUserProfile(reqUserId)
                mPresenter.getAchievements(reqUserId)
                mPresenter.getLiveStreamUser()
            }
        }
    }

    /**
     * Builds mProfileData from the passed User without any network call. Leaderboard and streaming
     * rows are hidden because neither is fetched on this path.
     */
    private fun handleHideUser() {
        isFromHiddenUser = true
        mBinding.fabMessage.hideView()
        mBinding.fabSmile.hideView()
        val user: User = intent.getSerializableExtra("user_details") as User
        mProfileData = ProfilePojo("", user)
        val tempList = ArrayList<Picture>()
        // Non-denied pictures come first and denied ones last, each group ordered by position. For
        // example, C(pos 0, ok), A(pos 2, ok) and B(pos 1, denied) become C, A, B. A null status
        // counts as non-denied.
        mProfileData.user.pictures.filter { it.primary_status != "denied" }
            .sortedBy { it.position }
            .also { tempList.addAll(it) }
        mProfileData.user.pictures.filter { it.primary_status == "denied" }
            .sortedBy { it.position }
            .also { tempList.addAll(it) }
        // The user's own list is cleared and refilled, so the binding and the pager see the
        // reordered pictures.
        mProfileData.user.apply {
            pictures.clear()
            pictures.addAll(tempList)
        }
        mBinding.profile = mProfileData.user.profile
        mBinding.user = mProfileData.user
        setViewPagerAdapter(mProfileData.user.pictures)
        mBinding.txtLeaderboard.hideView()
        mBinding.relLeader.hideView()
        mBinding.llStreamingStatus.hideView()
    }

    /**
     * Binds a freshly fetched profile. Called only from response 1001 after the pictures have been
     * reordered.
     */
    private fun setData() {
        mBinding.profile = mProfileData.user.profile
        mBinding.user = mProfileData.user
        mBinding.isOther = isOtherUser

        // Only shows the premium button, never hides it; the own-profile check in checkUserData
        // may already have shown it.
        if (mProfileData.user.feature_switches != null) {
            val switch =
                mProfileData.user.feature_switches.firstOrNull { it.id == "premium_button_in_profile" }
            if (switch?.enabled!!) {
                mBinding.btnPremiumFeature.visibility = View.VISIBLE
            }
        }

        // The gift count is taken from the stored own user in prefs, not from mProfileData.
        mBinding.txtGiftCount.text =
            prefs.userInfo.user.getGiftWithUnit(this)
        setViewPagerAdapter(mProfileData.user.pictures)
    }

    /**
     * Changes the list it is given. An empty list gets one blank Picture so the pager has a page,
     * and a longer list is sorted in place by position. sortBy is stable, so pictures with equal
     * positions keep their earlier order.
     */
    private fun setViewPagerAdapter(pictures: ArrayList<Picture>) {
        if (pictures.isEmpty()) {
            pictures.add(Picture())
        } else if (pictures.size > 1) {
            pictures.sortBy { it.position }
        }
        // A new adapter is built on every call, and the indicator is rebound to match the new page
        // count.
        val vpAdapter = VpAdapter(supportFragmentManager, getFragments(pictures))
        mBinding.viewPager.adapter = vpAdapter
        mBinding.circleIndicator.setViewPager(mBinding.viewPager)
    }

    /**
     * Makes one ProfileImageFrag per picture, passing its medium URL and the gender drawable
     * resource of the viewed user.
     */
    private fun getFragments(pictures: List<Picture>): ArrayList<Fragment> {
        val frags = ArrayList<Fragment>()
        pictures.forEach { picture ->
            val bundle = Bundle()
            bundle.putString("12", picture.url_for_medium)
            bundle.putInt("13", getGenderResDrawable(mProfileData.user.profile.gender))
            val frag = ProfileImageFrag()
            frag.arguments = bundle
            frags.add(frag)
        }
        return frags
    }

    fun onEditPhoto(view: View) {
        // Request code 2001 comes back to onActivityResult, which replaces the user and rebuilds
        // the pager.
        if (::mProfileData.isInitialized && mProfileData.user != null) {
            startActivityForResult(EditPhotoAct::class.java, 2001)
        }
    }

    fun connectInsta(view: View) {
        // On success the result extras carry the token and id that onActivityResult passes to
        // connectInsta.
        startActivityForResult(InstagramAct::class.java, 2123)
    }

    fun openLiveStream(view: View) {


        // Opened from a live broadcast, so finishing returns to it rather than stacking a second
        // live room.
        if (isProfileBroadcasting) {
            finish()
        } else {
            if (!::mLiveStream.isInitialized) return

            // Uses the first stream owned by reqUserId. When no stream matches, or response 3 has
            // not arrived yet, nothing happens.
            mLiveStream.live_streams
                .filter { it.user_id == reqUserId.toInt() }.firstOrNull()?.let { stream ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Bluetooth permission is needed for the live room audio from Android 12 on
                        freedom = freedom(this) {

                            permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)

                            popupConfigurations {
                                title = getString("permission_title_allow_permission")
                                message =
                                    getString("permission_msg_allow_permission")
                                positiveButtonText =
                                    getString("permission_positive_btn")
                                negativeButtonText = getString("cancel")
                            }
                            shouldShowSettingsPopup = true

                            userResponse = { isAllGranted, _ ->
                                if (isAllGranted) {
                                    openLive(stream)
                                }
                            }

                        }

                    } else {
                        openLive(stream)
                    }
                }
        }


    }

    /**
     * Packs the channel, stream id, owner id and the isAgora flag, plus a role value of 2. Request
     * code 1 is shared with the message window, and onActivityResult handles it by refreshing the
     * stream list.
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

    fun onClickEditAbout(view: View) {
        if (!::mProfileData.isInitialized) return
        // The about editor gets the current profile object and is added into R.id.container over
        // this screen.
        addFrag(
            EditProfileAboutFrag.newInstance(mProfileData.user.profile),
            R.id.container,
            true
        )
    }

    fun onClickEditUser(view: View) {
        if (!::mProfileData.isInitialized) return
        val frag = EditProfileUserFrag()
        val bundle = Bundle()
        bundle.putSerializable("21", mProfileData.user.profile)
        frag.arguments = bundle
        addFrag(frag, R.id.container, true)
    }

    fun onClickLeaderBoard(view: View) {
        // Needs the achievements from response 1006, which are passed whole to the leaderboard
        // screen.
        if (!::mAchievement.isInitialized) return
        trackEventAppsFlyer("profile_leaderboard_wins_tapped")
        val bundle = Bundle()
        bundle.putSerializable("achieve", mAchievement)
        startActivity(UserLeaderBoardAct::class.java, bundle)
    }

    fun onClickEditInterest(view: View) {
        if (!::mProfileData.isInitialized) return
        val bundle = Bundle()
        // The profile goes to the interest editor twice: through newInstance and through this
        // extra bundle.
        bundle.putSerializable("18", mProfileData.user.profile)
        addFrag(
            EditProfileInterestFrag.newInstance(mProfileData.user.profile),
            R.id.container,
            true,
            bundle
        )
    }

    fun onClickGift(view: View) {
        startActivity(CashOutAct::class.java)
    }

    fun onClickDiamond(view: View) {
        startActivity(DiamondAct::class.java)
    }

    fun onClickPremium(view: View) {
        // The start happens inside the clickListener callback. Request code 2 later hides the
        // premium button.
        view.clickListener(this) {
            startActivityForResult(MembershipAct::class.java, 2)
        }
    }

    override fun onClick(view: View) {
        // Taps are ignored until a profile is loaded.
        if (::mProfileData.isInitialized) {
            val user = mProfileData.user
            val me = prefs.userInfo.user
            when (view) {
                mBinding.fabMessage -> {

                    val sayHi = me.feature_switches.firstOrNull { it.id == "say_hi" }

                    // The say-hi popup shows only when that switch is enabled and neither side has
                    // messaged the other. Otherwise the chat window opens directly with the
                    // partner's details.
                    if (sayHi!!.enabled!! && !user.messaged && !user.messaged_as_target) {
                        MessagePopUp().show(this, user, this)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("partner_id", "${user.id}")
                        bundle.putBoolean("partner_read_status", me.isLastMessageRead())
                        bundle.putInt("partner_conversation_id", -1)
                        bundle.putString("partner_image", "${user.picture.url_for_small}")
                        bundle.putString("partner_name", "${user.profile.first_name}")
                        bundle.putString("partner_gender", "${user.profile.gender}")
                        bundle.putBoolean("partner_favorited", user.favorited)
                        startActivityForResult(MessageWindowAct::class.java, 1, bundle)
                    }

                }

                mBinding.fabSmile -> {
                    // Toggles the smile. Deleting is confirmed by response 1113 and posting by
                    // response 1111.
                    if (user.smiled)
                        mPresenter.deleteSmiles(reqUserId)
                    else
                        mPresenter.postSmiles(reqUserId)
                }

            }
        }
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    /**
     * Dispatches every presenter reply by its request code; each branch casts clsGson to the model
     * that request returns.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            1001 -> {
                // The same picture reordering as handleHideUser is applied to the fetched profile.
                mProfileData = clsGson as ProfilePojo

                val tempList = ArrayList<Picture>()
                mProfileData.user.pictures.filter { it.primary_status != "denied" }
                    .sortedBy { it.position }
                    .also { tempList.addAll(it) }
                mProfileData.user.pictures.filter { it.primary_status == "denied" }
                    .sortedBy { it.position }
                    .also { tempList.addAll(it) }
                mProfileData.user.apply {
                    pictures.clear()
                    pictures.addAll(tempList)
                }

                // Only the own profile is saved to prefs. For another user, the smile button tint
                // instead reflects whether it was already smiled.
                if (reqUserId.isEmpty()) {
                    prefs.userInfo = mProfileData
                } else {
                    mBinding.fabSmile.applyTint(if (mProfileData.user.smiled) R.color.colorAccent else R.color.black)
                }
                if (!isOtherUser) {
                    prefs.diamonds = mProfileData.user.gift_credit_balance
                }
                setData()
                // The Insta grid is rebuilt on every profile reply with an empty adapter, three
                // columns and 5sdp spacing. instaRvHelper exists only after this point, and
                // request 55 is sent only from here.
                val helper = RecyclerViewHelper()
                helper.init(
                    mBinding.rvInstaPics, emptyList = mBinding.tvNoInstaPics
                )
                helper.setAdapter(BindingRecyclerAdapter(R.layout.row_insta_pic, BR.image, emptyList<String>()), true)
                val dividerItemDecoration =
                    DividerItemDecoration(this, spanCount = 3, isGrid = true)
                dividerItemDecoration.setSpace(resources.getDimension(R.dimen._5sdp).toInt())
                helper.setDecoration(dividerItemDecoration)
                instaRvHelper = helper
                // Pictures are requested by user id for another profile and without an id for the
                // own one. When none are requested, the progress bar is hidden here instead of in
                // response 55.
                if (mProfileData.user.instagram_connected) {
                    if (isOtherUser) {
                        mPresenter.getInstaPics(mProfileData.user.id.toString())
                    } else {
                        mPresenter.getInstaPics()
                    }
                } else {
                    hideProgress()
                }
            }
            1006 -> {
                mAchievement =
                    clsGson as AchievementsData
                var index = 0
                // At most four of the latest achievements fill the four badge slots in order, and
                // later items are skipped. For example, 6 items fill slots 0 to 3, while 0 items
                // leave the row hidden.
                val arrayList = mPresenter.getLatestAchievement(mAchievement) ?: arrayListOf()
                if (arrayList.size > 0)
                    mBinding.linLeader.showView()
                for (item in arrayList) {
                    when (index) {
                        0 -> CustomBindingAdapter.badgeIcon(mBinding.imgLeadOne, item.kind)
                        1 -> CustomBindingAdapter.badgeIcon(mBinding.imgLeadTwo, item.kind)
                        2 -> CustomBindingAdapter.badgeIcon(mBinding.imgLeadThree, item.kind)
                        3 -> CustomBindingAdapter.badgeIcon(mBinding.imgLeadFour, item.kind)
                    }
                    index += 1
                }
            }
            3 -> {
                mLiveStream = clsGson as LiveStreamListModel
                // True when any live stream in the list belongs to the viewed user.
                mBinding.isLiveUser =
                    mLiveStream.live_streams
                        .firstOrNull { it.user_id == reqUserId.toInt() } != null
            }
            1111 -> {
                (clsGson as? SmileResModel)?.let {
                    it.target_user?.let {
                        val user = mProfileData.user
                        user.smiled_as_target = it.smiled_as_target
                        showMutualSmilePopup(user, this)
                    }
                }
                // Runs even when the reply is not a SmileResModel, so the button still turns
                // accent-coloured.
                mProfileData.user.smiled = true
                mBinding.fabSmile.applyTint(R.color.colorAccent)
            }
            1113 -> {
                mProfileData.user.smiled = false
                mBinding.fabSmile.applyTint(R.color.black)
            }
            55 -> {
                hideProgress()
                instaRvHelper.addBindingData(
                    (clsGson as InstaPicResModel).instagram_pictures.filter {
                        it.media_type == "IMAGE"
                    }.map { it.media_url }, true
                )
            }
            53 -> {
                // A successful connect flips the stored flag to true and rebinds.
                onInstaFlagToggled(true)
            }
            1052 -> {
                // Confirms the value that onProtectorClicked already set before sending the
                // request.
                mProfileData.user.is_protector = true
            }
            1053 -> {
                mProfileData.user.is_protector = false
            }
            9 -> {
                // Both replies mark the hidden state as changed and close the screen with
                // RESULT_OK.
                isChangeHiddenUser = true
                onBackPressed()
            }
            1011 -> {
                isChangeHiddenUser = true
                onBackPressed()
            }
        }
    }

    /**
     * Request 55 gets an empty data set so the grid can show its empty view. Request 25 with HTTP
     * 402 offers a membership, and any other 25 failure gets a retry toast. All remaining codes
     * toast the raw message.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        when (requestCode) {
            55 -> {
                instaRvHelper.addBindingData(emptyList(), true)
            }
            25 -> {
                if (responseCode == 402) {
                    MaterialAlertDialogBuilder(this)
                        .setCancelable(false)
                        .setTitle(getString("message_sent"))
                        .setMessage(getString("x_wants_to_chat_upgrade", arrayOf(mProfileData.user.profile.first_name)))
                        .setPositiveButton(getString("buy_now")) { dialogInterface: DialogInterface, _: Int ->
                            startActivityForResult(MembershipAct::class.java)
                            dialogInterface.dismiss()
                        }
                        .setNegativeButton(getString("cancel")) { dialogInterface: DialogInterface, _: Int ->
                            dialogInterface.dismiss()
                        }
                        .show()
                } else {
                    errorToast(getString("failed_to_send_message_try_again"))
                }
            }
            else -> errorToast(errorMessage)
        }
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    private fun onInstaFlagToggled(isConnected: Boolean) {
        // Assigning the object back through prefs.userInfo stores the changed flag. The screen
        // then rebinds to the stored own profile.
        prefs.userInfo = prefs.userInfo.also { it.user.instagram_connected = isConnected }
        mProfileData = prefs.userInfo
        mBinding.user = mProfileData.user
    }

    /**
     * Rebinds from the stored own profile. It does nothing while another user's profile is shown.
     */
    fun resetProfile() {
        if (!isOtherUser) {
            mProfileData = prefs.userInfo
            mBinding.profile = mProfileData.user.profile
            mBinding.user = mProfileData.user
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A settings result with RESULT_OK is treated as the Insta connection being
                // removed.
                REQ_CODE_SETTINGS -> {
                    onInstaFlagToggled(false)
                }
                2001 -> {
                    if (::mProfileData.isInitialized && data != null) {
                        // The edited User replaces the current one, is saved to prefs and the
                        // pager is rebuilt from its pictures.
                        mProfileData.user = (data.getSerializableExtra("user") as User)
                        prefs.userInfo = mProfileData
                        setViewPagerAdapter(mProfileData.user.pictures)
                    }
                }
                1 -> {
                    // A return from the live room or chat always refreshes the stream list.
                    // Missing data, or a true "17" flag, shows the reported toast and refetches
                    // the own profile.
                    mPresenter.getLiveStreamUser()
                    if (data == null || data.getBooleanExtra("17", false)) {
                        errorToast(getString("you_have_been_reported"))
                        mPresenter.getMyProfile()
                    }
                }
                2 -> {

                    mBinding.btnPremiumFeature.visibility = View.GONE
                }
                2123 -> {
                    data?.extras?.let {
                        // Missing values become empty strings before they reach connectInsta.
                        val token = it.getString("24") ?: ""
                        val id = it.getString("25") ?: ""
                        mPresenter.connectInsta(token, id)
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            when (requestCode) {
                2123 -> {
                    showError(getString("instagram_connection_error"))
                }
                1 -> {
                    errorToast(getString("something_went_wrong_try_again"))
                }
            }
        }
    }

    /**
     * Opens the report dialog with the "10" flag set. A known streamerId replaces hideSource with
     * LIVE_STREAM_PROTECTOR and passes the streamer id along.
     */
    override fun onBlockClicked() {
        val frag = ReportUserDialFrag()
        val bundle = Bundle()
        bundle.putInt("2", reqUserId.toInt())
        bundle.putBoolean("10", true)
        if (streamerId != null) {
            bundle.putSerializable("16", AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR)
            bundle.putString("9", streamerId)
        } else {
            bundle.putSerializable("16", hideSource)
        }
        frag.arguments = bundle
        frag.show(supportFragmentManager, "")
    }

    override fun onProtectorClicked() {
        // The local flag flips right after the request is sent, without waiting for replies 1052
        // or 1053.
        if (mProfileData.user.is_protector) {
            mPresenter.removeStreamerProtector(mProfileData.user.id.toString())
            mProfileData.user.is_protector = false
        } else {
            mPresenter.setStreamerProtector(mProfileData.user.id.toString())
            mProfileData.user.is_protector = true
        }
    }

    override fun onHideClicked() {
        if (isFromHiddenUser) {
            mPresenter.unHideUser(reqUserId)
        } else {
            mPresenter.hideUser(reqUserId, hideSource)
        }
    }

    /**
     * Unlike onBlockClicked, this always forwards hideSource and never adds a streamer id.
     */
    override fun onReportClicked() {
        val frag = ReportUserDialFrag()
        val bundle = Bundle()
        bundle.putInt("2", reqUserId.toInt())
        bundle.putSerializable("16", hideSource)
        frag.arguments = bundle
        frag.show(supportFragmentManager, "")
    }

    fun onUserReported(isBlock: Boolean, targetUserId: String) {
        // Blocking closes the profile, while a plain report leaves it open.
        if (isBlock) {
            successToast(getString("user_blocked"))
            finish()
        } else {
            successToast(getString("user_reported"))
        }
    }

    /**
     * Left empty, so these two presenter callbacks produce no visible feedback on this screen.
     */
    override fun showError(message: String, type: Int) {
    }

    override fun showSuccess(message: String, type: Int) {
    }
}
