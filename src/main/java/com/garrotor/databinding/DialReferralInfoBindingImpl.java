/*
 * Binds one click listener and three fixed keyed strings to the dial_referral_info views. setClick
 * stores the listener, sets bit 0x1 and requests a rebind, and invalidateAll, called from the
 * constructor, sets bit 0x2. executeBindings reads and clears the bits under the lock. It attaches
 * the listener when 0x1 or 0x2 is set and writes the keyed strings only when 0x2 is set.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the dial_referral_info layout: slot 0 is the root, slots 1 and 2 the keyed title and
 * description, slot 3 the button that takes the click.
 */
public class DialReferralInfoBindingImpl extends DialReferralInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, the four slots are filled from the views the layout marks for binding,
        // and the constructor keeps each one and clears its tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    public DialReferralInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three text views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialReferralInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing but the field count goes to the base class, which declares no view fields.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is also in mask 0x3, so a full rebind reattaches the listener as well as writing
            // the strings.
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
        // BR.click is the only id handled; any other id returns false.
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
            // Trace: with flags 0x1, 0x1 & 0x3 is nonzero so the listener is set, and 0x1 & 0x2 is
            // 0, so the strings are not rewritten.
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
            // Read and cleared in one locked step, so a setClick that runs during the pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only slot 3 takes clicks; the views in slots 1 and 2 get no listener.
            this.mboundView3.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The keys are fixed, so this runs only on a full rebind. The view in slot 3 gets both
            // the listener and the key ok.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView1, "invite_friend_popup_title", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView2, "invite_friend_popup_description", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView3, "ok", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
