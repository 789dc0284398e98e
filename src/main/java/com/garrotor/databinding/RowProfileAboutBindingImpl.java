/*
 * Shows one ProfileAboutData as a title and a value. setData stores the data, sets bit 0x1 and
 * requests a rebind. executeBindings reads the key and value, and only when the key is non-null
 * does it pass the key to setStringByKey for the title and set the value text.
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
 * Binds the row_profile_about layout: slot 0 is the root, slots 1 and 2 the title (the text of
 * the data's key) and its value.
 */
public class RowProfileAboutBindingImpl extends RowProfileAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, the three slots are found through the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowProfileAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowProfileAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Both text views drop their binding tags once mapped, as the root does.
        this.tvValue.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which passes the 0x3 mask, so the first pass runs the read and set
        // steps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; setData uses 0x1.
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
        // A switch works here because BR ids are compile-time int constants; the other bindings in
        // this package use an if chain for the same dispatch.
        switch (variableId) {
            case BR.data: {
                setData((com.garrotor.data.model.local.ProfileAboutData) variable);
                break;
            }
            default: {
                // Any other id is refused, and the caller gets false.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.garrotor.data.model.local.ProfileAboutData Data) {
        this.mData = Data;
        synchronized (this) {
            // Both the data and the full-rebind bit fall under mask 0x3, so either one rereads key
            // and value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        com.garrotor.data.model.local.ProfileAboutData data = mData;
        java.lang.String dataKey = null;
        java.lang.String dataValue = null;
        // Example: setData with a key and a value gives dirtyFlags 0x1. 0x1 & 0x3 is non-zero, so
        // both strings are read, and since the key is non-null the title and value are set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        // setStringByKey takes no null key: a row without data keeps its texts.
        if ((dirtyFlags & 0x3L) != 0 && dataKey != null) {

            // The key itself goes to setStringByKey; the other three arguments are fixed for every
            // row.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvTitle, dataKey, false, null, false);
            // The value sits under the key check too, so data with a null key and a non-null value
            // leaves the value text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
