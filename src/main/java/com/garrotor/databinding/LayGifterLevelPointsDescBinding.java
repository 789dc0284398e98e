/*
 * Declares the typed handle for the lay_gifter_level_points_desc layout: three text views for a
 * number, a description and points, and three variables that feed them. The inflate and bind
 * overloads all end in inflateInternal or the base bind with this layout's id. The setters are
 * left abstract for a subclass that stores each value and schedules a rebind, and the getters hand
 * back the stored value.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_gifter_level_points_desc layout. It holds non-null references to 3
 * views and 3 bindable variables.
 */
public abstract class LayGifterLevelPointsDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPoints;

    @Bindable
    protected String mDescription;
    /**
     * Points arrives as ready-made text rather than a number.
     */
    @Bindable
    protected String mPoints;
    /**
     * Position is a number rather than text, and the subclass turns it into the displayed label.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Takes the views in field order, which need not match their slot order in the layout; the
     * subclass handles that mapping.
     */
    protected LayGifterLevelPointsDescBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDescription
            , TextView tvNumber
            , TextView tvPoints
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvNumber = tvNumber;
        this.tvPoints = tvPoints;
    }

    @NonNull
    public static LayGifterLevelPointsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelPointsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayGifterLevelPointsDescBinding>inflateInternal(inflater, R.layout.lay_gifter_level_points_desc, root, attachToRoot, component);
    }

    @NonNull
    public static LayGifterLevelPointsDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelPointsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<LayGifterLevelPointsDescBinding>inflateInternal(inflater, R.layout.lay_gifter_level_points_desc, null, false, component);
    }

    public static LayGifterLevelPointsDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayGifterLevelPointsDescBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayGifterLevelPointsDescBinding) bind(component, view, R.layout.lay_gifter_level_points_desc);
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setPoints(@Nullable String points);

    @Nullable
    public String getPoints() {
        return mPoints;
    }

    /**
     * Null is accepted, and the subclass decides what it displays.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
