/*
 * Binds the df_community_users layout to a click listener. The constructor maps ten slots and
 * passes slots 1 to 9 to the parent's final view fields, keeping the root LinearLayout at slot 0.
 * setClick and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits, and when either bit is set it applies the stored listener to the root. The
 * listed views get nothing from this class beyond their references.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Binds the df_community_users layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class DfCommunityUsersBindingImpl extends DfCommunityUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to one slot in the bindings array; these slot numbers fix which casts the
        // constructor below makes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_description, 1);
        sViewsWithIds.put(R.id.gr_join, 2);
        sViewsWithIds.put(R.id.iv_join, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.rv_users, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_member_count, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DfCommunityUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root at 0 plus the nine ids mapped to 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DfCommunityUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its parent field, so a view of another type at that id
        // fails here with ClassCastException; the 0 means no observable fields.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (Group) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[5]
                , (CustomToolbarNew) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag the layout put on the root for view mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the bits at 0x2 so the first pass installs the listener whether or not setClick
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; the click bit is not needed for that, because
            // executeBindings tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; this binding has no child bindings to ask.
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
                // A non-listener value fails the cast with ClassCastException; ids other than
                // BR.click return false.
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
        // The listener is stored before the bit is raised, so the rebind that follows reads the
        // new value.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // This schedules executeBindings instead of running it now, so the view changes after the
        // scheduled pass.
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
            // The bits are read and cleared under the lock; a setClick during the pass sets a new
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // For example, after invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, so the root gets
        // mClick even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
