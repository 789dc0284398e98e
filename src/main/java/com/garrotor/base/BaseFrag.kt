/*
 * Base fragment that inflates a data-binding layout from getLayout, then in onViewCreated sets
 * mContext, creates ApiCall and RecyclerViewHelper, and passes the binding to the subclass's
 * initViews. It reports to a host BaseAct through checkSplashes: when the view is created for
 * standalone fragments, on each resume for view-pager pages, and with true when the view is
 * destroyed. Activity and permission results go to locationFetchUtil and freedom. Cleanup is tied
 * to the lifecycle: onStop removes the last delayed runnable, and onDestroy cancels calls tagged
 * with className and unbinds the prefetch service if it was bound.
 */
package com.garrotor.base

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.background.service.local.ProfilePrefetchService
import com.garrotor.data.Prefs
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.LocationFetchUtil
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.ToastUtil
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.util.logE
import com.garrotor.main.livestreaming.OtherRemoteConfig
import com.garrotor.main.livestreaming.ProfilePhotoSettings
import com.smokelaboratory.announcer.Announcer
import com.smokelaboratory.freedom.Freedom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.util.HashMap

abstract class BaseFrag : Fragment() {

    private lateinit var mViewDataBinding: ViewDataBinding
    lateinit var mContext: Context
    /**
     * The setter gets its own JVM name so it does not clash with the explicit setFreedom method
     * below, which has the same JVM signature.
     */
    @set:JvmName("freedom")
    var freedom: Freedom? = null
        protected set
    protected fun setFreedom(freedom: Freedom?) { this.freedom = freedom }
    lateinit var apiCall: ApiCall
    val prefs: Prefs by inject()
    @JvmName("prefsOf") fun getPrefs(): Prefs = prefs
    @JvmName("apiCallOf") fun getApiCall(): ApiCall = apiCall
    val announcer: Announcer by inject()
    @JvmName("announcerOf") fun getAnnouncer(): Announcer = announcer
    private var rootView: View? = null
    private var recyclerViewHelper: RecyclerViewHelper? = null
    protected var locationFetchUtil: LocationFetchUtil? = null

    /**
     * Starts at 0, so the first click after boot counts as a single click once elapsedRealtime has
     * passed one second.
     */
    protected var lastClickedTime: Long = 0
    private lateinit var _otherRemoteConfig: OtherRemoteConfig

    /**
     * Defaults to the runtime simple class name, so subclasses get their own tag; onDestroy passes
     * it to apiCall.cancelAllCall.
     */
    open val className: String get() = getSimpleClassName()
    open fun getSimpleClassName(): String = javaClass.simpleName
    protected abstract fun getLayout(): Int
    protected abstract fun initViews(viewDataBinding: ViewDataBinding)
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Decides when the splash check runs: once in initTasks for standalone fragments, or in every
     * onResume for view-pager pages.
     */
    protected abstract fun isPartOfViewPager(): Boolean
    protected abstract fun setPartOfViewPager(partOfViewPager: Boolean)

    /**
     * On first access, this builds a config if onCreateView has not yet set one. Because it is
     * lazy, the first instance it returns is kept for the fragment's lifetime.
     */
    val otherRemoteConfig: OtherRemoteConfig by lazy {
        if (!this::_otherRemoteConfig.isInitialized) {
            _otherRemoteConfig = OtherRemoteConfig(requireContext())
        }
        _otherRemoteConfig
    }

    private val profilePhotoSettings: ProfilePhotoSettings? by lazy {
        otherRemoteConfig.profilePhotoSettings
    }

