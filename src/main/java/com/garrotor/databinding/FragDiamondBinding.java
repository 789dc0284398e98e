/*
 * Gives typed entry points for the frag_diamond layout. Each static inflate or bind overload ends
 * in a ViewDataBinding call keyed by R.layout.frag_diamond, which creates this layout's concrete
 * binding. The overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which accept an explicit component.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the frag_diamond layout. It holds non-null references to 0 views.
 */
public abstract class FragDiamondBinding extends ViewDataBinding {

    /**
     * Only the concrete subclass calls this; it passes 0 as _localFieldCount because it registers
     * no observed fields.
     */
    protected FragDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true and root is non-null, the inflated tree is added to root; otherwise
     * root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static FragDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragDiamondBinding>inflateInternal(inflater, R.layout.frag_diamond, root, attachToRoot, component);
    }

    @NonNull
    public static FragDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout params.
     */
    @NonNull
    @Deprecated
    public static FragDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragDiamondBinding>inflateInternal(inflater, R.layout.frag_diamond, null, false, component);
    }

    public static FragDiamondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from frag_diamond; the layout id picks the binding class,
     * which is why the cast to this type holds.
     */
    @Deprecated
    public static FragDiamondBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragDiamondBinding) bind(component, view, R.layout.frag_diamond);
    }
}
