package com.garrotor.helper.recyclerViewUtil

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.base.BaseAdapter

/**
 * Sets up a RecyclerView with its adapter and decoration, feeds it data, and keeps the views
 * around it in step: the no-data view shows while the list is empty, the views to hide go with
 * the list, loader views go once data has come, and a load-more listener pages the list.
 * init takes the same roles under the several names its callers use.
 */
class RecyclerViewHelper {

    var rv: RecyclerView? = null
    var rvAdapter: RecyclerView.Adapter<*>? = null
    private var noDataView: View? = null
    private val hideViews = mutableListOf<View>()
    private val showWithDataViews = mutableListOf<View>()
    private val loaderViews = mutableListOf<View>()
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var reverseLoadMore = false
    private var isLoading = false
    private var currentPage = 1
    private var showList = true

    @set:JvmName("selectedPosValue")
    var selectedPos: Int = -1
        set(value) {
            field = value
            (rvAdapter as? BindingRecyclerAdapter<*>)?.setSelectedPos(value)
        }

    var decoration: RecyclerView.ItemDecoration? = null
        @JvmName("decorationValue") set(value) {
            field?.let { rv?.removeItemDecoration(it) }
            field = value
            value?.let { rv?.addItemDecoration(it) }
        }

    /** The items of the adapter (a copy-free view of its list), empty when there is none. */
    @get:JvmName("dataListValue")
    val dataList: MutableList<Any?>
        get() = adapterList() ?: mutableListOf()

    fun init(
        rv: RecyclerView? = null,
        layoutManager: RecyclerView.LayoutManager? = null,
        noDataView: View? = null,
        loaderView: View? = null,
        hideViews: List<View>? = null,
        loaderViews: List<View>? = null,
        alwaysVisibleViews: List<View>? = null,
        rvList: RecyclerView? = null,
        rvAlbums: RecyclerView? = null,
        rvUser: RecyclerView? = null,
        tvNoData: View? = null,
        emptyView: View? = null,
        emptyList: View? = null,
        emptyMessageTv: View? = null,
        noDataTV: View? = null,
        statusView: View? = null,
        grNoData: View? = null,
        tv_no_data: View? = null,
        viewsToHide: List<View>? = null,
        invisibleOnEmptyViews: List<View>? = null,
        emptyViewHolder: List<View>? = null,
        toBeHiddenWithRecyclerView: List<View>? = null,
        bindStatusHideView: List<View>? = null,
        lls: List<View>? = null,
        grp: List<View>? = null,
        layoutPopUp: List<View>? = null,
        viewNeedToEnableDisable: List<View>? = null,
        dataViews: List<View>? = null,
        progressLayouts: List<View>? = null,
        viewsToBlur: List<View>? = null
    ) {
        val recyclerView = rv ?: rvList ?: rvAlbums ?: rvUser ?: return
        this.rv = recyclerView
        recyclerView.layoutManager = layoutManager ?: recyclerView.layoutManager ?: LinearLayoutManager(recyclerView.context)
        this.noDataView = noDataView ?: tvNoData ?: emptyView ?: emptyList ?: emptyMessageTv ?: noDataTV ?: statusView ?: grNoData ?: tv_no_data
        this.hideViews.clear()
        listOfNotNull(
            hideViews, viewsToHide, invisibleOnEmptyViews, emptyViewHolder, toBeHiddenWithRecyclerView,
            bindStatusHideView, lls, grp, layoutPopUp, viewNeedToEnableDisable
        ).forEach { this.hideViews.addAll(it) }
        showWithDataViews.clear()
        dataViews?.let { showWithDataViews.addAll(it) }
        this.loaderViews.clear()
        loaderView?.let { this.loaderViews.add(it) }
        listOfNotNull(loaderViews, progressLayouts).forEach { this.loaderViews.addAll(it) }
        // Views to keep visible and views shown over a locked list are not touched by the helper.
        alwaysVisibleViews?.forEach { it.visibility = View.VISIBLE }
        viewsToBlur?.forEach { it.visibility = View.VISIBLE }
        this.noDataView?.visibility = View.GONE
        // An adapter or decoration given before init goes on the list now.
        rvAdapter?.let { recyclerView.adapter = it }
        decoration?.let { recyclerView.addItemDecoration(it) }
    }

