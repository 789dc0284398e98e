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
 * Abstract binding for the item_following layout. It holds non-null references to 0 views and 1
 * bindable variable.
 */
public abstract class ItemFollowingBinding extends ViewDataBinding {
    @Bindable
    protected Object mFavorited;

    protected ItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFollowingBinding>inflateInternal(inflater, R.layout.item_following, null, false, component);
    }

    public static ItemFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFollowingBinding) bind(component, view, R.layout.item_following);
    }

    public abstract void setFavorited(@Nullable Object favorited);

    @Nullable
    public Object getFavorited() {
        return mFavorited;
    }
}
