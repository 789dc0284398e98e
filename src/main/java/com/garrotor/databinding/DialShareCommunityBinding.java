/*
 * Declares the four views of the dial_share_community layout and its two text variables, body and
 * title. Static inflate and bind entry points pass this layout id to the data binding library,
 * using DataBindingUtil.getDefaultComponent() where no component is given. A subclass supplies the
 * views through the constructor and implements setBody and setTitle. The getters return the stored
 * strings.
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
 * Abstract binding for the dial_share_community layout. It holds non-null references to 4 views and
 * 2 bindable variables.
 */
public abstract class DialShareCommunityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * tvBody and tvTitle are plain TextViews, unlike the AppCompat types of the other two views.
     */
    @NonNull
    public final android.widget.TextView tvBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShare;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Both strings are null until their setters run, so getBody and getTitle may return null.
     */
    @Bindable
    protected String mBody;
    @Bindable
    protected String mTitle;

    /**
     * A subclass must pass its mapped views in this parameter order: close, body, share, title.
     */
    protected DialShareCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , android.widget.TextView tvBody
            , androidx.appcompat.widget.AppCompatTextView tvShare
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBody = tvBody;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialShareCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is attached to root only when root is non-null and attachToRoot is true.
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
        // The cast holds only for a view inflated from dial_share_community.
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
