/*
 * Exposes the act_splash layout's animation view and builds a binding of this type either by
 * inflating the layout or by wrapping a view that is already inflated. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with the act_splash layout id. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrotor.R;

/**
 * Abstract binding for the act_splash layout. It holds non-null references to 1 view.
 */
public abstract class ActSplashBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the layout tags as animation_view, so it is
     * fixed for the binding's lifetime.
     */
    @NonNull
    public final LottieAnimationView animationView;

    protected ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight through: root supplies layout params, and the view
        // is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the root detached, so it gets no parent-derived
        // layout params.
        return ViewDataBinding.<ActSplashBinding>inflateInternal(inflater, R.layout.act_splash, null, false, component);
    }

    public static ActSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an existing act_splash view and casts the result to this type.
        return (ActSplashBinding) bind(component, view, R.layout.act_splash);
    }
}
