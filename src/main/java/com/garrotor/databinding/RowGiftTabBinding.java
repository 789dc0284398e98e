/*
 * Gives typed access to the two views of the row_gift_tab layout, a RecyclerView and a TextView,
 * plus static helpers that inflate the layout or bind an existing view. The overloads without a
 * component use DataBindingUtil's default component and hand off to the deprecated ones, which
 * call into ViewDataBinding with this layout's id.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the row_gift_tab layout. It holds non-null references to 2 views.
 */
public abstract class RowGiftTabBinding extends ViewDataBinding {
    /**
     * The list view of the tab; this binding only holds the reference and leaves adapter setup to
     * the caller.
     */
    @NonNull
    public final RecyclerView rvGifts;
    /**
     * Kept next to rvGifts so the caller can switch between the list and the empty-data text.
     */
    @NonNull
    public final TextView tvNoData;

    /**
     * RowGiftTabBindingImpl fills both views from its id table and passes 0 local fields.
     */
    protected RowGiftTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvGifts
            , TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGifts = rvGifts;
        this.tvNoData = tvNoData;
    }

    /**
     * With attachToRoot true, the inflated tab is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static RowGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the layout that inflateInternal builds.
        return ViewDataBinding.<RowGiftTabBinding>inflateInternal(inflater, R.layout.row_gift_tab, root, attachToRoot, component);
    }

    @NonNull
    public static RowGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowGiftTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached tab that has no parent layout params.
        return ViewDataBinding.<RowGiftTabBinding>inflateInternal(inflater, R.layout.row_gift_tab, null, false, component);
    }

    public static RowGiftTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGiftTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from row_gift_tab.
        return (RowGiftTabBinding) bind(component, view, R.layout.row_gift_tab);
    }
}
