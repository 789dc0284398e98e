/*
 * Pushes three strings, a hint, a description and a title, into the dial_qotd_pop_up views. Slots
 * 1 to 5 are all found by id: slot 3 is wrapped by LayQotdBinding.bind, and slots 4 and 5 are kept
 * as private text views. Each setter ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only the strings whose
 * own bit, or the full-rebind bit 0x8, is set.
 */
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
        // Slot numbers must agree with the private constructor: 1 and 2 go to the base class, 3 to
        // LayQotdBinding.bind, and 4 and 5 to tvTitle and tvDescription.
        sViewsWithIds.put(R.id.lay_qotd, 3);
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvDescription;

    public DialQotdPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialQotdPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes etInput and ivClose, then the binding built from slot 3, in the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
            , LayQotdBinding.bind((View) bindings[3])
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvDescription = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but masks 0x9, 0xa and 0xc all include it. So the first pass writes
            // the hint, description and title even if none was set, giving them null.
            mDirtyFlags = 0x8L;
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
        // Each known id is applied and returns true at once, and an unknown id falls through to
        // false. A value that is not a String fails the cast.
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
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets bits set by a setter during the pass carry
            // over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies are taken once so all three writes in this pass use the same values.
        java.lang.String hint = mHint;
        java.lang.String description = mDescription;
        java.lang.String title = mTitle;

        // The question's title and text above the answer field, and the field's hint.
        if ((dirtyFlags & 0x9L) != 0) {
            ((android.widget.EditText) this.etInput).setHint(hint);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Trace: after setDescription alone the flags are 0x2. 0x2 & 0xa is nonzero, so only
            // this block runs, while 0x2 & 0x9 and 0x2 & 0xc are 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): description
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/

    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized (this) {
            // Bit 0x1 reaches only the hint block, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garrotor.BR.hint);
        super.requestRebind();
    }

    public void setDescription(@Nullable java.lang.String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrotor.BR.description);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x4 reaches only the title block, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garrotor.BR.title);
        super.requestRebind();
    }
}
