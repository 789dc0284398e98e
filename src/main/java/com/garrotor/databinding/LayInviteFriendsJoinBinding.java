/*
 * Gives typed access to the lay_invite_friends_join layout. It exposes the message text view as a
 * public final field and offers static factories that inflate the layout or wrap a view already
 * inflated from it. Each inflate path reaches ViewDataBinding.inflateInternal with that layout id,
 * and each bind path reaches the library's bind with the same id. The short overloads supply
 * DataBindingUtil's default component.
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

/**
 * Abstract binding for the lay_invite_friends_join layout. It holds non-null references to 0
 * views.
 */
public abstract class LayInviteFriendsJoinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * The concrete subclass passes in the text view it pulled from its bindings array. The
     * reference stays fixed for the life of the binding.
     */
    protected LayInviteFriendsJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayInviteFriendsJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayInviteFriendsJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayInviteFriendsJoinBinding>inflateInternal(inflater, R.layout.lay_invite_friends_join, root, attachToRoot, component);
    }

    @NonNull
    public static LayInviteFriendsJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayInviteFriendsJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without a parent's layout
        // params.
        return ViewDataBinding.<LayInviteFriendsJoinBinding>inflateInternal(inflater, R.layout.lay_invite_friends_join, null, false, component);
    }

    public static LayInviteFriendsJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayInviteFriendsJoinBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast depends on the view coming from lay_invite_friends_join, the layout id
        // handed to the library's bind.
        return (LayInviteFriendsJoinBinding) bind(component, view, R.layout.lay_invite_friends_join);
    }
}
