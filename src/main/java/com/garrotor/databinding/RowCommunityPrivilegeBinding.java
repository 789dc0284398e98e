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
 * Abstract binding for the row_community_privilege layout. It holds non-null references to 1 view
 * and 2 bindable variables.
 */
public abstract class RowCommunityPrivilegeBinding extends ViewDataBinding {
    @NonNull
    public final View ivActionInfo;
    @Bindable
    protected Object mGiftList;
    @Bindable
    protected Object mPrivilege;

    protected RowCommunityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View ivActionInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionInfo = ivActionInfo;
    }

    @NonNull
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityPrivilegeBinding>inflateInternal(inflater, R.layout.row_community_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommunityPrivilegeBinding>inflateInternal(inflater, R.layout.row_community_privilege, null, false, component);
    }

    public static RowCommunityPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommunityPrivilegeBinding) bind(component, view, R.layout.row_community_privilege);
    }

    public abstract void setGiftList(@Nullable Object giftList);

    @Nullable
    public Object getGiftList() {
        return mGiftList;
    }

    public abstract void setPrivilege(@Nullable Object privilege);

    @Nullable
    public Object getPrivilege() {
        return mPrivilege;
    }
}
