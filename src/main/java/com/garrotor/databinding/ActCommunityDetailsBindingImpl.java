/*
 * Concrete binding for the community details screen. It maps the root and three id views into
 * slots and keeps two dirty bits: bit 0 for a new community, bit 1 for a full refresh.
 * setCommunity and invalidateAll only set bits and request a rebind. executeBindings then takes
 * the bits under the lock. If either bit is set, it reads the community's hashName through a null
 * check and writes it as the toolbar title.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the act_community_details layout: slot 0 is the root, and the views found by id follow.
 * The community's name, with its hash sign, is the toolbar's title.
 */
public class ActCommunityDetailsBindingImpl extends ActCommunityDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3 must match the casts in the private constructor. The toolbar goes to slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_community_details, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vp_community_details, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActCommunityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActCommunityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (Toolbar) bindings[2]
                , (ViewPager2) bindings[3]
        );
        // The root tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1. The title check uses mask 0x3, so a full refresh still rewrites the
            // title.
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
            // Other ids return false, so callers can tell that the variable is not in this layout.
            case BR.community: {
                setCommunity((com.garrotor.data.model.response.Community) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.garrotor.data.model.response.Community Community) {
        // The field is stored before bit 0 is set, so the next pass reads the new value.
        this.mCommunity = Community;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Community is not observed, so later changes inside the object need another setCommunity
        // or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a set made during
            // this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.Community community = mCommunity;
        // Starts as null, so a missing community gives a null title instead of a
        // NullPointerException.
        java.lang.String communityHashName = null;

        // Example: setCommunity(null) leaves the bits at 0x1, which passes the 0x3 mask, so the
        // title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (community != null) {
                // read community.hashName
                communityHashName = community.getHashName();
            }
            this.toolbar.setTitle(communityHashName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): null
    flag mapping end*/
}
