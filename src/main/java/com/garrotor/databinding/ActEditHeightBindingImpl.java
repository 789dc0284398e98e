/*
 * Binds a static height-editing layout with no data variables. Only the four text views carry
 * binding work; the toolbar, the two guidelines and the seek bar are simply exposed as fields. One
 * dirty bit, set by invalidateAll, drives a single executeBindings pass. That pass gives each
 * label a font and, for three of them, localized text; the value label gets only its font, so its
 * text must be set from outside this binding.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.widgets.CustomToolbarNew;

public class ActEditHeightBindingImpl extends ActEditHeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These four ids have no binding expression, so mapBindings stores them at slots 5 to 8;
        // slots 1 to 4 are the tagged text views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.gl_start, 6);
        sViewsWithIds.put(R.id.gl_end, 7);
        sViewsWithIds.put(R.id.sb_height, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActEditHeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots span index 0 through index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActEditHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameter list, not the slot
        // order; for example slot 1 becomes tvHeight and slot 2 becomes tvHeightValue.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (AppCompatSeekBar) bindings[8]
                , (CustomToolbarNew) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only views that carry binding tags have them cleared; the untagged toolbar, guidelines
        // and seek bar keep whatever tags they had.
        this.mboundView0.setTag(null);
        this.tvHeight.setTag(null);
        this.tvHeightHigh.setTag(null);
        this.tvHeightLow.setTag(null);
        this.tvHeightValue.setTag(null);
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
        // No variables exist here; any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset atomically, so a concurrent invalidateAll is not swallowed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeight, FontFamily.SEMI_BOLD);
            // Unlike the other labels, this text is resolved to a plain string from the root's
            // context and set directly, instead of being applied by key through setStringByKey.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, com.garrotor.helper.binding.CustomBindingAdapter.getString(getRoot().getContext(), "height"));
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightHigh, FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightHigh, "_7_ft", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightLow, FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.tvHeightLow, "_1_ft", false, null, false);
            // The value label gets its font but no text here, so whatever number it shows comes
            // from code outside this binding.
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.tvHeightValue, FontFamily.SEMI_BOLD);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
