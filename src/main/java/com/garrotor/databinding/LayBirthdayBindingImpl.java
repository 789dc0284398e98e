/*
 * Shows the first value of a nullable pair in a text view and hides the whole layout when the pair
 * is null. setBDayData stores the pair, marks bit 0x1 and requests a rebind. executeBindings reads
 * and clears the flags, then derives the text and the root's visibility together and applies both
 * in one step.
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
 * Binds the birthday note of a streamer: its text, and nothing at all when there is no birthday to
 * tell (the data is null).
 */
public class LayBirthdayBindingImpl extends LayBirthdayBinding {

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

    public LayBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and tvBirthday at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvBirthday was already assigned by the super call above, so its tag can be cleared here.
        this.tvBirthday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the mask 0x3 in executeBindings covers it together with
            // the data bit.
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
        // Only BR.bDayData is accepted; any other id returns false without touching state.
        if (BR.bDayData == variableId) {
            setBDayData((kotlin.Pair<java.lang.String, java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBDayData(@Nullable kotlin.Pair<java.lang.String, java.lang.Boolean> BDayData) {
        this.mBDayData = BDayData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bDayData);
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
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.Boolean> bDayData = mBDayData;
        java.lang.String bDayDataFirst = null;
        // Null text and GONE stand for the no-data case and are replaced only when a pair is
        // present.
        int rootVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the pair ("Sat", false) gives text "Sat" and VISIBLE. A null pair keeps
            // GONE and passes null text.
            if (bDayData != null) {
                // read bDayData.first
                bDayDataFirst = bDayData.getFirst();
                rootVisibility = View.VISIBLE;
            }
        }
        // Visibility and text are applied under the same mask, so after a pass they always reflect
        // the same pair.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, bDayDataFirst);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bDayData
        flag 1 (0x2L): null
    flag mapping end*/
}
