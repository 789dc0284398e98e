/*
 * Gives typed access to the one view of the notification_badge layout, held as a plain View and
 * stored once by the protected constructor. The inflate overloads build the tree from that layout
 * and the bind overloads wrap an existing one, all passing R.layout.notification_badge to
 * ViewDataBinding with the default component unless one is supplied.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the notification_badge layout. It holds non-null references to 1 view.
 */
public abstract class NotificationBadgeBinding extends ViewDataBinding {
    /**
     * Declared as View, so any type-specific methods need a cast by the caller.
     */
    @NonNull
    public final View notificationsBadge;

    /**
     * The single view argument is stored as given in the final field.
     */
    protected NotificationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View notificationsBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsBadge = notificationsBadge;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the badge is not
     * added to it.
     */
    @NonNull
    public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and the one below are where each inflate overload ends, both naming
        // notification_badge.
        return ViewDataBinding.<NotificationBadgeBinding>inflateInternal(inflater, R.layout.notification_badge, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<NotificationBadgeBinding>inflateInternal(inflater, R.layout.notification_badge, null, false, component);
    }

    public static NotificationBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding found for R.layout.notification_badge to this type.
        return (NotificationBadgeBinding) bind(component, view, R.layout.notification_badge);
    }
}
