/*
 * Declares the two view references and three bindable variables of a community privilege row, and
 * the static entry points that create it. Every inflate overload ends in inflateInternal with
 * row_community_privilege. The bind overloads end in ViewDataBinding.bind with the same layout id.
 * The concrete subclass supplies the setters, which fill the protected fields that the getters
 * return.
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
 * Abstract binding for the row_community_privilege layout. It holds non-null references to 2 views
 * and 3 bindable variables.
 */
public abstract class RowCommunityPrivilegeBinding extends ViewDataBinding {
    /**
     * This view is typed as a TextView, and the subclass gives it the same click listener as the
     * row.
     */
    @NonNull
    public final android.widget.TextView ivActionInfo;
    @NonNull
    public final android.widget.TextView tvName;
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * Typed as Object, so any value is accepted, and the getter returns the same reference.
     */
    @Bindable
    protected Object mGiftList;
    @Bindable
    protected com.garrotor.main.profile.pojo.CommunityPrivilege mPrivilege;

    protected RowCommunityPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView ivActionInfo
            , android.widget.TextView tvName
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the two views
        // are stored after the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActionInfo = ivActionInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned view itself.
        return ViewDataBinding.<RowCommunityPrivilegeBinding>inflateInternal(inflater, R.layout.row_community_privilege, root, attachToRoot, component);
    }

    @NonNull
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommunityPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row comes back unattached and without layout params from a
        // parent.
        return ViewDataBinding.<RowCommunityPrivilegeBinding>inflateInternal(inflater, R.layout.row_community_privilege, null, false, component);
    }

    public static RowCommunityPrivilegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommunityPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout as inflated through data binding, because the cast
        // assumes the binding found for that layout id is of this type.
        return (RowCommunityPrivilegeBinding) bind(component, view, R.layout.row_community_privilege);
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * The subclass implements this: a change schedules a rebind even though no view in this row
     * depends on it.
     */
    public abstract void setGiftList(@Nullable Object giftList);

    @Nullable
    public Object getGiftList() {
        return mGiftList;
    }

    public abstract void setPrivilege(@Nullable com.garrotor.main.profile.pojo.CommunityPrivilege privilege);

    @Nullable
    public com.garrotor.main.profile.pojo.CommunityPrivilege getPrivilege() {
        return mPrivilege;
    }
}
