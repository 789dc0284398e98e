/*
 * Declares the row_privilege_gift binding: a gift picture view, a name text view and one bindable
 * GiftParent, with static entry points to inflate the layout or attach to an existing root.
 * setGift is abstract, and RowPrivilegeGiftBindingImpl implements it to store the gift and request
 * a rebind. getGift returns the last gift stored.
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
 * Abstract binding for the row_privilege_gift layout. It holds non-null references to 2 views and 1 bindable
 * variable.
 */
public abstract class RowPrivilegeGiftBinding extends ViewDataBinding {
    /**
     * Both views are final and come from the slot array built by the subclass.
     */
    @NonNull
    public final android.widget.ImageView ivGift;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    /**
     * Protected so the subclass setter can write it; it stays null until setGift runs.
     */
    @Bindable
    protected com.garrotor.data.model.response.GiftParent mGift;

    protected RowPrivilegeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivGift
            , com.google.android.material.textview.MaterialTextView tvName
    ) {
        // The subclass gives 0 local fields, so changes inside a gift are not observed; only a new
        // setGift call updates the row.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvName = tvName;
    }

    @NonNull
    public static RowPrivilegeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPrivilegeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false: root only lends layout params and the new view is not added to it.
        return ViewDataBinding.<RowPrivilegeGiftBinding>inflateInternal(inflater, R.layout.row_privilege_gift, root, attachToRoot, component);
    }

    @NonNull
    public static RowPrivilegeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPrivilegeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller must attach the returned root view.
        return ViewDataBinding.<RowPrivilegeGiftBinding>inflateInternal(inflater, R.layout.row_privilege_gift, null, false, component);
    }

    public static RowPrivilegeGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPrivilegeGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding stored on view or makes one for this layout id; the cast holds only
        // for a row_privilege_gift root.
        return (RowPrivilegeGiftBinding) bind(component, view, R.layout.row_privilege_gift);
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind.
     */
    public abstract void setGift(@Nullable com.garrotor.data.model.response.GiftParent gift);

    @Nullable
    public com.garrotor.data.model.response.GiftParent getGift() {
        return mGift;
    }
}
