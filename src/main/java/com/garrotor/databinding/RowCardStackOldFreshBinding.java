/*
 * Holds the six id-tagged views of the row_card_stack_old_fresh layout, including the two overlay
 * views, and offers the static ways to build a binding for it. All inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.row_card_stack_old_fresh. The bind overloads wrap
 * a view that is already inflated. The overloads without a component use DataBindingUtil's default
 * component, and the views arrive once through the protected constructor.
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
 * Abstract binding for the row_card_stack_old_fresh layout. It holds non-null references to 6
 * views.
 */
public abstract class RowCardStackOldFreshBinding extends ViewDataBinding {
    @NonNull
    public final View flOverlay;
    @NonNull
    public final View itemCity;
    @NonNull
    public final View itemImage;
    @NonNull
    public final View itemName;
    @NonNull
    public final View ivVip;
    @NonNull
    public final View viewOverlay;

    /**
     * The parameter order must match the subclass's bindings slots 1 to 6: flOverlay, itemCity,
     * itemImage, itemName, ivVip, viewOverlay.
     */
    protected RowCardStackOldFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View flOverlay
            , View itemCity
            , View itemImage
            , View itemName
            , View ivVip
            , View viewOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flOverlay = flOverlay;
        this.itemCity = itemCity;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.ivVip = ivVip;
        this.viewOverlay = viewOverlay;
    }

    @NonNull
    public static RowCardStackOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCardStackOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCardStackOldFreshBinding>inflateInternal(inflater, R.layout.row_card_stack_old_fresh, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so no parent layout params are built for
     * the root, and the caller attaches it later.
     */
    @NonNull
    public static RowCardStackOldFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCardStackOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCardStackOldFreshBinding>inflateInternal(inflater, R.layout.row_card_stack_old_fresh, null, false, component);
    }

    /**
     * The view must be the root of an inflated row_card_stack_old_fresh; the base bind looks it up
     * with that layout id, and the result is cast to this class.
     */
    public static RowCardStackOldFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCardStackOldFreshBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCardStackOldFreshBinding) bind(component, view, R.layout.row_card_stack_old_fresh);
    }
}
