/*
 * Places the inflated frag_smile_old_fresh views in the base binding's fields and attaches the
 * click listener to the two floating action buttons. setClick sets bit 0x1, setProfile sets bit
 * 0x2 and the constructor's invalidateAll sets the full-rebind bit 0x4, and each setter then
 * schedules a pass. executeBindings takes and clears the bits and tests only 0x5. A click change
 * or a full rebind therefore updates the buttons, while a profile change alone runs a pass that
 * changes no view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.helper.custom.NoDataView;
import com.garrotor.helper.custom.cardstackview.CardStackView;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the frag_smile_old_fresh layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class FragSmileOldFreshBindingImpl extends FragSmileOldFreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot indexes match the casts in the private constructor, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_stack_view, 1);
        sViewsWithIds.put(R.id.fab_accept, 2);
        sViewsWithIds.put(R.id.fab_reject, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.view_no_data, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragSmileOldFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 slots is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragSmileOldFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardStackView) bindings[1]
                , (FloatingActionButton) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (ProgressBar) bindings[4]
                , (SwipeRefreshLayout) bindings[5]
                , (Toolbar) bindings[6]
                , (NoDataView) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops the all-ones default and leaves only 0x4, which the 0x5 mask below
            // still meets.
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
        switch (variableId) {
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.profile: {
                // The cast to Object accepts any value, so this case cannot throw.
                setProfile((Object) variable);
                break;
            }
            default: {
                // An unknown id returns false, and the value is not kept.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable Object Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x5 mask, so the pass this schedules leaves every view
            // unchanged; the profile is only stored and announced to observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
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
            // Read-and-clear under the lock, so a setter that runs during the pass sets a fresh
            // bit instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // The mask 0x5 is the click bit 0x1 plus the full-rebind bit 0x4. For example, flags of
        // 0x3 after both setters give 0x3 & 0x5 = 0x1, so the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.fabAccept.setOnClickListener(click);
            this.fabReject.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
