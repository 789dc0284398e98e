/*
 * Declares the contract for one stats entry: three views typed for callers, plus count, showImage
 * and type values held in protected fields. The getters read those fields directly. The setters
 * are abstract, so the subclass can store the value, mark it dirty and ask for a rebind. Instances
 * come from the inflate and bind factories, which resolve R.layout.lay_stats through
 * ViewDataBinding.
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
 * Abstract binding for the lay_stats layout. It holds non-null references to 3 views and 3 bindable
 * variables.
 */
public abstract class LayStatsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDiamond;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvType;
    @Bindable
    protected String mCount;
    @Bindable
    protected Boolean mShowImage;
    @Bindable
    protected String mType;

    protected LayStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivDiamond
            , android.widget.TextView tvCount
            , android.widget.TextView tvType
    ) {
        // The three views arrive already resolved from the subclass's slot array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiamond = ivDiamond;
        this.tvCount = tvCount;
        this.tvType = tvType;
    }

    @NonNull
    public static LayStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayStatsBinding>inflateInternal(inflater, R.layout.lay_stats, root, attachToRoot, component);
    }

    @NonNull
    public static LayStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned view is detached.
        return ViewDataBinding.<LayStatsBinding>inflateInternal(inflater, R.layout.lay_stats, null, false, component);
    }

    public static LayStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStatsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayStatsBinding) bind(component, view, R.layout.lay_stats);
    }

    /**
     * Implementations store count and schedule a rebind; getCount below returns what was stored.
     */
    public abstract void setCount(@Nullable String count);

    @Nullable
    public String getCount() {
        return mCount;
    }

    /**
     * The value is a Boolean, so null is allowed; the subclass unboxes null as false.
     */
    public abstract void setShowImage(@Nullable Boolean showImage);

    @Nullable
    public Boolean getShowImage() {
        return mShowImage;
    }

    public abstract void setType(@Nullable String type);

    @Nullable
    public String getType() {
        return mType;
    }
}
