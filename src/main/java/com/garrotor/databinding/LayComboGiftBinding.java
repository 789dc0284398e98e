package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
/**
 * Abstract binding for the lay_combo_gift layout. It holds non-null references to 0 views.
 */
public abstract class LayComboGiftBinding extends ViewDataBinding {

    protected LayComboGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayComboGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayComboGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayComboGiftBinding>inflateInternal(inflater, R.layout.lay_combo_gift, root, attachToRoot, component);
    }

    @NonNull
    public static LayComboGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayComboGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayComboGiftBinding>inflateInternal(inflater, R.layout.lay_combo_gift, null, false, component);
    }

    public static LayComboGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayComboGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayComboGiftBinding) bind(component, view, R.layout.lay_combo_gift);
    }
}
