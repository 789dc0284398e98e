/*
 * Lets the user edit the "about" text of a profile and save it through a presenter. The fragment
 * is built with newInstance, which sets profileData before initViews binds it to the layout and
 * fills the text field. A click sends the typed text to EditProfileAboutFragModel, which reports
 * back through the progress, error and response callbacks. On success the returned profile goes to
 * prefs, to this fragment and to the host ProfileOldAct, and the screen then closes.
 */
package com.garrotor.main.profile.view.fragment

import android.os.Handler
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.FragEditProfileAboutBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.profile.model.EditProfileAboutFragModel
import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.presenter.EditProfileAboutVTMPresenter
import com.garrotor.main.profile.view.ProfileOldAct

class EditProfileAboutFrag : BaseFrag(), BasePresenter {

    /**
     * Set only by newInstance. initViews and setData read it, so creating the fragment any other
     * way throws when the views are set up.
     */
    lateinit var profileData: Profile
    private var isPartOfViewPager: Boolean = false

    override fun getSimpleClassName() = javaClass.simpleName

    override fun getLayout() = R.layout.frag_edit_profile_about
    lateinit var mBinding: FragEditProfileAboutBinding

    override fun isPartOfViewPager() = isPartOfViewPager

    override fun setPartOfViewPager(flag: Boolean) {
        isPartOfViewPager = flag
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragEditProfileAboutBinding
        mBinding.profile = profileData
        // The host activity must be a ProfileOldAct, or this cast throws. onResponseComplete later
        // pushes the saved profile into it.
        mProfileAct = activity as ProfileOldAct
        initPresenter()
        listeners()
        setData()
    }

    private fun setData() {
        val etAbout = mBinding.etAbout
        // A null about shows the localized hint instead of text. An empty string is still set as
        // text, so no hint appears.
        if (profileData.about != null) {
            etAbout.setText(profileData.about)
        } else {
            etAbout.hint = getString("about_me")
        }
    }

    private fun listeners() {
        // The text is sent exactly as typed, with no trimming and no check for empty input.
        mBinding.btnEditPhoto.setOnClickListener { mPresenter.saveProfile(mBinding.etAbout.text.toString()) }
    }

    lateinit var mProfileAct: ProfileOldAct

    private lateinit var mPresenter: EditProfileAboutVTMPresenter

    private fun initPresenter() {
        mPresenter = EditProfileAboutFragModel(this)
    }

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    override fun showError(error: String, tag: Int) {
        errorToast(error)
    }

    override fun showSuccess(message: String, tag: Int) {
        successToast(message)
    }

    override fun onResponseComplete(response: Any?, tag: Int) {
        // Assumes the presenter always returns a ProfilePojo. Any other type makes this cast
        // throw.
        val pojo = response as ProfilePojo
        prefs.userInfo = pojo
        profileData = pojo.user.profile
        mProfileAct.mProfileData = pojo
        mProfileAct.mBinding.profile = pojo.user.profile
        successToast(getString("profile_updated_successfully"))
        // Close the screen shortly after the success message is shown
        Handler().postDelayed({
            if (isAdded && !isRemoving && !mProfileAct.isFinishing) mProfileAct.onBackPressed()
        }, 1000)
    }

    override fun onResponseError(error: String, tag: Int) {
        errorToast(error)
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun getClassName() = javaClass as Class<Any>



    companion object {
        fun newInstance(profileValue: Profile): EditProfileAboutFrag {
            val frag = EditProfileAboutFrag()
            // Stored in a field, not in fragment arguments.
            frag.profileData = profileValue
            return frag
        }
    }
}
