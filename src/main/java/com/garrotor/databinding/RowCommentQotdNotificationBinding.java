/*
 * Declares the binding type for the row_comment_qotd_notification layout: a user picture, a
 * message text view and two bindable variables, a click listener and an untyped comment.
 * Subclasses supply the views through the constructor and implement both setters. The getters
 * return the protected fields that those setters write. Inflate and bind go through
 * ViewDataBinding with R.layout.row_comment_qotd_notification, and the overloads without a
 * component use DataBindingUtil's default component.
 */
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
 * Abstract binding for the row_comment_qotd_notification layout. It holds non-null references to 2
 * views and 2 bindable variables.
 */
public abstract class RowCommentQotdNotificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivUserPic;
    @NonNull
    public final AppCompatTextView tvMessage;
    /**
     * The listener is read by the subclass during its binding pass; it is null until setClick
     * runs.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The field is typed Object, so any value is accepted and no type is checked here.
     */
    @Bindable
    protected Object mLoveNoteComment;

    /**
     * The subclass must cast bindings[1] and bindings[2] to the AppCompat types declared here.
     */
    protected RowCommentQotdNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivUserPic
            , AppCompatTextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserPic = ivUserPic;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static RowCommentQotdNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommentQotdNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCommentQotdNotificationBinding>inflateInternal(inflater, R.layout.row_comment_qotd_notification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root carries no parent layout params
     * until the caller adds it.
     */
    @NonNull
    public static RowCommentQotdNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowCommentQotdNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCommentQotdNotificationBinding>inflateInternal(inflater, R.layout.row_comment_qotd_notification, null, false, component);
    }

    /**
     * The view must be the root of a row_comment_qotd_notification layout, and the base bind
     * result is cast to this class.
     */
    public static RowCommentQotdNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowCommentQotdNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCommentQotdNotificationBinding) bind(component, view, R.layout.row_comment_qotd_notification);
    }

    /**
     * The subclass shown stores the listener in mClick and schedules a rebind; getClick returns
     * the value last stored, or null.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Accepts any object, and getLoveNoteComment hands back the same reference unchanged.
     */
    public abstract void setLoveNoteComment(@Nullable Object loveNoteComment);

    @Nullable
    public Object getLoveNoteComment() {
        return mLoveNoteComment;
    }
}
