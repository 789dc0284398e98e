/*
 * Declares the handle for the row_like layout, exposing the picture and name views and three
 * variables: a click listener, a subscription flag and a user. Static inflate and bind overloads
 * produce the concrete binding for this layout, while the abstract setters leave storing values
 * and scheduling rebinds to the subclass.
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
 * Abstract binding for the row_like layout. It holds non-null references to 2 views and 3 bindable
 * variables.
 */
public abstract class RowLikeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Boxed so it can be null before setIsSubscribed is called; the subclass unboxes null to
     * false.
     */
    @Bindable
    protected Boolean mIsSubscribed;
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    /**
     * Views arrive already cast and are stored straight into the final, non-null fields.
     */
    protected RowLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivPicture
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.tvName = tvName;
    }

    @NonNull
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the row to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<RowLikeBinding>inflateInternal(inflater, R.layout.row_like, root, attachToRoot, component);
    }

    @NonNull
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the row is returned detached.
        return ViewDataBinding.<RowLikeBinding>inflateInternal(inflater, R.layout.row_like, null, false, component);
    }

    public static RowLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_like.
        return (RowLikeBinding) bind(component, view, R.layout.row_like);
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Abstract so the subclass can mark the flag dirty; getIsSubscribed only returns the stored
     * value.
     */
    public abstract void setIsSubscribed(@Nullable Boolean isSubscribed);

    @Nullable
    public Boolean getIsSubscribed() {
        return mIsSubscribed;
    }

    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
