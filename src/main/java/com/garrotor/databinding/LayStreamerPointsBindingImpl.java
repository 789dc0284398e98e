/*
 * Fills one points row from four values: a background colour, a description key, an icon drawable
 * and a points key. Each setter records a value and a bit, then requests a rebind. executeBindings
 * copies the bits, clears them and applies only the updates whose mask meets them. Every mask also
 * holds the full-rebind bit, so invalidateAll refreshes everything.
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
 * Binds one way of earning streamer points: slot 0 is the root, filled with the given colour, 1 the icon, 2
 * the description and 3 the points, both text keys.
 * Flag bits: 0x1 color, 0x2 descriptionKey, 0x4 drawable, 0x8 pointsKey, 0x10 a full rebind.
 */
public class LayStreamerPointsBindingImpl extends LayStreamerPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no ids to look up, mapBindings finds all four slots by their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayStreamerPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayStreamerPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields: none of the variables is observed, so onFieldChange never
        // has to react.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping tags are cleared once the views are held; setRootTag then lets a later bind
        // on the root return this same binding.
        this.ivIcon.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit alone, which every mask in
            // executeBindings contains.
            mDirtyFlags = 0x10L;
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
        // The id is checked in turn against the BR ids; an unknown id returns false and leaves
        // every value untouched.
        boolean variableSet = true;
        if (BR.color == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (BR.descriptionKey == variableId) {
            setDescriptionKey((java.lang.String) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.pointsKey == variableId) {
            setPointsKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(@Nullable java.lang.String Color) {
        // The value is stored before the bit is set, so the pass that picks up 0x1 under the lock
        // reads this value.
        this.mColor = Color;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }

    @Override
    public void setDescriptionKey(@Nullable java.lang.String DescriptionKey) {
        this.mDescriptionKey = DescriptionKey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descriptionKey);
        super.requestRebind();
    }

    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }

    @Override
    public void setPointsKey(@Nullable java.lang.String PointsKey) {
        this.mPointsKey = PointsKey;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pointsKey);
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
            // Clearing while holding the lock keeps any setter that runs mid-pass from losing its
            // bit; it just schedules another pass.
            mDirtyFlags = 0;
        }
        // The local copies let the rest of the pass work on one set of values even if a setter
        // changes a field meanwhile.
        java.lang.String mColor = this.mColor;
        java.lang.String mDescriptionKey = this.mDescriptionKey;
        android.graphics.drawable.Drawable mDrawable = this.mDrawable;
        java.lang.String mPointsKey = this.mPointsKey;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs on a colour change or full rebind (0x11). The root's background gets the
            // colour, no second colour, a zero first size and the _5sdp dimension, read in pixels
            // from the root's resources.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView0, mColor, null, 0.0f, this.mboundView0.getResources().getDimension(R.dimen._5sdp));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null key leaves the text as it is.
            if (mDescriptionKey != null) {
                // For example, calling setDescriptionKey alone leaves flags at 0x2, so only this
                // branch runs and the other views keep their state.
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvDescription, mDescriptionKey, false, null, false);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for 0x14; a null drawable is passed to the adapter as is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, mDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null key leaves the text as it is.
            if (mPointsKey != null) {
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvPoints, mPointsKey, false, null, false);
            }
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvDescription, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvPoints, com.garrotor.helper.binding.FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): descriptionKey
        flag 2 (0x4L): drawable
        flag 3 (0x8L): pointsKey
        flag 4 (0x10L): null
    flag mapping end*/
}
