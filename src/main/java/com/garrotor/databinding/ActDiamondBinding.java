/*
 * Holds the single container reference for act_diamond and the static factories that either
 * inflate R.layout.act_diamond or attach to an already inflated root. Overloads without a
 * component pass the default component on to the deprecated ones.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the act_diamond layout. It holds non-null references to 1 view.
 */
public abstract class ActDiamondBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * The subclass passes the container after finding it by id.
     */
    protected ActDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActDiamondBinding>inflateInternal(inflater, R.layout.act_diamond, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the caller adds the returned root to a hierarchy.
     */
    @NonNull
    public static ActDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActDiamondBinding>inflateInternal(inflater, R.layout.act_diamond, null, false, component);
    }

    public static ActDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic binding found for R.layout.act_diamond to this type.
     */
    @Deprecated
    public static ActDiamondBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActDiamondBinding) bind(component, view, R.layout.act_diamond);
    }
}
