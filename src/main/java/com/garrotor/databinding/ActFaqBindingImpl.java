/*
 * Binds a layout that has no variables: four text views get the normal font, and the toolbar gets
 * its text from the key "faq". Construction maps six views, clears their tags and calls
 * invalidateAll, which sets the single dirty bit 0x1 and schedules a pass. executeBindings clears
 * that bit under the lock and applies the fixed styling. This work therefore runs only after a
 * full invalidation and never in response to data.
 */
package com.garrotor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActFaqBindingImpl extends ActFaqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ActFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for slots 0 through 5. sViewsWithIds is null, so no
        // extra id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the toolbar, goes to the parent constructor. The 0 means no observable fields
        // are watched, and the other five slots are kept as fields here.
        super(bindingComponent, root, 0
            , (com.garrotor.helper.widgets.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to find the views while mapping, so each one is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It stands for the constant bindings, since the layout has
                // no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are never read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means an invalidateAll that runs during
        // this pass sets the bit again and causes one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Every binding here is a constant, so it is applied only while bit 0x1 is set.
        if ((dirtyFlags & 0x1L) != 0) {

            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView2, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView3, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView4, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.mboundView5, com.garrotor.helper.binding.FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.toolbar, "faq", false, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
