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
 * Abstract binding for the row_community layout. It holds non-null references to 0 views and 2
 * bindable variables.
 */
public abstract class RowCommunityBinding extends ViewDataBinding {
    @Bindable
    protected Object mCommunity;
    @Bindable
    protected Boolean mIsJoined;

    protected RowCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityBinding>inflateInternal(inflater, R.layout.row_community, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityBinding>inflateInternal(inflater, R.layout.row_community, null, false, component);
    }

    public static RowCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityBinding) bind(component, view, R.layout.row_community);
    }

    public abstract void setCommunity(@Nullable Object community);

    @Nullable
    public Object getCommunity() {
        return mCommunity;
    }

    public abstract void setIsJoined(@Nullable Boolean isJoined);

    @Nullable
    public Boolean getIsJoined() {
        return mIsJoined;
    }
}
