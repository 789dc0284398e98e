/*
 * Binds the row_beamed_in layout and keeps the image in slot 1 in step with the FrameBeamInUser
 * variable. Setting the variable stores it, sets dirty bit 0x1, notifies listeners of BR.frameData
 * and requests a rebind. executeBindings later snapshots and clears the dirty bits under the
 * object's lock. When either bit 0x1 or the full-rebind bit 0x2 is set, it asks frameData for a
 * drawable using the root's context and puts that drawable, or null, on slot 1. The remaining
 * views are only exposed and are never written here.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.garrotor.BR;
import com.garrotor.R;
import com.garrotor.data.model.local.FrameBeamInUser;

/**
 * Binds the row_beamed_in layout: slot 0 is the root, slot 1 the frame drawn around the tile, and
 * the views found by id follow. The frame is the drawable of frameData's frame type.
 */
public class RowBeamedInBindingImpl extends RowBeamedInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only five views are looked up by id. Slots 0 and 1 come from the binding tags in the
        // layout, which is why this map starts at 2.
        sViewsWithIds.put(R.id.cv_card_root, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.fl_mute, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public RowBeamedInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the frame image and the five id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowBeamedInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Clears the binding tags that mapBindings used to find the root and the frame image.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the frame image is written once even if
        // frameData is never set; with no data it is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            case BR.frameData: {
                // A value of another type throws ClassCastException at this cast. Null is accepted
                // and clears the image on the next rebind.
                setFrameData((FrameBeamInUser) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public void setFrameData(@Nullable FrameBeamInUser FrameData) {
        this.mFrameData = FrameData;
        synchronized (this) {
            // ORing keeps any bit already pending, such as a full rebind 0x2 not yet executed, so
            // the next pass still covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frameData);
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
        FrameBeamInUser FrameData = mFrameData;
        android.graphics.drawable.Drawable FrameDataGetFrameDrawable = null;

        // Both the frameData bit and the full-rebind bit pass this mask: 0x1 after setFrameData,
        // 0x2 from invalidateAll, and 0x3 when both landed before one pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // No frame data, or a frame type without a drawable, leaves the frame empty.
                if (FrameData != null) {
                    // read frameData.getFrameDrawable(View.getContext())
                    FrameDataGetFrameDrawable = FrameData.getFrameDrawable(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, FrameDataGetFrameDrawable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameData
        flag 1 (0x2L): null
    flag mapping end*/
}
