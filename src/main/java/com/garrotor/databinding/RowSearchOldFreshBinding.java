/*
 * Gives typed access to the row_search_old_fresh layout: seven final view fields, plus click and
 * user variables whose setters a subclass implements. Callers get an instance through inflate or
 * bind, set a User and a listener, and can read both back with the getters.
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
 * Abstract binding for the row_search_old_fresh layout. It holds non-null references to 7 views and
 * 2 bindable variables.
 */
public abstract class RowSearchOldFreshBinding extends ViewDataBinding {
    /**
     * The subclass changes this view's alpha and gives it the shared click listener.
     */
    @NonNull
    public final android.widget.ImageView cvSmile;
    @NonNull
    public final android.widget.ImageView ivLiveNow;
    @NonNull
    public final android.widget.ImageView ivPicture;
    @NonNull
    public final android.widget.ImageView ivSmileMessage;
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Both variables stay null until set and are written only through the abstract setters, which
     * also schedule the views to refresh.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;
    @Bindable
    protected com.garrotor.main.profile.pojo.User mUser;

    /**
     * Views arrive already located in the hierarchy. The subclass passes them from mapBindings
     * slots 5, 2, 1, 6, 0, 4 and 3, in this parameter order, so reordering the parameters here
     * would mis-cast them there.
     */
    protected RowSearchOldFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView cvSmile
            , android.widget.ImageView ivLiveNow
            , android.widget.ImageView ivPicture
            , android.widget.ImageView ivSmileMessage
            , android.widget.LinearLayout root
            , android.widget.TextView tvLocation
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSmile = cvSmile;
        this.ivLiveNow = ivLiveNow;
        this.ivPicture = ivPicture;
        this.ivSmileMessage = ivSmileMessage;
        this.root = root;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }

    /**
     * Passing the parent gives the row's root LayoutParams that suit that parent; inside adapters
     * use attachToRoot false, because they add the view themselves.
     */
    @NonNull
    public static RowSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSearchOldFreshBinding>inflateInternal(inflater, R.layout.row_search_old_fresh, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout size attributes are not applied as LayoutParams.
     */
    @NonNull
    public static RowSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSearchOldFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSearchOldFreshBinding>inflateInternal(inflater, R.layout.row_search_old_fresh, null, false, component);
    }

    public static RowSearchOldFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated path that takes an explicit binding component; bind(View) forwards here with the
     * default one.
     */
    @Deprecated
    public static RowSearchOldFreshBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSearchOldFreshBinding) bind(component, view, R.layout.row_search_old_fresh);
    }

    /**
     * The subclass stores mClick, flags it dirty and requests a rebind; the getter only returns
     * the stored value.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * A null User is accepted; the subclass then shows default values instead of failing.
     */
    public abstract void setUser(@Nullable com.garrotor.main.profile.pojo.User user);

    @Nullable
    public com.garrotor.main.profile.pojo.User getUser() {
        return mUser;
    }
}
