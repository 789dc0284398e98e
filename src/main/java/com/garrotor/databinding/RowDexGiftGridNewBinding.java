/*
 * Provides static entry points that inflate the row_dex_gift_grid_new layout or attach to an
 * already-inflated view, and returns the result as this type. The layout exposes no views and no
 * variables, so the constructor only passes its arguments on to the ViewDataBinding base.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_dex_gift_grid_new layout. It holds non-null references to 0 views.
 */
public abstract class RowDexGiftGridNewBinding extends ViewDataBinding {

    protected RowDexGiftGridNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Supplies the default component. With attachToRoot false, the parent only lends its layout
     * parameters.
     */
    @NonNull
    public static RowDexGiftGridNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDexGiftGridNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDexGiftGridNewBinding>inflateInternal(inflater, R.layout.row_dex_gift_grid_new, root, attachToRoot, component);
    }

    @NonNull
    public static RowDexGiftGridNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root.
     */
    @NonNull
    @Deprecated
    public static RowDexGiftGridNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowDexGiftGridNewBinding>inflateInternal(inflater, R.layout.row_dex_gift_grid_new, null, false, component);
    }

    public static RowDexGiftGridNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the base returns for this layout id to this type.
     */
    @Deprecated
    public static RowDexGiftGridNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDexGiftGridNewBinding) bind(component, view, R.layout.row_dex_gift_grid_new);
    }
}
