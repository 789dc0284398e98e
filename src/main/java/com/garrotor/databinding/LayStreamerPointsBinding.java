package com.garrotor.databinding;

import android.graphics.drawable.Drawable;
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
 * Abstract binding for the lay_streamer_points layout. It holds non-null references to 0 views and
 * 4 bindable variables.
 */
public abstract class LayStreamerPointsBinding extends ViewDataBinding {
    @Bindable
    protected String mColor;
    @Bindable
    protected String mDescriptionKey;
    @Bindable
    protected Drawable mDrawable;
    @Bindable
    protected String mPointsKey;

    protected LayStreamerPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayStreamerPointsBinding>inflateInternal(inflater, R.layout.lay_streamer_points, root, attachToRoot, component);
    }

    @NonNull
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayStreamerPointsBinding>inflateInternal(inflater, R.layout.lay_streamer_points, null, false, component);
    }

    public static LayStreamerPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStreamerPointsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayStreamerPointsBinding) bind(component, view, R.layout.lay_streamer_points);
    }

    public abstract void setColor(@Nullable String color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setDescriptionKey(@Nullable String descriptionKey);

    @Nullable
    public String getDescriptionKey() {
        return mDescriptionKey;
    }

    public abstract void setDrawable(@Nullable Drawable drawable);

    @Nullable
    public Drawable getDrawable() {
        return mDrawable;
    }

    public abstract void setPointsKey(@Nullable String pointsKey);

    @Nullable
    public String getPointsKey() {
        return mPointsKey;
    }
}
