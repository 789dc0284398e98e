/*
 * Declares the typed handle for the country list layout: a search field, a list and a toolbar,
 * with no bindable variables. The inflate and bind methods pass R.layout.act_country_list to
 * ViewDataBinding's factories and cast the result. The caller then works on the views through the
 * final fields, and nothing in the binding connects the search field to the list.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the act_country_list layout. It holds non-null references to 3 views.
 */
public abstract class ActCountryListBinding extends ViewDataBinding {
    /**
     * Like every field here, it is assigned once in the constructor and stays non-null for the
     * binding's lifetime.
     */
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only subclasses call this, passing the views in parameter order.
     */
    protected ActCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etSearch
            , RecyclerView rvUser
            , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvUser = rvUser;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the parent, and attaches only if attachToRoot is true.
        return ViewDataBinding.<ActCountryListBinding>inflateInternal(inflater, R.layout.act_country_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent and attachToRoot are fixed, at null and false.
        return ViewDataBinding.<ActCountryListBinding>inflateInternal(inflater, R.layout.act_country_list, null, false, component);
    }

    public static ActCountryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCountryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from act_country_list.
        return (ActCountryListBinding) bind(component, view, R.layout.act_country_list);
    }
}
