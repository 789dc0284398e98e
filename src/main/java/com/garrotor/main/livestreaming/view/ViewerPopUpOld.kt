/*
 * Shows a full-screen, title-less dialog listing a stream's viewers, one row per viewer with
 * picture, name and age, ethnicity and an optional badge icon. Each call to show rebuilds the
 * dialog and binding in init, stores the list and fills the list view before displaying the
 * dialog. initRv must run after init, because the adapter reads mBinding, con and viewers. Tapping
 * another user's row dismisses the dialog and opens that profile through the hosting activity,
 * while the done button only dismisses.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.data.model.response.Viewer
import com.garrotor.databinding.PopUpViewerListBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper

@Deprecated("In favor of new ViewerPopUp")
class ViewerPopUpOld : View.OnClickListener {
    /**
     * A new dialog is created on every show call, and reading it before the first show throws
     * because it is lateinit.
     */
    lateinit var dialog: Dialog
    private lateinit var con: Context
    private lateinit var viewers: List<Viewer>
    private lateinit var mBinding: PopUpViewerListBinding

    private fun init(con: Context) {
        this.con = con
        dialog = Dialog(con, R.style.AppTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(con, com.garrotor.R.color.white_71)))
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(con),
            R.layout.pop_up_viewer_list, null, false
        )
        dialog.setContentView(mBinding.root)


        // Hands this object to the layout's click variable, so the bound views report taps to
        // onClick.
        mBinding.click = this
    }

    fun show(con: Context, viewers: List<Viewer>) {
        init(con)
        // Must be stored before initTasks, since the adapter built in initRv reads this list.
        this.viewers = viewers
        initTasks()
        dialog.show()
    }

    private fun initTasks() {
        initRv()

    }


    private fun initRv() {
        val helper = RecyclerViewHelper()
        helper.init(
            mBinding.rv,
            LinearLayoutManager(con),
            mBinding.tvNoData
        )
        val adapter = BaseAdapter(R.layout.row_viewer, viewers, { viewHolder, viewer ->
            //TODO Convert it to bindings on modal
            CustomBindingAdapter.loadUrlImage(
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_pro_pic),
                viewer.picture.url_for_small,
                viewer.getProfilePlaceHolder(con)
            )
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_name).text =
                viewer.profile.nameAndAge
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_location).text =
                viewer.profile.ethnicity


            val ivCPLeaves = viewHolder.itemView.findViewById<AppCompatImageView>(
                R.id.iv_cp_leaves_row_viewer
            )
            // Any badge other than gold or silver gets the bronze image, so an unknown value such
            // as platinum still shows bronze.
            if (viewer.achievement_badge != null) {
                ivCPLeaves.visibility = View.VISIBLE
                ivCPLeaves.setImageResource(
                    when (viewer.achievement_badge) {
                        "gold" -> {
                            com.garrotor.R.drawable.ic_cp_leaves_gold
                        }
                        "silver" -> {
                            com.garrotor.R.drawable.ic_cp_leaves_silver
                        }
                        else -> {
                            com.garrotor.R.drawable.ic_cp_leaves_bronze
                        }
                    }
                )
            } else {
                ivCPLeaves.visibility = View.GONE
            }
        }, R.id.ll_root, { _, viewer, _ ->
            if(viewer.id != (con as BaseAct).prefs.userInfo.user.id) {
                // Only rows whose id differs from the signed-in user's id react. The context is
                // cast to BaseAct, so tapping another user's row throws a cast exception unless
                // show was given a BaseAct.
                dialog.dismiss()
                // The flag is set before openProfile runs, and the viewer id travels as a string
                // under the user_id key.
                AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
                (con as BaseAct).openProfile(Bundle().apply { putString("user_id", viewer.id.toString()) })
            }
        })
        helper.setAdapter(adapter)

        helper.decoration = (DividerItemDecoration(
            con, LinearLayout.VERTICAL, false
        ).apply {
            // getDimension returns pixels as a float, and toInt truncates it, so 27.6 becomes 27.
            space = con.resources.getDimension(R.dimen._10sdp).toInt()
        })

    }

    override fun onClick(v: View) {
        // Taps on any other view reach this method but are ignored.
        if (v.id == R.id.tv_done)
            dialog.dismiss()
    }
}
