/*
 * Builds the row_gift binding by having mapBindings fill an eleven-slot array from the inflated
 * tree: slot 0 holds the root LinearLayout, and slots 1 to 10 hold the views keyed by id in
 * sViewsWithIds. The constructor casts each slot to its field type, records the binding on the
 * root and marks it dirty. With no variables or observed fields, setVariable accepts nothing,
 * onFieldChange ignores changes and executeBindings only clears the dirty flags.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the row_gift layout: slot 0 is the root, and the views found by id follow.
 */
public class RowGiftBindingImpl extends RowGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the base constructor's parameters, so slot 3 becomes
        // llRootBottom. Adding a view means shifting these numbers and the casts below together.
        sViewsWithIds.put(R.id.iv_gift_bottom, 1);
        sViewsWithIds.put(R.id.iv_gift_top, 2);
        sViewsWithIds.put(R.id.ll_root_bottom, 3);
        sViewsWithIds.put(R.id.tv_amount_bottom, 4);
        sViewsWithIds.put(R.id.tv_amount_top, 5);
        sViewsWithIds.put(R.id.tv_label_bottom, 6);
        sViewsWithIds.put(R.id.tv_label_top, 7);
        sViewsWithIds.put(R.id.tv_name_bottom, 8);
        sViewsWithIds.put(R.id.tv_name_top, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RowGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with a
        // ClassCastException; slot 3 is cast only to View.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the all-ones starting value with flag 0, the only flag, so
            // hasPendingBindings stays true until executeBindings zeroes it.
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
        // This returns false for any id, since the layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
