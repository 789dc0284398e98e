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
 * Abstract binding for the row_msg_user layout. It holds non-null references to 5 views.
 */
public abstract class RowMsgUserBinding extends ViewDataBinding {
    @NonNull
    public final View ivClose;
    @NonNull
    public final View ivSkip;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;

    protected RowMsgUserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View ivClose
            , View ivSkip
            , TextView tvMessage
            , TextView tvTitle
            , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivSkip = ivSkip;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMsgUserBinding>inflateInternal(inflater, R.layout.row_msg_user, root, attachToRoot, component);
    }

    @NonNull
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMsgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowMsgUserBinding>inflateInternal(inflater, R.layout.row_msg_user, null, false, component);
    }

    public static RowMsgUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowMsgUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMsgUserBinding) bind(component, view, R.layout.row_msg_user);
    }
}
