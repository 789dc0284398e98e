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
 * Abstract binding for the item_follower layout. It holds non-null references to 0 views and 1
 * bindable variable.
 */
public abstract class ItemFollowerBinding extends ViewDataBinding {
    @Bindable
    protected Object mFavorited;

    protected ItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, null, false, component);
    }

    public static ItemFollowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFollowerBinding) bind(component, view, R.layout.item_follower);
    }

    public abstract void setFavorited(@Nullable Object favorited);

    @Nullable
    public Object getFavorited() {
        return mFavorited;
    }
}
