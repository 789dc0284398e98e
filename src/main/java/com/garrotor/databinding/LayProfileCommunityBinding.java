/*
 * Defines the typed handle for the lay_profile_community layout, exposing an info image view and a
 * RecyclerView. Its static factories inflate the layout or wrap an existing view. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * variants, which pass this layout's id to ViewDataBinding and cast what comes back.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;

/**
 * Abstract binding for the lay_profile_community layout. It holds non-null references to 2 views.
 */
public abstract class LayProfileCommunityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivInfoCommunity;
    @NonNull
    public final RecyclerView rvCommunities;

    protected LayProfileCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivInfoCommunity
            , RecyclerView rvCommunities
    ) {
        // Both view references are final, so they stay fixed for the life of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInfoCommunity = ivInfoCommunity;
        this.rvCommunities = rvCommunities;
    }

    @NonNull
    public static LayProfileCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LayProfileCommunityBinding>inflateInternal(inflater, R.layout.lay_profile_community, root, attachToRoot, component);
    }

    @NonNull
    public static LayProfileCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayProfileCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given here, so the layout is inflated detached and without container layout
        // parameters.
        return ViewDataBinding.<LayProfileCommunityBinding>inflateInternal(inflater, R.layout.lay_profile_community, null, false, component);
    }

    public static LayProfileCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayProfileCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was inflated elsewhere rather than inflating a new one.
        return (LayProfileCommunityBinding) bind(component, view, R.layout.lay_profile_community);
    }
}
