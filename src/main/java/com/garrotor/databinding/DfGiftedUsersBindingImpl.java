/*
 * Binds the df_gifted_users layout. It maps seven slots, passes slots 1 to 5 to the parent and
 * keeps the root LinearLayout and an ImageView at slot 6. executeBindings puts the click listener
 * on that ImageView whenever either dirty bit is set. It writes the empty-list text through
 * CustomBindingAdapter only on a full rebind (bit 0x2). setClick raises bit 0x1, so changing the
 * listener does not re-set the text.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the df_gifted_users layout: slot 0 is the root, and the views found by id follow; slot 6,
 * the close picture, takes the click. The empty-list text is the "no_data_found" string.
 */
public class DfGiftedUsersBindingImpl extends DfGiftedUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the five id-mapped views appear here; slot 6 is found by mapBindings without an
        // entry in this map.
        sViewsWithIds.put(R.id.gr_header, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.rv_users, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public DfGiftedUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root at 0, the ids at 1 through 5, and the ImageView at 6, which
        // is not in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DfGiftedUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[1]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is kept here rather than in the parent, because only this class binds a listener
        // to it.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        // Clears the marker tag the layout put on slot 6 for view mapping.
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the bits to 0x2, so the first pass writes both the listener and the empty-list
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x2 forces the text to be written again; the listener is re-set too
            // through the 0x3 test.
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
                // A non-listener value throws ClassCastException; any other id leaves the binding
                // unchanged and returns false.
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
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed atomically, so bits raised during the pass stay set
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener goes to the ImageView at slot 6, not to the root. For example, flags
            // 0x1 give 0x1 & 0x3 = 1, so it is replaced.
            this.mboundView6.setOnClickListener(click);
        }
        // Only bit 0x2 reaches here. After setClick alone, 0x1 & 0x2 is 0, so tvNoData is not
        // written again; the key and flags are passed as fixed literals.
        if ((dirtyFlags & 0x2L) != 0) {
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, "no_data_found", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
