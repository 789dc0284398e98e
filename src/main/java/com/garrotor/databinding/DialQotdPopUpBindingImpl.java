package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Binds the dial_qotd_pop_up layout: slot 0 is the root, and the views found by id follow.
 */
public class DialQotdPopUpBindingImpl extends DialQotdPopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_qotd, 3);
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialQotdPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialQotdPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
            , LayQotdBinding.bind((View) bindings[3])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (com.garrotor.BR.hint == variableId) {
            setHint((java.lang.String) variable);
            return true;
        }
        if (com.garrotor.BR.description == variableId) {
            setDescription((java.lang.String) variable);
            return true;
        }
        if (com.garrotor.BR.title == variableId) {
            setTitle((java.lang.String) variable);
            return true;
        }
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

    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
    }

    public void setDescription(@Nullable java.lang.String description) {
        this.mDescription = description;
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
    }
}