    /**
     * Gives required_count only when photo settings exist and isEligible accepts the staging flag,
     * the user's A/B group and creation date. Any exception, for example from unloaded user info,
     * gives null.
     */
    fun requiredPhotoCount(): Int? {
        return try {
            profilePhotoSettings?.takeIf { profilePhotoSettings ->
                profilePhotoSettings.isEligible(
                    prefs.isStagingEnvironment,
                    prefs.userInfo.user.ab_test_group_v2,
                    prefs.userInfo.user.createdAt
                )
            }?.required_count
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Runs on every view creation, so a recreated view gets a fresh ApiCall and
     * RecyclerViewHelper.
     */
    private fun initTasks() {
        apiCall = ApiCall()
        recyclerViewHelper = RecyclerViewHelper()

        if (!isPartOfViewPager()) {
            (requireActivity() as? BaseAct)?.checkSplashes(javaClass.simpleName, false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPartOfViewPager()) {
            (requireActivity() as? BaseAct)?.checkSplashes(javaClass.simpleName, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as? BaseAct)?.checkSplashes(javaClass.simpleName, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        rootView = mViewDataBinding.root
        _otherRemoteConfig = OtherRemoteConfig(requireContext())
        return mViewDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext is the host activity, not the application context, so it is only set once a
        // view exists.
        mContext = requireActivity()
        initTasks()
        initViews(mViewDataBinding)
    }

    fun openProfile(bundle: Bundle? = null, requestCode: Int? = null) {
        (activity as? BaseAct)?.openProfile(bundle, requestCode)
    }

    /**
     * Any bundle is copied into the intent, and each flag is OR-ed in. The launch always uses the
     * slide_in/slide_out animations.
     */
    fun startActivity(act: Class<*>, bundle: Bundle? = null, flags: List<Int>? = null) {
        val intent = Intent(activity, act)
        bundle?.let { intent.putExtras(it) }
        flags?.forEach { flag ->
            intent.addFlags(flag)
        }
        startActivity(
            intent, ActivityOptions.makeCustomAnimation(
                activity, R.anim.slide_in, R.anim.slide_out
            ).toBundle()
        )
    }

    /**
     * Request code defaults to 101. Any exception from building or launching the intent is
     * swallowed, so a failed launch is silent.
     */
    fun startActivityForResult(
        act: Class<*>,
        reqCode: Int = 101,
        bundle: Bundle? = null,
        flags: List<Int>? = null
    ) {
        try {
            val intent = Intent(activity, act)
            bundle?.let { intent.putExtras(it) }
            flags?.forEach { flag ->
                intent.addFlags(flag)
            }
            startActivityForResult(
                intent, reqCode, ActivityOptions.makeCustomAnimation(
                    activity, R.anim.slide_in, R.anim.slide_out
                ).toBundle()
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Synchronized on the fragment instance. Arguments are set before add, so the child sees them
     * in its own lifecycle. commitAllowingStateLoss lets the add go through after state is saved,
     * at the cost of losing it on restore.
     */
    @Synchronized
    protected fun addFrag(
        fragment: Fragment, container: Int, addToBackStack: Boolean = false,
        bundle: Bundle? = null,
        allowingStateLoss: Boolean = false
    ) {
        try {
            val transaction = childFragmentManager.beginTransaction()
            if (addToBackStack) transaction.addToBackStack(null)
            bundle?.let { fragment.arguments = it }
            transaction.add(container, fragment)
            if (allowingStateLoss) transaction.commitAllowingStateLoss()
            else transaction.commit()
        } catch (ex: java.lang.IllegalStateException) {
            // Only the message is logged; an exception without a message leaves no trace.
            ex.message?.let { logE(it) }
        } catch (ex: java.lang.Exception) {
            ex.message?.let { logE(it) }
        }
    }

    /**
     * Resolves the text through the context's getConfigString; args and isArgKey are passed
     * through unchanged.
     */
    fun getString(key: String, args: Array<String>? = null, isArgKey: Boolean = true): String {
        return requireContext().getConfigString(key, args, isArgKey)
    }
    /**
     * Vararg convenience form; isTranslation is forwarded as isArgKey.
     */
    @JvmName("getStringWithArgs") fun getString(key: String, vararg args: String, isTranslation: Boolean = true) = getString(key, arrayOf(*args), isTranslation)

    /**
     * A null map is replaced by an empty HashMap, so AppsFlyer always gets a non-null value map.
     */
    fun trackEventAppsFlyer(eventName: String, eventValue: Map<String, Any>? = null) {
        if (eventValue != null) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue)
        } else {
            AppsFlyerLib.getInstance().logEvent(context, eventName, HashMap())
        }
    }

    fun trackFacebookAdEvent(eventName: String, eventValue: Map<String, String>? = null) {
        try {
            (activity?.applicationContext as? BaseApp)?.trackFacebookAdEvent(eventName, eventValue)
        } catch (ex: Exception) {
        }
    }

    fun trackFirebaseAnalyticsEvent(eventName: String, eventValue: Map<String, String>? = null) {
        try {
            (activity?.applicationContext as? BaseApp)?.trackFirebaseAnalyticsEvent(
                eventName,
                eventValue
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Runs on a new IO-dispatcher scope that is not tied to the fragment lifecycle. Only the
     * EmeHive flavor forwards the event; if the activity is already gone, the safe-cast chain does
     * nothing.
     */
    fun trackEventAmplitude(eventName: String, property: JSONObject? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (getAppVariant()) {
                    ProductFlavor.EmeHive -> {
                        (activity?.applicationContext as? BaseApp)?.trackAmplitudeEvent(
                            eventName,
                            property
                        )
                    }
                    else -> {

                    }
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * An empty message shows nothing. Without an anchor, the snackbar attaches to the activity's
     * content root.
     */
    fun errorToast(message: String, anchorView: View? = null) {
        if (message.isNotEmpty()) {
            ToastUtil.errorSnackbar(message, anchorView ?: activity?.findViewById(android.R.id.content))
        }
    }

    fun successToast(message: String) {
        ToastUtil.successSnackbar(message, activity?.findViewById(android.R.id.content))
    }


    /**
     * Usage: `handler(Runnable, timeInMs)`
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Each call replaces the stored handler and runnable, so onStop can only cancel the most
     * recent one; earlier posts still run. The no-arg Handler uses the calling thread's looper.
     */
    fun handler(runnable: Runnable, millis: Long): Handler {
        this.runnable = runnable
        handler = Handler()
        handler!!.postDelayed(runnable, millis)
        return handler!!
    }

    private var profilePrefetchingService: ProfilePrefetchService? = null
    private var profilePrefetchingConnection: ServiceConnection? = null

    /**
     * Enable Prefetching of profiles
     * note: Please call this function only for those activity/fragment
     * where this service is required.
     */
    protected fun enableProfilePrefetching() {
        // BIND_AUTO_CREATE starts the service if it is not running. The binding is made on the
        // activity, so it is unbound through requireActivity in onDestroy.
        val startIntent = Intent(requireContext(), ProfilePrefetchService::class.java)

        profilePrefetchingConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                // The service reference arrives asynchronously. Until this runs, preFetchProfile
                // is a no-op.
                profilePrefetchingService = (service as ProfilePrefetchService.LocalBinder).service
            }

            override fun onServiceDisconnected(className: ComponentName) {
                profilePrefetchingService = null
            }
        }

        requireActivity().bindService(
            startIntent,
            profilePrefetchingConnection!!,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * This can be used once service is enabled
     */
    protected fun preFetchProfile(userIds: Array<String>) {
        // Spreads the array into the service's vararg. Ids passed before the connection completes
        // are dropped.
        profilePrefetchingService?.prefetchProfiles(*userIds)
    }

    override fun onStop() {
        super.onStop()
        cancelHandler()
    }

    private fun cancelHandler() {
        if (runnable != null)
            handler?.removeCallbacks(runnable!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // apiCall is only set in initTasks, so a fragment destroyed before its view was created
        // skips the cancellation.
        if (this::apiCall.isInitialized)
            apiCall.cancelAllCall(className)

        // The connection is non-null only if enableProfilePrefetching ran, so fragments that never
        // bound the service skip the unbind.
        if (profilePrefetchingConnection != null)
            requireActivity().unbindService(profilePrefetchingConnection!!)

    }

    /**
     * If remote config has an event_versions entry for the name with a positive version, that
     * version is appended. For example, {"Match Opened": 2} turns "Match Opened" into "Match
     * Opened v2". A version of 0, or a missing entry, keeps the name unchanged. All of this is
     * checked only when the prefs key is present.
     */
    fun getChangedAmplitudeName(name: String): String {
        var changedName = name
        if (prefs.isKeyPresent("10")) {
            val config = prefs.appRemoteConfig
            if (config.asJsonObject.has("event_versions")) {
                val eventObject = config.asJsonObject.getAsJsonObject("event_versions")
                if (eventObject.has(changedName)) {
                    val version = (eventObject.get(changedName)).asInt
                    if (version > 0) changedName += " v$version"
                }
            }
        }
        return changedName
    }

    fun isMultiClick(): Boolean {
        // Taps within one second of the last accepted tap are rejected without updating the
        // timestamp. With the last tap at 5000 ms, a tap at 5600 returns true and one at 6100
        // returns false and stores 6100.
        if (SystemClock.elapsedRealtime() - lastClickedTime < 1000) return true
        lastClickedTime = SystemClock.elapsedRealtime()
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to both helpers before super, so each helper must ignore request codes
        // that are not its own.
        locationFetchUtil?.onActivityResult(requestCode, resultCode, data)
        freedom?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Suppress("unused")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Same fan-out as onActivityResult: location and Freedom both see every permission result.
        locationFetchUtil?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        freedom?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** The text for [key] with the given literal values filled in. */
    fun getString(key: String, arg: String, vararg more: String): String =
        getConfigString(requireContext(), key, arrayOf(arg, *more), false)
}
