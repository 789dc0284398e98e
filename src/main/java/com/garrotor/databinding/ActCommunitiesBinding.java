/*
 * Declares the typed handle for the communities screen layout. It has a progress bar, two lists
 * and two text views, and no bindable variables. The inflate and bind methods pass
 * R.layout.act_communities to ViewDataBinding's factories and cast the result. Callers then reach
 * the views through the final fields, and all content is set from outside the binding.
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
 * Abstract binding for the act_communities layout. It holds non-null references to 5 views.
 */
public abstract class ActCommunitiesBinding extends ViewDataBinding {
    /**
     * Like every field here, it is set once in the constructor and never reassigned, so the
     * reference stays valid for the binding's lifetime.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvJoinedCommunities;
    @NonNull
    public final RecyclerView rvUnjoinedCommunities;
    @NonNull
    public final AppCompatTextView tvJoinCommunities;
    @NonNull
    public final AppCompatTextView tvMyCommunities;

    /**
     * Only subclasses call this, passing the views in the declared parameter order.
     */
    protected ActCommunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , RecyclerView rvJoinedCommunities
            , RecyclerView rvUnjoinedCommunities
            , AppCompatTextView tvJoinCommunities
            , AppCompatTextView tvMyCommunities
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvJoinedCommunities = rvJoinedCommunities;
        this.rvUnjoinedCommunities = rvUnjoinedCommunities;
        this.tvJoinCommunities = tvJoinCommunities;
        this.tvMyCommunities = tvMyCommunities;
    }

    @NonNull
    public static ActCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding whose type matches the layout resource. The component argument is
        // forwarded unchanged.
        return ViewDataBinding.<ActCommunitiesBinding>inflateInternal(inflater, R.layout.act_communities, root, attachToRoot, component);
    }

    @NonNull
    public static ActCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself, for example
        // through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is created detached because the parent is null and attachToRoot is false.
        return ViewDataBinding.<ActCommunitiesBinding>inflateInternal(inflater, R.layout.act_communities, null, false, component);
    }

    public static ActCommunitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommunitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from act_communities.
        return (ActCommunitiesBinding) bind(component, view, R.layout.act_communities);
    }
}
