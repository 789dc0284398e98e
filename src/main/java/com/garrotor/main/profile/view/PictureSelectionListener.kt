/*
 * On each pager page change, sets the fragment's current picture and updates its tag button from
 * that picture's like status.
 */
package com.garrotor.main.profile.view

import androidx.viewpager2.widget.ViewPager2

import com.garrotor.main.profile.pojo.Picture

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class PictureSelectionListener(
    private val mSortedPicturesList: Ref.ObjectRef<ArrayList<Picture>>,
    private val frag: ProfileNewFrag
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The list is read through the shared reference on each call, and positions past its end
        // are ignored.
        if (position < mSortedPicturesList.element.size) {
            frag.mCurrentPicture = mSortedPicturesList.element[position]
            frag.manageProfileTagButtonVisibility(mSortedPicturesList.element[position].like_status)
        }
    }
}
