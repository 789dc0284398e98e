/*
 * Counts pages for a RecyclerView and calls onLoadMore when the visible range comes within a
 * threshold of the end, or of the start when reverseLayout is set. State carries across scroll
 * events. loading stays true from a request until the item count grows, so one request goes out
 * per page. A shrinking count is read as a new list.
 */
package com.garrotor.helper.recyclerViewUtil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end.
 * loadOnScrollDown picks downward scrolling; reverseLayout is for lists that grow upward.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Counted in rows; for a grid it is multiplied by the span count, so 3 spans give 15 items.
     */
    private static final int VISIBLE_THRESHOLD = 5;
    private final LinearLayoutManager layoutManager;
    private final boolean loadOnScrollDown;
    private final boolean reverseLayout;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first scroll with items only records the count.
     */
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, boolean loadOnScrollDown, boolean reverseLayout) {
        this.layoutManager = layoutManager;
        this.loadOnScrollDown = loadOnScrollDown;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Scrolls against the loading direction are ignored; with loadOnScrollDown set, an upward
        // scroll (dy < 0) returns here.
        if (loadOnScrollDown ? dy < 0 : dy > 0) return;
        int totalItemCount = layoutManager.getItemCount();
        int threshold = VISIBLE_THRESHOLD * (layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1);
        // A smaller count means the data was replaced, so paging restarts at page 1, and an empty
        // list waits for its first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 1;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) loading = true;
        }
        // Growth of the count marks the last requested page as arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // With 40 items and threshold 5, a last visible position of 25 gives 30 < 40 and no load,
        // while 35 gives 40 and triggers one.
        boolean nearEnd = reverseLayout
                ? layoutManager.findFirstVisibleItemPosition() <= threshold
                : layoutManager.findLastVisibleItemPosition() + threshold >= totalItemCount;
        if (!loading && nearEnd) {
            // The page is raised before the call, so the first request asks for page 2.
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /** Starts over, as for a fresh first page. */
    public void resetState() {
        currentPage = 1;
        previousTotalItemCount = 0;
        loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
