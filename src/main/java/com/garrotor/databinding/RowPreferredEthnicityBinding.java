/*
 * Declares the row_preferred_ethnicity binding, which exposes only the name text view and no
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for this layout id.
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

/**
 * Abstract binding for the row_preferred_ethnicity layout. It holds non-null references to 1 view.
 */
public abstract class RowPreferredEthnicityBinding extends ViewDataBinding {
    /**
     * Final and filled from the slot array by the subclass constructor.
     */
    @NonNull
    public final AppCompatTextView tvName;

    protected RowPreferredEthnicityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvName
    ) {
        // The subclass passes 0 local fields, as nothing in this row is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static RowPreferredEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPreferredEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<RowPreferredEthnicityBinding>inflateInternal(inflater, R.layout.row_preferred_ethnicity, root, attachToRoot, component);
    }

    @NonNull
    public static RowPreferredEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPreferredEthnicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller must add the returned root view itself.
        return ViewDataBinding.<RowPreferredEthnicityBinding>inflateInternal(inflater, R.layout.row_preferred_ethnicity, null, false, component);
    }

    public static RowPreferredEthnicityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPreferredEthnicityBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding stored on view or makes one for this layout id; the cast holds only
        // for the root of row_preferred_ethnicity.
        return (RowPreferredEthnicityBinding) bind(component, view, R.layout.row_preferred_ethnicity);
    }
}
