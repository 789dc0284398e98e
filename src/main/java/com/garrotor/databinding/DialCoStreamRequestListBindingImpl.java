/*
 * Concrete binding for dial_co_stream_request_list. The constructor maps four slots and keeps the
 * root and slot 3 as private fields. Slots 1 and 2 go to the base class, and invalidateAll
 * schedules the first bind. Dirty bit 0 follows setClick and bit 1 follows a full invalidate.
 * executeBindings reads and clears the flags under the lock, puts the listener on slot 3 when
 * either bit is set, and fills the no-data text only on a full refresh.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the dial_co_stream_request_list layout: slot 0 is the root, slot 3 the close button, which
 * takes the click handler. The empty-list text is the "no_data_found" string.
 */
public class DialCoStreamRequestListBindingImpl extends DialCoStreamRequestListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the slot numbers matter, not the put order. Slot 3 gets no id entry, so mapBindings
        // fills it from the binding tag on that view.
        sViewsWithIds.put(R.id.tv_no_data, 2);
        sViewsWithIds.put(R.id.rv_requests, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DialCoStreamRequestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the list, the text and the untagged-id image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialCoStreamRequestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Clears the binding tag so it no longer marks the view; the view stays reachable only
        // through this field.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending click bit, but a full refresh rebinds the listener too.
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
        // Only BR.click is accepted and returns true at once; any other id falls through to false.
        if (com.garrotor.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
            return true;
        }
        variableSet = false;
        return variableSet;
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
        android.view.View.OnClickListener Click = mClick;

        // Either bit applies the listener. Example: after setClick the flags are 0x1, 0x1 & 0x3 is
        // non-zero, and the image gets the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setOnClickListener(Click);
        }
        // Only a full invalidate reaches this block: the text depends on no variable.
        if ((dirtyFlags & 0x2L) != 0) {

            // The text comes from CustomBindingAdapter.getString, called with the root view's
            // context and the key "no_data_found", and is set through the standard TextView
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "no_data_found"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/

    public void setClick(@Nullable android.view.View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            // OR keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are told before the rebind is scheduled.
        notifyPropertyChanged(com.garrotor.BR.click);
        super.requestRebind();
    }
}
