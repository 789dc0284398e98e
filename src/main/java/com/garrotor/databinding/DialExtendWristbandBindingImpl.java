/*
 * Concrete binding for dial_extend_wristband: the constructor collects the root and four id-mapped
 * views into an array, hands the four to the abstract parent, and marks everything dirty. A long
 * of dirty bits records what changed; setClick and invalidateAll set bits and schedule a rebind,
 * and executeBindings later takes and clears the bits under the object's lock and updates the
 * views those bits cover. Bit 0x2 stands for a full rebind.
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
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the dial_extend_wristband layout: slot 0 is the root, and the views found by id follow.
 * The send-gift button gets its word once; the click goes to the close and send-gift buttons.
 */
public class DialExtendWristbandBindingImpl extends DialExtendWristbandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is found by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_bid_timer, 3);
        sViewsWithIds.put(R.id.tvbtn_send_gift, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialExtendWristbandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialExtendWristbandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CustomToolbarNew) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag the library placed on the root, after mapBindings has used it to
        // find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here with 0x2, so the first
        // executeBindings sets both the listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because mask 0x3 in executeBindings already treats a full
            // rebind as covering the click bit.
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
                // Unknown variable ids are ignored and reported as false, so the caller can tell
                // this layout has no such variable.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Stored first so the executeBindings that requestRebind schedules reads this value.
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
            // Copy and clear in one locked step, so a setClick arriving during the update sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: after the first pass, setClick alone leaves flags at 0x1; 0x1 & 0x3 is non-zero
        // so both buttons get the new listener, while 0x1 & 0x2 is zero so the text is not looked
        // up again. A null listener is passed through and removes the buttons' listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.tvbtnSendGift.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, since the key is constant and the lookup needs only the
            // root's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvbtnSendGift, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "wb_extend_send_gift"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
