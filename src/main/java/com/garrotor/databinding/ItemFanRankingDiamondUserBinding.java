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
 * Abstract binding for the item_fan_ranking_diamond_user layout. It holds non-null references to 1
 * view and 1 bindable variable.
 */
public abstract class ItemFanRankingDiamondUserBinding extends ViewDataBinding {
    @NonNull
    public final View ivFollow;
    @Bindable
    protected Object mUser;

    protected ItemFanRankingDiamondUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View ivFollow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFollow = ivFollow;
    }

    @NonNull
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFanRankingDiamondUserBinding>inflateInternal(inflater, R.layout.item_fan_ranking_diamond_user, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFanRankingDiamondUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFanRankingDiamondUserBinding>inflateInternal(inflater, R.layout.item_fan_ranking_diamond_user, null, false, component);
    }

    public static ItemFanRankingDiamondUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFanRankingDiamondUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFanRankingDiamondUserBinding) bind(component, view, R.layout.item_fan_ranking_diamond_user);
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
