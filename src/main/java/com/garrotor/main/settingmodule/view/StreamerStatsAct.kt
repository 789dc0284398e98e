/*
 * Shows a streamer's per-month statistics in a list and fetches a daily diamond summary for a row
 * when it is tapped. initViews builds the presenter and sets up the list before requesting stats,
 * so the lateinit helper exists when a response comes in. onResponseComplete either fills the list
 * from the monthly stats response or attaches a daily summary to the pending row. currentItemIndex
 * is shared by the tap handler, the success callback and the error callback, with -1 meaning no
 * summary request is in flight.
 */
package com.garrotor.main.settingmodule.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.DailyDiamondSummary
import com.garrotor.data.model.response.MonthStreamerStat
import com.garrotor.data.model.response.StreamerStatsResModel
import com.garrotor.databinding.ActStreamerStatsBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.main.settingmodule.model.StreamerStatsActModel
import com.garrotor.main.settingmodule.presenter.StreamerStatsActVTMPresenter

class StreamerStatsAct : BaseAct(), BasePresenter {

    private lateinit var binding: ActStreamerStatsBinding
    private lateinit var model : StreamerStatsActVTMPresenter
    private lateinit var rvHelper: RecyclerViewHelper
    override val className: String = this::class.java.name
    /**
     * Holds -1 when idle; otherwise it is the adapter position waiting for its
     * DailyDiamondSummary.
     */
    private var currentItemIndex: Int = -1

    override fun getScreenContext() = this

    override fun getLayout() = R.layout.act_streamer_stats

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding = viewDataBinding as ActStreamerStatsBinding
        model = StreamerStatsActModel(this)
        // Must run before the stats request, because onResponseComplete writes into rvHelper.
        setRv()
        model.getStreamerStats()
    }

    private fun setRv() {
        rvHelper = RecyclerViewHelper().apply {
            init(
                rv = binding.rvStats,
                noDataView = binding.tvNoData as View,
                alwaysVisibleViews = listOf(binding.llUserInfo)
            )
            //Bind Stream Stats Adapter
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.row_streamer_stats,
                    BR.stats,
                    ArrayList<MonthStreamerStat>(),
                    { view: View, data: MonthStreamerStat, position: Int ->
                        // Load the daily summary on first tap, afterwards toggle its visibility
                        if (data.received_diamonds > 0 && data.dailyDiamondSummary == null) {

                            // The response carries no row reference, so the tapped position is
                            // kept until onResponseComplete attaches the summary. Only one
                            // position is held, so other rows wait until that summary arrives.
                            if (currentItemIndex == -1) {
                                currentItemIndex = position
                                model.getDailyStreamerStats(data.id)
                            }

                        } else if (data.received_diamonds > 0 && data.dailyDiamondSummary != null) {

                            // Once a summary is attached, taps only flip the row open or closed
                            // without calling the server again. Rows with zero received_diamonds
                            // ignore taps in both branches.
                            data.isExpanded = !data.isExpanded
                            rvHelper.notifyItemChanged(position)
                        }
                    }
                ),
                animate = true
            )
            // Adds the spacing from R.dimen._15sdp around each row.
            setDecoration(
                RvItemDecoration.buildDecoration(
                    this@StreamerStatsAct,
                    R.dimen._15sdp
                )
            )
        }
    }

    override fun provideApiCall() = getApiCall()
    override fun getClassName() = this@StreamerStatsAct::class.java
    override fun getSimpleClassName() = className
    override fun showProgress() = showView(binding.progress)
    override fun hideProgress() = hideView(binding.progress)
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {

        when (clsGson) {

            is StreamerStatsResModel -> {

                // Runs on the raw response before any of its data is bound or turned into rows.
                clsGson.updatePaidStreamerStatus()

                // Bind user info
                binding.user = clsGson.user

                // The presenter turns the response into the month rows, and the helper then adds
                // them to the list.
                val fullMonthData = model.buildStreamerStatList(clsGson)

                // Bind to adapter
                rvHelper.addBindingData(fullMonthData)

            }

            is DailyDiamondSummary -> {

                // Rejects a stale or out-of-range index. With 12 rows, index 3 passes and index 12
                // fails, which leaves the index unchanged.
                if (currentItemIndex > -1 &&
                    currentItemIndex < rvHelper.getDataList()?.size!!
                ) {

                    // Attach summary to clicked item
                    val item = rvHelper.getDataList()?.get(currentItemIndex)
                    // A summary is attached only to a MonthStreamerStat row, and that row is
                    // opened at once. The row refresh and the index reset below still run for
                    // other row types.
                    if (item is MonthStreamerStat) {
                        item.dailyDiamondSummary = clsGson
                        item.isExpanded = true
                    }

                    // Refresh only that row
                    rvHelper.notifyItemChanged(currentItemIndex)
                    // Resetting the index lets the next tap on any row start its own summary
                    // request.
                    currentItemIndex = -1
                }
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Clearing the index on any error, including a failed stats load, keeps a failed summary
        // request from blocking later taps.
        currentItemIndex = -1
        errorToast(errorMessage)
    }
}
