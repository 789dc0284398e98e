/*
 * Base binding for the bsd_streamer_profile layout, exposing no view fields and no variables. Its
 * static factories give callers a typed binding whose root they reach through getRoot(). The
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.bsd_streamer_profile.
 * The bind overloads go through ViewDataBinding.bind with the same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the bsd_streamer_profile layout. It holds non-null references to 0 views.
 */
public abstract class BsdStreamerProfileBinding extends ViewDataBinding {

    /**
     * Takes only the base arguments because the layout declares no id-bearing views for this
     * binding to hold.
     */
    protected BsdStreamerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BsdStreamerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new tree to root only when attachToRoot is true; root, if given, still
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsdStreamerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because of the explicit component; the other overloads reach it with the
        // default.
        return ViewDataBinding.<BsdStreamerProfileBinding>inflateInternal(inflater, R.layout.bsd_streamer_profile, root, attachToRoot, component);
    }

    @NonNull
    public static BsdStreamerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BsdStreamerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root, since the parent is null and attachToRoot is false.
        return ViewDataBinding.<BsdStreamerProfileBinding>inflateInternal(inflater, R.layout.bsd_streamer_profile, null, false, component);
    }

    public static BsdStreamerProfileBinding bind(@NonNull View view) {
        // Binds an existing view, which should be the root of a bsd_streamer_profile layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsdStreamerProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on binding under this layout id producing this class.
        return (BsdStreamerProfileBinding) bind(component, view, R.layout.bsd_streamer_profile);
    }
}
