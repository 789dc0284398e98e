/*
 * Runs the photo-editing screen, used both during onboarding and from the profile, and shows the
 * user's pictures in a three-column grid that supports drag and drop. Setup runs inside a
 * coroutine. It may fetch the profile, then reads and sorts the picture list from prefs, and then
 * builds the grid, titles, toolbar and Facebook button, so user and mPrimaryAdapter exist only
 * after that coroutine has run. Images chosen in the picker or the Facebook import come back
 * through onActivityResult to uploadPhoto, which puts a pending picture into user.pictures,
 * uploads it and swaps in the server's picture. Presenter results arrive in onResponseComplete,
 * keyed by request code, and edit user.pictures (many edits are guarded by synchronized on that
 * list) before notifieDisplayPicture rebuilds the list the grid shows.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActEditPhotoBinding
import com.garrotor.helper.recyclerViewUtil.SimpleItemDragHelperCallback
import com.garrotor.helper.imageselect.ImagePickAct
import com.garrotor.helper.util.DialogUtils
import com.garrotor.helper.util.ThrottleFlow
import com.garrotor.helper.util.compress
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.livestreaming.OtherRemoteConfig
import com.garrotor.main.profile.adapter.EditPhotoGridAdapter
import com.garrotor.main.profile.model.EditProfilePhotoModel
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.PicturePojo
import com.garrotor.main.profile.pojo.ProfilePictures
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.EditProfilePhotoVTMPresenter
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.smokelaboratory.freedom.freedom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File
import java.io.Serializable
import kotlin.math.max

/**
 * Serves as the presenter's view, so results and errors come back through onResponseComplete and
 * onResponseError. It is also the click listener handed to the layout through mBinding.click.
 */
class EditPhotoAct : BaseAct(), BasePresenter, View.OnClickListener {
    /**
     * Working copy of the profile whose pictures drive the grid. It is assigned only inside the
     * initViews coroutine, so the response branches check ::user.isInitialized before they touch
     * it.
     */
    lateinit var user: User
    lateinit var mBinding: ActEditPhotoBinding
    lateinit var mPresenter: EditProfilePhotoVTMPresenter
    lateinit var mPrimaryAdapter: EditPhotoGridAdapter
    /**
     * Read from the launch extras in getIntData. It changes the toolbar, the empty-state view and
     * the title texts, and while it is true the back press does nothing.
     */
    private var isOnboarding = false
    /**
     * Set when an upload succeeds and cleared once a 1003 response renumbers positions. While it
     * is set, the 1040 and 1001 responses also refresh the grid.
     */
    private var isPhotoAdded = false
    /**
     * Starts equal to isOnboarding and is later set to whether the profile returned with a 1001
     * response has no pictures.
     */
    private var isOnBoardingFirstImage = false
    private lateinit var userPlaceholder: Drawable
    private var featureSwitches: List<FeatureSwitches> = emptyList()
    /**
     * Profile from the last 1001 response. onDestroy writes it back to prefs.userInfo so later
     * screens read the updated data.
     */
    private var latestProfileData: ProfilePojo? = null
    /**
     * Set by every profile-changing response. When it is true, the back press returns the edited
     * user in the result intent.
     */
    private var isUpdateProfile: Boolean = false
    /**
     * Receives an emission after a successful upload and after a 1003 response. initObserve
     * collects it through throttle(500).
     */
    private var getPicturesThrottle=ThrottleFlow<Unit>()
    /**
     * Chooses between the uploaded and skipped event names when onboarding ends.
     */
    private var isPhotoUploaded: Boolean = false
    /**
     * Recomputed in manageTitleUI and handed back to the caller on back press under
     * "is_required_photo_uploaded".
     */
    private var isRequiredPhotoUploaded = false

    /**
     * Lazy, so the remote config is built on first use and then kept. It may be null, which is why
     * every read goes through ?. with a default.
     */
    private val profilePhotoSettings by lazy {
        OtherRemoteConfig(this).profilePhotoSettings
    }
    /**
     * Stays 1 unless the required-count setting is eligible when initViews runs. manageTitleUI and
     * manageNoData still compare against it when the feature is off.
     */
    private var requiredCount = 1

