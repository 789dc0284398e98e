/*
 * Binds the pop_up_xmas_tree_event layout to a click listener and to one text looked up through
 * CustomBindingAdapter. The constructor maps the tree into seven slots, passes the id-matched
 * views up and flags a full rebind. setClick, reached directly or through setVariable with
 * BR.click, stores the listener and sets bit 0x1. executeBindings then sets the listener on the
 * root and on tvSendGifts, and sets the send-gifts text only on a full rebind (bit 0x2).
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the pop_up_xmas_tree_event layout: slot 0 is the root, and the views found by id follow.
 * The variables are stored and announced; no view expression reads them.
 */
public class PopUpXmasTreeEventBindingImpl extends PopUpXmasTreeEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id-matched view gets a fixed slot, from 1 to 6, and the parent constructor call
        // reads them back in that order.
        sViewsWithIds.put(R.id.iv_tree_first, 1);
        sViewsWithIds.put(R.id.iv_tree_last, 2);
        sViewsWithIds.put(R.id.tv_current_progress, 3);
        sViewsWithIds.put(R.id.tv_next_milestone, 4);
        sViewsWithIds.put(R.id.tv_send_gifts, 5);
        sViewsWithIds.put(R.id.tv_to_next_milestone, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopUpXmasTreeEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopUpXmasTreeEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still reaches both branches in executeBindings, because 0x2 passes
            // the 0x3 mask and the 0x2 mask alike.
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
        // Without child bindings, the answer depends on this binding's flags alone.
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
                // Reports false for any id other than BR.click and leaves state untouched.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR-ing keeps a pending full rebind: 0x2 becomes 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are taken and reset in one locked step, so a setClick during the pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The listener is applied on a full rebind or after setClick, and null replaces any
        // earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(click);
            this.tvSendGifts.setOnClickListener(click);
        }
        // For example, flags of 0x1 from a later setClick give 0x1 & 0x2 = 0, so the text is not
        // looked up again. After construction the flags are 0x2 and the text is set once.
        if ((dirtyFlags & 0x2L) != 0) {
            // The root view's context and the key "send_gifts" go to
            // CustomBindingAdapter.getString, and the value it returns becomes the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGifts, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "send_gifts"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
