package com.garrotor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;
/**
 * Binds the frag_search_old_fresh layout: slot 0 is the root, and the views found by id follow.
 */
public class FragSearchOldFreshBindingImpl extends FragSearchOldFreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_c_test_user, 1);
        sViewsWithIds.put(R.id.is_initialized, 2);
        sViewsWithIds.put(R.id.is_live_stream_viewing_banned, 3);
        sViewsWithIds.put(R.id.is_rvc_banned, 4);
        sViewsWithIds.put(R.id.iv_grid, 5);
        sViewsWithIds.put(R.id.iv_list, 6);
        sViewsWithIds.put(R.id.ll_live_streams, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.rv_search, 10);
        sViewsWithIds.put(R.id.rv_stream, 11);
        sViewsWithIds.put(R.id.srl, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_no_data_stream, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragSearchOldFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragSearchOldFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[12]
                , (Toolbar) bindings[13]
                , (AppCompatTextView) bindings[14]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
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
