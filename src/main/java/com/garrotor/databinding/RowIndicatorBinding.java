/*
 * Holds the seven views of the indicator row, a picture pager, an indicator list, name, location
 * and about texts and two plain views, for callers to drive directly. The layout declares no
 * variables, so there are no setters or getters. Instances come from the static inflate and bind
 * methods, which tie the binding to row_indicator.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garrotor.R;

/**
 * Abstract binding for the row_indicator layout. It holds non-null references to 7 views.
 */
public abstract class RowIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final View grAbout;
    @NonNull
    public final RecyclerView rvIndicator;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewIndicator;
    @NonNull
    public final ViewPager2 vpPicture;

    /**
     * Stores the views the subclass found by id; each field is assigned once here and never
     * changes.
     */
    protected RowIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View grAbout
            , RecyclerView rvIndicator
            , TextView tvAbout
            , TextView tvLocation
            , TextView tvName
            , View viewIndicator
            , ViewPager2 vpPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grAbout = grAbout;
        this.rvIndicator = rvIndicator;
        this.tvAbout = tvAbout;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.viewIndicator = viewIndicator;
        this.vpPicture = vpPicture;
    }

    @NonNull
    public static RowIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, matching the four-argument form when no component is
        // given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; the row is not added to it.
        return ViewDataBinding.<RowIndicatorBinding>inflateInternal(inflater, R.layout.row_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static RowIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row root's layout attributes that need one are not resolved.
        return ViewDataBinding.<RowIndicatorBinding>inflateInternal(inflater, R.layout.row_indicator, null, false, component);
    }

    public static RowIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the class the library builds for row_indicator, so the view must be
        // that layout's root.
        return (RowIndicatorBinding) bind(component, view, R.layout.row_indicator);
    }
}
