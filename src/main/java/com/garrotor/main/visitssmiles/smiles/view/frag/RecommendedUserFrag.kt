/*
 * Shows recommended users in a single-column list under a header row that counts down to the next
 * automatic refresh. Users come either from the fragment arguments (a list plus a refresh date) or
 * from the presenter's 1057 response. Both paths fill mListUser, cancel any running CountDownTimer
 * and start a new one. When that timer finishes, it emits into getRecommendedUserThrottle, whose
 * collector calls onRefresh. Row taps reject, smile or unsmile, message, or open a profile, and
 * presenter results come back through onResponseComplete keyed by request code. The header sits at
 * adapter position 0, so a list index i is adapter position i + 1.
 */
package com.garrotor.main.visitssmiles.smiles.view.frag

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.RecommendedUsersResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.databinding.FragRecommendedUserBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.HeaderBindingRecyclerAdapter
import com.garrotor.helper.util.ThrottleFlow
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.visitssmiles.smiles.model.RecommendedFragModel
import com.garrotor.main.visitssmiles.smiles.presenter.RecommendedFragPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RecommendedUserFrag : BaseFrag(), BasePresenter,
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {
    override fun getSimpleClassName() =
        this.javaClass.simpleName

    override fun getLayout() = R.layout.frag_recommended_user
    /**
     * Holds the say-hi popup, created only for users that neither side has messaged yet.
     */
    private var messagePopup: MessagePopUp? = null
    private lateinit var dBinding: FragRecommendedUserBinding
    private lateinit var model: RecommendedFragPresenter
    private lateinit var currentUser: User
    /**
     * Wraps mListUser. Position 0 is the header row, so list index i is adapter position i + 1.
     */
    private var userAdapter: HeaderBindingRecyclerAdapter<User>? = null
    /**
     * Backing list shared with the adapter. onRefresh clears it before each request, and
     * setRecommendedUser appends to it, so the two calls together replace the content.
     */
    private val mListUser = ArrayList<User>()
    /**
     * Stays true until the first load. The arguments path sets it to false so that onResume does
     * not fetch again.
     */
    private var shouldRefresh = true
    /**
     * Target time of the countdown. It is kept so resumeCountdown can start a new timer after
     * onPause cancelled the old one.
     */
    private var refreshAtDate: Date? = null
    /**
     * At most one timer is kept here, and pauseCountdown cancels it and sets it to null before a
     * new one starts.
     */
    private var refreshCountdownTimer: CountDownTimer? = null

    /**
     * The binding and presenter must be set before initRv, and the adapter must exist before
     * setRecommendedUser runs on the arguments path. Any exception while reading the arguments is
     * swallowed, which leaves shouldRefresh true so onResume loads instead.
     */
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as FragRecommendedUserBinding
        dBinding.click = this
        model = RecommendedFragModel(this)
        currentUser = prefs.userInfo.user
        dBinding.profile = currentUser
        initRv()
        try {
            if (arguments != null) {
                // From API 33 the typed getSerializable overload is used; older versions cast the
                // untyped result. A failed cast yields null, which becomes an empty list.
                val receivedUsers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getSerializable(USERS_LIST, ArrayList::class.java) as? ArrayList<User>
                else arguments?.getSerializable(USERS_LIST) as? ArrayList<User>
                val allUsers = (receivedUsers ?: java.util.ArrayList<User>())
                val receivedDateTime =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        arguments?.getSerializable("refresh_at_date", Date::class.java)
                    else arguments?.getSerializable("refresh_at_date") as? Date
                
                // The argument data is used only when the list is non-empty and a date is present.
                // Otherwise nothing is shown until onResume calls onRefresh.
                if (allUsers.isNotEmpty() && receivedDateTime != null) {
                    shouldRefresh = false
                    setRecommendedUser(allUsers)
                    pauseCountdown()
                    refreshAtDate = receivedDateTime
                    startCountdownToDate(receivedDateTime)
                }
            }
        } catch (e: Exception) {
        }
        dBinding.toolbar.visibility = View.GONE
        listeners()
        lifecycleScope.launch {
            initObserve()
        }
    }

    /**
     * Collects on the main dispatcher for as long as lifecycleScope lives. Each emission passes
     * through ThrottleFlow.throttle(500) and then triggers a full reload.
     */
    private fun initObserve() {
        lifecycleScope.launch(Dispatchers.Main) {
            getRecommendedUserThrottle.throttle(500).collect {
                onRefresh()
            }
        }
    }

    private fun initRv() {
        val rv = dBinding.rvUsers
        // A span count of 1 with every span size 1 gives each row, the header included, the full
        // width.
        val layoutManager = GridLayoutManager(requireContext(), 1)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(
                position: Int
            ): Int {
                return   1
            }
        }
        rv.layoutManager = layoutManager
        
        // The header layout binds its text through BR.text, starting as an empty string, and rows
        // bind each User through BR.user. The click lambda receives the tapped view, its user and
        // the adapter position.
        userAdapter = HeaderBindingRecyclerAdapter(
            R.layout.header_recommended_user,
            BR.text, "",
            32f,
            R.layout.row_recommended_user_card,
            BR.user, mListUser
        ) { it, obj, position ->
            when (it.id) {
                R.id.iv_reject -> {
                    // Position 0 is the header, so it is never treated as a user row.
                    if (position >= 1) {
                        // Adapter positions are shifted by one for the header row
                        val dataPosition = position - 1
                        // Guards against a stale adapter position that no longer maps into
                        // mListUser.
                        if (dataPosition < mListUser.size) {
                            mListUser.removeAt(dataPosition)
                            // When the last user is removed, setRecommendedUser with the now-empty
                            // list shows the no-data view instead of animating a single removal.
                            if (mListUser.isNotEmpty()) {
                                userAdapter?.itemRemovedAt(position)
                            } else {
                                setRecommendedUser(mListUser)
                            }
                            model.rejectRecommendedUser(obj)
                        }
                    }
                }
                
                R.id.iv_smile_message,
                R.id.iv_message_bc_test_user -> {
                    // isSmileSendLoader marks a smile request in progress, and taps are ignored
                    // until the response resets it.
                    if (!obj.isSmileSendLoader) {
                        // The popup appears only if neither side has messaged and the current user
                        // has an enabled "say_hi" feature switch. Otherwise the message window
                        // opens directly with request code 1.
                        if (!obj.messaged && !obj.messaged_as_target && currentUser.feature_switches.any { it.enabled && it.id == "say_hi" }) {
                            model.selectedUser = obj
                            messagePopup = MessagePopUp()
                            messagePopup?.show(requireContext(),
                                obj,
                                this,
                                false
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("partner_id", "" + obj.id)
                            bundle.putBoolean(
                                "partner_read_status",
                                model.isLastMessageRead(currentUser)
                            )
                            bundle.putInt("partner_conversation_id", -1)
                            bundle.putString("partner_image", "" + obj.picture.url_for_small)
                            bundle.putString("partner_name", "" + obj.profile.first_name)
                            bundle.putString("partner_gender", "" + obj.profile.gender)
                            bundle.putBoolean("partner_favorited", obj.favorited)
                            startActivityForResult(MessageWindowAct::class.java, 1, bundle)
                        }
                    }
                }
                
                R.id.cv_smile,
                R.id.iv_smile_bc_test_user -> {
                    // Below API 33 the haptic call also passes FLAG_IGNORE_GLOBAL_SETTING; from
                    // API 33 on, only the plain VIRTUAL_KEY feedback is requested.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        it.performHapticFeedback(
                            HapticFeedbackConstants.VIRTUAL_KEY,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                    } else {
                        it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    // selectedUser is recorded before either request because the 1112/1113 branch
                    // of onResponseComplete looks the user up through it.
                    model.selectedUser = obj
                    if (obj.smiled) {
                        model.rejectSmiles(position, obj.id.toString())
                    } else {
                        model.postSmiles(position, obj.id.toString(), obj.recommendation_source)
                    }
                }
                
                // The live badges, the row root and the picture all open the profile through the
                // host BaseAct with request code 11, passing the whole user object.
                R.id.iv_live_now, R.id.iv_live_now_card,
                R.id.root, R.id.iv_picture -> {
                    
                    val bundle = Bundle()
                    bundle.putString("user_id", obj.id.toString())
                    bundle.putSerializable(
                        "16",
                        AppConstants.App.HideSource.SEARCH
                    )
                    bundle.putString("142", obj.recommendation_source)
                    bundle.putBoolean("show_dating_profile", true)
                    bundle.putSerializable("user", obj)
                    (activity as? BaseAct)?.openProfile(bundle, 11)
                }
            }
        }
        rv.adapter = userAdapter
    }
    
    val getRecommendedUserThrottle = ThrottleFlow<Unit>()
    
    companion object {
        const val USERS_LIST = "141"
    }

    /**
     * The interval is the target time minus the current time. For example, a target 90,000 ms
     * ahead first ticks with about 90,000 left, so the header shows "01:30", and then it updates
     * every second. If the target is now or in the past, the header shows zero and a reload is
     * emitted at once. The emit runs in a standalone main-thread CoroutineScope, not in
     * lifecycleScope.
     */
    private fun startCountdownToDate(refreshAtDate: Date) {
        val currentTime = System.currentTimeMillis()
        val initialTime = refreshAtDate.time
        val interval = initialTime - currentTime
        
        if (interval > 0) {
            refreshCountdownTimer = object : CountDownTimer(interval, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The timer can still fire after the fragment is detached, so the header is
                    // only touched while isAdded.
                    if (isAdded) {
                        updateHeader(millisUntilFinished)
                    }
                }

                override fun onFinish() {
                    if (isAdded) {
                        updateHeader(0)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        getRecommendedUserThrottle.emit(Unit)
                    }
                }
            }.start()
        } else {
            updateHeader(0)
            CoroutineScope(Dispatchers.Main).launch {
                getRecommendedUserThrottle.emit(Unit)
            }
        }
    }

    /**
     * Formats the remaining time and passes it as the argument of the "refresh_in_x" string. If
     * the header's refresh_timer view is not bound yet, or is not a TextView, nothing is updated.
     */
    fun updateHeader(millisUntilFinished: Long) {
        val formattedTime = formatTime(millisUntilFinished)
        val text = getString("refresh_in_x", arrayOf(formattedTime))

        val refreshTimerView = userAdapter
            ?.getHeaderItemView(R.id.refresh_timer)
        if (refreshTimerView is TextView) {
            CustomBindingAdapter.setRefreshText(
                refreshTimerView,
                text,
                getString("refresh_in")
            )
        }
    }
    
    private fun pauseCountdown() {
        refreshCountdownTimer?.cancel()
        refreshCountdownTimer = null
    }

    private fun resumeCountdown() {
        refreshAtDate?.let { dateTime ->
            pauseCountdown()
            startCountdownToDate(dateTime)
        }
    }
    
    /**
     * Minutes and seconds are taken modulo 60, and hours modulo 24. For example, 3,725,000 ms is
     * "01:02:05" and 65,000 ms is "01:05". Locale.US keeps the digits ASCII.
     */
    private fun formatTime(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (millis >= TimeUnit.HOURS.toMillis(1)) {
            val hours = TimeUnit.MILLISECONDS.toHours(millis) % 24
            String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
    
    /**
     * Runs only while the fragment is attached. Any exception, such as dBinding not yet being
     * initialised, is swallowed.
     */
    fun updateMyProfileData(data: ProfilePojo) {
        if (isAdded) {
            try {
                dBinding.profile = data.user
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * A non-empty list is appended, which relies on mListUser having been cleared by onRefresh or
     * still being empty on the arguments path. An empty list clears mListUser and shows
     * viewNoData. Either way, the adapter receives the whole list.
     */
    private fun setRecommendedUser(users: List<User>) {
        val isNotEmpty = users.isNotEmpty()
        if (isNotEmpty) {
            mListUser.addAll(users)
            dBinding.viewNoData.visibility = View.GONE
        } else {
            mListUser.clear()
            dBinding.viewNoData.visibility = View.VISIBLE
        }
        userAdapter?.addData(mListUser, true)
    }

    private fun listeners() {
        dBinding.toolbar.profileViewBtn.setOnClickListener {
            openProfile()
        }
        dBinding.toolbar.rightBtn.setOnClickListener {
            startActivity(SettingAct::class.java)
        }
        dBinding.srl.setOnRefreshListener(this)
    }
    
    override fun showProgress() {
        dBinding.progressBar.showView()
    }
    
    override fun hideProgress() {
        dBinding.progressBar.hideView()
    }
    
    override fun showError(message: String, type: Int) {
        errorToast(message)
    }
    
    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    /**
     * The swipe spinner started by onRefresh is stopped first, whatever the request code.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        dBinding.srl.isRefreshing = false
        when (requestCode) {
            
            // The list response stores the new refresh date, appends the users and replaces the
            // running timer with one counting to that date.
            1057 -> {
                val response = clsGson as RecommendedUsersResModel
                refreshAtDate = response.refreshAtDate
                setRecommendedUser(response.users)
                pauseCountdown()
                startCountdownToDate(response.refreshAtDate)
            }

            // The user is found by id in the adapter's list rather than by tap position, because
            // rows may have shifted since the smile was sent. The update targets index + 1 to skip
            // the header, and then the host may show a mutual-smile popup.
            1111 -> {
                val response = clsGson as? SmileResModel ?: return
                val updatedUser = response.target_user ?: return
                
                val currentList = userAdapter?.list ?: return
                
                val index = currentList.indexOfFirst { it.id == updatedUser.id }
                if (index != -1) {
                    val existingUser = currentList[index]
                    existingUser.smiled = updatedUser.smiled
                    existingUser.smiled_as_target = updatedUser.smiled_as_target
                    existingUser.isSmileSendLoader = false
                    userAdapter?.updateItemAtPosition((index + 1), existingUser)
                    
                    (activity as? BaseAct)?.showMutualSmilePopup(existingUser, this)
                }
            }
            
            // Resets the selected user's row to not smiled and clears its loader. Like 1111, it
            // uses the id lookup and the header offset.
            1112, 1113 -> {
                val selectedUser = model.selectedUser ?: return
                
                val currentList = userAdapter?.list ?: return
                
                val index = currentList.indexOfFirst { it.id == selectedUser.id }
                if (index != -1) {
                    val item = currentList[index]
                    item.smiled = false
                    item.isSmileSendLoader = false
                    userAdapter?.updateItemAtPosition((index + 1), item)
                }
            }
        }
    }
    /**
     * Forwards the result to the host activity when it is a MainOldFreshAct or a MainAct. Under
     * any other host the result is dropped here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requireActivity() is MainOldFreshAct) {
            (requireActivity() as MainOldFreshAct).onActivityResult(
                requestCode,
                resultCode,
                data
            )
        } else if (requireActivity() is MainAct) {
            (requireActivity() as MainAct).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(
            errorMessage
        )
    }

    override fun onClick(v: View) {
    }

    override fun provideApiCall() = apiCall

    override fun getClassName(): Class<Any> = this.javaClass as Class<Any>
    /**
     * Defaults to true, and the host can change it through setPartOfViewPager.
     */
    private var isPartOfViewPager: Boolean =true
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }

    /**
     * Only the timer is cancelled; refreshAtDate is kept so that onResume can start a new
     * countdown for the remaining time.
     */
    override fun onPause() {
        super.onPause()
        pauseCountdown()
    }
    override fun onDestroy() {
        super.onDestroy()
        pauseCountdown()
    }
    
    /**
     * Rebinds the profile from prefs and, on the first resume only, loads the list.
     * resumeCountdown does nothing until a refresh date is known.
     */
    override fun onResume() {
        super.onResume()
        dBinding.profile = prefs.userInfo.user
        if (shouldRefresh) {
            onRefresh()
            shouldRefresh = false
        }
        resumeCountdown()
    }

    /**
     * The isInitialized check guards calls that arrive before initViews has set the binding.
     * Clearing the list first lets the 1057 response replace the content rather than add to the
     * old rows.
     */
    override fun onRefresh() {
        if (::dBinding.isInitialized) {
            dBinding.srl.isRefreshing = true
            mListUser.clear()
            model.getRecommendedUsers()
        }
    }
}
