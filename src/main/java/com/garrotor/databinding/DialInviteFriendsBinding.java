/*
 * Declares the typed view handles and the two text variables of the invite-friends popup, plus the
 * static entry points that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dial_invite_friends. bind wraps a view already
 * inflated from that layout, so in both cases the caller receives a concrete subclass chosen by
 * the data binding mapper. The constructor stores the four views once. Body and title are read
 * through plain getters, while their setters are abstract so a subclass decides how a new value
 * reaches the views.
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
 * Abstract binding for the dial_invite_friends layout. It holds non-null references to 4 views and 2 bindable
 * variables.
 */
public abstract class DialInviteFriendsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @Bindable
    protected java.lang.String mBody;
    @Bindable
    protected java.lang.String mTitle;

    protected DialInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , androidx.appcompat.widget.AppCompatTextView tvBody
            , androidx.appcompat.widget.AppCompatTextView tvRefer
            , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvBody = tvBody;
        this.tvRefer = tvRefer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overload that takes a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; with a null root the XML
        // layout parameters of the top view are not resolved against any parent.
        return ViewDataBinding.<DialInviteFriendsBinding>inflateInternal(inflater, R.layout.dial_invite_friends, root, attachToRoot, component);
    }

    @NonNull
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the root view
        // somewhere.
        return ViewDataBinding.<DialInviteFriendsBinding>inflateInternal(inflater, R.layout.dial_invite_friends, null, false, component);
    }

    public static DialInviteFriendsBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dial_invite_friends layout; the generic binding
        // returned is cast to this type.
        return (DialInviteFriendsBinding) bind(component, view, R.layout.dial_invite_friends);
    }

    /**
     * Abstract: a subclass stores the value and schedules the matching view update.
     */
    public abstract void setBody(@Nullable java.lang.String body);

    @Nullable
    public java.lang.String getBody() {
        return mBody;
    }

    /**
     * Same contract as setBody, for the title text.
     */
    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
}
