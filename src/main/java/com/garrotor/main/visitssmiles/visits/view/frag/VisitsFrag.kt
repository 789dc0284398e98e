/*
 * Shows a paged list of activities with the user's own profile in the toolbar. The fragment binds
 * the layout, creates a VisitsFragModel that reports back to it, renders a Compose list from that
 * model's state and starts the first fetch. Results arrive in onResponseComplete, where
 * handleActivityData formats each item and either replaces or extends the model's list based on
 * the stored page token. The model's loading and refreshing flags are cleared on every outcome,
 * and profile screens are opened with code 11 so a follow change can be written back to the last
 * user acted on.
 */
package com.garrotor.main.visitssmiles.visits.view.frag

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.compose.EmeTheme
import com.garrotor.compose.bgGray
import com.garrotor.databinding.FragVisitsBinding
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.convertDateFromStandardTimeZone
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.settingmodule.view.FollowAct
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.visitssmiles.activities.model.Activities
import com.garrotor.main.visitssmiles.compose_views.ActivityListComposable
import com.garrotor.main.visitssmiles.visits.model.VisitsFragModel
import com.garrotor.main.visitssmiles.visits.presenter.VisitsFragPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the model's callback target: the model receives this fragment and calls its progress,
 * toast and response methods.
 */
class VisitsFrag : BaseFrag(), BasePresenter {

    //region: params
    private lateinit var dBinding: FragVisitsBinding
    /**
     * Assigned in initViews; onRefresh and every response handler dereference it, so none may run
     * before the view is set up.
     */
    lateinit var model: VisitsFragPresenter
    //endregion

    var currentActionUser: Activities.Activity.User? = null
    /**
     * Defaults to true until a host calls setPartOfViewPager.
     */
    private var isPartOfViewPager = true
    private var apiTimer: CountDownTimer? = null
    private var shouldRefresh = true

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }


    //region: required methods
    override val className: String
        get() = this::class.java.simpleName

    override fun getLayout(): Int = R.layout.frag_visits

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    /**
     * Order matters: dBinding must be set before listeners and initRv touch views, and the model
     * must exist before the composable receives it and before getActivities is called.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragVisitsBinding
        model = VisitsFragModel(this)
        listeners()
        initRv()
        prefs.userInfo.user?.let { dBinding.profile = it }
        showProgress()
        model.getActivities("")
    }

    /**
     * Returns early when the fragment is detached, and any failure while binding is swallowed, so
     * a late profile response does nothing.
     */
    fun updateMyProfileData(data: ProfilePojo) {
        if (!isAdded)
            return
        try {
            dBinding.profile = data.user
        } catch (e: Exception) {
        }
    }

    private fun listeners() {
        dBinding.toolbar.profileViewBtn.setOnClickListener { openProfile() }
        dBinding.toolbar.rightBtn.setOnClickListener { startActivity(SettingAct::class.java) }
    }

    private fun initRv() {
        try {
            // Any exception while setting the content is swallowed, leaving the list empty. The
            // third callback records the user just acted on so onActivityResult can update that
            // user's follow state.
            dBinding.composeView.setContent {
                EmeTheme {
                    ActivityListComposable(
                        Modifier
                            .fillMaxSize()
                            .background(bgGray),
                        model,
                        onFollowListClick = { startFollowFollowingAct() },
                        onProfileClick = { startProfileAct(it.id.toString()) },
                        onFollowClick = { currentActionUser = it }
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    fun startFollowFollowingAct() {
        startActivity(FollowAct::class.java)
    }

    /**
     * Request code 11 here must match the check in onActivityResult, or the follow state will not
     * sync back.
     */
    fun startProfileAct(id: String) {
        val bundle = Bundle().apply {
            putString("user_id", id)
            putBoolean("show_dating_profile", true)
        }
        (activity as? BaseAct)?.openProfile(bundle, 11)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the stored profile each time the fragment returns to the foreground, so changes
        // made on other screens appear.
        prefs.userInfo?.user?.let { dBinding.profile = it }
    }


    override fun showProgress() {
        showView(dBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(dBinding.progressBar)
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }


    fun onRefresh() {
        model.onRefresh()
    }

    /**
     * Only request code 1036 is handled. A null or wrongly typed body still clears both flags, so
     * the spinner and pull-to-refresh indicator stop.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            1036 -> {
                (clsGson as? Activities)?.let { handleActivityData(it) } ?: run {
                    model.isRefreshing.value = false
                    model.isLoading.value = false
                }
            }

        }
    }

    /**
     * Runs on the main thread. A non-empty token saved from the previous response means this is
     * a later page, so items are appended. Otherwise the list is replaced. Example: the first load
     * has no saved token, so the list is replaced and token T1 is stored at the end; the next
     * response then sees T1 and appends.
     */
    private fun handleActivityData(activityData: Activities) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                run {
                    if (!model.nextPageToken.isNullOrEmpty()) {
                        // concat data in new list
                        model.activityList.value =
                            ArrayList(model.activityList.value).apply {
                                // The append goes onto a fresh ArrayList copy, so the state holds
                                // a new list object instead of a mutated one.
                                addAll(activityData.activities!!.toMutableList().apply {
                                    forEach { message ->
                                        message?.dateTimeAgo = DateTimeUtil.getAgoTimeStringShort(
                                            requireContext(),
                                            getMilliseconds(
                                                convertDateFromStandardTimeZone(
                                                    message.timestamp!!,
                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                                ),
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                            )
                                        )
                                        // Each user gets its own observable follow flag, seeded
                                        // from favorited, with false when that is null.
                                        message.users?.forEach { user ->
                                            if (user != null) {
                                                user.isIFollowed = mutableStateOf(user.favorited ?: false)
                                            }
                                        }
                                    }
                                })
                            }
                    } else {
                        // A null activities list or a null timestamp throws here. The catch drops
                        // the page, but the lines after the catch still run.
                        model.activityList.value =
                            activityData.activities!!.toMutableList().apply {
                                forEach { message ->
                                    message?.dateTimeAgo = DateTimeUtil.getAgoTimeStringShort(
                                        requireContext(),
                                        getMilliseconds(
                                            convertDateFromStandardTimeZone(
                                                message.timestamp!!,
                                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                            ),
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                        )
                                    )
                                    message.users?.forEach { user ->
                                        if (user != null) {
                                            user.isIFollowed = mutableStateOf(user.favorited ?: false)
                                        }
                                    }
                                }
                            }
                    }
                }
            } catch (e: Exception) {
            }
            // Runs even when processing failed: the response's token is saved for the next request
            // and both flags are cleared.
            model.nextPageToken = activityData.meta?.nextPageToken
            model.isRefreshing.value = false
            model.isLoading.value = false
        }
    }

    /**
     * Shows the error and clears both flags so the list UI stops showing loading.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
        model.isRefreshing.value = false
        model.isLoading.value = false
    }

    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no result data, the flag keeps its current value. The user reference is cleared so
        // a later result cannot change a stale entry.
        if (requestCode == 11) {
            currentActionUser?.let {
                it.isIFollowed.value = data?.getBooleanExtra("47", it.isIFollowed.value!!) ?: it.isIFollowed.value!!
                currentActionUser = null
            }
        }
    }
}
