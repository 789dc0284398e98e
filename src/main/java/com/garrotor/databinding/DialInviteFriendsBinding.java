package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the dial_invite_friends layout. It holds non-null references to 2 views and
 * 1 bindable variable.
 */
public abstract class DialInviteFriendsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvRefer;
    @Bindable
    protected String mBody;

    protected DialInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvRefer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvRefer = tvRefer;
    }

    @NonNull
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialInviteFriendsBinding>inflateInternal(inflater, R.layout.dial_invite_friends, root, attachToRoot, component);
    }

    @NonNull
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialInviteFriendsBinding>inflateInternal(inflater, R.layout.dial_invite_friends, null, false, component);
    }

    public static DialInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialInviteFriendsBinding) bind(component, view, R.layout.dial_invite_friends);
    }

    public abstract void setBody(@Nullable String body);

    @Nullable
    public String getBody() {
        return mBody;
    }
}
