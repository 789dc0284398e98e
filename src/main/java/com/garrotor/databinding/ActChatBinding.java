/*
 * Typed handle on the act_chat layout that exposes no view fields or variables. The protected
 * constructor only forwards its arguments to the library, and callers reach the layout through
 * getRoot(). The static inflate and bind methods cast the library's result to this type, so a
 * binding of another type would fail there with ClassCastException.
 */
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
 * Abstract binding for the act_chat layout: non-null references to the views the screen reads.
 */
public abstract class ActChatBinding extends ViewDataBinding {

    protected ActChatBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates act_chat into root with the default component, which is null unless
     * DataBindingUtil.setDefaultComponent set one.
     */
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_chat, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the root is not attached, so the caller must add getRoot() to a
     * container.
     */
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_chat, null, false, component);
    }

    /**
     * Wraps a view already inflated from act_chat, normally its root.
     */
    public static ActChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActChatBinding) bind(component, view, R.layout.act_chat);
    }
}
