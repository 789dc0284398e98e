/*
 * Concrete binding for dial_gift_bsd. The constructor fills a 13-slot array from the inflated
 * tree: ten views by id, and the root and two labels by binding tag; it passes the ten to the
 * parent and keeps the other three. setClick and invalidateAll set bits in mDirtyFlags and request
 * a rebind; executeBindings then takes the bits and sets the listener on four views and, on a full
 * rebind, the texts of three.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.BR;
import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the dial_gift_bsd layout: slot 0 is the root, and the views found by id follow; slots 11
 * and 12 are the labels of the balance and of the dex send button. The words are set once, the
 * click on every change.
 */
public class DialGiftBsdBindingImpl extends DialGiftBsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; slots 0, 11 and 12 have no entry and come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_gift, 1);
        sViewsWithIds.put(R.id.fl_invite_friends, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
        sViewsWithIds.put(R.id.ll_dex_gift, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.tl_gifts, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.tv_dex_gift_cost, 8);
        sViewsWithIds.put(R.id.tv_recharge, 9);
        sViewsWithIds.put(R.id.vp_gifts, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;

    public DialGiftBsdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, the ten mapped views and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialGiftBsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[5]
                , (TabLayout) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (ViewPager2) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass sets both the listeners
        // and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
                // Ids other than BR.click are rejected with false.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Stored before the rebind request so the scheduled executeBindings reads it.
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
            // Copy and clear under the lock so a setClick during this pass leaves a fresh bit and
            // a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Example: a later setClick gives flags 0x1, so these four views get the new listener
        // while 0x1 & 0x2 is zero and the texts stay as they are; flGift, pb, the tabs and the
        // pager never get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.flInviteFriends.setOnClickListener(click);
            this.ivInfo.setOnClickListener(click);
            this.llDexGift.setOnClickListener(click);
            this.tvRecharge.setOnClickListener(click);
        }
        // The keys are constant, so the texts are looked up only on a full rebind, using the
        // root's context.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "diamonds"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "send"));
            // tvRecharge takes both the listener above and this text, so it is the one view
            // touched by both branches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecharge, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "gift_message_no_diamonds_recharge_button"));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
