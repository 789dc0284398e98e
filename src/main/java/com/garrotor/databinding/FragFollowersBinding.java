/*
 * Holds the four id-bearing views of frag_followers, which are a plain View, a progress bar, a
 * list and an empty-state text. It also offers the static inflate and bind factories for that
 * layout. All four inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.frag_followers, and the two bind overloads reach ViewDataBinding.bind. The forms
 * without a component supply DataBindingUtil.getDefaultComponent(). The subclass finds the views
 * and passes them through the protected constructor.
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
 * Abstract binding for the frag_followers layout. It holds non-null references to 4 views.
 */
public abstract class FragFollowersBinding extends ViewDataBinding {
    /**
     * This is typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View isInitialized;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvFollowers;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The arguments follow the slot order 1 to 4 used by the subclass, so reordering the ids there
     * must be mirrored here.
     */
    protected FragFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View isInitialized
            , ProgressBar progress
            , RecyclerView rvFollowers
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isInitialized = isInitialized;
        this.progress = progress;
        this.rvFollowers = rvFollowers;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides layout params, and attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragFollowersBinding>inflateInternal(inflater, R.layout.frag_followers, root, attachToRoot, component);
    }

    @NonNull
    public static FragFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragFollowersBinding>inflateInternal(inflater, R.layout.frag_followers, null, false, component);
    }

    /**
     * The view must have been inflated from frag_followers, because it is matched against that
     * layout id.
     */
    public static FragFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragFollowersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragFollowersBinding) bind(component, view, R.layout.frag_followers);
    }
}
