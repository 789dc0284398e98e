/*
 * Finds the layout's views once, then keeps the toolbar in step with the profile through dirty
 * bits. Setters and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later reads and clears the bits in one locked step, and if either bit is set it
 * passes the toolbar and the profile to CustomBindingAdapter.showUserProfileWithPercent. Because
 * the constructor ends with invalidateAll, the first pass calls the adapter even when no profile
 * has been set, passing a null profile.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.widgets.Toolbar;
import com.garrotor.main.profile.pojo.User;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the frag_smiles_recommended layout: slot 0 is the root, and the views found by id follow.
 * The profile shows at the toolbar's leading side, with its completion.
 */
public class FragSmilesRecommendedBindingImpl extends FragSmilesRecommendedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragSmilesRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped views. mapBindings walks the tree once to fill
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragSmilesRecommendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TabLayout) bindings[2]
                , (Toolbar) bindings[3]
                , (View) bindings[4]
                , (ViewPager2) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root, so setRootTag can then record this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 marks a full refresh, and because executeBindings tests
            // both bits (0x3), a pending profile bit dropped here is still covered.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the setters and executeBindings, so a bit set on another thread is
        // seen here.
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
            // BR.profile is the only id this binding accepts. Any other id returns false, so the
            // caller can tell the variable is not in this layout.
            case BR.profile: {
                setProfile((User) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable User Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // Example: after a pass the flags are 0, and this step makes them 0x1. The next pass
            // sees 0x1 & 0x3 != 0 and refreshes the toolbar.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the profile changed, before the rebind is queued.
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the field count is 0), so no field event can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears in one locked step. A setter racing with this pass either lands in
            // this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User profile = mProfile;
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with whatever profile is stored, null included, on every pass where a bit is
            // set.
            CustomBindingAdapter.showUserProfileWithPercent(this.toolbar, profile);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
