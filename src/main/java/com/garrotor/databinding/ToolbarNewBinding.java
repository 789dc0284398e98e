/*
 * Declares the six views of toolbar_new as public final fields, plus the static factories that
 * inflate or bind that layout; it has no bindable variables. The constructor stores the views
 * once, in parameter order, and every factory resolves to inflateInternal or bind with
 * R.layout.toolbar_new.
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

import com.garrotor.R;

/**
 * Abstract binding for the toolbar_new layout. It holds non-null references to 6 views.
 */
public abstract class ToolbarNewBinding extends ViewDataBinding {
    /**
     * The image and text views are AppCompat classes; the layout's views must be these types or
     * subclasses for the casts that fill the fields to succeed.
     */
    @NonNull
    public final AppCompatImageView ivInfo;
    @NonNull
    public final AppCompatImageView ivLeftIcon;
    @NonNull
    public final AppCompatImageView ivRightIcon;
    @NonNull
    public final AppCompatTextView tvLeftText;
    @NonNull
    public final AppCompatTextView tvRightText;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Views are matched to fields by position, so a caller must pass them in this order.
     */
    protected ToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivInfo
            , AppCompatImageView ivLeftIcon
            , AppCompatImageView ivRightIcon
            , AppCompatTextView tvLeftText
            , AppCompatTextView tvRightText
            , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInfo = ivInfo;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and attachToRoot decides whether the view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, null, false, component);
    }

    public static ToolbarNewBinding bind(@NonNull View view) {
        // The view must be the root of an inflated toolbar_new layout; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarNewBinding) bind(component, view, R.layout.toolbar_new);
    }
}
