/*
 * Exposes the four id-bearing views of the df_report layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.df_report, and
 * every bind overload ends in the library bind call with the same layout id. The concrete subclass
 * that the library picks for the layout finds the views and passes them through the constructor.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;


/**
 * Abstract binding for the df_report layout. It holds non-null references to 4 views.
 */
public abstract class DfReportBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etReason;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final com.garrotor.helper.widgets.Toolbar toolbar;

    /**
     * The local field count goes to the base class, which sizes its tracking of observable fields
     * with it; subclasses must pass the four views in this order.
     */
    protected DfReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText etReason
            , AppCompatImageView imgBack
            , ProgressBar progressBar
            , com.garrotor.helper.widgets.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static DfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers without custom binding adapters need
        // not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DfReportBinding>inflateInternal(inflater, R.layout.df_report, root, attachToRoot, component);
    }

    @NonNull
    public static DfReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DfReportBinding>inflateInternal(inflater, R.layout.df_report, null, false, component);
    }

    public static DfReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DfReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from df_report; the layout id lets the base
        // class choose the matching binding class.
        return (DfReportBinding) bind(component, view, R.layout.df_report);
    }
}
