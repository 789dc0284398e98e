/*
 * Declares the typed handle for the points row layout: three views fixed at construction, four
 * bindable values that the subclass writes, and static factories that either inflate the layout or
 * attach to an already inflated view. The setters are abstract so the implementing class can flag
 * each change and schedule a rebind. The getters just return the last value set, which may be
 * null.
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
 * Abstract binding for the lay_streamer_points layout. It holds non-null references to 3 views and 4 bindable
 * variables.
 */
public abstract class LayStreamerPointsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPoints;
    @Bindable
    protected java.lang.String mColor;
    @Bindable
    protected java.lang.String mDescriptionKey;
    @Bindable
    protected android.graphics.drawable.Drawable mDrawable;
    @Bindable
    protected java.lang.String mPointsKey;

    /**
     * The three views are passed in by the implementing class from its mapped bindings and never
     * change afterwards.
     */
    protected LayStreamerPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivIcon
            , com.google.android.material.textview.MaterialTextView tvDescription
            , com.google.android.material.textview.MaterialTextView tvPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil and otherwise behaves like the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the points layout, adds it to root only when attachToRoot is
        // true, and returns the binding created for its root view.
        return ViewDataBinding.<LayStreamerPointsBinding>inflateInternal(inflater, R.layout.lay_streamer_points, root, attachToRoot, component);
    }

    @NonNull
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayStreamerPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return ViewDataBinding.<LayStreamerPointsBinding>inflateInternal(inflater, R.layout.lay_streamer_points, null, false, component);
    }

    public static LayStreamerPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayStreamerPointsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout; the cast
        // assumes the view came from it.
        return (LayStreamerPointsBinding) bind(component, view, R.layout.lay_streamer_points);
    }

    /**
     * The implementing class stores the value and flags it for the next binding pass.
     */
    public abstract void setColor(@Nullable java.lang.String color);

    @Nullable
    public java.lang.String getColor() {
        return mColor;
    }

    public abstract void setDescriptionKey(@Nullable java.lang.String descriptionKey);

    @Nullable
    public java.lang.String getDescriptionKey() {
        return mDescriptionKey;
    }

    public abstract void setDrawable(@Nullable android.graphics.drawable.Drawable drawable);

    @Nullable
    public android.graphics.drawable.Drawable getDrawable() {
        return mDrawable;
    }

    public abstract void setPointsKey(@Nullable java.lang.String pointsKey);

    @Nullable
    public java.lang.String getPointsKey() {
        return mPointsKey;
    }
}
