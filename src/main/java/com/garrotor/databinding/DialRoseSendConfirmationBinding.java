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
 * Abstract binding for the dial_rose_send_confirmation layout. It holds non-null references to 0 views.
 */
public abstract class DialRoseSendConfirmationBinding extends ViewDataBinding {

    protected DialRoseSendConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialRoseSendConfirmationBinding>inflateInternal(inflater, R.layout.dial_rose_send_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialRoseSendConfirmationBinding>inflateInternal(inflater, R.layout.dial_rose_send_confirmation, null, false, component);
    }

    public static DialRoseSendConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialRoseSendConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialRoseSendConfirmationBinding) bind(component, view, R.layout.dial_rose_send_confirmation);
    }
}
