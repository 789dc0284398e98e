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
 * Abstract binding for the dial_profile_qa layout. It holds non-null references to 1 view and 1 bindable variable.
 */
public abstract class DialProfileQaBinding extends ViewDataBinding {
    @NonNull
    public final View question;
    @Bindable
    protected View.OnClickListener mClick;

    protected DialProfileQaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View question
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.question = question;
    }

    @NonNull
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialProfileQaBinding>inflateInternal(inflater, R.layout.dial_profile_qa, root, attachToRoot, component);
    }

    @NonNull
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialProfileQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialProfileQaBinding>inflateInternal(inflater, R.layout.dial_profile_qa, null, false, component);
    }

    public static DialProfileQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialProfileQaBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialProfileQaBinding) bind(component, view, R.layout.dial_profile_qa);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
