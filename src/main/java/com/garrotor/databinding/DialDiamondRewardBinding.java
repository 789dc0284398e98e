package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract binding for the dial_diamond_reward layout. It holds non-null references to 5 views and
 * 1 bindable variable.
 */
public abstract class DialDiamondRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvStream;
    @NonNull
    public final AppCompatTextView tvCheckoutOtherStream;
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final KonfettiView viewConfetti;
    @Bindable
    protected Object mUser;

    protected DialDiamondRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , RecyclerView rvStream
            , AppCompatTextView tvCheckoutOtherStream
            , AppCompatTextView tvInfo
            , KonfettiView viewConfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvStream = rvStream;
        this.tvCheckoutOtherStream = tvCheckoutOtherStream;
        this.tvInfo = tvInfo;
        this.viewConfetti = viewConfetti;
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

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
