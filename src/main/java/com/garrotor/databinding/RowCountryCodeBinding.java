/*
 * Declares the country row's two bindable inputs: the country shown and whether the picker is
 * choosing a dial code. It also offers static entry points that inflate row_country_code or attach
 * to an inflated view. No views are exposed as fields, since the concrete binding keeps its own
 * references. The setters are abstract so the concrete class can mark what changed and schedule a
 * rebind.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.data.model.local.CountryListLocalModel;

/**
 * Abstract binding for the row_country_code layout. It holds non-null references to 0 views and 2
 * bindable variables.
 */
public abstract class RowCountryCodeBinding extends ViewDataBinding {
    /**
     * The last country set. It is read back by getCountry and by the binding pass, and may be
     * null.
     */
    @Bindable
    protected CountryListLocalModel mCountry;
    /**
     * Boxed, so it can be null, and the concrete binding treats null as false and hides the dial
     * code.
     */
    @Bindable
    protected Boolean mIsDialCodeSelection;

    /**
     * Only the base state is set up here, because the row exposes no view fields.
     */
    protected RowCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Supplies the default component. With attachToRoot false, the parent only lends its layout
     * parameters.
     */
    @NonNull
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCountryCodeBinding>inflateInternal(inflater, R.layout.row_country_code, root, attachToRoot, component);
    }

    @NonNull
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the root.
     */
    @NonNull
    @Deprecated
    public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCountryCodeBinding>inflateInternal(inflater, R.layout.row_country_code, null, false, component);
    }

    /**
     * Attaches to a view already inflated from row_country_code instead of inflating a new one.
     */
    public static RowCountryCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCountryCodeBinding) bind(component, view, R.layout.row_country_code);
    }

    /**
     * The concrete binding copies this model's name and dial code into the row's two text views on
     * the next pass.
     */
    public abstract void setCountry(@Nullable CountryListLocalModel country);

    @Nullable
    public CountryListLocalModel getCountry() {
        return mCountry;
    }

    /**
     * True shows the dial code. False or null hides it with GONE, so it takes up no space.
     */
    public abstract void setIsDialCodeSelection(@Nullable Boolean isDialCodeSelection);

    @Nullable
    public Boolean getIsDialCodeSelection() {
        return mIsDialCodeSelection;
    }
}
