/*
 * Concrete binding for act_main_new that locates its views once in the constructor and wraps the
 * view_showcase stub in a ViewStubProxy. sViewsWithIds assigns each id a slot in the array filled
 * by mapBindings, and the constructor casts those slots into the parent's fields. There are no
 * variables; executeBindings clears the dirty flag and, once the stub has inflated with a binding
 * of its own, runs that child binding's pending work too.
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
import androidx.databinding.ViewStubProxy;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds the act_main_new layout: slot 0 is the root, and the views found by id follow.
 */
public class ActMainNewBindingImpl extends ActMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow registration order, and slot 0 is reserved for the root, so the
        // ViewStub lands in slot 3.
        sViewsWithIds.put(R.id.bnv, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.view_showcase, 3);
        sViewsWithIds.put(R.id.vp_screens, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[1]
                , (ProgressBar) bindings[2]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
                , (CustomViewPager) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives the proxy this binding, whose binding component it uses when the stub inflates and
        // a child binding is created.
        this.viewShowcase.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any non-zero value makes hasPendingBindings report true.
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
        // getBinding() is null while the stub is uninflated or when its layout has no binding, so
        // the child runs only after inflation.
        if (viewShowcase.getBinding() != null) {
            executeBindingsOn(viewShowcase.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
