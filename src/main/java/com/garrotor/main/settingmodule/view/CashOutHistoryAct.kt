/*
 * Shows the user's cash-out payout history and two running totals. initViews binds the layout,
 * builds the list, creates a HistoryActModel with this activity as its BasePresenter, and then
 * requests the history. onResponseComplete takes the reply, fills the list with the payouts and
 * sums their totals twice: once over all payouts and once over pending ones only. Both sums are
 * divided by 100.0 before they are shown. onResponseError shows a toast, and the progress
 * callbacks show or hide the progress bar.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.CashOutResModel
import com.garrotor.data.model.response.EarnedCreditPayout
import com.garrotor.databinding.ActCashOutHistoryBinding
import com.garrotor.helper.recyclerViewUtil.DividerItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.changeDatePattern
import com.garrotor.helper.util.firstCapital
import com.garrotor.helper.util.format
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.textColor
import com.garrotor.main.settingmodule.model.HistoryActModel
import com.garrotor.main.settingmodule.presenter.HistoryActVTMPresenter

class CashOutHistoryAct : BaseAct(), BasePresenter {

    lateinit var mBinding: ActCashOutHistoryBinding

    // private vars
    private lateinit var model: HistoryActVTMPresenter
    private lateinit var rvHelper: RecyclerViewHelper

    override fun showProgress() {
        mBinding.progressBar.showView()
    }

    override fun hideProgress() {
        mBinding.progressBar.hideView()
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Every response is assumed to be a CashOutResModel, whatever the requestCode; any other
        // type makes this cast throw.
        val response = clsGson as CashOutResModel
        val data = response.earned_credit_payouts
        rvHelper.addData(data)
        var total: Int
        total = 0
        // Example: payouts of 1250 (pending) and 300 (succeeded) give 1550 here, shown as 15.5
        // before formatting.
        data.forEach { total += it.total }
        mBinding.tvAllTimeCashOut.text = "$${(total / 100.0).format(2)}"
        // The same variable is reused for the pending sum, so it must be reset here; without this,
        // the pending figure would also include the all-time amount.
        total = 0
        // Only the exact, case-sensitive state "pending" counts. In the example above, this leaves
        // 1250, or 12.5.
        data.filter { it.state == "pending" }.forEach { total += it.total }
        mBinding.tvPendingCashOut.text = "$${(total / 100.0).format(2)}"
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        errorToast(errorMessage)
    }

    //overridden Function
    override fun provideApiCall(): ApiCall {
        return getApiCall()
    }

    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return this::class.java.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.act_cash_out_history
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Binding
        mBinding = viewDataBinding as ActCashOutHistoryBinding
        // The model receives this activity, which supplies the progress, response and error
        // callbacks of BasePresenter.
        model = HistoryActModel(this)
        // This must run before the request, because onResponseComplete uses the lateinit rvHelper
        // and would throw if it were not yet set.
        setUpRv()
        model.getCashOutHistory()
        mBinding.btnDone.setOnClickListener {
            finish()
        }
    }

    private fun setUpRv() {
        rvHelper = RecyclerViewHelper()
        rvHelper.init(
            rv = mBinding.rvHistory,
            statusView = mBinding.tvNoData,
            bindStatusHideView = listOf(
                mBinding.llHeader,
                mBinding.llAllTimeCashOut
            )
        )
        // The adapter starts empty and gets its rows only through rvHelper.addData. Each row shows
        // the amount divided by 100.0, the state with its first letter capitalised and coloured by
        // getStatusTextColor, and created_at changed from an ISO-style timestamp with a literal Z
        // into a month-day-year form.
        rvHelper.setAdapter(BaseAdapter(
                R.layout.item_history,
                arrayListOf<EarnedCreditPayout>(),
                { holder, item ->
                    //TotalAmount
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_amount).text =
                        "$${(item.total / 100.0).format(2)}"
                    //cash Out status
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_status).apply {
                        text = item.state.firstCapital()
                        textColor(
                            this@CashOutHistoryAct,
                            getStatusTextColor(item.state)
                        )
                    }
                    //date
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_date).text =
                        item.created_at.changeDatePattern(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "MMM dd yyyy"
                        )
                })
            )
        rvHelper.setDecoration(DividerItemDecoration(this).apply {
                setDrawable(ContextCompat.getDrawable(this@CashOutHistoryAct,R.color.cp_divider_pink_light)!!)
            })
    }

    /**
     * Maps a payout state to its colour resource. Any state other than the three listed, including
     * an empty or unknown one, gets the failed colour.
     */
    private fun getStatusTextColor(status:String):Int{
        return when(status){
            "pending" ->{
                R.color.cash_out_pending
            }
            "submitted" ->{
                R.color.cash_out_submitted
            }
            "succeeded" ->{
                R.color.cash_out_succeeded
            }
            else->{
                R.color.cash_out_failed
            }
        }
    }

}
