/*
 * Builds the chat-questions binding over an inflated tree. mapBindings fills a five-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 4 come from the id map. The constructor casts
 * those slots into the parent's fields. The layout binds no variables, so a rebind only clears the
 * single 0x1 flag that invalidateAll sets.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Dirty flag 0x1 is the static content set on full invalidation; this layout binds no variables.
 */
public class FragChatQuestionsBindingImpl extends FragChatQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot index that the private constructor later casts. Reordering
        // either side puts a view into the wrong typed field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_card, 1);
        sViewsWithIds.put(R.id.tv_yes, 2);
        sViewsWithIds.put(R.id.tv_no, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragChatQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: one for the root plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragChatQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ProgressBar) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag from the inflated root now that the binding references the view directly.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the only bit this layout defines, replacing the all-ones
            // start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any flag bit is set, read under the writers' lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable ids, so any BR id passed in is reported as not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view expression exists to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
