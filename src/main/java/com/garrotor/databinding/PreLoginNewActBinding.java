/*
 * Gives typed access to the video player view and the container view of the activity_pre_login_new
 * layout; the layout declares no variables. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass, and that subclass passes the two resolved
 * views in. Any content or playback for these views must come from the caller.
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
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract binding for the activity_pre_login_new layout. It holds non-null references to 2 views.
 */
public abstract class PreLoginNewActBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView exoPlayer;
    /**
     * Typed as a plain View, so callers cast it themselves if they need a more specific type.
     */
    @NonNull
    public final View fContainer;

    /**
     * The subclass passes slot 1 as the player and slot 2 as the container, with zero observed
     * fields.
     */
    protected PreLoginNewActBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PlayerView exoPlayer
            , View fContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exoPlayer = exoPlayer;
        this.fContainer = fContainer;
    }

    @NonNull
    public static PreLoginNewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreLoginNewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the tree is
        // added to it.
        return ViewDataBinding.<PreLoginNewActBinding>inflateInternal(inflater, R.layout.activity_pre_login_new, root, attachToRoot, component);
    }

    @NonNull
    public static PreLoginNewActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreLoginNewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout parameters are not resolved until it is attached.
        return ViewDataBinding.<PreLoginNewActBinding>inflateInternal(inflater, R.layout.activity_pre_login_new, null, false, component);
    }

    public static PreLoginNewActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreLoginNewActBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_pre_login_new; the base result is cast to this
        // type.
        return (PreLoginNewActBinding) bind(component, view, R.layout.activity_pre_login_new);
    }
}
