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
 * Abstract binding for the lay_gifter_rank layout. It holds non-null references to 0 views and 2
 * bindable variables.
 */
public abstract class LayGifterRankBinding extends ViewDataBinding {
    @Bindable
    protected Integer mColor;
    @Bindable
    protected String mRank;

    protected LayGifterRankBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayGifterRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayGifterRankBinding>inflateInternal(inflater, R.layout.lay_gifter_rank, root, attachToRoot, component);
    }

    @NonNull
    public static LayGifterRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayGifterRankBinding>inflateInternal(inflater, R.layout.lay_gifter_rank, null, false, component);
    }

    public static LayGifterRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayGifterRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayGifterRankBinding) bind(component, view, R.layout.lay_gifter_rank);
    }

    public abstract void setColor(@Nullable Integer color);

    @Nullable
    public Integer getColor() {
        return mColor;
    }

    public abstract void setRank(@Nullable String rank);

    @Nullable
    public String getRank() {
        return mRank;
    }
}
