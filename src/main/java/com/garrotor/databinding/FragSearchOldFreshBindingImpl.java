/*
 * Places the inflated frag_search_old_fresh views in the base binding's fields and applies one
 * variable, a user, to the toolbar. The constructor fills twelve slots, passes eleven to the base,
 * keeps the root, and then marks a full rebind. setProfile or setVariable stores the user, sets
 * bit 0x1 of mDirtyFlags and schedules a pass. executeBindings reads and clears the flags under
 * the object's lock. It calls the toolbar adapter when the profile bit or the full-rebind bit 0x2
 * is set.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Binds the frag_search_old_fresh layout: slot 0 is the root, and the views found by id follow.
 * The profile leads the toolbar.
 */
public class FragSearchOldFreshBindingImpl extends FragSearchOldFreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot index in the array that mapBindings returns. Slot 0 is the root, so
        // numbering starts at 1, and each index must match its cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_initialized, 1);
        sViewsWithIds.put(R.id.iv_grid, 2);
        sViewsWithIds.put(R.id.iv_list, 3);
        sViewsWithIds.put(R.id.ll_live_streams, 4);
        sViewsWithIds.put(R.id.ll_no_data, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rv_search, 7);
        sViewsWithIds.put(R.id.rv_stream, 8);
        sViewsWithIds.put(R.id.srl, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_no_data_stream, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragSearchOldFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 is the root plus the eleven ids registered above, so the two must
        // grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragSearchOldFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[9]
                , (Toolbar) bindings[10]
                , (AppCompatTextView) bindings[11]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view, and invalidateAll runs last so that the first pass sees every
        // view assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing replaces the all-ones field default with the single
            // full-rebind bit. After construction flags are 0x2, which meets the 0x3 mask, but a
            // null profile skips the adapter call.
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
            case BR.profile: {
                setProfile((com.garrotor.main.profile.pojo.User) variable);
                break;
            }
            // Any other id returns false, which tells the caller this layout has no such variable.
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.garrotor.main.profile.pojo.User Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // ORing keeps any bit already pending, and the lock pairs with the read-and-clear in
            // executeBindings, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base got a local field count of 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under one lock means that a setter running after this point
            // sets a bit for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrotor.main.profile.pojo.User profile = mProfile;
        // The signed-in user's picture and profile completion lead the toolbar; with no profile
        // yet the toolbar keeps its back button.
        if ((dirtyFlags & 0x3L) != 0 && profile != null) {
            com.garrotor.helper.binding.CustomBindingAdapter.showUserProfileWithPercent(this.toolbar, profile);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
