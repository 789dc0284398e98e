package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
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
 * Abstract binding for the row_broadcaster_summary_stat layout. It holds non-null references to 0
 * views and 4 bindable variables.
 */
public abstract class RowBroadcasterSummaryStatBinding extends ViewDataBinding {
    @Bindable
    protected String mBorderColor;
    @Bindable
    protected String mLabelKey;
    @Bindable
    protected Drawable mLogo;
    @Bindable
    protected String mValue;

    protected RowBroadcasterSummaryStatBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowBroadcasterSummaryStatBinding>inflateInternal(inflater, R.layout.row_broadcaster_summary_stat, root, attachToRoot, component);
    }

    @NonNull
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBroadcasterSummaryStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowBroadcasterSummaryStatBinding>inflateInternal(inflater, R.layout.row_broadcaster_summary_stat, null, false, component);
    }

    public static RowBroadcasterSummaryStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBroadcasterSummaryStatBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowBroadcasterSummaryStatBinding) bind(component, view, R.layout.row_broadcaster_summary_stat);
    }

    public abstract void setBorderColor(@Nullable String borderColor);

    @Nullable
    public String getBorderColor() {
        return mBorderColor;
    }

    public abstract void setLabelKey(@Nullable String labelKey);

    @Nullable
    public String getLabelKey() {
        return mLabelKey;
    }

    public abstract void setLogo(@Nullable Drawable logo);

    @Nullable
    public Drawable getLogo() {
        return mLogo;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }
}
