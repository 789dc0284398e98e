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
 * Abstract binding for the header_recommended_user layout. It holds non-null references to 0 views
 * and 1 bindable variable.
 */
public abstract class HeaderRecommendedUserBinding extends ViewDataBinding {
    @Bindable
    protected Object mText;

    protected HeaderRecommendedUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderRecommendedUserBinding>inflateInternal(inflater, R.layout.header_recommended_user, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderRecommendedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderRecommendedUserBinding>inflateInternal(inflater, R.layout.header_recommended_user, null, false, component);
    }

    public static HeaderRecommendedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderRecommendedUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderRecommendedUserBinding) bind(component, view, R.layout.header_recommended_user);
    }

    public abstract void setText(@Nullable Object text);

    @Nullable
    public Object getText() {
        return mText;
    }
}
