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
 * Abstract binding for the row_ot_subs_feature layout. It holds non-null references to 0 views and
 * 1 bindable variable.
 */
public abstract class RowOtSubsFeatureBinding extends ViewDataBinding {
    @Bindable
    protected Object mFeatureData;

    protected RowOtSubsFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowOtSubsFeatureBinding>inflateInternal(inflater, R.layout.row_ot_subs_feature, root, attachToRoot, component);
    }

    @NonNull
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowOtSubsFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowOtSubsFeatureBinding>inflateInternal(inflater, R.layout.row_ot_subs_feature, null, false, component);
    }

    public static RowOtSubsFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowOtSubsFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOtSubsFeatureBinding) bind(component, view, R.layout.row_ot_subs_feature);
    }

    public abstract void setFeatureData(@Nullable Object featureData);

    @Nullable
    public Object getFeatureData() {
        return mFeatureData;
    }
}
