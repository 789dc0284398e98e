/*
 * Declares the public face of the stats-progress layout binding: static inflate and bind factories
 * that route to the data binding library with the layout id, and six bindable values held in
 * protected fields. The implementation's setters store the field and schedule a rebind. The
 * getters only read the fields back, so a getter shows the last value set even when the views have
 * not been updated yet.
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
 * Abstract binding for the lay_gifter_level_stats_progress layout. It holds non-null references to
 * 0 views and 6 bindable variables.
 */
public abstract class LayGifterLevelStatsProgressBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected String mColor;
    /**
     * Boxed so null can be set; the implementation unboxes null to 0 when it writes the views.
     */
    @Bindable
    protected Integer mCurrentPoints;
    @Bindable
    protected Integer mGoal;
    @Bindable
    protected Integer mProgressPercent;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected LayGifterLevelStatsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayGifterLevelStatsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelStatsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return ViewDataBinding.<LayGifterLevelStatsProgressBinding>inflateInternal(inflater, R.layout.lay_gifter_level_stats_progress, root, attachToRoot, component);
    }

    @NonNull
    public static LayGifterLevelStatsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelStatsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params from XML are not resolved against a parent
        // until the view is added somewhere.
        return ViewDataBinding.<LayGifterLevelStatsProgressBinding>inflateInternal(inflater, R.layout.lay_gifter_level_stats_progress, null, false, component);
    }

    public static LayGifterLevelStatsProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayGifterLevelStatsProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to DataBindingUtil, which builds the binding from the view's layout tag. The
        // cast assumes the view came from this layout.
        return (LayGifterLevelStatsProgressBinding) bind(component, view, R.layout.lay_gifter_level_stats_progress);
    }

    /**
     * Left abstract so the implementation can pair storing the value with marking its own dirty
     * bit.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setColor(@Nullable String color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setCurrentPoints(@Nullable Integer currentPoints);

    @Nullable
    public Integer getCurrentPoints() {
        return mCurrentPoints;
    }

    public abstract void setGoal(@Nullable Integer goal);

    @Nullable
    public Integer getGoal() {
        return mGoal;
    }

    public abstract void setProgressPercent(@Nullable Integer progressPercent);

    @Nullable
    public Integer getProgressPercent() {
        return mProgressPercent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
