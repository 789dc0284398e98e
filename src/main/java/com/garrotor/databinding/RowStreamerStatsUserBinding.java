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
 * Abstract binding for the row_streamer_stats_user layout. It holds non-null references to 0 views
 * and 1 bindable variable.
 */
public abstract class RowStreamerStatsUserBinding extends ViewDataBinding {
    @Bindable
    protected Object mItemData;

    protected RowStreamerStatsUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowStreamerStatsUserBinding>inflateInternal(inflater, R.layout.row_streamer_stats_user, root, attachToRoot, component);
    }

    @NonNull
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowStreamerStatsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowStreamerStatsUserBinding>inflateInternal(inflater, R.layout.row_streamer_stats_user, null, false, component);
    }

    public static RowStreamerStatsUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowStreamerStatsUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowStreamerStatsUserBinding) bind(component, view, R.layout.row_streamer_stats_user);
    }

    public abstract void setItemData(@Nullable Object itemData);

    @Nullable
    public Object getItemData() {
        return mItemData;
    }
}
