/*
 * Finds frag_search_new's root and fourteen id-tagged views and passes them to the holder in slot
 * order. The layout binds no variables and has no expressions. The dirty mask only records whether
 * a pass is due, and executeBindings just clears it.
 */
package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.custom.cardstackview.CardStackView;
import com.skyfishjy.library.RippleBackground;

/**
 * Binds the frag_search_new layout: slot 0 is the root, and the views found by id follow.
 */
public class FragSearchNewBindingImpl extends FragSearchNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–14 must follow the constructor's parameter order. Adding a view means a new
        // entry here, a new cast and a larger count in mapBindings.
        sViewsWithIds.put(R.id.card_stack_search, 1);
        sViewsWithIds.put(R.id.cl_loading_cards, 2);
        sViewsWithIds.put(R.id.cl_no_data, 3);
        sViewsWithIds.put(R.id.is_initialized, 4);
        sViewsWithIds.put(R.id.iv_filter, 5);
        sViewsWithIds.put(R.id.iv_pic, 6);
        sViewsWithIds.put(R.id.iv_user_pic, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.ripple_background, 9);
        sViewsWithIds.put(R.id.rv_stream, 10);
        sViewsWithIds.put(R.id.srl, 11);
        sViewsWithIds.put(R.id.tv_go_live, 12);
        sViewsWithIds.put(R.id.tv_live, 13);
        sViewsWithIds.put(R.id.tv_no_data_stream, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragSearchNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root in slot 0 and fourteen views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragSearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CardStackView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (ProgressBar) bindings[8]
                , (RippleBackground) bindings[9]
                , (RecyclerView) bindings[10]
                , (SwipeRefreshLayout) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is reset to null after it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks a full pass, and that pass has nothing to write.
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
        boolean variableSet = true;
        // No variable is known, so false is returned for every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and zeroed under the lock; with no expressions, nothing else
            // happens.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
