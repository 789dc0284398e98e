/*
 * Exposes the content frame and toolbar of the act_follower_following layout as non-null fields,
 * and offers static factories that inflate the layout or attach to an existing view. Overloads
 * without a component look up DataBindingUtil's default component and then call the deprecated
 * form. That form passes R.layout.act_follower_following to ViewDataBinding, which returns the
 * concrete binding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_follower_following layout. It holds non-null references to 2 views.
 */
public abstract class ActFollowerFollowingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The base constructor runs first with the component, root and observed-field count, then the
     * frame and toolbar already resolved by the caller are kept.
     */
    protected ActFollowerFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flContainer
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated views join root or only borrow its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActFollowerFollowingBinding>inflateInternal(inflater, R.layout.act_follower_following, root, attachToRoot, component);
    }

    @NonNull
    public static ActFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFollowerFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and carries no parent layout
        // parameters.
        return ViewDataBinding.<ActFollowerFollowingBinding>inflateInternal(inflater, R.layout.act_follower_following, null, false, component);
    }

    public static ActFollowerFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActFollowerFollowingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
        // narrows it to this type.
        return (ActFollowerFollowingBinding) bind(component, view, R.layout.act_follower_following);
    }
}