    /** [animate] is the caller's wish for animated rows; rows here are not animated either way. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>, isInnerListContainer: Boolean = false, animate: Boolean = false) {
        rvAdapter = adapter
        rv?.let {
            if (isInnerListContainer) it.isNestedScrollingEnabled = false
            it.adapter = adapter
        }
        if (selectedPos >= 0) (adapter as? BindingRecyclerAdapter<*>)?.setSelectedPos(selectedPos)
        updateVisibility(dataArrived = false)
    }

    fun setDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        decoration = itemDecoration
    }

    fun setSelectedPos(pos: Int) {
        selectedPos = pos
        notifyAdapter()
    }

    fun avoidRecycling() {
        (rvAdapter as? BindingRecyclerAdapter<*>)?.setAvoidRecycling()
        rv?.setItemViewCacheSize(100)
    }

    fun setStackFromEnd() {
        (rv?.layoutManager as? LinearLayoutManager)?.stackFromEnd = true
    }

    @JvmName("dataListOf")
    fun getDataList(): MutableList<Any?> = dataList

    @Suppress("UNCHECKED_CAST")
    private fun adapterList(): MutableList<Any?>? = when (val a = rvAdapter) {
        is BindingRecyclerAdapter<*> -> a.list as MutableList<Any?>?
        is BaseAdapter<*> -> a.list as MutableList<Any?>?
        else -> null
    }

    /** Adds [list] to a data-binding adapter, replacing what it held when [clear] is set. */
    fun addBindingData(list: List<Any?>?, clear: Boolean = false, scrollTop: Boolean = false, disableScroll: Boolean = false) {
        addData(list, clear)
        if (disableScroll) rv?.isNestedScrollingEnabled = false
        if (scrollTop) rv?.scrollToPosition(0)
    }

    /** Adds a page of items; [clearOldData] replaces the list; [showList] false keeps it hidden. */
    fun addData(pageData: List<Any?>?, clearOldData: Boolean = false, showList: Boolean = true) {
        this.showList = showList
        val target = adapterList()
        if (target != null) {
            if (clearOldData) target.clear()
            pageData?.let { target.addAll(it) }
        } else if (pageData != null) {
            // An adapter built without a list gets a new one.
            @Suppress("UNCHECKED_CAST")
            when (val a = rvAdapter) {
                is BindingRecyclerAdapter<*> -> (a as BindingRecyclerAdapter<Any?>).list = pageData.toMutableList()
                is BaseAdapter<*> -> (a as BaseAdapter<Any?>).list = pageData.toMutableList()
            }
        }
        if (clearOldData) currentPage = 1
        isLoading = false
        notifyAdapter()
    }

    /** Puts the older messages of [list] (newest first) above what the list holds. */
    fun addDataInReverse(list: List<Any?>?) {
        val target = adapterList() ?: return addData(list?.reversed())
        list?.let { target.addAll(0, it.reversed()) }
        isLoading = false
        rvAdapter?.notifyItemRangeInserted(0, list?.size ?: 0)
        updateVisibility()
    }

    /** Appends [list] below what the list holds, notifying only the inserted range. */
    fun insertData(list: List<Any?>?) {
        val target = adapterList() ?: return addData(list)
        val start = target.size
        list?.let { target.addAll(it) }
        rvAdapter?.notifyItemRangeInserted(start, list?.size ?: 0)
        updateVisibility()
    }

    fun itemChanged(pos: Int, item: Any? = null) {
        val list = adapterList()
        if (item != null && list != null && pos in list.indices) list[pos] = item
        rvAdapter?.notifyItemChanged(pos)
    }

    fun itemRemoved(pos: Int) {
        val list = adapterList() ?: return
        if (pos !in list.indices) return
        list.removeAt(pos)
        rvAdapter?.notifyItemRemoved(pos)
        rvAdapter?.notifyItemRangeChanged(pos, list.size - pos)
        updateVisibility()
    }

    fun notifyItemChanged(pos: Int) {
        rvAdapter?.notifyItemChanged(pos)
    }

    @Suppress("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        rvAdapter?.notifyDataSetChanged()
        updateVisibility()
    }

    fun notifyAdapter() = notifyDataSetChanged()

    /** Empties the list and starts paging again from the first page. */
    fun reset() {
        adapterList()?.clear()
        currentPage = 1
        isLoading = false
        notifyDataSetChanged()
    }

    /** Calls [listener] when the last item (the first, when [reverse]) comes into view. */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener, reverse: Boolean = false) {
        onLoadMoreListener = listener
        reverseLoadMore = reverse
        rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val count = lm.itemCount
                if (isLoading || count == 0) return
                val atEdge = if (reverseLoadMore) lm.findFirstVisibleItemPosition() <= 1
                else lm.findLastVisibleItemPosition() >= count - 2
                if (atEdge && (dy != 0 || dx != 0)) {
                    isLoading = true
                    currentPage++
                    onLoadMoreListener?.onLoadMore(currentPage, count)
                }
            }
        })
    }

    /** Loader views stay until data has come; the no-data view shows while the list is empty. */
    private fun updateVisibility(dataArrived: Boolean = true) {
        val empty = (rvAdapter?.itemCount ?: 0) == 0
        if (dataArrived) loaderViews.forEach { it.visibility = View.GONE }
        val showRv = showList && !empty
        rv?.visibility = if (showRv) View.VISIBLE else View.GONE
        noDataView?.visibility = if (empty && showList) View.VISIBLE else View.GONE
        hideViews.filter { it !== rv }.forEach { it.visibility = if (showRv) View.VISIBLE else View.GONE }
        showWithDataViews.forEach { it.visibility = if (showRv) View.VISIBLE else View.GONE }
    }
}
