package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;
import com.garrotor.helper.custom.PreferredEthnicityFlowView;
/**
 * Abstract binding for the dial_preferred_ethnicity_bsd layout. It holds non-null references to 3 views and 1 bindable variable.
 */
public abstract class DialPreferredEthnicityBsdBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFlow;
    @NonNull
    public final PreferredEthnicityFlowView flowEthnicity;
    @NonNull
    public final android.widget.TextView tvDone;
    @Bindable
    protected View.OnClickListener mClick;

    protected DialPreferredEthnicityBsdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clFlow
            , PreferredEthnicityFlowView flowEthnicity
            , android.widget.TextView tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFlow = clFlow;
        this.flowEthnicity = flowEthnicity;
        this.tvDone = tvDone;
    }

    @NonNull
    public static DialPreferredEthnicityBsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
        return ViewDataBinding.<DialPreferredEthnicityBsdBinding>inflateInternal(inflater, R.layout.dial_preferred_ethnicity_bsd, null, false, component);
    }

    public static DialPreferredEthnicityBsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialPreferredEthnicityBsdBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialPreferredEthnicityBsdBinding) bind(component, view, R.layout.dial_preferred_ethnicity_bsd);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
