/*
 * Declares the binding for item_follower: three view fields (a circular picture, the linUser row
 * and the name text) plus two @Bindable variables, click and favorited. The setters are abstract,
 * and the getters return the protected fields without touching the views. Every inflate and bind
 * overload resolves R.layout.item_follower through ViewDataBinding, and those without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for the item_follower layout. It holds non-null references to 3 views and 2
 * bindable variables.
 */
public abstract class ItemFollowerBinding extends ViewDataBinding {
    @NonNull
    public final com.garrotor.helper.custom.CircularImageView ivProPic;
    /**
     * A view of the row itself, typed as LinearLayout, so it can take a click listener or layout
     * changes directly.
     */
    @NonNull
    public final android.widget.LinearLayout linUser;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Null until a subclass assigns it through setClick.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Null until a subclass assigns it through setFavorited.
     */
    @Bindable
    protected com.garrotor.main.settingmodule.pojo.Favorited mFavorited;

    /**
     * Only the three views are passed; both variables start null.
     */
    protected ItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.garrotor.helper.custom.CircularImageView ivProPic
            , android.widget.LinearLayout linUser
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProPic = ivProPic;
        this.linUser = linUser;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root only provides layout params, unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is also added to root.
        return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller adds binding.getRoot() where needed.
        return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, null, false, component);
    }

    public static ItemFollowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_follower for the cast to succeed.
        return (ItemFollowerBinding) bind(component, view, R.layout.item_follower);
    }

    /**
     * Abstract: a subclass decides how the listener reaches the views, and getClick returns only
     * what it stored in mClick.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract: getFavorited returns mFavorited, which stays null unless a subclass assigns it.
     */
    public abstract void setFavorited(@Nullable com.garrotor.main.settingmodule.pojo.Favorited favorited);

    @Nullable
    public com.garrotor.main.settingmodule.pojo.Favorited getFavorited() {
        return mFavorited;
    }
}
