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
 * Abstract binding for the row_community_user layout. It holds non-null references to 0 views and
 * 2 bindable variables.
 */
public abstract class RowCommunityUserBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mIsCurrentUser;
    @Bindable
    protected Object mUser;

    protected RowCommunityUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityUserBinding>inflateInternal(inflater, R.layout.row_community_user, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityUserBinding>inflateInternal(inflater, R.layout.row_community_user, null, false, component);
    }

    public static RowCommunityUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityUserBinding) bind(component, view, R.layout.row_community_user);
    }

    public abstract void setIsCurrentUser(@Nullable Boolean isCurrentUser);

    @Nullable
    public Boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    public abstract void setUser(@Nullable Object user);

    @Nullable
    public Object getUser() {
        return mUser;
    }
}
