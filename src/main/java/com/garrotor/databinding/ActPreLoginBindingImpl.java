/*
 * Connects the act_pre_login views to ActPreLoginBinding and has no values to apply. The
 * constructor maps 11 slots, the LinearLayout root at 0 and the ten views that have ids at 1 to
 * 10, then calls invalidateAll. With no variables and a local field count of 0, executeBindings
 * only clears the dirty flags. That clearing is what lets hasPendingBindings report false once the
 * first pass has run.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Dirty flag 0x1 is the static content set on full invalidation; this layout binds no variables.
 */
public class ActPreLoginBindingImpl extends ActPreLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.tv_login, 3);
        sViewsWithIds.put(R.id.tv_forgot_password, 4);
        sViewsWithIds.put(R.id.et_token, 5);
        sViewsWithIds.put(R.id.tv_token_login, 6);
        sViewsWithIds.put(R.id.tv_google, 7);
        sViewsWithIds.put(R.id.tv_apple, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        // Index 10 is the highest, so mapBindings is called with 11 slots. Adding a view with an
        // id needs a new index here, a larger count and a matching cast in the private
        // constructor.
        sViewsWithIds.put(R.id.progress, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActPreLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActPreLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is replaced by 0x1 here, because field
        // initializers run before the constructor body.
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
        // Returns false for every id, so generic code that sets variables by BR id has no effect
        // on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock invalidateAll uses, so hasPendingBindings on another thread
        // never sees a half-written value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
