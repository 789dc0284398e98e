/*
 * Binds the live-preview layout, which has no variables. A static table gives each view with an id
 * its slot in the array that mapBindings fills. The constructor casts those slots into the base
 * class fields. The dirty-flag methods only record whether a rebind is still pending, since
 * executeBindings writes nothing to the views.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;

/**
 * Dirty flag 0x1 is the static content set on full invalidation; this layout binds no variables.
 */
public class ActLivePreviewBindingImpl extends ActLivePreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the array slot mapBindings fills for that id. Slot 0 is kept for the root
        // FrameLayout, so mapBindings is asked for 9 slots and the indices here run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.iv_face_filter_frame, 2);
        sViewsWithIds.put(R.id.compose_menu, 3);
        sViewsWithIds.put(R.id.compose_view, 4);
        sViewsWithIds.put(R.id.iv_qotd_menu, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_go_live, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActLivePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActLivePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which fits onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (PreviewView) bindings[1]
                , (ImageView) bindings[2]
                , (ComposeView) bindings[3]
                , (ComposeView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (ProgressBar) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag links the root view to
        // this binding so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any flags, including the all-ones start value, with the single
            // static-content bit. hasPendingBindings stays true until executeBindings resets the
            // flags to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
