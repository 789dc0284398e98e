/*
 * Resolves the act_hidden_users views by slot and, on each pass that finds bit 0x1 set, fills the
 * empty-state text. mapBindings fills four slots: the root, then the progress bar, the list and
 * the text view, keyed by the static ids. The private constructor casts slots 1 to 3 for the base
 * class. invalidateAll sets the bit and requests a rebind, and executeBindings reads and clears
 * the flags under the lock before writing to the view.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Binds the act_hidden_users layout: slot 0 is the root, and the views found by id follow.
 */
public class ActHiddenUsersBindingImpl extends ActHiddenUsersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot indexes must match the casts in the private constructor and fit within the
        // count of 4.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.rv_user, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActHiddenUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for the root at index 0 and three for the views keyed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActHiddenUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since the layout watches no objects.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, because the first pass writes into tvNoData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 is what makes the next pass rewrite the empty-state text.
            mDirtyFlags = 0x1L;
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
        variableSet = false;
        // Every id is refused, because the layout declares no variables.
        return variableSet;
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
            // The bit is captured before the flags are cleared, so the check below uses the value
            // from the start of this pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, which happens at construction and on each
            // invalidateAll; the text comes from the key no_data_found through
            // CustomBindingAdapter.setStringByKey.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvNoData, "no_data_found", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
