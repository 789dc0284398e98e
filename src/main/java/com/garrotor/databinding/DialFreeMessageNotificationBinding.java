/*
 * Gives typed access to the close icon, user picture, chat text and description of the
 * dial_free_message_notification layout, plus one click listener variable. Static inflate and bind
 * factories build the concrete binding through the data binding library; callers set the listener
 * with setClick and reach the views through the public fields.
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
 * Abstract binding for the dial_free_message_notification layout. It holds non-null references to 4 views and 1 bindable
 * variable.
 */
public abstract class DialFreeMessageNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivUserPic;
    @NonNull
    public final android.widget.TextView tvChat;
    @NonNull
    public final android.widget.TextView tvDescription;
    /**
     * Bindable, so it gets the BR.click id; written only by the subclass's setClick and null until
     * then.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * Parameters are in name order, not slot order: the subclass passes slots 1, 3, 4 and 2, so a
     * change on either side must keep the two in step.
     */
    protected DialFreeMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivUserPic
            , android.widget.TextView tvChat
            , android.widget.TextView tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivUserPic = ivUserPic;
        this.tvChat = tvChat;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static DialFreeMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialFreeMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialFreeMessageNotificationBinding>inflateInternal(inflater, R.layout.dial_free_message_notification, root, attachToRoot, component);
    }

    @NonNull
    public static DialFreeMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialFreeMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // container itself.
        return ViewDataBinding.<DialFreeMessageNotificationBinding>inflateInternal(inflater, R.layout.dial_free_message_notification, null, false, component);
    }

    public static DialFreeMessageNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialFreeMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for the dial_free_message_notification layout id, so the
        // view should be the root of that layout.
        return (DialFreeMessageNotificationBinding) bind(component, view, R.layout.dial_free_message_notification);
    }

    /**
     * The subclass stores the listener, marks it changed and schedules a rebind.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
}
