/*
 * Wraps the four id-bearing views of frag_following, which are a bare View, a progress bar, a list
 * and a no-data text. It also holds the static factories that create or attach the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.frag_following, and each
 * bind overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in
 * when the caller gives no component. The subclass's constructor call hands in the views.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the frag_following layout. It holds non-null references to 4 views.
 */
public abstract class FragFollowingBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvFollowing;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The parameter order matches slots 1 to 4 of the subclass's bindings array, so a change in
     * one place must be repeated in the other.
     */
    protected FragFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View isInitialized
            , ProgressBar progress
            , RecyclerView rvFollowing
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isInitialized = isInitialized;
        this.progress = progress;
        this.rvFollowing = rvFollowing;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Layout params come from root when it is non-null, and attachToRoot controls whether the
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFollowingBinding>inflateInternal(inflater, R.layout.frag_following, root, attachToRoot, component);
    }

    @NonNull
    public static FragFollowingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFollowingBinding>inflateInternal(inflater, R.layout.frag_following, null, false, component);
    }

    /**
     * Only a view inflated from frag_following can be bound, because the view is matched against
     * that layout id.
     */
    public static FragFollowingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragFollowingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFollowingBinding) bind(component, view, R.layout.frag_following);
    }
}
