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
 * Abstract binding for the dial_qotd_pop_up layout. It holds non-null references to 2 views.
 */
public abstract class DialQotdPopUpBinding extends ViewDataBinding {
    @NonNull
    public final View etInput;
    @NonNull
    public final View ivClose;

    protected DialQotdPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View etInput
            , View ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialQotdPopUpBinding>inflateInternal(inflater, R.layout.dial_qotd_pop_up, root, attachToRoot, component);
    }

    @NonNull
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialQotdPopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialQotdPopUpBinding>inflateInternal(inflater, R.layout.dial_qotd_pop_up, null, false, component);
    }

    public static DialQotdPopUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialQotdPopUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialQotdPopUpBinding) bind(component, view, R.layout.dial_qotd_pop_up);
    }
}
