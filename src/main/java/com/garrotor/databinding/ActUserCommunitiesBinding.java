/*
 * Exposes the act_user_communities layout's flow container, search field, community flow view and
 * toolbar, with no bindable variables. A binding is built by inflating the layout or by wrapping
 * an existing view. Every inflate and bind overload ends in the ViewDataBinding helpers with the
 * act_user_communities id, filling in the default DataBindingComponent when none is given.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.CommunityFlowView;
import com.garrotor.helper.widgets.CustomToolbarNew;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for the act_user_communities layout. It holds non-null references to 4 views.
 */
public abstract class ActUserCommunitiesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFlow;
    /**
     * This is the Material TextInputLayout container, not the text field itself; the typed text is
     * reached through its getEditText().
     */
    @NonNull
    public final TextInputLayout etSearch;
    @NonNull
    public final CommunityFlowView flowCommunity;
    @NonNull
    public final CustomToolbarNew toolbar;

    protected ActUserCommunitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clFlow
            , TextInputLayout etSearch
            , CommunityFlowView flowCommunity
            , CustomToolbarNew toolbar
    ) {
        // The views arrive in field order, each of a distinct type.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFlow = clFlow;
        this.etSearch = etSearch;
        this.flowCommunity = flowCommunity;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActUserCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActUserCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActUserCommunitiesBinding>inflateInternal(inflater, R.layout.act_user_communities, root, attachToRoot, component);
    }

    @NonNull
    public static ActUserCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActUserCommunitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the view detached, without parent-derived
        // layout params.
        return ViewDataBinding.<ActUserCommunitiesBinding>inflateInternal(inflater, R.layout.act_user_communities, null, false, component);
    }

    public static ActUserCommunitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActUserCommunitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated act_user_communities view and casts it to
        // this type.
        return (ActUserCommunitiesBinding) bind(component, view, R.layout.act_user_communities);
    }
}
