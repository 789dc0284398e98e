/*
 * Draws one summary stat row from four variables, each with its own dirty bit, plus a full-rebind
 * bit set by invalidateAll. Every setter stores its value, ORs in its bit under the object's lock,
 * sends a property-change notice and requests a rebind. executeBindings snapshots and clears the
 * bits, then runs only the blocks whose mask shares a bit with the snapshot. A single setter call
 * therefore rewrites just its own view, while a full rebind rewrites all of them and also applies
 * the fixed fonts.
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
 * Binds one figure of the stream summary: slot 0 is the root, framed in the figure's colour, 1 its icon, 2
 * its value and 3 its label, a text key.
 * Flag bits: 0x1 borderColor, 0x2 labelKey, 0x4 logo, 0x8 value, 0x10 a full rebind.
 */
public class RowBroadcasterSummaryStatBindingImpl extends RowBroadcasterSummaryStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, every bound view (the root, icon, value and label alike) is found
        // through the binding tags in the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBroadcasterSummaryStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowBroadcasterSummaryStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these three views.
        this.ivLogo.setTag(null);
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // The constructor's full rebind writes every view once, so variables that were never set
        // apply their nulls: no label text, no icon and no value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Checks the BR ids in an if chain. A value of the wrong type throws ClassCastException at
        // the cast, while null passes through.
        if (BR.borderColor == variableId) {
            setBorderColor((java.lang.String) variable);
        }
        else if (BR.labelKey == variableId) {
            setLabelKey((java.lang.String) variable);
        }
        else if (BR.logo == variableId) {
            setLogo((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBorderColor(@Nullable java.lang.String BorderColor) {
        this.mBorderColor = BorderColor;
        synchronized (this) {
            // OR keeps other pending bits. For example, setBorderColor then setValue before one
            // pass gives 0x9, so both the border block and the value block run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.borderColor);
        super.requestRebind();
    }

    @Override
    public void setLabelKey(@Nullable java.lang.String LabelKey) {
        this.mLabelKey = LabelKey;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.labelKey);
        super.requestRebind();
    }

    @Override
    public void setLogo(@Nullable android.graphics.drawable.Drawable Logo) {
        this.mLogo = Logo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.logo);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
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
        // Reads each field once into a local, so every block of this pass uses the same values.
        java.lang.String mBorderColor = this.mBorderColor;
        java.lang.String mLabelKey = this.mLabelKey;
        android.graphics.drawable.Drawable mLogo = this.mLogo;
        java.lang.String mValue = this.mValue;
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs for 0x1 from setBorderColor or for 0x10 from a full rebind. The two dimension
            // resources are read each time this runs and passed as pixel floats, and a null colour
            // string is passed through unchanged.
            com.garrotor.helper.binding.CustomBindingAdapter.setBackground(this.mboundView0, "#FFFFFF", mBorderColor, this.mboundView0.getResources().getDimension(R.dimen._1sdp), this.mboundView0.getResources().getDimension(R.dimen._5sdp));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null key clears the label.
            if (mLabelKey != null) {
                com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvLabel, mLabelKey, false, null, false);
            } else {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, (java.lang.CharSequence) null);
            }
        }
        // A null logo clears the icon.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLogo, mLogo);
        }
        // A null value clears the value text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, mValue);
        }
        // Fixed texts and fonts never depend on the variables: a full rebind only.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvValue, com.garrotor.helper.binding.FontFamily.BOLD);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvLabel, com.garrotor.helper.binding.FontFamily.NORMAL);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): borderColor
        flag 1 (0x2L): labelKey
        flag 2 (0x4L): logo
        flag 3 (0x8L): value
        flag 4 (0x10L): null
    flag mapping end*/
}
