/*
 * Gives typed access to the rose send layout, which exposes no views by id. Access goes through
 * inflate and bind factories that all end in ViewDataBinding with R.layout.lay_rose_send. The
 * overloads without a component use DataBindingUtil's default one.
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
 * Abstract binding for the lay_rose_send layout. It holds non-null references to 0 views.
 */
public abstract class LayRoseSendBinding extends ViewDataBinding {

    protected LayRoseSendBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the subclass gives 0, as it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayRoseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayRoseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayRoseSendBinding>inflateInternal(inflater, R.layout.lay_rose_send, root, attachToRoot, component);
    }

    @NonNull
    public static LayRoseSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayRoseSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is unattached and
        // takes no layout params from a container.
        return ViewDataBinding.<LayRoseSendBinding>inflateInternal(inflater, R.layout.lay_rose_send, null, false, component);
    }

    public static LayRoseSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayRoseSendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a lay_rose_send layout.
        return (LayRoseSendBinding) bind(component, view, R.layout.lay_rose_send);
    }
}
