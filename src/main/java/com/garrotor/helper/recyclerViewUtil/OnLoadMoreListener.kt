package com.garrotor.helper.recyclerViewUtil

/** Told when a list scrolled to its end (or start, for reversed lists) and wants the next page. */
interface OnLoadMoreListener {
    fun onLoadMore(page: Int, totalItemCount: Int)
}
