/*
 * Implements the two-text row by tracking two dirty bits and, on each binding pass, copying the
 * Pair's strings into the title and value views. setItemData stores the Pair, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the instance lock and applies the values when either bit is set. The constructor maps the three
 * tagged views, clears their tags and forces a first pass through invalidateAll.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds one account row of the stats screen: the pair's first part is the title's text key, the
 * second its value.
 */
public class RowStreamerStatsUserBindingImpl extends RowStreamerStatsUserBinding {

    /**
     * No included layouts and no views known only by id, so both lookup tables are null and
     * mapBindings finds the views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowStreamerStatsUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the value, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowStreamerStatsUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each view, leaving those tags free for other
        // code.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        // Stores this binding on the root so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setItemData is never called; in
        // that case the value text is set to null and the title is left as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 alone is enough because the mask 0x3 in
            // executeBindings covers it.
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
        // Only BR.itemData is accepted; any other id returns false so the caller can try another
        // binding, and a value of the wrong class fails the cast with ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable kotlin.Pair<java.lang.String, java.lang.String> ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset before any view is touched, so a setter called during this pass marks a fresh
            // bit that the next pass applies.
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.String> itemData = mItemData;
        java.lang.String itemDataFirst = null;
        java.lang.String itemDataSecond = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Pair both strings stay null.
            if (itemData != null) {
                // read itemData.first
                itemDataFirst = itemData.getFirst();
                // read itemData.second
                itemDataSecond = itemData.getSecond();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null first string skips the call, so the title keeps whatever text it had, while
            // the value below is set even when null. Example: a Pair of null and "5" leaves the
            // title unchanged and shows 5 in tvValue.
            if (itemDataFirst != null) {
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, itemDataFirst, false, null, false);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, itemDataSecond);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
