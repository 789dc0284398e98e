/*
 * Completes the wristband binding. The constructor maps the inflated tree into eleven slots, hands
 * slots 1 to 10 to the base fields and keeps slot 0 as the root LinearLayout. Each setter stores
 * its value, sets its own bit in mDirtyFlags under the instance lock, announces the property and
 * schedules a rebind. executeBindings later takes and clears all bits in one locked step and
 * updates only the views whose bits are set. Bit 0x10 means a full refresh.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the view_wristband layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class ViewWristbandBindingImpl extends ViewWristbandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each layout id maps to the slot that the private constructor casts, so the numbers here
        // and the casts there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_wristband_timer, 1);
        sViewsWithIds.put(R.id.iv_wb_beam_in_icon, 2);
        sViewsWithIds.put(R.id.ll_top_bidders, 3);
        sViewsWithIds.put(R.id.ll_wristband_auction, 4);
        sViewsWithIds.put(R.id.ll_wristband_preview, 5);
        sViewsWithIds.put(R.id.rv_top_bidders, 6);
        sViewsWithIds.put(R.id.tv_bid_button, 7);
        sViewsWithIds.put(R.id.tv_bid_timer, 8);
        sViewsWithIds.put(R.id.tv_bid_timer_label, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewWristbandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views with ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewWristbandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops pending variable bits without loss, because 0x10 alone
            // selects every block in executeBindings.
            mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare. A value of the wrong class for
        // click or isBroadcaster fails its cast with a ClassCastException.
        switch (variableId) {
            case BR.bidUserPosition: {
                setBidUserPosition((Object) variable);
                break;
            }
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.currentUserBid: {
                setCurrentUserBid((Object) variable);
                break;
            }
            case BR.isBroadcaster: {
                setIsBroadcaster((Boolean) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setBidUserPosition(@Nullable Object BidUserPosition) {
        this.mBidUserPosition = BidUserPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, but the views change only when the scheduled rebind runs.
        notifyPropertyChanged(BR.bidUserPosition);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setCurrentUserBid(@Nullable Object CurrentUserBid) {
        this.mCurrentUserBid = CurrentUserBid;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentUserBid);
        super.requestRebind();
    }

    @Override
    public void setIsBroadcaster(@Nullable Boolean IsBroadcaster) {
        this.mIsBroadcaster = IsBroadcaster;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isBroadcaster);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // rest of this method sets a new bit for the next rebind.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // 0x12 is click's bit 0x2 plus the full-refresh bit 0x10, so the listener is applied after
        // setClick or invalidateAll.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(click);
            this.tvBidButton.setOnClickListener(click);
        }
        // As on the second wristband: the bid button is the viewers', with its word.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so null shows the button. Example:
            // setIsBroadcaster(true) leaves the flags at 0x8. 0x8 & 0x18 is nonzero, so the button
            // is hidden, while 0x8 & 0x12 and 0x8 & 0x10 are zero, so neither the listener nor the
            // text is touched.
            this.tvBidButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsBroadcaster) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The label is reapplied only on a full refresh, since no variable feeds it.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvBidButton, "wb_bid", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidUserPosition
        flag 1 (0x2L): click
        flag 2 (0x4L): currentUserBid
        flag 3 (0x8L): isBroadcaster
        flag 4 (0x10L): null
    flag mapping end*/
}
