/*
 * Gives callers typed access to the two views of the rose message layout. Instances come from
 * inflating, with or without a parent, or from binding an existing view. Every path ends in
 * ViewDataBinding, which picks the concrete binding for R.layout.lay_rose_message. The overloads
 * without a component pass DataBindingUtil's default one.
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
 * Abstract binding for the lay_rose_message layout. It holds non-null references to 2 views.
 */
public abstract class LayRoseMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final AppCompatTextView tvMessage;

    protected LayRoseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivUserPic
            , AppCompatTextView tvMessage
    ) {
        // The subclass resolves the views before this constructor runs, and they are stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserPic = ivUserPic;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayRoseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayRoseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<LayRoseMessageBinding>inflateInternal(inflater, R.layout.lay_rose_message, root, attachToRoot, component);
    }

    @NonNull
    public static LayRoseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayRoseMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view gets no layout params from a container and is
        // returned unattached.
        return ViewDataBinding.<LayRoseMessageBinding>inflateInternal(inflater, R.layout.lay_rose_message, null, false, component);
    }

    public static LayRoseMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayRoseMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated lay_rose_message layout.
        return (LayRoseMessageBinding) bind(component, view, R.layout.lay_rose_message);
    }
}
