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
 * Abstract binding for the pop_up_mutual_match layout. It holds non-null references to 0 views.
 */
public abstract class PopUpMutualMatchBinding extends ViewDataBinding {

    protected PopUpMutualMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopUpMutualMatchBinding>inflateInternal(inflater, R.layout.pop_up_mutual_match, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpMutualMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopUpMutualMatchBinding>inflateInternal(inflater, R.layout.pop_up_mutual_match, null, false, component);
    }

    public static PopUpMutualMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpMutualMatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopUpMutualMatchBinding) bind(component, view, R.layout.pop_up_mutual_match);
    }
}
