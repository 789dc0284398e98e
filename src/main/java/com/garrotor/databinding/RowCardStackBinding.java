/*
 * Holds the four id-tagged views of the row_card_stack layout and offers the static ways to create
 * or attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_card_stack. Both bind overloads hand an existing view to the base class's bind. The
 * overloads without a component fill in DataBindingUtil's default component, and a concrete
 * subclass supplies the views once through the protected constructor.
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
 * Abstract binding for the row_card_stack layout. It holds non-null references to 4 views.
 */
public abstract class RowCardStackBinding extends ViewDataBinding {
    @NonNull
    public final View itemCity;
    @NonNull
    public final View itemImage;
    @NonNull
    public final View itemName;
    @NonNull
    public final View ivVip;

    /**
     * Subclasses pass views they have already looked up in the layout, in this parameter order;
     * the local field count goes straight to ViewDataBinding as the number of observed fields.
     */
    protected RowCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View itemCity
            , View itemImage
            , View itemName
            , View ivVip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCity = itemCity;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.ivVip = ivVip;
    }

    @NonNull
    public static RowCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCardStackBinding>inflateInternal(inflater, R.layout.row_card_stack, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so LayoutInflater creates no parent-derived layout
     * params for the root; the caller must add the returned root view to a container itself.
     */
    @NonNull
    public static RowCardStackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCardStackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCardStackBinding>inflateInternal(inflater, R.layout.row_card_stack, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_card_stack, because the base bind is keyed by
     * that layout id; the result is cast to this type.
     */
    public static RowCardStackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCardStackBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCardStackBinding) bind(component, view, R.layout.row_card_stack);
    }
}
