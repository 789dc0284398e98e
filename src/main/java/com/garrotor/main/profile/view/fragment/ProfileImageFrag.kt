/*
 * Shows a single profile image: initViews reads the image string and a placeholder drawable
 * resource id from the fragment arguments and passes both to the layout binding.
 */
package com.garrotor.main.profile.view.fragment

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.databinding.FragProfileImageBinding

class ProfileImageFrag : BaseFrag() {
    private var isPartOfViewPager = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    lateinit var mBinding: FragProfileImageBinding

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout() = R.layout.frag_profile_image

    override fun initViews(viewDataBinding: ViewDataBinding) {
        mBinding = viewDataBinding as FragProfileImageBinding
        // Throws if the fragment was added without arguments.
        mBinding.image = arguments!!.getString("12")
        mBinding.placeHolder = ContextCompat.getDrawable(context!!,arguments!!.getInt(
                "13"))
    }
}
