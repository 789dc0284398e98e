/*
 * Builds and shows a plain Dialog that lists daily diamond rewards in a one-row grid and reports
 * share clicks back through ShareDailyDiamondListener. show stores the listener and data, then
 * calls init to create the dialog and binding and initTasks to fill the list. That order matters
 * because initTasks reads con, dailyDiamondDataList and mBinding. Each call to show builds a new
 * Dialog and binding and replaces the previous fields.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.databinding.PopUpDailyDiamondBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper

class DailyDiamondPopUp: View.OnClickListener {

    private lateinit var con: Context
    private lateinit var dailyDiamondDataList: List<DailyDiamondsModel>
    private lateinit var mBinding: PopUpDailyDiamondBinding
    private lateinit var rvHelper: RecyclerViewHelper
    private lateinit var dialog: Dialog
    private lateinit var shareInfoListener: ShareDailyDiamondListener

    interface ShareDailyDiamondListener {
        fun onShareClicked()
    }

    private fun init(con: Context) {
        this.con = con
        dialog = Dialog(con, R.style.AppTheme)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    con,
                    R.color.black_65
                )
            )
        )

        // The layout is inflated without a parent, and its root then becomes the dialog's whole
        // content.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(con), R.layout.pop_up_daily_diamond, null, false);
        dialog.setContentView(mBinding.getRoot());

        mBinding.setClick(this)
    }

    fun show(con: Context, dailyDiamondDataList: List<DailyDiamondsModel>, shareInfoListener: ShareDailyDiamondListener) {
        this.shareInfoListener = shareInfoListener
        this.dailyDiamondDataList = dailyDiamondDataList
        init(con)
        initTasks()
        dialog.show()
    }

    private fun initTasks() {
        rvHelper = RecyclerViewHelper()
        // The span count equals the list size, so each entry takes one column and all of them sit
        // on one row; seven entries give seven columns.
        rvHelper.init(
            mBinding.rvDays,
            GridLayoutManager(con, dailyDiamondDataList.size, GridLayoutManager.VERTICAL, false)
        )
        // Each row_free_diamonds item binds its DailyDiamondsModel to the dailyDiamondModel
        // variable.
        val adapter = BindingRecyclerAdapter(R.layout.row_free_diamonds, BR.dailyDiamondModel,dailyDiamondDataList);
        rvHelper.setAdapter(adapter)

    }

    /**
     * Every click the layout routes here, whatever its view, first notifies the listener and then
     * closes the dialog.
     */
    override fun onClick(v: View) {
        shareInfoListener.onShareClicked()
        dialog.dismiss()
    }
}
