/*
 * Gives typed, non-null access to the tab strip and view pager of the act_follow layout, and
 * creates instances either by inflating that layout or by wrapping a view that is already
 * inflated. Each factory without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin names R.layout.act_follow and lets
 * ViewDataBinding build the concrete binding.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrotor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for the act_follow layout. It holds non-null references to 2 views.
 */
public abstract class ActFollowBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabFollow;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the two views after the base constructor has recorded the component, the root and the
     * count of observed fields; callers pass views already resolved from the layout.
     */
    protected ActFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabFollow
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabFollow = tabFollow;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActFollowBinding>inflateInternal(inflater, R.layout.act_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attaching give a detached hierarchy that has no parent
        // layout parameters.
        return ViewDataBinding.<ActFollowBinding>inflateInternal(inflater, R.layout.act_follow, null, false, component);
    }

    public static ActFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of a view inflated from act_follow and narrows the
        // result to this type.
        return (ActFollowBinding) bind(component, view, R.layout.act_follow);
    }
}
