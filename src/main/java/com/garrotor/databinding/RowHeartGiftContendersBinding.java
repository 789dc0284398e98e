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
 * Abstract binding for the row_heart_gift_contenders layout. It holds non-null references to 0
 * views and 1 bindable variable.
 */
public abstract class RowHeartGiftContendersBinding extends ViewDataBinding {
    @Bindable
    protected Object mContender;

    protected RowHeartGiftContendersBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowHeartGiftContendersBinding>inflateInternal(inflater, R.layout.row_heart_gift_contenders, root, attachToRoot, component);
    }

    @NonNull
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHeartGiftContendersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowHeartGiftContendersBinding>inflateInternal(inflater, R.layout.row_heart_gift_contenders, null, false, component);
    }

    public static RowHeartGiftContendersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowHeartGiftContendersBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowHeartGiftContendersBinding) bind(component, view, R.layout.row_heart_gift_contenders);
    }

    public abstract void setContender(@Nullable Object contender);

    @Nullable
    public Object getContender() {
        return mContender;
    }
}
