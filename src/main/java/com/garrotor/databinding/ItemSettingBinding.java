/*
 * Declares the item_setting binding: an image view, a plain view and a text view held as final
 * fields, plus static factories that inflate R.layout.item_setting or bind a view already made
 * from it. The factories without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component, and those call ViewDataBinding's inflateInternal or bind.
 * No bindable variables are declared.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the item_setting layout. It holds non-null references to 3 views.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMain;
    /**
     * This field is typed as a plain View, not a TextView, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View tvCount;
    @NonNull
    public final TextView tvMain;

    /**
     * The subclass must pass the three views in this order; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivMain
            , View tvCount
            , TextView tvMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMain = ivMain;
        this.tvCount = tvCount;
        this.tvMain = tvMain;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_setting; root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller places the returned root.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
    }

    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_setting.
        return (ItemSettingBinding) bind(component, view, R.layout.item_setting);
    }
}
