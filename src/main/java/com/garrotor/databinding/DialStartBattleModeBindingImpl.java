/*
 * Wires one click listener to the battle-mode dialog's close icon, info icon and pick-opponent
 * text, and to a fourth text view held only here. setClick and setUser each store their value, set
 * a flag bit, notify observers and request a rebind. executeBindings reapplies the listener when
 * click changed or a full rebind is pending. Nothing is observed, so changes come only through the
 * setters or invalidateAll.
 */
package com.garrotor.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.appcompat.widget.AppCompatImageView;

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
 * Binds the dial_start_battle_mode layout: slot 0 is the root, slot 4 the start-battle button
 * (random opponent). click goes to the close, info, pick-opponent and start-battle views.
 */
public class DialStartBattleModeBindingImpl extends DialStartBattleModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Without included layouts, three views are reached by id in slots 1 to 3. mapBindings is
        // told there are five slots, leaving 0 and 4 for the root and the tagged text view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_info, 2);
        sViewsWithIds.put(R.id.tv_pick_opponent, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept here rather than in the base class, so callers cannot reach this view through the
     * binding.
     */
    private final AppCompatTextView mboundView4;

    public DialStartBattleModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialStartBattleModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. With the 0x5 mask in executeBindings it reapplies the
            // listener, even a null one.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value that is not a listener makes the cast throw
        // ClassCastException.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.user: {
                setUser((Object) variable);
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
            // Example: after setClick the flags hold 0x1, 0x1 & 0x5 is non-zero, and the next pass
            // sets the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable Object User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
            // Flags are copied and cleared under the lock, so a setter called during binding marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Bit 0x1 (click) or 0x4 (full rebind); the same listener, or null, goes to all four
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivClose.setOnClickListener(click);
            this.ivInfo.setOnClickListener(click);
            this.tvPickOpponent.setOnClickListener(click);
            this.mboundView4.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
