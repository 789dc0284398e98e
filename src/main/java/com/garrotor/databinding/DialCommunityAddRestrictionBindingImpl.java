/*
 * Binds a dialog that has a root LinearLayout, one note TextView and no variables. The constructor
 * marks a full pass, and that pass sets the note's font and passes a fixed string key to
 * CustomBindingAdapter.setStringByKey. After that pass the flags stay zero until invalidateAll is
 * called again.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.helper.binding.CustomBindingAdapter;
import com.garrotor.helper.binding.FontFamily;
import com.garrotor.helper.binding.TextStyleBindingAdapterKt;

public class DialCommunityAddRestrictionBindingImpl extends DialCommunityAddRestrictionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings just fills the two tagged
        // slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public DialCommunityAddRestrictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialCommunityAddRestrictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.llRoot.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, and it gates the whole body of executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvNoteStringCommunityCreateRestrictionMessage = null;

        // Runs only on the first pass or after invalidateAll; a second call to executeBindings
        // without it changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                tvNoteStringCommunityCreateRestrictionMessage = "community_create_restriction_message";

            TextStyleBindingAdapterKt.setFont(this.tvNote, FontFamily.NORMAL);
            CustomBindingAdapter.setStringByKey(this.tvNote, tvNoteStringCommunityCreateRestrictionMessage, false, null, false);
        }
    }
}
