/*
 * Declares the item_protector_users binding: an image view and two text views held as final
 * fields, plus static factories that inflate R.layout.item_protector_users or bind a view already
 * made from it. The factories without a component argument pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding's inflateInternal or bind.
 * No bindable variables are declared, so the class only exposes views.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the item_protector_users layout. It holds non-null references to 3 views.
 */
public abstract class ItemProtectorUsersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNationality;

    /**
     * The subclass finds the three views and passes them in this order; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemProtectorUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgUser
            , TextView tvName
            , TextView tvNationality
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUser = imgUser;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
    }

    @NonNull
    public static ItemProtectorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProtectorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding the library creates for it; root and
        // attachToRoot are passed through unchanged.
        return ViewDataBinding.<ItemProtectorUsersBinding>inflateInternal(inflater, R.layout.item_protector_users, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProtectorUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProtectorUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<ItemProtectorUsersBinding>inflateInternal(inflater, R.layout.item_protector_users, null, false, component);
    }

    public static ItemProtectorUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProtectorUsersBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_protector_users.
        return (ItemProtectorUsersBinding) bind(component, view, R.layout.item_protector_users);
    }
}
