/*
 * Provides the first step page of the flow: a single start control whose tap, after the click
 * animation, tells the parent RvcFrag that a search has begun. The parent can enable or disable
 * matching through enableMatching, which sets a binding variable. On each resume, a
 * MainOldFreshAct host leaves full screen. isPartOfViewPager starts as true and can be changed
 * through the setter.
 */
package com.garrotor.main.rvc.view

import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragRvcStepOneBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.main.entrymodule.view.MainOldFreshAct

class RvcStepOneFrag : BaseFrag(), View.OnClickListener {
    override val className: String = javaClass.simpleName
    private var isPartOfViewPager: Boolean = true
    override fun getSimpleClassName(): String {
        return className
    }

    override fun isPartOfViewPager(): Boolean {
        return isPartOfViewPager
    }

    override fun setPartOfViewPager(partOfViewPager: Boolean) {
        isPartOfViewPager = partOfViewPager
    }

    /**
     * Nullable so that enableMatching called before initViews does nothing instead of failing.
     */
    private var binding: FragRvcStepOneBinding? = null
    override fun getLayout(): Int {
        return R.layout.frag_rvc_step_one
    }
    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as FragRvcStepOneBinding
        binding!!.click = this
    }

    override fun onClick(v: View?) {
        if(v==null)return
        // The callback uses a safe cast, so when this page is not inside an RvcFrag the tap does
        // nothing.
        clickAnimation(v, object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                (parentFragment as? RvcFrag)?.onSearchStarted()
            }
        })
    }

    fun enableMatching(enable: Boolean) {
        binding?.enableMatching = enable
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so full screen is turned off again after returning from another
        // screen.
        if(requireActivity() is MainOldFreshAct)
            (requireActivity() as MainOldFreshAct).switchToFullScreen(false)
    }
}
