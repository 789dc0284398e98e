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
 * Abstract binding for the row_new_qotd_viewer layout. It holds non-null references to 0 views.
 */
public abstract class RowNewQotdViewerBinding extends ViewDataBinding {

    protected RowNewQotdViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowNewQotdViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNewQotdViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowNewQotdViewerBinding>inflateInternal(inflater, R.layout.row_new_qotd_viewer, root, attachToRoot, component);
    }

    @NonNull
    public static RowNewQotdViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNewQotdViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowNewQotdViewerBinding>inflateInternal(inflater, R.layout.row_new_qotd_viewer, null, false, component);
    }

    public static RowNewQotdViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNewQotdViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowNewQotdViewerBinding) bind(component, view, R.layout.row_new_qotd_viewer);
    }
}
