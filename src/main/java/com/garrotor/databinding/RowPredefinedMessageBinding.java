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
 * Abstract binding for the row_predefined_message layout. It holds non-null references to 0 views
 * and 3 bindable variables.
 */
public abstract class RowPredefinedMessageBinding extends ViewDataBinding {
    @Bindable
    protected Object mBackgroundColor;
    @Bindable
    protected Object mMessage;
    @Bindable
    protected Object mStrokeColor;

    protected RowPredefinedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPredefinedMessageBinding>inflateInternal(inflater, R.layout.row_predefined_message, root, attachToRoot, component);
    }

    @NonNull
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPredefinedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPredefinedMessageBinding>inflateInternal(inflater, R.layout.row_predefined_message, null, false, component);
    }

    public static RowPredefinedMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPredefinedMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPredefinedMessageBinding) bind(component, view, R.layout.row_predefined_message);
    }

    public abstract void setBackgroundColor(@Nullable Object backgroundColor);

    @Nullable
    public Object getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setMessage(@Nullable Object message);

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public abstract void setStrokeColor(@Nullable Object strokeColor);

    @Nullable
    public Object getStrokeColor() {
        return mStrokeColor;
    }
}
