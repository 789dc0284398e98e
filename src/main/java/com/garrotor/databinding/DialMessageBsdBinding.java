/*
 * Declares the public binding type for a layout with two image views, a RecyclerView and two text
 * views, and no bindable variables. The constructor stores the view references the subclass passes
 * in. The static inflate and bind methods all resolve to the dial_message_bsd layout resource. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the dial_message_bsd layout. It holds non-null references to 5 views.
 */
public abstract class DialMessageBsdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCpLeavesDialBsd;
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final RecyclerView rvBsdActions;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvName;

    protected DialMessageBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivCpLeavesDialBsd
            , AppCompatImageView ivUserPic
            , RecyclerView rvBsdActions
            , AppCompatTextView tvLocation
            , AppCompatTextView tvName
    ) {
        // The local field count reserves observer slots; the subclass passes 0 because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCpLeavesDialBsd = ivCpLeavesDialBsd;
        this.ivUserPic = ivUserPic;
        this.rvBsdActions = rvBsdActions;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    @NonNull
    public static DialMessageBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMessageBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.<DialMessageBsdBinding>inflateInternal(inflater, R.layout.dial_message_bsd, root, attachToRoot, component);
    }

    @NonNull
    public static DialMessageBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialMessageBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<DialMessageBsdBinding>inflateInternal(inflater, R.layout.dial_message_bsd, null, false, component);
    }

    public static DialMessageBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialMessageBsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to the binding type to hold.
        return (DialMessageBsdBinding) bind(component, view, R.layout.dial_message_bsd);
    }
}
