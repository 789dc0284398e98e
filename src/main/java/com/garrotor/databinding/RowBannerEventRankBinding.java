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
 * Abstract binding for the row_banner_event_rank layout. It holds non-null references to 0 views
 * and 1 bindable variable.
 */
public abstract class RowBannerEventRankBinding extends ViewDataBinding {
    @Bindable
    protected Object mRank;

    protected RowBannerEventRankBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBannerEventRankBinding>inflateInternal(inflater, R.layout.row_banner_event_rank, root, attachToRoot, component);
    }

    @NonNull
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBannerEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBannerEventRankBinding>inflateInternal(inflater, R.layout.row_banner_event_rank, null, false, component);
    }

    public static RowBannerEventRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBannerEventRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBannerEventRankBinding) bind(component, view, R.layout.row_banner_event_rank);
    }

    public abstract void setRank(@Nullable Object rank);

    @Nullable
    public Object getRank() {
        return mRank;
    }
}
