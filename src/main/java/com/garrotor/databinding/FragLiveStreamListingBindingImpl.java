/*
 * Locates fourteen views of the live stream listing layout by id, passes them to the base
 * constructor and attaches the click listener to the root LinearLayout. setClick and invalidateAll
 * each set a bit in a two-bit dirty mask and request a rebind. executeBindings then takes and
 * clears the mask under the object's lock and reapplies the listener. No other view is touched by
 * a bind.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.widgets.CircleIndicator;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Binds the frag_live_stream_listing layout: slot 0 is the root, and the views found by id follow.
 * The variables are stored and announced; no view expression reads them.
 */
public class FragLiveStreamListingBindingImpl extends FragLiveStreamListingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids take slots 1 to 14. With the root at slot 0 the array needs 15 entries,
        // which is the count passed to mapBindings.
        sViewsWithIds.put(R.id.fl_banner, 1);
        sViewsWithIds.put(R.id.fl_leaderboard_banner, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.is_initialized, 4);
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.iv_banner_close, 6);
        sViewsWithIds.put(R.id.iv_start_stream, 7);
        sViewsWithIds.put(R.id.page_indicator, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
        sViewsWithIds.put(R.id.vp_banner, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragLiveStreamListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragLiveStreamListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given to that id in the static block; a mismatched type
        // throws ClassCastException here at construction.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (CircleIndicator) bindings[8]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[10]
                , (SwipeRefreshLayout) bindings[11]
                , (Toolbar) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (ViewPager) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and replaces the all-ones mask with the full-rebind
        // bit, so the first pass sets the listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit above the click bit 0x1. Plain assignment also drops a
            // pending click bit, which is harmless because a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so a setClick that arrives before the first pass
            // still leaves the mask at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the base was given 0 local fields, so this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock lets a setter that runs mid-bind queue
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0x3 is the click bit 0x1 plus the full-rebind bit 0x2. Any mask set by setClick or
        // invalidateAll passes, for example 0x1 & 0x3 = 0x1, so each such bind reapplies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes on the root LinearLayout, so a tap that no child consumes reaches
            // it; a null listener removes it.
            this.mboundView0.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
