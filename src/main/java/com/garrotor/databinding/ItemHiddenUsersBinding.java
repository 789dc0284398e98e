/*
 * Declares the hidden-user row's image, name text and nationality text as fields, and the static
 * ways to inflate item_hidden_users or bind a view already inflated from it. No variables are
 * declared, so nothing in the binding fills these views. The overloads without a component take
 * DataBindingUtil's default component and pass it to the deprecated overloads, which give the
 * layout id to ViewDataBinding.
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
 * Abstract binding for the item_hidden_users layout. It holds non-null references to 3 views.
 */
public abstract class ItemHiddenUsersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgUser;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNationality;

    /**
     * Subclasses pass the views in this order: image, name, nationality.
     */
    protected ItemHiddenUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ItemHiddenUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null, and that null is passed on as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHiddenUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout to inflate and which binding to build.
        return ViewDataBinding.<ItemHiddenUsersBinding>inflateInternal(inflater, R.layout.item_hidden_users, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHiddenUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHiddenUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<ItemHiddenUsersBinding>inflateInternal(inflater, R.layout.item_hidden_users, null, false, component);
    }

    /**
     * For a view already inflated from item_hidden_users.
     */
    public static ItemHiddenUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHiddenUsersBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHiddenUsersBinding) bind(component, view, R.layout.item_hidden_users);
    }
}
