/*
 * Maps the view ids of the leaderboard event details layout to slots in a bindings array, passes
 * those views to the base constructor and keeps a bit mask of pending changes. setEvent and
 * invalidateAll set bits and schedule a rebind. executeBindings later takes and clears the mask
 * under the object's lock. No view is updated from the event, so a rebind only resets the mask.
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

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the frag_leaderboard_event_details layout: slot 0 is the root, and the views found by id
 * follow. The variables are stored and announced; no view expression reads them.
 */
public class FragLeaderboardEventDetailsBindingImpl extends FragLeaderboardEventDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so numbering starts at 1, and the highest slot must stay below the size 7 passed
        // in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.design_bottom_sheet, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.rv_leaderboard_ranks, 4);
        sViewsWithIds.put(R.id.rv_leaderboard_top_ranks, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragLeaderboardEventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 7 entries: the root first, then the
        // six views with ids in the slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragLeaderboardEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit. It narrows the mask to
        // the full-rebind bit, so the first pass is one full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 sits above the only variable bit, 0x1, and stands for a full rebind. Plain
            // assignment instead of OR also drops any pending variable bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after any setter or invalidateAll, until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.event, so a caller can tell the variable does not
        // belong to this layout. The value is passed on with no type check.
        boolean variableSet = true;
        switch (variableId) {
            case BR.event: {
                setEvent((Object) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable Object Event) {
        this.mEvent = Event;
        synchronized (this) {
            // OR keeps bits that are already pending. The lock pairs with executeBindings, which
            // reads and clears the mask under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before the rebind is queued.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable field is tracked and no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during the bind sets its
            // bit in the fresh mask and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
