/*
 * Declares the dial_referral_info binding. It exposes no view fields and one variable, a click
 * listener, whose setter the implementation supplies. The static inflate and bind overloads hand
 * R.layout.dial_referral_info to ViewDataBinding, and those that take no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the dial_referral_info layout. It holds non-null references to 0 views and
 * 1 bindable variable.
 */
public abstract class DialReferralInfoBinding extends ViewDataBinding {
    /**
     * Read by getClick and set by the implementation's setClick; null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * No views are passed in; the implementation keeps the layout's views in private fields.
     */
    protected DialReferralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialReferralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialReferralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<DialReferralInfoBinding>inflateInternal(inflater, R.layout.dial_referral_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialReferralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<DialReferralInfoBinding>inflateInternal(inflater, R.layout.dial_referral_info, null, false, component);
    }

    public static DialReferralInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialReferralInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dial_referral_info layout for this cast to hold.
        return (DialReferralInfoBinding) bind(component, view, R.layout.dial_referral_info);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
