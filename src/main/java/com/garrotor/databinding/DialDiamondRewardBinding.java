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
 * Abstract binding for the dial_diamond_reward layout. It holds non-null references to 0 views.
 */
public abstract class DialDiamondRewardBinding extends ViewDataBinding {

    protected DialDiamondRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialDiamondRewardBinding>inflateInternal(inflater, R.layout.dial_diamond_reward, root, attachToRoot, component);
    }

    @NonNull
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialDiamondRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialDiamondRewardBinding>inflateInternal(inflater, R.layout.dial_diamond_reward, null, false, component);
    }

    public static DialDiamondRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialDiamondRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialDiamondRewardBinding) bind(component, view, R.layout.dial_diamond_reward);
    }
}
