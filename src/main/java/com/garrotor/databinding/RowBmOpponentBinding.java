/*
 * Binding for row_bm_opponent, a layout whose views are all reached through data binding rather
 * than exposed as fields, so this class carries only the LiveStream variable. The inflate
 * overloads lead to ViewDataBinding.inflateInternal with this layout's id, and bind wraps an
 * existing view. The generated subclass implements setStream and also handles a click listener
 * variable, which has no setter here.
 */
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
 * Abstract binding for the row_bm_opponent layout. It holds non-null references to 0 views and 1
 * bindable variable, the opponent's live stream.
 */
public abstract class RowBmOpponentBinding extends ViewDataBinding {
    @Bindable
    protected com.garrotor.data.model.response.LiveStream mStream;

    protected RowBmOpponentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowBmOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBmOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBmOpponentBinding>inflateInternal(inflater, R.layout.row_bm_opponent, root, attachToRoot, component);
    }

    @NonNull
    public static RowBmOpponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBmOpponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBmOpponentBinding>inflateInternal(inflater, R.layout.row_bm_opponent, null, false, component);
    }

    public static RowBmOpponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBmOpponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBmOpponentBinding) bind(component, view, R.layout.row_bm_opponent);
    }

    public abstract void setStream(@Nullable com.garrotor.data.model.response.LiveStream stream);

    @Nullable
    public com.garrotor.data.model.response.LiveStream getStream() {
        return mStream;
    }
}
