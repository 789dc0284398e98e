/*
 * Connects the pop_up_mutual_match views to one click listener and keeps the included toolbar
 * binding in step with this one. The constructor resolves the view tree into a six-slot array with
 * mapBindings, casts each slot into the parent's fields, links the toolbar as a contained binding
 * and marks everything dirty. setClick stores the listener and sets a dirty bit, and a later
 * executeBindings pass copies the listener into the views and the toolbar, then flushes the
 * toolbar's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * the toolbar, so the two behave as one binding.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the pop_up_mutual_match layout: slot 0 is the root, the two messages are slots 1 and 2,
 * the included toolbar is slot 3 and the two pictures follow. The click listener goes to both
 * messages and to the toolbar, whose close icon uses it.
 */
public class PopUpMutualMatchBindingImpl extends PopUpMutualMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six slots match the count passed to mapBindings. setIncludes(0, ...) states that the
        // include tagged toolbar_popup sits under slot 0, the root, and that its binding fills
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_popup"},
            new int[] {3},
            new int[] {R.layout.toolbar_popup});
        // Views without binding expressions are located by id; here the two images fill slots 4
        // and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_current_user, 4);
        sViewsWithIds.put(R.id.iv_target_user, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopUpMutualMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopUpMutualMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ToolbarPopupBinding) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child of this binding; executeBindingsOn below relies on that
        // link.
        setContainedBinding(this.toolbar);
        this.tvMessage1.setTag(null);
        this.tvMessage2.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // The field initializer has already set every flag bit before this body runs;
        // invalidateAll narrows that to 0x2, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind here also rebinds the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the toolbar is asked only
        // when this binding has nothing pending.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
            return true;
        }
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // A value of another type fails the cast in setVariable with a ClassCastException before
        // it reaches this point.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A setClick that arrives during the
            // pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;
        // The mask 0x3 covers the click bit (0x1) and the full-rebind bit (0x2). After
        // construction the flags are 0x2, and a later setClick alone gives 0x1; both pass this
        // test. A null listener is applied as well, which replaces the earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setClick(Click);
            this.tvMessage1.setOnClickListener(Click);
            this.tvMessage2.setOnClickListener(Click);
        }
        // Runs after the toolbar receives the listener, so the toolbar binds with the current
        // value in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
