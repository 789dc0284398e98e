/*
 * Declares typed access to the dial_on_boarding_community layout's container frame. Overloads
 * without a component fill in DataBindingUtil's default component and forward. Each path casts the
 * result of ViewDataBinding's inflateInternal or bind for this layout id.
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
import android.widget.FrameLayout;

/**
 * Abstract binding for the dial_on_boarding_community layout: non-null references to the views the screen reads.
 */
public abstract class DialOnBoardingCommunityBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never replaced.
     */
    @NonNull
    public final FrameLayout flContainer;

    protected DialOnBoardingCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    /**
     * With a parent and attachToRoot false, the parent's layout params apply but the view is not
     * added to it.
     */
    public static DialOnBoardingCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialOnBoardingCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The raw inflateInternal result is cast to this type, so a binding of another type throws
        // ClassCastException here.
        return (DialOnBoardingCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dial_on_boarding_community, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root.
     */
    public static DialOnBoardingCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialOnBoardingCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialOnBoardingCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dial_on_boarding_community, null, false, component);
    }

    /**
     * The view must be the root of this layout; the binding found for it is cast to this type.
     */
    public static DialOnBoardingCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialOnBoardingCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialOnBoardingCommunityBinding) bind(component, view, R.layout.dial_on_boarding_community);
    }
}
