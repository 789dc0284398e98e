/*
 * Exposes typed references to the six id'd views of the frag_phone_verify layout and one click
 * listener slot. Its static factories inflate the layout or wrap an inflated view and return it as
 * this type. A subclass finds the views and passes them to the protected constructor, and it
 * implements setClick.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomEditText;

/**
 * Abstract binding for the frag_phone_verify layout. It holds non-null references to 6 views and 1
 * bindable variable.
 */
public abstract class FragPhoneVerifyBinding extends ViewDataBinding {
    /**
     * Gets only the "sms_code" key from binding, with no listener.
     */
    @NonNull
    public final CustomEditText etCode;
    /**
     * One of three views that receive the click listener.
     */
    @NonNull
    public final AppCompatImageView ivBack;
    /**
     * Exposed for callers. Binding never sets it.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * Gets both the listener and the "continue" key.
     */
    @NonNull
    public final AppCompatTextView tvContinue;
    /**
     * Neither a listener nor a key is applied to it by binding.
     */
    @NonNull
    public final AppCompatTextView tvDescription;
    /**
     * Receives the click listener and no text key.
     */
    @NonNull
    public final AppCompatTextView tvResend;
    /**
     * Written by the subclass's setClick and read during binding. Null until set.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Views arrive in the subclass's slot order 1 to 6.
     */
    protected FragPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomEditText etCode
            , AppCompatImageView ivBack
            , ProgressBar progress
            , AppCompatTextView tvContinue
            , AppCompatTextView tvDescription
            , AppCompatTextView tvResend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivBack = ivBack;
        this.progress = progress;
        this.tvContinue = tvContinue;
        this.tvDescription = tvDescription;
        this.tvResend = tvResend;
    }

    @NonNull
    public static FragPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragPhoneVerifyBinding>inflateInternal(inflater, R.layout.frag_phone_verify, root, attachToRoot, component);
    }

    @NonNull
    public static FragPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a view that is not yet in any hierarchy.
        return ViewDataBinding.<FragPhoneVerifyBinding>inflateInternal(inflater, R.layout.frag_phone_verify, null, false, component);
    }

    public static FragPhoneVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes frag_phone_verify. A binding of another layout type would throw
        // ClassCastException.
        return (FragPhoneVerifyBinding) bind(component, view, R.layout.frag_phone_verify);
    }

    /**
     * Abstract so the implementation can flag the change and schedule a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        // Null until a listener is stored.
        return mClick;
    }
}
