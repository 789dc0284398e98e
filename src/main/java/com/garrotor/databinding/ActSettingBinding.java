/*
 * Exposes the ProgressBar, the settings RecyclerView and the two AppCompatTextView fields of the
 * act_setting layout as typed final fields. Callers obtain an instance through the inflate or bind
 * overloads, each of which ends in ViewDataBinding with R.layout.act_setting. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the act_setting layout. It holds non-null references to 4 views.
 */
public abstract class ActSettingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvSetting;
    @NonNull
    public final AppCompatTextView tvUserId;
    @NonNull
    public final AppCompatTextView tvVersion;

    protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , RecyclerView rvSetting
            , AppCompatTextView tvUserId
            , AppCompatTextView tvVersion
    ) {
        // The base class takes the component and root first. The four view fields are then stored
        // in argument order, so a caller must pass them in this same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvSetting = rvSetting;
        this.tvUserId = tvUserId;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true. root may be null.
        return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with false, so the returned tree has no parent until the caller adds
        // getRoot() somewhere.
        return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
    }

    public static ActSettingBinding bind(@NonNull View view) {
        // Binds an already-inflated act_setting tree rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding returned by the base bind method.
        return (ActSettingBinding) bind(component, view, R.layout.act_setting);
    }
}
