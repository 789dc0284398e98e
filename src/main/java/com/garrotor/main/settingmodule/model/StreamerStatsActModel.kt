/*
 * Loads streamer statistics for the stats screen and turns the monthly response into one list.
 * Requests for the overall stats and for one month's daily stats go through the presenter's
 * ApiCall with this object as the listener. Their results return to the callbacks, which hide
 * progress and forward the body and requestCode to the presenter.
 */
package com.garrotor.main.settingmodule.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.MonthStreamerStat
import com.garrotor.data.model.response.StreamerStatsResModel
import com.garrotor.main.settingmodule.presenter.StreamerStatsActVTMPresenter

class StreamerStatsActModel(private val mBasePresenter: BasePresenter): OnApiResponseListener<Any>,
    StreamerStatsActVTMPresenter {
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun getStreamerStats() {
        mBasePresenter.showProgress()
        apiCall.getStreamerStats(this, mBasePresenter.getClassName())
    }

    /**
     * Puts the current month first, then the past months in the order received. For example, the
     * current month plus two past months gives a three-item list with the current month at index
     * 0.
     */
    override fun buildStreamerStatList(streamerStatsResModel: StreamerStatsResModel): MutableList<MonthStreamerStat>{
        val monthStreamerStatList: MutableList<MonthStreamerStat> = arrayListOf()
        monthStreamerStatList.add(streamerStatsResModel.monthly.current)
        monthStreamerStatList.addAll(streamerStatsResModel.monthly.past)
        return monthStreamerStatList
    }

    override fun getDailyStreamerStats(monthId: Int) {
        mBasePresenter.showProgress()
        apiCall.getDailyStreamerStats(monthId,this, mBasePresenter.getClassName())
    }

}
