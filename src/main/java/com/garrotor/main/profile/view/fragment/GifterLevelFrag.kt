/*
 * Shows a gifter's quota progress against the current level, or against the original level when
 * downgraded, along with a countdown to the quota refresh time. The arguments supply either a
 * serialized user, which is drawn at once, or only a user id. In both cases a details request goes
 * through the model, and onResponseComplete redraws everything through setUI. setUI works out the
 * goal flags, styles either the downgraded section or the current/next section, and starts a
 * CountDownTimer for any level other than the configured base level. Near the end of that
 * countdown getGifterLevelDetails schedules a delayed reload, whose response runs setUI again and
 * restarts the timer, while onDestroy cancels both timers.
 */
package com.garrotor.main.profile.view.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragGifterLevelBinding
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.main.common.view.InfoMessageDialFrag
import com.garrotor.main.profile.model.ProfileActModel
import com.garrotor.main.profile.pojo.GifterUser
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.main.profile.view.GifterLevelAct
import com.garrotor.main.profile.view.dialfrag.GiftedUsersDialFrag
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own presenter callback, the click handler bound into the layout, and the
 * listener for the help dialog it opens.
 */
class GifterLevelFrag : BaseFrag(), BasePresenter, View.OnClickListener,
    InfoMessageDialFrag.InfoDialButtonClickListener {

    override val className = GifterLevelFrag::class.java.simpleName
    /**
     * Created in initViews before getArgData runs, because getArgData issues requests through it.
     */
    private lateinit var model: ProfileActVTMPresenter
    private lateinit var binding: FragGifterLevelBinding
    /**
     * Returned by isPartOfViewPager and true until setPartOfViewPager changes it.
     */
    private var isPartOfViewPager = true
    /**
     * Used by every details request, by the delayed reload and by the gifted users dialog; it
     * stays empty when the arguments carry neither a gifter user nor a user id.
     */
    private var gifterUserID: String = ""
    /**
     * Holds the one pending delayed reload; getGifterLevelDetails cancels and replaces it on each
     * call.
     */
    private var timer: Timer? = null
    /**
     * Delay before a scheduled reload: 10 * 1000 ms, which is 10 seconds.
     */
    private var apiCallDebounce: Long = 10 * 1000L

    /**
     * startCountdownTimer cancels any earlier instance before replacing it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Recomputed on every setUI call; it is true only when all three quotas meet the current
     * level's thresholds.
     */
    private var didReachCurrentLevelGoal = false
    /**
     * Assigned only in the downgraded branch of setUI and read only together with
     * current_level_downgraded.
     */
    private var didReachOriginalLevelGoal = false

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(isPartOfViewPager: Boolean) {
        this.isPartOfViewPager = isPartOfViewPager
    }

    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return className
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun getLayout(): Int {
        return R.layout.frag_gifter_level
    }

    /**
     * The binding and model must both be set before getArgData, since it may call setUI (which
     * writes to the binding) and the model.
     */
    override fun initViews(_v: ViewDataBinding) {
        binding = _v as FragGifterLevelBinding
        binding.click = (this)
        model = ProfileActModel(this)
        getArgData()
    }

    /**
     * Reads the two optional arguments separately: "gifter_user" is drawn immediately and
     * requested, while "user_id" is only requested. When both are present the "user_id" value wins
     * and two requests are sent.
     */
    private fun getArgData() {
        arguments?.let {
            val user = it.getSerializable("gifter_user")
            if (user != null) {
                // The safe cast silently ignores a Serializable of any other type.
                val gifter = user as? GifterUser
                if (gifter != null) {
                    gifterUserID = gifter.id.toString()
                    model.getGifterLevelDetails(gifterUserID)
                    setUI(gifter)
                }
            }
        }
        arguments?.let {
            val id = it.getString("user_id")
            if (id != null) {
                gifterUserID = id
                model.getGifterLevelDetails(gifterUserID)
            }
        }
    }

    /**
     * Called with the argument user and again with each successful response, so every view it
     * touches is set explicitly on each pass.
     */
    private fun setUI(gifterUser : GifterUser) {
        (activity as? GifterLevelAct)?.setPerkLevelUi(gifterUser.gifter_perks)
        binding.gifterUser = (gifterUser)

        // set didReachCurrentLevelGoal
        didReachCurrentLevelGoal = (
                gifterUser.quota_sent_diamonds >= gifterUser.current_level.quota_sent_diamonds &&
                        gifterUser.quota_watched_hours >= gifterUser.current_level.quota_watched_hours &&
                        gifterUser.quota_gifted_users >= gifterUser.current_level.quota_gifted_users)

        // true when at least one of the current level goals is reached
        val didReachGoals = !(gifterUser.quota_sent_diamonds < gifterUser.current_level.quota_sent_diamonds &&
                gifterUser.quota_watched_hours < gifterUser.current_level.quota_watched_hours &&
                gifterUser.quota_gifted_users < gifterUser.current_level.quota_gifted_users)
        // toDays truncates, so 2 days 23 hours gives 2, which is below the default alert threshold
        // of 7 and turns the timer red; a negative remaining time also lands below the threshold.
        val remainingDays = TimeUnit.MILLISECONDS.toDays(DateTimeUtil.getUTCRemainingTime(gifterUser.current_level_quota_refresh_at)).toInt()

        // Downgraded users are measured against the original level, while all other users get the
        // current and next level boxes.
        if (gifterUser.current_level_downgraded) {

            // The percentages are divided by 100 because setGuidelinePercent expects a 0..1
            // fraction of the parent.
            binding.glDownDiamondsSent.primaryGuideLine.setGuidelinePercent(gifterUser.getDowngradedDiamondSentPercentage(true) / 100f)
            binding.glDownHoursWatched.primaryGuideLine.setGuidelinePercent(gifterUser.getDowngradedWatchedHoursPercentage(true) / 100f)
            binding.glDownUsersGifted.primaryGuideLine.setGuidelinePercent(gifterUser.getDowngradedGiftedUsersPercentage(true) / 100f)

            // set indicator position to - dot below downgraded postion
            val diamondSentOffset = if (gifterUser.original_level.quota_sent_diamonds == 0) 0 else (gifterUser.current_level.quota_sent_diamonds * 0.93)/gifterUser.original_level.quota_sent_diamonds
            // Each indicator fraction is the current quota times 0.93, divided by the original
            // quota: current 500 and original 1000 give 0.465. A zero original quota gives 0
            // rather than dividing by zero.
            val hoursWatchedOffset = if (gifterUser.original_level.quota_watched_hours == 0) 0.0 else (gifterUser.current_level.quota_watched_hours * 0.93)/gifterUser.original_level.quota_watched_hours
            val giftedUserOffset = if (gifterUser.original_level.quota_gifted_users == 0) 0.0 else (gifterUser.current_level.quota_gifted_users * 0.93)/gifterUser.original_level.quota_gifted_users

            binding.glDownDiamondsSent.indicatorGuideLine.setGuidelinePercent(diamondSentOffset.toFloat())
            binding.glDownHoursWatched.indicatorGuideLine.setGuidelinePercent(hoursWatchedOffset.toFloat())
            binding.glDownUsersGifted.indicatorGuideLine.setGuidelinePercent(giftedUserOffset.toFloat())

            // Each row shows the "to maintain" text while its quota is below the current level's
            // threshold and the "completed" text once it is reached, with the current level name
            // filling the placeholder.
            binding.glDownDiamondsSent.tvDowngradedLevelGoalDesc.text = getString(if (gifterUser.quota_sent_diamonds < gifterUser.current_level.quota_sent_diamonds) "gifter_level_goal_to_maintain_level_x" else "gifter_level_goal_completed_to_maintain_level_x", arrayOf(gifterUser.current_level.name), false)
            binding.glDownHoursWatched.tvDowngradedLevelGoalDesc.text = getString(if (gifterUser.quota_watched_hours < gifterUser.current_level.quota_watched_hours) "gifter_level_goal_to_maintain_level_x" else "gifter_level_goal_completed_to_maintain_level_x", arrayOf(gifterUser.current_level.name), false)
            binding.glDownUsersGifted.tvDowngradedLevelGoalDesc.text = getString(if (gifterUser.quota_gifted_users < gifterUser.current_level.quota_gifted_users) "gifter_level_goal_to_maintain_level_x" else "gifter_level_goal_completed_to_maintain_level_x", arrayOf(gifterUser.current_level.name), false)

            binding.tvDowngradeMessage.text = getString("gifter_level_downgraded_to_y_from_x", arrayOf(gifterUser.current_level.name, gifterUser.original_level.name), false)
            binding.llDowngradedLevel.background = BackgroundUtil.getBackgroundWithStroke("#FFFFFF", gifterUser.current_level.hashColor, 8, 50f)
            // previous_level can be null, and then the single-name variant is used.
            binding.tvDowngradedAnswer1.text = if (gifterUser.previous_level != null) (getString("gifter_level_downgraded_level_answer_1_x_y", arrayOf(gifterUser.current_level.name, gifterUser.previous_level.name), false)) else (getString("gifter_level_downgraded_level_answer_1_x", arrayOf(gifterUser.current_level.name), false))
            binding.tvDowngradedAnswer2.text = getString("gifter_level_downgraded_level_answer_2_x", arrayOf(gifterUser.original_level.name, gifterUser.original_level.name, gifterUser.original_level.name), false)
            didReachOriginalLevelGoal = gifterUser.quota_sent_diamonds >= gifterUser.original_level.quota_sent_diamonds && gifterUser.quota_watched_hours >= gifterUser.original_level.quota_watched_hours && gifterUser.quota_gifted_users >= gifterUser.original_level.quota_gifted_users
            // Reaching every original level quota shows the goal-reached alert and skips the timer
            // colouring in the other branch.
            if (didReachOriginalLevelGoal) {
                binding.tvDowngradedLevelGoalStatusAlert.visibility = (View.VISIBLE)
                binding.tvDowngradedLevelMessage.text = (getString("gifter_level_downgraded_level_goal_reached_message"))
            } else {
                // Fewer remaining days than the configured threshold (default 7) gives a red
                // timer, stroke and clock; otherwise black text with a grey stroke.
                if (remainingDays < getRemainingDaysToShowTimerAlert()) {
                    binding.tvDowngradedTimer.setTextColor(resources.getColor(R.color.gl_timer_red))
                    binding.llDowngradedTimerBack.background = BackgroundUtil.getBackgroundWithStroke("#FFFFFF", "#FF0000", 4, 50f)
                    binding.ivDowngradedLevelClock.setImageResource(R.drawable.ic_clock_red)
                } else {
                    binding.tvDowngradedTimer.setTextColor(resources.getColor(R.color.black))
                    binding.llDowngradedTimerBack.background = BackgroundUtil.getBackgroundWithStroke("#FFFFFF", "#E1E1E1", 4, 50f)
                    binding.ivDowngradedLevelClock.setImageResource(R.drawable.ic_clock)
                }
                // Meeting only the current level's goals shows how long remains, formatted by
                // remainingTimeString.
                if (didReachCurrentLevelGoal) {
                    binding.tvDowngradedLevelMessage.text = (getString("gifter_level_downgraded_level_goal_reached_partially_message_x_days_remaining", arrayOf(remainingTimeString(gifterUser.current_level_quota_refresh_at)), false))
                } else {
                    binding.tvDowngradedLevelMessage.text = (getString("gifter_level_downgraded_level_message_x", arrayOf(gifterUser.current_level.name), false))
                }
            }
        } else {

            binding.llCurrentLevel.background = BackgroundUtil.getBackgroundWithStroke("#FFFFFF", gifterUser.current_level.hashColor, 8, 50f)
            binding.llNextLevel.background = BackgroundUtil.getBackgroundWithStroke("#FFFFFF", gifterUser.next_level.hashColor, 8, 50f)

            // getBaseLevelName returns "" when remote config lacks the setting, and then this
            // comparison matches only a level whose name is empty.
            if (didReachCurrentLevelGoal) {
                if (gifterUser.current_level.name == getBaseLevelName()) {
                    // Level 1
                    binding.tvCurrentLevelMessage.text = getString("gifter_level_current_level_level_1_message")
                } else {
                    // Level 2 or above
                    binding.tvCurrentLevelMessage.text = (getString("gifter_level_current_level_goal_reached_message"))
                    binding.tvCurrentLevelGoalStatusAlert.setVisibility(View.VISIBLE)
                    binding.tvCurrentLevelGoalStatusAlert.text = (getString("gifter_level_current_level_goal_reached"))
                    binding.tvCurrentLevelGoalStatusAlert.setTextColor(gifterUser.current_level.hashUIColor)
                }
            } else {
                // Red styling applies only while goals are unmet and fewer days than the threshold
                // remain. The status alert is shown only if didReachGoals is true.
                if (!didReachCurrentLevelGoal && remainingDays < getRemainingDaysToShowTimerAlert()) {
                    binding.tvCurrentLevelMessage.text = (getString("gifter_level_current_level_only_x_day_message", arrayOf(remainingTimeString(gifterUser.current_level_quota_refresh_at)), false))
                    binding.tvCurrentLevelMessage.setTextColor(binding.tvCurrentLevelMessage.resources.getColor(R.color.gl_timer_red))
                    binding.llTimer.background = (BackgroundUtil.getBackgroundWithStroke("#FFFFFF", "#FF0000", 4, 50f))
                    binding.ivCurrentLevelClock.setImageResource(R.drawable.ic_clock_red)
                    if (didReachGoals) {
                        binding.tvCurrentLevelGoalStatusAlert.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
        // Runs after the branch above, so for the base level it overrides texts set there, hides
        // progress and both timer rows, and starts no countdown.
        if (gifterUser.current_level.name == getBaseLevelName()) { // base (first) level
            binding.flCurrentLevelProgress.visibility = (View.GONE)
            binding.tvDowngradedAnswer1.text = (getString("gifter_level_downgraded_level_answer_level_1"))
            binding.llColorCodeCurrentLevel.visibility = (View.GONE)
            // For a downgraded base-level user who has not yet regained the original level, the
            // level-1 message replaces the one set earlier.
            if (!didReachOriginalLevelGoal && gifterUser.current_level_downgraded) {
                binding.tvDowngradedLevelGoalStatusAlert.visibility = (View.GONE)
                binding.tvDowngradedLevelMessage.text = (getString("gifter_level_downgraded_level_message_x_level_1", arrayOf(gifterUser.original_level.name), false))
            }
            binding.llDowngradedTimer.visibility = (View.GONE)
            binding.llTimer.visibility = (View.GONE)
        } else {
            binding.flCurrentLevelProgress.visibility = (View.VISIBLE)
            binding.llColorCodeCurrentLevel.visibility = (View.VISIBLE)
            // Every redraw of a non-base level restarts the countdown, which returns early when
            // the refresh time is null.
            startCountdownTimer(gifterUser.current_level_quota_refresh_at, gifterUser.current_level_downgraded)
        }
    }

    /**
     * Cancelling both timers stops countdown ticks and any pending reload once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) countDownTimer!!.cancel()
        timer?.cancel()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The users-gifted rows in the upgraded and downgraded layouts both open the same
            // dialog for the current gifterUserID.
            binding.glUpUsersGifted.root.id, binding.glDownUsersGifted.root.id -> {
                val giftedUsersDialFrag = GiftedUsersDialFrag()
                val bundle = Bundle()
                bundle.putString("user_id", gifterUserID)
                giftedUsersDialFrag.arguments = bundle
                giftedUsersDialFrag.show(childFragmentManager, "")
            }
            binding.btnCurrentLevelHelp.id -> {
                showInfoMessageDialog(getString("gifter_level_current_level_help_pop_up_title"),
                    getString("gifter_level_current_level_help_pop_up_message"),
                    getString("gifter_level_current_level_help_pop_up_button_label"))
            }
        }
    }

    // Reloads the level details after apiCallDebounce ms
    internal fun getGifterLevelDetails() {
        // Cancelling first makes repeated calls within the delay collapse into one request, sent
        // apiCallDebounce after the last call; TimerTask runs on the Timer's own background
        // thread.
        timer?.cancel()
        timer = Timer()
        // Captured now, so the pending request keeps the id that was current when it was
        // scheduled.
        val userId = gifterUserID
        timer?.schedule(object : TimerTask() {
            override fun run() {
                model.getGifterLevelDetails(userId)
            }
        }, apiCallDebounce)
    }

    /**
     * Only request code 120 is handled, and a body of any other type is ignored by the safe cast.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            120 -> {
                (clsGson as? GifterUserResModel)?.let {
                    setUI(it.user)
                }
            }
        }
    }

    override fun onInfoDialFragButtonClicked() {}

    /**
     * Errors are only shown as a toast; the current UI stays as it is.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    /**
     * Reads "other_settings"."streamer_level_days_remaining_alert_timer" from the remote config
     * JSON. A missing key, missing config or any exception while parsing falls back to 7.
     */
    private fun getRemainingDaysToShowTimerAlert(): Int {
        try {
            if (prefs.isKeyPresent("10")) {
                val jObjectRemoteConfig = prefs.appRemoteConfig.asJsonObject
                if (jObjectRemoteConfig.has("other_settings")) {
                    val jObjectSetting = jObjectRemoteConfig.getAsJsonObject("other_settings")
                    if (jObjectSetting.has("streamer_level_days_remaining_alert_timer")) {
                        return jObjectSetting.get("streamer_level_days_remaining_alert_timer").asInt
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return 7
    }

    /**
     * Same remote config lookup, for the base level name, falling back to an empty string.
     */
    private fun getBaseLevelName(): String {
        try {
            if (prefs.isKeyPresent("10")) {
                val jObjectRemoteConfig = prefs.appRemoteConfig.asJsonObject
                if (jObjectRemoteConfig.has("other_settings")) {
                    val jObjectSetting = jObjectRemoteConfig.getAsJsonObject("other_settings")
                    if (jObjectSetting.has("streamer_level_beginning_level_name")) {
                        return jObjectSetting.get("streamer_level_beginning_level_name").asString
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * Shows only the largest nonzero unit: 90,000,000 ms (25 h) gives "1 day", 7,200,000 ms gives
     * "2 hours" and 45,000 ms gives "45 seconds"; negative remaining time gives "0".
     */
    private fun remainingTimeString(endDate: String): String {
        val Time = DateTimeUtil.getUTCRemainingTime(endDate)
        return if (Time < 0) "0" else {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(Time)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(Time) % 60
            val hours = TimeUnit.MILLISECONDS.toHours(Time) % 24
            val days = TimeUnit.MILLISECONDS.toDays(Time).toInt()
            if (days > 0) days.toString() + " day" + if (days > 1) "s" else "" else if (hours > 0) hours.toString() + " hour" + if (hours > 1) "s" else "" else if (minutes > 0) minutes.toString() + " minute" + if (minutes > 1) "s" else "" else "$seconds seconds"
        }
    }

    private fun startCountdownTimer(endDate: String?, downgraded: Boolean) {
        if (endDate == null) return
        if (countDownTimer != null)
            countDownTimer!!.cancel()
        // Remaining milliseconds until endDate, used as the countdown length.
        val Time = DateTimeUtil.getUTCRemainingTime(endDate)
        val timerTextPrefix = getString(if (downgraded) "gifter_level_downgraded_level_timer_prefix_text" else "gifter_level_current_level_timer_prefix_text")
        // Ticks once per second; a zero or negative Time makes CountDownTimer finish straight
        // away, which leads to a reload.
        countDownTimer = object : CountDownTimer(Time, 1000) {
            private var reloadRequested = false
            override fun onTick(millisUntilFinished: Long) {
                // In the last 5 seconds a reload is requested once; the flag stops every later
                // tick from pushing the scheduled request back.
                if (!reloadRequested && millisUntilFinished <= 5000L) {
                    reloadRequested = true
                    getGifterLevelDetails()
                }
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                var timerText = "$timerTextPrefix "
                // For example, 93,784,000 ms (1 day, 2 h, 3 min, 4 s) gives the prefix followed by
                // "  1 day 02:03:04", with zero-padded hours, minutes and seconds.
                timerText += (if (days > 0) " " + days + " " + (if (days < 2) "day" else "days") else "") + " " + (if (hours < 10) "0" else "") + hours + ":" + (if (minutes % 60 < 10) "0" else "") + minutes % 60 + ":" + (if (seconds < 10) "0" else "") + seconds
                // The downgraded flag chosen at start decides which timer text view receives the
                // updates.
                if (downgraded) {
                    binding.tvDowngradedTimer.text = (timerText)
                } else {
                    binding.tvTimer.text = (timerText)
                }
            }

            override fun onFinish() {
                if (countDownTimer != null)
                    countDownTimer!!.cancel()
                // This goes through the same scheduling as the onTick request and so replaces it,
                // giving a single reload 10 seconds after finishing.
                getGifterLevelDetails()
            }
        }
        (countDownTimer as CountDownTimer).start()
        // Only the matching timer row is made visible; the base-level path in setUI hides both
        // rows and never reaches here.
        if (downgraded) {
            binding.llDowngradedTimer.visibility = (View.VISIBLE)
        } else {
            binding.llTimer.visibility = (View.VISIBLE)
        }
    }

    private fun showInfoMessageDialog(title: String, message: String, btnLabel: String) {
        val infoDialFrag = InfoMessageDialFrag(title, message, btnLabel)
        // The dialog calls back into this fragment, whose button handler does nothing.
        infoDialFrag.setListeners(this, false)
        infoDialFrag.show(childFragmentManager, "")
    }

    override fun hideProgress() {
        binding.progress.visibility = (View.GONE)
    }

    override fun showProgress() {
        binding.progress.visibility = (View.VISIBLE)
    }
}
