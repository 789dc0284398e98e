/*
 * Holds typed references to the RecyclerView list and the CustomToolbarNew of the
 * act_select_interest layout, and exposes the inflate and bind entry points. Each entry point ends
 * in ViewDataBinding with R.layout.act_select_interest. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_select_interest layout. It holds non-null references to 2 views.
 */
public abstract class ActSelectInterestBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final CustomToolbarNew toolbar;

    protected ActSelectInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvList
            , CustomToolbarNew toolbar
    ) {
        // The base class stores the component and root first. The two view fields are then
        // assigned in the order the caller passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. The tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActSelectInterestBinding>inflateInternal(inflater, R.layout.act_select_interest, root, attachToRoot, component);
    }

    @NonNull
    public static ActSelectInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSelectInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with false, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ActSelectInterestBinding>inflateInternal(inflater, R.layout.act_select_interest, null, false, component);
    }

    public static ActSelectInterestBinding bind(@NonNull View view) {
        // Binds an already-inflated act_select_interest tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSelectInterestBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActSelectInterestBinding) bind(component, view, R.layout.act_select_interest);
    }
}
