/*
 * Base binding for the lay_perks_entrance layout. It declares no view fields, only three bindable
 * variables: image and name as Strings and placeholder as a Drawable. Each has a getter here and
 * an abstract setter the concrete class implements. Static factories inflate the layout or wrap an
 * existing view through ViewDataBinding.inflateInternal or the library's bind, using the
 * lay_perks_entrance id and the default component when none is supplied.
 */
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
 * Abstract binding for the lay_perks_entrance layout. It holds non-null references to 0 views and
 * 3 bindable variables.
 */
public abstract class LayPerksEntranceBinding extends ViewDataBinding {
    /**
     * All three variables start null and change only through the concrete setters; the getters
     * return them as stored.
     */
    @Bindable
    protected String mImage;
    @Bindable
    protected String mName;
    /**
     * Holds a ready Drawable, so any resource lookup has to happen before setPlaceholder is
     * called.
     */
    @Bindable
    protected Drawable mPlaceholder;

    /**
     * Passes only the component, root and field count up, since this layout exposes no views as
     * fields.
     */
    protected LayPerksEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayPerksEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayPerksEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayPerksEntranceBinding>inflateInternal(inflater, R.layout.lay_perks_entrance, root, attachToRoot, component);
    }

    @NonNull
    public static LayPerksEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayPerksEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives back an unattached root with no parent layout params; the caller must place it in
        // a container.
        return ViewDataBinding.<LayPerksEntranceBinding>inflateInternal(inflater, R.layout.lay_perks_entrance, null, false, component);
    }

    public static LayPerksEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayPerksEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from lay_perks_entrance.
        return (LayPerksEntranceBinding) bind(component, view, R.layout.lay_perks_entrance);
    }

    /**
     * Implemented by the concrete class, which stores the value and decides when the bound views
     * update.
     */
    public abstract void setImage(@Nullable String image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Its getter returns only what this setter last stored. Before any call it returns null.
     */
    public abstract void setPlaceholder(@Nullable Drawable placeholder);

    @Nullable
    public Drawable getPlaceholder() {
        return mPlaceholder;
    }
}
