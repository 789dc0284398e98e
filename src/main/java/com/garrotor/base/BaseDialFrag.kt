/*
 * Provides a base dialog fragment that inflates a data-binding layout named by the subclass and
 * hands the binding to initViews once the view exists. Lifecycle order matters: onCreate applies
 * AppTheme with STYLE_NORMAL, onCreateView inflates and keeps the binding, and onViewCreated sets
 * mContext, builds ApiCall and RecyclerViewHelper, then calls initViews. It also supplies helpers
 * for child fragment transactions, analytics events, snackbars, a single delayed runnable, a
 * double-click guard and config strings. Activity and permission results go to freedom, when set,
 * before super.
 */
package com.garrotor.base

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.data.Prefs
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.ToastUtil
import com.garrotor.helper.util.appVariant
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.util.logE
import com.smokelaboratory.freedom.Freedom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.android.ext.android.inject

abstract class BaseDialFrag : DialogFragment() {

    lateinit var mContext: Context
    lateinit var apiCall: ApiCall
    /**
     * Holds the elapsedRealtime millis of the last accepted click and starts at 0; it is read and
     * written only by isMultiClick.
     */
    protected var lastClickedTime: Long = 0
    /**
     * Renames the property's JVM setter to freedom; otherwise it and setFreedom would both compile
     * to setFreedom(Freedom) and clash.
     */
    @set:JvmName("freedom")
    protected var freedom: Freedom? = null
    protected fun setFreedom(freedom: Freedom?) { this.freedom = freedom }
    protected abstract fun getLayout(): Int
    /**
     * Defaults to the runtime subclass's simple name; onDestroy uses it as the tag when cancelling
     * calls.
     */
    open val className: String get() = getSimpleClassName()
    open fun getSimpleClassName(): String = javaClass.simpleName
    protected abstract fun initViews(viewDataBinding: ViewDataBinding)

    private var recyclerViewHelper: RecyclerViewHelper? = null
    private var rootView: View? = null
    private lateinit var mViewDataBinding: ViewDataBinding
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    val prefs: Prefs by inject()
    /**
     * The JvmName is needed because the delegated property's getter already compiles to
     * getPrefs().
     */
    @JvmName("prefsOf") fun getPrefs(): Prefs = prefs

    //Initiate all tasks in this method before doing anything else. e.g. API calls etc
    private fun initTasks() {
        // Runs on every onViewCreated, so a recreated view gets a fresh ApiCall that replaces the
        // previous one.
        apiCall = ApiCall()
        recyclerViewHelper = RecyclerViewHelper()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // binding is kept for initViews.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        rootView = mViewDataBinding.root
        return mViewDataBinding.root

    }

    open fun onBackPressed(): Boolean{
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mContext and apiCall are assigned only from here, so neither is usable before
        // onViewCreated; onDestroy cancels calls only if apiCall has been set.
        mContext = requireActivity()
        initTasks()
        initViews(mViewDataBinding)
    }

    /**
     * For adding fragment in fragment with manage the fragment backstack
     *
     * @param addToBackStack if true, when press on back button this fragment will stock in backstack of activity
     * and fragment back with old state.
     */
    @Synchronized
    fun addFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean = false,
        bundle: Bundle? = null,
        allowingStateLoss: Boolean = false
    ) {
        try {
            // Uses the child fragment manager, so the added fragment sits inside this dialog at
            // the container id; non-null bundles replace its arguments.
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (addToBackStack) fragmentTransaction.addToBackStack(null)
            bundle?.apply { fragment.arguments = this }
            fragmentTransaction.add(container, fragment)
            // A plain commit after state is saved throws IllegalStateException, which is caught
            // and logged rather than thrown.
            if (allowingStateLoss) {
                fragmentTransaction.commitAllowingStateLoss()
            } else {
                fragmentTransaction.commit()
            }
        } catch (e: IllegalStateException) {
            e.message?.logE()
        } catch (e: Exception) {
            e.message?.logE()
        }
    }


    protected fun trackEventAmplitude(eventName: String, property: JSONObject? = null) {
        // Runs in a new scope not tied to this fragment, so it can finish after the fragment is
        // gone. Only the EmeHive variant forwards the event, and only if the application is a
        // BaseApp; any exception is caught and ignored.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (appVariant) {
                    ProductFlavor.EmeHive -> {
                        val currentActivity = activity?.applicationContext
                        if (currentActivity is BaseApp)
                            currentActivity.trackAmplitudeEvent(eventName, property)
                    }

                    else -> {}
                }
            }catch (e: Exception){

            }
        }
    }
    fun startActivity(act: Class<*>, bundle: Bundle? = null) {
        // Extras are added only when bundle is non-null; the slide_in and slide_out animations are
        // passed as launch options.
        startActivity(
            Intent(activity, act).apply { bundle?.also { putExtras(it) } },
            ActivityOptions.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            ).toBundle()
        )
    }

    fun errorToast(message: String) {
        // Empty messages show nothing.
        if (message.isNotEmpty()) ToastUtil.errorSnackbar(message, messageView())
    }

    fun successToast(message: String) {
        ToastUtil.successSnackbar(message, messageView())
    }

    /** Where a message is seen: the shown dialog's own window, which covers the activity's. */
    private fun messageView(): View? = dialog?.window?.findViewById(android.R.id.content) ?: activity?.findViewById(android.R.id.content)

    fun handler(runnable: Runnable, millis: Long) {
        // Removes the old runnable from the old handler before both are replaced.
        cancelHandler()
        this.runnable = runnable
        // Each call removes the previous runnable and replaces the stored handler and runnable,
        // so only the most recent post stays queued.
        handler = Handler()
        handler?.postDelayed(runnable, millis)
    }

    fun openProfile(bundle: Bundle? = null, requestCode: Int? = null) {
        val act = activity
        if (act != null && act is BaseAct) {
            act.openProfile(bundle, requestCode)
        }
    }

    override fun onStop() {
        super.onStop()
        // A pending runnable is dropped when the fragment stops and is not re-posted on restart.
        cancelHandler()
    }

    private fun cancelHandler() {
        runnable?.also { handler?.removeCallbacks(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels only calls tagged with this fragment's className.
        if (::apiCall.isInitialized) apiCall.cancelAllCall(className)
    }

    fun isMultiClick(): Boolean {
        // With clicks at 5000, 5600 and 6100 ms, the first is accepted, 5600 is rejected (600 <
        // 1000) without moving the timestamp, and 6100 is accepted (1100 since 5000).
        if (SystemClock.elapsedRealtime() - lastClickedTime < 1000) {
            return true
        }
        lastClickedTime = SystemClock.elapsedRealtime()
        return false
    }

    fun getString(
        key: String,
        args: Array<String>? = null,
        isArgKey: Boolean = true
    ): String {
        // requireContext throws if the fragment is not attached.
        return getConfigString(requireContext(), key, args, isArgKey)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // freedom sees the result before the default handling.
        freedom?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        freedom?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