    /**
     * Evaluated again on every call rather than cached. A missing setting or any exception, for
     * example while reading prefs.userInfo, counts as not eligible, so the screen falls back to
     * the plain layout.
     */
    private fun isRequiredCountEnabled(): Boolean {
        return try {
            profilePhotoSettings?.isEligible(
                prefs.isStagingEnvironment,
                prefs.userInfo.user.ab_test_group_v2,
                prefs.userInfo.user.getCreatedAt(),
            ) ?: false
        } catch (_: Exception) {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    public override fun getSimpleClassName(): String = this::class.java.simpleName

    override fun getLayout(): Int {
        return R.layout.act_edit_photo
    }

    /**
     * requiredCount is set synchronously, before the coroutine starts, so it is ready when the
     * grid is first built. The back-press callback is registered right away, while the rest waits
     * for the coroutine.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActEditPhotoBinding
        mBinding.click = this
        if (isRequiredCountEnabled()) {
            requiredCount = profilePhotoSettings?.required_count ?: 1
        }
        lifecycleScope.launch {
            initPresenter()
            // The profile is fetched and stored, suspending until done, only when prefs has no
            // entry under this key. The loader is then hidden.
            if (!prefs.isKeyPresent("60")) {
                prefs.userInfo = mPresenter.getMyProfileSuspended()
                hideProgress()
            }
            user = prefs.userPhoto
            // Sorting by the stored position makes the grid order match the order saved on the
            // server.
            user.pictures.sortBy { it.position }
            // Must run before filterPhoto and manageToolbar, because setAdapter needs
            // userPlaceholder and both read isOnboarding.
            getIntData()
            filterPhoto(true)
            initFacebook()
            manageToolbar()
            initObserve()
        }
        registerBackPressCallback()
    }

    private fun registerBackPressCallback() {
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })
    }

    /**
     * During onboarding the enabled callback still consumes the press, so the screen stays open.
     * Otherwise it finishes with RESULT_OK, adding the user only when a response has changed the
     * profile.
     */
    private fun handleBackPress() {
        if (!isOnboarding) {
            val resultIntent = Intent()
            if (isUpdateProfile) {
                resultIntent.putExtra("user", user as Serializable)
            }
            resultIntent.putExtra("is_required_photo_uploaded", isRequiredPhotoUploaded)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun initObserve(){
        lifecycleScope.launch(Dispatchers.Main) {
            getPicturesThrottle.throttle(500)
                .collect {
                }
        }
    }

    /**
     * In onboarding there is no back icon, and the right "done" text leaves through
     * onPhotoUploadSkipped. That text is hidden when there are no pictures and the required-count
     * feature is off. Outside onboarding, the left icon behaves like the back press.
     */
    private fun manageToolbar() {
        if (isOnboarding) {
            mBinding.toolbar.run {
                hideLeftIcon()
                if (user.pictures.isEmpty() && !isRequiredCountEnabled()) {
                    hideRightText()
                }
                setRightText(getString("done"))
                setOnRightTextClick {
                    onPhotoUploadSkipped()
                }
            }
        } else {
            mBinding.toolbar.setOnLeftIconClick {
                handleBackPress()
            }
        }
    }

    /**
     * The event name reflects whether an upload succeeded in this session. The current
     * featureSwitches are stored before the main screen starts with the same extras, and
     * finishAffinity clears this task so the user cannot go back to onboarding.
     */
    private fun onPhotoUploadSkipped() {
        val eventName =
            if (isPhotoUploaded) "onboarding_photo_uploaded" else "onboarding_photo_skipped"
        
        trackEventAmplitude(
            eventName,
            JSONObject().put("user_group", prefs.clientTestGroup)
                .put("signup_type", intent.extras?.getString("signup_type") ?: "")
        )
        
        prefs.featureSwitches = featureSwitches
        startActivity(InitMainAct::class.java, intent.extras)
        finishAffinity()
    }

    /**
     * With no extras, the placeholder comes from the user. If that throws, the female profile
     * drawable is used instead. With extras, the onboarding flag and gender come from the bundle,
     * and a missing gender is passed on as an empty string.
     */
    private fun getIntData() {
        val bundle: Bundle? = intent.extras
        if (bundle == null) {
            userPlaceholder = try {
                user.getProfilePlaceHolder(this)
            } catch (_: Exception) {
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_female_profile
                )!!
            }
        } else {
            isOnboarding = bundle.getBoolean("60")
            isOnBoardingFirstImage = isOnboarding
            val gender: String? = bundle.getString("62")
            userPlaceholder = getGenderPlaceHolder(this, gender ?: "")
        }
    }

    /**
     * The first call builds the adapter, the titles and the polling for pictures still being
     * processed. Later calls only rebuild the displayed list.
     */
    private fun filterPhoto(isFirstTime: Boolean) {
        if (isFirstTime) {
            setAdapter()
            manageTitleUI()
            manageProcessingPhotos()
        } else {
            notifieDisplayPicture()
        }
    }

    /**
     * Starts one coroutine for each picture whose data_processing is not true, whether false or
     * null. Each one polls up to five times, three seconds apart, so about 15 seconds at most.
     */
    private fun manageProcessingPhotos() {
        val pictureNeedToUpdate = ArrayList(user.pictures.filter { it.data_processing != true })
        pictureNeedToUpdate.forEach { oldPicture ->
            lifecycleScope.launch {
                try {
                    repeat(5) {
                        delay(3000)
                        // update user and stop loop when done
                        val response: PicturePojo = mPresenter.getUserPhotoById(
                            "me",
                            oldPicture.id.toString()
                        )

                        // Once the server reports the picture as processed, it replaces the local
                        // entry by id, saves to prefs and refreshes the grid without touching the
                        // empty-state views. cancel marks the coroutine cancelled, so the next
                        // delay throws a CancellationException; the catch absorbs it, which ends
                        // the loop.
                        if (response.picture.data_processing == true) {
                            synchronized(user.pictures) {
                                // If the picture was removed in the meantime, indexOfFirst gives
                                // -1 and the assignment throws. The catch swallows that, which
                                // also ends this poll.
                                user.pictures[user.pictures.indexOfFirst { it.id == oldPicture.id }] =
                                    response.picture
                            }
                            prefs.userPhoto = user
                            notifieDisplayPicture(false)
                            cancel("done")
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    private fun initPresenter() {
        // The model serves as the presenter and takes this activity as its view for callbacks.
        mPresenter = EditProfilePhotoModel(this)
    }
    
    /**
     * Rebuilds the list shown by the adapter: the real pictures first, then "add photo" cells when
     * the required-count feature is on. Example with display minimum 3, add-more 1, required 2 and
     * one picture: cellsToAdd is max(3-1, 1) = 2. The first cell is added while the list size is
     * 1, so it is required. By the second the size is 2, so that cell is optional. With five
     * pictures, max(-2, 1) = 1 optional cell is added.
     */
    fun notifieDisplayPicture(updateNodata: Boolean = true) {
        val pictureList = ArrayList<Picture>()
        // Only the first entry is checked, but every entry with id -1 is removed.
        if (user.pictures.firstOrNull()?.id == -1) {
            synchronized(user.pictures) {
                user.pictures.removeAll { it.id == -1 }
            }
        }
        pictureList.addAll(user.pictures)

        if (isRequiredCountEnabled()) {
            val currentCount = pictureList.size
            val minToDisplay = profilePhotoSettings?.minium_display_cell_count ?: 3
            val addMoreCells = profilePhotoSettings?.add_more_count ?: 1
            var cellsToAdd = minToDisplay - currentCount
            cellsToAdd = max(cellsToAdd, addMoreCells)
            var canAddMore = currentCount >= requiredCount
            repeat(cellsToAdd) {
                if (!canAddMore && pictureList.size >= requiredCount) {
                    canAddMore = true
                }
                val item = Picture()
                item.isAddPhoto = true
                item.isOptional = canAddMore
                pictureList.add(item)
            }
        }

        manageTitleUI()
        mPrimaryAdapter.notifyList(
            pictureList
        )
        // Polling and the 1003 branch pass false so the empty-state views are left as they are.
        // When manageNoData runs, its text colour replaces the one just set by manageTitleUI.
        if (updateNodata) {
            manageNoData()
        }
    }

    /**
     * Each cell gets a third of the screen width after three spacings. For example, 1080 px wide
     * with 30 px spacing gives (1080 - 90) / 3 = 330 px. The list is built with the same rules as
     * notifieDisplayPicture.
     */
    private fun setAdapter() {
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val decorationSpacing = resources.getDimensionPixelSize(R.dimen._10sdp)
        val cellWidth = (width - (decorationSpacing * 3)) / 3

        mBinding.recyclerPrimaryPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerPrimaryPhoto.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                decorationSpacing, true
            )
        )
        val pictureList = ArrayList<Picture>()
        if (user.pictures.firstOrNull()?.id == -1) {
            synchronized(user.pictures) {
                user.pictures.removeAll { it.id == -1 }
            }
        }
        pictureList.addAll(user.pictures)
        if (isRequiredCountEnabled()) {
            val currentCount = pictureList.size
            val minToDisplay = profilePhotoSettings?.minium_display_cell_count ?: 3
            val addMoreCells = profilePhotoSettings?.add_more_count ?: 1
            var cellsToAdd = minToDisplay - currentCount
            cellsToAdd = max(cellsToAdd, addMoreCells)
            var canAddMore = currentCount >= requiredCount
            repeat(cellsToAdd) {
                if (!canAddMore && pictureList.size >= requiredCount) {
                    canAddMore = true
                }
                val item = Picture()
                item.isAddPhoto = true
                item.isOptional = canAddMore
                pictureList.add(item)
            }
        }
        mPrimaryAdapter =
            EditPhotoGridAdapter(pictureList, userPlaceholder, this) { view, itemPosition ->
                when (view.id) {
                    // Retry uploads the stored local image again into the same slot.
                    R.id.iv_retry -> {
                        val uri = user.pictures[itemPosition].localImageUrl
                        if (uri != null) {
                            uploadPhoto(uri, itemPosition)
                        }
                    }

                    R.id.img_delete -> {
                        DialogUtils.openDialog(
                            this,
                            getString("are_you_sure_you_want_to_delete"),
                            getString("yes"),
                            getString("no"),
                            object : DialogUtils.OnDialogClickListener {
                                override fun onPositiveClick() {
                                    // The picture is kept before the request so the 1004 response
                                    // knows which entry to remove.
                                    deletePicture = user.pictures[itemPosition]
                                    mPresenter.deletePhoto(user.pictures[itemPosition].id.toString())
                                }

                                override fun onNegativeClick() {
                                }
                            }
                        )
                    }

                    R.id.iv_add_photo -> {
                        println("Clicked Add Photo")
                        onClickOpenPhotoPicker(view)
                    }
                }
            }
        mPrimaryAdapter.itemWidth = cellWidth
        mPrimaryAdapter.callback = (object : EditPhotoGridAdapter.AdapterCallback {
            // Moves that start or end on an add cell fall outside user.pictures and are ignored.
            // Positions are renumbered from 1. For example, moving index 2 to 0 in [A, B, C] gives
            // [C, A, B] with positions 1, 2, 3.
            override fun onUpdateNeeded(fromPosition: Int, toPosition: Int) {
                if (fromPosition !in user.pictures.indices
                    || toPosition !in user.pictures.indices
                ) return
                synchronized(user.pictures) {
                    val from = user.pictures.removeAt(fromPosition)
                    user.pictures.add(toPosition, from)
                    user.pictures.indices.forEach {
                        user.pictures[it].position = it + 1
                    }
                }
                // Posting delays the refresh until after the current touch and layout pass,
                // instead of running it inside the adapter's callback.
                mBinding.recyclerPrimaryPhoto.post {
                    mPrimaryAdapter.notifyDataSetChanged()
                }
            }
        })

        mBinding.recyclerPrimaryPhoto.setHasFixedSize(true)
        mBinding.recyclerPrimaryPhoto.adapter = mPrimaryAdapter
        val callback: ItemTouchHelper.Callback = SimpleItemDragHelperCallback(mPrimaryAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(mBinding.recyclerPrimaryPhoto)

        manageNoData()
    }

    /**
     * Titles depend on both eligibility and onboarding. The required check uses getValidPictures,
     * not all pictures, and runs even when the feature is off, using the default requiredCount of
     * 1.
     */
    private fun manageTitleUI() {
        val isEligible = isRequiredCountEnabled()
        if (isEligible) {
            if (isOnboarding) {
                mBinding.txtRequiredCount.text =
                    getString(
                        "x_photo_required_onboarding",
                        arrayOf(requiredCount.toString()),
                        false
                    )
                mBinding.txtDrag.text = getString("tap_edit_and_drag_to_rearrange_photos_onboarding")
            } else {
                mBinding.txtRequiredCount.text =
                    getString(
                        "x_photo_required",
                        arrayOf(requiredCount.toString()),
                        false
                    )
                mBinding.txtDrag.text = getString("tap_edit_and_drag_to_rearrange_photos")
            }
            mBinding.txtBoost.text = getString("multiple_photos_boost_message")

            mBinding.txtRequiredCount.showView()
            mBinding.txtBoost.showView()
        } else {
            mBinding.txtBoost.hideView()
            mBinding.txtRequiredCount.hideView()
            mBinding.txtDrag.text = getString("drag_drop_to_change_the_photo_position")
        }

        isRequiredPhotoUploaded = user.getValidPictures().size >= requiredCount
        mBinding.txtRequiredCount.setTextColor(
            ContextCompat.getColor(
                this,
                if (isRequiredPhotoUploaded) R.color.black else R.color.red_color
            )
        )
    }

    /**
     * The empty-state view is clAddPhoto in onboarding and tvNoData otherwise. When the feature is
     * on, the add cells take the place of the empty state, so that view is hidden again and the
     * grid and "done" text are shown.
     */
    private fun manageNoData() {
        val viewToShow = if (isOnboarding) mBinding.clAddPhoto else mBinding.tvNoData
        if (user.pictures.isEmpty()) {
            viewToShow.showView()
            if (isOnboarding)
                mBinding.btnAddPhoto.hideView()
            if (isOnboarding) mBinding.toolbar.hideRightText()
            if (isRequiredCountEnabled()) {
                viewToShow.hideView()
                mBinding.btnAddPhoto.hideView()
                mBinding.txtDrag.showView()
                mBinding.nested.showView()
                mBinding.includeDivider.showView()
                mBinding.toolbar.showRightText()
            } else {
                mBinding.txtDrag.hideView()
                mBinding.nested.hideView()
                mBinding.includeDivider.hideView()
            }
            mBinding.txtRequiredCount.setTextColor(
                ContextCompat.getColor(this, R.color.red_warning)
            )
        } else {
            viewToShow.hideView()
            if (isOnboarding) mBinding.toolbar.showRightText()
            if (isRequiredCountEnabled()) {
                mBinding.btnAddPhoto.hideView()
            } else {
                mBinding.btnAddPhoto.showView()
            }
            // This colour rule counts every entry in user.pictures, including ones still uploading
            // or marked with an error.
            mBinding.txtRequiredCount.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (user.pictures.size < requiredCount) R.color.red_warning else R.color.black
                )
            )
            mBinding.nested.showView()
            mBinding.txtDrag.showView()
            mBinding.includeDivider.showView()
        }
    }

    fun openPrimaryPhotoHint(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val hint = getString("tooltip_primary_photo")
        showHint("$hint", view, location)
    }

    /**
     * The popup is focusable, so a touch outside it dismisses it. Its x is the view's width minus
     * 20, and its y is just below the view. For example, a view at screen y 400 with height 100
     * places the popup top at 500.
     */
    private fun showHint(msg: String, view: View, location: IntArray) {
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.popup_photo_hint_window, null)

        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        popupView.findViewById<TextView>(R.id.txt_message).text = msg

        popupWindow.showAtLocation(
            view, Gravity.TOP or Gravity.START, (view.width - 20), location[1] + (view.height)
        )

        // Any touch on the popup dismisses it and consumes the event.
        popupView.setOnTouchListener { _, _ ->
            popupWindow.dismiss()
            true
        }

    }

    /**
     * Devices below Android 13 (TIRAMISU) ask for READ_EXTERNAL_STORAGE, and newer ones ask for
     * READ_MEDIA_IMAGES. On grant, the picker opens with request code 117, which onActivityResult
     * handles.
     */
    fun onClickOpenPhotoPicker(view: View) {
        freedom = freedom {
            popupConfigurations {
            }

            permissions =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                else
                    arrayOf("android.permission.READ_MEDIA_IMAGES")

            userResponse = { granted, _ ->
                if (granted) startActivityForResult(ImagePickAct::class.java, 117)
            }
        }
    }

    override fun showProgress() {
        mBinding.progress.showView()
    }

    override fun hideProgress() {
        mBinding.progress.hideView()
    }

    override fun showError(message: String, requestCode: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, requestCode: Int) {
        successToast(message)
    }

    /**
     * Routes each presenter result by its request code. Codes not listed here are ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // The import screen uses the same code 117 as the picker, so the photo it returns is
            // uploaded by the same onActivityResult path.
            204 -> {
                try {
                    val bundle = Bundle()
                    bundle.putString("facebook_token", prefs.fbToken)
                    startActivityForResult(
                        ImportPhotoFBAct::class.java,
                        117,
                        bundle
                    )
                } catch (_: Exception) {
                }
            }

            // Replaces the picture list in both prefs.userInfo and user with one shared copy. The
            // grid is refreshed only while an upload is pending.
            1040 -> {
                isUpdateProfile = true
                clsGson as ProfilePictures
                val newPictureList = ArrayList(clsGson.pictures)
                prefs.userInfo.user.pictures = newPictureList
                if (::user.isInitialized) {
                    user.pictures = newPictureList
                }
                if (isPhotoAdded) {
                    filterPhoto(false)
                }
            }

            401 -> showError(
                getString(
                    "facebook_connection_failed"
                )
            )

            // The returned pictures are compared with the stored ones before user is replaced. An
            // item-by-item match shows the "Image already exists." error.
            1001 -> {
                isUpdateProfile = true
                latestProfileData = clsGson as ProfilePojo
                val returnedPictures = latestProfileData?.user?.pictures
                if (::user.isInitialized && !returnedPictures.isNullOrEmpty() && prefs.userInfo.user.pictures.isNotEmpty()) {
                    if (returnedPictures.deepEquals(prefs.userInfo.user.pictures))
                        showError("Image already exists.")
                }
                latestProfileData?.user?.let {
                    this.user = it
                }
                isOnBoardingFirstImage = latestProfileData?.user?.pictures?.isEmpty() ?: false
                if (isPhotoAdded) {
                    filterPhoto(false)
                }
            }

            1003 -> {
                isUpdateProfile = true
                if (::user.isInitialized) {
                    // The new ArrayList copies the list but not the Picture objects, so
                    // renumbering changes the same objects that user already holds.
                    val pictureList = ArrayList(user.pictures)
                    // Ensure serial number is same
                    pictureList.forEachIndexed { index, picture ->
                        picture.position = index + 1
                    }
                    this.user.pictures = pictureList
                    notifieDisplayPicture(false)
                    isPhotoAdded = false
                    lifecycleScope.launch(Dispatchers.Main) {
                        getPicturesThrottle.emit(Unit)
                    }
                }
            }

            // Removes the picture chosen in the delete dialog, renumbers the rest from 1 and
            // refreshes, including the empty-state views. deletePicture is cleared afterwards.
            1004 -> {
                isUpdateProfile = true
                deletePicture?.let {
                    removePhotoFromUser(it)
                    if (user.pictures.isNotEmpty()) {
                        val pictureList = ArrayList(user.pictures)
                        pictureList.forEachIndexed { index, picture ->
                            picture.position = index + 1
                        }
                        this.user.pictures = pictureList
                    }
                    notifieDisplayPicture()
                }
                deletePicture = null
            }

            // Counterpart of the 1002 failure event in onResponseError. The emission runs in a new
            // main-thread scope rather than lifecycleScope.
            1002 -> {
                trackEventAmplitude("upload_api_success")
                mPrimaryAdapter
                isPhotoUploaded = true
                isPhotoAdded = true
                CoroutineScope(Dispatchers.Main).launch {
                    getPicturesThrottle.emit(Unit)
                }
            }
        }
    }

    /**
     * Lists of different size are unequal straight away. Otherwise elements are compared pairwise
     * with ==, so the result follows Picture's equals.
     */
    private fun List<Picture>.deepEquals(other: List<Picture>): Boolean {
        return size == other.size && indices.all { this[it] == other[it] }
    }

    override fun onDestroy() {
        latestProfileData?.let {
            prefs.userInfo = it
        }
        super.onDestroy()
    }

    /**
     * Matches by position, not id, and removes every entry that shares the deleted picture's
     * position.
     */
    private fun removePhotoFromUser(picture: Picture) {
        synchronized(user.pictures) {
            user.pictures.removeAll {
                picture.position == it.position
            }
        }
    }

    /**
     * Every error is shown as a toast. Only request 1002 also records an upload failure event with
     * the error text.
     */
    override fun onResponseError(error: String, requestCode: Int) {
        errorToast(error)
        if (requestCode == 1002)
            trackEventAmplitude("upload_api_fail", JSONObject().put("error",error))
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    /**
     * Created when the activity is constructed and registered with the Facebook button in
     * initFacebook.
     */
    private val callbackManager = CallbackManager.Factory.create()

    private fun initFacebook() {
        // A log-in through the Facebook button keeps its token and connects it; the connect's 204 opens the album import.
        mBinding.btnFb.setPermissions("user_photos")
        mBinding.btnFb.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                prefs.fbToken = result.accessToken.token
                connectToFacebook()
            }

            override fun onCancel() {}

            override fun onError(error: FacebookException) = showError(getString("facebook_connection_failed"))
        })
    }

    private fun connectToFacebook() {
        // The !! throws if no token is stored. Both callers reach this only after storing a token
        // or checking that it is not empty.
        val fbToken = prefs.fbToken!!
        mPresenter.connectFacebook(fbToken)
    }

    /**
     * Set in the delete dialog's positive click and consumed, then cleared, by the 1004 branch.
     */
    var deletePicture: Picture? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results for code 117 are handled, which covers both the picker and the
        // Facebook import.
        if (resultCode == RESULT_OK && requestCode == 117) {
            data?.apply {
                // The picker's Facebook choice: a kept token is connected, else the user logs in first.
                if (hasExtra("facebook")) if (prefs.fbToken.isNullOrEmpty()) mBinding.btnFb.performClick() else connectToFacebook()
                // A non-empty path is uploaded into the slot just past the last picture, so it is
                // appended.
                getStringExtra("image")?.let {
                    trackEventAmplitude("photo select issue",JSONObject().put("uploadPath",it))
                    try {
                        if (it.isNotEmpty())
                            uploadPhoto(it, user.pictures.size)
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Normally appends when the position is at or past the end, or replaces the slot when
     * retrying. When the only picture has a negative id, it writes to slot 0 instead. For example,
     * with three pictures a new pick gets position 3 and is appended, while a retry at index 1
     * replaces that entry.
     */
    private fun uploadPhoto(imageUrl: String, position: Int) {
        lifecycleScope.launch() {
            var positionToUpdate = position
            if (user.pictures.size == 1 && user.pictures[0].id < 0) {
                positionToUpdate = 0 // Adding first photo
            }

            try {
                // The pending picture is shown straight away with its upload state, before
                // compression and the network call finish.
                val picture = Picture().apply {
                    isUploading = true
                    localImageUrl = imageUrl
                }
                synchronized(user.pictures) {
                    if (user.pictures.size <= positionToUpdate) {
                        user.pictures.add(picture)
                    } else {
                        user.pictures[positionToUpdate] = picture
                    }
                }
                withContext(Dispatchers.Main) {
                    notifieDisplayPicture()
                }
                try {
                    val newLocalImage = compress(File(imageUrl), this@EditPhotoAct)
                    val pictureResponse =
                        mPresenter.uploadPhoto(newLocalImage)
                    (pictureResponse as Picture).localImageUrl = picture.localImageUrl
                    synchronized(user.pictures) {
                        user.pictures[positionToUpdate] = pictureResponse
                    }
                } catch (exp: HttpException) {
                    // An error body mentioning "data_fingerprint" removes the pending slot and
                    // shows a duplicate message. Any other failure marks the slot as an error so
                    // its retry button can be used.
                    if (exp.response()?.errorBody()?.string()?.contains(
                            "data_fingerprint"
                        ) == true
                    ) {
                        synchronized(user.pictures) {
                            user.pictures.removeAt(positionToUpdate)
                        }
                        errorToast(getString("photo_upload_duplicate_error"))
                    } else {
                        synchronized(user.pictures) {
                            user.pictures[positionToUpdate].apply {
                                isError = true
                                isUploading = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    synchronized(user.pictures) {
                        user.pictures[positionToUpdate].apply {
                            isError = true
                            isUploading = false
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    notifieDisplayPicture()
                }
            } catch (e: Exception) {
                logD("Error uploading photo ${e.message}")
            }
        }

    }

    /**
     * Sends the adapter's current ids and positions to the server through the presenter.
     */
    fun updatePositions() {
        val idsPos = mPrimaryAdapter.getIdsPos()
        mPresenter.updatePhotoIds(ArrayList(idsPos))
    }

    fun dragIneligible() {
        showError(getString("photo_drag_disable_message"))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // "Not now" leaves onboarding the same way as the toolbar's "done" text.
            mBinding.tvPhotoNotNow.id -> onPhotoUploadSkipped()
            mBinding.tvPhotoUpload.id -> onClickOpenPhotoPicker(v)
        }
    }
}
