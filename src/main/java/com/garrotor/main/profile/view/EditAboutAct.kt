/*
 * Lets the user edit the profile "about" text. The input starts with the stored user info, and the
 * toolbar's right action sends the trimmed text back to the caller and closes. The presenter
 * callbacks show and hide the progress bar and toast errors. When a response completes, they store
 * the returned profile and close with a plain OK result.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.ActEditAboutBinding
import com.garrotor.main.profile.pojo.ProfilePojo

class EditAboutAct : BaseAct(), BasePresenter {

    override val className = javaClass.simpleName
    private lateinit var binding: ActEditAboutBinding

    override fun getLayout(): Int = R.layout.act_edit_about

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The binding is lateinit, so the progress callbacks below throw if they run before this
        // assignment.
        binding = viewDataBinding as ActEditAboutBinding
        binding.about = prefs.userInfo.user.profile.about
        listeners()
    }

    private fun listeners() {
        binding.toolbar.setOnRightTextClick {
            // Trimming removes surrounding whitespace, so an entry of only spaces is returned as
            // an empty string.
            val about = binding.etAbout.text.toString().trim()
            setResult(Activity.RESULT_OK, Intent().putExtra("35", about))
            finish()
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // The cast throws if the response is anything other than a ProfilePojo.
        prefs.userInfo = clsGson as ProfilePojo
        setResult(RESULT_OK)
        finish()
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

}
