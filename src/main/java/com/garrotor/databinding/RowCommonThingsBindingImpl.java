/*
 * Puts the similarity string into the row's text view. A setter stores the value, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the object's lock,
 * and it writes the text only if the similarity bit or the full-invalidation bit is set. The
 * constructor ends with invalidateAll, so the first pass writes the text even when no value was
 * ever set, and a null similarity is then passed to the adapter as it is.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the row_common_things layout: slot 0 is the root (its background tinted by the list), slot
 * 1 the thing both users share.
 */
public class RowCommonThingsBindingImpl extends RowCommonThingsBinding {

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
    private final LinearLayout mboundView0;

    public RowCommonThingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped from the view tree: index 0 is the root layout and index 1 is the
        // text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowCommonThingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the view lookup relied on, leaving both views untagged.
        this.mboundView0.setTag(null);
        this.tvSimilarity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0x2 alone stands for every expression and forces a
            // full rerun in the next pass.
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
            case BR.similarity: {
                setSimilarity((java.lang.String) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setSimilarity(@Nullable java.lang.String Similarity) {
        this.mSimilarity = Similarity;
        synchronized (this) {
            // Bit 0x1 marks only the similarity text as stale; the OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.similarity);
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
            // The flags are taken and reset inside the same lock, so a setter that runs after this
            // point sets its bit afresh and schedules its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String similarity = mSimilarity;
        // Mask 0x3 is similarity (0x1) or full invalidation (0x2). After setSimilarity alone the
        // flags are 0x1, 0x1 & 0x3 is non-zero, and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSimilarity, similarity);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): similarity
        flag 1 (0x2L): null
    flag mapping end*/
}
