/*
 * Connects the toolbar_popup view tree to its binding, tracks which inputs changed in a three-bit
 * dirty mask, and pushes changes to the close icon. Each setter stores its value, sets its bit,
 * notifies property observers and schedules a rebind. executeBindings later takes and clears the
 * mask under the lock and applies only the click listener. Bit 0x1 marks click, 0x2 marks titleKey
 * and 0x4 marks a full invalidation, which the constructor sets so that the first pass installs
 * the listener.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.BR;
import com.garrotor.R;

/**
 * Binds the toolbar_popup layout: slot 0 is the root, and the views found by id follow. The
 * variables are stored and announced; no view expression reads them.
 */
public class ToolbarPopupBindingImpl extends ToolbarPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_close goes to slot 1; the array size 2 in the public constructor covers it plus the
        // root slot.
        sViewsWithIds.put(R.id.iv_close, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 drops any earlier variable bits. That is harmless because 0x4 alone
            // makes executeBindings apply every binding.
            mDirtyFlags = 0x4L;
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
            // Each BR id casts the value to its variable's type; a value of another type throws
            // ClassCastException here.
            case BR.click: {
                setClick((View.OnClickListener) variable);
                break;
            }
            case BR.titleKey: {
                setTitleKey((String) variable);
                break;
            }
            default: {
                // Unknown ids return false and leave both fields unchanged.
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written before the bit is set, so the pass that sees the bit also sees the
        // new listener.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized (this) {
            // Sets only the titleKey bit, which the mask in executeBindings does not test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleKey);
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
        View.OnClickListener click = mClick;
        // 0x5 is the click bit plus the full-invalidation bit. After only setTitleKey the flags
        // are 0x2, 0x2 & 0x5 is 0, and the listener is left alone. After construction the flags
        // are 0x4, so a still-null mClick removes any listener on ivClose.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivClose.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): titleKey
        flag 2 (0x4L): null
    flag mapping end*/
}
