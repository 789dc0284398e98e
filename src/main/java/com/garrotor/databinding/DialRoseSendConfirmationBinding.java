/*
 * Declares the views and the click listener that the dial_rose_send_confirmation layout exposes,
 * and gives callers static ways to obtain a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A subclass supplies the four views through the constructor and implements setClick, while
 * getClick returns the listener last stored.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_rose_send_confirmation layout. It holds non-null references to 4
 * views and 1 bindable variable.
 */
public abstract class DialRoseSendConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView tvNo;
    @NonNull
    public final AppCompatTextView tvYes;
    /**
     * Null until setClick stores a listener; getClick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected DialRoseSendConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvMessage
            , AppCompatTextView tvNo
            , AppCompatTextView tvYes
    ) {
        // The view fields are final, so these views stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @NonNull
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialRoseSendConfirmationBinding>inflateInternal(inflater, R.layout.dial_rose_send_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialRoseSendConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached, and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<DialRoseSendConfirmationBinding>inflateInternal(inflater, R.layout.dial_rose_send_confirmation, null, false, component);
    }

    public static DialRoseSendConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialRoseSendConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from dial_rose_send_confirmation.
        return (DialRoseSendConfirmationBinding) bind(component, view, R.layout.dial_rose_send_confirmation);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
