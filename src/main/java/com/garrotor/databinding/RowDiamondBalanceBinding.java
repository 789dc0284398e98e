package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_diamond_balance layout. It holds non-null references to 0 views and
 * 1 bindable variable.
 */
public abstract class RowDiamondBalanceBinding extends ViewDataBinding {
    @Bindable
    protected Object mModel;

    protected RowDiamondBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDiamondBalanceBinding>inflateInternal(inflater, R.layout.row_diamond_balance, root, attachToRoot, component);
    }

    @NonNull
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowDiamondBalanceBinding>inflateInternal(inflater, R.layout.row_diamond_balance, null, false, component);
    }

    public static RowDiamondBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDiamondBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDiamondBalanceBinding) bind(component, view, R.layout.row_diamond_balance);
    }

    public abstract void setModel(@Nullable Object model);

    @Nullable
    public Object getModel() {
        return mModel;
    }
}
