/*
 * Concrete binding for dial_pick_opponent_battle_mode. It maps six slots, the root plus five id'd
 * views, and keeps three dirty bits: 0x1 for click, 0x2 for user and 0x4 for the static text. Each
 * setter stores its value, ORs in its bit under the object lock, notifies property callbacks with
 * its BR id and requests a rebind. executeBindings takes and clears the bits, then uses masks to
 * decide whether to set the listeners and the text.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the dial_pick_opponent_battle_mode layout: slot 0 is the root, and the views found by id
 * follow. click goes to the close and the invite; the invite shows the "invite" text.
 */
public class DialPickOpponentBattleModeBindingImpl extends DialPickOpponentBattleModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes that the private constructor casts.
        sViewsWithIds.put(R.id.fl_progress, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rv_opponents, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
        sViewsWithIds.put(R.id.tv_invite, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialPickOpponentBattleModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 for the root and slots 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialPickOpponentBattleModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are passed in the order of the base constructor's parameters.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but the 0x5 mask in executeBindings includes 0x4, so a full
            // invalidation also reapplies the click listener.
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
        // Dispatches on generated BR ids; any other id leaves variableSet false for the caller.
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.user: {
                // The cast to Object changes nothing, so any value is accepted.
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
            // ORing keeps bits that are already pending, so several setter calls before one pass
            // are applied together.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks hear of BR.click before the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Worked masks: after setClick alone, 0x1 & 0x5 = 0x1, so listeners are set; after
        // invalidateAll, 0x4 & 0x5 = 0x4, so they are set too; after setUser alone, 0x2 & 0x5 = 0,
        // so this is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves both views, so it can tell them apart only by the View it is
            // given.
            this.ivClose.setOnClickListener(click);
            this.tvInvite.setOnClickListener(click);
        }
        // This text depends on no variable, so it is set only when 0x4 is raised by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // Gets the string from CustomBindingAdapter.getString with the root view's context and
            // the key "invite".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvite, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "invite"));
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
