/*
 * Holds a reference to the single TextView of a user-message row. It has no bindable variables.
 * Instances come from the static inflate and bind methods using R.layout.row_msg_user;
 * RowMsgUserBindingImpl in this document supplies the view from slot 1.
 */
package com.garrotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrotor.R;

/**
 * Abstract binding for the row_msg_user layout. It holds a non-null reference to 1 view.
 */
public abstract class RowMsgUserBinding extends ViewDataBinding {
    /**
     * The text view is final and set once. The Impl looks it up by R.id.tv_message.
     */
    @NonNull
    public final TextView tvMessage;

    /**
     * The one view argument is stored as tvMessage after the base constructor runs.
     */
    protected RowMsgUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component and forwards with the same root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_msg_user and returns the binding the library creates for it.
        return ViewDataBinding.<RowMsgUserBinding>inflateInternal(inflater, R.layout.row_msg_user, root, attachToRoot, component);
    }

    @NonNull
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root itself.
        return ViewDataBinding.<RowMsgUserBinding>inflateInternal(inflater, R.layout.row_msg_user, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from row_msg_user.
     */
    public static RowMsgUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMsgUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this row's type.
        return (RowMsgUserBinding) bind(component, view, R.layout.row_msg_user);
    }
}
