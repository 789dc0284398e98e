/*
 * Binds the invite layout and sends one click listener to its clickable views and to three
 * included snooze bindings. Setters and child-change callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and sets the listeners when the click
 * bit or the full-invalidate bit is on. It writes the accept and reject captions only after a full
 * invalidate, then runs each child's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach all three children.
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
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the dial_meetup_stream_invite_new layout: slot 0 is the root, slots 1 to 3 the included
 * layouts, and the views found by id follow. The variables are stored and announced; no view
 * expression reads them.
 */
public class DialMeetupStreamInviteNewBindingImpl extends DialMeetupStreamInviteNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 12 slots. setIncludes records that the root, slot 0, holds three includes of
        // the same snooze layout, placed in slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"lay_battle_mode_snooze", "lay_battle_mode_snooze", "lay_battle_mode_snooze"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lay_battle_mode_snooze, R.layout.lay_battle_mode_snooze, R.layout.lay_battle_mode_snooze});
        // Views located by id take slots 4 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pro_pic, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.tv_btn_accept, 6);
        sViewsWithIds.put(R.id.tv_btn_reject, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_ethnicity, 9);
        sViewsWithIds.put(R.id.tv_location_occupation, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialMeetupStreamInviteNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the three included bindings and the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialMeetupStreamInviteNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the onFieldChange cases 0 to 2. The snooze children sit in
        // slots 1 to 3 but are passed fifth to seventh, because they must follow the parameter
        // order, not the slot order.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (LayBattleModeSnoozeBinding) bindings[1]
                , (LayBattleModeSnoozeBinding) bindings[2]
                , (LayBattleModeSnoozeBinding) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child with this binding as its container, so the child's rebind requests
        // are handled through this binding.
        setContainedBinding(this.tvBtnSnooze1);
        setContainedBinding(this.tvBtnSnooze2);
        setContainedBinding(this.tvBtnSnooze3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is set, and both blocks test it: 0x10 & 0x18 and 0x10 &
            // 0x10 are both nonzero.
            mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so that a full pass redraws all three snooze layouts.
        tvBtnSnooze1.invalidateAll();
        tvBtnSnooze2.invalidateAll();
        tvBtnSnooze3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while any one of the three children has work left.
        if (tvBtnSnooze1.hasPendingBindings()) {
            return true;
        }
        if (tvBtnSnooze2.hasPendingBindings()) {
            return true;
        }
        if (tvBtnSnooze3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click id is accepted; any other id returns false.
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
        // Sets bit 0x8, announces the property, then schedules a rebind.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to every child, so their lifecycle-aware bindings follow
        // the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tvBtnSnooze1.setLifecycleOwner(lifecycleOwner);
        tvBtnSnooze2.setLifecycleOwner(lifecycleOwner);
        tvBtnSnooze3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the three children and their bits 0x1, 0x2 and 0x4;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTvBtnSnooze1((LayBattleModeSnoozeBinding) object, fieldId);
            case 1:
                return onChangeTvBtnSnooze2((LayBattleModeSnoozeBinding) object, fieldId);
            case 2:
                return onChangeTvBtnSnooze3((LayBattleModeSnoozeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvBtnSnooze1(LayBattleModeSnoozeBinding TvBtnSnooze1, int fieldId) {
        // Only a change reported for the whole child, BR._all, sets a bit; any other field id
        // returns false. No block in executeBindings tests bits 0x1 to 0x4, but they keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvBtnSnooze2(LayBattleModeSnoozeBinding TvBtnSnooze2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTvBtnSnooze3(LayBattleModeSnoozeBinding TvBtnSnooze3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        // Bits 0x18 mean the listener changed (0x8) or a full invalidate ran (0x10). Example:
        // after only setClick, dirty is 0x8; 0x8 & 0x18 = 8, so the listeners are set, and 0x8 &
        // 0x10 = 0, so the captions are left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivProfile.setOnClickListener(click);
            this.tvBtnAccept.setOnClickListener(click);
            this.tvBtnReject.setOnClickListener(click);
            // The children receive the listener through their own setters, which mark them dirty
            // for the calls at the end of this method.
            this.tvBtnSnooze1.setClick(click);
            this.tvBtnSnooze2.setClick(click);
            this.tvBtnSnooze3.setClick(click);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Each caption text comes from the helper, looked up with a fixed key and the root
            // view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnAccept, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "accept"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtnReject, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "reject"));
        }
        // Runs the children after they receive the listener, so each applies it within this same
        // pass.
        executeBindingsOn(tvBtnSnooze1);
        executeBindingsOn(tvBtnSnooze2);
        executeBindingsOn(tvBtnSnooze3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvBtnSnooze1
        flag 1 (0x2L): tvBtnSnooze2
        flag 2 (0x4L): tvBtnSnooze3
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
