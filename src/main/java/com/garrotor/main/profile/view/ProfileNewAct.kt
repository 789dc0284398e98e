/*
 * Hosts one ProfileNewFrag in R.id.fl_container and passes it the launching intent's extras as
 * arguments. It keeps a reference so that profile resets, report results and activity results
 * reach the fragment. Each of these forwards does nothing while the reference is null.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseAct

class ProfileNewAct : BaseAct() {

    override val className = this::class.java.simpleName

    override fun getSimpleClassName(): String {
        return className
    }

    override fun getLayout(): Int {
        return R.layout.act_profile_new
    }

    /**
     * After recreation this is null if the container holds no fragment or holds one of another
     * type.
     */
    private var profileNewFrag: ProfileNewFrag? = null

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The fragment is added only on first creation. After recreation the restored
        // fragment is looked up from its container.
        if (savedInstanceState == null) {
            profileNewFrag = ProfileNewFrag()
            profileNewFrag?.apply {
                // The fragment sees the same extras the activity was started with.
                arguments = intent.extras
                addFrag(this, R.id.fl_container)
            }
        } else {
            profileNewFrag = supportFragmentManager.findFragmentById(R.id.fl_container) as? ProfileNewFrag
        }

    }

    fun resetProfile() {
        profileNewFrag?.setUserData()
    }

    fun onUserReported(isBlocked : Boolean, targetUserId : String){
        profileNewFrag?.onUserReported(isBlocked,targetUserId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the base handling, so the fragment also gets results sent to this
        // activity.
        profileNewFrag?.onActivityResult(requestCode, resultCode, data)
    }
}
