/*
 * Base binding type for dial_preferred_ethnicity_bsd, holding final references to a
 * ConstraintLayout, a PreferredEthnicityFlowView and a Done text view, plus one bindable click
 * listener. The concrete subclass passes the three views to the constructor and implements
 * setClick, while getClick returns the protected field. Static inflate and bind overloads fill in
 * the default component and defer to ViewDataBinding with the layout id.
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

/**
 * Abstract binding for the dial_preferred_ethnicity_bsd layout. It holds non-null references to 3
 * views and 1 bindable variables.
 */
public abstract class DialPreferredEthnicityBsdBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFlow;
    /**
     * A project view type from com.garrotor.helper.custom, held here so callers can reach it
     * directly.
     */
    @NonNull
    public final com.garrotor.helper.custom.PreferredEthnicityFlowView flowEthnicity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDone;
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * The subclass must pass views in this order: clFlow, flowEthnicity, tvDone.
     */
    protected DialPreferredEthnicityBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clFlow
            , com.garrotor.helper.custom.PreferredEthnicityFlowView flowEthnicity
            , androidx.appcompat.widget.AppCompatTextView tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFlow = clFlow;
        this.flowEthnicity = flowEthnicity;
        this.tvDone = tvDone;
    }

    @NonNull
    public static DialPreferredEthnicityBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialPreferredEthnicityBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialPreferredEthnicityBsdBinding>inflateInternal(inflater, R.layout.dial_preferred_ethnicity_bsd, root, attachToRoot, component);
    }

    @NonNull
    public static DialPreferredEthnicityBsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialPreferredEthnicityBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the tree comes back detached.
        return ViewDataBinding.<DialPreferredEthnicityBsdBinding>inflateInternal(inflater, R.layout.dial_preferred_ethnicity_bsd, null, false, component);
    }

    public static DialPreferredEthnicityBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialPreferredEthnicityBsdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a dial_preferred_ethnicity_bsd tree.
        return (DialPreferredEthnicityBsdBinding) bind(component, view, R.layout.dial_preferred_ethnicity_bsd);
    }

    /**
     * Abstract; the concrete binding stores the listener and handles the rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Null until a listener has been set.
        return mClick;
    }
}
