/*
 * Binds a fixed screen layout that has no data variables. The views found by the library's view
 * mapping are cast into fields. On the first binding pass, localized text and a font are applied
 * to the submit button, the reason input, the toolbar and a note label. All work hangs on one
 * dirty bit: invalidateAll sets it, and executeBindings clears it and writes the static values.
 * Later passes change nothing until invalidateAll runs again.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.widgets.Toolbar;
import com.google.android.material.button.MaterialButton;

public class ActDeactivateBindingImpl extends ActDeactivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The views with these ids get no binding expression, so mapBindings places them at the
        // fixed slots 5 and 6 instead of by binding tag; slots 0 to 4 hold the tagged views
        // handled below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.rv_reasons, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Toolbar mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;

    public ActDeactivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 must cover the highest slot used, index 6, or the casts in the
        // private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActDeactivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (AppCompatEditText) bindings[3]
                , (View) bindings[5]
                , (RecyclerView) bindings[6]
        );
        // Clearing the binding tags that layout processing put on these views frees the tag for
        // other use; the root instead gets a tag pointing back to this binding through setRootTag.
        this.btnSubmit.setTag(null);
        this.edtReason.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules the first executeBindings, so the texts appear
        // without any caller action.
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
        // There is nothing to store; the argument is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an invalidateAll that lands during
        // this pass sets the bit again and schedules a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The toolbar text below uses the same "deactivate" key as this button.
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.btnSubmit, "deactivate", false, null, false);
            com.garrotor.helper.binding.TextStyleBindingAdapterKt.setFont(this.edtReason, FontFamily.NORMAL);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.edtReason, "any_comments", true, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView1, "deactivate", false, null, false);
            com.garrotor.helper.binding.CustomBindingAdapter.setStringByKey(this.mboundView2, "deactivate_note", false, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
