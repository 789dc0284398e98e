/*
 * Gives typed access to the lay_invite_friends_comment layout: one public final text view plus
 * static factories that either inflate the layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in the library's bind with the same id. The overloads without a component argument
 * pass DataBindingUtil's default component. What callers get back is the concrete subclass the
 * library pairs with this layout.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the lay_invite_friends_comment layout. It holds non-null references to 1
 * view.
 */
public abstract class LayInviteFriendsCommentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMessage;

    /**
     * Called by the concrete subclass once it has found the views. The text view reference is set
     * once here and is final afterwards.
     */
    protected LayInviteFriendsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LayInviteFriendsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayInviteFriendsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayInviteFriendsCommentBinding>inflateInternal(inflater, R.layout.lay_invite_friends_comment, root, attachToRoot, component);
    }

    @NonNull
    public static LayInviteFriendsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayInviteFriendsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is neither attached nor given a parent's layout params, so the
        // caller must add the returned root view itself.
        return ViewDataBinding.<LayInviteFriendsCommentBinding>inflateInternal(inflater, R.layout.lay_invite_friends_comment, null, false, component);
    }

    public static LayInviteFriendsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayInviteFriendsCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view was inflated from lay_invite_friends_comment, the same
        // id passed to the library's bind.
        return (LayInviteFriendsCommentBinding) bind(component, view, R.layout.lay_invite_friends_comment);
    }
}
