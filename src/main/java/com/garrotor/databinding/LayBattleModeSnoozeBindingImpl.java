/*
 * Shows a snooze time and unit in two text views and puts a click listener on the root. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and asks for a
 * rebind. executeBindings then reads and clears the bits. It updates only the views whose input
 * bit, or the full-rebind bit 0x8, is set. setVariable lets generic code reach the same setters by
 * BR id.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the lay_battle_mode_snooze layout: slot 0 is the root, which takes the click; slots 1 and
 * 2 show time and units.
 */
public class LayBattleModeSnoozeBindingImpl extends LayBattleModeSnoozeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayBattleModeSnoozeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, then the two text views at 1 and 2. They are
        // found by binding tags, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayBattleModeSnoozeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so after
            // this call all three views are rewritten.
            mDirtyFlags = 0x8L;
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
        // Unknown ids fall to default and return false. A value of the wrong type for the click id
        // fails at the cast with ClassCastException.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.time: {
                setTime((Object) variable);
                break;
            }
            case BR.units: {
                setUnits((Object) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new value first; requestRebind then schedules the
        // pass that applies it.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable Object Time) {
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setUnits(@Nullable Object Units) {
        this.mUnits = Units;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.units);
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
        // mClick is read once into a local and applied only when bit 0x1 or 0x8 is set.
        View.OnClickListener click = mClick;
        // 0x9 is the click bit 0x1 plus 0x8. A setTime call alone (flags 0x2) skips this branch
        // and leaves the listener as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the time bit 0x2 plus 0x8. A null time shows the empty string; otherwise
            // String.valueOf gives the text, so an Integer 5 shows as "5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mTime == null ? "" : String.valueOf(mTime));
        }
        // 0xc is the units bit 0x4 plus 0x8, with the same null-to-empty rule as time.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mUnits == null ? "" : String.valueOf(mUnits));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): time
        flag 2 (0x4L): units
        flag 3 (0x8L): null
    flag mapping end*/
}
