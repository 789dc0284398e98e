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
 * Abstract binding for the dial_share_community layout. It holds non-null references to 2 views
 * and 2 bindable variables.
 */
public abstract class DialShareCommunityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvShare;
    @Bindable
    protected String mBody;
    @Bindable
    protected String mTitle;

    protected DialShareCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivClose
            , AppCompatTextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvShare = tvShare;
    }

    @NonNull
    public static DialShareCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialShareCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialShareCommunityBinding>inflateInternal(inflater, R.layout.dial_share_community, root, attachToRoot, component);
    }

    @NonNull
    public static DialShareCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialShareCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialShareCommunityBinding>inflateInternal(inflater, R.layout.dial_share_community, null, false, component);
    }

    public static DialShareCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialShareCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialShareCommunityBinding) bind(component, view, R.layout.dial_share_community);
    }

    public abstract void setBody(@Nullable String body);

    @Nullable
    public String getBody() {
        return mBody;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
