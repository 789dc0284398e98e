/*
 * Handles one tab's stream-list API response for MainOldFreshAct: it stores the list on the tab
 * and, for the tab with id "all", also pushes it into the activity's all-streams value. A counter
 * on the activity tracks finished responses, and when it equals the number of tabs the whole tab
 * model is published and progress is hidden. An error only hides progress and leaves the counter
 * unchanged.
 */
package com.garrotor.main.entrymodule.view

import com.garrotor.api.OnApiResponseListener
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.LiveStreamTab
import com.garrotor.data.model.response.LiveStreamTabResModel
import com.garrotor.helper.util.logE

class MainOldFreshActGetStreams1(
    private val tab: LiveStreamTab,
    private val mainAct: MainOldFreshAct,
    private val liveStreamTabResModel: LiveStreamTabResModel
) : OnApiResponseListener<Any?> {
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        if (tab.id == "all") {
            // A null response, or one of another type, makes this cast throw.
            mainAct._allStreamList.value = clsGson as LiveStreamListModel
        }
        tab.streamList = clsGson as LiveStreamListModel
        // The counter lives on the activity, so it is shared by every listener built with it; with
        // 3 tabs, the third completed response brings it to 3 and triggers publishing.
        mainAct.count = mainAct.count + 1
        // Publish the tabs once every tab has received its stream list
        if (mainAct.count == liveStreamTabResModel.live_stream_tabs.size) {
            "post value".logE()
            mainAct._liveStreamTabs.value = liveStreamTabResModel
            mainAct._progressVisibility.value = false
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        super.onResponseError(errorMessage, requestCode, responseCode)
        "error live stream".logE()
        mainAct._progressVisibility.value = false
    }
}
