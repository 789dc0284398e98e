/*
 * Exposes the act_offical_communications layout as four typed views and declares no bindable
 * variables. The views are a ProgressBar, a RecyclerView, the app's own Toolbar widget and a
 * no-data text view. The static inflate and bind methods all resolve to ViewDataBinding with
 * R.layout.act_offical_communications. The default-component overloads forward to the deprecated
 * ones that take a component, and ActOfficalCommunicationsBindingImpl supplies the views through
 * the protected constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotor.R;
import com.garrotor.helper.widgets.Toolbar;

/**
 * Abstract binding for the act_offical_communications layout. It holds non-null references to 4
 * views.
 */
public abstract class ActOfficalCommunicationsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvComms;
    /**
     * This is com.garrotor.helper.widgets.Toolbar, not the platform or AppCompat Toolbar, so
     * callers work with that class's own API.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The arguments come by position from the subclass, which reads them from binding slots 1 to 4
     * in this order.
     */
    protected ActOfficalCommunicationsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , RecyclerView rvComms
            , Toolbar toolbar
            , AppCompatTextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvComms = rvComms;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, only layout params
     * are taken from it.
     */
    @NonNull
    public static ActOfficalCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOfficalCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActOfficalCommunicationsBinding>inflateInternal(inflater, R.layout.act_offical_communications, root, attachToRoot, component);
    }

    @NonNull
    public static ActOfficalCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOfficalCommunicationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOfficalCommunicationsBinding>inflateInternal(inflater, R.layout.act_offical_communications, null, false, component);
    }

    public static ActOfficalCommunicationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOfficalCommunicationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActOfficalCommunicationsBinding) bind(component, view, R.layout.act_offical_communications);
    }
}
