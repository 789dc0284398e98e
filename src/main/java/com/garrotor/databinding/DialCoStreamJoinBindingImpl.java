/*
 * Concrete binding for dial_co_stream_join. The constructor maps the inflated tree into twelve
 * slots, with the root at 0 and the id-mapped views at 1 to 11, then schedules a full refresh. The
 * one variable, the click listener, arrives through setClick or setVariable and sets dirty bit 0;
 * invalidateAll sets bit 1. executeBindings copies the flags under the lock, clears them, and then
 * hands the stored listener to the close icon and the four stream-option texts.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the dial_co_stream_join layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class DialCoStreamJoinBindingImpl extends DialCoStreamJoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the argument order of the base constructor; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.gr_heart, 1);
        sViewsWithIds.put(R.id.gr_party_horn, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_diamond_stream, 4);
        sViewsWithIds.put(R.id.tv_free_co_stream, 5);
        sViewsWithIds.put(R.id.tv_heart_co_stream, 6);
        sViewsWithIds.put(R.id.tv_heart_count, 7);
        sViewsWithIds.put(R.id.tv_party_horn_co_stream, 8);
        sViewsWithIds.put(R.id.tv_party_horn_count, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialCoStreamJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialCoStreamJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[1]
                , (Group) bindings[2]
                , (ImageView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (View) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so a pending click bit is dropped; the full refresh below
            // rebinds the listener anyway.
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
            // A null listener is accepted and later clears the click listener on the five views.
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
            // OR keeps a pending full-refresh bit alongside the click bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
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
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The mask covers both bits. After setClick alone the flags are 0x1, and 0x1 & 0x3 = 0x1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either way the listener is
        // applied, while the groups, counts, title and divider never get one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.tvDiamondStream.setOnClickListener(click);
            this.tvFreeCoStream.setOnClickListener(click);
            this.tvHeartCoStream.setOnClickListener(click);
            this.tvPartyHornCoStream.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
