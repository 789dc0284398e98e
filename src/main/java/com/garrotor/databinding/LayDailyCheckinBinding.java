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
 * Abstract binding for the lay_daily_checkin layout. It holds non-null references to 0 views and 1
 * bindable variable.
 */
public abstract class LayDailyCheckinBinding extends ViewDataBinding {
    @Bindable
    protected Object mRewardItem;

    protected LayDailyCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayDailyCheckinBinding>inflateInternal(inflater, R.layout.lay_daily_checkin, root, attachToRoot, component);
    }

    @NonNull
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayDailyCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayDailyCheckinBinding>inflateInternal(inflater, R.layout.lay_daily_checkin, null, false, component);
    }

    public static LayDailyCheckinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayDailyCheckinBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayDailyCheckinBinding) bind(component, view, R.layout.lay_daily_checkin);
    }

    public abstract void setRewardItem(@Nullable Object rewardItem);

    @Nullable
    public Object getRewardItem() {
        return mRewardItem;
    }
}
