/*
 * Declares the binding for the hint layout: the close icon and hint text as public final views,
 * one bindable text value, and static inflate and bind factories routed to the data binding
 * library with the lay_hint id. setText is left to the implementation, which stores the text and
 * schedules a rebind. getText returns the stored value, which may not be on screen until the
 * pending pass runs.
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
 * Abstract binding for the lay_hint layout. It holds non-null references to 2 views and 1 bindable
 * variable.
 */
public abstract class LayHintBinding extends ViewDataBinding {
    /**
     * No binding writes to this view; any listener on it has to be set by code that holds the
     * binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @Bindable
    protected java.lang.String mText;

    protected LayHintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivCloseHint
            , androidx.appcompat.widget.AppCompatTextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseHint = ivCloseHint;
        this.tvHint = tvHint;
    }

    @NonNull
    public static LayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, as with LayoutInflater.
        return ViewDataBinding.<LayHintBinding>inflateInternal(inflater, R.layout.lay_hint, root, attachToRoot, component);
    }

    @NonNull
    public static LayHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayHintBinding>inflateInternal(inflater, R.layout.lay_hint, null, false, component);
    }

    public static LayHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from lay_hint.
        return (LayHintBinding) bind(component, view, R.layout.lay_hint);
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
}
