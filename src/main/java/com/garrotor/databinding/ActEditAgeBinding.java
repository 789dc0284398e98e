/*
 * Gives typed, final access to the NumberPicker and the toolbar of the act_edit_age layout; it
 * declares no bindable variables. Every inflate and bind overload resolves to the ViewDataBinding
 * helpers with R.layout.act_edit_age. The overloads without a component argument pass
 * DataBindingUtil's default component. Callers inflate or bind once, then work with the two views
 * through the public fields.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_edit_age layout. It holds non-null references to 2 views.
 */
public abstract class ActEditAgeBinding extends ViewDataBinding {
    /**
     * Both views are stored as the constructor receives them and are never reassigned.
     */
    @NonNull
    public final NumberPicker np;
    @NonNull
    public final CustomToolbarNew toolbar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the view arguments follow the field
     * order.
     */
    protected ActEditAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NumberPicker np
            , CustomToolbarNew toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.np = np;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActEditAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If a root is given, it provides layout parameters; attachToRoot decides whether the new
        // view is also added to it.
        return ViewDataBinding.<ActEditAgeBinding>inflateInternal(inflater, R.layout.act_edit_age, root, attachToRoot, component);
    }

    @NonNull
    public static ActEditAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActEditAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return ViewDataBinding.<ActEditAgeBinding>inflateInternal(inflater, R.layout.act_edit_age, null, false, component);
    }

    public static ActEditAgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActEditAgeBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an act_edit_age layout, since the result is cast to this
        // type.
        return (ActEditAgeBinding) bind(component, view, R.layout.act_edit_age);
    }
}
