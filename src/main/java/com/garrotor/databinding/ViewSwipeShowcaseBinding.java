/*
 * Declares the typed handle for the view_swipe_showcase layout, exposing a circle indicator, a
 * next label and a custom view pager, plus the static factories. All inflate overloads reach
 * inflateInternal with this layout's resource, filling in DataBindingUtil's default component
 * where none is given. The bind methods wrap an already inflated tree, and the concrete subclass
 * passes the three views through the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CustomViewPager;
import com.garrotor.helper.widgets.CircleIndicator;

/**
 * Abstract binding for the view_swipe_showcase layout. It holds non-null references to 3 views.
 */
public abstract class ViewSwipeShowcaseBinding extends ViewDataBinding {
    /**
     * Its type is a project widget, so the layout must hold that class at this id for the subclass
     * cast to succeed.
     */
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final AppCompatTextView tvNext;
    @NonNull
    public final CustomViewPager vpSwipeTutorial;

    protected ViewSwipeShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleIndicator circleIndicator
            , AppCompatTextView tvNext
            , CustomViewPager vpSwipeTutorial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.tvNext = tvNext;
        this.vpSwipeTutorial = vpSwipeTutorial;
    }

    @NonNull
    public static ViewSwipeShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwipeShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSwipeShowcaseBinding>inflateInternal(inflater, R.layout.view_swipe_showcase, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSwipeShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwipeShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the root detached; the caller adds it to a container.
        return ViewDataBinding.<ViewSwipeShowcaseBinding>inflateInternal(inflater, R.layout.view_swipe_showcase, null, false, component);
    }

    public static ViewSwipeShowcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSwipeShowcaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from view_swipe_showcase and casts the result.
        return (ViewSwipeShowcaseBinding) bind(component, view, R.layout.view_swipe_showcase);
    }
}
