/*
 * Declares the typed binding for a gift row. It exposes no views as fields and holds a single
 * bindable GiftParent in mHug. Every inflate and bind overload resolves R.layout.row_send_gift
 * through ViewDataBinding, and the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setHug is abstract, so the implementation must store the
 * gift and schedule the rebind that shows it.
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
 * Abstract binding for the row_send_gift layout. It holds non-null references to 0 views and 1
 * bindable variable, the gift the row offers.
 */
public abstract class RowSendGiftBinding extends ViewDataBinding {
    /**
     * RowSendGiftBindingImpl reads its small image URL, name and price during a rebind; when it is
     * null, both text views receive null text.
     */
    @Bindable
    protected com.garrotor.data.model.response.GiftParent mHug;

    protected RowSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to RowSendGiftBinding holds because the layout id fixes which binding
        // inflateInternal creates.
        return ViewDataBinding.<RowSendGiftBinding>inflateInternal(inflater, R.layout.row_send_gift, root, attachToRoot, component);
    }

    @NonNull
    public static RowSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row whose root layout params
        // are not resolved against a parent.
        return ViewDataBinding.<RowSendGiftBinding>inflateInternal(inflater, R.layout.row_send_gift, null, false, component);
    }

    public static RowSendGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of row_send_gift, or the cast fails.
        return (RowSendGiftBinding) bind(component, view, R.layout.row_send_gift);
    }

    /**
     * Implementations must set the hug dirty bit and request a rebind, or the gift does not
     * appear.
     */
    public abstract void setHug(@Nullable com.garrotor.data.model.response.GiftParent hug);

    @Nullable
    public com.garrotor.data.model.response.GiftParent getHug() {
        return mHug;
    }
}
