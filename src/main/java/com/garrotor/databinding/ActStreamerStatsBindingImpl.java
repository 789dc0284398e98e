/*
 * Binds a StreamerUser to the stats screen by passing it into the included user-info binding. It
 * also gives tvNoData a fixed font and the "no_data_found" text. Bit 0x1 marks a new user and bit
 * 0x2 marks invalidateAll. executeBindings passes the user on when either bit is set, styles
 * tvNoData only on 0x2, and then runs the nested binding.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

/**
 * Keeps the root and the included user binding itself. The other views reach the superclass
 * through its constructor.
 */
public class ActStreamerStatsBindingImpl extends ActStreamerStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.garrotor.databinding.LayStreamerStatsUserBinding mboundView1;

    static {
        // The 10 slots must match the count given to mapBindings. The view at slot 1 contains the
        // included user layout, which is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"lay_streamer_stats_user"},
            new int[] {4},
            new int[] {com.garrotor.R.layout.lay_streamer_stats_user});
        // Maps id-only views to slots 3 and 5–9 so that the constructor can read them from the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotor.R.id.progress, 3);
        sViewsWithIds.put(com.garrotor.R.id.toolbar, 5);
        sViewsWithIds.put(com.garrotor.R.id.gl_start, 6);
        sViewsWithIds.put(com.garrotor.R.id.gl_end, 7);
        sViewsWithIds.put(com.garrotor.R.id.sv_data, 8);
        sViewsWithIds.put(com.garrotor.R.id.rv_stats, 9);
    }

    public ActStreamerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means nothing is observed locally, which is why onFieldChange always
     * returns false.
     */
    private ActStreamerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.garrotor.helper.widgets.CustomToolbarNew) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.llUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding is kept privately and registered as a child so that it rebinds with
        // this one.
        this.mboundView1 = (com.garrotor.databinding.LayStreamerStatsUserBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2. The user step tests 0x3 and so still runs, because 0x2 & 0x3 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.garrotor.data.model.response.StreamerUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and passed on as is to the included binding.
     */
    @Override
    public void setUser(@Nullable com.garrotor.data.model.response.StreamerUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.data.model.response.StreamerUser user = mUser;
        // For example, setUser alone leaves the flags at 0x1. The user is passed on, but tvNoData
        // is not restyled.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setUser(user);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextStyleBindingAdapterKt.setFont(this.tvNoData, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(tvNoData, "no_data_found", false,  null , false);
        }
        // Runs after setUser on the included binding, so the included views show the user from
        // this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
