/*
 * Gives typed, non-null access to the six views of the act_other_info_step layout, plus the static
 * entry points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_other_info_step. bind wraps a view tree that
 * was already inflated from that layout. A concrete subclass finds the views and hands them to the
 * protected constructor.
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
import com.garrotor.helper.custom.CustomViewPager;

import com.garrotor.R;
import com.garrotor.helper.widgets.CircleIndicator;
import com.garrotor.helper.widgets.CustomToolbarNew;

/**
 * Abstract binding for the act_other_info_step layout. It holds non-null references to 6 views.
 */
public abstract class ActOtherInfoStepBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator circleIndicator;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CustomToolbarNew toolbar;
    @NonNull
    public final AppCompatTextView tvDone;
    @NonNull
    public final AppCompatTextView tvTerms;
    @NonNull
    public final CustomViewPager vpSteps;

    /**
     * Arguments are positional, and tvDone and tvTerms share the AppCompatTextView type. A caller
     * that passes them in swapped order still compiles but binds each field to the other view.
     */
    protected ActOtherInfoStepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleIndicator circleIndicator
            , ProgressBar progressBar
            , CustomToolbarNew toolbar
            , AppCompatTextView tvDone
            , AppCompatTextView tvTerms
            , CustomViewPager vpSteps
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvTerms = tvTerms;
        this.vpSteps = vpSteps;
    }

    @NonNull
    public static ActOtherInfoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil, which is null
        // unless one has been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherInfoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params, and a null root supplies none.
        return ViewDataBinding.<ActOtherInfoStepBinding>inflateInternal(inflater, R.layout.act_other_info_step, root, attachToRoot, component);
    }

    @NonNull
    public static ActOtherInfoStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOtherInfoStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and carries no
        // parent layout params.
        return ViewDataBinding.<ActOtherInfoStepBinding>inflateInternal(inflater, R.layout.act_other_info_step, null, false, component);
    }

    public static ActOtherInfoStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActOtherInfoStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the view, so the view passed in must be the
        // root of an inflated act_other_info_step tree.
        return (ActOtherInfoStepBinding) bind(component, view, R.layout.act_other_info_step);
    }
}
