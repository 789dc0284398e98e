/*
 * Declares the typed handle for the lay_gifter_level_small layout, which exposes no child views
 * beyond the root and holds two variables: a click listener and a GifterLevel. Every inflate and
 * bind overload ends in inflateInternal or the base bind with this layout's id. The setters are
 * abstract, and the getters return whatever a setter last stored, or null until one runs.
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
import com.garrotor.main.profile.pojo.GifterLevel;

/**
 * Abstract binding for the lay_gifter_level_small layout. It holds non-null references to 0 views
 * and 2 bindable variables.
 */
public abstract class LayGifterLevelSmallBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected GifterLevel mLevel;

    /**
     * Takes no view arguments: the subclass passes only the component, the root and the count of
     * observed fields.
     */
    protected LayGifterLevelSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayGifterLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayGifterLevelSmallBinding>inflateInternal(inflater, R.layout.lay_gifter_level_small, root, attachToRoot, component);
    }

    @NonNull
    public static LayGifterLevelSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayGifterLevelSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayGifterLevelSmallBinding>inflateInternal(inflater, R.layout.lay_gifter_level_small, null, false, component);
    }

    public static LayGifterLevelSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayGifterLevelSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with this layout's id and casts the result to this type.
        return (LayGifterLevelSmallBinding) bind(component, view, R.layout.lay_gifter_level_small);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Takes the whole GifterLevel object rather than its separate values.
     */
    public abstract void setLevel(@Nullable GifterLevel level);

    @Nullable
    public GifterLevel getLevel() {
        return mLevel;
    }
}
