/*
 * Builds the pop_up_live_stream_event binding. It maps eleven id views into entries 1 to 11 for
 * the parent and keeps the root from entry 0. Its only expressions target tvSendGifts: the click
 * listener, and a string looked up by the key "send_gifts". Bit 0x1 marks a new listener and bit
 * 0x2 a full refresh. setClick and invalidateAll only set bits and request a rebind, and
 * executeBindings writes the view.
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
 * Binds the pop_up_live_stream_event layout: slot 0 is the root, and the views found by id follow.
 * The variables are stored and announced; no view expression reads them.
 */
public class PopUpLiveStreamEventBindingImpl extends PopUpLiveStreamEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an entry in the mapBindings array and must match the position of its cast
        // in the constructor below. Eleven ids plus the root give the size of 12.
        sViewsWithIds.put(R.id.iv_first_milestone, 1);
        sViewsWithIds.put(R.id.iv_last_milestone, 2);
        sViewsWithIds.put(R.id.ll_progress, 3);
        sViewsWithIds.put(R.id.ll_target_achieved, 4);
        sViewsWithIds.put(R.id.ll_timer, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_earned_diamonds, 7);
        sViewsWithIds.put(R.id.tv_send_gifts, 8);
        sViewsWithIds.put(R.id.tv_timer, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_total_diamonds, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopUpLiveStreamEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PopUpLiveStreamEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange is never needed and returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which also matches the 0x3 mask, so the first rebind sets both
        // the text and the listener, which is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, but the 0x3 mask still rewrites
            // the listener on the full refresh.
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
                // The cast throws ClassCastException for any object that is not a listener. Null
                // is accepted.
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
        // The listener is stored before the flag, and executeBindings reads mClick after taking
        // the flags, so a rebind that sees 0x1 also sees this value.
        this.mClick = Click;
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Either bit resets the listener. For example, after setClick the flags are 0x1, and 0x1 &
        // 0x3 = 1, so tvSendGifts gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSendGifts.setOnClickListener(click);
        }
        // After setClick alone, 0x1 & 0x2 = 0, so the text is not looked up again.
        if ((dirtyFlags & 0x2L) != 0) {
            // The string is looked up through the root's Context on each full refresh. No other
            // view in this layout is written by this binding.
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
